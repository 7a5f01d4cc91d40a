package com.brarorex.server.lang.ext.device.registration;

/**
 * Decorator for setup/cleanup execution
 */
public interface DeviceRegistration {

    /**
     * Setup device
     * @throws Exception Registration failed
     */
    void setup() throws Exception;

    /**
     * Cleanup device
     * @throws Exception Failed to unregister
     */
    void cleanup() throws Exception;

}
