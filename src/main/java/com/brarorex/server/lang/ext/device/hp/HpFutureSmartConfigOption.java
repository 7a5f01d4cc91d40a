/*
 * Lists configuration options, each holding a dotted key and a safe-to-copy flag. The constructor
 * sets the non-propagate flag to the negation of that flag, so the two getters always return
 * opposite values. Each constant owns a device-type set that starts empty and is returned directly
 * by its getter.
 */
package com.brarorex.server.lang.ext.device.hp;

import com.brarorex.server.lang.ext.device.ExtDeviceConfigOption;

import java.util.HashSet;
import java.util.Set;

public enum HpFutureSmartConfigOption implements ExtDeviceConfigOption {

    /**
     * A false flag, as on initial-setup.complete, acks.pending and reinitialization.hour, makes
     * isNonPropagate return true.
     */
    INITIAL_SETUP_COMPLETE("initial-setup.complete", false),
    SOAP_INBOUND_USE_SSL("soap.inbound.use-ssl", true),
    ACKS_PENDING("acks.pending", false),
    STRICT_ZERO_STOP("strict-zero-stop", true),
    DETAILED_JOB_INFO("detailed-job-info", true),
    REINITIALIZATION_HOUR("reinitialization.hour", false),
    PROBLEMATIC_JOB_AGE_MINS("problematic-job-age-mins", false),
    CARD_READ_TIMEOUT_MILLIS("card-read-timeout-millis", true),
    NETWORK_TIMEOUT_RETRIES("network.timeout-retries", true),
    NETWORK_TIMEOUT_MILLIS("network.timeout-millis", true),
    CCR_X3D03A_ENABLED_CARD_TYPES("ccr-x3d03a-enabled-card-types", true),
    PRINT_RELEASE_DISPLAY_LIMIT("print-release.display.limit", true),
    SERVICE_QUOTA_AGENT_CHECK("service.quota-agent.check", true),
    WINDOWS_DOMAIN("windows-domain", true),
    REGISTER_ACCOUNT_SELECTION("register.account-selection", true),
    ACKS_TIMEOUT_MINS("acks.timeout-mins", true),
    FORCE_AUTH_UNREGISTER("force-auth-unregister", false);

    private final String key;
    private final boolean safeToCopy;
    private final boolean nonPropagate;
    private final Set<String> deviceTypes;

    HpFutureSmartConfigOption(String key, boolean safeToCopy) {
        this.key = key;
        this.safeToCopy = safeToCopy;
        this.nonPropagate = !safeToCopy;//config item that is safe to copy always should propagate (i.e. nonPropagate NOT set)
        deviceTypes = new HashSet<>();
    }

    public String getKey() {
        return key;
    }

    public boolean isSafeToCopy() {
        return safeToCopy;
    }

    public boolean isNonPropagate() {
        return nonPropagate;
    }

    /**
     * The returned set is the constant's own field, so changes made through it persist and are
     * seen by every caller of this shared enum instance.
     */
    public Set<String> getDeviceTypes() {
        return deviceTypes;
    }
}
