/*
 * Runs the VPN screen: a connect button toggles the application's vpnClient, a server button opens
 * ServerActivity to pick a country, and the screen shows the state, the server address and
 * per-second traffic. updateUI redraws from the client's state after creation and after each
 * toggle, and restarts the sampler only when connected. The sampler reposts itself on the shared
 * Handler every second and writes to bound views, so onDestroy must remove it before unbinding
 * them.
 */
package com.bribedex.browservpn.Vpn.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribedex.browservpn.MainApp;
import com.bribedex.browservpn.R;

import java.util.Locale;

import unified.vpn.sdk.eo;

public class UIActivity extends Activity {
    TextView server_ip;
    ImageView img_connect;
    ImageView connectionStateTextView;
    LinearLayout currentServerBtn;
    TextView selectedServerTextView;
    ImageView country_flag;
    TextView uploading_speed_textview;
    TextView downloading_speed_textview;

    private Unbinder unbinder;
    private final Handler handler = new Handler();
    // "" asks for the optimal server.
    private String country = "";
    /**
     * Counter readings from the previous sample, zero until the first one.
     */
    private long sent, received;

    // Shows what this app sent and received in the last second.
    private final Runnable sampler = () -> {
        long nowSent = TrafficStats.getUidTxBytes(Process.myUid()), nowReceived = TrafficStats.getUidRxBytes(Process.myUid());
        // If sent was 10000 and the counter now reads 12048, upload shows 2048 B/s.
        uploading_speed_textview.setText(nowSent - sent + " B/s");
        downloading_speed_textview.setText(nowReceived - received + " B/s");
        sent = nowSent;
        received = nowReceived;
        // Reposting keeps it running until removeCallbacks. this.sampler is used because a field
        // initializer cannot name its own field by its simple name.
        handler.postDelayed(this.sampler, 1000);
    };

    private eo vpn() {
        return ((MainApp) getApplication()).vpnClient;
    }

    private void updateUI() {
        // whether the VPN is connected
        boolean connected = vpn().c();
        connectionStateTextView.setImageResource(connected ? R.drawable.connected : R.drawable.disconnected);
        // the connected server's address
        server_ip.setText(connected ? vpn().d() : "");
        // Removing first keeps at most one sampler posted, however often updateUI runs.
        handler.removeCallbacks(sampler);
        // The first sample takes the counters; speeds show from the next.
        if (connected) sampler.run();
        // Clears the first sample's text, which counts from the previous readings rather than over
        // one second.
        uploading_speed_textview.setText("");
        downloading_speed_textview.setText("");
    }

    public void onConnectBtnClick(View v) {
        // disconnects when connected, else connects to the chosen country
        if (vpn().c()) vpn().b();
        else vpn().a(country);
        updateUI();
    }

    public void onServerChooserClick(View v) {
        // onActivityResult does not check request code 1; it takes any RESULT_OK result as
        // carrying a country.
        startActivityForResult(new Intent(this, ServerActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            country = data.getStringExtra("country");
            selectedServerTextView.setText(new Locale("", country).getDisplayCountry());
            // The same flag image is set for every country.
            country_flag.setImageResource(R.drawable.flag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        unbinder = ButterKnife.bind(this);
        updateUI();
    }

    @Override
    protected void onDestroy() {
        // Without this, a posted sample could run after unbind and write to cleared fields.
        handler.removeCallbacks(sampler);
        unbinder.unbind();
        super.onDestroy();
    }
}
