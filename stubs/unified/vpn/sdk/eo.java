// Stand-in for the commercial VPN client.
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.util.List;
import java.util.function.Consumer;

public class eo {
    public final z1_2 info;
    public String country;

    eo(z1_2 info) { this.info = info; }

    public void a(String country) { this.country = country; }

    public void b() { country = null; }

    public boolean c() { return country != null; }

    public String d() { return InetAddress.getLoopbackAddress().getHostAddress(); }

    public void e(Consumer<List<String>> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(List.of("us", "de", "gb", "jp", "nl")));
    }
}
