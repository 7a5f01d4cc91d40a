/*
 * Interface for registering a device type with its config options and for looking one up by type
 * string, which may return null.
 */
package com.brarorex.server.lang.ext.device;

import java.util.Collection;

import javax.annotation.Nullable;

public interface ExtDeviceTypeRegistry {
  void addExtDeviceType(ExtDeviceType extDeviceType, Collection<ExtDeviceConfigOption> configOptions);

  @Nullable
  ExtDeviceType getExtDeviceType(final String type);
}
