/*
 * Robolectric tests that drive each screen through its views and check which activity starts next.
 * The Store shadow replaces Play's AppUpdateManagerFactory with a FakeAppUpdateManager. The
 * helpers find views by contained text, read the resource an ImageView came from, and assert that
 * a screen is finishing and started the expected class. The tests share the application's
 * vpnClient and default preferences, and they drive update events through the fake store.
 */
package com.bribedex.browservpn.Vpn.activities;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.*;

import com.bribedex.browservpn.*;
import com.bribedex.browservpn.Activity.*;
import com.google.android.play.core.appupdate.*;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// In this package for the VPN screens' bound fields.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.Store.class)
public class AppTest {
    private final MainApp app = (MainApp) RuntimeEnvironment.getApplication();
    /**
     * Assigning the static field here gives every test a fresh fake before any activity asks for
     * it, so update state set by one test never reaches another.
     */
    private final FakeAppUpdateManager store = Store.fake = new FakeAppUpdateManager(app);

    // The app store: Play's fake, with no update unless a test sets one.
    @Implements(AppUpdateManagerFactory.class)
    public static class Store {
        /**
         * Static because the shadowed create method is static and has no test instance to read
         * from.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        public static AppUpdateManager create(Context context) {
            return fake;
        }
    }

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, and
     * returns the first match. The text doubles as the failure message.
     */
    private static View find(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, views.isEmpty());
        return views.get(0);
    }

