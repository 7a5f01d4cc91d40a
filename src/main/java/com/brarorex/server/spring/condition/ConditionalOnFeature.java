/*
 * Marks a type or factory method so Spring registers it only when FeatureCondition accepts the
 * listed PaperCutFeatures, checked when the context is built.
 */
package com.brarorex.server.spring.condition;

import com.brarorex.server.lang.feature.PaperCutFeatures;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Conditional on run-time activation for feature.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Conditional(FeatureCondition.class)
public @interface ConditionalOnFeature {

    // Features handed to FeatureCondition, which decides how they are combined and judged.
    PaperCutFeatures[] value();

}
