// Stand-in for ButterKnife.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    public static Unbinder a(Activity target) {
        try {
            return (Unbinder) Class.forName(target.getClass().getName() + "_ViewBinding")
                    .getConstructor(target.getClass(), View.class).newInstance(target, target.getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            return () -> { };
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
