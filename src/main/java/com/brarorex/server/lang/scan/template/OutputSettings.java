/*
 * Groups the output settings for a capture: the permitted file types, plus resolution and colour
 * mode. These default to 300 DPI and colour and are user-editable.
 */
package com.brarorex.server.lang.scan.template;

import com.brarorex.server.lang.scan.ColorModeEnum;
import com.brarorex.server.lang.scan.DPIEnum;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A class representing the optional output settings for a capture action
 */
public class OutputSettings {

    /**
     * Serialized under "file_type"; it starts with no file types chosen.
     */
    @JsonProperty("file_type")
    private final FileTypeOutputSetting fileType = new FileTypeOutputSetting();

    private final LockableScanSetting<DPIEnum> dpi = new LockableScanSetting<>(DPIEnum._300);
    private final LockableScanSetting<ColorModeEnum> color = new LockableScanSetting<>(ColorModeEnum.COLOR);

    public FileTypeOutputSetting getFileType() {
        return fileType;
    }

    public LockableScanSetting<DPIEnum> getDpi() {
        return dpi;
    }

    public LockableScanSetting<ColorModeEnum> getColor() {
        return color;
    }

}
