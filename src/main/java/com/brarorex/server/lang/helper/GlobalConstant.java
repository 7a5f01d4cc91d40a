/*
 * Collects string constants for sub-account separators, the WebDAV servlet context and user, and a
 * base host name.
 */
package com.brarorex.server.lang.helper;

public class GlobalConstant {

    public static final String SUB_ACCOUNT_SEPARATOR = "\\";
    public static final String SUB_ACCOUNT_PIN_SEPARATOR = "-";

    public static final String WEBDAV_SERVLET_CONTEXT = "webdav";
    public static final String WEBDAV_SERVLET_USER = "papercut-webdav";

    public static final String HIVE_BASE_URL = "printerapp.vendor.example";


}