    private static int image(ImageView view) {
        // Gives the R.drawable id the drawable was inflated from, so tests can compare it with
        // resource constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Checks both that the screen finished and that its next started intent names the expected
     * class.
     */
    private static void next(Activity activity, Class<?> screen) {
        assertTrue(activity.isFinishing());
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void nextAfterTwoSeconds(Activity splash, Class<?> screen) {
        // Moves the main looper's clock on two seconds so delayed work posted by the splash runs.
        idleMainLooper(2, TimeUnit.SECONDS);
        next(splash, screen);
    }

    private String client() {
        return app.vpnClient.info.host + " " + app.vpnClient.info.carrierId;
    }

    @Test
    public void startUpMakesTheChannelAndTheClientThatSaveSettingsRebuilds() {
        // The notification channel is looked up by the package name and must carry the app's
        // title.
        assertEquals("Browser VPN", app.getSystemService(NotificationManager.class).getNotificationChannel(app.getPackageName()).getName());
        String defaults = client();
        assertEquals("https://awebhtpo3u8g5t.ecoweb-network.com YOUR_CARRIER_ID", defaults);
        app.saveSettings("https://vpn.test", "carrier");
        assertEquals("https://vpn.test carrier", client());
        // An empty host with a null carrier must rebuild the client with the default values read
        // above.
        app.saveSettings("", null);
        assertEquals(defaults, client());
    }

    @Test
    public void theSplashOpensTheIntroOnceThenTheBrowserOrWithoutANetworkFinishes() {
        Activity splash = setupActivity(SplashActivity.class);
        find(splash, "Version 1.0");
        nextAfterTwoSeconds(splash, IntroActivity.class);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstTime", false).apply();
        // Even with the update API unavailable, the splash goes on, here to the browser because
        // firstTime is now false.
        store.setInstallErrorCode(InstallErrorCode.ERROR_API_NOT_AVAILABLE);
        nextAfterTwoSeconds(setupActivity(SplashActivity.class), BrowserActivity.class);

        // Clearing the active network makes the splash show a dialog whose negative button must
        // finish it.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = setupActivity(SplashActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work the click queued, so the finishing check sees its effect.
        idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUpdateStartsTheFlowAndADownloadedOneOffersInstall() {
        // Offering version code 2 makes the splash start the immediate flow as it is built.
        store.setUpdateAvailable(2);
        Activity splash = setupActivity(SplashActivity.class);
        assertTrue(store.isImmediateFlowVisible());
        // An OK result for request 999 must make the splash toast that the download is under way.
        shadowOf(splash).callOnActivityResult(999, Activity.RESULT_OK, null);
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        // Play installs an immediate update itself: the listener hears of a flexible one.
        store.userRejectsUpdate();
        // The test starts a flexible flow itself so that the fake's download events reach the
        // splash's listener.
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, splash, 0);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // After the download completes, the splash shows a prompt whose Install click must reach
        // the fake's install step.
        find(splash, "New app is ready!");
        find(splash, "Install").performClick();
        assertTrue(store.isInstallSplashScreenVisible());
        // A cancelled result for 999 lets the splash carry on to the intro, as on a first run.
        shadowOf(splash).callOnActivityResult(999, Activity.RESULT_CANCELED, null);
        nextAfterTwoSeconds(splash, IntroActivity.class);
    }

    @Test
    public void theIntroShowsTwoSlidesThenDoneOrSkipOpensThePrivacyPolicyWhoseAcceptOpensTheBrowser() {
        // One intro walks Next then Done, the other taps Skip on its first slide; both must lead
        // to the policy.
        Activity intro = setupActivity(IntroActivity.class), skipped = setupActivity(IntroActivity.class);
        find(intro, "Browse freely");
        find(intro, "Next").performClick();
        find(intro, "Stay private");
        find(intro, "Done").performClick();
        find(skipped, "Skip").performClick();
        next(intro, AcceptPrivacyPolicy.class);
        next(skipped, AcceptPrivacyPolicy.class);

        Activity policy = setupActivity(AcceptPrivacyPolicy.class);
        find(policy, "Accept").performClick();
        // The default true would be read here if Accept had not stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("firstTime", true));
        next(policy, BrowserActivity.class);
    }

    @Test
    public void theBrowserLoadsAnEnteredAddressAndOpensTheVpnScreen() {
        Activity browser = setupActivity(BrowserActivity.class);
        TextView address = browser.findViewById(R.id.address);
        ShadowWebView web = shadowOf((WebView) browser.findViewById(R.id.web_view));
        // With the field still empty, no URL is loaded.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertNull(web.getLastLoadedUrl());
        address.setText("example.org");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/", web.getLastLoadedUrl());
        find(browser, "VPN").performClick();
        assertEquals(UIActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVpnScreenConnectsToTheChosenCountrySamplesTheSpeedsAndUnbinds() {
        ActivityController<UIActivity> controller = buildActivity(UIActivity.class).setup();
        UIActivity ui = controller.get();
        // Kept so the test can still click after destroy clears ui.img_connect.
        View connect = ui.img_connect;
        find(ui, "Optimal server");
        ui.currentServerBtn.performClick();
        // The same intent builds ServerActivity and later carries its result back to UIActivity.
        Intent chooser = shadowOf(ui).getNextStartedActivityForResult().intent;
        ActivityController<ServerActivity> servers = buildActivity(ServerActivity.class, chooser).create();
        ServerActivity server = servers.get();
        assertEquals(View.VISIBLE, server.regionsProgressBar.getVisibility());
        // The countries arrive through a post to the main looper, so the bar stays visible until
        // the looper runs.
        idleMainLooper();
        assertEquals(View.GONE, server.regionsProgressBar.getVisibility());
        find(server, "Germany").performClick();
        assertTrue(server.isFinishing());
        // Delivers the chooser's result code and intent to UIActivity.onActivityResult as if the
        // chooser had returned.
        shadowOf(ui).receiveResult(chooser, shadowOf(server).getResultCode(), shadowOf(server).getResultIntent());
        find(ui, "Germany");
        assertNotNull(ui.country_flag.getDrawable());
        servers.destroy();
        // Destroying the chooser unbinds it, which clears its bound fields.
        assertNull(server.regionsRecyclerView);

        connect.performClick();
        // The client receives the code, not the display name.
        assertEquals("de", app.vpnClient.country);
        assertEquals(R.drawable.connected, image(ui.connectionStateTextView));
        // The client reports the loopback address as the server's address.
        find(ui, "127.0.0.1");
        // One second lets the sampler post its second reading and show a speed.
        idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric counts no traffic.
        find(ui, "0 B/s");
        connect.performClick();
        idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.drawable.disconnected, image(ui.connectionStateTextView));
        // Once disconnected, the address and speed texts are empty.
        assertEquals(0, ui.server_ip.length());
        assertEquals(0, ui.uploading_speed_textview.length());

        // Connecting again leaves a sampler posted when destroy runs.
        connect.performClick();
        controller.destroy();
        assertNull(ui.img_connect);
        // After destroy, the kept reference no longer reaches the screen's click handler.
        assertFalse(connect.hasOnClickListeners());
        // A sample after destroy would meet the cleared fields and throw.
        idleMainLooper(1, TimeUnit.SECONDS);
    }
}
