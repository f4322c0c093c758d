/*
 * A layered photo-editing canvas. A full-size background image view sits beneath a container that
 * stacks a frame image, an overlay image and any number of added photo or text layers. dataLayers
 * mirrors the container's child order, so index-based moves keep both in step. At most one added
 * layer is in edit mode (currentLayer). Touching the canvas, tapping the background or deleting a
 * layer ends that edit and reports the new selection through activeLayerChangeListener to the
 * outside layerChangeListener. generateBitmap deselects and then flattens the whole canvas into
 * one bitmap.
 */
package trends.beauty.art.libs.CWorkspace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import trends.beauty.art.libs.CWorkspace.decoder.ImageSource;

public class WorkspacePhotoView extends RelativeLayout {
    /**
     * Same order as the children of containerLayers: frame at 0, overlay at 1, then added layers
     * in insertion order, so list indexes double as z-order positions.
     */
    private ArrayList<View> dataLayers;
    /**
     * The added layer currently in edit mode, or null when nothing is selected.
     */
    private PhotoView currentLayer;
    private SubsamplingScaleImageView backgroundLayer;
    private ImageView frameLayer;
    private ImageView overlayLayer;
    private RelativeLayout containerLayers;
    private LayerChangeListener layerChangeListener;
    /**
     * Handed to every added PhotoView; it forwards selection changes outward and ignores
     * transparency-hide requests.
     */
    private LayerChangeListener activeLayerChangeListener;
    private Bitmap bitmapPhotoInFrame;

    public WorkspacePhotoView(Context context) {
        super(context);
        init();
    }

    public WorkspacePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkspacePhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Any touch that reaches the canvas itself clears the selection; returning false lets the
        // event carry on to normal click handling.
        setOnTouchListener((v, event) -> {
            releaseSelected();
            return false;
        });

        activeLayerChangeListener = new LayerChangeListener() {
            @Override
            public void requestTransparentHide(View view) {
            }

            @Override
            public void onSelectedChanged(View view) {
                // Calls the outside listener without a null check, so setLayerChangeListener must
                // run before any selection change is reported.
                layerChangeListener.onSelectedChanged(view);
            }
        };

        backgroundLayer = new SubsamplingScaleImageView(getContext());
        backgroundLayer.setBackground(true);
        backgroundLayer.setWorkspacePhotoView(this);
        backgroundLayer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundLayer.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // Stays hidden until setImageBackground supplies an image.
        backgroundLayer.setVisibility(GONE);

        // Tapping the background ends layer editing and reports the background itself as the
        // selection.
        backgroundLayer.setOnClickListener(v -> {
            onHandlingBackground();
        });

        // Added before containerLayers so it is drawn beneath every layer.
        addView(backgroundLayer);

        containerLayers = new RelativeLayout(getContext());
        containerLayers.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(containerLayers);

        dataLayers = new ArrayList<>();

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        // Frame
        frameLayer = new ImageView(getContext());
        // The frame takes index 0 in both the container and dataLayers, so photos added later draw
        // above it.
        containerLayers.addView(frameLayer, layoutParams);
        dataLayers.add(frameLayer);
        frameLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        frameLayer.setClickable(false);
        frameLayer.setEnabled(false);
        frameLayer.setLayoutParams(layoutParams);
        // Zero size keeps the frame invisible until setFrame gives it real dimensions.
        frameLayer.getLayoutParams().width = 0;
        frameLayer.getLayoutParams().height = 0;

        //Overlay
        LayoutParams layoutParamsOverlay = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsOverlay.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsOverlay.addRule(RelativeLayout.CENTER_VERTICAL);

