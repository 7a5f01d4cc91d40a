/*
 * Groups the input settings for a scan, orientation and duplex, and presets them to portrait with
 * duplex disabled.
 */
package com.brarorex.server.lang.scan.template;

import com.brarorex.server.lang.scan.DuplexModeEnum;
import com.brarorex.server.lang.scan.OrientationEnum;

/**
 * A class representing the optional input settings for a capture action
 */
public class InputSettings {

    /**
     * The fields are final and have no setters, so every call returns the same ScanSetting
     * instances.
     */
    private final ScanSetting<OrientationEnum> orientation = new ScanSetting<>(OrientationEnum.PORTRAIT);
    private final ScanSetting<DuplexModeEnum> duplex = new ScanSetting<>(DuplexModeEnum.DISABLED);

    public ScanSetting<OrientationEnum> getOrientation() {
        return orientation;
    }

    public ScanSetting<DuplexModeEnum> getDuplex() {
        return duplex;
    }
}
