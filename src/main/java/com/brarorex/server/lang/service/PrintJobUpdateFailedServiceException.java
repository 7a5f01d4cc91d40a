/*
 * Print job service error whose message is "Unable to modify job: " followed by the job id.
 */
package com.brarorex.server.lang.service;

public class PrintJobUpdateFailedServiceException extends PrintJobServiceException {

    public PrintJobUpdateFailedServiceException(String jobIdStr) {
        super("Unable to modify job: "+jobIdStr);
    }
}
