package com.brarorex.server.lang.device.session;

/**
 * Encodes a vendor key.
 */
public interface VendorKeyEncoder {

    String encode(String plainTextKey);
}
