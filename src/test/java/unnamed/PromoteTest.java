package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prilarex.app.AppController;
import com.prilarex.ui.JumpActivity;
import com.prilarex.ui.SplashActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import start.TestSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromoteTest {
    static final String PKG = "com.example.songs";
    static final String NAME = "儿歌大全";
    static final String INSTALL = "com.android.launcher.action.INSTALL_SHORTCUT";
    static final String UNINSTALL = "com.android.launcher.action.UNINSTALL_SHORTCUT";
    Application app;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // each test is a new process: no singletons or config left from an earlier test
        newProcess();
        clear(AppController.class);
        PromoteManager.getInstance().setConfig(new JSONObject());
        MobclickAgent.calls.clear();
    }

    /**
     * The class's static field "instance" is set to null; a class without that field throws
     * NoSuchFieldException.
     */
    static void clear(Class<?> c) throws Exception {
        Field f = c.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Only PromoteAppManager is reset, while files, preferences and config stay, so a test can
     * simulate a restart in the middle.
     */
    static void newProcess() throws Exception {
        clear(PromoteAppManager.class);
    }

    void wifi(boolean on) {
        // wifi(false) still reports a connected network, just a mobile one rather than none.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE,
                0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Downloaded files are named after the package, with ".apk" or ".icon" appended, in the app
     * directory.
     */
    static File file(String ext) {
        return new File(StorageUtils.getAppDir(), PKG + ext);
    }

    /**
     * Robolectric keeps every broadcast sent during the test; only those with the given action are
     * returned, in the order they were sent.
     */
    List<Intent> broadcasts(String action) {
        List<Intent> list = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                list.add(i);
            }
        }
        return list;
    }

    Activity clickShortcut() {
        // This builds the same extras the installed shortcut carries: package, name and id "7".
        Intent shortcut = new Intent(app, JumpActivity.class).putExtra("package", PKG).putExtra("name", NAME).putExtra("id", "7");
        // Only create() runs; the decision is made there, and the activity finishes itself.
        return Robolectric.buildActivity(JumpActivity.class, shortcut).create().get();
    }

    static boolean promoted() {
        // The promotion counts as done once its preference list is non-empty.
        return !PrefsUtils.getString("key_app_promote_list", "").isEmpty();
    }

    @Test
    public void promotionAtStartDownloadsOnWifiOnce() throws Exception {
        wifi(true);
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestSupport.until(PromoteTest::promoted));
        // Each entry is "package:name," with a trailing comma, e.g. "com.example.songs:儿歌大全,".
        assertEquals(PKG + ":" + NAME + ",", PrefsUtils.getString("key_app_promote_list", ""));
        assertTrue(file(".apk").isFile() && file(".icon").isFile());
        Intent shortcut = broadcasts(INSTALL).get(0);
        assertEquals(NAME, shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON));
        assertEquals(PKG, shortcut.<Intent>getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT).getStringExtra("package"));
        assertTrue(MobclickAgent.calls.contains("onEvent:1002"));
        screen.destroy();
        // Destroying the splash screen leaves no download task behind.
        assertNull(PromoteAppManager.getInstance().downloadTask);

        // After a simulated restart that keeps the files and preferences, start() does not
        // download again.
        newProcess();
        PromoteAppManager.getInstance().start();
        assertNull(PromoteAppManager.getInstance().downloadTask);
    }

    @Test
    public void nothingDownloadsWithoutWifiOrWithPromotionDisabled() throws Exception {
        wifi(false);
        // Waiting for a state shows that the config was fetched and evaluated, not just not yet
        // loaded.
        assertTrue(TestSupport.until(() -> PromoteManager.getInstance().getState() != null));
        assertNull(PromoteAppManager.getInstance().downloadTask);

        wifi(true);
        newProcess();
        // Even on wifi, a promotion with enabled false starts no download.
        PromoteManager.getInstance().setConfig(new JSONObject("{\"promote\":{\"enabled\":false,\"packageName\":\"" + PKG
                + "\",\"name\":\"x\",\"fileName\":\"icon.png\",\"url\":\"http://api.example/promote/songs.apk\"}}"));
        PromoteAppManager.getInstance().start();
        assertNull(PromoteAppManager.getInstance().downloadTask);
    }

    @Test
    public void shortcutStartsInstallerOnTheApk() throws Exception {
        file(".apk").createNewFile();
        Activity jump = clickShortcut();
        // With the apk present, the installer is opened on the file and JumpActivity finishes.
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(file(".apk")), installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(jump.isFinishing());
    }

    @Test
    public void shortcutOpensMarketWithoutApkAndCleansUpOnceInstalled() throws Exception {
        clickShortcut();
        // With no apk and the package not installed, the market page opens and the shortcut stays.
        assertEquals("market://details?id=" + PKG, shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(broadcasts(UNINSTALL).isEmpty());

        file(".apk").createNewFile();
        file(".icon").createNewFile();
        PackageInfo installed = new PackageInfo();
        installed.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(installed);
        clickShortcut();
        // Once the package is installed, nothing is started. The shortcut is removed, and the
        // files are deleted in the background, hence the wait.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(NAME, broadcasts(UNINSTALL).get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertTrue(TestSupport.until(() -> !file(".apk").exists() && !file(".icon").exists()));
    }

    @Test
    public void installOfPromotedAppCleansUpAndOfOthersDoesNothing() throws Exception {
        // This marks PKG as promoted, as a finished download would.
        PrefsUtils.putString("key_app_promote_list", PKG + ":" + NAME + ",");
        file(".apk").createNewFile();
        file(".icon").createNewFile();
        // Robolectric registers the manifest's receivers with their actions only (no data scheme),
        // so the broadcast with its package data is handed to the receiver registered for the action
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_PACKAGE_ADDED)).get(0);
        // A package that was not promoted triggers no uninstall broadcast.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        assertTrue(broadcasts(UNINSTALL).isEmpty());

        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        assertTrue(TestSupport.until(() -> !file(".apk").exists() && !file(".icon").exists()));
        assertEquals(NAME, broadcasts(UNINSTALL).get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void adBelowCategoryListShowsOnceLoadedAndOpensItsLink() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestSupport.until(() -> PromoteManager.getInstance().getAdInfo() != null));
        // Time for the splash to give way to the screen that holds the ad.
        TestSupport.run(2500);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad is taken to be the last child of the content view.
        ImageView ad = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertTrue(TestSupport.until(() -> ad.getVisibility() == View.VISIBLE));
        ad.performClick();
        assertEquals("market://details?id=" + PKG, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void adIsHiddenUntilLoadedAndLeftAloneWhenDisabled() throws Exception {
        assertTrue(TestSupport.until(() -> PromoteManager.getInstance().getAdInfo() != null));
        ImageView enabled = new ImageView(app);
        // not yet in memory (an earlier test may have shown it): it loads in the background
        ImageLoader.getInstance().clearMemoryCache();
        AppController.getInstance(app).showAd(enabled);
        // The view stays GONE until its image has loaded.
        assertEquals(View.GONE, enabled.getVisibility());

        PromoteManager.getInstance().setConfig(new JSONObject("{\"ad\":{\"enabled\":false,\"imageUrl\":\"http://api.example/promote/ad.png\"}}"));
        ImageView disabled = new ImageView(app);
        AppController.getInstance(app).showAd(disabled);
        // A disabled ad leaves the view as it was created (VISIBLE) and adds no click listener.
        assertEquals(View.VISIBLE, disabled.getVisibility());
        assertFalse(disabled.hasOnClickListeners());
    }
}
