/*
 * Checks whether an HTTP user-agent string fits a chosen browser configuration, where each
 * configuration carries a regular expression built from the marker constants. isValidBrowserConfig
 * compiles that pattern case-insensitively and requires the whole user agent to match it. A null
 * or blank user agent is accepted for every configuration.
 */
package com.brarorex.server.lang.ext.device.sharp;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class BrowserConfigValidator {

    private static final String OPEN_SYSTEMS_USER_AGENT =
            "OpenSystems/";
    private static final String HTTP_REQUEST_USER_AGENT_REGEX_OPEN_SYSTEMS =
            String.format(".*%s.*", OPEN_SYSTEMS_USER_AGENT);

    private static final String NET_FRONT_NX_USER_AGENT =
            "NetFrontNX/";
    private static final String HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT_NX =
            String.format(".*%s.*", NET_FRONT_NX_USER_AGENT);
    private static final String NET_FRONT_BE_USER_AGENT =
            "NetFrontBE/";
    private static final String HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT_BE =
            String.format(".*%s.*", NET_FRONT_BE_USER_AGENT);
    // Matches user agents that contain none of the other browser markers
    private static final String HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT =
            String.format("^((?!(%s|%s|%s)).)*$", OPEN_SYSTEMS_USER_AGENT, NET_FRONT_NX_USER_AGENT,
                    NET_FRONT_BE_USER_AGENT);

    /**
     * Each pattern must match the full user agent. The three marker patterns therefore act as
     * contains-tests, and NET_FRONT is the catch-all when no marker appears. For example,
     * "Mozilla/5.0 NetFrontNX/3.0" fits NET_FRONT_FX but not NET_FRONT.
     */
    public enum BrowserConfig {
        OPEN_SYSTEMS(HTTP_REQUEST_USER_AGENT_REGEX_OPEN_SYSTEMS),
        NET_FRONT(HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT),
        NET_FRONT_FX(HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT_NX),
        NET_FRONT_BE(HTTP_REQUEST_USER_AGENT_REGEX_NET_FRONT_BE);

        private final String userAgentRegEx;

        BrowserConfig(String userAgentRegEx) {
            this.userAgentRegEx = userAgentRegEx;
        }

        public String getUserAgentRegEx() {
            return userAgentRegEx;
        }
    }

    /**
     * Validates browser config using the user-agent string.
     */
    public static boolean isValidBrowserConfig(BrowserConfig browserConfig, String userAgentStr) {
        Optional<String> userAgentOptional = Optional.ofNullable(userAgentStr)
                .filter(StringUtils::isNotBlank);

        return userAgentOptional.map(userAgent -> {
            // The pattern is compiled on every call. Without DOTALL the dot does not cross line
            // terminators, so a user agent containing a newline matches none of the patterns.
            Pattern pattern = Pattern.compile(browserConfig.getUserAgentRegEx(), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(userAgent);
            return matcher.matches();
        }).orElse(true);
    }
}
