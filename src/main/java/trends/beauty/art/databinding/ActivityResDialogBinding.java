/*
 * Abstract typed view holder for the resource dialog layout, exposing its six ID'd views as final
 * public fields. The inflate overloads create the layout through DataBindingUtil, with or without
 * a parent, and the bind overloads wrap a view that is already inflated. A concrete subclass finds
 * the views and supplies them to the constructor.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import trends.beauty.art.widget.ButtonColorView;

public abstract class ActivityResDialogBinding extends ViewDataBinding {
    @NonNull
    public final ButtonColorView btAction;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerViewRes;

    @NonNull
    public final ConstraintLayout rootContentView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * The view parameters come in alphabetical field order and are stored unchanged.
     * _localFieldCount goes to the superclass; the concrete subclass passes 0.
     */
    protected ActivityResDialogBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, ButtonColorView btAction, ProgressBar progress,
          RecyclerView recyclerViewRes, ConstraintLayout rootContentView, TextView tvCount,
          TextView tvName) {
      super(_bindingComponent, _root, _localFieldCount);
       this.btAction = btAction;
       this.progress = progress;
       this.recyclerViewRes = recyclerViewRes;
       this.rootContentView = rootContentView;
       this.tvCount = tvCount;
       this.tvName = tvName;
  }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityResDialogBinding>inflate(inflater, trends.beauty.art.R.layout.activity_res_dialog, root, attachToRoot, bindingComponent);
  }
    /**
     * Inflates with no parent and attaches it to nothing.
     */
    @NonNull
    public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    /**
     * Same, with a caller-chosen component.
     */
    @NonNull
    public static ActivityResDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityResDialogBinding>inflate(inflater, trends.beauty.art.R.layout.activity_res_dialog, null, false, bindingComponent);
  }
    public static ActivityResDialogBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
    /**
     * The layout ID tells the library which binding type to build for the view; the result is cast
     * to this class.
     */
    public static ActivityResDialogBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
      return (ActivityResDialogBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.activity_res_dialog);
  }
}
