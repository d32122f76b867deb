// Stand-in for the VPN SDK's client info.
package unified.vpn.sdk;

public class z1_2 {
    public String host, carrierId;

    public static a d() { return new a(); }

    public static class a {
        private final z1_2 info = new z1_2();

        public a c(String host) {
            info.host = host;
            return this;
        }

        public a e(String carrierId) {
            info.carrierId = carrierId;
            return this;
        }

        public z1_2 d() { return info; }
    }
}
