package com.brarorex.server.lang.ext.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static lookup tables, filled by addDeviceTypeConfigOptions, that all callers share.
 */
public final class ExtDeviceConfigOptionRegistry {
  private ExtDeviceConfigOptionRegistry() {
  }

  /**
   * List of extension device types along with their {@link ExtDeviceConfigOption} that are safe to
   * copy
   */
  private static final Map<String, Collection<ExtDeviceConfigOption>> SAFE_COPY_DEVICE_TYPES =
      new HashMap<>();
  private static final Map<String, Collection<ExtDeviceConfigOption>> NON_PROPAGATE_DEVICE_TYPES =
      new HashMap<>();

  /**
   * Exists for performing efficient existence checks of ExtDeviceConfigOption.
   */
  private static final Set<String> DEVICE_KEYS = new HashSet<>();

  /**
   * Check if a config option exists for a device type.
   *
   * @param devType    extdevice type.
   * @param configName config name
   * @return the boolean indicating if the config option exists for ext device type.
   */
  public static boolean checkDeviceConfigExists(String devType, String configName) {
    // The key is the device type followed directly by the config name, built the same way as at
    // registration.
    return DEVICE_KEYS.contains(devType + configName);
  }

  /**
   * Registers the config options of a device type, recording those that are safe to copy in
   * {@link #SAFE_COPY_DEVICE_TYPES} and those that must not propagate in
   * {@link #NON_PROPAGATE_DEVICE_TYPES}.
   *
   * @param deviceType    the device type
   * @param configOptions the config options
   */
  public static void addDeviceTypeConfigOptions(String deviceType,
      Collection<ExtDeviceConfigOption> configOptions) {
    for (ExtDeviceConfigOption configOption : configOptions) {
      // Mutates the option's own device-type set.
      configOption.getDeviceTypes().add(deviceType);
      DEVICE_KEYS.add(deviceType + configOption.getKey());

      if (configOption.isSafeToCopy()) {
        // Registering the same type twice adds duplicate entries to these lists.
        Collection<ExtDeviceConfigOption> safeCopyOptions =
            SAFE_COPY_DEVICE_TYPES.computeIfAbsent(deviceType, k -> new ArrayList<>());
        safeCopyOptions.add(configOption);
      }
      if (configOption.isNonPropagate()) {
        Collection<ExtDeviceConfigOption> nonPropagateOptions =
            NON_PROPAGATE_DEVICE_TYPES.computeIfAbsent(deviceType, k -> new ArrayList<>());
        nonPropagateOptions.add(configOption);
      }
    }
  }

  public static Collection<ExtDeviceConfigOption> getSafeToCopyOptions(String deviceType) {
    // Returns null for unknown types or types with no such options. Otherwise it returns the
    // internal list itself.
    return SAFE_COPY_DEVICE_TYPES.get(deviceType);
  }

  public static Collection<ExtDeviceConfigOption> getNonPropagateOptions(String deviceType) {
    return NON_PROPAGATE_DEVICE_TYPES.get(deviceType);
  }
}
