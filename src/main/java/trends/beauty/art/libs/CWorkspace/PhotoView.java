/*
 * Draws one transformable layer and turns touches into changes to its matrix. Placing the bitmap
 * waits until the view has a size, through placeIfLaidOut, which setBitmap, onSizeChanged and
 * onDraw all call. ACTION_DOWN chooses a mode (a handle or a drag), POINTER_DOWN and POINTER_UP
 * switch between drag and pinch, MOVE updates the matrix, and UP fires the delete or top callback.
 * Selecting a layer calls OperationListener.onEditClick first, then turns on edit if autoInEdit is
 * set, then calls the layer change listener.
 */
package trends.beauty.art.libs.CWorkspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import trends.beauty.art.libs.photoview.log.LogManager;

/**
 * One layer of the workspace: a bitmap drawn through a matrix that the user moves, pinches and
 * rotates. While in edit it shows a border and three handles: delete (top-left), bring to top
 * (top-right) and scale/rotate (bottom-right).
 */
public class PhotoView extends View {
    private static final String TAG = "PhotoView";

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_PINCH = 2;
    /**
     * Scale and rotate by dragging the bottom-right handle, pivoting around the bitmap's centre.
     */
    private static final int MODE_HANDLE_ROTATE = 3;
    /**
     * Delete and top modes act only on ACTION_UP, and only if the finger is still over the same
     * handle.
     */
    private static final int MODE_HANDLE_DELETE = 4;
    private static final int MODE_HANDLE_TOP = 5;

    public enum PhotoViewType {
        IMAGE, STICKER, TEXT
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEditClick(PhotoView photoView);

        void onTopClick(PhotoView photoView);
    }

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn radius in pixels, 12dp; at density 2 this is 24px, with a hit area of 36px.
     */
    private final float handleRadius;

    private Bitmap bitmap;
    /**
     * Set when a bitmap arrives and cleared once it has been centred, so placement happens a
     * single time per bitmap.
     */
    private boolean placementPending;
    private boolean scaleToHalf;
    private PhotoViewType photoViewType = PhotoViewType.IMAGE;
    private OperationListener operationListener;
    private WorkspacePhotoView.LayerChangeListener layerChangeListener;
    private boolean autoInEdit;
    private boolean inEdit;
    /**
     * Once set, onDraw draws nothing and onTouchEvent ignores every touch, but the view itself
     * stays in its parent.
     */
    private boolean deleted;

