/*
 * Shows a web view under an address field with a VPN button: the keyboard action in the field
 * loads the typed text, and the button opens the VPN screen.
 */
package com.bribedex.browservpn.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.TextView;

import com.bribedex.browservpn.R;
import com.bribedex.browservpn.Vpn.activities.UIActivity;

public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        WebView webView = findViewById(R.id.web_view);
        ((TextView) findViewById(R.id.address)).setOnEditorActionListener((address, actionId, event) -> {
            String text = address.getText().toString().trim();
            if (!text.isEmpty()) webView.loadUrl(URLUtil.guessUrl(text));
            // Returning true consumes every action id, not only Go.
            return true;
        });
        findViewById(R.id.vpn).setOnClickListener(v -> startActivity(new Intent(this, UIActivity.class)));
    }
}
