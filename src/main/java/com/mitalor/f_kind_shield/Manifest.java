/*
 * Holds the name of the app's custom broadcast permission as a constant.
 */
package com.mitalor.f_kind_shield;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.mitalor.f_kind_shield.permission.KW_SDK_BROADCAST";
  }
}
