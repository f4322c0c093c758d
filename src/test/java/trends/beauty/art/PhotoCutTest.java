/*
 * Drives PhotoCutActivity through the whole flow: pick a photo from the gallery, draw a closed
 * path round a red square, crop, soften the edge with the alpha seek bar and save. Standing alone,
 * the cut is saved as a PNG in the photo frame folder. Started from another screen with square
 * cropping turned on, the photo first goes through the crop activity, and the cut is handed back
 * through selectedUri before the activity finishes. A cancelled pick finishes the activity.
 */
package trends.beauty.art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import trends.beauty.art.activities.PhotoCutActivity;
import trends.beauty.art.helpers.FileManagerHelper;
import trends.beauty.art.helpers.SettingHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.widget.MergerImageView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoCutTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingleton();
    }

    // the gallery's answer: a 200x150 white PNG with a red 60x60 square in the middle
    private PhotoCutActivity pick(boolean standAlone) throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        // The red square covers x 70..129 and y 45..104, centred in the 200x150 photo.
        for (int y = 45; y < 105; y++) for (int x = 70; x < 130; x++) b.setPixel(x, y, Color.RED);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoCutActivity a = Robolectric.buildActivity(PhotoCutActivity.class,
                new Intent().putExtra(PhotoCutActivity.EXTRA_FROM_STAND_ALONE, standAlone)).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The PNG's file URI is returned as the gallery's answer to the pick.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return a;
    }

    // waits for the photo, then draws a closed path on the red square of a w x h photo and crops
    private Bitmap cut(PhotoCutActivity a, int w, int h) throws Exception {
        ViewGroup root = a.findViewById(R.id.llRootCrop);
        TestSupport.idleUntil(() -> root.getChildCount() > 0);
        // The crop view is added once the photo has loaded, and another second of looper time lets
        // it be laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View v = root.getChildAt(0);
        // s is the scale that fits the photo in the view; a 400x300 view and a 200x150 photo give
        // s = min(2, 2) = 2.
        float s = Math.min(v.getWidth() / (float) w, v.getHeight() / (float) h);
        // ox and oy are where the square's top-left corner lands in the view: the centring offset
        // plus (w - 60) / 2 photo pixels scaled, which is 70 and 45 for a 200x150 photo.
        float ox = (v.getWidth() - w * s) / 2 + (w - 60) / 2 * s, oy = (v.getHeight() - h * s) / 2 + (h - 60) / 2 * s;
        float[] xs = {0, 60, 60, 0, 0}, ys = {0, 0, 60, 60, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 5; i++) {
            // The five points visit the square's corners and return to the start to close the
            // path, with event times 0..4 keeping them in order.
            v.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], ox + xs[i] * s, oy + ys[i] * s, 0));
        }
        a.findViewById(R.id.btCropPhoto).performClick();
        MergerImageView iv = a.findViewById(R.id.ivImageModifier);
        // The cut result is read from the drawable of the modifier image view.
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    private static Bitmap decode(File f) throws Exception {
        try (InputStream in = new FileInputStream(f)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void assertRedSquare(Bitmap b) {
        assertEquals(60, b.getWidth());
        assertEquals(60, b.getHeight());
        assertEquals(Color.RED, b.getPixel(0, 0));
        assertEquals(Color.RED, b.getPixel(59, 30));
    }

    @Test
    public void cutsSoftensAndSavesStandAlone() throws Exception {
        PhotoCutActivity a = pick(true);
        Bitmap soft = cut(a, 200, 150);
        assertEquals(Color.RED, soft.getPixel(100, 75));
        assertEquals(0, soft.getPixel(20, 20));
        int edge = Color.alpha(soft.getPixel(70, 75));
        assertTrue(edge > 0 && edge < 255);
        // With the default softening, the inside is red and far outside is fully transparent; at
        // the left edge x 70 alpha is strictly between 0 and 255, and some alpha remains two
        // pixels out at x 68.
        assertTrue(Color.alpha(soft.getPixel(68, 75)) > 0);
        ((SeekBar) a.findViewById(R.id.discreteSeekBarAlpha)).setProgress(0);
        Bitmap hard = ((BitmapDrawable) ((MergerImageView) a.findViewById(R.id.ivImageModifier)).getDrawable()).getBitmap();
        assertEquals(Color.RED, hard.getPixel(70, 75));
        // Progress 0 removes the softening: x 70 is solid red and x 68 is fully transparent.
        assertEquals(0, hard.getPixel(68, 75));

        File dir = FileManagerHelper.getPhotoFramePath();
        a.findViewById(R.id.button_apply).performClick();
        TestSupport.idleUntil(() -> a.findViewById(R.id.viewLoading).getVisibility() == View.GONE); // written
        assertTrue(dir.listFiles()[0].getName().endsWith(".png"));
        // The saved file holds only the 60x60 red square, cropped to the cut.
        assertRedSquare(decode(dir.listFiles()[0]));
    }

    @Test
    public void cropsSquareFirstAndHandsCutBack() throws Exception {
        // With the crop setting on, a picked photo goes to a square crop before the cut.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(SettingHelper.KEY_CROP_PHOTO_CUT, true).commit();
        PhotoCutActivity a = pick(false);
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        ShadowActivity u = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        Bitmap square = decode(new File(UCrop.getOutput(u.getResultIntent()).getPath()));
        assertEquals(150, square.getWidth());
        // The square crop of the 200x150 photo is 150x150, the shorter side.
        assertEquals(150, square.getHeight());
        // The crop activity's result is passed back to the cut screen, which then loads the
        // 150x150 image.
        shadowOf(a).receiveResult(crop.intent, u.getResultCode(), u.getResultIntent());
        // For a 150 px square, (150 - 60) / 2 = 45 puts the path on the red square, which the crop
        // kept centred.
        cut(a, 150, 150);
        ((SeekBar) a.findViewById(R.id.discreteSeekBarAlpha)).setProgress(0);
        a.findViewById(R.id.button_apply).performClick();
        TestSupport.idleUntil(() -> SingletonHelper.getInstance().selectedUri != null);
        File f = new File(SingletonHelper.getInstance().selectedUri.getPath());
        assertEquals(FileManagerHelper.getPhotoPathCutPhoto(), f.getParentFile());
        assertRedSquare(decode(f));
        // Not standing alone, the cut is written to the cut-photo folder, its URI is left in
        // selectedUri, and the activity finishes.
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledPickGoesBack() {
        PhotoCutActivity a = Robolectric.buildActivity(PhotoCutActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled gallery pick finishes the activity straight away.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }
}
