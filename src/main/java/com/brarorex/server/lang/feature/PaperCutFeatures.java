/*
 * Declares the application's Togglz feature toggles, with grouping and default state given by
 * annotations on each constant. isActive asks the FeatureManager from FeatureContext for this
 * constant's state. It then passes the result through featureStateLogger, which is wrapped by
 * Memoizer.memoize with a FEATURE_CACHED_DURATION_SECS-second duration.
 */
package com.brarorex.server.lang.feature;

import biz.brarorex.pcng.util.Memoizer;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.togglz.core.Feature;
import org.togglz.core.annotation.EnabledByDefault;
import org.togglz.core.annotation.Label;
import org.togglz.core.context.FeatureContext;

public enum PaperCutFeatures implements Feature {

    @EnabledByDefault
    @Label("Direct (Server-less) Printing")
    @CoreFeature
    DIRECT_PRINTING,

    @Label("Mimicking first gen browser in Xerox EAP 1.5 devices. Only for testing")
    @EmbeddedFeature
    XEROX_MIMIC_FIRST_GEN,

    @EnabledByDefault
    @Label("Microsoft IMAP OAuth option for Email To Print")
    @CoreFeature
    MS_IMAP_OAUTH;


    private final static Logger logger = LoggerFactory.getLogger(PaperCutFeatures.class);

    public static final int FEATURE_CACHED_DURATION_SECS = 5;

    /**
     * Each constant builds its own wrapper bound to this, so caching is kept per feature. The
     * wrapped method returns its input unchanged.
     */
    private final Function<Boolean, Boolean> featureStateLogger = Memoizer.memoize(this::featureStateLogger, FEATURE_CACHED_DURATION_SECS, TimeUnit.SECONDS);

    public boolean isActive() {
        return isActive(this);
    }

    private boolean isActive(PaperCutFeatures feature) {
        // A FeatureManager must be obtainable from FeatureContext when this runs.
        boolean active = FeatureContext.getFeatureManager().isActive(feature);
        // Used to limit logging spam
        // If any sort of logging should be performed in this method, consider the impact of the following line:
        featureStateLogger.apply(active);
        return active;
    }

    private boolean featureStateLogger(boolean active) {
        logger.debug("Feature '{}': {}", this, active ? "enabled" : "disabled");
        return active;
    }

}