        overlayLayer = new ImageView(getContext());
        // Index 1, directly above the frame.
        containerLayers.addView(overlayLayer, layoutParamsOverlay);
        dataLayers.add(overlayLayer);
        overlayLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        overlayLayer.setClickable(false);
        overlayLayer.setEnabled(false);
        overlayLayer.setLayoutParams(layoutParamsOverlay);
        overlayLayer.getLayoutParams().width = 0;
        overlayLayer.getLayoutParams().height = 0;
    }

    public void onHandlingBackground() {
        if (currentLayer != null) {
            // A failure while ending edit mode is ignored, so the background is still reported as
            // selected.
            try {
                currentLayer.setInEdit(false);
            } catch (Exception ignored) {
            }
        }
        activeLayerChangeListener.onSelectedChanged(backgroundLayer);
    }

    public void setImageBackground(final Bitmap bitmapBackground) {
        // Any exception is swallowed, so a failed load gives the caller no signal.
        try {
            backgroundLayer.setVisibility(VISIBLE);
            backgroundLayer.setImage(ImageSource.bitmap(bitmapBackground));
            backgroundLayer.setSavedBitmap(bitmapBackground);
        } catch (Exception ignored) {
        }
    }

    public SubsamplingScaleImageView getImageBackground() {
        return backgroundLayer;
    }

    public void setFrame(Bitmap bitmap, int width, int height, int alpha) {
        // Fresh centred params sized width by height pixels; FIT_XY stretches the bitmap to fill
        // exactly that box.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        frameLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        frameLayer.setClickable(false);
        frameLayer.setEnabled(false);
        frameLayer.setLayoutParams(layoutParams);
        frameLayer.getLayoutParams().width = width;
        frameLayer.getLayoutParams().height = height;
        frameLayer.setImageBitmap(bitmap);
        // An int argument picks ImageView's int overload, which takes 0 to 255 and applies to the
        // drawn image; 128 gives about half opacity.
        frameLayer.setAlpha(alpha); // set opacity
        frameLayer.invalidate();
    }

    public void setOverlay(final Bitmap bitmapOverlay, int width, int height, int alpha) {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        overlayLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        overlayLayer.setClickable(false);
        overlayLayer.setEnabled(false);
        overlayLayer.setLayoutParams(layoutParams);
        overlayLayer.getLayoutParams().width = width;
        overlayLayer.getLayoutParams().height = height;
        overlayLayer.setImageBitmap(bitmapOverlay);
        overlayLayer.setAlpha(alpha);
        getOverlayLayer().setAlpha(alpha);
        overlayLayer.invalidate();
    }

    public ImageView getFrame() {
        return frameLayer;
    }

    public ImageView getOverlayLayer() {
        return overlayLayer;
    }

    /**
     * TEXT layers are set with setBitmapNoScale and all other types with setImageBitmap. The new
     * layer goes on top of the stack, enters edit mode and becomes currentLayer.
     */
    public PhotoView addPhotoView(final Bitmap bitmapPhoto, final PhotoView.PhotoViewType photoViewType) {
        final PhotoView photoView = new PhotoView(getContext());
        photoView.setLayerChangeListener(activeLayerChangeListener);

        if (photoViewType == PhotoView.PhotoViewType.TEXT) {
            photoView.setBitmapNoScale(bitmapPhoto);
        } else {
            photoView.setImageBitmap(bitmapPhoto);
        }

        PhotoView.OperationListener opListener = new PhotoView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes this layer from both lists, then ends edit on currentLayer, hides and
                // clears it, and reports that nothing is selected.
                dataLayers.remove(photoView);
                containerLayers.removeView(photoView);
                currentLayer.setInEdit(false);
                currentLayer.setVisibility(View.GONE);
                currentLayer = null;
                activeLayerChangeListener.onSelectedChanged(null);
            }

            @Override
            public void onEditClick(PhotoView newPhotoView) {
                // A deleted layer is ignored. A null argument leaves currentLayer null, because
                // the NullPointerException from setInEdit is caught after the previous layer was
                // already deselected.
                try {
                    if (newPhotoView != null && newPhotoView.isDeleted()) {
                        return;
                    }
                    try {
                        if (currentLayer != null) {
                            currentLayer.setInEdit(false);
                        }
                    } catch (Exception ignored) {
                    }
                    currentLayer = newPhotoView;
                    currentLayer.setInEdit(true);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onTopClick(PhotoView newPhotoView) {
                int index = dataLayers.indexOf(newPhotoView);
                // Toggles between top and bottom. With [frame, overlay, A, B], clicking B (index
                // 3, last) moves it to index 0 under the frame; clicking A (index 2) moves it to
                // the end.
                if (index == dataLayers.size() - 1) {
                    //Top
                    View layer = dataLayers.remove(index);
                    dataLayers.add(0, layer);
                    // The view is removed and re-added so the container's draw order matches the
                    // list.
                    containerLayers.removeView(layer);
                    containerLayers.addView(layer, 0);
                } else {
                    View layer = dataLayers.remove(index);
                    dataLayers.add(dataLayers.size(), layer);
                    containerLayers.removeView(layer);
                    containerLayers.addView(layer);
                }
            }
        };
        photoView.setOperationListener(opListener);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setPhotoViewType(photoViewType);
        containerLayers.addView(photoView, layoutParams);
        dataLayers.add(photoView);
        photoView.setAutoInEdit(true);
        // Unlike a user selection, this switch does not notify layerChangeListener.
        setCurrentLayer(photoView);
        return photoView;
    }

    private void setCurrentLayer(PhotoView photoView) {
        // Ends edit on the previous layer first, so only one layer shows edit mode.
        if (currentLayer != null) {
            currentLayer.setInEdit(false);
        }
        currentLayer = photoView;
        currentLayer.setInEdit(true);
    }

    public void dropView(PhotoView photoView) {
        //Lấy ra để xem con số của nó
        int index = dataLayers.indexOf(photoView);
        // Moves the layer one step down, e.g. from index 3 to 2; a layer at index 0 is left
        // unchanged. It can pass beneath the frame and overlay.
        if (index > 0) {
            View layer = dataLayers.remove(index);
            dataLayers.add(index - 1, layer);
            containerLayers.removeView(layer);
            containerLayers.addView(layer, index - 1);
        }
    }

    public void riseView(PhotoView photoView) {
        //Lấy ra để xem con số của nó
        int index = dataLayers.indexOf(photoView);
        // Moves the layer one step up, e.g. from index 2 to 3; the last layer is left unchanged.
        if (index < dataLayers.size() - 1) {
            View layer = dataLayers.remove(index);
            dataLayers.add(index + 1, layer);
            containerLayers.removeView(layer);
            containerLayers.addView(layer, index + 1);
        }
    }

    public void releaseSelected() {
        // Exceptions are caught here, including one raised while no outside listener is set, so
        // touch handling and generateBitmap can call this freely.
        try {
            if (currentLayer != null) {
                currentLayer.setInEdit(false);
            }
            activeLayerChangeListener.onSelectedChanged(null);
        } catch (Exception ignored) {
        }
    }

    public Bitmap generateBitmap() {
        boolean willnot = willNotCacheDrawing();
        final int bcolor = getDrawingCacheBackgroundColor();
        // Deselecting first keeps any edit-mode decoration out of the captured image.
        releaseSelected();
        clearFocus();
        setPressed(false);
        setWillNotCacheDrawing(false);
        setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // A cache built with a non-zero background colour is discarded so the rebuild uses the
        // transparent one.
        if (bcolor != 0) {
            destroyDrawingCache();
        }
        buildDrawingCache();
        Bitmap bitmap = getDrawingCache();
        // Returns null when the view produced no drawing cache.
        if (bitmap == null) return null;
        // The bitmap is taken from the cache via createBitmap before the cache is destroyed, and
        // the saved caching settings are then put back.
        final Bitmap drawingCache = Bitmap.createBitmap(bitmap);
        destroyDrawingCache();
        setWillNotCacheDrawing(willnot);
        setDrawingCacheBackgroundColor(bcolor);
        return drawingCache;
    }

    public void setLayerChangeListener(LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    public PhotoView getCurrentLayer() {
        return currentLayer;
    }


    public Bitmap getBitmapPhotoInFrame() {
        return bitmapPhotoInFrame;
    }

    public void setBitmapPhotoInFrame(Bitmap bitmapPhotoInFrame) {
        this.bitmapPhotoInFrame = bitmapPhotoInFrame;
    }

    /**
     * The canvas's own implementation leaves requestTransparentHide empty and only passes
     * onSelectedChanged on.
     */
    public interface LayerChangeListener {
        void requestTransparentHide(View view);

        void onSelectedChanged(View view);
    }
}
