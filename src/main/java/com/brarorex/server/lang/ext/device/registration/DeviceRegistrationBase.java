/*
 * Holds the last failure of a step, marks every step as required unless a subclass overrides it,
 * and logs each failure at error level.
 */
package com.brarorex.server.lang.ext.device.registration;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for setup/cleanup steps
 */
public abstract class DeviceRegistrationBase implements DeviceRegistrationStep {

    private static final Logger logger = LoggerFactory.getLogger(DeviceRegistrationBase.class);

    private Exception exception = null;

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    @Nullable
    public Exception getException() {
        return exception;
    }

    @Override
    public void fail(Exception exception) {
        this.exception = exception;
        logger.error("Failed to register or unregister device", exception);
    }

    @Override
    public void succeed() {
        // Clears a failure recorded by an earlier attempt, so getException reflects only the
        // latest run.
        this.exception = null;
    }
}
