/*
 * Enumerates the kinds of device job.
 */
package com.brarorex.server.lang.ext.device;

public enum JobType {
  COPY,
  SCAN,
  FAX
}
