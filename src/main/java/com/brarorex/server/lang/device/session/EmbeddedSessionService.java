/*
 * Declares a session contract: a session value is created from vendor credentials, then validated,
 * linked to device ids, and queried for its vendor data.
 */
package com.brarorex.server.lang.device.session;

import java.util.Set;

public interface EmbeddedSessionService {

    String createSession(VendorCredentials credentials);

    void validate(String sessionValue);

    boolean hasDeviceInSession(long printerId, String sessionValue);

    void addDeviceToSession(long printerId, String sessionValue);

    String getVendorId(String sessionId);

    String getVendorKey(String sessionId);

    Set<Long> getDeviceIds(String sessionId);
}
