/*
 * Concrete binding for the resource dialog layout. A static table puts its six ID'd views in slots
 * 1 to 6, and mapBindings fills a 7-entry array from the root. The private constructor casts each
 * slot into the matching superclass field. Only a single dirty bit is kept: it is set at
 * construction and cleared by executeBindings.
 */
package trends.beauty.art.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityResDialogBindingImpl extends ActivityResDialogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root RelativeLayout, so the array size of 7 covers
        // the root plus six IDs.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.rootContentView, 1);
        sViewsWithIds.put(trends.beauty.art.R.id.tvName, 2);
        sViewsWithIds.put(trends.beauty.art.R.id.tvCount, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.recyclerViewRes, 4);
        sViewsWithIds.put(trends.beauty.art.R.id.progress, 5);
        sViewsWithIds.put(trends.beauty.art.R.id.btAction, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the indices run backwards here:
        // btAction is slot 6 and tvName is slot 2.
        super(bindingComponent, root, 0
            , (trends.beauty.art.widget.ButtonColorView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag, then records this binding as the root tag so a later bind
        // can return it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
