/*
 * Concrete binding for editor_activity. A static map gives each of the twenty ids its own slot in
 * the array that mapBindings fills, and slot 0 is the root RelativeLayout. The constructor casts
 * each slot to its declared type and passes them to the parent in its alphabetical parameter
 * order. With no variables, a rebind only clears the dirty flag.
 */
package trends.beauty.art.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EditorActivityBindingImpl extends EditorActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow this map; changing an entry requires the matching cast in the
        // constructor to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.viewHeader, 1);
        sViewsWithIds.put(trends.beauty.art.R.id.buttonBack, 2);
        sViewsWithIds.put(trends.beauty.art.R.id.buttonSave, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.workspace, 4);
        sViewsWithIds.put(trends.beauty.art.R.id.viewTools, 5);
        sViewsWithIds.put(trends.beauty.art.R.id.btEffect, 6);
        sViewsWithIds.put(trends.beauty.art.R.id.btSticker, 7);
        sViewsWithIds.put(trends.beauty.art.R.id.btFrame, 8);
        sViewsWithIds.put(trends.beauty.art.R.id.btOverlay, 9);
        sViewsWithIds.put(trends.beauty.art.R.id.btText, 10);
        sViewsWithIds.put(trends.beauty.art.R.id.btCut, 11);
        sViewsWithIds.put(trends.beauty.art.R.id.viewStickerTool, 12);
        sViewsWithIds.put(trends.beauty.art.R.id.vpSticker, 13);
        sViewsWithIds.put(trends.beauty.art.R.id.rvFrame, 14);
        sViewsWithIds.put(trends.beauty.art.R.id.viewOverlayTool, 15);
        sViewsWithIds.put(trends.beauty.art.R.id.rvOverlay, 16);
        sViewsWithIds.put(trends.beauty.art.R.id.sbOverlayAlpha, 17);
        sViewsWithIds.put(trends.beauty.art.R.id.textToolContainer, 18);
        sViewsWithIds.put(trends.beauty.art.R.id.effectContainer, 19);
        sViewsWithIds.put(trends.beauty.art.R.id.viewLoading, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EditorActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditorActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id maps to. For example, btCut is bindings[11]
        // because R.id.btCut maps to 11, and workspace is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[13]
            , (trends.beauty.art.libs.CWorkspace.WorkspacePhotoView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root is cleared, then setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is checked under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock; there is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