    private int mode = MODE_NONE;
    /**
     * lastX and lastY hold the previous point of the dragging finger so each MOVE translates only
     * by the difference.
     */
    private float lastX;
    private float lastY;
    /**
     * lastDistance and lastAngle are the previous pinch span and angle, or the finger's distance
     * and angle from the centre in handle mode.
     */
    private float lastDistance;
    private float lastAngle;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setColor(Color.WHITE);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setLayerChangeListener(WorkspacePhotoView.LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    /** Shows the bitmap centred, its longer side about half of the view's smaller side. */
    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap, true);
    }

    /** Shows the bitmap centred at its own size (used for text). */
    public void setBitmapNoScale(Bitmap bitmap) {
        setBitmap(bitmap, false);
    }

    private void setBitmap(Bitmap bitmap, boolean scaleToHalf) {
        this.bitmap = bitmap;
        this.scaleToHalf = scaleToHalf;
        placementPending = true;
        // Runs at once if the view already has a size; otherwise onSizeChanged or onDraw finishes
        // the placement.
        placeIfLaidOut();
        invalidate();
    }

    /** Centres the bitmap once the view has a size; until then the placement waits. */
    private void placeIfLaidOut() {
        if (!placementPending || bitmap == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        placementPending = false;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float scale = 1f;
        if (scaleToHalf && bw > 0 && bh > 0) {
            // Example: view 1080x1920, bitmap 2000x1000 gives scale 1080/2/2000 = 0.27, so 540x270
            // on screen, translated to (270, 825) to centre it.
            scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(bw, bh);
        }
        // Reset first so any earlier drag, pinch or rotation is thrown away when a new bitmap is
        // placed.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bw * scale) / 2f, (getHeight() - bh * scale) / 2f);
    }

    public void setPhotoViewType(PhotoViewType photoViewType) {
        this.photoViewType = photoViewType;
    }

    public PhotoViewType getPhotoViewType() {
        return photoViewType;
    }

    /** When true, a touch that selects this layer also puts it in edit by itself. */
    public void setAutoInEdit(boolean autoInEdit) {
        this.autoInEdit = autoInEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isDeleted() {
        return deleted;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** A copy of the matrix that maps the bitmap onto this view. */
    public Matrix getPhotoMatrix() {
        return new Matrix(matrix);
    }

    /** Centre of the bitmap in view coordinates. */
    public float[] getCenter() {
        // With no bitmap this maps the origin, so it returns the translation part of the matrix.
        float[] c = {bitmap == null ? 0 : bitmap.getWidth() / 2f, bitmap == null ? 0 : bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    /** The bitmap's corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    private float[] getCorners() {
        // Needs a non-null bitmap; the touch path checks for this at the top of onTouchEvent, and
        // onDraw checks before drawing.
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeIfLaidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Called here as well, for a bitmap set while the view had no size when onSizeChanged does
        // not come.
        placeIfLaidOut();
        if (bitmap == null || bitmap.isRecycled() || deleted) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        // The border joins the mapped corners, so it follows rotation instead of being an
        // axis-aligned box.
        float[] p = getCorners();
        Path border = new Path();
        border.moveTo(p[0], p[1]);
        border.lineTo(p[2], p[3]);
        border.lineTo(p[4], p[5]);
        border.lineTo(p[6], p[7]);
        border.close();
        canvas.drawPath(border, borderPaint);

        // Half-size of the icon strokes, 40% of the handle radius, so the icons fit inside the
        // circles.
        float r = handleRadius * 0.4f;
        // delete: a cross
        drawHandle(canvas, p[0], p[1], 0xFFE53935);
        canvas.drawLine(p[0] - r, p[1] - r, p[0] + r, p[1] + r, iconPaint);
        canvas.drawLine(p[0] - r, p[1] + r, p[0] + r, p[1] - r, iconPaint);
        // on top: an up arrow
        drawHandle(canvas, p[2], p[3], 0xFF1E88E5);
        canvas.drawLine(p[2], p[3] - r, p[2], p[3] + r, iconPaint);
        canvas.drawLine(p[2] - r, p[3], p[2], p[3] - r, iconPaint);
        canvas.drawLine(p[2] + r, p[3], p[2], p[3] - r, iconPaint);
        // scale/rotate: a diagonal double arrow
        drawHandle(canvas, p[4], p[5], 0xFF1E88E5);
        canvas.drawLine(p[4] - r, p[5] - r, p[4] + r, p[5] + r, iconPaint);
        canvas.drawLine(p[4] + r, p[5] + r, p[4], p[5] + r, iconPaint);
        canvas.drawLine(p[4] + r, p[5] + r, p[4] + r, p[5], iconPaint);
        canvas.drawLine(p[4] - r, p[5] - r, p[4], p[5] - r, iconPaint);
        canvas.drawLine(p[4] - r, p[5] - r, p[4] - r, p[5], iconPaint);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    private boolean isOnHandle(float x, float y, float hx, float hy) {
        // The hit area is 1.5 times the drawn radius so the small handles are easier to hit.
        return Math.hypot(x - hx, y - hy) <= handleRadius * 1.5f;
    }

    private boolean isInsideBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to zero, counts as a miss.
        if (!matrix.invert(inverse)) {
            return false;
        }
        // The touch is mapped back into bitmap coordinates, so the test follows rotation and scale
        // and is not just the screen bounding box.
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bitmap.getWidth() && pt[1] <= bitmap.getHeight();
    }

    private void select() {
        LogManager.getLogger().d(TAG, "selected " + photoViewType);
        if (operationListener != null) {
            operationListener.onEditClick(this);
        }
        if (autoInEdit) {
            setInEdit(true);
        }
        if (layerChangeListener != null) {
            layerChangeListener.onSelectedChanged(this);
        }
    }

    /** Distance between the first two pointers, not counting the pointer at index skip (-1: none). */
    private static float distance(MotionEvent event, int skip) {
        // skip -1 or 2 and above uses pointers 0 and 1, skip 0 uses 1 and 2, skip 1 uses 0 and 2;
        // this leaves out a lifting pointer that is still in the event.
        int a = skip == 0 ? 1 : 0;
        int b = skip == 0 || skip == 1 ? 2 : 1;
        return (float) Math.hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b));
    }

    /** Angle in degrees of the line between the same two pointers as {@link #distance}. */
    private static float angle(MotionEvent event, int skip) {
        int a = skip == 0 ? 1 : 0;
        int b = skip == 0 || skip == 1 ? 2 : 1;
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || deleted) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = MODE_NONE;
                if (inEdit) {
                    // Handles are checked in order delete, top, rotate, so where they overlap on a
                    // tiny layer, delete wins.
                    float[] p = getCorners();
                    if (isOnHandle(x, y, p[0], p[1])) {
                        mode = MODE_HANDLE_DELETE;
                    } else if (isOnHandle(x, y, p[2], p[3])) {
                        mode = MODE_HANDLE_TOP;
                    } else if (isOnHandle(x, y, p[4], p[5])) {
                        float[] c = getCenter();
                        // Sets the baseline from the centre to the finger; each MOVE then scales
                        // by the ratio of distances and rotates by the change in angle.
                        lastDistance = (float) Math.hypot(x - c[0], y - c[1]);
                        lastAngle = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
                        mode = MODE_HANDLE_ROTATE;
                    }
                }
                if (mode == MODE_NONE) {
                    // Returning false leaves the rest of this gesture free to go to a layer
                    // underneath.
                    if (!isInsideBitmap(x, y)) {
                        return false;
                    }
                    select();
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a drag or pinch becomes a pinch; in a handle mode extra fingers are
                // ignored. A third finger resets the baseline to pointers 0 and 1.
                if ((mode == MODE_DRAG || mode == MODE_PINCH) && event.getPointerCount() >= 2) {
                    lastDistance = distance(event, -1);
                    lastAngle = angle(event, -1);
                    mode = MODE_PINCH;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_PINCH && event.getPointerCount() >= 2) {
                    float distance = distance(event, -1);
                    float angle = angle(event, -1);
                    // The pivot is the midpoint of pointers 0 and 1, the same pair distance and
                    // angle use with skip -1.
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    // Skips scaling when either span is zero, since a zero ratio would make the
                    // matrix impossible to invert.
                    if (lastDistance > 0 && distance > 0) {
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    }
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                } else if (mode == MODE_HANDLE_ROTATE) {
                    float[] c = getCenter();
                    float distance = (float) Math.hypot(x - c[0], y - c[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
                    // Example: starting 100px from the centre at 0° and moving to 150px at 30°
                    // scales by 1.5 and rotates by 30° around the centre.
                    if (lastDistance > 0 && distance > 0) {
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, c[0], c[1]);
                    }
                    matrix.postRotate(angle - lastAngle, c[0], c[1]);
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH && event.getPointerCount() > 2) {
                    // keep pinching with the pointers that stay
                    lastDistance = distance(event, event.getActionIndex());
                    lastAngle = angle(event, event.getActionIndex());
                } else if (mode == MODE_PINCH) {
                    // With two pointers down, the one that stays is the other index; it becomes
                    // the drag point so the layer keeps following it smoothly.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                    mode = MODE_DRAG;
                }
                break;
            case MotionEvent.ACTION_UP:
                // bitmap is non-null here because of the check at the top, so getCorners is safe
                // to call.
                float[] p = getCorners();
                // Requiring the finger to be over the handle on release lets the user cancel by
                // sliding off it.
                if (mode == MODE_HANDLE_DELETE && isOnHandle(x, y, p[0], p[1])) {
                    deleted = true;
                    LogManager.getLogger().d(TAG, "deleted " + photoViewType);
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    invalidate();
                } else if (mode == MODE_HANDLE_TOP && isOnHandle(x, y, p[2], p[3])) {
                    if (operationListener != null) {
                        operationListener.onTopClick(this);
                    }
                }
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        // Consumes the event while a mode is active, and also on ACTION_UP even after the mode is
        // cleared; CANCEL returns false.
        return mode != MODE_NONE || event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
