package com.brarorex.server.lang.scan;

/**
 * Passed between the server and the device plug-ins; no members are used here.
 */
public class ScanActionSettings {
}
