/*
 * Print job service error whose message is "Job not found: " followed by the job id.
 */
package com.brarorex.server.lang.service;

public class PrintJobMissingServiceException extends PrintJobServiceException {

    public PrintJobMissingServiceException(String jobIdStr) {
        super("Job not found: "+jobIdStr);
    }
}
