package com.brarorex.server.lang.ext.device;

/**
 * Signals that the device has been asked to stop.
 */
@SuppressWarnings("serial")
public class ExtDeviceStopRequestedException extends ExtDeviceException {

  public ExtDeviceStopRequestedException(String message) {
    super(message);
  }

  /**
   * The cause is kept so the stop can be traced back to what triggered it.
   */
  public ExtDeviceStopRequestedException(String message, Throwable cause) {
    super(message, cause);
  }

}
