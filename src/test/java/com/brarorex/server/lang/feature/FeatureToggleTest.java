/*
 * Checks that a feature's isActive follows state set through the feature manager at once, with
 * each call to set seen by the very next check. InMemoryFeatures gives the test its own manager
 * and repository.
 */
package com.brarorex.server.lang.feature;

import static com.brarorex.server.lang.feature.PaperCutFeatures.DIRECT_PRINTING;
import static com.brarorex.server.lang.feature.PaperCutFeatures.XEROX_MIMIC_FIRST_GEN;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class FeatureToggleTest {

    /**
     * An instance field registered this way gets its beforeEach and afterEach around every test in
     * the class.
     */
    @RegisterExtension
    final InMemoryFeatures features = new InMemoryFeatures();

    @Test
    void isActiveFollowsTheFeatureManagerStateWithinTheLoggingCacheWindow() {
        // Before any set call the test expects DIRECT_PRINTING on and the second feature off.
        assertTrue(DIRECT_PRINTING.isActive());
        assertFalse(XEROX_MIMIC_FIRST_GEN.isActive());

        // Flipped well inside the 5 second memoizing window of the state logging.
        features.set(DIRECT_PRINTING, false);
        features.set(XEROX_MIMIC_FIRST_GEN, true);
        assertFalse(DIRECT_PRINTING.isActive());
        assertTrue(XEROX_MIMIC_FIRST_GEN.isActive());
        features.set(DIRECT_PRINTING, true);
        // Flipping back inside the same window must also be seen at once, not a stale value.
        assertTrue(DIRECT_PRINTING.isActive());
    }
}
