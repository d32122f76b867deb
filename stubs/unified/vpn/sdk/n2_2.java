// Stand-in for the VPN SDK's callback.
package unified.vpn.sdk;

public interface n2_2 {
    n2_2 a = () -> { };

    void a();
}
