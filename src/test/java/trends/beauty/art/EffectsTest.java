/*
 * Opens the effects editor on a 40x40 photo of one colour, rgb(200, 100, 50), and works through
 * the fx, border, texture, overlay and asset filter tabs. pick clicks a row of the effect list,
 * runs the main looper and reads the centre pixel of the image the editor shows. Applying hands
 * that image to the activity as its photo. Cancelling leaves the original bitmap and its pixels
 * untouched, and reopening starts again from the activity's photo.
 */
package trends.beauty.art;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import trends.beauty.art.activities.EditorActivity;
import trends.beauty.art.fragments.EffectEditorFragment;
import trends.beauty.art.fragments.EffectFragment;
import trends.beauty.art.helpers.SingletonHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own bitmap, which setUp
     * then fills with one colour.
     */
    private final Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    private EditorActivity activity;
    private EffectFragment effect;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingleton();
        photo.eraseColor(Color.rgb(200, 100, 50));
        SingletonHelper.getInstance().selectedBitmap = photo;
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
        click(R.id.btEffect);
        // The effect list is a child fragment of the editor fragment, found under the tag
        // MY_FRAGMENT.
        effect = (EffectFragment) ((EffectEditorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.effectContainer))
                .getChildFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Each click runs the main looper so posted work, such as laying out the list, finishes
        // before the test reads anything.
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerEffect);
    }

    // clicks entry i of the shown list, returns the picture the editor shows then
    private int pick(int i) {
        list().getChildAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        return shown().getPixel(20, 20);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
    }

    @Test
    public void fxAppliedToEditorPhoto() {
        click(R.id.buttonFx);
        int fx1 = pick(1);
        Bitmap result = shown();
        int fx5 = effect.setFilterCopy(5, photo).getPixel(3, 3), fx10 = effect.setFilterCopy(10, photo).getPixel(3, 3);
        // Four distinct values mean the original and filters 1, 5 and 10 all differ pairwise at
        // that pixel, while filter 0 leaves the photo unchanged.
        assertEquals(4, new HashSet<>(Arrays.asList(photo.getPixel(3, 3), fx1, fx5, fx10)).size());
        assertTrue(effect.setFilterCopy(0, photo).sameAs(photo));
        Bitmap demo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.pic_effect_demo);
        ImageView thumb = list().getChildAt(3).findViewById(R.id.filter_image);
        // Row 3's thumbnail equals filter 3 applied to the demo picture, compared pixel by pixel
        // with sameAs.
        assertTrue(((BitmapDrawable) thumb.getDrawable()).getBitmap().sameAs(effect.setFilterCopy(3, demo)));
        click(R.id.button_apply_filter);
        // Applying gives the activity the very bitmap the editor showed.
        assertSame(result, activity.getPhoto());
    }

    @Test
    public void borderTextureOverlayThenCancel() {
        click(R.id.buttonBorder);
        pick(1);
        // Border entry 1 makes the corner white and leaves the centre as the photo was.
        assertEquals(Color.WHITE, shown().getPixel(0, 0));
        assertEquals(Color.rgb(200, 100, 50), shown().getPixel(20, 20));
        click(R.id.buttonOk);
        click(R.id.buttonTexture);
        int t = pick(1);
        // The texture lowers each channel of 200, 100, 50.
        assertTrue(Color.red(t) < 200 && Color.green(t) < 100 && Color.blue(t) < 50);
        click(R.id.buttonOk);
        click(R.id.buttonOverlay);
        int o = pick(2);
        // The overlay is compared with the textured result: red goes up and blue goes down.
        assertTrue(Color.red(o) > Color.red(t) && Color.blue(o) < Color.blue(t));
        click(R.id.button_cancel_filter);
        // Cancel drops the border, texture and overlay together: the activity keeps the original
        // bitmap with its pixels unchanged.
        assertSame(photo, activity.getPhoto());
        assertEquals(Color.rgb(200, 100, 50), photo.getPixel(20, 20));
        click(R.id.btEffect);
        assertEquals(Color.rgb(200, 100, 50), shown().getPixel(20, 20));
    }

    @Test
    public void assetFilterPackCancelledThenApplied() {
        click(R.id.buttonFilter);
        // Entry 0 selects a pack, and the later picks choose filters within it.
        pick(0);
        assertNotEquals(Color.rgb(200, 100, 50), pick(1));
        click(R.id.button_cancel_filter);
        click(R.id.btEffect); // the cancelled pack filter is dropped
        assertEquals(Color.rgb(200, 100, 50), shown().getPixel(20, 20));
        click(R.id.buttonFilter);
        pick(0); // the asset pack: MULTIPLY, from its mode file
        // MULTIPLY scales each photo channel by the filter's channel over 255, so channels can
        // only fall: 100 becomes 78, 50 becomes 29, and red stays 200.
        assertEquals(Color.rgb(200, 78, 29), pick(1));
        assertEquals(Color.rgb(200, 83, 33), pick(2)); // half-transparent data: the photo stays opaque
        click(R.id.button_apply_filter);
        assertEquals(Color.rgb(200, 83, 33), activity.getPhoto().getPixel(20, 20));
        click(R.id.btEffect); // reopened on the same edit, not applied twice
        assertEquals(Color.rgb(200, 83, 33), shown().getPixel(20, 20));
    }
}
