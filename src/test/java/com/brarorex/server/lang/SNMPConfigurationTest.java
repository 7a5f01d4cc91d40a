/*
 * Checks how SNMPConfiguration fills in defaults for version 2c and version 3 settings, and which
 * fields its equality uses for each version. The four-argument constructor covers community-only
 * setups, and the ten-argument ones add the v3 fields as protocol names or enum values.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.brarorex.server.lang.SNMPConfiguration.Snmpv3AuthProtocol;
import com.brarorex.server.lang.SNMPConfiguration.Snmpv3PrivacyProtocol;

import org.junit.jupiter.api.Test;

class SNMPConfigurationTest {

    @Test
    void buildsV2cAndV3Configurations() {
        // A blank community falls back to "public", and a v2c setup has no auth protocol.
        SNMPConfiguration v2 = new SNMPConfiguration(2, 500, 2, " ");
        assertEquals("public", v2.getCommunity());
        assertNull(v2.getAuthProtocol());

        // Even under version 3 a null community reads as "public", while empty protocol names give
        // MD5 and DES.
        SNMPConfiguration v3 = new SNMPConfiguration(1, 300, 3, null, "ctx", "user", "a-pass", "", "p-pass", "");
        assertEquals("public", v3.getCommunity());
        assertEquals(Snmpv3AuthProtocol.MD5, v3.getAuthProtocol());
        assertEquals(Snmpv3PrivacyProtocol.DES, v3.getPrivacyProtocol());
        assertEquals(Snmpv3AuthProtocol.SHA,
            new SNMPConfiguration(1, 300, 3, null, "ctx", "user", "a", "SHA", "p", "AES").getAuthProtocol());
    }

    @Test
    void enumConstructorAcceptsNullV3ProtocolsFromV2cCallers() {
        // The casts select the enum overload, which accepts null for every v3 field and keeps the
        // community as given.
        SNMPConfiguration c = new SNMPConfiguration(1, 300, 2, "private", null, null, null,
            (Snmpv3AuthProtocol) null, null, (Snmpv3PrivacyProtocol) null);
        assertEquals("private", c.getCommunity());
        assertNull(c.getPrivacyProtocol());
    }

    @Test
    void equalityDependsOnVersion() {
        // v1/v2c: version and community only.
        assertEquals(new SNMPConfiguration(1, 100, 2, "lab"), new SNMPConfiguration(5, 900, 2, "lab"));
        // The pair above differs only in its first two arguments and still matches, so those are
        // outside equality; here only the community differs.
        assertNotEquals(new SNMPConfiguration(1, 100, 2, "lab"), new SNMPConfiguration(1, 100, 2, "office"));
        assertNotEquals(new SNMPConfiguration(1, 100, 1, "lab"), new SNMPConfiguration(1, 100, 2, "lab"));
        // v3: credentials and protocols, community ignored.
        assertEquals(new SNMPConfiguration(1, 100, 3, "a", "c", "u", "pw", "SHA", "pp", "AES"),
            new SNMPConfiguration(1, 100, 3, "b", "c", "u", "pw", "SHA", "pp", "AES"));
        assertNotEquals(new SNMPConfiguration(1, 100, 3, "a", "c", "u", "pw", "SHA", "pp", "AES"),
            new SNMPConfiguration(1, 100, 3, "a", "c", "u", "pw", "MD5", "pp", "AES"));
    }
}
