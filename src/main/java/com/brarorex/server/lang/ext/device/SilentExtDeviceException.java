/*
 * Defines an ApplicationException subtype for external device errors that passes its message and
 * optional cause straight to the parent.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ApplicationException;

import javax.annotation.Nullable;

public class SilentExtDeviceException extends ApplicationException {
    public SilentExtDeviceException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
