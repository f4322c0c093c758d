package trends.beauty.art.libs.CWorkspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import trends.beauty.art.libs.CWorkspace.decoder.ImageSource;

/**
 * Background layer of the workspace: the served scale image view (pan, pinch zoom, the minimum
 * scale type, taps as clicks, drawing) with what the workspace adds to it.
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {
    private Bitmap savedBitmap;
    private boolean background;
    private WorkspacePhotoView workspacePhotoView;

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

    // cached: the library leaves the bitmap to its owner, the effects editor starts again from it
    public void setImage(ImageSource imageSource) {
        setImage(com.davemorrissey.labs.subscaleview.ImageSource.cachedBitmap(imageSource.getBitmap()));
    }

    public void setSavedBitmap(Bitmap savedBitmap) {
        this.savedBitmap = savedBitmap;
    }

    public Bitmap getSavedBitmap() {
        return savedBitmap;
    }
}
