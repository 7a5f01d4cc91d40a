package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import com.google.common.base.Preconditions;

import java.util.Objects;

import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("squid:S2160")
public final class CopyJobDetails extends JobDetails {
    public static final boolean DEFAULT_DUPLEX = false;

    public static final int DEFAULT_PAGES = 0;

    public static final boolean DEFAULT_GRAYSCALE = false;

    private final boolean grayScale;
    private final int     pages;
    private final boolean duplex;

    /**
     * Default constructor.
     */
    public CopyJobDetails() {
        // Defaults to zero pages, not grayscale and not duplex.
        super();

        pages = DEFAULT_PAGES;
        grayScale = DEFAULT_GRAYSCALE;
        duplex = DEFAULT_DUPLEX;
    }

    /**
     * Constructor for jobs.
     */
    public CopyJobDetails(String paperSize, boolean grayScale,
            boolean duplex, int pages) {
        super();

        this.paperSize = paperSize;
        this.duplex = duplex;
        this.grayScale = grayScale;
        this.pages = pages;
    }

    public boolean isDuplex() {
        return duplex;
    }

    public boolean isGrayScale() {
        return grayScale;
    }

    @Override
    public int getPages() {
        return pages;
    }

    /**
     * @return The paper size
     */
    public String getPaperSize() {
        return paperSize;
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = ObjectUtils
                .createToStringBuilder(this);
        toStringBuilder.appendSuper(super.toString());
        toStringBuilder.append("grayscale", grayScale);
        toStringBuilder.append("duplex", duplex);
        toStringBuilder.append("pages", pages);

        return toStringBuilder.toString();
    }

    /**
     * Checks that the core properties of the two CopyJobDetails are the
     * same: paper size, duplexing and grayscale.
     * 
     * @param copyJobDetails
     * @return Whether or not the input CopyJobDetails is comparable to this
     *         object
     */
    public boolean isComparable(CopyJobDetails copyJobDetails) {
        // Page count is not compared. A null argument throws NullPointerException.
        return isComparablePaperSize(copyJobDetails.paperSize)
                && copyJobDetails.duplex == duplex
                && copyJobDetails.grayScale == grayScale; 
    }

    /**
     * If either of the two paper size strings are empty then just return true.
     * <p>
     * Otherwise compare the two paper size strings.
     * 
     * @param paperSize
     * @return boolean
     */
    private boolean isComparablePaperSize(String paperSize) {
        // An empty size on either side matches any size. Null is not treated as empty, so null
        // only matches null.
        boolean isDefaultPaperSize = DEFAULT_PAPER_SIZE.equals(this.paperSize)
                || DEFAULT_PAPER_SIZE.equals(paperSize);
        // For example, "" vs "A4" is comparable and "A4" vs "A4" is comparable, but "A4" vs
        // "LETTER" is not.
        return isDefaultPaperSize || Objects.equals(this.paperSize, paperSize);
    }

    /**
     * The two CopyJobDetails must be comparable, so the only difference
     * between them is the number of pages. Returns this job's details with the
     * page count reduced by the page count of the input.
     * 
     * @param copyJobDetails
     * @return CopyJobDetails
     */
    public CopyJobDetails getDifference(CopyJobDetails copyJobDetails) {
        // Throws IllegalArgumentException when paper size, duplex or grayscale differ.
        Preconditions.checkArgument(isComparable(copyJobDetails),
                "CopyJobDetails input is not comparable with this object.");

        // Pages are subtracted without a floor: 10 minus 4 gives 6, but 3 minus 5 gives -2.
        return new CopyJobDetails(this.paperSize, this.grayScale, this.duplex,
                this.pages - copyJobDetails.pages);
    }

    
    @Override
    public boolean equals(Object o) {
        
        if (this == o) {
            return true;
        }
        
        // Requires an exact class match; the class is final, so no subclass can compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }
        
        CopyJobDetails that = (CopyJobDetails) o;
        return  grayScale == that.grayScale
                        && pages == that.pages
                        && duplex == that.duplex;
    }

    
    @Override
    public int hashCode() {
        // Covers the same fields as equals plus the inherited hash, so equal objects always hash
        // equal.
        return Objects.hash(super.hashCode(), grayScale, pages, duplex);
    }
    
}
