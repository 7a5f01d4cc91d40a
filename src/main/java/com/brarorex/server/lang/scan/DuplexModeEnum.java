/*
 * Duplex setting for scans, DISABLED or ENABLED, as LocalizedEnum constants. They are looked up by
 * name, toString returns the bare name, and getMappingKey returns the fixed key scan-duplex.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

public class DuplexModeEnum extends LocalizedEnum {
  public static final DuplexModeEnum DISABLED = new DuplexModeEnum("DISABLED");
  public static final DuplexModeEnum ENABLED = new DuplexModeEnum("ENABLED");

  public DuplexModeEnum(String name) {
    super(name);
  }

  public static DuplexModeEnum getEnum(String name) {
    return (DuplexModeEnum) LocalizedEnum.getEnum(DuplexModeEnum.class, name);
  }

  public static List<DuplexModeEnum> getEnumList() {
    return LocalizedEnum.getEnumList(DuplexModeEnum.class);
  }

  public String toString() {
    return this.getName();
  }

  public static String getMappingKey() {
    return "scan-duplex";
  }
}
