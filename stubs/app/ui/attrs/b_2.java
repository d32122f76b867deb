// Stand-in for a helper the splash never calls.
package app.ui.attrs;

public class b_2 {
    public b_2(android.app.Activity activity) { }
}
