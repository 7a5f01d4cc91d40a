/*
 * Lists the overall outcomes a job release can report.
 */
package com.brarorex.server.lang.ext.device;

public enum JobReleaseStatus {
  SUCCESS,
  NO_CREDIT,
  NO_POTENTIAL_REDIRECT_QUEUES,
  QUEUE_IN_ERROR,
  FILTER_RESTRICTION,
  ACCOUNT_SELECTION_REQUIRED
}
