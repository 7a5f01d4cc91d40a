/*
 * Maps four named PDF compression settings to the integer levels 0, 3, 5 and 10. valueOf(int)
 * scans values() for an exact match and returns null for any other number, such as 4.
 */
package com.brarorex.server.lang;

public enum PdfCompressionLevelEnum {
    NONE(0),
    LOW(3),
    MEDIUM(5),
    HIGH(10);

    private final int compressionLevel;

    private PdfCompressionLevelEnum(int value) {
        this.compressionLevel = value;
    }

    public int getValue() {
        return compressionLevel;
    }

    public static PdfCompressionLevelEnum valueOf(int val) {
        for (PdfCompressionLevelEnum v : values()) {
            if (v.compressionLevel == val) {
                return v;
            }
        }

        return null;
    }
}
