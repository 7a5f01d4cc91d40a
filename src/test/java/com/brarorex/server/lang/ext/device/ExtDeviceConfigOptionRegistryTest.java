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

  @Test
  void typeWithNoSafeToCopyOptionsHasNoCopySafeAttrib() {
    ExtDeviceType type = new ExtDeviceTypeBuilder().setType("EXT_NO_OPTIONS_TEST")
        .setDisplayName("No options").setRequiresLicense(false).create();
    assertFalse(type.isCopySafeAttrib("ext-device.no_options_test.locale"));
  }
}
