/*
 * Application subclass that, at process start, registers a notification channel and builds the
 * SDK's VPN client, which it keeps in the public vpnClient field. The client is built from a host
 * and a carrier id read from private preferences. saveSettings writes new values under the same
 * keys and rebuilds the client, so changes apply without restarting the process. Both paths run
 * through initVpn, which reads whatever the keys hold at that moment.
 */
package com.bribedex.browservpn;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.multidex.MultiDexApplication;

import unified.vpn.sdk.bo;
import unified.vpn.sdk.eo;
import unified.vpn.sdk.io;
import unified.vpn.sdk.mj;
import unified.vpn.sdk.n2_2;
import unified.vpn.sdk.pd;
import unified.vpn.sdk.y8;
import unified.vpn.sdk.z1_2;

public class MainApp extends MultiDexApplication {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext ;

    public eo vpnClient;
    @SuppressLint("StaticFieldLeak")
    private static MainApp instance;


    /**
     * Notification channels exist only from API 26 (Android 8.0). The channel id is the package
     * name, so the repeated calls made by every initVpn reuse one channel instead of adding new
     * ones.
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String name = getResources().getString(R.string.app_name);
            String description = getResources().getString(R.string.app_name) + getString(R.string.notify);
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(getPackageName(), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * initVpn and saveSettings share this file name and these key strings. Renaming one side alone
     * would make stored values unreachable.
     */
    public SharedPreferences getAppPreferences() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }

    /**
     * Initialize the Unified-VpnSdk
     */
    public void initVpn() {
        createNotificationChannels();

        SharedPreferences pref = getAppPreferences();
        // Stored values take priority, and the literal defaults apply only when a key is absent.
        // An empty argument to saveSettings leaves the key absent.
        String globalHost = pref.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://awebhtpo3u8g5t.ecoweb-network.com");
        String globalCarrierId = pref.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID");
        final z1_2 vpnSettings = z1_2.d()
                .c(globalHost)
                .e(globalCarrierId)
                .d();


        // the SDK's element type cannot be named in Java source, so the list stays raw
        List modules = new ArrayList<>();

        modules.add(y8.a());
        modules.add(pd.a());
        modules.add(pd.b());
        bo.n(modules, n2_2.a);
        vpnClient = bo.g(vpnSettings, io.b().a());

            bo.o(mj.j().w(getResources().getString(R.string.app_name)).m(getPackageName()).l());

            // SDK log level
            bo.m(Log.VERBOSE);
    }

    public void saveSettings(String globalHost,String globalCarrierId) {
        SharedPreferences pref = getAppPreferences();
        // A null or empty value removes the key instead of storing an empty string, so the next
        // initVpn falls back to the default.
        if (TextUtils.isEmpty(globalHost)) {
            pref.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            pref.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", globalHost).apply();
        }
        if (TextUtils.isEmpty(globalCarrierId)) {
            pref.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            pref.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", globalCarrierId).apply();
        }
        // Rebuilding here replaces vpnClient with a client made from the values just saved.
        initVpn();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        initVpn();
    }
}
