package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExtDeviceConfigOptionRegistryTest {

  @Test
  void plainOptionSafeToPropagateIsNotListedAsNonPropagating() {
    DeviceConfigOption propagates = new DeviceConfigOption("x", true, true);
    DeviceConfigOption stays = new DeviceConfigOption("y", true, false);
    assertFalse(propagates.isNonPropagate());
    assertTrue(stays.isNonPropagate());

    ExtDeviceConfigOptionRegistry.addDeviceTypeConfigOptions("EXT_PROPAGATE_TEST",
        List.of(propagates, stays));
    assertEquals(List.of(stays),
        ExtDeviceConfigOptionRegistry.getNonPropagateOptions("EXT_PROPAGATE_TEST"));
  }
}
