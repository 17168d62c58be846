package com.pribenex.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.pribenex.base";

  public static final String HOST_EMBA_URL = "https://api.learning-host.example/";

  public static final String HOST_H5_URL = "https://h5.learning-host.example/#/";

  public static final String HOST_SERVER_URL = "https://server.learning-host.example/";

  public static final String THEMECOLOR = "#FF204";
}
