/*
 * Draws the photo through fitMatrix, which fits it centre-inside and is rebuilt on size change,
 * and records the touch outline as a Path in view coordinates. Lifting the finger closes the path
 * and calls allowCrop. getResultBitmap maps the outline back to photo pixels through the inverse
 * of fitMatrix and turns it into an alpha mask. It blurs the mask when a soft edge is wanted, then
 * scales each photo pixel's alpha by it. A new touch replaces the old outline.
 */
package trends.beauty.art.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Shows a photo fitted in the view and lets the user draw a free-hand outline around the
 * part to keep. getResultBitmap() cuts that part out of the original photo.
 */
public class HandCropView extends View {

    /**
     * Called each time an outline is closed, so the host can enable its crop action.
     */
    public interface HandleCrop {
        void allowCrop();
    }

    private Bitmap bmPhoto;
    private HandleCrop handleCrop;
    // Outline drawn by the user, in view coordinates
    private Path path = new Path();
    /**
     * True once the finger has lifted and the path is closed; later moves and ups are ignored
     * until the next down.
     */
    private boolean isClosed;
    // Photo -> view (centred, aspect kept)
    private Matrix fitMatrix = new Matrix();
    private Paint paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HandCropView(Context context, Bitmap bitmap, HandleCrop handleCrop) {
        super(context);
        this.bmPhoto = bitmap;
        this.handleCrop = handleCrop;
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(Color.WHITE);
        // 3 dp converted to pixels.
        paintStroke.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paintStroke.setStrokeJoin(Paint.Join.ROUND);
        paintStroke.setStrokeCap(Paint.Cap.ROUND);
        // The black shadow keeps the white outline visible over light areas of the photo.
        paintStroke.setShadowLayer(2f, 0f, 0f, Color.BLACK);
    }

    /**
     * After a reset, allowCrop is not called again until a new outline is closed.
     */
    public void resetView() {
        path.reset();
        isClosed = false;
        invalidate();
    }

    private void updateFitMatrix() {
        fitMatrix.reset();
        // fitMatrix stays identity until both the photo and the view have a size.
        if (bmPhoto == null || bmPhoto.getWidth() <= 0 || bmPhoto.getHeight() <= 0
                || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        fitMatrix.setRectToRect(new RectF(0, 0, bmPhoto.getWidth(), bmPhoto.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFitMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bmPhoto != null) {
            canvas.drawBitmap(bmPhoto, fitMatrix, paintBitmap);
        }
        canvas.drawPath(path, paintStroke);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Each down starts a new outline and drops any earlier one, even a closed one.
                path.reset();
                isClosed = false;
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isClosed) {
                    return true;
                }
                // Points batched since the last event are added first, in order, so fast strokes
                // keep their shape.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (isClosed) {
                    return true;
                }
                path.lineTo(x, y);
                // close joins the last point to the first, so any stroke becomes a closed area.
                path.close();
                isClosed = true;
                if (handleCrop != null) {
                    handleCrop.allowCrop();
                }
                break;
            default:
                // Other actions, such as extra fingers or cancel, are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * @param crop     true to keep only the part inside the outline
     * @param softness 0..100, 0 is a hard edge, higher values feather the edge
     * @return a new ARGB_8888 bitmap the size of the original photo
     */
    public Bitmap getResultBitmap(boolean crop, int softness) {
        if (bmPhoto == null) {
            return null;
        }
        int width = bmPhoto.getWidth();
        int height = bmPhoto.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] row = new int[width];
        // With no crop, no closed outline or an empty path, the photo is copied row by row.
        if (!crop || !isClosed || path.isEmpty()) {
            for (int y = 0; y < height; y++) {
                bmPhoto.getPixels(row, 0, width, 0, y, width, 1);
                result.setPixels(row, 0, width, 0, y, width, 1);
            }
            return result;
        }

        // Outline in photo coordinates
        updateFitMatrix();
        Matrix inverse = new Matrix();
        Path photoPath = new Path(path);
        if (fitMatrix.invert(inverse)) {
            // If fitMatrix cannot be inverted, the outline is used in view coordinates as it is.
            photoPath.transform(inverse);
        }

        int[] alpha = getMaskAlpha(photoPath, width, height, softness > 0);
        // The radius is softness divided by 4, rounded, and at least 1: softness 10 gives 3 (2.5
        // rounds up) and 100 gives 25. Softness 0 gives no blur and a mask drawn without
        // anti-aliasing.
        int radius = softness > 0 ? Math.max(1, Math.round(softness / 4f)) : 0;
        if (radius > 0) {
            boxBlur(alpha, width, height, radius);
        }

        for (int y = 0; y < height; y++) {
            bmPhoto.getPixels(row, 0, width, 0, y, width, 1);
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // A mask value of 255 leaves the pixel as it is, 0 makes it transparent black, and
                // values between scale the photo's own alpha with rounding, e.g. alpha 255 with
                // mask 128 gives 128.
                int a = alpha[offset + x];
                if (a == 0) {
                    row[x] = 0;
                } else if (a < 255) {
                    int photoAlpha = row[x] >>> 24;
                    // getPixels returns colours that are not premultiplied, so only the top alpha
                    // byte needs to change.
                    row[x] = ((photoAlpha * a + 127) / 255) << 24 | (row[x] & 0x00FFFFFF);
                }
            }
            result.setPixels(row, 0, width, 0, y, width, 1);
        }
        return result;
    }

    /**
     * Fills the path in black on a transparent bitmap of the photo's size and keeps only each
     * pixel's alpha: 0 outside, 255 inside, and values between on anti-aliased edges.
     */
    private int[] getMaskAlpha(Path photoPath, int width, int height, boolean antiAlias) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        canvas.drawPath(photoPath, paint);
        int[] alpha = new int[width * height];
        mask.getPixels(alpha, 0, width, 0, 0, width, height);
        // Recycled at once, because only the int array is used after this.
        mask.recycle();
        for (int i = 0; i < alpha.length; i++) {
            alpha[i] = alpha[i] >>> 24;
        }
        return alpha;
    }

    // Separable box blur of a width x height array of values 0..255, edges clamped
    private static void boxBlur(int[] values, int width, int height, int radius) {
        // A horizontal pass runs first, then a vertical pass. Each keeps a running sum over size =
        // 2*radius+1 values, so its cost per value stays the same whatever the radius.
        int size = 2 * radius + 1;
        // One buffer sized for the longer side serves both passes; copying the line first lets the
        // sum read the original values while the array is overwritten.
        int[] line = new int[Math.max(width, height)];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            System.arraycopy(values, offset, line, 0, width);
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                // The first window covers -radius..radius, and clamped indices repeat the edge
                // value, e.g. with radius 2, line[0] is counted three times.
                sum += line[clamp(k, width)];
            }
            for (int x = 0; x < width; x++) {
                // This is the rounded mean, e.g. a sum of 510 with size 5 gives (510+2)/5 = 102.
                values[offset + x] = (sum + size / 2) / size;
                // Slides the window by adding the value entering at x+radius+1 and dropping the
                // one leaving at x-radius.
                sum += line[clamp(x + radius + 1, width)] - line[clamp(x - radius, width)];
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                line[y] = values[y * width + x];
            }
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                sum += line[clamp(k, height)];
            }
            for (int y = 0; y < height; y++) {
                values[y * width + x] = (sum + size / 2) / size;
                sum += line[clamp(y + radius + 1, height)] - line[clamp(y - radius, height)];
            }
        }
    }

    /**
     * Clamps the index into 0..length-1, so reads past either end repeat the edge value.
     */
    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }
}
