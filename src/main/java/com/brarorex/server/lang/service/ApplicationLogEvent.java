/*
 * Immutable pair of a log message and its level.
 */
package com.brarorex.server.lang.service;

public class ApplicationLogEvent {

    final ApplicationLogLevelEnum level;
    final String message;

    public ApplicationLogLevelEnum getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The constructor takes the message first and the level second, the reverse of the field
     * order.
     */
    public ApplicationLogEvent(String message, ApplicationLogLevelEnum level) {
        this.level = level;
        this.message = message;
    }
}
