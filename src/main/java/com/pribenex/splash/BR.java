package com.pribenex.splash;

/**
 * Property ids used in this module's bindings; 0 (_all) means every property changed. The ids match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewMode = 1;

  public static final int viewModel = 2;
}
