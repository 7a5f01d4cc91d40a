package com.brarorex.server.lang.service;

import com.brarorex.server.lang.PastPrintEvent;

/**
 * Service that processes PastPrintEvent records one call at a time.
 */
public interface PrintEventManager {

    /**
     * Processes a past print event.
     */
    public void processPastPrintEvent(PastPrintEvent pastPrintEvent);

}
