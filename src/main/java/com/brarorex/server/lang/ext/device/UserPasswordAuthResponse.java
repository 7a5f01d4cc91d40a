/*
 * Authentication result that adds an optional error text to the status, real name and released-job
 * count held by AuthResponse.
 */
package com.brarorex.server.lang.ext.device;

import org.apache.commons.lang.StringUtils;

public final class UserPasswordAuthResponse extends AuthResponse {

    private final String error;

    public UserPasswordAuthResponse(GeneralAuthStatus status, String error, String realName, int autoReleasedJobs) {
        super(status, realName, autoReleasedJobs);
        this.error = error;
    }

    public String getError() {
        // A null, empty or whitespace-only error falls back to the status description, so "  "
        // yields getStatus().getDescription().
        return StringUtils.isNotBlank(error) ? error : getStatus().getDescription();
    }

    public String getRealUserName() {
        return super.getUserName();
    }
}
