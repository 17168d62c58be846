/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local index from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP. That index
 * picks a switch case, which checks the root view's tag against the expected layout tag and builds
 * the binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. Unknown layouts yield null or 0 rather than an error, while a known layout
 * with a missing or wrong tag throws. collectDependencies supplies two further mappers for layouts
 * outside this module.
 */
package com.pribenex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.databinding.BaseSearchSingleResultPageBindingImpl;
import com.pribenex.base.databinding.BaseSearchUiBindingImpl;
import com.pribenex.base.databinding.DialogLearningShareLiveBindingImpl;
import com.pribenex.base.databinding.DialogLearningShareNormalBindingImpl;
import com.pribenex.base.databinding.DialogResourceFetchBindingImpl;
import com.pribenex.base.databinding.DialogSimpleCupertinoBindingImpl;
import com.pribenex.base.databinding.DialogSimpleCupertinoImgBindingImpl;
import com.pribenex.base.databinding.DialogSimpleImgBindingImpl;
import com.pribenex.base.databinding.DialogSimpleWornBindingImpl;
import com.pribenex.base.databinding.FragmentMedalDisplayBindingImpl;
import com.pribenex.base.databinding.LayoutShareActionBindingImpl;
import com.pribenex.base.databinding.RecycleFragmentCommonBindingImpl;
import com.pribenex.base.databinding.SearchWidgetBarBindingImpl;
import com.pribenex.base.databinding.ViewItemBannerBindingImpl;
import com.pribenex.base.databinding.ViewMedalDisplayBindingImpl;
import com.pribenex.base.databinding.ViewTutorialImageContainerBindingImpl;
import com.pribenex.base.databinding.WidgetFaceDetectorSurfaceViewBindingImpl;
import com.pribenex.base.databinding.WidgetPlayControlBarBindingImpl;
import com.pribenex.base.databinding.WidgetPlayStateButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a layout of this module". Each constant is a case label in the
   * getDataBinder switches.
   */
  private static final int LAYOUT_BASESEARCHSINGLERESULTPAGE = 1;

  private static final int LAYOUT_BASESEARCHUI = 2;

  private static final int LAYOUT_DIALOGLEARNINGSHARELIVE = 3;

  private static final int LAYOUT_DIALOGLEARNINGSHARENORMAL = 4;

  private static final int LAYOUT_DIALOGRESOURCEFETCH = 5;

  private static final int LAYOUT_DIALOGSIMPLECUPERTINO = 6;

  private static final int LAYOUT_DIALOGSIMPLECUPERTINOIMG = 7;

  private static final int LAYOUT_DIALOGSIMPLEIMG = 8;

  private static final int LAYOUT_DIALOGSIMPLEWORN = 9;

  private static final int LAYOUT_FRAGMENTMEDALDISPLAY = 10;

  private static final int LAYOUT_LAYOUTSHAREACTION = 11;

  private static final int LAYOUT_RECYCLEFRAGMENTCOMMON = 12;

  private static final int LAYOUT_SEARCHWIDGETBAR = 13;

  private static final int LAYOUT_VIEWITEMBANNER = 14;

  private static final int LAYOUT_VIEWMEDALDISPLAY = 15;

  private static final int LAYOUT_VIEWTUTORIALIMAGECONTAINER = 16;

  private static final int LAYOUT_WIDGETFACEDETECTORSURFACEVIEW = 17;

  private static final int LAYOUT_WIDGETPLAYCONTROLBAR = 18;

  private static final int LAYOUT_WIDGETPLAYSTATEBUTTON = 19;

  /**
   * Resource id to local index. The capacity of 19 matches the nineteen entries put below, which
   * are filled once when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout here also needs a tag entry in InnerLayoutIdLookup and a case in the single-view
    // getDataBinder, so adding a layout means updating all three places consistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_search_single_result_page, LAYOUT_BASESEARCHSINGLERESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_search_ui, LAYOUT_BASESEARCHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learning_share_live, LAYOUT_DIALOGLEARNINGSHARELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learning_share_normal, LAYOUT_DIALOGLEARNINGSHARENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resource_fetch, LAYOUT_DIALOGRESOURCEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_cupertino, LAYOUT_DIALOGSIMPLECUPERTINO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_cupertino_img, LAYOUT_DIALOGSIMPLECUPERTINOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_img, LAYOUT_DIALOGSIMPLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_worn, LAYOUT_DIALOGSIMPLEWORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_display, LAYOUT_FRAGMENTMEDALDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_action, LAYOUT_LAYOUTSHAREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_fragment_common, LAYOUT_RECYCLEFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_widget_bar, LAYOUT_SEARCHWIDGETBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_banner, LAYOUT_VIEWITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medal_display, LAYOUT_VIEWMEDALDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_image_container, LAYOUT_VIEWTUTORIALIMAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_face_detector_surface_view, LAYOUT_WIDGETFACEDETECTORSURFACEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_play_control_bar, LAYOUT_WIDGETPLAYCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_play_state_button, LAYOUT_WIDGETPLAYSTATEBUTTON);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Returns null when layoutId
   * is not one of this module's nineteen layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, for example a layout owned by another library, reads as 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry its layout tag. A view with no tag cannot be matched to a layout,
      // so this fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string of its own layout. A mismatch, such as a
        // view tagged for a different layout, throws with the received tag in the message.
        case  LAYOUT_BASESEARCHSINGLERESULTPAGE: {
          if ("layout/base_search_single_result_page_0".equals(tag)) {
            return new BaseSearchSingleResultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_search_single_result_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESEARCHUI: {
          if ("layout/base_search_ui_0".equals(tag)) {
            return new BaseSearchUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_search_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNINGSHARELIVE: {
          if ("layout/dialog_learning_share_live_0".equals(tag)) {
            return new DialogLearningShareLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learning_share_live is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNINGSHARENORMAL: {
          if ("layout/dialog_learning_share_normal_0".equals(tag)) {
            return new DialogLearningShareNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learning_share_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESOURCEFETCH: {
          if ("layout/dialog_resource_fetch_0".equals(tag)) {
            return new DialogResourceFetchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resource_fetch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLECUPERTINO: {
          if ("layout/dialog_simple_cupertino_0".equals(tag)) {
            return new DialogSimpleCupertinoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_cupertino is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLECUPERTINOIMG: {
          if ("layout/dialog_simple_cupertino_img_0".equals(tag)) {
            return new DialogSimpleCupertinoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_cupertino_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEIMG: {
          if ("layout/dialog_simple_img_0".equals(tag)) {
            return new DialogSimpleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEWORN: {
          if ("layout/dialog_simple_worn_0".equals(tag)) {
            return new DialogSimpleWornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_worn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALDISPLAY: {
          if ("layout/fragment_medal_display_0".equals(tag)) {
            return new FragmentMedalDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_display is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREACTION: {
          if ("layout/layout_share_action_0".equals(tag)) {
            // This binding class takes an array of root views, so the single view is wrapped in a
            // one-element array. The five later cases that build new View arrays follow the same
            // pattern.
            return new LayoutShareActionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_share_action is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEFRAGMENTCOMMON: {
          if ("layout/recycle_fragment_common_0".equals(tag)) {
            return new RecycleFragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHWIDGETBAR: {
          if ("layout/search_widget_bar_0".equals(tag)) {
            return new SearchWidgetBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_widget_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBANNER: {
          if ("layout/view_item_banner_0".equals(tag)) {
            return new ViewItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDALDISPLAY: {
          if ("layout/view_medal_display_0".equals(tag)) {
            return new ViewMedalDisplayBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_medal_display is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALIMAGECONTAINER: {
          if ("layout/view_tutorial_image_container_0".equals(tag)) {
            return new ViewTutorialImageContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_tutorial_image_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFACEDETECTORSURFACEVIEW: {
          if ("layout/widget_face_detector_surface_view_0".equals(tag)) {
            return new WidgetFaceDetectorSurfaceViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_face_detector_surface_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYCONTROLBAR: {
          if ("layout/widget_play_control_bar_0".equals(tag)) {
            return new WidgetPlayControlBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_play_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYSTATEBUTTON: {
          if ("layout/widget_play_state_button_0".equals(tag)) {
            return new WidgetPlayStateButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_play_state_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not know, because every one of the nineteen local
    // indexes has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Only the six layouts whose binding
   * classes take a View array are handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The other thirteen known layouts have no case here and fall through to the null return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSHAREACTION: {
          if ("layout/layout_share_action_0".equals(tag)) {
            return new LayoutShareActionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_share_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDALDISPLAY: {
          if ("layout/view_medal_display_0".equals(tag)) {
            return new ViewMedalDisplayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_medal_display is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALIMAGECONTAINER: {
          if ("layout/view_tutorial_image_container_0".equals(tag)) {
            return new ViewTutorialImageContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_image_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFACEDETECTORSURFACEVIEW: {
          if ("layout/widget_face_detector_surface_view_0".equals(tag)) {
            return new WidgetFaceDetectorSurfaceViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_face_detector_surface_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYCONTROLBAR: {
          if ("layout/widget_play_control_bar_0".equals(tag)) {
            return new WidgetPlayControlBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_play_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYSTATEBUTTON: {
          if ("layout/widget_play_state_button_0".equals(tag)) {
            return new WidgetPlayStateButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_play_state_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the layout lookup, from tag string to resource id. For example,
   * "layout/base_search_ui_0" maps to R.layout.base_search_ui. Returns 0 for a null tag or for any
   * tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, since unboxing the null from a missing
    // entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to "_all", is registered. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to consult for layouts this one does not know. One comes from the
   * data-binding base adapters and one from the com.chad.library package. Each call returns a new
   * list holding fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs on the first read of sKeys in
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag table, initialized on the first getLayoutId call with a non-null tag.
   * Its keys are the same strings the getDataBinder cases compare against, so the two sets must
   * match exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 19 rounds up to a table of 32 buckets. With the default load factor
     * of 0.75, the resize threshold is 24, so the nineteen entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is "layout/" plus the layout name plus "_0", paired with the same resource id
      // used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/base_search_single_result_page_0", R.layout.base_search_single_result_page);
      sKeys.put("layout/base_search_ui_0", R.layout.base_search_ui);
      sKeys.put("layout/dialog_learning_share_live_0", R.layout.dialog_learning_share_live);
      sKeys.put("layout/dialog_learning_share_normal_0", R.layout.dialog_learning_share_normal);
      sKeys.put("layout/dialog_resource_fetch_0", R.layout.dialog_resource_fetch);
      sKeys.put("layout/dialog_simple_cupertino_0", R.layout.dialog_simple_cupertino);
      sKeys.put("layout/dialog_simple_cupertino_img_0", R.layout.dialog_simple_cupertino_img);
      sKeys.put("layout/dialog_simple_img_0", R.layout.dialog_simple_img);
      sKeys.put("layout/dialog_simple_worn_0", R.layout.dialog_simple_worn);
      sKeys.put("layout/fragment_medal_display_0", R.layout.fragment_medal_display);
      sKeys.put("layout/layout_share_action_0", R.layout.layout_share_action);
      sKeys.put("layout/recycle_fragment_common_0", R.layout.recycle_fragment_common);
      sKeys.put("layout/search_widget_bar_0", R.layout.search_widget_bar);
      sKeys.put("layout/view_item_banner_0", R.layout.view_item_banner);
      sKeys.put("layout/view_medal_display_0", R.layout.view_medal_display);
      sKeys.put("layout/view_tutorial_image_container_0", R.layout.view_tutorial_image_container);
      sKeys.put("layout/widget_face_detector_surface_view_0", R.layout.widget_face_detector_surface_view);
      sKeys.put("layout/widget_play_control_bar_0", R.layout.widget_play_control_bar);
      sKeys.put("layout/widget_play_state_button_0", R.layout.widget_play_state_button);
    }
  }
}
