/*
 * Holds permission name strings as constants inside a nested permission class.
 */
package com.cyneno.awalsat7aclient;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.ofok.awalsat7aclient.permission.C2D_MESSAGE";

    public static final String MAPS_RECEIVE="com.cyneno.awalsat7aclient.map.permission.MAPS_RECEIVE";
  }
}
