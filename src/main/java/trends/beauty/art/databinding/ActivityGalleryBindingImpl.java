/*
 * Concrete binding for activity_gallery that declares no variables and observes no fields. Its
 * constructor maps the layout's views into a slot array by id, hands them to the base class,
 * records itself on the root and marks itself dirty. executeBindings then only clears the dirty
 * flags under the object's lock, since there is nothing to set on the views.
 */
package trends.beauty.art.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why the numbers start at 1 and 10 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.ivAction, 1);
        sViewsWithIds.put(trends.beauty.art.R.id.tvTitle, 2);
        sViewsWithIds.put(trends.beauty.art.R.id.ivDelete, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.ivChange, 4);
        sViewsWithIds.put(trends.beauty.art.R.id.rv, 5);
        sViewsWithIds.put(trends.beauty.art.R.id.rlEmpty, 6);
        sViewsWithIds.put(trends.beauty.art.R.id.tvNo, 7);
        sViewsWithIds.put(trends.beauty.art.R.id.containerAdBanner, 8);
        sViewsWithIds.put(trends.beauty.art.R.id.viewBanner, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-element array, with root in slot 0 and each
        // mapped view in its slot from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the base constructor's order, e.g. slot
        // 8 becomes containerAdBanner and slot 9 viewBanner. localFieldCount is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (trends.beauty.art.widget.ad.AdBanner) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body, so the flags
        // go from all ones to 0x1 here; requestRebind then schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll from another
            // thread is not wiped out between the read and the clear. The copy is not used further
            // because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
