/*
 * Defines a fixed set of configuration options, each pairing a dotted key with a safe-to-copy
 * flag. The constructor derives the non-propagate flag as the negation of that flag, so for every
 * constant exactly one of the two getters returns true. Callers build the full stored setting name
 * through getDeviceConfigKey, which puts a fixed namespace in front of the key. Each constant also
 * carries its own device-type set, which starts empty.
 */
package com.brarorex.server.lang.ext.device.fujifilm;

import com.brarorex.server.lang.ext.device.ExtDeviceConfigOption;

import java.util.HashSet;
import java.util.Set;

public enum FujiFilmConfigOption implements ExtDeviceConfigOption {

    /**
     * The second argument is safeToCopy. Entries given false, such as the log counters and
     * identifiers below, also report isNonPropagate as true.
     */
    FB_UI_CONNECTION_CHECK_TIMEOUT_MILLIS("ui.connection-check-timeout-millis", true),
    FB_UI_HEADER_COLOR("ui.header-color", true),
    FB_UI_HEADER_TEXT_COLOR("ui.header-text-color", true),
    FB_UI_INITIAL_SCREEN("ui.initial-screen", true),

    FB_LOGS_ACTIVE_JOB_IDS("logs.active-job-ids", false),
    
    /**
     * The stored key ends in last-job-no, not last-job-id, so any lookup by key text must use that
     * string rather than one built from the constant name.
     */
    FB_LOGS_LAST_JOB_ID("logs.last-job-no", false),
    
    FB_LOGS_LAST_LOG_NO("logs.last-log-no", false),
    
    FB_LOGS_DOWNLOAD_PERIOD_AFTER_LOGIN("logs.download-period-after-login", true),
    
    FB_LOGS_DEVICE_IDENTIFIER("logs.device-identifier", false),
    
    FB_INSTALLED_PLUGIN_ID("installed-plugin-id", false),
    
    FB_FORCE_CONFIGURE_AUTHENTICATION("force-configure-authentication", false),
    
    FB_FORCE_INSTALL_PLUGINS("force-install-plugins", true),
    
    FB_FORCE_INSTALL_REBOOT("force-install-reboot", true),
    
    FB_FORCE_INSTALL_SERVICES("force-install-services", true),
    
    FB_FORCE_UNINSTALL_PLUGINS("force-uninstall-plugins", false),
    
    FB_INTEGRATION_ENABLED("integration.enabled", false),
    
    FB_SET_AUTHENTICATION_MODE_ENABLED("set-authentication-mode-enabled", false),
    
    FB_UI_CONSOLE_ENABLED("ui.console-enabled", false),
    
    FB_UI_DEBUG_ENABLED("ui.debug-enabled", false),
    
    FB_UI_FORCE_DEVICE_URL("ui.force-device-url", false),
    
    FB_UI_LOCK_INPUT("ui.lock-input", false),
    
    FB_UI_FORCE_VIRTUAL_KEYPAD("ui.force-virtual-keypad", true),
    
    FB_FORCE_DEVICE_LOGIN_TRIES("force-device-login-tries", true),
    
    FB_FORCE_DEVICE_LOGIN_TRIES_SLEEP_SECS("force-device-login-tries-sleep-secs", true),
    
    FB_HOME_DIRECTORY_PERSONALIZED("home-directory.personalized", true),
    
    FB_PLUGIN_LOG_SYSLOG_SERVER("plugin.log-syslog-server", true),
    
    /**
     * The key here is plugin.log-socket-server, which carries a log- segment that the constant
     * name does not.
     */
    FB_PLUGIN_SOCKET_SERVER("plugin.log-socket-server", true),
    
    FB_PLUGIN_INBOUND_CONNECTIONS("plugin.inbound-connections", true),
    
    FB_PLUGIN_LOG_APP_SERVER_FREQUENCY("plugin.log-app-server-frequency", true),
    
    FB_PLUGIN_LOG_FILE_ENABLED("plugin.log-file-enabled", true),
    
    FB_PLUGIN_LOG_FILE_MAX_NUMBER("plugin.log-file-max-number", true),
    
    FB_PLUGIN_CARD_HOLD_TIME_MILLIS("plugin.card-hold-time-millis", true),
    
    FB_PLUGIN_CARD_POLL_TIME_MILLIS("plugin.card-poll-time-millis", true),
    
    FB_LOGIN_IN_PROGRESS_TIME_MILLIS("login.in-progress-time-millis", true),
    
    FB_LOGIN_CARD_HOLD_TIME_MILLIS("login.card-hold-time-millis", true),
    
    FB_LOGIN_JOB_LIMITS("login.job-limits", true),
    
    FB_UI_STATUSBAR_ENABLED("ui.statusbar-enabled", true),
    
    FB_UI_TOOLBAR_ENABLED("ui.toolbar-enabled", true),

    FB_DEVICE_PLATFORM_GENERATION("device-platform-generation", false),

    FB_ACCOUNT_CACHE_TIMEOUT_MINS("account-cache-timeout-mins", true),

    FB_SCAN_PROMPT_CHECKBOX_CHECKED("scan.prompt.checkbox.checked", true),

    FB_SCAN_TRANSFER_TIMEOUT_MINS("timeout.scan-transfer.mins", true),

    FB_SCAN_INTERRUPTED_TIMEOUT_SECS("timeout.scan-interrupted.secs", true),

    FB_DISABLE_CONFLICTING_SERVICES("disable-conflicting-custom-services", true),

    FB_SCAN_LOSSY_COMPRESSION_LEVEL("scan.compression.lossy-level", true),

    FB_APP_TO_DESTINATION("app-to-destination", true);

    private final String key;
    private final boolean safeToCopy;
    /**
     * Held as a separate field but fixed by the constructor as the negation of safeToCopy, so
     * changing one flag in a constant's arguments flips both.
     */
    private final boolean nonPropagate;
    /**
     * Each constant gets its own empty set. Enum constants are single shared instances, so
     * anything added here stays visible to every caller for as long as the enum class stays
     * loaded.
     */
    private final Set<String> deviceTypes;


    FujiFilmConfigOption(String key, boolean safeToCopy) {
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
     * Returns the field itself rather than a copy, so additions or removals made by one caller
     * change what every later caller sees.
     */
    public Set<String> getDeviceTypes() {
        return deviceTypes;
    }

    /**
     * For example, FB_UI_HEADER_COLOR yields ext-device.fujifilm.ui.header-color. The Fuji Xerox
     * enum reuses the same key suffixes under a different prefix, so the full names of the two
     * enums never collide.
     */
    public String getDeviceConfigKey() {
        return "ext-device.fujifilm." + key;
    }

}
