package biz.brarorex.pcng.util;

import org.apache.commons.lang.StringUtils;

/**
 * Booleans as they are stored in config lines: "Y" and "N".
 */
public final class StringDataUtils {

    private StringDataUtils() {
    }

    /**
     * Reads Y/yes/true/1 as true and N/no/false/0 as false, ignoring case; anything else, blank
     * included, gives the default.
     */
    public static boolean stringToBoolean(String value, boolean defaultValue) {
        // trimToEmpty makes null read as blank, so null also gives the default.
        String v = StringUtils.trimToEmpty(value).toUpperCase();
        if (v.equals("Y") || v.equals("YES") || v.equals("TRUE") || v.equals("1")) {
            return true;
        }
        if (v.equals("N") || v.equals("NO") || v.equals("FALSE") || v.equals("0")) {
            return false;
        }
        return defaultValue;
    }

    public static String booleanToString(boolean value) {
        // Only "Y" or "N" is written, and stringToBoolean reads both back.
        return value ? "Y" : "N";
    }
}
