// Stand-in for ButterKnife's click listener.
package j1;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    @Override
    public void onClick(View v) { b(v); }

    public abstract void b(View v);
}
