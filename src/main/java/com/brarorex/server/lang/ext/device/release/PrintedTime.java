/*
 * Immutable pair of a point in time and its display text, compared and hashed by both parts.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.util.Date;
import java.util.Objects;

public final class PrintedTime {
    private final Date time;
    private final String formattedTime;

    /**
     * Neither argument is checked for null; equals and hashCode tolerate nulls through Objects.
     */
    private PrintedTime(Date time, String formattedTime) {
        this.time = time;
        this.formattedTime = formattedTime;
    }

    public static PrintedTime of(Date time, String formattedTime) {
        return new PrintedTime(time, formattedTime);
    }

    public Date getTime() {
        return time;
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintedTime)) {
            return false;
        }
        PrintedTime that = (PrintedTime)o;
        // Two instances with the same Date but different text are unequal, e.g. one moment
        // formatted two ways.
        return Objects.equals(time, that.time) &&
                Objects.equals(formattedTime, that.formattedTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, formattedTime);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("time", time)
                .add("formattedTime", formattedTime)
                .toString();
    }
}
