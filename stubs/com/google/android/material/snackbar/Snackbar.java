// Stand-in for Material's Snackbar.
package com.google.android.material.snackbar;

import android.view.*;
import android.widget.*;

public class Snackbar extends LinearLayout {
    public static final int LENGTH_INDEFINITE = -2;
    private final Button action;

    private Snackbar(View parent, CharSequence text) {
        super(parent.getContext());
        TextView message = new TextView(getContext());
        message.setText(text);
        addView(message);
        addView(action = new Button(getContext()));
        setVisibility(GONE);
        ((FrameLayout) parent).addView(this, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    /**
     * Ignores duration and never hides, unlike Material's Snackbar, which dismisses itself unless
     * LENGTH_INDEFINITE.
     */
    public static Snackbar make(View view, CharSequence text, int duration) { return new Snackbar(view, text); }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        action.setText(text);
        action.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) { action.setTextColor(color); }

    public void show() { setVisibility(VISIBLE); }
}
