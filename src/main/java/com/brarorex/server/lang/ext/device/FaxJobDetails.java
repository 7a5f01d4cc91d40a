/*
 * Carries the destination and page count of a fax job on top of what JobDetails holds, and
 * includes both in equality, hashing and the string form.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import java.util.Objects;

public final class FaxJobDetails extends JobDetails {

    private final String destination;
    private final int pages;

    public FaxJobDetails(String destination, int pages) {
        this.destination = destination;
        this.pages = pages;
    }

    /**
     * paperSize is inherited from JobDetails. The two-argument constructor leaves it as JobDetails
     * sets it.
     */
    public FaxJobDetails(String destination, int pages, String paperSize) {
        this.destination = destination;
        this.pages = pages;
        this.paperSize = paperSize;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public int getPages() {
        return pages;
    }

    /**
     * Requires the exact same class, so a FaxJobDetails never equals a plain JobDetails or another
     * subclass. super.equals must agree before pages and the null-safe destination are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FaxJobDetails that = (FaxJobDetails) o;
        return pages == that.pages && Objects.equals(destination, that.destination);
    }

    @Override
    public int hashCode() {
        // Mixes in super.hashCode, so objects that are equal by equals keep equal hashes.
        return Objects.hash(super.hashCode(), destination, pages);
    }

    @Override
    public String toString() {
        return ObjectUtils.createToStringBuilder(this)
            .appendSuper(super.toString())
            .append("destination", destination)
            .append("pages", pages)
            .toString();
    }
}
