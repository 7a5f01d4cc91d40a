/*
 * Tests the fluent builder for extension device types: which fields create requires, what the
 * built type derives from its settings, that clones are independent, and how a config entry
 * overrides scan-to-fax support. kioskBuilder fills almost every field, so each test changes only
 * what it needs.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.brarorex.server.lang.ext.device.ExtDeviceType.CustomField;
import com.brarorex.server.lang.ext.device.ExtDeviceType.FaxSupport;
import com.brarorex.server.lang.ext.device.deploy.DeviceCreationOptions;
import com.brarorex.server.lang.license.LicenseKeys;
import com.brarorex.server.lang.service.ConfigManager;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ExtDeviceTypeBuilderTest {

  /**
   * Returns a new, fully populated builder on each call, so no test sees another test's changes.
   */
  private static ExtDeviceTypeBuilder kioskBuilder() {
    return new ExtDeviceTypeBuilder()
        .setType("EXT_KIOSK_MFP")
        .setDisplayName("Kiosk MFP")
        .setLicenseExtraKey(LicenseKeys.EXTRA_EXT_DEVICES_SHARP_OSA)
        .setDefaultNetworkPort(8443)
        .setNeedsAdminLogin(true)
        .setDeviceCreationOptions(DeviceCreationOptions.WEB_SERVICE_MFP)
        .setSupportedFunctions(new HashSet<>(ExtDeviceTypeBuilder.RELEASE_FUNCS))
        .addSupportedFunction(ExtDeviceFunction.SCANNER)
        .setSupportedAuthModes(ExtDeviceTypeBuilder.AUTH_CARD_ONLY)
        .addSupportsAutoLogin()
        .setDefaultAuthModes(Set.of(DeviceAuthMode.CardNoAndPIN, DeviceAuthMode.AutoLogin))
        .setAllowOnReleaseErrorSupport(true)
        .setScanToFaxSupport(FaxSupport.BASIC_FAX)
        .setCustomField(new CustomField("kiosk.realm", "JobReleasePrinterStatus.short", false, true));
  }

  @Test
  void builtTypeAnswersWhatItSupports() {
    ExtDeviceType type = kioskBuilder().create();

    assertTrue(type.isSupportedFunction(ExtDeviceFunction.RELEASE));
    assertTrue(type.isSupportedFunction(ExtDeviceFunction.SCANNER));
    assertFalse(type.isSupportedFunction(ExtDeviceFunction.COPIER));
    assertTrue(type.isSupportsAdminLogin());
    // WEB_SERVICE_MFP makes the type managed internally. The clone test shows that EMBEDDED_MFP
    // makes it managed externally.
    assertTrue(type.isManagedInternally());
    assertFalse(type.isManagedExternally());
    // Port 8443 is non-zero, so the type has a network port. The clone sets port 0 and has none.
    assertTrue(type.hasNetworkPort());
    // With no explicit namespace, the test expects the type name without EXT_ in lower case:
    // EXT_KIOSK_MFP gives kiosk_mfp.
    assertEquals("kiosk_mfp", type.getConfigNamespace());
    assertTrue(type.requiresSNMPSettings());
    assertEquals(Set.of(DeviceAuthMode.CardNoAndPIN, DeviceAuthMode.AutoLogin),
        type.getSupportedAuthModes());
    // Of the two requested defaults, only CardNoAndPIN is kept.
    assertEquals(Set.of(DeviceAuthMode.CardNoAndPIN), type.getDefaultAuthModes());
    assertEquals("Printer problem", type.getCustomField().getLabel(Locale.ROOT));
  }

  @Test
  void cloneBuildsAVariantWithoutChangingTheOriginal() {
    ExtDeviceTypeBuilder original = kioskBuilder();
    // The clone is changed in several fields, including an explicit config namespace that replaces
    // the derived one.
    ExtDeviceType copy = original.clone().setType("EXT_KIOSK_LITE").setConfigNameSpace("lite")
        .setNeedsAdminLogin(false).setDefaultNetworkPort(0)
        .setDeviceCreationOptions(DeviceCreationOptions.EMBEDDED_MFP).create();

    assertEquals("lite", copy.getConfigNamespace());
    assertFalse(copy.isSupportsAdminLogin());
    assertFalse(copy.hasNetworkPort());
    assertTrue(copy.isManagedExternally());
    assertTrue(copy.isSupportedFunction(ExtDeviceFunction.SCANNER));
    // The original builder still creates its own type after the clone was changed.
    assertEquals("EXT_KIOSK_MFP", original.create().getType());
    original.clone().addSupportedFunction(ExtDeviceFunction.COPIER);
    // Adding COPIER to a clone leaves the original's functions unchanged, so the clone does not
    // share the function set.
    assertFalse(original.create().isSupportedFunction(ExtDeviceFunction.COPIER));
  }

  @Test
  void createRefusesMissingTypeNameOrLicenceKey() {
    // A blank type is rejected in the setter with IllegalArgumentException. Missing fields are
    // caught only in create, with IllegalStateException.
    assertThrows(IllegalArgumentException.class, () -> new ExtDeviceTypeBuilder().setType(" "));
    assertThrows(IllegalStateException.class,
        () -> new ExtDeviceTypeBuilder().setDisplayName("No type").create());
    assertThrows(IllegalStateException.class,
        () -> kioskBuilder().setDisplayName(null).create());
    IllegalStateException unlicensed = assertThrows(IllegalStateException.class,
        () -> kioskBuilder().setLicenseExtraKey(null).create());
    // The error message names the missing licence field.
    assertTrue(unlicensed.getMessage().contains("licenseExtraKey"));
    // Once the type no longer requires a licence, a null licence key is accepted.
    assertEquals(null,
        kioskBuilder().setLicenseExtraKey(null).setRequiresLicense(false).create()
            .getLicenseExtraKey());
  }

  @Test
  void scanToFaxConfigOverridesTheBuiltInLevel() {
    ExtDeviceType type = kioskBuilder().create();
    ConfigManager config = mock(ConfigManager.class);

    // The config value holds comma-separated TYPE=LEVEL pairs. The entry ext_kiosk_mfp = advanced
    // matches despite its case and spaces and raises the built-in BASIC_FAX to ADVANCED_FAX.
    when(config.getString("system.scan.fax.devices"))
        .thenReturn("EXT_OTHER=NONE, ext_kiosk_mfp = advanced");
    assertEquals(FaxSupport.ADVANCED_FAX, type.supportsScanToFax(config));

    // With no entry for this type, the built-in level applies.
    when(config.getString("system.scan.fax.devices")).thenReturn("EXT_OTHER=ADVANCED");
    assertEquals(FaxSupport.BASIC_FAX, type.supportsScanToFax(config));

    when(config.getString("system.scan.fax.devices")).thenReturn("");
    // An empty config value also falls back to the built-in level.
    assertEquals(FaxSupport.BASIC_FAX, type.supportsScanToFax(config));
  }
}
