package com.brarorex.server.lang.ext.device.deploy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DeviceCreationOptionsTest {

  @Test
  void ofKeepsTheDeployButton() {
    assertTrue(DeviceCreationOptions.of(DeviceCreationOptions.DEFAULT).build().displayDeployButton());
  }
}
