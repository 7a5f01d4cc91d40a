/*
 * Holds the settings for SNMP requests: retry count, timeout, protocol version, and either a
 * community string (versions 1 and 2c) or user-based credentials and protocols (version 3). Three
 * constructors fill one set of fields. The string-taking one converts protocol names to enum
 * constants and passes them to the enum-taking one, which defaults a blank community and writes a
 * debug log line. Equality, hashing and the text form all branch on whether version equals 3, so a
 * version-3 instance is judged by its credentials and any other by its community.
 */
package com.brarorex.server.lang;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SNMPConfiguration {
	private static final Logger logger = LoggerFactory.getLogger(SNMPConfiguration.class);

    public enum Snmpv3AuthProtocol {
        MD5, SHA
    }

    public enum Snmpv3PrivacyProtocol {
        DES, AES
    }

    int retries;
    long timeoutMillis;
    /**
     * Any value other than 3 is treated as v1/v2c by equals, hashCode, toString and the debug log.
     */
    int version; // 1,2,3 v1/v2c/v3

    // v1 & v2c settings
    String community;

    // v3 settings
    String authUsername;
    String authPassword;
    Snmpv3AuthProtocol authProtocol;
    String privacyPassword;
    Snmpv3PrivacyProtocol privacyProtocol;
    String contextName;

    public SNMPConfiguration(int retries, long timeoutMillis, int version, String community, String contextName, String authUsername, String authPassword, Snmpv3AuthProtocol authProtocol, String privacyPassword, Snmpv3PrivacyProtocol privacyProtocol) {
        this.retries = retries;
        this.timeoutMillis = timeoutMillis;
        this.version = version;
        // A null, empty or whitespace-only community becomes "public"; the parameter itself is
        // reassigned, so the debug log below shows the defaulted value.
        if (StringUtils.isBlank(community)) community = "public";
        this.community = community;
        this.contextName = contextName; //v3 only
        this.authUsername = authUsername; //v3 only
        this.authPassword = authPassword; //v3 only
        this.authProtocol = authProtocol; //v3 only
        this.privacyPassword = privacyPassword; //v3 only
        this.privacyProtocol = privacyProtocol; //v3 only

		// Passwords are logged as the literal "HIDDEN", and the version as "v3" or "v1/2c" instead
		// of its number.
		logger.debug("Using SNMP config: retries={}, timeout={}, version={}, community={}, context={}, user={}, auth-pass={}, auth-proto={}, priv-pass={}, priv-proto={}",
				retries, timeoutMillis, version == 3 ? "v3" : "v1/2c",
				community,
				contextName, authUsername, "HIDDEN", authProtocol, "HIDDEN", privacyProtocol);
    }

    /**
     * Protocol names must match an enum constant exactly, for example "SHA". Null or empty falls
     * back to MD5 and DES, and any other text makes valueOf throw IllegalArgumentException.
     */
    public SNMPConfiguration(int retries, long timeoutMillis, int version, String community, String contextName, String authUsername, String authPassword, String authProtocol, String privacyPassword, String privacyProtocol) {
        this(
				retries, timeoutMillis, version, community, contextName, authUsername, authPassword,
				StringUtils.isEmpty(authProtocol) ? Snmpv3AuthProtocol.MD5 : Snmpv3AuthProtocol.valueOf(authProtocol),
				privacyPassword,
				StringUtils.isEmpty(privacyProtocol) ? Snmpv3PrivacyProtocol.DES : Snmpv3PrivacyProtocol.valueOf(privacyProtocol)
        );
    }

    /**
     * Sets none of the v3 fields and writes no debug log; community gets the same
     * blank-to-"public" default.
     */
    public SNMPConfiguration(int retries, long timeoutMillis, int version, String community) {
        this.retries = retries;
        this.timeoutMillis = timeoutMillis;
        this.version = version;
        if (StringUtils.isBlank(community)) community = "public";
        this.community = community;
        this.contextName = null; //v3 only
        this.authUsername = null; //v3 only
        this.authPassword = null; //v3 only
        this.authProtocol = null; //v3 only
        this.privacyPassword = null; //v3 only
        this.privacyProtocol = null; //v3 only
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        SNMPConfiguration config = (SNMPConfiguration)o;
        // For version 3 the community and context name are ignored; otherwise only version and
        // community count. Retries and timeout never take part, so two configs that differ only in
        // those are equal.
        if (version == 3) {
            return config.version == version
                  && StringUtils.equals(config.authUsername, authUsername)
                    && StringUtils.equals(config.authPassword, authPassword)
                    && StringUtils.equals(config.privacyPassword, privacyPassword)
                    && config.authProtocol == authProtocol
                    && config.privacyProtocol == privacyProtocol;
        } else {
            return config.version == version
                    && StringUtils.equals(config.community, community);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares in each version branch, which keeps the two
        // consistent.
        return version == 3 ? Objects.hash(version, authUsername, authPassword, privacyPassword, authProtocol, privacyProtocol)
                : Objects.hash(version, community);
    }

    @Override
    public String toString() {
        if (version == 3) {
            // Neither branch includes passwords, and the v3 form omits the community.
            return String.format("SNMP{retries=%d, timeout=%d ms, version=%d, context=%s, user=%s, auth-proto=%s, priv-proto=%s}", retries, timeoutMillis, version, contextName, authUsername, authProtocol, privacyProtocol);
        }
        return String.format("SNMP{retries=%d, timeout=%d ms, version=%d, community=%s}", retries, timeoutMillis, version, community);
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public int getRetries() {
        return retries;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getVersion() {
        return version;
    }

    public String getCommunity() {
        return community;
    }

    /**
     * Unlike the constructors, this setter applies no "public" default to a blank value.
     */
    public void setCommunity(String community) {
        this.community = community;
    }

    public String getAuthUsername() {
        return authUsername;
    }

    public String getAuthPassword() {
        return authPassword;
    }

    public Snmpv3AuthProtocol getAuthProtocol() {
        return authProtocol;
    }

    public String getPrivacyPassword() {
        return privacyPassword;
    }

    public Snmpv3PrivacyProtocol getPrivacyProtocol() {
        return privacyProtocol;
    }

    public String getContextName() {
        return contextName;
    }
}
