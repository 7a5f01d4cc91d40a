package com.brarorex.server.lang.ext.device;

/**
 * The server's answer to a PIN reset.
 */
public class SetPINResponse {
}
