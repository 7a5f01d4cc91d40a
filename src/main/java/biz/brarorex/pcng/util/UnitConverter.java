/*
 * Converts lengths between inches and millimetres using the exact 25.4 mm inch, so 8.5 in gives
 * 215.9 mm and back.
 */
package biz.brarorex.pcng.util;

public final class UnitConverter {

    private static final double MM_PER_INCH = 25.4;

    private UnitConverter() {
    }

    public static double inchesToMM(double inches) {
        return inches * MM_PER_INCH;
    }

    public static double mmToInches(double mm) {
        return mm / MM_PER_INCH;
    }
}
