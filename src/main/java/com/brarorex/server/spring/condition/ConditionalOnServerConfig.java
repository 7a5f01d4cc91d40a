package com.brarorex.server.spring.condition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * This annotation is used to check if a server property is on or off.
 * If a property value isn't specified then this property is tested to see if it exists in the
 * environment.
 *
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Conditional(ServerConfigCondition.class)
public @interface ConditionalOnServerConfig {

    /**
     * The name of the property to test.
     */
    String name();

    /**
     * The value of the property to test
     */
    String value() default "";

}
