/*
 * Looks up users by name, checks whether they exist, and normalises network usernames; a lookup
 * may return null.
 */
package com.brarorex.server.lang.service;

import com.brarorex.server.lang.User;

import javax.annotation.Nullable;

public interface UserManager {

    @Nullable
    User getUser(String username);

    boolean userExists(String username);

    String normaliseNetworkUsername(String username);

}
