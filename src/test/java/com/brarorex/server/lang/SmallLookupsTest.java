/*
 * Checks three small lookups: print job types by name, PDF compression by numeric level, and the
 * Profiles name checks.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SmallLookupsTest {

    @Test
    void printJobTypeByUpperCaseName() {
        assertTrue(PrintJobType.getEnum("COPY").isProducesPaper());
        assertFalse(PrintJobType.getEnum("FAX").isProducesPaper());
        // Names must match case exactly, so "copy" gives null.
        assertNull(PrintJobType.getEnum("copy"));
    }

    @Test
    void pdfCompressionByExactLevel() {
        assertEquals(PdfCompressionLevelEnum.MEDIUM, PdfCompressionLevelEnum.valueOf(5));
        // Level 4 has no entry and gives null instead of a nearby level.
        assertNull(PdfCompressionLevelEnum.valueOf(4));
    }

    @Test
    void profileChecksMatchExactNames() {
        assertTrue(Profiles.isAppServer(Profiles.PRODUCTION, "applicationServer"));
        // Profile names are case-sensitive, and a null array yields false.
        assertFalse(Profiles.isDevelopment("Development"));
        assertFalse(Profiles.isTest((String[]) null));
    }
}
