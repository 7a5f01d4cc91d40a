/*
 * Checks isValidBrowserConfig with sample user agents: each browser setting accepts only agents
 * carrying its own marker, and a null or blank agent passes for any setting.
 */
package com.brarorex.server.lang.ext.device.sharp;

import static com.brarorex.server.lang.ext.device.sharp.BrowserConfigValidator.isValidBrowserConfig;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.ext.device.sharp.BrowserConfigValidator.BrowserConfig;

import org.junit.jupiter.api.Test;

class BrowserConfigValidatorTest {

  private static final String OPEN_SYSTEMS_AGENT = "Mozilla/5.0 (X11) OpenSystems/2.0";
  private static final String PLAIN_AGENT = "Mozilla/4.0 (compatible) NetFront/3.5";

  @Test
  void userAgentMustMatchTheConfiguredBrowser() {
    assertTrue(isValidBrowserConfig(BrowserConfig.OPEN_SYSTEMS, OPEN_SYSTEMS_AGENT));
    assertFalse(isValidBrowserConfig(BrowserConfig.NET_FRONT, OPEN_SYSTEMS_AGENT));
    assertTrue(isValidBrowserConfig(BrowserConfig.NET_FRONT, PLAIN_AGENT));
    // The plain NetFront agent fails for NET_FRONT_FX, so that setting needs more than the
    // NetFront token.
    assertFalse(isValidBrowserConfig(BrowserConfig.NET_FRONT_FX, PLAIN_AGENT));
    // A lowercase marker passes, so the match does not depend on letter case.
    assertTrue(isValidBrowserConfig(BrowserConfig.NET_FRONT_BE, "x netfrontbe/1.1"));
  }

  @Test
  void missingUserAgentIsAccepted() {
    assertTrue(isValidBrowserConfig(BrowserConfig.OPEN_SYSTEMS, null));
    // Blank counts the same as missing.
    assertTrue(isValidBrowserConfig(BrowserConfig.NET_FRONT_FX, " "));
  }
}
