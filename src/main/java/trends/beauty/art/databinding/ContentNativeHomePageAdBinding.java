/*
 * Data binding class for the content_native_home_page_ad layout. It exposes its action button,
 * icon, body text and headline as final fields. Static factories inflate or bind that layout, and
 * the overloads without a component fill in DataBindingUtil's default one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ContentNativeHomePageAdBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdAction;

    @NonNull
    public final ImageView ivAdIcon;

    @NonNull
    public final TextView tvAdBody;

    @NonNull
    public final TextView tvAdHeadline;

    /**
     * tvAdBody and tvAdHeadline are both TextViews, so swapping them in a caller would still
     * compile. Callers must pass them in the declared order.
     */
    protected ContentNativeHomePageAdBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, Button btAdAction, ImageView ivAdIcon, TextView tvAdBody, TextView tvAdHeadline) {
      super(_bindingComponent, _root, _localFieldCount);
       this.btAdAction = btAdAction;
       this.ivAdIcon = ivAdIcon;
       this.tvAdBody = tvAdBody;
       this.tvAdHeadline = tvAdHeadline;
  }
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default binding component and keeps the caller's parent and attach choice.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ContentNativeHomePageAdBinding>inflate(inflater, trends.beauty.art.R.layout.content_native_home_page_ad, root, attachToRoot, bindingComponent);
  }
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ContentNativeHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, so the caller adds the root view itself.
      return DataBindingUtil.<ContentNativeHomePageAdBinding>inflate(inflater, trends.beauty.art.R.layout.content_native_home_page_ad, null, false, bindingComponent);
  }
    public static ContentNativeHomePageAdBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static ContentNativeHomePageAdBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
      // Binds a view tree that already exists and casts the result to this type.
      return (ContentNativeHomePageAdBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.content_native_home_page_ad);
  }
}
