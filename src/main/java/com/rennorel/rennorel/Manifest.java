package com.rennorel.rennorel;

public final class Manifest {
  /**
   * Custom permission name. It must match the string declared in the app manifest.
   */
  public static final class permission {
    /** Permission to use mi push service */
    public static final String MIPUSH_RECEIVE="com.rennorel.rennorel.permission.MIPUSH_RECEIVE";
  }
}
