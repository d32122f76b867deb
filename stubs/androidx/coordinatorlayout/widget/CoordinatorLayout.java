// Stand-in for androidx's CoordinatorLayout.
package androidx.coordinatorlayout.widget;

/**
 * A plain FrameLayout here, without the child Behaviors androidx's CoordinatorLayout applies.
 */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public CoordinatorLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
