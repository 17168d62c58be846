/*
 * Builds data-binding objects for this module's eight layouts and answers the framework's lookups
 * between layout ids, view tags and binding variable names. getDataBinder turns a resource id into
 * a local constant from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before constructing the matching binding class. getLayoutId does the reverse, from tag string to
 * resource id, and convertBrIdToString reads the small variable-name table. collectDependencies
 * hands back the mappers of three other modules, so layouts this class does not know can be
 * resolved by them.
 */
package com.pribenex.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.splash.databinding.ActivityForgetBindingImpl;
import com.pribenex.splash.databinding.ActivityLoginBindingImpl;
import com.pribenex.splash.databinding.ActivityLoginCodeBindingImpl;
import com.pribenex.splash.databinding.ActivityMainBindingImpl;
import com.pribenex.splash.databinding.ActivitySplashBindingImpl;
import com.pribenex.splash.databinding.SplashActivityCompanyBindingImpl;
import com.pribenex.splash.databinding.SplashActivityPasswordBindingImpl;
import com.pribenex.splash.databinding.SplashActivityPwsubBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFORGET = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_SPLASHACTIVITYCOMPANY = 6;

  private static final int LAYOUT_SPLASHACTIVITYPASSWORD = 7;

  private static final int LAYOUT_SPLASHACTIVITYPWSUB = 8;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 8
   * matches the eight puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity_company, LAYOUT_SPLASHACTIVITYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity_password, LAYOUT_SPLASHACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity_pwsub, LAYOUT_SPLASHACTIVITYPWSUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 2 and reaches the second case, while a layout from
    // another module yields 0, skips the switch and ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is a RuntimeException, and a tag that is not the exact expected string for the
      // layout is an IllegalArgumentException; neither case returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITYCOMPANY: {
          if ("layout/splash_activity_company_0".equals(tag)) {
            return new SplashActivityCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_company is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITYPASSWORD: {
          if ("layout/splash_activity_password_0".equals(tag)) {
            return new SplashActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITYPWSUB: {
          if ("layout/splash_activity_pwsub_0".equals(tag)) {
            return new SplashActivityPwsubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_pwsub is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the id, including when the lookup
    // gives 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is for bindings with several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and it must be non-null; the switch below names no
      // layouts, so every id still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main, and any other string gives
    // 0; the Integer is unboxed only when it is non-null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so ids other than 0, 1 and 2 come
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pribenex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewMode");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the same eight tag strings that getDataBinder compares against, each mapped back to its
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_forget_0", com.pribenex.splash.R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", com.pribenex.splash.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", com.pribenex.splash.R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", com.pribenex.splash.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.pribenex.splash.R.layout.activity_splash);
      sKeys.put("layout/splash_activity_company_0", com.pribenex.splash.R.layout.splash_activity_company);
      sKeys.put("layout/splash_activity_password_0", com.pribenex.splash.R.layout.splash_activity_password);
      sKeys.put("layout/splash_activity_pwsub_0", com.pribenex.splash.R.layout.splash_activity_pwsub);
    }
  }
}
