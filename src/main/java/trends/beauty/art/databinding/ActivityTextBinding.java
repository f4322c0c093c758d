/*
 * Data binding class for the activity_text layout. It holds final references to its done button,
 * text field and font spinner. Static helpers inflate or bind that layout, and every overload
 * without a component passes DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivityTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonDone;

    @NonNull
    public final EditText etText;

    @NonNull
    public final Spinner spinnerFont;

    /**
     * The view arguments arrive from the concrete binding in this order; all three have different
     * types, so a swap would not compile.
     */
    protected ActivityTextBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, TextView buttonDone, EditText etText, Spinner spinnerFont) {
      super(_bindingComponent, _root, _localFieldCount);
       this.buttonDone = buttonDone;
       this.etText = etText;
       this.spinnerFont = spinnerFont;
  }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the four-argument form with the default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityTextBinding>inflate(inflater, trends.beauty.art.R.layout.activity_text, root, attachToRoot, bindingComponent);
  }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      // The layout is inflated with no parent and is not attached.
      return DataBindingUtil.<ActivityTextBinding>inflate(inflater, trends.beauty.art.R.layout.activity_text, null, false, bindingComponent);
  }
    public static ActivityTextBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static ActivityTextBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
      // Binds an existing view tree as activity_text and casts the result to this type.
      return (ActivityTextBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.activity_text);
  }
}
