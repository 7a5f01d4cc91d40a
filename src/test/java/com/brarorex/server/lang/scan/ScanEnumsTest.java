/*
 * Checks the static lookups and per-constant properties of the scan setting enums: lookups by name
 * with getEnum, the fixed mapping key each enum type reports, how file types map to what the
 * device produces, and how rotations convert to degrees.
 */
package com.brarorex.server.lang.scan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScanEnumsTest {

    @Test
    void looksUpSettingsByNameAndMappingKey() {
        // getEnum takes the digits without the leading underscore of the constant name, so "400"
        // yields _400.
        assertSame(DPIEnum._400, DPIEnum.getEnum("400"));
        assertEquals(600, DPIEnum._600.asInteger());
        // The common list leaves out _400 and comes back read-only, so callers cannot change it.
        assertEquals(List.of(DPIEnum._100, DPIEnum._200, DPIEnum._300, DPIEnum._600),
                DPIEnum.getCommonScanJobSettings());
        assertThrows(UnsupportedOperationException.class, () -> DPIEnum.getCommonScanJobSettings().clear());
        assertSame(ColorModeEnum.GRAYSCALE, ColorModeEnum.getFaxColor());
        assertSame(DuplexModeEnum.ENABLED, DuplexModeEnum.getEnum("ENABLED"));
        assertSame(BatchSplitModeEnum.ON_BLANK, BatchSplitModeEnum.getEnum("ON_BLANK"));
        // An unknown name yields null instead of throwing.
        assertNull(BatchSplitModeEnum.getEnum("NEVER"));
        assertEquals(List.of(CompleteReason.SUCCESS, CompleteReason.ERROR, CompleteReason.CANCELLED),
                CompleteReason.getEnumList());

        assertEquals("scan-dpi", DPIEnum.getMappingKey());
        assertEquals("scan-color-mode", ColorModeEnum.getMappingKey());
        assertEquals("scan-duplex", DuplexModeEnum.getMappingKey());
        assertEquals("scan-file-type", FileTypeEnum.getMappingKey());
        assertEquals("scan-clockwise-rotation", ClockwiseRotationEnum.getMappingKey());
    }

    @Test
    void fileTypesMapToTheirDeviceType() {
        // DOCX is produced from a PDF on the device, while TIFF maps to itself; the String
        // overloads below apply the same mapping by name and give false for null.
        assertSame(FileTypeEnum.PDF, FileTypeEnum.DOCX.getMfdType());
        assertSame(FileTypeEnum.TIFF, FileTypeEnum.TIFF.getMfdType());
        assertTrue(FileTypeEnum.SEARCHABLE_PDF.isOcrRequired());
        assertFalse(FileTypeEnum.PDF.isOcrRequired());
        assertTrue(FileTypeEnum.SEARCHABLE_PDF.isPdfOnMfd());
        assertFalse(FileTypeEnum.JPEG.isPdfOnMfd());
        assertTrue(FileTypeEnum.TIFF.isTiffOnMfd());
        assertTrue(FileTypeEnum.isPdfOnMfd("DOCX"));
        assertFalse(FileTypeEnum.isPdfOnMfd("PNG"));
        assertFalse(FileTypeEnum.isPdfOnMfd(null));
        assertTrue(FileTypeEnum.isTiffOnMfd("TIFF"));
        assertFalse(FileTypeEnum.isTiffOnMfd("PDF"));
        assertFalse(FileTypeEnum.isTiffOnMfd(null));
        // SEARCHABLE_PDF shares the pdf extension, and extensions come back in lower case.
        assertEquals("pdf", FileTypeEnum.getFileExtensionForType("SEARCHABLE_PDF"));
        assertEquals("docx", FileTypeEnum.getFileExtensionForType("DOCX"));
    }

    @Test
    void rotationConvertsToDegreesExceptNone() {
        assertEquals(270, ClockwiseRotationEnum.getEnum("270").convertToInt());
        assertTrue(ClockwiseRotationEnum.NONE.isNone());
        assertFalse(ClockwiseRotationEnum._90.isNone());
        // NONE has no degree value, so convertToInt throws; check isNone before converting.
        assertThrows(IllegalStateException.class, ClockwiseRotationEnum.NONE::convertToInt);
        assertEquals(4, ClockwiseRotationEnum.getEnumList().size());
    }
}
