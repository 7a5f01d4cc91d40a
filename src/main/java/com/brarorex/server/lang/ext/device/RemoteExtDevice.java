/*
 * Represents a remotely managed external device whose configuration, execution, stop and change
 * hooks from ExtDevice all have empty bodies, so each call does nothing.
 */
package com.brarorex.server.lang.ext.device;

/**
 * A remotely managed external device.
 */
public class RemoteExtDevice extends ExtDevice {


    @Override
    public void readAndVerifyConfiguration() {

    }

    @Override
    public void execute() {

    }

    @Override
    public void requestStop(boolean isBeingDeleted) {

    }


    @Override
    public void deviceConfigurationChanged() {

    }

}
