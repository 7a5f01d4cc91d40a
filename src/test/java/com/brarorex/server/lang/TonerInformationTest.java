/*
 * Checks that TonerInformation keeps a fraction or an error for each toner color, writes them into
 * a printer attribute store and reads them back, and turns them into a status and a text. A
 * map-backed Attributes lets the tests inspect the exact keys written. The shared sample has two
 * colors with fractions and one with an error, and it is used for the round trip, the threshold
 * checks and the level text.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.TonerInformation.TonerColor;
import com.brarorex.server.lang.TonerInformation.TonerStatus;
import com.brarorex.server.lang.TonerLevel.TonerLevelError;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class TonerInformationTest {

    /** A printer's attribute store, as the server hands it in. */
    static class MapAttributes implements Attributes {
        /**
         * Left open so assertions can read the raw stored values.
         */
        final Map<String, Object> map = new HashMap<>();

        private Object get(String name, Object def) {
            return map.getOrDefault(name, def);
        }

        public void remove(String name) { map.remove(name); }
        public void setString(String name, String value) { map.put(name, value); }
        public String getString(String name, String def) { return (String) get(name, def); }
        public void setDouble(String name, double value) { map.put(name, value); }
        public double getDouble(String name, double def) { return (Double) get(name, def); }
        public void setDate(String name, Date value) { map.put(name, value); }
        public Date getDate(String name, Date def) { return (Date) get(name, def); }
        public void setLong(String name, long value) { map.put(name, value); }
        public long getLong(String name, long def) { return (Long) get(name, def); }
        public void setBoolean(String name, boolean value) { map.put(name, value); }
        public boolean getBoolean(String name, boolean def) { return (Boolean) get(name, def); }
        public void setLongString(String name, String value, int max) { map.put(name, value); }
    }

    private static TonerInformation sample() {
        TonerInformation ti = new TonerInformation(new Date(1000));
        ti.setTonerPercent(TonerColor.Black, 0.42);
        ti.setTonerPercent(TonerColor.Yellow, 0.2);
        // Cyan gets an error instead of a fraction, so it has no level for the lowest-value and
        // status checks.
        ti.setTonerLevelError(TonerColor.Cyan, TonerLevelError.CAPACITY_UNKNOWN);
        return ti;
    }

    @Test
    void savesToAndLoadsFromPrinterAttributes() {
        MapAttributes attrs = new MapAttributes();
        // Magenta and cyan start with old fractions. Saving must remove the fraction key of every
        // color the sample has no fraction for, as the assertions below check.
        attrs.setDouble("toner.magenta", 0.9);
        attrs.setDouble("toner.cyan", 0.5);

        sample().saveToPrinterAttribs(attrs);

        assertEquals(0.42, attrs.map.get("toner.black"));
        // An error is saved as its text under the color key plus ".error", in place of the
        // fraction key.
        assertEquals("toner capacity unknown", attrs.map.get("toner.cyan.error"));
        assertFalse(attrs.map.containsKey("toner.cyan"));
        assertFalse(attrs.map.containsKey("toner.magenta"));
        TonerInformation loaded = TonerInformation.loadFromPrinterAttribs(attrs);
        // Loading rebuilds an object equal to a fresh sample, and the update time is checked on
        // its own.
        assertEquals(sample(), loaded);
        assertEquals(new Date(1000), loaded.getLastUpdated());
    }

    @Test
    void loadReadsUnknownErrorNameAsLevelUnknown() {
        MapAttributes attrs = new MapAttributes();
        // The error name matches no TonerLevelError. Even though a fraction is stored for the same
        // color, getError reports LEVEL_UNKNOWN.
        attrs.setString("toner.red.error", "jammed");
        attrs.setDouble("toner.red", 0.3);
        TonerInformation ti = TonerInformation.loadFromPrinterAttribs(attrs);
        assertEquals(Optional.of(TonerLevelError.LEVEL_UNKNOWN), ti.getError(TonerColor.Red));
        // With no stored update time, the loaded object uses new Date(0).
        assertEquals(new Date(0), ti.getLastUpdated());
    }

    @Test
    void statusComparesLevelsWithThresholds() {
        TonerInformation ti = sample();
        // Only fractions count toward the lowest value: Yellow at 0.2 is below Black at 0.42, and
        // Cyan's error is left out.
        assertEquals(Optional.of(0.2), ti.getLowestTonerValue());
        // The lowest value 0.2 is compared with both thresholds. It is above 0.1 but below 0.25,
        // giving Low. With 0.21 as the first threshold it is below both, giving VeryLow. With 0.2
        // as the second it is not below it, giving OK, so the comparisons are strictly less-than.
        assertEquals(TonerStatus.Low, ti.getTonerStatus(0.1, 0.25));
        assertEquals(TonerStatus.VeryLow, ti.getTonerStatus(0.21, 0.25));
        assertEquals(TonerStatus.OK, ti.getTonerStatus(0.1, 0.2));
        assertEquals(TonerStatus.OK, ti.getTonerStatusForColor(0.1, 0.25, TonerColor.Black));
        // A color with an error and a color with no entry both give UNKNOWN.
        assertEquals(TonerStatus.UNKNOWN, ti.getTonerStatusForColor(0.1, 0.25, TonerColor.Cyan));
        assertEquals(TonerStatus.UNKNOWN, ti.getTonerStatusForColor(0.1, 0.25, TonerColor.Green));

        TonerInformation errorsOnly = new TonerInformation(new Date());
        // A negative fraction is stored as LEVEL_UNKNOWN, so an object holding only errors has no
        // lowest value and an UNKNOWN overall status.
        errorsOnly.setTonerPercent(TonerColor.Blue, -1);
        assertEquals(Optional.of(TonerLevelError.LEVEL_UNKNOWN), errorsOnly.getError(TonerColor.Blue));
        assertEquals(Optional.empty(), errorsOnly.getLowestTonerValue());
        assertEquals(TonerStatus.UNKNOWN, errorsOnly.getTonerStatus(0.1, 0.25));
    }

    @Test
    void levelTextUsesMessages() {
        // Colors appear as Black, Cyan, Yellow rather than in the order they were set. The
        // fraction 0.42 prints as 42%, and the Cyan error uses its message text.
        assertEquals("Black: 42%, Cyan: Toner capacity unknown, Yellow: 20%", sample().getTonerLevelText(Locale.US));
        assertEquals("No toner information available", new TonerInformation(new Date()).getTonerLevelText(Locale.US));
    }

    @Test
    void tonerLevelCapsFractionAndReadsStoredErrorNames() {
        // A fraction above 1 is capped at 1.0, and a negative one leaves the level with no toner
        // information.
        assertEquals(Optional.of(1.0), new TonerLevel(1.7).getPercent());
        assertFalse(new TonerLevel(-0.5).hasTonerLevelInfo());
        assertEquals(Optional.of(TonerLevelError.LEVEL_SOME_TONER), new TonerLevel("some toner available").getError());
        TonerLevel level = new TonerLevel(TonerLevelError.LEVEL_UNKNOWN);
        // Setting a percent on a level built from an error clears that error.
        level.setPercent(0.5);
        assertTrue(level.hasPercent());
        assertFalse(level.hasError());
    }
}
