/*
 * Value type for device kinds. It has four fixed printer constants, and any name that starts with
 * "EXT_" is an external device type. fromString turns a name into a constant or a new external
 * instance, and any other unknown name becomes PRINTER. Equality depends only on the name string,
 * so separately built external instances with the same name are equal. toPhysical and toVirtual
 * swap between the paired physical and virtual printer kinds.
 */
package com.brarorex.server.lang;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class DeviceType {

  private static final String DEVICE_TYPE_PRINTER = "PRINTER";
  private static final String DEVICE_TYPE_VIRTUAL_QUEUE = "VIRTUAL_QUEUE";
  private static final String DEVICE_TYPE_PRINTER_WITH_QUEUES = "PRINTER_WITH_QUEUES";
  private static final String DEVICE_TYPE_VIRTUAL_PRINTER_WITH_QUEUES = "VIRTUAL_PRINTER_WITH_QUEUES";

  public static final DeviceType PRINTER = new DeviceType(DEVICE_TYPE_PRINTER);
  public static final DeviceType VIRTUAL_QUEUE = new DeviceType(DEVICE_TYPE_VIRTUAL_QUEUE);
  public static final DeviceType PRINTER_WITH_QUEUES = new DeviceType(DEVICE_TYPE_PRINTER_WITH_QUEUES);
  public static final DeviceType VIRTUAL_PRINTER_WITH_QUEUES = new DeviceType(DEVICE_TYPE_VIRTUAL_PRINTER_WITH_QUEUES);

  // Use a PREFIX string instead of an actual VALUE
  public static final DeviceType DEVICE = new DeviceType("EXT_");

  /**
   * Exact name; for DEVICE it holds only the prefix "EXT_".
   */
  private final String type;

  private DeviceType(String type) {
    this.type = type;
  }

  /**
   * A null or blank name throws IllegalArgumentException. The four fixed names must match exactly,
   * including case. Otherwise the prefix check ignores case, so "ext_badge" becomes a new external
   * type that keeps its original spelling. "SCANNER" and lowercase "printer" both fall through to
   * PRINTER.
   */
  public static DeviceType fromString(String type) {
    Preconditions.checkArgument(StringUtils.isNotBlank(type), "A device type must be specified.");
    switch (type) {
      case DEVICE_TYPE_PRINTER:
        return PRINTER;
      case DEVICE_TYPE_PRINTER_WITH_QUEUES:
        return PRINTER_WITH_QUEUES;
      case DEVICE_TYPE_VIRTUAL_QUEUE:
        return VIRTUAL_QUEUE;
      case DEVICE_TYPE_VIRTUAL_PRINTER_WITH_QUEUES:
        return VIRTUAL_PRINTER_WITH_QUEUES;
      default:
        return getExternalDeviceType(type).orElse(PRINTER);
    }
  }

  /**
   * Returns an immutable empty set, not a set of all types.
   */
  public static Set<DeviceType> any() {
    return Collections.emptySet();
  }

  public static Set<DeviceType> anyPrinter() {
    return ImmutableSet.of(PRINTER, PRINTER_WITH_QUEUES, VIRTUAL_QUEUE, VIRTUAL_PRINTER_WITH_QUEUES);
  }

  public static Set<DeviceType> anyPhysicalPrinter() {
    return ImmutableSet.of(PRINTER, PRINTER_WITH_QUEUES);
  }

  public static Set<DeviceType> anyVirtualPrinter() {
    return ImmutableSet.of(VIRTUAL_QUEUE, VIRTUAL_PRINTER_WITH_QUEUES);
  }

  /**
   * Holds only the prefix instance, whose name is "EXT_". A concrete type such as "EXT_X" is not
   * equal to it, so contains() misses it; isExternalDevice matches it.
   */
  public static Set<DeviceType> anyExternalDevice() {
    return ImmutableSet.of(DEVICE);
  }

  /**
   * Follows the fromString rules for each name, so unknown names become PRINTER and duplicates
   * collapse into one entry.
   */
  public static Set<DeviceType> namedDeviceTypes(String... types) {
    return Arrays.stream(types)
        .map(DeviceType::fromString)
        .collect(Collectors.toSet());
  }

  private static Optional<DeviceType> getExternalDeviceType(String type) {
    // The name keeps its case. Since equals compares case-sensitively, "ext_a" and "EXT_A" are
    // different types.
    if (StringUtils.startsWithIgnoreCase(type, DEVICE.type)) {
      return Optional.of(new DeviceType(type));
    }
    return Optional.empty();
  }

  public static Collection<String> asNames(Collection<DeviceType> deviceTypes) {
    return deviceTypes.stream().map(DeviceType::getName).collect(Collectors.toList());
  }

  /**
   * Returns true iff deviceType is a type for external device
   */
  public boolean isExternalDevice() {
    // DEVICE itself also passes this check.
    return StringUtils.startsWithIgnoreCase(type, DEVICE.type);
  }

  public boolean isPrinter() {
    return equals(PRINTER);
  }

  public boolean isVirtualQueue() {
    return equals(VIRTUAL_QUEUE);
  }

  public boolean isPrinterWithQueues() {
    return equals(PRINTER_WITH_QUEUES);
  }

  public boolean isVirtualPrinterWithQueues() {
    return equals(VIRTUAL_PRINTER_WITH_QUEUES);
  }

  public String getName() {
    return type;
  }

  /**
   * VIRTUAL_PRINTER_WITH_QUEUES becomes PRINTER_WITH_QUEUES and VIRTUAL_QUEUE becomes PRINTER.
   * Physical and external types come back unchanged, as does toVirtual in the other direction.
   */
  public DeviceType toPhysical() {
    if (isVirtualPrinterWithQueues()) {
      return PRINTER_WITH_QUEUES;
    }
    if (isVirtualQueue()) {
      return PRINTER;
    }
    return this;
  }

  public DeviceType toVirtual() {
    if (isPrinterWithQueues()) {
      return VIRTUAL_PRINTER_WITH_QUEUES;
    }
    if (isPrinter()) {
      return VIRTUAL_QUEUE;
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeviceType)) {
      return false;
    }
    DeviceType that = (DeviceType) o;
    // Compares only the name, so the fixed constants and any freshly built instance with the same
    // name are interchangeable.
    return Objects.equals(type, that.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type);
  }

  @Override
  public String toString() {
    return "DeviceType{" +
        "type=" + type +
        '}';
  }

}
