/*
 * Gives typed access to the views of the activity_gallery layout. Callers get an instance only
 * through the static inflate and bind methods. These pass the layout resource to DataBindingUtil
 * or ViewDataBinding.bind and cast the returned binding. Overloads without a DataBindingComponent
 * use the default component. The constructor stores each view in a public final field, so the
 * references never change afterward.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import trends.beauty.art.widget.ad.AdBanner;

/**
 * Abstract: instances come from a concrete subclass that hands the views to the protected
 * constructor.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerAdBanner;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AdBanner viewBanner;
    /**
     * The views after localFieldCount must arrive in this order, which is alphabetical by field
     * name. Swapping two of the same type, such as the three ImageViews, still compiles but stores
     * them in the wrong fields.
     */
    protected ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout containerAdBanner, ImageView ivAction, ImageView ivChange, ImageView ivDelete
        , RelativeLayout rlEmpty, RecyclerView rv, TextView tvNo, TextView tvTitle, AdBanner viewBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerAdBanner = containerAdBanner;
        this.ivAction = ivAction;
        this.ivChange = ivChange;
        this.ivDelete = ivDelete;
        this.rlEmpty = rlEmpty;
        this.rv = rv;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.viewBanner = viewBanner;
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding for this layout
        // id that is not an ActivityGalleryBinding.
        return (ActivityGalleryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, trends.beauty.art.R.layout.activity_gallery,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to
        // a view hierarchy itself.
        return (ActivityGalleryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, trends.beauty.art.R.layout.activity_gallery,
                null, false, bindingComponent);
    }
    public static ActivityGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGalleryBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.activity_gallery);
    }
}
