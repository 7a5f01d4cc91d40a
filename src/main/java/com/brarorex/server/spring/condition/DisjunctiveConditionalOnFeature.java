/*
 * Marks a type or factory method so Spring registers it only when DisjunctiveFeatureCondition
 * finds at least one of the listed features active.
 */
package com.brarorex.server.spring.condition;

import com.brarorex.server.lang.feature.PaperCutFeatures;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Checks that any one of the listed features are active.
 *
 * @see com.brarorex.server.spring.condition.ConditionalOnFeature
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Conditional(DisjunctiveFeatureCondition.class)
public @interface DisjunctiveConditionalOnFeature {

    // The candidate features; one active entry is enough, and an empty array never matches.
    PaperCutFeatures[] value();

}
