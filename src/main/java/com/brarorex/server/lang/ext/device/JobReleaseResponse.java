/*
 * Carries the result of a job release: a status, the number of jobs released, and optionally
 * printer error details and a message to display. All fields are public and final. Every
 * constructor delegates to the four-argument one. equals and hashCode cover all four fields and
 * compare the nested error info by its printer ids and printer status.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import java.io.Serializable;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JobReleaseResponse implements Serializable {
  public final JobReleaseStatus status;
  public final int jobsReleased;
  @Nullable public final JobReleaseErrorInfo errorInfo;
  @Nullable public final String displayMessage;

  /**
   * Names the printers involved in a failed release and the status they reported.
   */
  public static class JobReleaseErrorInfo implements Serializable {
    public final Set<Long> printerIds;
    public final JobReleasePrinterStatus printerStatus;

    public JobReleaseErrorInfo(
        Set<Long> printerIds,
        JobReleasePrinterStatus printerStatus
    ) {
      // Stores the given set itself, so equality and hashing follow whatever that set contains
      // when they run.
      this.printerIds = printerIds;
      this.printerStatus = printerStatus;
    }

    public Set<Long> getPrinterIds() {
      return printerIds;
    }

    @Override
    public String toString() {
      return new ToStringBuilder(this, ObjectUtils.TO_STRING_STYLE)
          .append("printerIds", printerIds)
          .append("printerStatus", printerStatus)
          .toString();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      JobReleaseErrorInfo that = (JobReleaseErrorInfo) o;
      return new EqualsBuilder()
          .append(getPrinterIds(), that.getPrinterIds())
          .append(printerStatus, that.printerStatus)
          .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37)
          .append(getPrinterIds())
          .append(printerStatus)
          .toHashCode();
    }

    public JobReleasePrinterStatus getPrinterStatus() {
      return printerStatus;
    }
  }

  public JobReleaseResponse(JobReleaseStatus status, int jobsReleased) {
    // Neither a display message nor error info.
    this(status, jobsReleased, null, null);
  }

  public JobReleaseResponse(
      JobReleaseStatus status, int jobsReleased, JobReleaseErrorInfo errorInfo) {
    this(status, jobsReleased, null, errorInfo);
  }

  /**
   * The four-argument constructor takes displayMessage before errorInfo, so these convenience
   * forms put their argument in the matching slot and pass null for the other.
   */
  public JobReleaseResponse(JobReleaseStatus status, int jobsReleased, String displayMessage) {
    this(status, jobsReleased, displayMessage, null);
  }

  public JobReleaseResponse(
      JobReleaseStatus status, int jobsReleased, @Nullable String displayMessage,
      @Nullable  JobReleaseErrorInfo errorInfo) {
    this.status = status;
    this.jobsReleased = jobsReleased;
    this.displayMessage = displayMessage;
    this.errorInfo = errorInfo;
  }

  @Override
  public String toString() {
    // Null error info and message are left out, so a plain success prints only status and
    // jobsReleased; this uses ToStringBuilder's default style, while the nested error type uses
    // ObjectUtils.TO_STRING_STYLE.
    ToStringBuilder tsb = new ToStringBuilder(this);
    tsb.append("status", status);
    tsb.append("jobsReleased", jobsReleased);
    if (errorInfo != null) {
      tsb.append("errorInfo", errorInfo);
    }
    if (displayMessage != null) {
      tsb.append("displayMessage", displayMessage);
    }
    return tsb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobReleaseResponse that = (JobReleaseResponse) o;
    // EqualsBuilder handles nulls, so one side having error info or a message where the other has
    // null makes the responses unequal.
    return new EqualsBuilder()
        .append(jobsReleased, that.jobsReleased)
        .append(status, that.status)
        .append(errorInfo, that.errorInfo)
        .append(displayMessage, that.displayMessage)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37)
        .append(status)
        .append(jobsReleased)
        .append(errorInfo)
        .append(displayMessage)
        .toHashCode();
  }
}
