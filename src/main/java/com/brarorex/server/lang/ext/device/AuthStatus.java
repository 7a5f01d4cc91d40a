/*
 * Lets status types expose a name and a description; an enum's built-in name() satisfies the first
 * method.
 */
package com.brarorex.server.lang.ext.device;

public interface AuthStatus {

    String name();

    String getDescription();
}
