/*
 * Shows the privacy policy screen; tapping accept clears the firstTime preference, opens the
 * browser and finishes, so Back from the browser does not return here.
 */
package com.bribedex.browservpn.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.bribedex.browservpn.R;

public class AcceptPrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.accept).setOnClickListener(v -> {
            // The splash reads it: the intro is not shown again.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("firstTime", false).apply();
            startActivity(new Intent(this, BrowserActivity.class));
            // AppTest's next() asserts isFinishing, so dropping finish() fails that test.
            finish();
        });
    }
}
