/*
 * Declares a permission name constant for cloud-to-device messages.
 */
package com.norvenor.republicday;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.trendingapphub.republicday.permission.C2D_MESSAGE";
  }
}
