/*
 * Immutable pair of a numeric job cost and its display text, compared by value.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class Cost {
    private final double jobCost;
    private final String formattedJobCost;

    private Cost(double jobCost, String formattedJobCost) {
        this.jobCost = jobCost;
        this.formattedJobCost = formattedJobCost;
    }

    public static Cost zero() {
        // The zero cost carries no formatted text, so getFormattedJobCost returns null for it.
        return of(0, null);
    }

    public static Cost of(double jobCost, String formattedJobCost) {
        return new Cost(jobCost, formattedJobCost);
    }

    public double getJobCost() {
        return jobCost;
    }

    public String getFormattedJobCost() {
        return formattedJobCost;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cost)) {
            return false;
        }
        Cost cost = (Cost)o;
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with the boxed Double hash used in hashCode.
        return Double.compare(cost.jobCost, jobCost) == 0 &&
                Objects.equals(formattedJobCost, cost.formattedJobCost);
    }

    @Override
    public int hashCode() {
        return Objects.hash(jobCost, formattedJobCost);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("jobCost", jobCost)
                .add("formattedJobCost", formattedJobCost)
                .toString();
    }
}
