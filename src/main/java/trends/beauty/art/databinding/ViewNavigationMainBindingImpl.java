/*
 * Concrete binding for view_navigation_main that fills the parent's fields from a single pass over
 * the view tree. mapBindings collects eight slots. Slots 1 to 7 come from the id table, and slot 0
 * is the root RelativeLayout, which is kept privately in mboundView0 rather than exposed. With no
 * variables or observable fields, the remaining methods only manage a dirty flag, and
 * executeBindings makes no view updates.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import trends.beauty.art.R;

public class ViewNavigationMainBindingImpl extends ViewNavigationMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.llAbout, 2);
        sViewsWithIds.put(R.id.llRate, 3);
        sViewsWithIds.put(R.id.llShare, 4);
        sViewsWithIds.put(R.id.llFeedback, 5);
        sViewsWithIds.put(R.id.llSetting, 6);
        sViewsWithIds.put(R.id.tvPrivacy, 7);
    }
    /**
     * Root of the layout, held so its tag can be cleared during construction.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The initial -1 marks all bits dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewNavigationMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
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
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id while storing nothing.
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
            // Taking and clearing the flags together under the lock keeps a concurrent
            // invalidateAll from being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
