/*
 * Spring condition that reads the feature list from DisjunctiveConditionalOnFeature and passes
 * when any of those features reports itself active.
 */
package com.brarorex.server.spring.condition;

import com.brarorex.server.lang.feature.PaperCutFeatures;

import java.util.Arrays;
import java.util.Map;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Condition for checking that any one of the listed features are active.
 *
 * @see org.springframework.context.annotation.Condition
 * @see com.brarorex.server.spring.condition.DisjunctiveConditionalOnFeature
 */
public class DisjunctiveFeatureCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        // Attributes are looked up by the annotation's class name, so this condition reads only
        // DisjunctiveConditionalOnFeature's values.
        Map<String, Object> attributes = metadata.getAnnotationAttributes(DisjunctiveConditionalOnFeature.class.getName());
        PaperCutFeatures[] features = (PaperCutFeatures[]) attributes.get("value");
        // Stops at the first active feature: with {A, B} where only B is active, A fails, B
        // passes, and the result is true.
        return Arrays.stream(features).anyMatch(PaperCutFeatures::isActive);
    }

}
