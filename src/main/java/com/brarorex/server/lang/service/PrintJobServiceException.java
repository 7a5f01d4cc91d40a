/*
 * Base service exception for print job failures, carrying only a message.
 */
package com.brarorex.server.lang.service;

public class PrintJobServiceException extends ServiceException {

    public PrintJobServiceException(String message) {
        super(message);
    }
}
