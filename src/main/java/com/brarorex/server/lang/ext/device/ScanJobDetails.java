/*
 * Holds immutable details of one scan job, namely the destination, the total page count and the
 * color page count, on top of JobDetails. equals, hashCode and toString each take in the
 * JobDetails state through super. Two scans therefore match only when the parent's fields and
 * these three values all agree.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import java.util.Objects;

public final class ScanJobDetails
        extends JobDetails {
    private final String destination;
    private final int pages;
    private final int colorPages;

    public ScanJobDetails(String destination, int pages, int colorPages) {
        this.destination = destination;
        this.pages = pages;
        this.colorPages = colorPages;

    }

    /**
     * paperSize belongs to JobDetails and is assigned directly; the other constructors leave it at
     * whatever the parent holds.
     */
    public ScanJobDetails(String destination, int pages, int colorPages, String paperSize) {
        this.destination = destination;
        this.pages = pages;
        this.colorPages = colorPages;
        this.paperSize = paperSize;
    }

    /**
     * Delegates with zero color pages.
     */
    public ScanJobDetails(String destination, int pages) {
        this(destination, pages, 0);
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public int getPages() {
        return pages;
    }

    public int getColorPages() {
        return colorPages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so this never equals a different JobDetails subtype.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ScanJobDetails that = (ScanJobDetails) o;
        return pages == that.pages &&
                colorPages == that.colorPages &&
                Objects.equals(destination, that.destination);
    }

    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), destination, pages, colorPages);
    }

    @Override
    public String toString() {
        return ObjectUtils.createToStringBuilder(this)
                .appendSuper(super.toString())
                .append("destination", destination)
                .append("pages", pages)
                .append("colorPages", colorPages)
                .toString();
    }
}
