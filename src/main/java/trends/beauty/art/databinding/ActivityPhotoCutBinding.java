/*
 * Abstract typed view holder for the photo-cut layout: its constructor stores one final reference
 * for each ID'd view. The static inflate methods build the layout through DataBindingUtil, and the
 * bind methods wrap a view that is already inflated. A concrete subclass locates the views in the
 * inflated tree and passes them in constructor parameter order. Callers then reach views through
 * these public fields instead of looking them up by ID.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import trends.beauty.art.widget.MergerImageView;

public abstract class ActivityPhotoCutBinding extends ViewDataBinding {
    /**
     * Field names follow the view IDs in the layout. Each field is final and set once in the
     * constructor, so a view added to the layout needs both a new field and a new constructor
     * parameter.
     */
    @NonNull
    public final Button btCropPhoto;

    @NonNull
    public final Button btMoreCut;

    @NonNull
    public final Button btReset;

    @NonNull
    public final Button btReset2;

    @NonNull
    public final TextView buttonApply;

    @NonNull
    public final ImageView buttonCancel;

    @NonNull
    public final CheckBox checkBoxNoneCrop;

    @NonNull
    public final RelativeLayout collageHeader;

    @NonNull
    public final SeekBar discreteSeekBarAlpha;

    @NonNull
    public final MergerImageView ivImageModifier;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llRootCrop;

    @NonNull
    public final LinearLayout llSubToolCrop;

    @NonNull
    public final LinearLayout llSubToolCropEdit;

    @NonNull
    public final RelativeLayout rlMainScreen;

    @NonNull
    public final LinearLayout rlToolbox;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout topTip;

    @NonNull
    public final RelativeLayout viewBottom;

    @NonNull
    public final RelativeLayout viewHeaderDone;

    @NonNull
    public final RelativeLayout viewLoading;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete
     * subclass passes 0. The view parameters arrive in alphabetical order of field name, and each
     * one is stored unchanged in the field of the same name.
     */
    protected ActivityPhotoCutBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, Button btCropPhoto, Button btMoreCut, Button btReset,
          Button btReset2, TextView buttonApply, ImageView buttonCancel, CheckBox checkBoxNoneCrop,
          RelativeLayout collageHeader, SeekBar discreteSeekBarAlpha,
          MergerImageView ivImageModifier, LinearLayout llAds, LinearLayout llRootCrop,
          LinearLayout llSubToolCrop, LinearLayout llSubToolCropEdit,
          RelativeLayout rlMainScreen, LinearLayout rlToolbox, TextView textView2,
          LinearLayout topTip, RelativeLayout viewBottom, RelativeLayout viewHeaderDone,
          RelativeLayout viewLoading) {
      // The superclass keeps the binding component and the root view. Java requires this call to
      // come before the field assignments.
      super(_bindingComponent, _root, _localFieldCount);
       this.btCropPhoto = btCropPhoto;
       this.btMoreCut = btMoreCut;
       this.btReset = btReset;
       this.btReset2 = btReset2;
       this.buttonApply = buttonApply;
       this.buttonCancel = buttonCancel;
       this.checkBoxNoneCrop = checkBoxNoneCrop;
       this.collageHeader = collageHeader;
       this.discreteSeekBarAlpha = discreteSeekBarAlpha;
       this.ivImageModifier = ivImageModifier;
       this.llAds = llAds;
       this.llRootCrop = llRootCrop;
       this.llSubToolCrop = llSubToolCrop;
       this.llSubToolCropEdit = llSubToolCropEdit;
       this.rlMainScreen = rlMainScreen;
       this.rlToolbox = rlToolbox;
       this.textView2 = textView2;
       this.topTip = topTip;
       this.viewBottom = viewBottom;
       this.viewHeaderDone = viewHeaderDone;
       this.viewLoading = viewLoading;
  }
    /**
     * Uses the default DataBindingComponent. If attachToRoot is true, the inflated layout is added
     * to root; with a null root it is only inflated.
     */
    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the activity_photo_cut layout and returns the binding registered
      // for it, typed as this class.
      return DataBindingUtil.<ActivityPhotoCutBinding>inflate(inflater, trends.beauty.art.R.layout.activity_photo_cut, root, attachToRoot, bindingComponent);
  }
    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    /**
     * Same as above but with a caller-chosen component: the parent is null and attachToRoot is
     * false.
     */
    @NonNull
    public static ActivityPhotoCutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ActivityPhotoCutBinding>inflate(inflater, trends.beauty.art.R.layout.activity_photo_cut, null, false, bindingComponent);
  }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityPhotoCutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static ActivityPhotoCutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
      // The layout ID selects the binding class the library builds for the view; the result is
      // cast down to this type.
      return (ActivityPhotoCutBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.activity_photo_cut);
  }
}
