/*
 * Declares the configuration options for this device family, each made of a dotted key and a
 * safe-to-copy flag. The non-propagate flag is not set on its own; the constructor sets it to the
 * opposite of safe-to-copy. getDeviceConfigKey turns a short key into the full setting name by
 * adding a fixed prefix. Each constant also holds a mutable device-type set, which starts empty
 * and is shared by all users of that constant.
 */
package com.brarorex.server.lang.ext.device.fx;

import com.brarorex.server.lang.ext.device.ExtDeviceConfigOption;

import java.util.HashSet;
import java.util.Set;

public enum FujiXeroxConfigOption implements ExtDeviceConfigOption {

    /**
     * The boolean is safeToCopy. A false value, as on the log and plugin-identity entries further
     * down, makes isNonPropagate return true.
     */
    FX_UI_CONNECTION_CHECK_TIMEOUT_MILLIS("ui.connection-check-timeout-millis", true),
    FX_UI_HEADER_COLOR("ui.header-color", true),
    FX_UI_HEADER_TEXT_COLOR("ui.header-text-color", true),
    FX_UI_INITIAL_SCREEN("ui.initial-screen", true),
    
    FX_LOGS_ACTIVE_JOB_IDS("logs.active-job-ids", false),
    
    /**
     * The key string is logs.last-job-no, so code that looks options up by key must match that
     * text, not the constant name.
     */
    FX_LOGS_LAST_JOB_ID("logs.last-job-no", false),
    
    FX_LOGS_LAST_LOG_NO("logs.last-log-no", false),
    
    FX_LOGS_DOWNLOAD_PERIOD_AFTER_LOGIN("logs.download-period-after-login", true),
    
    FX_LOGS_DEVICE_IDENTIFIER("logs.device-identifier", false),
        
    FX_INSTALLED_PLUGIN_ID("installed-plugin-id", false),
    
    FX_FORCE_CONFIGURE_AUTHENTICATION("force-configure-authentication", false),
    
    FX_FORCE_INSTALL_PLUGINS("force-install-plugins", true),
    
    FX_FORCE_INSTALL_REBOOT("force-install-reboot", true),
    
    FX_FORCE_INSTALL_SERVICES("force-install-services", true),
    
    FX_FORCE_UNINSTALL_PLUGINS("force-uninstall-plugins", false),
    
    FX_INTEGRATION_ENABLED("integration.enabled", false),
    
    FX_SET_AUTHENTICATION_MODE_ENABLED("set-authentication-mode-enabled", false),

    FX_UI_CONSOLE_ENABLED("ui.console-enabled", false),
    
    FX_UI_DEBUG_ENABLED("ui.debug-enabled", false),
    
    FX_UI_FORCE_DEVICE_URL("ui.force-device-url", false),

    FX_UI_LOCK_INPUT("ui.lock-input", false),

    FX_UI_FORCE_VIRTUAL_KEYPAD("ui.force-virtual-keypad", true),

    FX_FORCE_DEVICE_LOGIN_TRIES("force-device-login-tries", true),

    FX_FORCE_DEVICE_LOGIN_TRIES_SLEEP_SECS("force-device-login-tries-sleep-secs", true),
    
    FX_HOME_DIRECTORY_PERSONALIZED("home-directory.personalized", true),
    
    FX_PLUGIN_LOG_SYSLOG_SERVER("plugin.log-syslog-server", true),
    
    /**
     * The key carries a log- segment, giving plugin.log-socket-server, which differs from the
     * constant name.
     */
    FX_PLUGIN_SOCKET_SERVER("plugin.log-socket-server", true),
    
    FX_PLUGIN_INBOUND_CONNECTIONS("plugin.inbound-connections", true),
    
    FX_PLUGIN_LOG_APP_SERVER_FREQUENCY("plugin.log-app-server-frequency", true),
    
    FX_PLUGIN_LOG_FILE_ENABLED("plugin.log-file-enabled", true),
    
    FX_PLUGIN_LOG_FILE_MAX_NUMBER("plugin.log-file-max-number", true),
    
    FX_PLUGIN_CARD_HOLD_TIME_MILLIS("plugin.card-hold-time-millis", true),
    
    FX_PLUGIN_CARD_POLL_TIME_MILLIS("plugin.card-poll-time-millis", true),
    
    FX_LOGIN_IN_PROGRESS_TIME_MILLIS("login.in-progress-time-millis", true),
    
    FX_LOGIN_CARD_HOLD_TIME_MILLIS("login.card-hold-time-millis", true),
    
    FX_LOGIN_JOB_LIMITS("login.job-limits", true),
    
    FX_UI_STATUSBAR_ENABLED("ui.statusbar-enabled", true),
    
    FX_UI_TOOLBAR_ENABLED("ui.toolbar-enabled", true),

    FX_DEVICE_PLATFORM_GENERATION("device-platform-generation", false),

    FX_ACCOUNT_CACHE_TIMEOUT_MINS("account-cache-timeout-mins", true),

    FX_SCAN_PROMPT_CHECKBOX_CHECKED("scan.prompt.checkbox.checked", true),

    FX_SCAN_TRANSFER_TIMEOUT_MINS("timeout.scan-transfer.mins", true),

    FX_SCAN_INTERRUPTED_TIMEOUT_SECS("timeout.scan-interrupted.secs", true),

    FX_DISABLE_CONFLICTING_SERVICES("disable-conflicting-custom-services", true),

    FX_SCAN_LOSSY_COMPRESSION_LEVEL("scan.compression.lossy-level", true),

    FX_APP_TO_DESTINATION("app-to-destination", true);

    private final String key;
    private final boolean safeToCopy;
    /**
     * Always the inverse of safeToCopy, because the constructor is its only writer.
     */
    private final boolean nonPropagate;
    /**
     * The set is created empty once per constant. Since each enum constant exists only once,
     * entries added through the getter stay for the life of the loaded class.
     */
    private final Set<String> deviceTypes;
    

    FujiXeroxConfigOption(String key, boolean safeToCopy) {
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
     * Hands out the live set, not a copy, so a caller that adds a device type changes the result
     * seen by every other caller.
     */
    public Set<String> getDeviceTypes() {
        return deviceTypes;
    }

    /**
     * For example, FX_LOGIN_JOB_LIMITS becomes ext-device.fuji_xerox_aip.login.job-limits. The
     * suffixes match the FujiFilm enum, but the prefix keeps the two enums' full names apart.
     */
    public String getDeviceConfigKey() {
        return "ext-device.fuji_xerox_aip." + key;
    }

}
