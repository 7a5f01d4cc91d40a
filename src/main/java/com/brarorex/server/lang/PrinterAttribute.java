package com.brarorex.server.lang;

/**
 * Marker interface for attributes.
 */
public interface PrinterAttribute {
}
