/*
 * Concrete binding for mirror_image_activity that locates the layout's views and hands them to the
 * abstract parent. The constructor runs mapBindings over the root with ten slots. Views found by
 * id through sViewsWithIds land in slots 2 to 9, while slots 0 and 1 hold the root layout and the
 * view flipper. The layout declares no variables or observable fields, so the dirty-flag methods
 * only track whether a rebind is pending and executeBindings writes nothing to the views.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import trends.beauty.art.R;

public class MirrorImageActivityBindingImpl extends MirrorImageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mirror_header, 2);
        sViewsWithIds.put(R.id.text_view_fragment_container, 3);
        sViewsWithIds.put(R.id.linearAds, 4);
        sViewsWithIds.put(R.id.fl_full, 5);
        sViewsWithIds.put(R.id.viewEditorContainer, 6);
        sViewsWithIds.put(R.id.view_sticker_tools, 7);
        sViewsWithIds.put(R.id.seekbar_transparent, 8);
        sViewsWithIds.put(R.id.mirror_effect_fragment_container, 9);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public MirrorImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must exceed the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MirrorImageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (trends.beauty.art.utils.CustomViewFlipper) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Resets the tags of the views in slots 0 and 1 to null, then setRootTag marks the root
        // with this binding so bind can find it later.
        this.layoutMirrorActivity.setTag(null);
        this.mirrorViewFlipper.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so afterwards
        // hasPendingBindings reports false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
