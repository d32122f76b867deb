// Stand-in for the commercial VPN SDK.
package unified.vpn.sdk;

public final class bo {
    public static void n(java.util.List transports, n2_2 callback) { callback.a(); }

    public static eo g(z1_2 info, io config) { return new eo(info); }

    public static void o(mj config) { }

    public static void m(int level) { }
}
