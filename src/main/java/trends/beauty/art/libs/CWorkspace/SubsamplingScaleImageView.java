package trends.beauty.art.libs.CWorkspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import trends.beauty.art.libs.CWorkspace.decoder.ImageSource;

/**
 * Background layer of the workspace: draws one bitmap scaled by the minimum scale type and
 * centred in the view. No tiling or subsampling, the whole bitmap is kept in memory.
 */
public class SubsamplingScaleImageView extends View {

    /** Scale so the whole image fits inside the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** Scale so the image covers the whole view. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    /** No custom minimum scale is supported here, so it is drawn like CENTER_INSIDE. */
    public static final int SCALE_TYPE_CUSTOM = 3;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private Bitmap savedBitmap;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean background;
    private WorkspacePhotoView workspacePhotoView;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks this view as the background layer of a workspace. */
    public void setBackground(boolean background) {
        this.background = background;
    }

    public void setWorkspacePhotoView(WorkspacePhotoView workspacePhotoView) {
        this.workspacePhotoView = workspacePhotoView;
    }

    public void setMinimumScaleType(int scaleType) {
        if (scaleType != SCALE_TYPE_CENTER_INSIDE && scaleType != SCALE_TYPE_CENTER_CROP
                && scaleType != SCALE_TYPE_CUSTOM) {
            throw new IllegalArgumentException("Invalid scale type: " + scaleType);
        }
        minimumScaleType = scaleType;
        invalidate();
    }

    public void setImage(ImageSource imageSource) {
        bitmap = imageSource.getBitmap();
        requestLayout();
        invalidate();
    }

    public void setSavedBitmap(Bitmap savedBitmap) {
        this.savedBitmap = savedBitmap;
    }

    public Bitmap getSavedBitmap() {
        return savedBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || bitmap.isRecycled() || vw <= 0 || vh <= 0) {
            return;
        }
        float sx = vw / (float) bitmap.getWidth();
        float sy = vh / (float) bitmap.getHeight();
        float scale = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + vw, getPaddingTop() + vh);
        canvas.translate(getPaddingLeft() + (vw - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (vh - bitmap.getHeight() * scale) / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    tapCandidate = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                break;
            case MotionEvent.ACTION_UP:
                if (tapCandidate) {
                    performClick();
                }
                tapCandidate = false;
                break;
        }
        return true;
    }
}
