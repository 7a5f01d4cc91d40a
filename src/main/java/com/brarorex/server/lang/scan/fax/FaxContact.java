package com.brarorex.server.lang.scan.fax;

/**
 * An entry of a fax phone book; no members are used here.
 */
public class FaxContact {
}
