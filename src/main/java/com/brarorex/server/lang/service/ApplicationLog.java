package com.brarorex.server.lang.service;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * Application logging service. logRaw writes a message as given, with an optional class name. The
 * other log methods take a message plus substitution values. Every filter argument to
 * countLogEntries may be null.
 */
public interface ApplicationLog {

    /**
     * Log messages to the physical log.
     */
    public void logRaw(@Nullable String className, ApplicationLogLevelEnum logLevel, String message);

    /**
     * Logs a message with an optional group of substitution values.
     */
    public void log(Class<?> clazz, ApplicationLogLevelEnum logLevel, String msg, String... substitutionParms);

    /**
     * Log messages from an external system.
     */
    public void log(String externalSystemName, Class<?> clazz, ApplicationLogLevelEnum logLevelEnum, String msg, String... substitutionParms);

    /**
     * Logs a message with an optional group of substitution values.
     */
    public void logInfo(Class<?> clazz, String msg, String... substitutionParms);

    /**
     * Logs a message with an optional group of substitution values.
     */
    public void logWarn(Class<?> clazz, String msg, String... substitutionParms);

    /**
     * Logs a message with an optional group of substitution values.
     */
    public void logError(Class<?> clazz, String msg, String... substitutionParms);

    /**
     * Count log entries that match the search filter
     */
    public int countLogEntries(@Nullable String uiSourceID, @Nullable ApplicationLogLevelEnum logLevel, @Nullable Date minEntryDate, @Nullable Date maxEntryDate, @Nullable String msgContent);
}
