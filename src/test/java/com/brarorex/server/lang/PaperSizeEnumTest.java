/*
 * Checks PaperSizeEnum lookups by name, alias and dimensions with their CUSTOM fallback, the
 * shared tolerance setting, the per-locale lists and scan mappings, and the unit getters.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class PaperSizeEnumTest {

    @Test
    void findsSizeByNameAliasDimensionsAndFallsBackToCustom() {
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize("a4"));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize("ISO_A4"));
        // 211 x 298 is 1 mm off A4's 210 x 297 in each direction, which is inside the default 3%.
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize(211, 298));
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize("Poster"));
    }

    @Test
    void dimensionMatchIgnoresOrientationAndHonoursTolerance() {
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize(298, 211));
        // Against 210 x 297, a size of 200 x 290 is off by 10 mm (about 4.8%) and 7 mm (about
        // 2.4%), so 3% fails and 5% passes.
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize(200, 290, 3));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize(200, 290, 5));
        // A zero width stays CUSTOM even with a 5% tolerance.
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize(0, 297, 5));
        try {
            // The tolerance is static state shared by every lookup, so the finally block puts back
            // 3% for the other tests.
            PaperSizeEnum.setTolerancePercent(5);
            assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize(200, 290));
            // Out of range resets to the default 3%, not to the previous value.
            PaperSizeEnum.setTolerancePercent(21);
            assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize(200, 290));
        } finally {
            PaperSizeEnum.setTolerancePercent(3);
        }
    }

    @Test
    void nameLookupRetriesWithoutUpperCaseRSuffix() {
        assertEquals(PaperSizeEnum.A6, PaperSizeEnum.findMatchingSize("A6_R"));
        // Only an upper-case _R suffix is stripped on the retry, so a6_r stays CUSTOM even though
        // a4 matched without regard to case.
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize("a6_r"));
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize("_R"));
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize(" "));
        // The cast selects the String overload, and null gives CUSTOM rather than an exception.
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize((String) null));
    }

    @Test
    void localeListsAndScanSizeMapping() {
        assertEquals(Arrays.asList(PaperSizeEnum.LETTER, PaperSizeEnum.LEGAL, PaperSizeEnum.SIZE_11X17),
            PaperSizeEnum.getCommonSizesFor(Locale.CANADA));
        assertEquals(Arrays.asList(PaperSizeEnum.A4, PaperSizeEnum.A3), PaperSizeEnum.getCommonSizesFor(Locale.UK));
        // The scan list is ordered A3, A4, A5, unlike the common list, which puts A4 first.
        assertEquals(Arrays.asList(PaperSizeEnum.A3, PaperSizeEnum.A4, PaperSizeEnum.A5),
            PaperSizeEnum.getScanJobCommonSizesFor(Locale.GERMANY));
        assertEquals(PaperSizeEnum.LETTER, PaperSizeEnum.getScanJobCommonSizesDefaultValue(Locale.US));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.getScanJobCommonSizesDefaultValue(Locale.FRANCE));

        // A4 maps to LETTER in the US and LEGAL maps to A5 in the UK, while a size with no
        // counterpart, such as B5 in the US, gives null.
        assertEquals(PaperSizeEnum.LETTER, PaperSizeEnum.getScanJobPaperSizeForLocale(PaperSizeEnum.A4, Locale.US));
        assertEquals(PaperSizeEnum.A5, PaperSizeEnum.getScanJobPaperSizeForLocale(PaperSizeEnum.LEGAL, Locale.UK));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.getScanJobPaperSizeForLocale(PaperSizeEnum.A4, Locale.UK));
        assertEquals(PaperSizeEnum.AUTO_SAME,
            PaperSizeEnum.getScanJobPaperSizeForLocale(PaperSizeEnum.AUTO_SAME, Locale.US));
        assertNull(PaperSizeEnum.getScanJobPaperSizeForLocale(PaperSizeEnum.B5, Locale.US));
    }

    @Test
    void unitGettersAndDisplayName() {
        // 11 in times 25.4 gives 279.4 mm.
        assertEquals(279.4, PaperSizeEnum.LETTER.getHeightMM(), 1e-9);
        assertEquals(8.5, PaperSizeEnum.LETTER.getWidthIN(), 1e-9);
        // SIZE_15X11 has a width of 11 in, so the first number in the name is not the width.
        assertEquals(11, PaperSizeEnum.SIZE_15X11.getWidthIN(), 1e-9);
        // 0.210 m times 0.297 m gives 0.06237 m², and the length is the 297 mm height.
        assertEquals(0.06237, PaperSizeEnum.A4.getPageAreaM2(), 1e-9);
        assertEquals(0.297, PaperSizeEnum.A4.getPageLengthInMetres(), 1e-9);
        // The alias follows in parentheses when there is one; QUARTO has none.
        assertEquals("A4 (ISO_A4)", PaperSizeEnum.A4.getDisplayName());
        assertEquals("QUARTO", PaperSizeEnum.QUARTO.getDisplayName());
    }
}
