/*
 * Lists general authentication outcomes, each with a fixed English description returned through
 * the AuthStatus interface.
 */
package com.brarorex.server.lang.ext.device;

public enum GeneralAuthStatus implements AuthStatus {
  SUCCESS("Success."),
  USER_DISABLED("User disabled."),
  ACCESS_DENIED("Access denied."),
  FAILED("Invalid login."),
  NOT_LICENSED("This device is not licensed."),
  ;

  private final String _description;

  GeneralAuthStatus(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }
}
