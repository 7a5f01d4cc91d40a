package com.brarorex.server.lang.service;

/**
 * Thrown by the server's services when a request cannot be carried out.
 */
public class ServiceException extends RuntimeException {

    /**
     * Unchecked, so service methods need not declare it.
     */
    public ServiceException(String message) {
        super(message);
    }
}
