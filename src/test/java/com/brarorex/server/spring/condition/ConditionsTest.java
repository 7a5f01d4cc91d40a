/*
 * Checks that the feature and server config conditions on the beans in the guarded package
 * register exactly the expected beans. Each call starts a fresh Spring context over that package
 * with the given properties. The feature extension sets which features count as active for the
 * current test.
 */
package com.brarorex.server.spring.condition;

import static com.brarorex.server.lang.feature.PaperCutFeatures.MS_IMAP_OAUTH;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brarorex.server.lang.feature.InMemoryFeatures;
import com.brarorex.server.spring.condition.guarded.GuardedBeans;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class ConditionsTest {

    @RegisterExtension
    final InMemoryFeatures features = new InMemoryFeatures();

    /**
     * The properties go in first so they outrank other sources, the try block closes the context,
     * and the TreeSet gives a name set that compares regardless of order.
     */
    private static Set<String> guardedBeans(Map<String, Object> properties) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", properties));
            context.scan(GuardedBeans.class.getPackage().getName());
            context.refresh();
            Set<String> names = new TreeSet<>();
            for (Object bean : context.getBeansOfType(Object.class).values()) {
                // Keeps only the nested guarded classes and skips any other beans the context
                // holds.
                if (bean.getClass().getEnclosingClass() == GuardedBeans.class) {
                    names.add(bean.getClass().getSimpleName());
                }
            }
            return names;
        }
    }

    @Test
    void featureConditionsNeedAllOrAnyListedFeatureActive() {
        // Defaults: DIRECT_PRINTING and MS_IMAP_OAUTH on, XEROX_MIMIC_FIRST_GEN off.
        assertEquals(Set.of("AllOf", "AnyOf"), guardedBeans(Map.of()));

        // With MS_IMAP_OAUTH off, AllOf loses one of its required features and AnyOf has none
        // left, since XEROX_MIMIC_FIRST_GEN is already off.
        features.set(MS_IMAP_OAUTH, false);
        assertEquals(Set.of(), guardedBeans(Map.of()));
    }

    @Test
    void serverConfigConditionNeedsThePropertyOrItsExactValue() {
        // ModeSet needs only the property, ModeFast matches Fast exactly, ModeLowerFast stays out
        // because fast differs in case, and AbsentSet stays out because print.absent is unset.
        assertEquals(Set.of("AllOf", "AnyOf", "ModeSet", "ModeFast"), guardedBeans(Map.of("print.mode", "Fast")));
    }
}
