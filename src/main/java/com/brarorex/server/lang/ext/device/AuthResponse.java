/*
 * Immutable result of an authentication attempt: a status, a user name and a count of
 * auto-released jobs. isSuccess compares the status by reference with GeneralAuthStatus.SUCCESS,
 * so only that exact instance counts as success.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

public class AuthResponse {

    /**
     * A sentinel value for autoReleasedJobs. The constructor accepts any int and does not enforce
     * it.
     */
    public static final int AUTO_RELEASE_DISABLED = -1;
    private final AuthStatus status;
    private final String userName;
    private final int autoReleasedJobs;

    public AuthResponse(AuthStatus status, String userName, int autoReleasedJobs) {
        this.status = status;
        this.userName = userName;
        this.autoReleasedJobs = autoReleasedJobs;
    }

    public static AuthResponse failed() {
        // A failed response carries an empty user name and 0 released jobs, not
        // AUTO_RELEASE_DISABLED.
        return new AuthResponse(GeneralAuthStatus.FAILED, "", 0);
    }

    public boolean isSuccess() {
        return status == GeneralAuthStatus.SUCCESS;
    }

    public AuthStatus getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Gets the number of jobs that were automatically released to the user.
     *
     * @see #AUTO_RELEASE_DISABLED
     */
    public int getAutoReleasedJobs() {
        return autoReleasedJobs;
    }

    @Override
    public String toString() {
        return ObjectUtils.createToStringBuilder(this)
                .append("status", status)
                .append("userName", userName)
                .append("autoReleasedJobs", autoReleasedJobs)
                .toString();
    }
}
