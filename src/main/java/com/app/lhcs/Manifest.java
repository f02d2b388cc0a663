package com.app.lhcs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.app.lhcs.permission.JPUSH_MESSAGE";
  }
}
