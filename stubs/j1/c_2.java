// Stand-in for ButterKnife's view lookups.
package j1;

import android.view.View;

public final class c_2 {
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) throw new IllegalStateException(who + " was not found");
        return view;
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) { return cls.cast(view); }

    public static <T> T c(View source, int id, String who, Class<T> cls) { return cls.cast(b(source, id, who)); }
}
