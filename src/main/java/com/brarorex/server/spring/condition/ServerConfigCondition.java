/*
 * Spring condition that reads a property name and an optional expected value from
 * ConditionalOnServerConfig and tests them against the context's Environment.
 */
package com.brarorex.server.spring.condition;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class ServerConfigCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        Map<String, Object> attributes = metadata.getAnnotationAttributes(ConditionalOnServerConfig.class.getName());
        String configName = (String) attributes.get("name");
        String configValue = (String) attributes.get("value");
        // The Environment comes from the condition context, so it holds the property sources
        // available while bean definitions are processed.
        return matches(configName, configValue, context.getEnvironment());
    }

    private static boolean matches(String configName, String configValue, Environment environment) {
        // A null, empty or whitespace value, including the default "", switches to an existence
        // check; otherwise the match is exact and case-sensitive, so "TRUE" fails against "true",
        // and a missing property fails.
        return StringUtils.isBlank(configValue) ?
                environment.containsProperty(configName) : configValue.equals(environment.getProperty(configName));
    }
}
