/*
 * Checks that getEnum reads log level codes: WARN and WARNING both give WARNING, CRITICAL gives
 * ERROR, and unknown codes give null.
 */
package com.brarorex.server.lang.service;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ApplicationLogLevelEnumTest {

    @Test
    void levelCodesAndTheirAlternativesAreRead() {
        assertSame(ApplicationLogLevelEnum.ERROR, ApplicationLogLevelEnum.getEnum("ERROR"));
        assertSame(ApplicationLogLevelEnum.WARNING, ApplicationLogLevelEnum.getEnum("WARN"));
        assertSame(ApplicationLogLevelEnum.INFORMATION, ApplicationLogLevelEnum.getEnum("INFO"));
        assertSame(ApplicationLogLevelEnum.WARNING, ApplicationLogLevelEnum.getEnum("WARNING"));
        assertSame(ApplicationLogLevelEnum.ERROR, ApplicationLogLevelEnum.getEnum("CRITICAL"));
        assertNull(ApplicationLogLevelEnum.getEnum("DEBUG"));
        // Matching is case sensitive, so lower-case warning finds nothing.
        assertNull(ApplicationLogLevelEnum.getEnum("warning"));
    }
}
