/*
 * Splash screen that asks Google Play for an in-app update before moving on. An available update
 * of the allowed IMMEDIATE type starts the Play update flow. No update, a failed query or a
 * cancelled flow each lead to navigateNext. navigateNext opens the intro or the browser after a
 * short delay, or shows a dialog when the device is offline. A listener registered in onCreate and
 * removed in onDestroy, together with the checks in onResume, offers installation once an update
 * is downloaded and reopens an update flow already in progress.
 */
package com.bribedex.browservpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.bribedex.browservpn.Activity.BrowserActivity;

import app.ui.attrs.b_2;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends Activity {

    private final int updateRequestCode = 999;
    private AppUpdateManager appUpdateManager;
    private Task<AppUpdateInfo> updateTask;
    private int updateType;
    private InstallStateUpdatedListener installStateListener;
    CoordinatorLayout coordinatorLayout;
    b_2 launchHelper;

    /**
     * Both listeners attach to the single updateTask made in onCreate, so this must run after
     * updateTask and updateType are set.
     */
    private void checkForUpdate() {
        try {
            updateTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    // An update is offered only when Play reports one as available and allows the
                    // type chosen in onCreate. Otherwise the splash continues as usual.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, SplashActivity.this, updateRequestCode);
                        } catch (IntentSender.SendIntentException ignored) {
                            navigateNext();
                        }
                    } else {
                        navigateNext();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                navigateNext();
            }
        });
    }

    /**
     * Only the DOWNLOADED status matters here. It means the package is fetched and completeUpdate
     * can install it.
     */
    private void onInstallStateChanged(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    private void onUpdateDownloading(AppUpdateInfo appUpdateInfo) {
        // On resume, an update flow that was already running is reopened, so the user returns to
        // it instead of the splash.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, SplashActivity.this, updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void onUpdateDownloaded(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    private void onUpdateInstallClicked(View v) {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    private void onNetworkDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
        finish();
    }

    private void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", this::onUpdateInstallClicked);
        snackbar.setActionTextColor(getResources().getColor(R.color.green));
        snackbar.show();
    }

    private void navigateNext() {
        if (NetworkUtil.isConnected(this)) {
            // The two-second delay keeps the splash visible. Calling finish after each
            // startActivity keeps the splash out of the back stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Start Application
                    if (PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getBoolean("firstTime", true)) {
                        startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                        finish();

                    } else {
                        startActivity(new Intent(SplashActivity.this, BrowserActivity.class));
                        finish();

                    }

                }
            }, 2000);
        } else {
            // The dialog's only button closes the splash, so being offline ends the launch with no
            // retry.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.network_error)).setMessage(getString(R.string.network_error_message))
                    .setNegativeButton(getString(R.string.ok), this::onNetworkDialogCancel);
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK shows a downloading toast and RESULT_CANCELED continues into the app. Any
        // other result code only shows a cancel toast.
        if (requestCode == updateRequestCode) {
            String result;
            if (resultCode == RESULT_OK) {
                result = "Downloading...";
            } else if (resultCode == RESULT_CANCELED) {
                navigateNext();
                return;
            } else {
                result = "Download Canceled.";
            }
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        coordinatorLayout = findViewById(R.id.cordi);
        ButterKnife.bind(this);
        PackageManager manager = this.getPackageManager();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // updateType is set a few lines below but still before checkForUpdate, whose success
        // listener reads it.
        updateTask = appUpdateManager.getAppUpdateInfo();
        installStateListener = this::onInstallStateChanged;
        appUpdateManager.registerListener(installStateListener);
        updateType = AppUpdateType.IMMEDIATE;
        checkForUpdate();

        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView version = findViewById(R.id.Version);
        version.setText(getString(R.string.version) + info.versionName);
        launchHelper = new b_2(this);

    }

    @Override
    protected void onDestroy() {
        // This pairs with registerListener in onCreate, so the update manager stops calling back
        // into a destroyed activity.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        try {
            // Two separate info requests each feed one handler: one reopens a running update and
            // the other offers to install an update that has already downloaded.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateDownloading);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateDownloaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
