/*
 * Holds the profile name strings and checks whether an array of active profile names contains one
 * of them. Each check is an exact, case-sensitive match through ArrayUtils.contains, and a null or
 * empty array gives false. No check method is defined for SITE_SERVER.
 */
package com.brarorex.server.lang;

import org.apache.commons.lang.ArrayUtils;

public final class Profiles {

    public static final String DEVELOPMENT = "development";
    public static final String PRODUCTION = "production";
    public static final String APP_SERVER = "applicationServer";
    public static final String SITE_SERVER = "siteServer";
    /**
     * A generic profile that can be used to declare profile specific test
     * bean implementations.
     */
    public static final String TEST = "test";

    public static boolean isAppServer(String... activeProfiles) {
        return ArrayUtils.contains(activeProfiles, APP_SERVER);
    }

    public static boolean isTest(String... activeProfiles) {
        return ArrayUtils.contains(activeProfiles, TEST);
    }

    public static boolean isProduction(String... activeProfiles) {
        return ArrayUtils.contains(activeProfiles, PRODUCTION);
    }

    public static boolean isDevelopment(String... activeProfiles) {
        return ArrayUtils.contains(activeProfiles, DEVELOPMENT);
    }
}
