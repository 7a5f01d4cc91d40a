/*
 * Checks five device capability flags that share one shape: TRUE and FALSE constants, a getEnum
 * lookup by name, and a getEnumList in TRUE-then-FALSE order. For the two flags checked, each also
 * has a static mapping key.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class CapabilityFlagTest {

    @Test
    void eachFlagResolvesTrueAndListsBothValues() {
        // assertSame requires that the lookup of "TRUE" returns the constant itself, not an equal
        // copy.
        assertSame(SupportsAuthGuestAccessEnum.TRUE, SupportsAuthGuestAccessEnum.getEnum("TRUE"));
        assertSame(SupportsLanguageSelection.TRUE, SupportsLanguageSelection.getEnum("TRUE"));
        assertSame(SupportsPrintReleaseAccountSelection.TRUE, SupportsPrintReleaseAccountSelection.getEnum("TRUE"));
        assertSame(SupportsRemoteLoggingEnum.TRUE, SupportsRemoteLoggingEnum.getEnum("TRUE"));
        assertSame(SupportsScanActionIconsFromUrl.TRUE, SupportsScanActionIconsFromUrl.getEnum("TRUE"));
        // List order matters, since each flag must list TRUE before FALSE.
        assertEquals(List.of(SupportsAuthGuestAccessEnum.TRUE, SupportsAuthGuestAccessEnum.FALSE),
                SupportsAuthGuestAccessEnum.getEnumList());
        assertEquals(List.of(SupportsLanguageSelection.TRUE, SupportsLanguageSelection.FALSE),
                SupportsLanguageSelection.getEnumList());
        assertEquals(List.of(SupportsPrintReleaseAccountSelection.TRUE, SupportsPrintReleaseAccountSelection.FALSE),
                SupportsPrintReleaseAccountSelection.getEnumList());
        assertEquals(List.of(SupportsRemoteLoggingEnum.TRUE, SupportsRemoteLoggingEnum.FALSE),
                SupportsRemoteLoggingEnum.getEnumList());
        assertEquals(List.of(SupportsScanActionIconsFromUrl.TRUE, SupportsScanActionIconsFromUrl.FALSE),
                SupportsScanActionIconsFromUrl.getEnumList());
        // Mapping keys are lower-case names joined by hyphens.
        assertEquals("auth-guest-access", SupportsAuthGuestAccessEnum.getMappingKey());
        assertEquals("scan-action-icons-from-url", SupportsScanActionIconsFromUrl.getMappingKey());
    }
}
