/*
 * Starts the app the way Android would and saves a picture of the home screen. The config server
 * is started, the load begun by the Application is waited out, and the config is loaded again
 * against the server. The launcher activity named in the manifest is then found, built and run for
 * six seconds before its window is drawn into a PNG.
 */
package trends.beauty.art;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

// The README's start command: Android's start under Robolectric (the Application, then the manifest's
// launcher activity) against the stand-in config server, and a picture of the home screen in target/home.png.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestSupport.startServer();
        TestSupport.awaitConfigLoad();
        // The Application is created before the test body runs, so its first load can happen
        // before startServer; this second load reaches the server.
        MainBaseApplication.getInstance().loadOnlineConfig();
        TestSupport.awaitConfigLoad();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        // Six seconds of wall-clock time during which idleUntil keeps running the main looper, so
        // images and background answers can arrive before the picture is taken.
        long end = System.currentTimeMillis() + 6000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);

        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 360×640 dp screen at xhdpi (2 px per dp), so the picture is about
        // 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen of " + activityClass.getSimpleName() + " written to target/home.png");
    }
}
