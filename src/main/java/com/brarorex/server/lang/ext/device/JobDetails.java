/*
 * Serves as a base for job descriptions that carry a paper size name and leave the page count to
 * subclasses. The name is resolved through PaperSizeEnum on each call. The millimetre accessors
 * give 0 for a CUSTOM match instead of asking the enum for dimensions.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import com.brarorex.server.lang.PaperSizeEnum;

import java.util.Objects;

public abstract class JobDetails {

  /**
   * Stays DEFAULT_PAPER_SIZE until a subclass assigns it.
   */
  protected String paperSize = DEFAULT_PAPER_SIZE;
  public static final String DEFAULT_PAPER_SIZE = "";

  public PaperSizeEnum getPaperSizeEnum() {
    return PaperSizeEnum.findMatchingSize(paperSize);
  }

  public double getPaperSizeHeightMM() {
    PaperSizeEnum paperSizeEnum = getPaperSizeEnum();
    if (paperSizeEnum == PaperSizeEnum.CUSTOM) {
      return 0;
    } else {
      return paperSizeEnum.getHeightMM();
    }
  }

  public double getPaperSizeWidthMM() {
    PaperSizeEnum paperSizeEnum = getPaperSizeEnum();
    if (paperSizeEnum == PaperSizeEnum.CUSTOM) {
      return 0;
    } else {
      return paperSizeEnum.getWidthMM();
    }
  }

  public abstract int getPages();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class comparison keeps instances of different subclasses unequal even with the
    // same paper size; only paperSize is compared, matching hashCode.
    if (o == null || getClass() != o.getClass()) return false;
    JobDetails that = (JobDetails) o;
    return Objects.equals(paperSize, that.paperSize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paperSize);
  }

  @Override
  public String toString() {
    return ObjectUtils.createToStringBuilder(this).append("paperSize", paperSize).toString();
  }
}
