package com.brarorex.server.lang.scan;

import javax.annotation.Nullable;

/**
 * Immutable state provided as a result of a PaperCut (server-initiated)
 * devices scan operation.
 *
 */
public final class IntegratedScanResponse {
  /**
   * SUCCESS or ERROR; the message gives detail for either one.
   */
  public enum Status {
    SUCCESS,
    ERROR
  }
  @Nullable
  private final String _scanJobId;
  private final Status _status;
  private final String _statusMessage;

  /**
   * create the integrated scan response
   *
   * @param scanJobId the optional scan job id - {@code null} if not applicable.
   * @param status the status of the scan
   * @param statusMessage status message to accompany the status
   */
  public IntegratedScanResponse(
    @Nullable String scanJobId, Status status, String statusMessage){
    // All fields are final and are set only here, so the response cannot change after it is built.
    _scanJobId = scanJobId;
    _status = status;
    _statusMessage = statusMessage;
  }


  /**
   * returns the scanJobId, or {@code null} if not applicable
   */
  @Nullable
  public String getScanJobId() {
    // Null when no scan job applies, for example when no scan job ID was supplied.
    return _scanJobId;
  }

  public Status getStatus() {
    return _status;
  }

  public String getStatusMessage() {
    return _statusMessage;
  }
}
