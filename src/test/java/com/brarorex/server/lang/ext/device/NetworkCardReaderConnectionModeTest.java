/*
 * Tests how card reader connection modes are looked up, what the default is, and which modes
 * support a port number.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NetworkCardReaderConnectionModeTest {

    @Test
    void looksUpModesAndTheirPortSupport() {
        // The default mode is GENERIC, which accepts a port number.
        NetworkCardReaderConnectionMode mode = NetworkCardReaderConnectionMode.getDefault();
        assertEquals(NetworkCardReaderConnectionMode.GENERIC, mode);
        assertTrue(mode.isSupportsPortNo());
        assertEquals("Generic", mode.getDisplayName());

        NetworkCardReaderConnectionMode elatec = NetworkCardReaderConnectionMode.getEnum("ELATEC_TCP3");
        assertEquals(NetworkCardReaderConnectionMode.ELATEC_TCP3, elatec);
        // ELATEC_TCP3 does not take a port number.
        assertFalse(elatec.isSupportsPortNo());
        assertEquals("Elatec TCP3 (Client Mode)", elatec.getDisplayName());
        // getEnum matches the constant name, not the display name, and gives null when nothing
        // matches.
        assertNull(NetworkCardReaderConnectionMode.getEnum("Elatec TCP3 (Client Mode)"));
    }
}
