/*
 * Data binding class for the editor_activity layout. It exposes twenty views as final fields: tool
 * buttons, header controls, tool containers, lists, a slider, a pager, a loading view and the
 * photo workspace. Static factories inflate that layout or bind an existing tree. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package trends.beauty.art.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import trends.beauty.art.libs.CWorkspace.WorkspacePhotoView;

public abstract class EditorActivityBinding extends ViewDataBinding {
    /**
     * This is the first of six TextView tool buttons, btCut through btText.
     */
    @NonNull
    public final TextView btCut;

    @NonNull
    public final TextView btEffect;

    @NonNull
    public final TextView btFrame;

    @NonNull
    public final TextView btOverlay;

    @NonNull
    public final TextView btSticker;

    @NonNull
    public final TextView btText;

    /**
     * Unlike buttonSave, the back control is an ImageView.
     */
    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final TextView buttonSave;

    /**
     * This is one of the two FrameLayout containers; textToolContainer below is the other.
     */
    @NonNull
    public final FrameLayout effectContainer;

    /**
     * rvFrame and rvOverlay are the two RecyclerViews in the layout.
     */
    @NonNull
    public final RecyclerView rvFrame;

    @NonNull
    public final RecyclerView rvOverlay;

    /**
     * sbOverlayAlpha is the only SeekBar in the layout.
     */
    @NonNull
    public final SeekBar sbOverlayAlpha;

    @NonNull
    public final FrameLayout textToolContainer;

    /**
     * This starts the group of RelativeLayout and LinearLayout sections that wrap the header, the
     * loading view and the tool rows.
     */
    @NonNull
    public final RelativeLayout viewHeader;

    @NonNull
    public final RelativeLayout viewLoading;

    @NonNull
    public final LinearLayout viewOverlayTool;

    @NonNull
    public final LinearLayout viewStickerTool;

    @NonNull
    public final LinearLayout viewTools;

    @NonNull
    public final ViewPager vpSticker;

    /**
     * The workspace has the custom WorkspacePhotoView type, so the layout must use that same class
     * for its workspace view.
     */
    @NonNull
    public final WorkspacePhotoView workspace;

    /**
     * The parameters are in alphabetical order of the field names. Eight of them are TextViews and
     * several others share a type, so a caller that swaps two of them still compiles. The order
     * must match the concrete binding exactly.
     */
    protected EditorActivityBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, TextView btCut, TextView btEffect, TextView btFrame, TextView btOverlay, TextView btSticker, TextView btText, ImageView buttonBack, TextView buttonSave, FrameLayout effectContainer, RecyclerView rvFrame, RecyclerView rvOverlay, SeekBar sbOverlayAlpha, FrameLayout textToolContainer, RelativeLayout viewHeader, RelativeLayout viewLoading, LinearLayout viewOverlayTool, LinearLayout viewStickerTool, LinearLayout viewTools, ViewPager vpSticker, WorkspacePhotoView workspace) {
      super(_bindingComponent, _root, _localFieldCount);
       this.btCut = btCut;
       this.btEffect = btEffect;
       this.btFrame = btFrame;
       this.btOverlay = btOverlay;
       this.btSticker = btSticker;
       this.btText = btText;
       this.buttonBack = buttonBack;
       this.buttonSave = buttonSave;
       this.effectContainer = effectContainer;
       this.rvFrame = rvFrame;
       this.rvOverlay = rvOverlay;
       this.sbOverlayAlpha = sbOverlayAlpha;
       this.textToolContainer = textToolContainer;
       this.viewHeader = viewHeader;
       this.viewLoading = viewLoading;
       this.viewOverlayTool = viewOverlayTool;
       this.viewStickerTool = viewStickerTool;
       this.viewTools = viewTools;
       this.vpSticker = vpSticker;
       this.workspace = workspace;
  }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Keeps the caller's parent and attach flag and adds the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<EditorActivityBinding>inflate(inflater, trends.beauty.art.R.layout.editor_activity, root, attachToRoot, bindingComponent);
  }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      // Inflates editor_activity with no parent and leaves it unattached.
      return DataBindingUtil.<EditorActivityBinding>inflate(inflater, trends.beauty.art.R.layout.editor_activity, null, false, bindingComponent);
  }
    public static EditorActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static EditorActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
      // Binds an already inflated editor_activity tree and casts the result to this type.
      return (EditorActivityBinding)bind(bindingComponent, view, trends.beauty.art.R.layout.editor_activity);
  }
}
