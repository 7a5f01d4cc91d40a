package biz.brarorex.pcng.util;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * Upper-cases with the US locale, so the result does not depend on the default locale.
     */
    public static String upperCaseUSLocale(String value) {
        // A Turkish default locale would turn "i" into dotted "İ". Locale.US keeps it "I".
        return value.toUpperCase(Locale.US);
    }
}
