/*
 * Gives typed access to the views of the activity_main layout, among them a DrawerLayout, a
 * NavigationView, two ViewPagers, two InkPageIndicators, a SquareLayout and an AdRectangle, plus
 * image, text and container views. The protected constructor stores each view in a public final
 * field. Callers get an instance only through the static inflate and bind methods. These pass
 * R.layout.activity_main to DataBindingUtil or ViewDataBinding.bind and cast the result, using the
 * default DataBindingComponent when none is given.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import trends.beauty.art.widget.SquareLayout;
import trends.beauty.art.widget.ad.AdRectangle;

/**
 * Abstract: a concrete subclass maps the views and calls the protected constructor with them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adLogo;
    @NonNull
    public final ImageView adWatermark;
    @NonNull
    public final AdRectangle bannerRec;
    @NonNull
    public final LinearLayout containerCustomAd;
    @NonNull
    public final RelativeLayout containerNativeCustom;
    @NonNull
    public final RelativeLayout containerNativeHomeAd;
    /**
     * Typed as DrawerLayout rather than a plain ViewGroup, so drawer methods can be called on it
     * without a cast.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout galleryFragmentContainer;
    /**
     * Held only as references; nothing in this class links either indicator to a ViewPager.
     */
    @NonNull
    public final InkPageIndicator ipi;
    @NonNull
    public final InkPageIndicator ipiTopPromotion;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivPromotion;
    @NonNull
    public final ImageView ivWatermarkTopLeft;
    @NonNull
    public final LinearLayout llWhatNew;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RelativeLayout rlDetailCustom;
    @NonNull
    public final RelativeLayout rlTopContent;
    @NonNull
    public final SquareLayout slMore;
    @NonNull
    public final TextView tvActionCall;
    @NonNull
    public final TextView tvAdvertiser;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvCollectionTip;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvRateApp;
    @NonNull
    public final TextView tvSponsored;
    @NonNull
    public final LinearLayout viewContainerMainAction;
    @NonNull
    public final RelativeLayout viewContainerTopPromotion;
    @NonNull
    public final LinearLayout viewFeaturesTitle;
    @NonNull
    public final LinearLayout viewSponsored;
    /**
     * Nothing in this class sets an adapter on either pager.
     */
    @NonNull
    public final ViewPager vpStickers;
    @NonNull
    public final ViewPager vpTopPromotion;
    /**
     * The views must arrive in this parameter order, which is alphabetical by field name. Swapping
     * two of the same type, such as two TextViews, still compiles but stores the views in the
     * wrong fields.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView adLogo, ImageView adWatermark, AdRectangle bannerRec, LinearLayout containerCustomAd
        , RelativeLayout containerNativeCustom, RelativeLayout containerNativeHomeAd
        , DrawerLayout drawerLayout, FrameLayout galleryFragmentContainer, InkPageIndicator ipi
        , InkPageIndicator ipiTopPromotion, ImageView ivLogo, ImageView ivPromotion
        , ImageView ivWatermarkTopLeft, LinearLayout llWhatNew, RelativeLayout mainLayout
        , NavigationView navView, RelativeLayout rlDetailCustom, RelativeLayout rlTopContent
        , SquareLayout slMore, TextView tvActionCall, TextView tvAdvertiser, TextView tvCollection
        , TextView tvCollectionTip, TextView tvHeadline, TextView tvRateApp, TextView tvSponsored
        , LinearLayout viewContainerMainAction, RelativeLayout viewContainerTopPromotion
        , LinearLayout viewFeaturesTitle, LinearLayout viewSponsored, ViewPager vpStickers
        , ViewPager vpTopPromotion
    ) {
        // ViewDataBinding's constructor runs before any view field below is assigned.
        super(bindingComponent, root, localFieldCount);
        this.adLogo = adLogo;
        this.adWatermark = adWatermark;
        this.bannerRec = bannerRec;
        this.containerCustomAd = containerCustomAd;
        this.containerNativeCustom = containerNativeCustom;
        this.containerNativeHomeAd = containerNativeHomeAd;
        this.drawerLayout = drawerLayout;
        this.galleryFragmentContainer = galleryFragmentContainer;
        this.ipi = ipi;
        this.ipiTopPromotion = ipiTopPromotion;
        this.ivLogo = ivLogo;
        this.ivPromotion = ivPromotion;
        this.ivWatermarkTopLeft = ivWatermarkTopLeft;
        this.llWhatNew = llWhatNew;
        this.mainLayout = mainLayout;
        this.navView = navView;
        this.rlDetailCustom = rlDetailCustom;
        this.rlTopContent = rlTopContent;
        this.slMore = slMore;
        this.tvActionCall = tvActionCall;
        this.tvAdvertiser = tvAdvertiser;
        this.tvCollection = tvCollection;
        this.tvCollectionTip = tvCollectionTip;
        this.tvHeadline = tvHeadline;
        this.tvRateApp = tvRateApp;
        this.tvSponsored = tvSponsored;
        this.viewContainerMainAction = viewContainerMainAction;
        this.viewContainerTopPromotion = viewContainerTopPromotion;
        this.viewFeaturesTitle = viewFeaturesTitle;
        this.viewSponsored = viewSponsored;
        this.vpStickers = vpStickers;
        this.vpTopPromotion = vpTopPromotion;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is not an
        // ActivityMainBinding.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, trends.beauty.art.R.layout.activity_main,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the returned binding's root is in no hierarchy
        // until the caller adds it.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, trends.beauty.art.R.layout.activity_main,
                null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout's id, then casts the result to this
        // type.
        return (ActivityMainBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.activity_main);
    }
}
