// Stand-in for the VPN SDK's Hydra transport.
package unified.vpn.sdk;

public class y8 {
    public static y8 a() { return new y8(); }
}
