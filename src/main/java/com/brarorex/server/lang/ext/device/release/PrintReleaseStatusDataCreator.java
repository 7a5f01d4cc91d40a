/*
 * Turns a job release response into a string-keyed map of status name, user-facing message and
 * released-job count, adding printer ids and printer status only for queue errors.
 */
package com.brarorex.server.lang.ext.device.release;

import com.brarorex.server.lang.ext.device.JobReleaseResponse;
import com.brarorex.server.lang.ext.device.JobReleaseStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

public class PrintReleaseStatusDataCreator {

    private PrintReleaseStatusDataCreator() {
    }

    public static Map<String, Object> create(final JobReleaseResponse response) {
        final Map<String, Object> r = new HashMap<>();

        String statusMessage;
        // response.status must be non-null, since both the switch and name() dereference it.
        switch (response.status) {
            // The two fixed-message statuses ignore any displayMessage in the response.
            case NO_CREDIT:
                statusMessage = "Not enough credit.";
                break;

            case NO_POTENTIAL_REDIRECT_QUEUES:
                statusMessage = "Configuration error (no compatible queues for redirection).";
                break;

            case QUEUE_IN_ERROR:
                statusMessage = response.displayMessage != null ?
                        response.displayMessage :
                        "The target queue to release on is currently in error. Correct the error and retry.";
                break;

            default:
                // Other statuses pass displayMessage through, or an empty string when it is null,
                // so statusMessage is never null.
                statusMessage = response.displayMessage != null ?
                        response.displayMessage :
                        "";
                break;
        }

        r.put("status", response.status.name());
        r.put("statusMessage", statusMessage);
        r.put("jobsReleased", response.jobsReleased);

        // errorInfo on any other status is ignored. Ids become strings, e.g. ids 5 and 12 become
        // "5" and "12".
        if (response.errorInfo != null && response.status == JobReleaseStatus.QUEUE_IN_ERROR) {
            final List<String> printerIds = response.errorInfo.printerIds.stream().map(String::valueOf).collect(Collectors.toCollection(Vector::new));
            r.put("printerIds", printerIds);
            r.put("printerStatus", response.errorInfo.printerStatus.name());
        }

        return r;
    }

}
