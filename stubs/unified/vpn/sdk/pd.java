// Stand-in for the VPN SDK's OpenVPN transports.
package unified.vpn.sdk;

public class pd {
    public static pd a() { return new pd(); }

    public static pd b() { return new pd(); }
}
