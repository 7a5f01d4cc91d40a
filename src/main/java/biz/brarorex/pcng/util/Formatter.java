package biz.brarorex.pcng.util;

import java.text.NumberFormat;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Formats numbers for display.
 */
public final class Formatter {

    private Formatter() {
    }

    /**
     * Formats with exactly the given number of decimals; a null locale means the default locale.
     */
    public static String formatNumber(double number, int decimals, @Nullable Locale locale) {
        // getNumberInstance returns a new format on each call, so no shared NumberFormat is
        // touched.
        return withDecimals(NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale), decimals)
                .format(number);
    }

    /**
     * Formats a fraction as a percentage, so 0.42 gives "42%".
     */
    public static String formatPercentage(Double fraction, int decimals, Locale locale) {
        // The percent format multiplies by 100, so 0.07 with 1 decimal gives "7.0%". A null
        // fraction makes format throw IllegalArgumentException.
        return withDecimals(NumberFormat.getPercentInstance(locale == null ? Locale.getDefault() : locale), decimals)
                .format(fraction);
    }

    /**
     * Equal minimum and maximum pin the count: with 2 decimals, 1.5 prints as 1.50.
     */
    private static NumberFormat withDecimals(NumberFormat format, int decimals) {
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format;
    }
}
