package com.brarorex.server.lang.scan;

/**
 * Settings of a scan job, with values of type T; no members are used here.
 */
public class ScanJobSettings<T> {
}
