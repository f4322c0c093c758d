/*
 * Binds the main screen's inflated view tree to the typed fields of ActivityMainBinding. Static
 * tables map each view ID and one included navigation layout to a slot in a 33-entry array. The
 * public constructor has mapBindings fill that array from the root view, and the private
 * constructor casts each slot to its widget type and hands it to the superclass. The included
 * navigation binding is kept as a child, so invalidation, pending-binding checks, the lifecycle
 * owner and rebinding all pass through to it. A single dirty flag, guarded by this object's
 * monitor, records whether a rebind is pending.
 */
package trends.beauty.art.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the slot count, and it must match the size passed to mapBindings: slot 0 is the
        // root, slot 1 the navigation view, slot 2 the included binding, and slots 3 to 32 the
        // ID'd views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include sits inside slot 1, the NavigationView, and its binding lands in slot 2,
        // which the private constructor reads back as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"view_navigation_main"},
            new int[] {2},
            new int[] {trends.beauty.art.R.layout.view_navigation_main});
        // Each put pairs a layout ID with its slot in the bindings array, and the private
        // constructor indexes the array by these numbers. Renumbering an entry here means changing
        // the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(trends.beauty.art.R.id.mainLayout, 3);
        sViewsWithIds.put(trends.beauty.art.R.id.viewContainerTopPromotion, 4);
        sViewsWithIds.put(trends.beauty.art.R.id.vpTopPromotion, 5);
        sViewsWithIds.put(trends.beauty.art.R.id.ipiTopPromotion, 6);
        sViewsWithIds.put(trends.beauty.art.R.id.viewContainerMainAction, 7);
        sViewsWithIds.put(trends.beauty.art.R.id.containerNativeHomeAd, 8);
        sViewsWithIds.put(trends.beauty.art.R.id.llWhatNew, 9);
        sViewsWithIds.put(trends.beauty.art.R.id.sl_more, 10);
        sViewsWithIds.put(trends.beauty.art.R.id.adLogo, 11);
        sViewsWithIds.put(trends.beauty.art.R.id.adWatermark, 12);
        sViewsWithIds.put(trends.beauty.art.R.id.tvRateApp, 13);
        sViewsWithIds.put(trends.beauty.art.R.id.viewSponsored, 14);
        sViewsWithIds.put(trends.beauty.art.R.id.tvSponsored, 15);
        sViewsWithIds.put(trends.beauty.art.R.id.bannerRec, 16);
        sViewsWithIds.put(trends.beauty.art.R.id.viewFeaturesTitle, 17);
        sViewsWithIds.put(trends.beauty.art.R.id.tvCollection, 18);
        sViewsWithIds.put(trends.beauty.art.R.id.tvCollectionTip, 19);
        sViewsWithIds.put(trends.beauty.art.R.id.vpStickers, 20);
        sViewsWithIds.put(trends.beauty.art.R.id.ipi, 21);
        sViewsWithIds.put(trends.beauty.art.R.id.containerCustomAd, 22);
        sViewsWithIds.put(trends.beauty.art.R.id.rlDetailCustom, 23);
        sViewsWithIds.put(trends.beauty.art.R.id.ivLogo, 24);
        sViewsWithIds.put(trends.beauty.art.R.id.tvHeadline, 25);
        sViewsWithIds.put(trends.beauty.art.R.id.rlTopContent, 26);
        sViewsWithIds.put(trends.beauty.art.R.id.containerNativeCustom, 27);
        sViewsWithIds.put(trends.beauty.art.R.id.ivPromotion, 28);
        sViewsWithIds.put(trends.beauty.art.R.id.ivWatermarkTopLeft, 29);
        sViewsWithIds.put(trends.beauty.art.R.id.tvAdvertiser, 30);
        sViewsWithIds.put(trends.beauty.art.R.id.tvActionCall, 31);
        sViewsWithIds.put(trends.beauty.art.R.id.gallery_fragment_container, 32);
    }
    /**
     * Binding for the included navigation layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it without a null check.
     */
    @Nullable
    private final trends.beauty.art.databinding.ViewNavigationMainBinding mboundView1;

    /**
     * mapBindings walks the root view tree once and returns a 33-element array, filled according
     * to the tables above, which the private constructor then unpacks.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and onFieldChange returns false. The casts
        // follow the superclass parameter order, not slot order: for example, slot 0 (the root)
        // becomes the DrawerLayout and slot 32 becomes the gallery FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (trends.beauty.art.widget.ad.AdRectangle) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[32]
            , (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[21]
            , (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.design.widget.NavigationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (trends.beauty.art.widget.SquareLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[20]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clears the tags that the drawer root and the navigation view carried from the layout.
        // setRootTag then stores this binding on root, so a later bind on that view can return it.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (trends.beauty.art.databinding.ViewNavigationMainBinding) bindings[2];
        // Registering the included binding as contained makes it part of this binding's hierarchy,
        // so it is rebound together with the parent.
        setContainedBinding(this.mboundView1);
        this.navView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty bit is set, and the child is invalidated, before requestRebind. The next
        // executeBindings pass therefore covers both this layout and the navigation include.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
