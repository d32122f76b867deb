// Stand-in for Play's update manager (the app store).
package a5;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

public class b_2 {
    public final a_2 info = new a_2();
    public Exception failure;
    public final java.util.List<e5.b_2> listeners = new java.util.ArrayList<>();

    public k5.d_2<a_2> b() { return new k5.d_2<>(info, failure); }

    public void c(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
    }

    public void e(e5.b_2 listener) { listeners.add(listener); }

    public void d(e5.b_2 listener) { listeners.remove(listener); }

    public void a() { info.installStatus = 4; }
}
