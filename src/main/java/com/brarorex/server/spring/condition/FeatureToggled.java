package com.brarorex.server.spring.condition;

import com.brarorex.server.lang.feature.PaperCutFeatures;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allows a certain behavior to be activated at run-time.
 * This is a variable annotation, meaning it is situation dependent.
 * The same feature might have been enabled in one situation,
 * and turned off in another.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface FeatureToggled {

    // Takes one feature, unlike the conditional annotations; it carries no @Conditional, so it
    // does not control bean registration itself.
    PaperCutFeatures value();

}
