package com.veltevik.kaodimuserapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltevik.kaodimuserapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "veltevik";
  public static final int VERSION_CODE = 376;
  public static final String VERSION_NAME = "3.53.1";
  /**
   * Server that every API call goes to instead of the country and flavour hosts, read from the
   * system property "veltevik.server" (e.g. http://127.0.0.1:8089). Empty keeps the app's own hosts.
   */
  public static final String SERVER_URL = System.getProperty("veltevik.server", "");
}
