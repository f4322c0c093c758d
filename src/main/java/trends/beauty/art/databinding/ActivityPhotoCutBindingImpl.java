/*
 * Concrete binding for the photo-cut layout. A static table assigns each ID'd view a slot in a
 * 22-entry array. The public constructor fills that array from the root view, and the private
 * constructor casts each slot into the matching superclass field. The layout has no includes and
 * no variables, so the single dirty flag only records that a bind pass is pending, and
 * executeBindings clears it.
 */
package trends.beauty.art.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPhotoCutBindingImpl extends ActivityPhotoCutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to place.
        sIncludes = null;
        // Slots 1 to 21 hold the ID'd views; slot 0 is the root RelativeLayout, which needs no ID
        // entry. The total of 22 must match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.viewHeaderDone, 1);
        sViewsWithIds.put(trends.beauty.art.R.id.collage_header, 2);
        sViewsWithIds.put(trends.beauty.art.R.id.button_cancel, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.button_apply, 4);
        sViewsWithIds.put(trends.beauty.art.R.id.viewLoading, 5);
        sViewsWithIds.put(trends.beauty.art.R.id.textView2, 6);
        sViewsWithIds.put(trends.beauty.art.R.id.rlMainScreen, 7);
        sViewsWithIds.put(trends.beauty.art.R.id.ivImageModifier, 8);
        sViewsWithIds.put(trends.beauty.art.R.id.llRootCrop, 9);
        sViewsWithIds.put(trends.beauty.art.R.id.rlToolbox, 10);
        sViewsWithIds.put(trends.beauty.art.R.id.llSubToolCrop, 11);
        sViewsWithIds.put(trends.beauty.art.R.id.btCropPhoto, 12);
        sViewsWithIds.put(trends.beauty.art.R.id.checkBoxNoneCrop, 13);
        sViewsWithIds.put(trends.beauty.art.R.id.btReset, 14);
        sViewsWithIds.put(trends.beauty.art.R.id.llSubToolCropEdit, 15);
        sViewsWithIds.put(trends.beauty.art.R.id.topTip, 16);
        sViewsWithIds.put(trends.beauty.art.R.id.discreteSeekBarAlpha, 17);
        sViewsWithIds.put(trends.beauty.art.R.id.btMoreCut, 18);
        sViewsWithIds.put(trends.beauty.art.R.id.btReset2, 19);
        sViewsWithIds.put(trends.beauty.art.R.id.viewBottom, 20);
        sViewsWithIds.put(trends.beauty.art.R.id.llAds, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoCutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 22-slot array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoCutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass parameter order, with each index matching the table
        // above: for example, btCropPhoto is slot 12 and viewLoading is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[17]
            , (trends.beauty.art.widget.MergerImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Slot 0 is the root. Its layout tag is cleared, and setRootTag stores this binding on
        // root so a later bind can return it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the only dirty bit and then requesting a rebind schedules one executeBindings pass.
     */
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
