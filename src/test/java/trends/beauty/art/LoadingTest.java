/*
 * Runs the app's three background tasks against a plain Activity. LoadImageAsyncTask loads a
 * picked file URI into two image views, each with its own scale type. DownloadBitmapAsyncTask
 * fetches a bitmap from a URL or a path and reports success or failure through HandleResult.
 * SaveBitmapAsyncTask writes a bitmap over an existing file. Each test waits with
 * TestSupport.idleUntil until the task's result can be seen.
 */
package trends.beauty.art;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import trends.beauty.art.async.DownloadBitmapAsyncTask;
import trends.beauty.art.async.LoadImageAsyncTask;
import trends.beauty.art.async.SaveBitmapAsyncTask;
import trends.beauty.art.interfaces.HandleResult;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Clears the shared singleton before each test.
        TestSupport.resetSingleton();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // a w x h PNG of one colour in the cache folder
    private File png(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedUriLandsInBothViews() throws Exception {
        File file = png("pick.png", 6, 4, Color.RED);
        ImageView v1 = new ImageView(activity), v2 = new ImageView(activity);
        // The first view gets CENTER_CROP and the second FIT_XY; the test waits until v2 has a
        // drawable and then checks both.
        new LoadImageAsyncTask(activity, Uri.fromFile(file), v1, v2, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY).execute();
        TestSupport.idleUntil(() -> v2.getDrawable() != null);
        assertEquals(ImageView.ScaleType.CENTER_CROP, v1.getScaleType());
        assertEquals(ImageView.ScaleType.FIT_XY, v2.getScaleType());
        Bitmap got = ((BitmapDrawable) v1.getDrawable()).getBitmap();
        // A width of 6 and red at (3, 2) show the 6x4 PNG came back at full size.
        assertEquals(6, got.getWidth());
        assertEquals(Color.RED, got.getPixel(3, 2));
    }

    @Test
    public void downloadReportsBitmapOrFailure() throws Exception {
        // The server is started before any of the downloads below run.
        TestSupport.startServer();
        List<Object> results = new ArrayList<>();
        // Three sources: one the server has, one it lacks, and a path with no scheme.
        for (String url : new String[]{"https://config.example/photoapp/img/promo1.png",
                "https://config.example/photoapp/img/none.png", "filters/none.png"}) {
            new DownloadBitmapAsyncTask(activity, url, new HandleResult<Bitmap>() {
                public void onSuccessful(Bitmap value) {
                    results.add(value);
                }

                public void onFail(Bitmap value) {
                    results.add("fail");
                }
            }).execute();
            int n = results.size();
            // Each download is awaited before the next one starts, so results stay in source order
            // for the index checks.
            TestSupport.idleUntil(() -> results.size() > n);
        }
        assertTrue(results.get(0) instanceof Bitmap);
        assertEquals("fail", results.get(1));
        // The path with no scheme is reported through onFail, not as a thrown exception.
        assertEquals("fail", results.get(2));
    }

    @Test
    public void savingOverAFileReplacesIt() throws Exception {
        // The target file already holds a 10x10 blue PNG.
        File file = png("saved.png", 10, 10, Color.BLUE);
        Bitmap src = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        List<Object> results = new ArrayList<>();
        new SaveBitmapAsyncTask(activity, src, file.getPath(), true, new HandleResult<Uri>() {
            public void onSuccessful(Uri value) {
                results.add(value);
            }

            public void onFail(Uri value) {
                results.add("fail");
            }
        }).execute();
        TestSupport.idleUntil(() -> !results.isEmpty());
        // Success reports the file's URI, and decoding the file gives the 6x4 red bitmap, not the
        // old 10x10 blue one.
        assertEquals(Uri.fromFile(file), results.get(0));
        Bitmap got = android.graphics.BitmapFactory.decodeFile(file.getPath());
        assertEquals(6, got.getWidth());
        assertEquals(Color.RED, got.getPixel(3, 2));
    }
}
