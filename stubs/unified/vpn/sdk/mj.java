// Stand-in for the VPN SDK's notification config.
package unified.vpn.sdk;

public class mj {
    public static mj j() { return new mj(); }

    public mj w(String title) { return this; }

    public mj m(String channelId) { return this; }

    public mj l() { return this; }
}
