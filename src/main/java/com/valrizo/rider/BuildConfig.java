package com.valrizo.rider;

/**
 * The build's constants, written by hand as no Gradle build generates them here. This build makes
 * the release app.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
