// Stand-in for the VPN SDK's config.
package unified.vpn.sdk;

public class io {
    public static io b() { return new io(); }

    public io a() { return this; }
}
