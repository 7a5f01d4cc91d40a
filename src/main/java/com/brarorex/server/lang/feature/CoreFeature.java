/*
 * Runtime-retained field annotation that Togglz reads as a feature group, listing annotated
 * feature constants under "Core Features".
 */
package com.brarorex.server.lang.feature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.togglz.core.annotation.FeatureGroup;
import org.togglz.core.annotation.Label;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@FeatureGroup
@Label("Core Features")
public @interface CoreFeature {

}
