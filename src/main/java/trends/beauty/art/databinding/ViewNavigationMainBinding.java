/*
 * Holds typed references to the views of the view_navigation_main layout: six LinearLayout rows
 * and one TextView. The inflate overloads inflate that layout through DataBindingUtil, and the
 * ones lacking a DataBindingComponent substitute the default one. bind wraps a view tree that is
 * already inflated. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores them unchanged in public final fields.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import trends.beauty.art.R;

public abstract class ViewNavigationMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llRate;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Argument order must match the casts in the subclass constructor. localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    protected ViewNavigationMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llAbout
            , LinearLayout llFeedback
            , LinearLayout llHeader
            , LinearLayout llRate
            , LinearLayout llSetting
            , LinearLayout llShare
            , TextView tvPrivacy) {
        super(bindingComponent, root, localFieldCount);
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llHeader = llHeader;
        this.llRate = llRate;
        this.llSetting = llSetting;
        this.llShare = llShare;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (ViewNavigationMainBinding)DataBindingUtil.<ViewNavigationMainBinding>inflate(inflater, R.layout.view_navigation_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the returned root is not attached and gets no parent layout
        // parameters.
        return (ViewNavigationMainBinding)DataBindingUtil.<ViewNavigationMainBinding>inflate(inflater, R.layout.view_navigation_main, null, false, bindingComponent);
    }

    public static ViewNavigationMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNavigationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches the view against the view_navigation_main layout id before casting the result.
        return (ViewNavigationMainBinding)bind(bindingComponent, view, R.layout.view_navigation_main);
    }
}
