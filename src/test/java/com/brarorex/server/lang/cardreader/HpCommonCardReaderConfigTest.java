/*
 * Checks how an HP card reader setup writes its chosen card types as a comma-separated list of
 * four-character codes, and how a single code is read back as a card type.
 */
package com.brarorex.server.lang.cardreader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class HpCommonCardReaderConfigTest {

    @Test
    void writesConfiguredCardTypesFirst() {
        // The null and NOT_CONFIGURED slots are dropped, the configured types move to the front in
        // their order, and the list is filled out to four entries with 0000.
        HpCommonCardReaderConfig config = new HpCommonCardReaderConfig(true,
            null, HpCommonCardType.AWID, HpCommonCardType.NOT_CONFIGURED, HpCommonCardType.CEPAS);
        assertEquals("FA02,7A01,0000,0000", config.selectedCardTypesAsString());
        // A disabled config writes an empty string whatever types it holds.
        config.setEnabled(false);
        assertEquals("", config.selectedCardTypesAsString());
    }

    @Test
    void readsCardTypeBytes() {
        assertEquals(HpCommonCardType.HID_PROX, HpCommonCardType.fromCardTypeBytes("EF04"));
        assertEquals(HpCommonCardType.NOT_CONFIGURED, HpCommonCardType.fromCardTypeBytes(null));
        assertEquals(HpCommonCardType.NOT_CONFIGURED, HpCommonCardType.fromCardTypeBytes(""));
        // Code matching is case-sensitive, so lower-case letters throw, while null or empty gives
        // NOT_CONFIGURED.
        assertThrows(IllegalArgumentException.class, () -> HpCommonCardType.fromCardTypeBytes("ef04"));
    }

    @Test
    void everyCardTypeHasAText() {
        assertEquals("EM 410X ALTERNATE", HpCommonCardType.EM_410X_ALTERNATE.getLocalizedMessage(Locale.ENGLISH));
        // Every type must yield a text with a null locale without throwing.
        for (HpCommonCardType type : HpCommonCardType.values()) {
            type.getLocalizedMessage(null);
        }
    }
}
