/*
 * Holds typed references to the views of the mirror_image_activity layout and offers static ways
 * to create them. The inflate overloads inflate the layout through DataBindingUtil. The overloads
 * that take no DataBindingComponent pass the default component instead. bind wraps a view tree
 * that is already inflated. The concrete subclass looks the views up and passes them to the
 * protected constructor, which only stores them in the public final fields.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import trends.beauty.art.R;
import trends.beauty.art.utils.CustomViewFlipper;

public abstract class MirrorImageActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flFull;
    @NonNull
    public final RelativeLayout layoutMirrorActivity;
    @NonNull
    public final LinearLayout linearAds;
    @NonNull
    public final RelativeLayout mirrorEffectFragmentContainer;
    @NonNull
    public final View mirrorHeader;
    @NonNull
    public final CustomViewFlipper mirrorViewFlipper;
    @NonNull
    public final SeekBar seekbarTransparent;
    @NonNull
    public final RelativeLayout textViewFragmentContainer;
    @NonNull
    public final RelativeLayout viewEditorContainer;
    @NonNull
    public final RelativeLayout viewStickerTools;

    /**
     * Receives views the subclass has already found, in a fixed argument order that must match the
     * subclass's casts. localFieldCount goes straight to ViewDataBinding as the number of
     * observable fields it tracks, and the subclass passes 0.
     */
    protected MirrorImageActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout flFull
            , RelativeLayout layoutMirrorActivity
            , LinearLayout linearAds
            , RelativeLayout mirrorEffectFragmentContainer
            , View mirrorHeader
            , CustomViewFlipper mirrorViewFlipper
            , SeekBar seekbarTransparent
            , RelativeLayout textViewFragmentContainer
            , RelativeLayout viewEditorContainer
            , RelativeLayout viewStickerTools) {
        super(bindingComponent, root, localFieldCount);
        this.flFull = flFull;
        this.layoutMirrorActivity = layoutMirrorActivity;
        this.linearAds = linearAds;
        this.mirrorEffectFragmentContainer = mirrorEffectFragmentContainer;
        this.mirrorHeader = mirrorHeader;
        this.mirrorViewFlipper = mirrorViewFlipper;
        this.seekbarTransparent = seekbarTransparent;
        this.textViewFragmentContainer = textViewFragmentContainer;
        this.viewEditorContainer = viewEditorContainer;
        this.viewStickerTools = viewStickerTools;
    }

    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so both
        // paths end in the same DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the binding that DataBindingUtil returns for this layout id.
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return (MirrorImageActivityBinding)DataBindingUtil.<MirrorImageActivityBinding>inflate(inflater, R.layout.mirror_image_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MirrorImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (MirrorImageActivityBinding)DataBindingUtil.<MirrorImageActivityBinding>inflate(inflater, R.layout.mirror_image_activity, null, false, bindingComponent);
    }

    public static MirrorImageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MirrorImageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id so the existing view is matched
        // to this layout's binding before the cast.
        return (MirrorImageActivityBinding)bind(bindingComponent, view, R.layout.mirror_image_activity);
    }
}
