/*
 * Describes a device known to the server by its display name, type, server name, printer name,
 * attributes and external-device functions. It also collects the string keys under which
 * per-device attributes are stored. The keys are grouped by dotted prefix: "ext-device." for
 * device administration and release options, "toner." for toner state and "snmpv3." for SNMPv3
 * settings. Every toner key carries @NonPropagate, while the ext-device and SNMPv3 keys do not.
 */
package com.brarorex.server.lang;

import com.brarorex.server.lang.ext.device.ExtDeviceFunction;

import java.util.Set;

public interface PrinterInterface {
    public static final String EXT_DEVICE_TYPE_PREFIX = "EXT_";

    public static final String
        ATTRIB_DEVICE_ADMIN_USERNAME = "ext-device.admin.username";

    public static final String
        ATTRIB_DEVICE_ADMIN_PASSWORD = "ext-device.admin.password";

    public static final String
        ATTRIB_DEVICE_ACCOUNT_CONFIRMATION =
        "ext-device.show-account-confirmation";

    public static final String ATTRIB_DEVICE_ALLOW_RELEASE_ALL =
        "ext-device.allow-release-all";

    public static final String ATTRIB_USE_HIGH_SECURITY_PORT =
        "ext-device.use-high-security-port";

    /**
     * Unlike the other toner keys, this one and ATTRIB_TONER_LOW_NOTIFY_SENT_TIME are not tied to
     * a colour.
     */
    @NonPropagate
    public static final String ATTRIB_TONER_LAST_UPDATED =
        "toner.last-updated";

    @NonPropagate
    public static final String ATTRIB_TONER_CYAN_LEVEL_PERCENT =
        "toner.cyan";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_CYAN_LEVEL_PERCENT =
        "toner.light-cyan";

    @NonPropagate
    public static final String ATTRIB_TONER_MAGENTA_LEVEL_PERCENT =
        "toner.magenta";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_MAGENTA_LEVEL_PERCENT =
        "toner.light-magenta";

    @NonPropagate
    public static final String ATTRIB_TONER_ERASABLE_BLUE_LEVEL_PERCENT =
        "toner.erasable-blue";

    @NonPropagate
    public static final String ATTRIB_TONER_YELLOW_LEVEL_PERCENT =
        "toner.yellow";

    @NonPropagate
    public static final String ATTRIB_TONER_BLACK_LEVEL_PERCENT =
        "toner.black";

    @NonPropagate
    public static final String ATTRIB_TONER_MATTE_BLACK_LEVEL_PERCENT =
        "toner.matte-black";

    @NonPropagate
    public static final String ATTRIB_TONER_PHOTO_BLACK_LEVEL_PERCENT =
        "toner.photo-black";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_GRAY_LEVEL_PERCENT =
        "toner.light-gray";

    @NonPropagate
    public static final String ATTRIB_TONER_RED_LEVEL_PERCENT =
        "toner.red";

    @NonPropagate
    public static final String ATTRIB_TONER_GREEN_LEVEL_PERCENT =
        "toner.green";

    @NonPropagate
    public static final String ATTRIB_TONER_BLUE_LEVEL_PERCENT =
        "toner.blue";

    @NonPropagate
    public static final String ATTRIB_TONER_LOW_NOTIFY_SENT_TIME =
        "toner.low-notify-sent-time";

    /**
     * The error keys follow the same colour order as the level keys above, so a mismatch between
     * the two lists is easy to spot.
     */
    @NonPropagate
    public static final String ATTRIB_TONER_CYAN_LEVEL_ERROR =
        "toner.cyan.error";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_CYAN_LEVEL_ERROR =
        "toner.light-cyan.error";

    @NonPropagate
    public static final String ATTRIB_TONER_MAGENTA_LEVEL_ERROR =
        "toner.magenta.error";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_MAGENTA_LEVEL_ERROR =
        "toner.light-magenta.error";

    @NonPropagate
    public static final String ATTRIB_TONER_ERASABLE_BLUE_LEVEL_ERROR =
        "toner.erasable-blue.error";

    @NonPropagate
    public static final String ATTRIB_TONER_YELLOW_LEVEL_ERROR =
        "toner.yellow.error";

    @NonPropagate
    public static final String ATTRIB_TONER_BLACK_LEVEL_ERROR =
        "toner.black.error";

    @NonPropagate
    public static final String ATTRIB_TONER_MATTE_BLACK_LEVEL_ERROR =
        "toner.matte-black.error";

    @NonPropagate
    public static final String ATTRIB_TONER_PHOTO_BLACK_LEVEL_ERROR =
        "toner.photo-black.error";

    @NonPropagate
    public static final String ATTRIB_TONER_LIGHT_GRAY_LEVEL_ERROR =
        "toner.light-gray.error";

    @NonPropagate
    public static final String ATTRIB_TONER_RED_LEVEL_ERROR =
        "toner.red.error";

    @NonPropagate
    public static final String ATTRIB_TONER_GREEN_LEVEL_ERROR =
        "toner.green.error";

    @NonPropagate
    public static final String ATTRIB_TONER_BLUE_LEVEL_ERROR =
        "toner.blue.error";

    public static final String ATTRIB_SNMPV3_ENABLED = "snmpv3.enabled";
    public static final String ATTRIB_SNMPV3_CONTEXT_NAME = "snmpv3.context-name";
    public static final String ATTRIB_SNMPV3_USER_NAME = "snmpv3.username";
    public static final String ATTRIB_SNMPV3_AUTH_PASSWORD = "snmpv3.auth-password";
    public static final String ATTRIB_SNMPV3_AUTH_PROTOCOL = "snmpv3.auth-protocol";
    public static final String ATTRIB_SNMPV3_PRIVACY_PASSWORD = "snmpv3.privacy-password";
    public static final String ATTRIB_SNMPV3_PRIVACY_PROTOCOL = "snmpv3.privacy-protocol";

    public static final int ATTRIB_MAX_LENGTH = 1000;
    public static final String DEVICE_SERVER_NAME = "device";

    /**
     * Descriptive display name of the device.
     */
    String getDisplayName();

    /**
     * Type of device.
     */
    DeviceType getDeviceType();

    /**
     * Name of the server of the device.
     */
    String getServerName();

    /**
     * Identifies the device.
     */
    String getPrinterName();

    Attributes getAttributes();

    Set<ExtDeviceFunction> getExtDeviceFunctions();

    /**
     * As a nested enum in an interface it is implicitly public and static, and it has exactly two
     * values.
     */
    enum ReleaseOnErrorMode {
        ALLOW,
        DISALLOW
    }
}
