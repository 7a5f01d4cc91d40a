/*
 * Holds the two external device type identifiers as shared string constants.
 */
package com.brarorex.server.lang.ext.device.sharp;

public class Constants {

    public static final String EXT_DEVICE_TYPE_SHARP_OSA_N2 = "EXT_SHARP_OSA_N2";
    public static final String EXT_DEVICE_TYPE_TOSHIBA_ECONNECT_N2 = "EXT_TOSHIBA_ECONN_N2";


}
