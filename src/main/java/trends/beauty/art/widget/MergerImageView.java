/*
 * Keeps two matrices: fitMatrix fits the bitmap centre-inside the padded content area and is
 * rebuilt on each size or bitmap change, while userMatrix gathers the user's gestures.
 * updateMatrix composes the two into the image matrix after every change. A gesture begins by
 * copying userMatrix into savedMatrix, and each move rebuilds userMatrix from that copy. Each move
 * therefore applies the whole change since the gesture began rather than adding small steps.
 * getCloneBitmap replays the user's change onto a new bitmap of the source size.
 */
package trends.beauty.art.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * ImageView whose bitmap is moved with one finger, zoomed with two and rotated when
 * rotateTouchCount fingers touch it.
 */
public class MergerImageView extends ImageView {
    /**
     * NONE means no gesture is running; the next move chooses DRAG or ZOOM from the number of
     * fingers down.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private Bitmap bmSource;
    // Bitmap -> content area, bitmap fitted centre-inside
    private Matrix fitMatrix = new Matrix();
    // Changes made by the user, in content coordinates
    private Matrix userMatrix = new Matrix();
    /**
     * userMatrix as it stood when the current gesture started; every move rebuilds userMatrix from
     * it.
     */
    private Matrix savedMatrix = new Matrix();
    /**
     * Finger count from which a zoom also rotates: at the default of 2 every zoom rotates, while 3
     * leaves two-finger zoom without rotation.
     */
    private int rotateTouchCount = 2;
    private int mode = NONE;
    private float startX;
    private float startY;
    private float startDistance;
    private float startAngle;
    /**
     * The pivot for zoom and rotation: the midpoint of the first two fingers, with padding taken
     * off so it is in content coordinates, taken at gesture start and not moved after.
     */
    private float midX;
    private float midY;

    public MergerImageView(Context context) {
        super(context);
        init();
    }

    public MergerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MergerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With MATRIX, ImageView draws with the matrix given to setImageMatrix instead of fitting
        // the drawable itself.
        setScaleType(ScaleType.MATRIX);
    }

    public void setRotateTouchCount(int rotateTouchCount) {
        this.rotateTouchCount = rotateTouchCount;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bmSource = bm;
        // The check covers a call made before field initialisers have run; otherwise a new bitmap
        // starts with no user change and no gesture.
        if (userMatrix != null) {
            userMatrix.reset();
        }
        mode = NONE;
        super.setImageBitmap(bm);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (fitMatrix == null) {
            return;
        }
        fitMatrix.reset();
        // The content area, which is the view size minus padding.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Until both the bitmap and the view have a size, fitMatrix stays identity; onSizeChanged
        // rebuilds it once the view is laid out.
        if (bmSource != null && bmSource.getWidth() > 0 && bmSource.getHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            // CENTER scales by the smaller ratio and centres, e.g. a 2000x1000 bitmap in a
            // 1000x1000 area is scaled by 0.5 and moved down by 250.
            fitMatrix.setRectToRect(new RectF(0, 0, bmSource.getWidth(), bmSource.getHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        Matrix matrix = new Matrix(fitMatrix);
        Drawable drawable = getDrawable();
        if (bmSource != null && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The drawable may be density scaled: map its units back to bitmap pixels first
            matrix.preScale((float) bmSource.getWidth() / drawable.getIntrinsicWidth(),
                    (float) bmSource.getHeight() / drawable.getIntrinsicHeight());
        }
        // The resulting order is drawable units, then bitmap pixels, then fitted content, then the
        // user change, because preScale acts first and postConcat acts last.
        matrix.postConcat(userMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap, touches go to ImageView's normal handling.
        if (bmSource == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                startGesture(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startGesture(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Start again from the remaining fingers on the next move
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE) {
                    // Saves the current userMatrix as the new base, so everything done before the
                    // finger change is kept and nothing jumps.
                    startGesture(event);
                } else if (mode == DRAG) {
                    userMatrix.set(savedMatrix);
                    // Only pointer 0 is followed, moved by its offset since the gesture began.
                    userMatrix.postTranslate(event.getX(0) - startX, event.getY(0) - startY);
                    updateMatrix();
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    userMatrix.set(savedMatrix);
                    float distance = distance(event);
                    // Both distances must be over 10 px so that a tiny start distance cannot give
                    // a huge or infinite scale; fingers going from 100 to 150 px apart give a
                    // scale of 1.5 about the midpoint.
                    if (startDistance > 10f && distance > 10f) {
                        float scale = distance / startDistance;
                        userMatrix.postScale(scale, scale, midX, midY);
                    }
                    if (event.getPointerCount() >= rotateTouchCount) {
                        // The rotation is the change in degrees since the start; a wrap from 179
                        // to -179 gives -358, which postRotate draws the same as +2.
                        userMatrix.postRotate(angle(event) - startAngle, midX, midY);
                    }
                    updateMatrix();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Every event is consumed so that the rest of the gesture keeps arriving here.
        return true;
    }

    private void startGesture(MotionEvent event) {
        // Every start copies userMatrix and records pointer 0; two or more fingers set up a zoom
        // from the first two, and one finger sets up a drag.
        savedMatrix.set(userMatrix);
        startX = event.getX(0);
        startY = event.getY(0);
        if (event.getPointerCount() >= 2) {
            startDistance = distance(event);
            startAngle = angle(event);
            midX = (event.getX(0) + event.getX(1)) / 2 - getPaddingLeft();
            midY = (event.getY(0) + event.getY(1)) / 2 - getPaddingTop();
            mode = ZOOM;
        } else {
            mode = DRAG;
        }
    }

    private float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private float angle(MotionEvent event) {
        double deltaX = event.getX(1) - event.getX(0);
        double deltaY = event.getY(1) - event.getY(0);
        // atan2 gives the direction from finger 0 to finger 1, converted to degrees in -180..180.
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    /**
     * @return a bitmap the size of the source bitmap with the user's move, zoom and rotation
     * applied, or null when no bitmap is set
     */
    public Bitmap getCloneBitmap() {
        if (bmSource == null) {
            return null;
        }
        // With no user change a plain ARGB_8888 copy is returned; if the copy fails and gives
        // null, the drawing path below is used instead.
        if (userMatrix.isIdentity()) {
            Bitmap copy = bmSource.copy(Bitmap.Config.ARGB_8888, true);
            if (copy != null) {
                return copy;
            }
        }
        // User change expressed in bitmap coordinates: fit^-1 * user * fit
        Matrix matrix = new Matrix(fitMatrix);
        matrix.postConcat(userMatrix);
        Matrix inverse = new Matrix();
        // For example, with fit scaling by 0.5 and the user moving 50 content pixels, the bitmap
        // moves by 100 pixels. If fit cannot be inverted, the user change is used as it is.
        if (fitMatrix.invert(inverse)) {
            matrix.postConcat(inverse);
        } else {
            matrix.set(userMatrix);
        }
        // Content moved outside the source size is cut off, and areas left uncovered stay
        // transparent.
        Bitmap result = Bitmap.createBitmap(bmSource.getWidth(), bmSource.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bmSource, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
