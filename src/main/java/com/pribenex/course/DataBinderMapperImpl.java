/*
 * Resolves this module's data-binding layouts. A layout resource id is turned into a small local
 * id, the root view's tag is checked against the expected layout tag, and the matching generated
 * binding class is constructed. Reverse lookups map a tag string back to its layout resource and a
 * local property id to its name. collectDependencies lists further mappers to consult. All tables
 * are static and filled once in static initialisers, and layouts not listed here yield null or 0.
 */
package com.pribenex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this table.
   */
  private static final int LAYOUT_COURSEACTIVITYLERANLIST = 1;

  private static final int LAYOUT_COURSEFRAGMENTLEARNLIST = 2;

  private static final int LAYOUT_COURSEFRAGMENTWEB = 3;

  private static final int LAYOUT_FRAGMENTCHILD = 4;

  private static final int LAYOUT_FRAGMENTCOURSE = 5;

  private static final int LAYOUT_FRAGMENTLISTCOURSE = 6;

  private static final int LAYOUT_ITEMCOURSECATALOG = 7;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ constants, with seven entries,
   * one per layout below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.course_activity_leranlist, LAYOUT_COURSEACTIVITYLERANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.course_fragment_learnlist, LAYOUT_COURSEFRAGMENTLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.course_fragment_web, LAYOUT_COURSEFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.fragment_list_course, LAYOUT_FRAGMENTLISTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribenex.course.R.layout.item_course_catalog, LAYOUT_ITEMCOURSECATALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_child looks up 4, which selects the LAYOUT_FRAGMENTCHILD case,
    // and with tag layout/fragment_child_0 that case returns a FragmentChildBindingImpl; an
    // unknown id yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag, so a view with no tag is rejected before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COURSEACTIVITYLERANLIST: {
          // Only the exact _0 tag is accepted; any other tag on a view for this layout throws
          // instead of returning null.
          if ("layout/course_activity_leranlist_0".equals(tag)) {
            return new com.pribenex.course.databinding.CourseActivityLeranlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_leranlist is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTLEARNLIST: {
          if ("layout/course_fragment_learnlist_0".equals(tag)) {
            return new com.pribenex.course.databinding.CourseFragmentLearnlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_learnlist is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTWEB: {
          if ("layout/course_fragment_web_0".equals(tag)) {
            return new com.pribenex.course.databinding.CourseFragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILD: {
          if ("layout/fragment_child_0".equals(tag)) {
            return new com.pribenex.course.databinding.FragmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new com.pribenex.course.databinding.FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCOURSE: {
          if ("layout/fragment_list_course_0".equals(tag)) {
            return new com.pribenex.course.databinding.FragmentListCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECATALOG: {
          if ("layout/item_course_catalog_0".equals(tag)) {
            return new com.pribenex.course.databinding.ItemCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_catalog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the seven above, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts this only demands a tag on the first view; no case builds a binding, so
    // every call that gets past the tag check returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/item_course_catalog_0 gives R.layout.item_course_catalog, while a tag
    // missing from the map gives null, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, the only keys InnerBrLookup holds.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below: the data-binding base adapters, the
    // com.chad.library mapper and the com.pribenex.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pribenex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so its table is filled by that class's static initialiser on first
   * access to sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewMode");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewnode");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/course_activity_leranlist_0", com.pribenex.course.R.layout.course_activity_leranlist);
      sKeys.put("layout/course_fragment_learnlist_0", com.pribenex.course.R.layout.course_fragment_learnlist);
      sKeys.put("layout/course_fragment_web_0", com.pribenex.course.R.layout.course_fragment_web);
      sKeys.put("layout/fragment_child_0", com.pribenex.course.R.layout.fragment_child);
      sKeys.put("layout/fragment_course_0", com.pribenex.course.R.layout.fragment_course);
      sKeys.put("layout/fragment_list_course_0", com.pribenex.course.R.layout.fragment_list_course);
      sKeys.put("layout/item_course_catalog_0", com.pribenex.course.R.layout.item_course_catalog);
    }
  }
}
