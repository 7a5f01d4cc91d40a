/*
 * Tests the static registry that links an extension device type name to its config options and
 * sorts them into safe-to-copy and non-propagating lists. The registry is static state keyed by
 * the type string, so each test registers under a type name that no other test uses. Registering
 * an option also records the type on the option, and an ExtDeviceType built with the same name
 * answers isCopySafeAttrib from that registration.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.ext.device.fujifilm.FujiFilmConfigOption;
import com.brarorex.server.lang.ext.device.fx.FujiXeroxConfigOption;
import com.brarorex.server.lang.ext.device.hp.HpFutureSmartConfigOption;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ExtDeviceConfigOptionRegistryTest {

  @Test
  void registeredOptionsAreSortedIntoCopyAndPropagateLists() {
    // A type name used nowhere else, because the registry is shared static state keyed by this
    // string.
    String type = "EXT_REGISTRY_TEST";
    // Mixes common, vendor-specific and ad hoc options. Going by the expectations below, the
    // second constructor flag marks an option copy-safe and the third lets it propagate, so
    // kiosk.mode appears in neither list.
    ExtDeviceConfigOptionRegistry.addDeviceTypeConfigOptions(type, List.of(
        CommonConfigOption.LOCALE, CommonConfigOption.DEVICE_CONFIG_STATE,
        HpFutureSmartConfigOption.ACKS_PENDING, FujiFilmConfigOption.FB_UI_HEADER_COLOR,
        FujiXeroxConfigOption.FX_UI_LOCK_INPUT, new DeviceConfigOption("kiosk.mode", false, true)));

    assertTrue(ExtDeviceConfigOptionRegistry.checkDeviceConfigExists(type, "locale"));
    assertTrue(ExtDeviceConfigOptionRegistry.checkDeviceConfigExists(type, "kiosk.mode"));
    // Existence is checked per type: the same option name under a type that was never registered
    // gives false.
    assertFalse(ExtDeviceConfigOptionRegistry.checkDeviceConfigExists("EXT_OTHER", "locale"));
    // Registration also adds the type to the option's own set of device types.
    assertTrue(CommonConfigOption.LOCALE.getDeviceTypes().contains(type));

    // Set.copyOf is used because only membership is asserted, not order. Only LOCALE and the
    // FujiFilm header colour are copy-safe.
    assertEquals(Set.of(CommonConfigOption.LOCALE, FujiFilmConfigOption.FB_UI_HEADER_COLOR),
        Set.copyOf(ExtDeviceConfigOptionRegistry.getSafeToCopyOptions(type)));
    // LOCALE, the header colour and kiosk.mode are absent here because they propagate.
    assertEquals(Set.of(CommonConfigOption.DEVICE_CONFIG_STATE,
            HpFutureSmartConfigOption.ACKS_PENDING, FujiXeroxConfigOption.FX_UI_LOCK_INPUT),
        Set.copyOf(ExtDeviceConfigOptionRegistry.getNonPropagateOptions(type)));
    // An unregistered type gives null rather than an empty list, so callers must check for null.
    assertNull(ExtDeviceConfigOptionRegistry.getNonPropagateOptions("EXT_OTHER"));

    // The type is created only after options were registered under the same name.
    ExtDeviceType extType = new ExtDeviceTypeBuilder().setType(type).setDisplayName("Registry")
        .setRequiresLicense(false).create();
    // The test expects the attribute key ext-device., then the type name without EXT_ in lower
    // case, then the option name: EXT_REGISTRY_TEST with locale gives
    // ext-device.registry_test.locale.
    assertTrue(extType.isCopySafeAttrib("ext-device.registry_test.locale"));
    // DEVICE_CONFIG_STATE is registered but is not copy-safe, so its attribute is rejected.
    assertFalse(extType.isCopySafeAttrib("ext-device.registry_test.device-config-state"));
    // Vendor options keep their own fixed namespace in the key, whichever type registered them.
    assertEquals("ext-device.fujifilm.ui.header-color",
        FujiFilmConfigOption.FB_UI_HEADER_COLOR.getDeviceConfigKey());
    assertEquals("ext-device.fuji_xerox_aip.ui.lock-input",
        FujiXeroxConfigOption.FX_UI_LOCK_INPUT.getDeviceConfigKey());
  }

  @Test
  void plainOptionSafeToPropagateIsNotListedAsNonPropagating() {
    // Only the third flag differs. True propagates, and false makes isNonPropagate true.
    DeviceConfigOption propagates = new DeviceConfigOption("x", true, true);
    DeviceConfigOption stays = new DeviceConfigOption("y", true, false);
    assertFalse(propagates.isNonPropagate());
    assertTrue(stays.isNonPropagate());

    ExtDeviceConfigOptionRegistry.addDeviceTypeConfigOptions("EXT_PROPAGATE_TEST",
        List.of(propagates, stays));
    // Only the option that does not propagate is returned.
    assertEquals(List.of(stays),
        ExtDeviceConfigOptionRegistry.getNonPropagateOptions("EXT_PROPAGATE_TEST"));
  }

  @Test
  void typeWithNoSafeToCopyOptionsHasNoCopySafeAttrib() {
    // Nothing is registered under this name.
    ExtDeviceType type = new ExtDeviceTypeBuilder().setType("EXT_NO_OPTIONS_TEST")
        .setDisplayName("No options").setRequiresLicense(false).create();
    // With no safe-to-copy options, even a common option name such as locale is not copy-safe.
    assertFalse(type.isCopySafeAttrib("ext-device.no_options_test.locale"));
  }
}
