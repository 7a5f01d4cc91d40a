/*
 * Signals a rejected session id; the message embeds the id and asks for a new session.
 */
package com.brarorex.server.lang.device.session;

import biz.brarorex.pcng.util.ApplicationException;

public class InvalidSessionException extends ApplicationException {

    public InvalidSessionException(String sessionId) {
        super("Invalid server session " + sessionId + ". Session must be re-initiated.");
    }
}
