/*
 * Spring calls matches when it decides whether to register an element annotated with
 * ConditionalOnFeature. The method reads the annotation's value attribute as an array of features
 * and matches only when each of them reports active.
 */
package com.brarorex.server.spring.condition;

import com.brarorex.server.lang.feature.PaperCutFeatures;

import java.util.Arrays;
import java.util.Map;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Condition for checking that all the listed features are active.
 *
 * @see org.springframework.context.annotation.Condition
 * @see com.brarorex.server.spring.condition.ConditionalOnFeature
 */
public class FeatureCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(ConditionalOnFeature.class.getName());
        PaperCutFeatures[] features = (PaperCutFeatures[]) attributes.get("value");
        // allMatch is true for an empty array, so an annotation that lists no features always
        // matches.
        return Arrays.stream(features).allMatch(PaperCutFeatures::isActive);
    }

}
