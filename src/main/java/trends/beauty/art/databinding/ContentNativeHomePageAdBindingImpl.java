/*
 * Concrete binding for content_native_home_page_ad. sViewsWithIds maps each child id to a slot of
 * the array that mapBindings fills: slot 0 is the root RelativeLayout and slots 1 to 4 are the ad
 * views. The layout has no variables or observed fields, so executeBindings only reads and clears
 * the dirty flags.
 */
package trends.beauty.art.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ContentNativeHomePageAdBindingImpl extends ContentNativeHomePageAdBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; the four ids take slots 1 to 4 because
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.ivAdIcon, 1);
        sViewsWithIds.put(trends.beauty.art.R.id.tvAdHeadline, 2);
        sViewsWithIds.put(trends.beauty.art.R.id.tvAdBody, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.btAdAction, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentNativeHomePageAdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentNativeHomePageAdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map above: button 4, icon 1, body 3, headline 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared and then replaced by setRootTag, so the view can later be found
        // through this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can be dirty here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll avoids seeing a half-updated flag.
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
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock so that a concurrent
            // invalidateAll is not lost. There are no expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
