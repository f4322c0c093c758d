/*
 * Maps layout resource ids and root view tags to the binding classes for nine layouts. Each
 * R.layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1
 * to 9, which picks a switch case. That case requires the root view's tag to equal the layout's
 * expected tag string before it constructs the binding. getLayoutId runs the other way, from tag
 * string to R.layout id, through a separate map. Ids for layouts not listed here yield null or 0
 * rather than an exception.
 */
package trends.beauty.art;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trends.beauty.art.databinding.ActivityGalleryBindingImpl;
import trends.beauty.art.databinding.ActivityMainBindingImpl;
import trends.beauty.art.databinding.ActivityPhotoCutBindingImpl;
import trends.beauty.art.databinding.ActivityResDialogBindingImpl;
import trends.beauty.art.databinding.ActivityTextBindingImpl;
import trends.beauty.art.databinding.ContentNativeHomePageAdBindingImpl;
import trends.beauty.art.databinding.EditorActivityBindingImpl;
import trends.beauty.art.databinding.MirrorImageActivityBindingImpl;
import trends.beauty.art.databinding.ViewNavigationMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPHOTOCUT = 3;

  private static final int LAYOUT_ACTIVITYRESDIALOG = 4;

  private static final int LAYOUT_ACTIVITYTEXT = 5;

  private static final int LAYOUT_CONTENTNATIVEHOMEPAGEAD = 6;

  private static final int LAYOUT_EDITORACTIVITY = 7;

  private static final int LAYOUT_MIRRORIMAGEACTIVITY = 8;

  private static final int LAYOUT_VIEWNAVIGATIONMAIN = 9;

  /**
   * Filled once in the static block below; its keys are R.layout ids and its values the LAYOUT_
   * constants, with the initial capacity matching the nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.activity_photo_cut, LAYOUT_ACTIVITYPHOTOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.activity_res_dialog, LAYOUT_ACTIVITYRESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.content_native_home_page_ad, LAYOUT_CONTENTNATIVEHOMEPAGEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.editor_activity, LAYOUT_EDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.mirror_image_activity, LAYOUT_MIRRORIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(trends.beauty.art.R.layout.view_navigation_main, LAYOUT_VIEWNAVIGATIONMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_main's R.layout id maps to 2 and selects the LAYOUT_ACTIVITYMAIN case;
    // an id absent from the table comes back as 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout whose root view carries no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERY: {
          // The tag must match exactly; a view carrying any other tag object, string or not,
          // reaches the IllegalArgumentException below.
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCUT: {
          if ("layout/activity_photo_cut_0".equals(tag)) {
            return new ActivityPhotoCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESDIALOG: {
          if ("layout/activity_res_dialog_0".equals(tag)) {
            return new ActivityResDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_res_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNATIVEHOMEPAGEAD: {
          if ("layout/content_native_home_page_ad_0".equals(tag)) {
            return new ContentNativeHomePageAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_native_home_page_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORACTIVITY: {
          if ("layout/editor_activity_0".equals(tag)) {
            return new EditorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MIRRORIMAGEACTIVITY: {
          if ("layout/mirror_image_activity_0".equals(tag)) {
            return new MirrorImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mirror_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONMAIN: {
          if ("layout/view_navigation_main_0".equals(tag)) {
            return new ViewNavigationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup table, since every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a handled layout id with a tagged first view ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the map both yield 0.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup loads that class and runs its static block on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any other id, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new mapper instance on every call; the list always holds exactly this one
    // dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose static block runs on first use of sKeys, so the table is built
   * lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings checked in getDataBinder and values the matching R.layout ids, the
     * reverse of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_gallery_0", trends.beauty.art.R.layout.activity_gallery);
      sKeys.put("layout/activity_main_0", trends.beauty.art.R.layout.activity_main);
      sKeys.put("layout/activity_photo_cut_0", trends.beauty.art.R.layout.activity_photo_cut);
      sKeys.put("layout/activity_res_dialog_0", trends.beauty.art.R.layout.activity_res_dialog);
      sKeys.put("layout/activity_text_0", trends.beauty.art.R.layout.activity_text);
      sKeys.put("layout/content_native_home_page_ad_0", trends.beauty.art.R.layout.content_native_home_page_ad);
      sKeys.put("layout/editor_activity_0", trends.beauty.art.R.layout.editor_activity);
      sKeys.put("layout/mirror_image_activity_0", trends.beauty.art.R.layout.mirror_image_activity);
      sKeys.put("layout/view_navigation_main_0", trends.beauty.art.R.layout.view_navigation_main);
    }
  }
}
