package com.prisara.union;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  @Deprecated
  public static final String APPLICATION_ID = "com.prisara.union";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "AdMainNativePayWithoutBiguoRed";
  public static final String FLAVOR_channel = "AdMain";
  public static final String FLAVOR_pay = "nativePay";
  public static final String FLAVOR_biguoRed = "withoutBiguoRed";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v4.7.10";
  public static final String LIBRARY_PACKAGE_NAME = "com.prisara.union";
}
