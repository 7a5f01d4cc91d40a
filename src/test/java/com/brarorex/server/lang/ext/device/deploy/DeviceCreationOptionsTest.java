/*
 * Checks the DeviceCreationOptions presets and enableDeviceCreationForVendor. The auto-setup
 * preset turns on every display and creation flag tested except single-device creation. Vendor
 * enabling puts a single-creation device on the create screen but leaves the HIDDEN_EMBEDDED_MFP
 * preset hidden.
 */
package com.brarorex.server.lang.ext.device.deploy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DeviceCreationOptionsTest {

  @Test
  void presetBuilderAndVendorEnabling() {
    DeviceCreationOptions auto = DeviceCreationOptions.EMBEDDED_MFP_WITH_AUTO_SETUP.build();
    assertTrue(auto.supportsAutoSetup() && auto.displayDeployButton() && auto.allowFleetCreation()
        && auto.canRegisterItself() && auto.displayOnDeviceCreateScreen());
    assertFalse(auto.allowSingleDeviceCreation());

    DeviceCreationOptions single = DeviceCreationOptions.of(DeviceCreationOptions.NONE)
        .setAllowSingleDeviceCreation(true).build();
    assertFalse(single.displayOnDeviceCreateScreen());
    single.enableDeviceCreationForVendor();
    assertTrue(single.displayOnDeviceCreateScreen());
  }

  @Test
  void vendorEnablingLeavesSelfRegisteringDeviceHidden() {
    DeviceCreationOptions hidden =
        DeviceCreationOptions.of(DeviceCreationOptions.HIDDEN_EMBEDDED_MFP).build();
    hidden.enableDeviceCreationForVendor();
    assertFalse(hidden.displayOnDeviceCreateScreen());
  }

  @Test
  void ofKeepsTheDeployButton() {
    // of copies the preset's flags, including DEFAULT's deploy button.
    assertTrue(DeviceCreationOptions.of(DeviceCreationOptions.DEFAULT).build().displayDeployButton());
  }
}
