// Stand-in for the multidex Application.
package l0;

public class b_2 extends android.app.Application {
}
