package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DeviceTypeTest {

  @Test
  void lowerCasePrefixReadsAsExternal() {
    assertTrue(DeviceType.fromString("ext_x").isExternalDevice());
  }
}
