/*
 * Holds the type identifier strings for four specific external device kinds as public constants.
 */
package com.brarorex.server.lang.ext.device;

public class ExtDeviceTypes {

  public static final String EXT_DEVICE_TYPE_XEROX = "EXT_XEROX";
  public static final String EXT_DEVICE_TYPE_KM_3 = "EXT_KONICA_MINOLTA_3";
  public static final String EXT_DEVICE_TYPE_KM_4 = "EXT_KONICA_MINOLTA_4";
  public static final String EXT_DEVICE_TYPE_CANON = "EXT_CANON";

}
