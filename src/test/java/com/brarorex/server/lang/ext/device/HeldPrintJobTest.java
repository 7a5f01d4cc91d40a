package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brarorex.server.lang.ext.device.release.Cost;
import com.brarorex.server.lang.ext.device.release.PrintSettings;
import com.brarorex.server.lang.ext.device.release.PrintSettingsEditable;
import com.brarorex.server.lang.ext.device.release.PrintedTime;

import java.util.Date;

import org.junit.jupiter.api.Test;

class HeldPrintJobTest {

    private static HeldPrintJob job(int pages, PrintSettings settings) {
        return new HeldPrintJob("ev1", "report.pdf", "desc", "pc1", "alice", pages, "printer1",
                PrintedTime.of(new Date(0), "00:00"), settings, Cost.of(1.0, "$1.00"),
                PrintSettingsEditable.editable(), null, null);
    }

    @Test
    void totalPagesFollowTheCopiesOfTheActiveSettings() {
        HeldPrintJob original = job(10, PrintSettings.builder().copies(1).build());

        HeldPrintJob twoCopies = original.updateSettings(PrintSettings.builder().copies(2).build(), null);
        assertEquals(20, twoCopies.getTotalPages());
        assertEquals(10, twoCopies.getOriginalTotalPages());

        HeldPrintJob back = twoCopies.updateSettings(null, null);
        assertEquals(10, back.getTotalPages());
        assertEquals(10, back.getOriginalTotalPages());
    }
}
