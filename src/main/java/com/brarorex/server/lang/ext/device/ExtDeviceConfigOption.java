package com.brarorex.server.lang.ext.device;

import java.util.Set;

/**
 * Describes one device config option. getDeviceTypes must return a mutable set, because the
 * registry adds to it.
 */
public interface ExtDeviceConfigOption {

  /**
   * Gets the ExtDevice config key.
   *
   * @return the ExtDevice config key
   */
  String getKey();

  /**
   * Indicates if this option is safe to copy between devices.
   *
   * @return {@code true} if {@link #getKey()} is safe to copy
   */
  boolean isSafeToCopy();

  /**
   * Indicates if this option should not be propagated.
   *
   * @return {@code true} if {@link #getKey()} should not be propagated
   */
  boolean isNonPropagate();

  /**
   * Gets the device types for which this config option is applicable.
   */
  Set<String> getDeviceTypes();
}
