/*
 * Declares nested component classes whose only content is their conditions, so that ConditionsTest
 * can tell how each condition behaves from which beans get registered.
 */
package com.brarorex.server.spring.condition.guarded;

import static com.brarorex.server.lang.feature.PaperCutFeatures.DIRECT_PRINTING;
import static com.brarorex.server.lang.feature.PaperCutFeatures.MS_IMAP_OAUTH;
import static com.brarorex.server.lang.feature.PaperCutFeatures.XEROX_MIMIC_FIRST_GEN;

import com.brarorex.server.spring.condition.ConditionalOnFeature;
import com.brarorex.server.spring.condition.ConditionalOnServerConfig;
import com.brarorex.server.spring.condition.CoreServerComponent;
import com.brarorex.server.spring.condition.DisjunctiveConditionalOnFeature;

/** Test-only beans found by component scanning of this package. */
public final class GuardedBeans {

    /**
     * Registered only while both listed features are active.
     */
    @CoreServerComponent
    @ConditionalOnFeature({DIRECT_PRINTING, MS_IMAP_OAUTH})
    public static class AllOf {
    }

    /**
     * Registered while either listed feature is active; with the defaults only MS_IMAP_OAUTH is
     * on.
     */
    @CoreServerComponent
    @DisjunctiveConditionalOnFeature({XEROX_MIMIC_FIRST_GEN, MS_IMAP_OAUTH})
    public static class AnyOf {
    }

    /**
     * With no features listed, ConditionsTest expects this bean to be absent in every case it
     * checks.
     */
    @CoreServerComponent
    @DisjunctiveConditionalOnFeature({})
    public static class AnyOfNone {
    }

    @CoreServerComponent
    @ConditionalOnServerConfig(name = "print.mode")
    public static class ModeSet {
    }

    /**
     * Needs print.mode to equal Fast, and ModeLowerFast shows that lower-case fast does not match.
     */
    @CoreServerComponent
    @ConditionalOnServerConfig(name = "print.mode", value = "Fast")
    public static class ModeFast {
    }

    @CoreServerComponent
    @ConditionalOnServerConfig(name = "print.mode", value = "fast")
    public static class ModeLowerFast {
    }

    /**
     * The tests never supply print.absent, so this bean stays out.
     */
    @CoreServerComponent
    @ConditionalOnServerConfig(name = "print.absent")
    public static class AbsentSet {
    }
}
