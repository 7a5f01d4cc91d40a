/*
 * Checks that PastPrintEvent.buildFromMap turns uploaded strings into typed fields, keeps defaults
 * for blank values and names the key of a malformed value. It also checks that
 * setEventTimeWithCorrection keeps times near now.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PastPrintEventTest {

    @Test
    void buildsEventFromUploadedMap() throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("event-time", "20240102T030405Z");
        m.put("job-type", "copy");
        m.put("user", "alice");
        m.put("printer", "lab-1");
        m.put("total-pages", "4");
        m.put("total-color-pages", "1");
        m.put("copies", "2");
        // "yes" is read as true.
        m.put("duplex", "yes");
        m.put("override-cost", "1.25");
        m.put("override-shared-account-id", "77");
        m.put("paper-width-mm", "210");

        PastPrintEvent e = PastPrintEvent.buildFromMap(m);

        // The expected date is parsed without the Z in the default time zone, so the event time is
        // expected to be read as local time.
        assertEquals(new SimpleDateFormat("yyyyMMdd'T'HHmmss").parse("20240102T030405"), e.getEventTime());
        assertEquals(PrintJobType.COPY, e.getJobType());
        assertEquals("alice", e.getAssociatedUser());
        assertEquals("lab-1", e.getPrinterName());
        assertEquals(4, e.getTotalPages());
        assertEquals(1, e.getTotalColorPages());
        assertEquals(2, e.getCopies());
        assertTrue(e.isDuplex());
        assertEquals(1.25, e.getOverrideCost());
        assertEquals(77L, e.getOverrideSharedAccountId());
        assertEquals(210, e.getPaperWidthMM());
    }

    @Test
    void blankValuesKeepDefaults() {
        Map<String, String> m = new HashMap<>();
        // Values that are blank or only whitespace count as absent.
        m.put("event-time", " ");
        m.put("job-type", "");
        m.put("copies", " ");
        m.put("override-cost", "");
        PastPrintEvent e = PastPrintEvent.buildFromMap(m);
        assertNull(e.getEventTime());
        // The defaults are PRINT and one copy.
        assertEquals(PrintJobType.PRINT, e.getJobType());
        assertEquals(1, e.getCopies());
        assertNull(e.getOverrideCost());
        // A map without a document name leaves it null, but a null map yields an empty name.
        assertNull(e.getDocumentName());
        assertEquals("", PastPrintEvent.buildFromMap(null).getDocumentName());
    }

    @Test
    void malformedValueNamesItsKey() {
        // Each pair is tried alone in a fresh map. Decimals are refused where whole numbers are
        // expected, as with 1.5 and 210.5, and so is a date without the T time part.
        String[][] bad = {{"event-time", "2024-01-02"}, {"job-type", "staple"}, {"document-size-kb", "1.5"},
            {"total-pages", "x"}, {"total-color-pages", "x"}, {"copies", "x"}, {"override-cost", "x"},
            {"override-shared-account-id", "x"}, {"paper-width-mm", "210.5"}, {"paper-height-mm", "x"}};
        for (String[] kv : bad) {
            Map<String, String> m = new HashMap<>();
            m.put(kv[0], kv[1]);
            IllegalArgumentException ex = assertThrows(IllegalArgumentException.class,
                () -> PastPrintEvent.buildFromMap(m));
            // The message must begin with the key in quotes, whatever the parser adds after it.
            assertTrue(ex.getMessage().startsWith("Invalid value for '" + kv[0] + "': "), ex.getMessage());
        }
    }

    @Test
    void eventTimeCorrectionKeepsTimesWithinAnHour() {
        long now = System.currentTimeMillis();
        PastPrintEvent e = new PastPrintEvent();
        Date recent = new Date(now - 30 * 60 * 1000);
        e.setEventTimeWithCorrection(recent);
        assertEquals(recent, e.getEventTime());

        // 90 minutes ahead is beyond the hour, so the time is expected to be replaced by one
        // within a minute of now, which allows for the test's own run time.
        e.setEventTimeWithCorrection(new Date(now + 90 * 60 * 1000));
        assertTrue(Math.abs(e.getEventTime().getTime() - now) < 60 * 1000, String.valueOf(e.getEventTime()));
    }
}
