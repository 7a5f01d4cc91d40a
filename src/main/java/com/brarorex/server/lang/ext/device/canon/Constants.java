/*
 * Configuration key strings: a shared prefix and the name of the embedded version setting.
 */
package com.brarorex.server.lang.ext.device.canon;

public interface Constants {
    public static final String CONFIG_PREFIX = "ext-device.canon.";

    public static final String CONFIG_EMBEDDED_VERSION = "embedded.version";
}
