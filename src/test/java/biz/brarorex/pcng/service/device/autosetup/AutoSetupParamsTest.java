/*
 * Checks that auto-setup parameters written through a Jackson ObjectMapper as the base type come
 * back, when read as the base type, as the same subclass. The name, host, password and flags must
 * all survive the round trip.
 */
package biz.brarorex.pcng.service.device.autosetup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import biz.brarorex.pcng.service.device.autosetup.sharp.SharpAutoSetupParams;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;

class AutoSetupParamsTest {

  @Test
  void sharpParamsWrittenAsBaseTypeReadBackAsSubclass() throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    // The arguments are positional; the assertions below expect reconfiguration allowed, the
    // release and home icons shown, and the scan icon hidden.
    AutoSetupParams params = new SharpAutoSetupParams("EXT_SHARP", "lobby", "127.0.0.1",
        "admin", "secret", null, true, false, true);

    String json = mapper.writeValueAsString(params);
    // The type marker names the subclass, which is what lets the read below choose it; the JSON
    // itself is the failure message.
    assertTrue(json.contains("\"type\":\"SharpAutoSetupParams\""), json);

    SharpAutoSetupParams back = assertInstanceOf(SharpAutoSetupParams.class,
        mapper.readValue(json, AutoSetupParams.class));
    assertEquals("lobby", back.getDeviceName());
    assertEquals("127.0.0.1", back.getHostnameOrIp());
    assertEquals("secret", back.getAdminPassword());
    assertTrue(back.getAllowsReconfiguration());
    assertTrue(back.getShowReleaseAppIcon());
    assertFalse(back.getShowScanAppIcon());
    assertTrue(back.getShowHomeAppIcon());
  }
}
