/*
 * Lists the countries the application's vpnClient offers and returns the tapped one to the caller.
 * onCreate sets the layout, calls ButterKnife.bind and keeps the Unbinder that onDestroy releases.
 * It then asks the client for countries; the callback hides the progress bar and installs an
 * adapter that shows each code as a country name. A tap sets RESULT_OK with the code under the
 * "country" extra and finishes.
 */
package com.bribedex.browservpn.Vpn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribedex.browservpn.MainApp;
import com.bribedex.browservpn.R;

import java.util.List;
import java.util.Locale;

public class ServerActivity extends Activity {
    RecyclerView regionsRecyclerView;
    ProgressBar regionsProgressBar;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        unbinder = ButterKnife.bind(this);
        // the countries that the VPN service offers
        ((MainApp) getApplication()).vpnClient.e(this::showCountries);
    }

    private void showCountries(List<String> countries) {
        regionsProgressBar.setVisibility(View.GONE);
        regionsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView; the anonymous subclass is needed because ViewHolder
                // is abstract.
                return new RecyclerView.ViewHolder(new TextView(ServerActivity.this)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A country-only Locale turns the code into a display name in the default
                // language, e.g. "de" becomes Germany.
                String code = countries.get(position);
                ((TextView) holder.itemView).setText(new Locale("", code).getDisplayCountry());
                holder.itemView.setOnClickListener(v -> {
                    // UIActivity reads this extra, and it is the code, not the display name, that
                    // it later passes to the VPN client.
                    setResult(RESULT_OK, new Intent().putExtra("country", code));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return countries.size();
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
