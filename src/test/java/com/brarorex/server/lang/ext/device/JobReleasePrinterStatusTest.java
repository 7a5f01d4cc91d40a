package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class JobReleasePrinterStatusTest {

    @Test
    void shortMessageComesFromShortKeysAndMessageFromErrorKeys() {
        assertEquals("Paper jam", JobReleasePrinterStatus.PAPER_JAM.getLocalizedShortMessage(Locale.ENGLISH));
        assertEquals("The printer has a paper jam.", JobReleasePrinterStatus.PAPER_JAM.getLocalizedMessage(Locale.ENGLISH));
        // No status-specific key: the generic one is used.
        assertEquals("The printer is in error.", JobReleasePrinterStatus.DOOR_OPEN.getLocalizedMessage(Locale.ENGLISH));
    }
}
