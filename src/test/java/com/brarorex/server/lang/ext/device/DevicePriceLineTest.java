/*
 * Checks how a device price line reads and writes its config text "SIZE,gray,duplex" with Y/N
 * flags. Parsing trims and ignores case and falls back to defaults, and writing gives an
 * upper-case size and Y or N.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.PaperSizeEnum;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class DevicePriceLineTest {

    @Test
    void priceLineIsReadFromConfigAndWrittenBack() {
        // "a3 , N,y" reads as A3, not gray scale, duplex, and is written back as "A3,N,Y".
        DevicePriceLine line = new DevicePriceLine(2, "a3 , N,y");
        assertEquals(PaperSizeEnum.A3, line.getPaperSize());
        assertFalse(line.isGrayScale());
        assertTrue(line.isDuplex());
        assertEquals("A3,N,Y", line.saveToConfigLine());
        // Saved lines survive a read and write unchanged, hyphenated sizes included.
        for (String saved : new String[] {"LETTER,Y,N", "JIS-B4,N,N"}) {
            assertEquals(saved, new DevicePriceLine(1, saved).saveToConfigLine());
        }

        // The costed line writes the same three fields, with the page cost held apart from the
        // line.
        DevicePriceLineWithCost priced = new DevicePriceLineWithCost(3, PaperSizeEnum.A4, true, true, 0.15);
        assertEquals("A4,Y,Y", priced.saveToConfigLine());
        assertEquals(0.15, priced.getPageCost());
    }

    @Test
    void defaultsFollowTheLocaleAndUnknownSizesBecomeLetter() {
        // The default locale is changed below, so it is restored in finally to leave other tests
        // unaffected.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CANADA);
            // With no text the size follows the locale, LETTER for Canada and A4 for the UK, with
            // gray scale on and duplex off.
            assertEquals("LETTER,Y,N", new DevicePriceLine(1).saveToConfigLine());
            Locale.setDefault(Locale.UK);
            assertEquals("A4,Y,N", new DevicePriceLine(1).saveToConfigLine());
            // Missing flags take those defaults, an unknown size becomes LETTER, and flags other
            // than Y or N fall back too.
            assertEquals("A5,Y,N", new DevicePriceLine(1, "A5").saveToConfigLine());
            assertEquals("LETTER,N,Y", new DevicePriceLine(1, "Poster,N,Y").saveToConfigLine());
            assertEquals("A4,Y,N", new DevicePriceLine(1, "A4,maybe,?").saveToConfigLine());
        } finally {
            Locale.setDefault(saved);
        }
        // A null paper size is written as LETTER.
        assertEquals("LETTER,N,N", new DevicePriceLine(1, null, false, false).saveToConfigLine());
    }
}
