/*
 * Tests how a job release response becomes a map of status data, and how printer statuses produce
 * localized texts. The test expects the map to hold the status name, a status message, the number
 * of jobs released, the printer ids as strings and the printer status name. The message is a fixed
 * text for some statuses, otherwise the response's display message, and otherwise empty.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.brarorex.server.lang.ext.device.JobReleaseResponse.JobReleaseErrorInfo;
import com.brarorex.server.lang.ext.device.release.PrintReleaseStatusDataCreator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class JobReleasePrinterStatusTest {

    @Test
    void releaseIntoAJammedPrinterGivesStatusDataAndTexts() {
        // No jobs were released, and the error info names printers 5 and 6 with a paper jam. The
        // TreeSet keeps the ids ordered so the list comparison below is stable.
        JobReleaseResponse response = new JobReleaseResponse(JobReleaseStatus.QUEUE_IN_ERROR, 0,
                new JobReleaseErrorInfo(new TreeSet<>(Arrays.asList(5L, 6L)), JobReleasePrinterStatus.PAPER_JAM));
        Map<String, Object> data = PrintReleaseStatusDataCreator.create(response);

        assertEquals("QUEUE_IN_ERROR", data.get("status"));
        assertEquals("The target queue to release on is currently in error. Correct the error and retry.",
                data.get("statusMessage"));
        assertEquals(0, data.get("jobsReleased"));
        // The ids are turned into strings in set order.
        assertEquals(Arrays.asList("5", "6"), data.get("printerIds"));
        // The printer status is stored as its enum name and read back with valueOf.
        JobReleasePrinterStatus status = JobReleasePrinterStatus.valueOf((String) data.get("printerStatus"));
        assertEquals("The printer has a paper jam. Your job is held until it is cleared.",
                status.getLocalizedMessage(Locale.ENGLISH, 1));
        assertEquals("The printer has a paper jam. Your jobs are held until it is cleared.",
                status.getLocalizedMessage(Locale.ENGLISH, 2));
    }

    @Test
    void statusMessagesUseFixedTextsOrTheDisplayMessage() {
        JobReleaseErrorInfo info = new JobReleaseErrorInfo(Collections.singleton(1L), JobReleasePrinterStatus.OFFLINE);
        Map<String, Object> noCredit = PrintReleaseStatusDataCreator.create(
                new JobReleaseResponse(JobReleaseStatus.NO_CREDIT, 0, "ignored", info));
        assertEquals("Not enough credit.", noCredit.get("statusMessage"));
        // Printer ids are left out here even though error info was given.
        assertFalse(noCredit.containsKey("printerIds"));
        // Without a display message, this status falls back to its fixed text.
        assertEquals("Configuration error (no compatible queues for redirection).", PrintReleaseStatusDataCreator
                .create(new JobReleaseResponse(JobReleaseStatus.NO_POTENTIAL_REDIRECT_QUEUES, 0)).get("statusMessage"));
        // With a display message, QUEUE_IN_ERROR uses it instead of the fixed text seen in the
        // first test.
        assertEquals("Queue busy", PrintReleaseStatusDataCreator
                .create(new JobReleaseResponse(JobReleaseStatus.QUEUE_IN_ERROR, 0, "Queue busy")).get("statusMessage"));
        assertEquals("Done", PrintReleaseStatusDataCreator
                .create(new JobReleaseResponse(JobReleaseStatus.SUCCESS, 3, "Done")).get("statusMessage"));
        // With neither a display message nor a fixed text, the message is an empty string, not
        // null.
        assertEquals("", PrintReleaseStatusDataCreator
                .create(new JobReleaseResponse(JobReleaseStatus.SUCCESS, 3)).get("statusMessage"));
    }

    @Test
    void shortMessageComesFromShortKeysAndMessageFromErrorKeys() {
        // The short text comes from the status-specific short key.
        assertEquals("Paper jam", JobReleasePrinterStatus.PAPER_JAM.getLocalizedShortMessage(Locale.ENGLISH));
        assertEquals("The printer has a paper jam.", JobReleasePrinterStatus.PAPER_JAM.getLocalizedMessage(Locale.ENGLISH));
        // No status-specific key: the generic one is used.
        assertEquals("The printer is in error.", JobReleasePrinterStatus.DOOR_OPEN.getLocalizedMessage(Locale.ENGLISH));
        assertEquals("The printer has a problem. Your job is held until it is ready.",
                JobReleasePrinterStatus.DOOR_OPEN.getLocalizedMessage(null, 1));
        assertEquals("The printer has a problem. Your jobs are held until it is ready.",
                JobReleasePrinterStatus.DOOR_OPEN.getLocalizedMessage(null, 0));
    }
}
