/*
 * Drives EditorActivity under Robolectric on a 480x800 dp screen, with a 1500x1000 photo placed in
 * the shared singleton. New layers go into the workspace's second child, and top() runs the main
 * looper so new views get laid out, then returns the last child, the topmost layer. The tests
 * place, drag, pinch, bring forward and delete stickers, then save the picture. They also pan and
 * pinch the background, apply a frame, an overlay and text, and open the cut screen and take its
 * result. Finally they check the sticker page after recreation and that a photo opened by link is
 * forgotten after going back.
 */
package trends.beauty.art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import trends.beauty.art.activities.EditorActivity;
import trends.beauty.art.activities.PhotoCutActivity;
import trends.beauty.art.helpers.FileManagerHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.libs.CWorkspace.PhotoView;
import trends.beauty.art.libs.CWorkspace.WorkspacePhotoView;
import trends.beauty.art.objects.ResStickerObject;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * At Robolectric's default mdpi density the 480 dp qualifier gives the 480 px workspace that the
 * pixel coordinates below assume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class EditorTest {
    private Bitmap photo;
    private ActivityController<EditorActivity> controller;
    private EditorActivity activity;
    private WorkspacePhotoView ws;
    private ViewGroup layers;

    @Before
    public void setUp() throws Exception {
        // Clears singleton state left by earlier tests before the photo is stored in it.
        TestSupport.resetSingleton();
        // large enough to fill the workspace at the library's maximum scale; its left 100 columns green
        photo = Bitmap.createBitmap(1500, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(photo);
        // With the clip set to the left 100 columns, drawColor paints only those green and the
        // rest stays blue.
        canvas.clipRect(0, 0, 100, 1000);
        canvas.drawColor(Color.GREEN);
        SingletonHelper.getInstance().selectedBitmap = photo;
        // selectedBitmap is assigned before the activity is built, so the editor finds the photo
        // when it starts.
        controller = Robolectric.buildActivity(EditorActivity.class).setup();
        activity = controller.get();
        ws = activity.findViewById(R.id.workspace);
        // Child 1 of the workspace is the group that new layers are added to, and its last child
        // is drawn on top.
        layers = (ViewGroup) ws.getChildAt(1);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    // the layout pass that gives new views their size
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PhotoView top() {
        idle();
        return (PhotoView) layers.getChildAt(layers.getChildCount() - 1);
    }

    // pointers as x, y pairs
    private static void touch(View v, int action, float... xy) {
        // Coordinates come as x, y pairs, so n pointers need 2n values, and pointer ids run 0..n-1
        // to match the pointer index shifted into the ACTION_POINTER_* actions.
        int n = xy.length / 2;
        PointerProperties[] pp = new PointerProperties[n];
        PointerCoords[] pc = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new PointerProperties();
            pp[i].id = i;
            pc[i] = new PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // The event goes straight to the given view's dispatchTouchEvent, not through its parent.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static File png(File file, int w, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    private static void tap(View v, float x, float y) {
        touch(v, ACTION_DOWN, x, y);
        // A down and an up at one point with no move between them form a tap.
        touch(v, ACTION_UP, x, y);
    }

    @Test
    public void stickersMoveScaleOrderDeleteAndSave() throws Exception {
        // a downloaded pack comes first in the pager
        File pack = new File(ResourceHelper.getResourcePath(activity, ResStickerObject.getTypeNameStatic()), "pack");
        // The folder is created in the sticker resource path, where the editor looks for
        // downloaded packs.
        pack.mkdirs();
        png(new File(pack, "1.png"), 40, Color.RED);
        png(new File(pack, "2.png"), 40, Color.GREEN);
        click(R.id.btSticker);
        idle();
        GridView grid = activity.findViewById(R.id.gvSticker);
        // Grid positions 0 and 1 add the red 1.png and the green 2.png, each as a new top layer.
        grid.performItemClick(null, 0, 0);
        PhotoView red = top();
        grid.performItemClick(null, 1, 0);
        PhotoView green = top();
        // Two children were there before the two stickers were added.
        assertEquals(4, layers.getChildCount());
        assertEquals(PhotoView.PhotoViewType.STICKER, green.getPhotoViewType());
        // a sticker is placed centred, 240 px wide (half of the 480 px workspace)
        assertEquals(240, green.getCenter()[0], 0.5);
        // The drag starts at the red sticker's centre (240, 348) and moves 120 px left, so its
        // centre ends at x 120.
        touch(red, ACTION_DOWN, 240, 348);
        touch(red, ACTION_MOVE, 120, 348);
        touch(red, ACTION_UP, 120, 348);
        assertEquals(120, red.getCenter()[0], 0.5);
        touch(green, ACTION_DOWN, 200, 348);
        // The index-1 pointer down adds a second finger; the fingers go from 80 px apart (200 to
        // 280) to 40 px apart (220 to 260), halving the sticker's scale.
        touch(green, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 200, 348, 280, 348);
        touch(green, ACTION_MOVE, 220, 348, 260, 348);
        touch(green, ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 220, 348, 260, 348);
        touch(green, ACTION_UP, 220, 348);
        // mapRadius of the bitmap width gives its drawn width, and the 240 px sticker at half
        // scale is 120.
        assertEquals(120, green.getPhotoMatrix().mapRadius(green.getBitmap().getWidth()), 0.5);
        // Red spans x 0..240 and y 228..468 around (120, 348); the first tap selects it, the
        // second lands on its top-right corner (240, 228), and afterwards red is the top layer.
        tap(red, 60, 348);
        tap(red, 240, 228);
        assertSame(red, top());
        // Green, now 120 px wide around (240, 348), spans 180..300 by 288..408; the first tap
        // selects it, and the tap on its top-left corner (180, 288) removes it from the layers.
        tap(green, 270, 348);
        tap(green, 180, 288);
        assertEquals(-1, layers.indexOfChild(green));

        View loading = activity.findViewById(R.id.viewLoading);
        click(R.id.buttonSave);
        // The loading view is shown as soon as saving starts, and the test waits for it to be
        // gone.
        assertEquals(View.VISIBLE, loading.getVisibility());
        TestSupport.idleUntil(() -> loading.getVisibility() == View.GONE);
        File[] saved = FileManagerHelper.getPhotoFramePath().listFiles();
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // (5, 5) shows the blue background, (120, 348) the moved red sticker, and (270, 348),
        // where green was, is blue again, so the deleted sticker is not drawn.
        assertEquals(Color.BLUE, out.getPixel(5, 5));
        assertEquals(Color.RED, out.getPixel(120, 348));
        assertEquals(Color.BLUE, out.getPixel(270, 348));

        // the app's own packs follow, by name, each with its stickers
        ViewPager pager = activity.findViewById(R.id.vpSticker);
        // Three pages: the downloaded pack first, then the app's own packs, with page 1 titled
        // hearts.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("hearts", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        idle();
        // instantiateItem gives the fragment for page 1, whose root view is its sticker grid.
        GridView hearts = (GridView) ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertEquals(2, hearts.getCount());
        hearts.performItemClick(null, 1, 0);
        // The second hearts sticker keeps its 96 px width as a layer bitmap.
        assertEquals(96, top().getBitmap().getWidth());
        assertEquals(PhotoView.PhotoViewType.STICKER, top().getPhotoViewType());
    }

    @Test
    public void backgroundPansZoomsAndSelects() {
        View background = ws.getImageBackground();
        idle();
        assertEquals(Color.BLUE, ws.generateBitmap().getPixel(0, 348)); // centre-cropped at first
        touch(background, ACTION_DOWN, 100, 348);
        // Moves in 50 px steps from x 100 to 600 drag the photo right, beyond the point where its
        // left edge can go.
        for (int x = 150; x <= 600; x += 50) touch(background, ACTION_MOVE, x, 348);
        touch(background, ACTION_UP, 600, 348);
        Bitmap dragged = ws.generateBitmap(); // as far right as it goes: the photo's left columns
        assertEquals(Color.GREEN, dragged.getPixel(0, 348));
        // Only the first 100 photo columns are green, so blue at screen x 90 means x 90 maps past
        // column 100, which puts the scale below 0.9.
        assertEquals(Color.BLUE, dragged.getPixel(90, 348));

        touch(background, ACTION_DOWN, 20, 348);
        touch(background, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 20, 348, 60, 348);
        // The fingers spread from 40 px apart (20..60) through 100 px to 200 px apart (0..200),
        // zooming in near the left edge.
        touch(background, ACTION_MOVE, 10, 348, 110, 348);
        touch(background, ACTION_MOVE, 0, 348, 200, 348);
        touch(background, ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 0, 348, 200, 348);
        touch(background, ACTION_UP, 0, 348);
        // Screen x 90 now falls inside the photo's first 100 columns.
        assertEquals(Color.GREEN, ws.generateBitmap().getPixel(90, 348)); // pinched out: a smaller part

        View[] selected = {null};
        ws.setLayerChangeListener(new WorkspacePhotoView.LayerChangeListener() {
            @Override
            public void requestTransparentHide(View view) {
            }

            @Override
            public void onSelectedChanged(View view) {
                selected[0] = view;
            }
        });
        tap(background, 240, 348);
        // Runs a second of posted main-looper work after the tap before the selection callback is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertSame(background, selected[0]);
    }

    @Test
    public void frameOverlayTextAndCut() throws Exception {
        click(R.id.btFrame);
        idle();
        ((RecyclerView) activity.findViewById(R.id.rvFrame)).getChildAt(0).performClick();
        idle();
        // The first frame in the list colours the corner pixel with this value.
        assertEquals(0xFF3949AB, ws.generateBitmap().getPixel(5, 5));

        click(R.id.btOverlay);
        idle();
        ((android.widget.SeekBar) activity.findViewById(R.id.sbOverlayAlpha)).setProgress(40);
        ((RecyclerView) activity.findViewById(R.id.rvOverlay)).getChildAt(SingletonHelper.getInstance().getListOverlaysAsset().indexOf("overlays/warm")).performClick();
        idle();
        assertEquals(102, ws.getOverlayLayer().getImageAlpha());
        // The centre's red channel, zero in the blue photo, comes out within 8 of the overlay's
        // alpha of 102.
        assertEquals(102, Color.red(ws.generateBitmap().getPixel(240, 348)), 8);

        click(R.id.btText);
        ((android.widget.EditText) activity.findViewById(R.id.etText)).setText("Hi");
        click(R.id.buttonDone);
        // Done turns the typed text into a TEXT layer on top.
        assertEquals(PhotoView.PhotoViewType.TEXT, top().getPhotoViewType());
        Bitmap text = top().getBitmap();
        int[] px = new int[text.getWidth() * text.getHeight()];
        text.getPixels(px, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        // At least one pixel of the text layer must be exactly white.
        assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == Color.WHITE));

        click(R.id.btCut);
        Intent cut = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoCutActivity.class.getName(), cut.getComponent().getClassName());
        // The cut button starts PhotoCutActivity for a result with the background-cut flag set,
        // and selectedBitmap is still the original photo.
        assertTrue(cut.getBooleanExtra(PhotoCutActivity.EXTRA_FROM_BACKGROUND_CUT_MODE, false));
        assertSame(photo, SingletonHelper.getInstance().selectedBitmap);
        SingletonHelper.getInstance().selectedUri = Uri.fromFile(png(new File(activity.getCacheDir(), "cut.png"), 20, Color.GREEN));
        // The cut comes back through selectedUri, which is read even with RESULT_CANCELED; the 20
        // px PNG becomes the top layer and selectedUri is then cleared.
        shadowOf(activity).receiveResult(cut, Activity.RESULT_CANCELED, null);
        assertEquals(20, top().getBitmap().getWidth());
        assertNull(SingletonHelper.getInstance().selectedUri);
    }

    @Test
    public void stickerPageOutlivesRecreateAndBackForgetsPhotoLink() throws Exception {
        click(R.id.btSticker);
        idle();
        controller.recreate(); // a rotation: the pager's sticker page comes back on its own
        activity = controller.get();
        idle();
        GridView grid = activity.findViewById(R.id.gvSticker);
        // The restored page's grid lists its two stickers, and a click on one still adds a sticker
        // layer.
        assertEquals(2, grid.getCount());
        grid.performItemClick(null, 0, 0);
        // The workspace is looked up again because recreate replaced the activity and its views.
        layers = (ViewGroup) ((WorkspacePhotoView) activity.findViewById(R.id.workspace)).getChildAt(1);
        assertEquals(PhotoView.PhotoViewType.STICKER, top().getPhotoViewType());

        // a photo opened by its link is not opened again once the user has gone back
        SingletonHelper.getInstance().selectedUri = Uri.fromFile(png(new File(activity.getCacheDir(), "link.png"), 20, Color.GREEN));
        EditorActivity linked = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // The linked photo loads in the background, so the test waits until getPhoto returns it.
        TestSupport.idleUntil(() -> linked.getPhoto() != null);
        linked.onBackPressed();
        EditorActivity next = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // With the link forgotten, a new editor asks for a photo with ACTION_PICK instead.
        assertEquals(Intent.ACTION_PICK, shadowOf(next).getNextStartedActivityForResult().intent.getAction());
    }
}
