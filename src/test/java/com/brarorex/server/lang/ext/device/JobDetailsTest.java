/*
 * Tests the value classes for copy, fax and scan jobs. It covers paper sizes looked up from their
 * names, the page difference between two copy readings, which copies are comparable, and equality.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.PaperSizeEnum;

import org.junit.jupiter.api.Test;

class JobDetailsTest {

    @Test
    void copyFaxAndScanJobsReportTheirPagesAndPaper() {
        CopyJobDetails before = new CopyJobDetails("A4", true, false, 4);
        CopyJobDetails now = new CopyJobDetails("A4", true, false, 10);
        // The difference keeps the paper and flags and subtracts the argument's pages: 10 − 4 = 6.
        CopyJobDetails added = now.getDifference(before);
        assertEquals(new CopyJobDetails("A4", true, false, 6), added);
        assertEquals(PaperSizeEnum.A4, added.getPaperSizeEnum());
        // A4 resolves to 210 × 297 mm.
        assertEquals(210, added.getPaperSizeWidthMM());
        assertEquals(297, added.getPaperSizeHeightMM());

        FaxJobDetails fax = new FaxJobDetails("+1 555 0100", 3, "Letter");
        assertEquals(PaperSizeEnum.LETTER, fax.getPaperSizeEnum());
        assertEquals(3, fax.getPages());

        ScanJobDetails scan = new ScanJobDetails("alice@example.com", 5);
        assertEquals(0, scan.getColorPages());
        // A scan without a color count or paper name reports 0 color pages, CUSTOM paper and zero
        // dimensions.
        assertEquals(PaperSizeEnum.CUSTOM, scan.getPaperSizeEnum());
        assertEquals(0, scan.getPaperSizeWidthMM());
        assertEquals(0, scan.getPaperSizeHeightMM());
    }

    @Test
    void comparableCopiesNeedMatchingPaperDuplexAndGrayscale() {
        CopyJobDetails a4 = new CopyJobDetails("A4", true, false, 3);
        // An empty paper name is comparable with A4, but duplex and grayscale must still match.
        assertTrue(a4.isComparable(new CopyJobDetails("", true, false, 1)));
        assertFalse(a4.isComparable(new CopyJobDetails("Letter", true, false, 1)));
        assertFalse(a4.isComparable(new CopyJobDetails("A4", true, true, 1)));
        assertFalse(a4.isComparable(new CopyJobDetails("A4", false, false, 1)));
        // The difference can be negative: 3 − 5 = −2.
        assertEquals(-2, a4.getDifference(new CopyJobDetails("A4", true, false, 5)).getPages());
        // Asking for the difference of copies that are not comparable throws.
        assertThrows(IllegalArgumentException.class, () -> a4.getDifference(new CopyJobDetails("A3", true, false, 1)));
        // The rotated name A4_R resolves to A4.
        assertEquals(PaperSizeEnum.A4, new ScanJobDetails("d", 1, 0, "A4_R").getPaperSizeEnum());
    }

    @Test
    void equalityCoversDestinationPagesAndPaper() {
        // A fax without a paper name equals one with an empty paper name.
        assertEquals(new FaxJobDetails("d", 1), new FaxJobDetails("d", 1, ""));
        assertNotEquals(new FaxJobDetails("d", 1), new FaxJobDetails("e", 1));
        // Color pages and paper name both count in scan equality.
        assertNotEquals(new ScanJobDetails("d", 2, 1), new ScanJobDetails("d", 2, 0));
        assertNotEquals(new ScanJobDetails("d", 2, 1), new ScanJobDetails("d", 2, 1, "A4"));
        assertEquals(new ScanJobDetails("d", 2, 1, "A4").hashCode(), new ScanJobDetails("d", 2, 1, "A4").hashCode());
    }
}
