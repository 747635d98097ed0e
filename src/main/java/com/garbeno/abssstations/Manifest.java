package com.garbeno.abssstations;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated permission name; it must match the application id.
   */
  public static final class permission {
    /**
     * Permission required to receive messages directed only to this app.
     */
    public static final String C2D_MESSAGE = "pt.abss.radiopositivaitaliapt.permission.C2D_MESSAGE";
  }
}
