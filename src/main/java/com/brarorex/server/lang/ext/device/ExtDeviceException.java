/*
 * Application exception for external-device failures, carrying a message and optionally the
 * underlying cause.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ApplicationException;

public class ExtDeviceException extends ApplicationException {
  public ExtDeviceException(String message, Throwable cause) {
    super(message, cause);
  }

  public ExtDeviceException(String message) {
    super(message);
  }
}
