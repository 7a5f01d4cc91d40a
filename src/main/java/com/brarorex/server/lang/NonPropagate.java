package com.brarorex.server.lang;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When automatically propagating field values (using reflection) we may want to exclude certain fields
 * from the copy process. Marking a field with this annotation will exclude it during the propagate process.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NonPropagate {
}
