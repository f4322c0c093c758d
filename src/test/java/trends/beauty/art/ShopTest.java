/*
 * Drives the shop side of the home screen through Robolectric against the config server started in
 * setUp. Each test first loads an online config JSON into SingletonHelper and builds MainActivity
 * (home). It then clicks into a shop list or promotion and rebuilds the ResDialogActivity that the
 * click started (dialog). Downloads run in the background, so the tests wait with
 * TestSupport.idleUntil and then check the button state, the pixels and the files on disk. layout
 * gives views a fixed 480 px width so RecyclerViews create their rows, and pixel samples the drawn
 * button.
 */
package trends.beauty.art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import trends.beauty.art.activities.EditorActivity;
import trends.beauty.art.activities.MainActivity;
import trends.beauty.art.activities.ResDialogActivity;
import trends.beauty.art.adapter.FilterTypeAdapter;
import trends.beauty.art.adapter.PromotionAdapter;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResObject;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private String json;

    @Before
    public void setUp() throws Exception {
        // The load the Application started is waited out before the singleton is replaced, so the
        // two steps run in that order.
        TestSupport.awaitConfigLoad();
        TestSupport.resetSingleton();
        TestSupport.startServer();
        // Reads the same file the server serves, so tests can alter the text with replace before
        // handing it to loadDataFromJson.
        json = new String(Files.readAllBytes(new File("stubs/server/www/photoapp/online.json").toPath()), "UTF-8");
    }

    private MainActivity home(String config) {
        SingletonHelper.getInstance().getOnlineConfig().loadDataFromJson(config, true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View layout(View view) {
        // Width is exactly 480 and height at most 2000; RecyclerView creates its child rows only
        // during layout, so without measure and layout getChildCount stays 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    private static View dialog(Activity from) {
        // Robolectric removes the intent from the queue when it returns it, so each call needs a
        // new click that started ResDialogActivity, or intent is null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ResDialogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResDialogActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int pixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples the horizontal middle, 2 px from the top, so the view must already be laid out
        // with a height above 2.
        return bitmap.getPixel(view.getWidth() / 2, 2);
    }

    @Test
    public void eachShopListsItsPacksAndDownloadsOne() throws Exception {
        MainActivity main = home(json);
        int[] shops = {R.id.btFilterShop, R.id.btFrameShop, R.id.btPatternShop, R.id.btStickerShop};
        // Each entry is the row names joined with ";" the way the inner loop builds listed; counts
        // holds the item count expected both in the dialog and on disk.
        String[] names = {"Vintage;Soft Light;", "Gold Frames;", "Dots;", "Cute Cats;"};
        int[] counts = {2, 2, 2, 3};
        for (int s = 0; s < 4; s++) {
            main.findViewById(shops[s]).performClick();
            // Idling lets the click's fragment work finish before the container is checked.
            shadowOf(main.getMainLooper()).idle();
            ViewGroup container = main.findViewById(R.id.gallery_fragment_container);
            assertEquals(View.VISIBLE, container.getVisibility());
            RecyclerView list = (RecyclerView) layout(container.getChildAt(0));
            String listed = "";
            for (int i = 0; i < list.getChildCount(); i++) {
                listed += text(list.getChildAt(i), R.id.name) + ";";
            }
            assertEquals(names[s], listed);
            list.getChildAt(0).performClick();
            View dialog = dialog(main);
            ResObject pack = SingletonHelper.getInstance().selectedResObject;
            // Child 0 was clicked, so the dialog must show the first name of that shop.
            assertEquals(names[s].split(";")[0], text(dialog, R.id.tvName));
            assertEquals(counts[s] + " items", text(dialog, R.id.tvCount));
            assertEquals(pack.getPreviews().size(), ((RecyclerView) dialog.findViewById(R.id.recyclerViewRes)).getAdapter().getItemCount());
            Button action = dialog.findViewById(R.id.btAction);
            layout(action);
            int enabledColor = pixel(action);
            action.performClick();
            // Fails with "timed out" if the text does not turn to "Downloaded" within idleUntil's
            // 15 seconds.
            TestSupport.idleUntil(() -> action.getText().toString().equals("Downloaded"));
            assertFalse(action.isEnabled());
            assertEquals(View.GONE, dialog.findViewById(R.id.progress).getVisibility());
            // The colour taken before the click must differ from the colour after it, so a
            // disabled button that looks unchanged fails.
            assertNotEquals(enabledColor, pixel(action));
            File folder = new File(ResourceHelper.getResourcePath(main, pack.getTypeName()), pack.getFolderName());
            // For the filter shop (s == 0) the test expects the files under a data subfolder; for
            // the other shops it expects them directly in the pack folder.
            assertEquals(counts[s], s == 0 ? new File(folder, "data").list().length : folder.list().length);
            main.onBackPressed();
            shadowOf(main.getMainLooper()).idle();
            assertEquals(View.GONE, container.getVisibility());
        }

        // the editor's lists find the packs
        RecyclerView filters = new RecyclerView(main);
        filters.setLayoutManager(new LinearLayoutManager(main));
        // The adapter gets the files of the Filters folder, so its first row comes from the
        // Vintage pack downloaded above.
        filters.setAdapter(new FilterTypeAdapter(main, null, ResourceHelper.getResFiles(ResourceHelper.getResourcePath(main, "Filters").getPath()), new ArrayList<>()));
        assertEquals("Vintage", text(layout(filters), R.id.filterName));
        SingletonHelper.getInstance().selectedBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The editor is built only after a bitmap has been placed in the singleton.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        editor.findViewById(R.id.btSticker).performClick();
        assertEquals("Cute Cats", ((ViewPager) editor.findViewById(R.id.vpSticker)).getAdapter().getPageTitle(0));
        editor.findViewById(R.id.btFrame).performClick();
        assertEquals(AssetsHelper.getListFilesAndFolders(main, "frames").size() + 2, ((RecyclerView) editor.findViewById(R.id.rvFrame)).getAdapter().getItemCount());

        // a pack on disk shows so at once
        SingletonHelper.getInstance().selectedResObject = SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects().get(0);
        // Built without an intent, so the dialog has only selectedResObject to go on; the pack is
        // already on disk and the button must start as "Downloaded" and disabled.
        Button action = Robolectric.buildActivity(ResDialogActivity.class).setup().get().findViewById(R.id.btAction);
        assertEquals("Downloaded", action.getText().toString());
        assertFalse(action.isEnabled());
    }

    @Test
    public void promotionAndEditorChoiceOpenTheFilterPack() throws Exception {
        // replace silently leaves the text unchanged if the key is written differently in the
        // JSON.
        MainActivity main = home(json.replace("\"adsCollectionEnable\": \"true\"", "\"adsCollectionEnable\": \"false\""));
        ((PromotionAdapter) ((ViewPager) main.findViewById(R.id.vpTopPromotion)).getAdapter()).list.get(1).getView().findViewById(R.id.ivPhoto).performClick();
        assertEquals("Vintage", text(dialog(main), R.id.tvName));
        ViewPager cards = main.findViewById(R.id.vpStickers);
        // Waits until the cards pager has created two pages, so the second one can be clicked.
        TestSupport.idleUntil(() -> cards.getChildCount() == 2);
        cards.getChildAt(1).findViewById(R.id.ivForeground).performClick();
        assertEquals("Soft Light", text(dialog(main), R.id.tvName));
    }

    @Test
    public void failedDownloadLeavesNothingAndCanBeTriedAgain() throws Exception {
        // Points the first filter pack's zip at a path the test expects the download to fail on.
        MainActivity main = home(json.replace("res/f1.zip", "res/missing.zip"));
        main.findViewById(R.id.btFilterShop).performClick();
        shadowOf(main.getMainLooper()).idle();
        // Laying out the list creates the row that the click on R.id.container reaches.
        layout(((ViewGroup) main.findViewById(R.id.gallery_fragment_container)).getChildAt(0));
        main.findViewById(R.id.container).performClick();
        View dialog = dialog(main);
        Button action = dialog.findViewById(R.id.btAction);
        action.performClick();
        // The button is enabled again only once the failed attempt has ended.
        TestSupport.idleUntil(action::isEnabled);
        assertEquals("Download failed, try again", action.getText().toString());
        File filters = ResourceHelper.getResourcePath(main, "Filters");
        // An empty listing shows that the failed download left no partial pack behind.
        assertArrayEquals(new String[0], filters.list());
        action.performClick();
        // The retry shows the progress view again at once.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress).getVisibility());
        // Waits for the second attempt to end before the test finishes.
        TestSupport.idleUntil(action::isEnabled);
    }
}
