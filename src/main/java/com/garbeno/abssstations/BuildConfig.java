package com.garbeno.abssstations;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "pt.abss.radiopositivaitaliapt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "positiva_pt_italia";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
}
