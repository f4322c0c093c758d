/*
 * Tests the start of the app under Robolectric. They cover the online config being fetched and
 * saved to preferences, the home screen and drawer built from it, the Settings choices that the
 * photo cut follows, the warning screen for a banned or unofficial config, and the fallback to a
 * saved config or to none. loadFrom is the shared path for config loads. It swaps the shared
 * server for one serving a given folder on the same port, reloads through MainBaseApplication,
 * waits, and returns what was saved. setUp waits out the Application's own load before it resets
 * SingletonHelper.
 */
package trends.beauty.art;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;
import trends.beauty.art.activities.MainActivity;
import trends.beauty.art.activities.PhotoCutActivity;
import trends.beauty.art.activities.WarningActivity;
import trends.beauty.art.adapter.PromotionAdapter;
import trends.beauty.art.databinding.ActivityMainBinding;
import trends.beauty.art.databinding.ViewNavigationMainBinding;
import trends.beauty.art.helpers.PreferenceHelper;
import trends.beauty.art.utils.Constants;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The file the default server root serves at photoapp/online.json; tests compare against it or
     * edit copies of it.
     */
    private static final File SERVED = new File(ConfigServer.DEFAULT_ROOT, "photoapp/online.json");

    @Before
    public void setUp() throws Exception {
        TestSupport.awaitConfigLoad();
        TestSupport.resetSingleton();
    }

    private static String loadFrom(File folder) throws Exception {
        // The shared server is stopped first because the new one binds the same port.
        TestSupport.stopServer();
        ConfigServer server = ConfigServer.start(folder, ConfigServer.DEFAULT_PORT);
        try {
            MainBaseApplication.getInstance().loadOnlineConfig();
            TestSupport.awaitConfigLoad();
        } finally {
            // Stopped in finally so a failed wait does not leave the port taken for later tests.
            server.stop();
        }
        // An empty string means nothing was saved.
        return PreferenceHelper.getString(RuntimeEnvironment.getApplication(), Constants.TBA_ONLINE_SAVED, "");
    }

    @Test
    public void launcherResumesWithItsBindingBound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // getBinding on the layout's root returns the binding setContentView attached, and
        // assertSame shows its fields are the very views in the window.
        ActivityMainBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.drawerLayout));
        assertSame(activity.findViewById(R.id.vpStickers), binding.vpStickers);
        assertSame(activity.findViewById(R.id.bannerRec), binding.bannerRec);
        // The navigation view carries its own binding, found from its own root.
        ViewNavigationMainBinding navigation = DataBindingUtil.getBinding(binding.navView.findViewById(R.id.viewNavigation));
        assertSame(activity.findViewById(R.id.tvPrivacy), navigation.tvPrivacy);
    }

    @Test
    public void startSavesConfigAndShowsHome() throws Exception {
        String saved = loadFrom(new File(ConfigServer.DEFAULT_ROOT));
        // The saved preference must match the served bytes exactly.
        assertEquals(new String(Files.readAllBytes(SERVED.toPath()), StandardCharsets.UTF_8), saved);
        // No activity was started by the load, unlike the banned and unofficial cases below.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager promotions = activity.findViewById(R.id.vpTopPromotion);
        assertEquals(2, promotions.getAdapter().getCount());
        ViewPager cards = activity.findViewById(R.id.vpStickers);
        // With the default offscreen limit of 1 the pager would create only two pages; 3 lets all
        // three cards exist at once.
        cards.setOffscreenPageLimit(3);
        TestSupport.idleUntil(() -> cards.getChildCount() == 3);
        String titles = "";
        for (int i = 0; i < 3; i++) {
            titles += ((TextView) cards.getChildAt(i).findViewById(R.id.tvContent)).getText() + ";";
        }
        assertEquals("Photo Collage Editor;Beauty Selfie Camera;Square Fit Blur;", titles);

        ((PromotionAdapter) promotions.getAdapter()).list.get(0).getView().findViewById(R.id.ivPhoto).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Promotion page 0 opens its link as an ACTION_VIEW intent rather than a pack dialog.
        assertEquals("https://config.example/photoapp/promo.html", view.getDataString());

        // the house ad, the empty rectangle ad, the drawer's rate and privacy
        assertEquals("Collage Maker Pro", ((TextView) activity.findViewById(R.id.tvHeadline)).getText().toString());
        assertEquals("https://config.example/photoapp/app.html", clickForView(activity, R.id.tvActionCall));
        assertEquals(View.GONE, activity.findViewById(R.id.viewSponsored).getVisibility());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, clickForView(activity, R.id.llRate));
        assertEquals(activity.getString(R.string.privacy_url), clickForView(activity, R.id.tvPrivacy));
    }

    /**
     * Clicks the view, takes the next started intent, requires ACTION_VIEW and returns its data
     * string.
     */
    private static String clickForView(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void drawerAboutAndSettingsThatThePhotoCutFollows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llAbout).performClick();
        ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Split Camera", about.getTitle().toString());
        assertEquals("Version 1.4.2020", about.getMessage().toString());

        settings(activity, 0, 1); // crop on, gallery off
        // With crop on and the gallery off, the photo cut asks for the picture with GET_CONTENT
        // and then starts UCropActivity.
        assertEquals(UCropActivity.class.getName(), cut(activity, Intent.ACTION_GET_CONTENT).getComponent().getClassName());
        ListView saved = settings(activity, 0); // crop off again
        // The dialog is opened afresh, so both items being unchecked shows the saved values after
        // the second click.
        assertFalse(saved.isItemChecked(0));
        assertFalse(saved.isItemChecked(1));
        // With crop off, nothing is started after the pick.
        assertNull(cut(activity, Intent.ACTION_GET_CONTENT));
        TestSupport.idleUntil(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing()); // the photo load came back
    }

    // drawer, Settings, clicks on the check boxes given; the dialog's list
    private static ListView settings(MainActivity activity, int... clicks) {
        activity.findViewById(R.id.llSetting).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(Looper.getMainLooper()).idle(); // the check boxes show their saved values
        // Each index is clicked in the order given, and each click toggles that item.
        for (int i : clicks) shadowOf(dialog).clickOnItem(i);
        return dialog.getListView();
    }

    // Cut, a photo picked with that action: what the photo cut asks for next
    private static Intent cut(MainActivity activity, String pickAction) {
        activity.findViewById(R.id.btCut).performClick();
        // Builds the photo cut from the intent that the Cut click started.
        PhotoCutActivity cut = Robolectric.buildActivity(PhotoCutActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent pick = shadowOf(cut).getNextStartedActivity();
        assertEquals(pickAction, pick.getAction());
        // Answers the pick with RESULT_OK and a file URI; whatever the cut starts next is
        // returned, or null.
        shadowOf(cut).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///none.png")));
        return shadowOf(cut).getNextStartedActivity();
    }

    @Test
    public void bannedOrUnofficialConfigOpensWarning() throws Exception {
        String json = new String(Files.readAllBytes(SERVED.toPath()), StandardCharsets.UTF_8);
        // Each config changes one field of the served JSON.
        String[] configs = {
                json.replace("\"adByBanned\": []", "\"adByBanned\": [\"" + BuildConfig.APPLICATION_ID + "\"]"),
                json.replace("\"unofficial\": \"0\"", "\"unofficial\": \"1\"")};
        for (String config : configs) {
            // Fails if replace found nothing to change, which would otherwise test the unchanged
            // config.
            assertNotEquals(json, config);
            // The temp folder repeats the served layout, photoapp/online.json, so loadFrom can
            // serve it.
            File folder = Files.createTempDirectory("config").toFile();
            new File(folder, "photoapp").mkdirs();
            Files.write(new File(folder, "photoapp/online.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
            loadFrom(folder);
            // The warning is started from the Application, not from an activity.
            Intent warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WarningActivity.class.getName(), warning.getComponent().getClassName());
            WarningActivity activity = Robolectric.buildActivity(WarningActivity.class, warning).setup().get();
            assertFalse(activity.isDead);
            assertEquals(activity.getString(R.string.warning_removed), ((TextView) activity.findViewById(R.id.tvWarning)).getText().toString());
        }
    }

    @Test
    public void withoutServerTheSavedConfigIsUsed() throws Exception {
        // With no server the load fails, so the home screen can only use the preference written
        // next.
        TestSupport.stopServer();
        PreferenceHelper.saveString(RuntimeEnvironment.getApplication(), Constants.TBA_ONLINE_SAVED,
                new String(Files.readAllBytes(SERVED.toPath()), StandardCharsets.UTF_8));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vpTopPromotion)).getAdapter().getCount());
    }

    @Test
    public void withoutServerOrSavedConfigTheHomeHasNoPromotion() {
        // Robolectric starts each test with empty preferences, so there is neither a server nor a
        // saved config here.
        TestSupport.stopServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vpTopPromotion)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.viewContainerTopPromotion).getVisibility());
    }
}
