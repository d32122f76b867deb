/*
 * Prints a text dump of the launcher's activity and of the one it starts next, under Robolectric.
 * show resolves an intent's component to a class, builds and sets up that activity, and prints
 * every TextView in its window, depth first. start launches the package's launch intent, advances
 * the main looper two seconds so that anything the first screen starts after a delay has been
 * started, then shows the next started intent.
 */
package com.bribedex.browservpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// The launcher's part: starts the launcher's activity and the next, printing their texts.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = show(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bribedex.browservpn"));
        // Without this wait, getNextStartedActivity would return null and show would fail on it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        System.out.println(screen.getSimpleName() + ":");
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        // The loop condition also stops recursion at views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
