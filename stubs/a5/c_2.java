// Stand-in for Play's update manager factory.
package a5;

public class c_2 {
    private static final b_2 manager = new b_2();

    public static b_2 a(android.content.Context context) { return manager; }
}
