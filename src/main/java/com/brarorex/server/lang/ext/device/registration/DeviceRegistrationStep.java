package com.brarorex.server.lang.ext.device.registration;

/**
 * Extension point for registration/cleanup steps
 */
public interface DeviceRegistrationStep extends DeviceRegistration {

    /**
     * Get required flag.
     * If step is not required, it will be ignored if failed.
     * @return Required of not
     */
    boolean isRequired();

    /**
     * Get exception if failed
     * @return Exception or null
     */
    Exception getException();

    /**
     * Mark failed with given exception
     */
    void fail(Exception exception);


    /**
     * Mark succeeded
     */
    void succeed();

}
