package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.service.device.autosetup.AutoSetupParams;
import biz.brarorex.pcng.util.ObjectUtils;

import com.brarorex.server.lang.CurrencyFormatSymbols;
import com.brarorex.server.lang.PaperSizeEnum;
import com.brarorex.server.lang.PerPageCostModel;
import com.brarorex.server.lang.SNMPConfiguration;
import com.brarorex.server.lang.ext.device.deploy.DeviceDeploymentStatus;
import com.brarorex.server.lang.ext.device.release.HeldPrintJobsSummary;
import com.brarorex.server.lang.grows.GrowsIconInfoResponse;
import com.brarorex.server.lang.scan.BasicScanAction;
import com.brarorex.server.lang.scan.DetailedScanAction;
import com.brarorex.server.lang.scan.IntegratedScanResponse;
import com.brarorex.server.lang.scan.JobCompleteRequest;
import com.brarorex.server.lang.scan.ScanJobField;
import com.brarorex.server.lang.scan.ScanJobSettings;
import com.brarorex.server.lang.scan.fax.FaxContact;
import com.brarorex.server.lang.service.ConfigManager;
import com.brarorex.server.lang.service.CreateInternalUserResponse;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

/**
 * An interface for providing access to PCE functionalities for use in ext-device/ext-hid plug-ins.
 * <p>
 * A plug-in can retrieve an instance of this interface from an {@link ExtDeviceFactory} using the {@link
 * ExtDeviceFactory#getExtDeviceAPI()} method.
 */
public interface ExtDeviceAPI {

    /**
     * Shared prefix for device config keys; the DEVICE_CONFIG_* names below do not include it, so
     * join the two where the full key is needed.
     */
    String CONFIG_PREFIX = "ext-device.";

    /**
     * Identifies the printer function configuration, as described by {@link ExtDeviceFunction}.
     */
    String DEVICE_CONFIG_DEVICE_FUNCTION = "system.device-function";

    /**
     * The set of allowed authentication modes supported by application.
     */
    String DEVICE_CONFIG_ALLOWED_AUTH_MODES = "system.allowed-auth-modes";

    /**
     * The username to auto-login as for authentication modes that require this information. e.g. OPEN_AUTH,
     * PASSWORD.
     */
    String DEVICE_CONFIG_AUTO_LOGIN_USERNAME = "system.auto-login-user-name";

    /**
     * Whether an ID number login requires the user to provide a PIN.
     */
    String DEVICE_CONFIG_AUTH_ID_LOGIN_REQUIRES_PIN = "system.auth-id-login-requires-pin";

    /**
     * Masks ID Number as **** for authentication methods that display the user's ID Number.
     */
    String DEVICE_CONFIG_AUTH_MASK_ID_NUMBER = "system.auth-mask-id-number";

    /**
     * Whether a card login requires a user to provide a PIN.
     */
    String DEVICE_CONFIG_AUTH_CARD_LOGIN_REQUIRES_PIN = "system.auth-card-login-requires-pin";

    /**
     * Account Confirmation. Possible values are: NONE | ALL | CUSTOM
     */
    String DEVICE_CONFIG_ACCOUNT_CONFIRMATION = "system.account-confirmation";

    /**
     * Whether the release all button should appear on the device.
     */
    String DEVICE_CONFIG_ALLOW_RELEASE_ALL = "system.allow-release-all";

    /**
     * Whether swiping of card can cause a device to logout.
     */
    String DEVICE_CONFIG_SWIPE_LOGOUT_ENABLED = "system.swipe-logout-enabled";

    /**
     * Read with DEVICE_CONFIG_OFFLINE_DELAY, which holds a count of seconds.
     */
    String DEVICE_CONFIG_OFFLINE_MODE_ENABLED = "system.offline-mode-enabled";

    /**
     * In seconds.
     */
    String DEVICE_CONFIG_OFFLINE_DELAY = "system.offline-delay-seconds";

    /**
     * Paired with DEVICE_CONFIG_OFFLINE_UNLOCK_CODE, which holds the code this flag requires.
     */
    String DEVICE_CONFIG_OFFLINE_UNLOCK_REQUIRED = "system.offline-unlock-required";

    /**
     * Holds a secret value, so it should be kept out of logs and status messages.
     */
    String DEVICE_CONFIG_OFFLINE_UNLOCK_CODE = "system.offline-unlock-code";

    /**
     * Whether or not the integrated (custom) scanning features are enabled. Note that custom scanning on some devices
     * will first be implemented as a non-integrated feature and enabling this flag has no effect. An integrated
     * solution, however, will be subject to whether this flag is enabled -- in addition to whether or not a device
     * supports the feature at the time the integration is developed and deployed.
     */
    String DEVICE_CONFIG_INTEGRATED_SCANNING_ENABLED = "system.integrated-scanning.enabled";

    /**
     * When enabled, does not allow a user to navigate the devices' home screen. Only selecting the PaperCut logo button
     * will allow access. While the device is locked in this mode, a printer restart is required to unlock the device.
     * This feature will function on devices that have a printer function that can be enabled.
     */
    String DEVICE_CONFIG_HOME_SCREEN_MANDATORY = "system.home-screen.mandatory";

    /**
     * Allows to override the default "ID Number" label.
     */
    String DEVICE_CONFIG_ID_NUMBER_LABEL_OVERRIDE = "system.id-number.label";

    /**
     * Prompt to be used when asking the end-user to enter their ID.
     */
    String DEVICE_CONFIG_ID_NUMBER_IN_PROMPT_OVERRIDE = "system.id-number.in-prompt";

    /**
     * Allows to mask the "ID Number" (optional) in case it should not be displayed as clear-text.
     */
    String DEVICE_CONFIG_ID_NUMBER_MASK = "system.id-number.mask";

    /**
     * When enabled, a user's balance will be shown on the home screen.
     */
    String DEVICE_CONFIG_SHOW_BALANCE_HOME_SCREEN = "system.home-screen.show-balance";

    /**
     * Whether to display the accounts that user will be charged for a held print release.
     */
    String DEVICE_CONFIG_SHOW_PRINT_JOB_ACCOUNT = "system.show-print-job-account";

    /**
     * Whether to include the selected accounts balance and credit limit when displaying the accounts.
     */
    String DEVICE_CONFIG_SHOW_PRINT_JOB_ACCOUNT_BALANCE = "system.show-print-job-account-balance";

    /**
     * When enabled, allow user to override the print job duplex settings when being released from a print queue.
     */
    String DEVICE_CONFIG_CHANGE_PRINT_JOB_SETTINGS_DUPLEX =
            "system.change-print-job-settings.duplex.enabled";

    /**
     * When enabled, allow user to override the print job grayscale settings when being released from a print queue.
     */
    String DEVICE_CONFIG_CHANGE_PRINT_JOB_SETTINGS_GRAYSCALE =
            "system.change-print-job-settings.grayscale.enabled";

    /**
     * When enabled, send the print job with the grayscale setting by default.
     */
    String DEVICE_CONFIG_PRINT_AS_GRAYSCALE_BY_DEFAULT = "system.print-as-grayscale-by-default";

    /**
     * When enabled, send the print job with the duplex setting by default.
     */
    String DEVICE_CONFIG_PRINT_AS_DUPLEX_BY_DEFAULT = "system.print-as-duplex-by-default";

    /**
     * Replaced by DEVICE_CONFIG_AUTH_ID_LOGIN_REQUIRES_PIN and DEVICE_CONFIG_AUTH_CARD_LOGIN_REQUIRES_PIN
     * @deprecated
     */
    @Deprecated
    String DEVICE_CONFIG_AUTH_LOGIN_REQUIRES_PIN = "system.auth-login-requires-pin";

    /**
     * The period of inactivity before an ext-device times out and performs auto-log-out.
     */
    String DEVICE_CONFIG_INACTIVITY_TIMEOUT_SECS = "system.inactivity-timeout-secs";

    /**
     * The hostname of the device.
     */
    String DEVICE_CONFIG_HOSTNAME = "system.hostname";

    /**
     * The port used for communication with the device.
     */
    String DEVICE_CONFIG_PORT = "system.port";

    /**
     * If the set to true, the system will charge the line items for each copy transaction. When false, the whole
     * set of copies will be charged as single cost. This config option is set to true by default.
     */
    String DEVICE_CONFIG_COPY_PRICE_LINE_COSTS = "system.copy-price-line-costs";

    /**
     * Whether the device has been disabled from the admin console.
     */
    String DEVICE_CONFIG_DISABLED_BY_ADMIN = "system.disabled-by-admin";

    /**
     * The last time that the device config was updated.
     */
    String DEVICE_CONFIG_LAST_UPDATED = "system.config-last-updated";

    /**
     * Whether the device is configured to release any jobs.
     */
    String DEVICE_CONFIG_RELEASE_ANY = "system.is-release-any";

    /**
     * Backwards compatible property name.
     */
    String DEVICE_CONFIG_RELEASE_ALL_ON_LOGIN = "system.release-all-on-login";

    /**
     * Whether any held print releases from this devices should be as anonymous jobs.
     */
    String DEVICE_CONFIG_RELEASE_ANY_AS_ANONYMOUS = "system.release-any-as-anonymous";

    /**
     * Whether card self registration is enabled on this device. Possible values are "true" and "false".
     */
    String DEVICE_CONFIG_CARD_SELF_REGISTRATION_ENABLED = "system.card-self-registration.enabled";

    /**
     * Whether card registration on this device requires the user to enter a PIN number.
     */
    String DEVICE_CONFIG_CARD_SELF_REGISTRATION_REQUIRES_PIN =
            "system.card-self-registration.requires-pin";

    /**
     * Whether remote logging is enabled.
     */
    String DEVICE_CONFIG_REMOTE_LOGGING_ENABLED = "system.remote-logging.enabled";

    /**
     * Determines if user can change locale from the home screen.
     */
    String DEVICE_CONFIG_LANGUAGE_SELECTION_ENABLED = "system.language-selection.enabled";

    /**
     * Determines the locales available to the user in the language selector.
     */
    String DEVICE_CONFIG_LANGUAGE_SELECTION_LOCALES = "system.language-selection.locales";

    /**
     * Fallback period, in seconds, before auto-log-out when DEVICE_CONFIG_INACTIVITY_TIMEOUT_SECS
     * is not set; 60 gives one minute.
     */
    int DEFAULT_INACTIVITY_TIMEOUT_SECS = 60;

    /**
     * Measured in minutes, unlike the seconds-based inactivity timeout, so take care when
     * comparing the two: 20 minutes is 1200 seconds.
     */
    int DEFAULT_ESCROW_TIMEOUT_MINS = 20;

    /**
     * Set the cost override value to -1.0 to allow the system to automatically calculate the value.
     */
    double COST_OVERRIDE_AUTO_CALCULATE = -1.0d;

    /**
     * Use this check before calls that throw when the device is unknown, such as getDeviceConfig.
     */
    boolean isDeviceExists(long deviceId);

    /**
     * A device can exist and still be disabled, so test isDeviceExists and this method separately.
     */
    boolean isDeviceEnabled(long deviceId);

    /**
     * Returns the list of held print jobs for the specified user at the specified device.
     *
     * @deprecated Errors that don't throw a service exception (e.g. no jobs found) no longer throw an exception.
     * @throws ServiceException If there is a problem retrieving the job's held at the device
     */
    @Deprecated
    List<HeldPrintJob> getHeldPrintJobs(long deviceId, String userName, int startIndex, int pageSize);

    /**
     * Returns the summary of held print jobs for the specified user at the specified device.
     *
     * @deprecated Errors that don't throw a service exception (e.g. no jobs found) no longer throw an exception.
     * @throws ServiceException If there is a problem retrieving the job's held at the device
     */
    @Deprecated
    HeldPrintJobsSummary getHeldPrintJobsSummary(long deviceId, String userName);

    /**
     * Returns a set of {@link ExtDeviceFunction} that identify the device functions of this device.
     *
     * @param deviceId Device ID
     * @return If null, then the device doesn't have any functions.
     */
    Set<ExtDeviceFunction> getDeviceFunctions(long deviceId);

    /**
     * If the account id belongs to a shared account visible to the device, return the shared account object.
     * Otherwise, return null.
     */
    @Nullable
    SharedAccount getSharedAccountById(long accountId);

    /**
     * Release a {@link HeldPrintJob} with detailed error information. It is the caller's responsibly to determine if
     * this job has actually been successfully released.
     *
     * @deprecated Replaced with {@link #releaseHeldPrintEvents} which allows account to be specified
     */
    @Deprecated
    JobReleaseResponse releaseHeldPrintEvent(long deviceId, String userName, String jobId);

    /**
     * Release all {@link HeldPrintJob}s for the specified user. It is the caller's responsibly to determine if a job
     * has actually been successfully released.
     *
     * @deprecated Replaced with {@link #releaseHeldPrintEvents} which allows each job to release explicitly
     */
    @Deprecated
    JobReleaseResponse releaseAllHeldPrints(long deviceId, String userName);

    /**
     * Cancel a held print job from the system.
     *
     * @deprecated Not required any longer
     */
    @Deprecated
    void cancelHeldPrintEvent(String jobId);

    /**
     * Get the configuration option of a device.
     *
     * @throws ServiceException If there is an error getting the device
     */
    String getDeviceConfig(long deviceId, String option);

    /**
     * @throws ServiceException If an error occurs
     */
    boolean isDeviceConfigFromPrinter(long deviceId, String option);

    /**
     * Format a balance according to the currency formatting settings.
     *
     * @param balance A balance value to format
     * @return A formatted balance as a string according to the currency formatting settings
     * @deprecated Use {@link #formatBalance(double, Locale)} instead
     */
    @Deprecated
    String formatBalance(double balance);

    /**
     * Format a balance according to the currency formatting settings.
     *
     * @param balance A balance value to format
     * @param locale  The locale to use for the formatting
     * @return A formatted balance as a string according to the currency formatting settings
     */
    String formatBalance(double balance, Locale locale);

    /**
     * Get a user name with a specified card number.
     *
     * @param deviceId The identifier of the device reading the card.
     * @param cardNo   The raw card number.
     * @return The user name if found; otherwise null.
     * @throws ServiceException If an error occurs or cardNo is null or an empty string.
     */
    @Nullable
    String getUserWithCardNo(long deviceId, String cardNo);

    /**
     * Get a user name with a specified identity number.
     *
     * @param identityNo The raw identity number.
     * @return The user name if found; otherwise null.
     * @throws ServiceException If an error occurs
     */
    @Nullable
    String getUserWithIdentityNo(String identityNo);

    /**
     * Checks if the release-all-on-login feature of Release Stations is enabled on this server.
     *
     * @param deviceId The identifier of the device.
     * @param username The username of the user logging on to the device.
     * @return True if the release-all-on-login is enabled.
     * @deprecated Use {@link #isReleaseAllOnLoginEnabled(long)}
     */
    @Deprecated
    boolean isReleaseAllOnLoginEnabled(long deviceId, String username);

    /**
     * Checks if the release-all-on-login feature of Release Stations is enabled on this server.
     *
     * @param deviceId The identifier of the device.
     * @return True if the release-all-on-login is enabled.
     */
    boolean isReleaseAllOnLoginEnabled(long deviceId);

    /**
     * Get the named service interface.
     *
     * @param name The name of the service.
     * @return The named service interface.
     */
    Object getService(String name);

    /**
     * Sets the device config to the specified int value.
     *
     * @param deviceId ID of the device to update
     * @param key      The key of the config to update.
     * @param value    The value to set.
     * @see #setDeviceConfig
     */
    void setDeviceConfigInt(final long deviceId, final String key, @Nullable final String value);

    /**
     * Sets the device config to the specified long value.
     *
     * @param deviceId ID of the device to update
     * @param key      The key of the config to update.
     * @param value    The value to set.
     * @see #setDeviceConfig
     */
    void setDeviceConfigLong(final long deviceId, final String key, @Nullable final String value);

    /**
     * Utility value specifying an overridable configuration. Will accept any of the following:
     * <ul>
     * <li><code>null</code />: The property will not be modified.</li>
     * <li><code>default</code />: The property will be set to its default value, which is assumed to be the original
     * value of the printer configuration.</li>
     * <li>Any other value: The property will be set to the supplied value.</li>
     * </ul>
     *
     * @param deviceId ID of the device to update
     * @param key      The key of the config to update.
     * @param value    The value to set.
     * @see #setDeviceConfigInt
     * @see #setDeviceConfigLong
     */
    void setDeviceConfig(final long deviceId, final String key, @Nullable final String value);

    /**
     * Gets the authentication settings that the PaperCut Ext-Device needs in order to authenticate the user at the
     * device.
     */
    AuthenticationOptions getAuthenticationOptions(long deviceId);

    /**
     * Retrieve a message from the message table.
     * <p>
     * The device's locale is used to determine which of the set of possible messages will be returned. The locale can
     * be changed via the web-based administration tool.
     * <p>
     * A message with a variable placeholder should have a {} pattern where it wants the variable to be replaced.
     *
     * @param deviceId ID number of device from where message should be retrieved
     * @param key      Key to a unique message name
     * @param value    Value that should be used if the key is not defined for a particular message
     * @return The message associate with the given key based on the device's locale
     * @see #getDeviceMessage(long, String, String, String)
     */
    String getDeviceMessage(long deviceId, String key, String value);

    /**
     * Same as {@link #getDeviceMessage(long, String, String)} except the value in the message is replaced with the
     * given parameter.
     */
    String getDeviceMessage(long deviceId, String key, String value, String param1);

    /**
     * Update the device status.
     * <p>
     * The extension should call this API method to provide the latest device status information.
     * <p>
     * <b>Statuses should be updated at a regular interval of up to one minute</b> to avoid the device state being shown
     * as "expired".
     *
     * @param isOnline When true, indicates that the device is online and accessible. When false, indicates that the
     *                 device is offline or inaccessible.
     * @param message  A message indicating device specific information. This message will be displayed on the device in
     *                 paranoid mode (if supported) or on the printer status page.
     */
    void updateDeviceStatus(long deviceId, boolean isOnline, String message);

    /**
     * Stops a device.
     *
     * @param deviceId Device Id of the device to stop.
     */
    void stopDevice(long deviceId);

    /**
     * Complements updateDeviceStatus, which must be called at least once a minute to keep this
     * status from being shown as expired.
     */
    DeviceStatus getDeviceStatus(long deviceId);

    /**
     * A staged device is left out of job release until setDeviceStaged clears the flag.
     */
    boolean isDeviceStaged(long deviceId);

    /**
     * Sets a device staged state. Staged devices won't be available for job release. Useful for blocking device until it
     * is provide with complete identification data after copier plugin is restarted for example.
     */
    void setDeviceStaged(long deviceId, boolean isStaged);

    /**
     * Provides information about the states of the printer and the appropriate error messages (if any).
     */
    JobReleasePrinterStatus getPrinterStatus(long deviceId);

    /**
     * Get the currency settings.
     */
    CurrencySettings getCurrencySettings();

    /**
     * Get a server configuration value.
     */
    String getServerConfig(String path, String name);

    /**
     * This method is used to authenticate a user with an ID number.
     *
     * @return CardIDAuthResponse the result of the authentication attempt.
     */
    CardIDAuthResponse authenticateUserWithID(long deviceId, String identityNo, @Nullable String pin);

    /**
     * This method is used to authenticate a user with an ID number without triggering login events or logging.
     */
    CardIDAuthResponse authenticateUserWithIDNoLogging(long deviceId, String identityNo, @Nullable String pin);

    /**
     * This method is used to get the username for the supplied card number.
     * <p>
     * If the card number is not currently being used, the following error messages will be used:
     * <ul>
     * <li>Requires Self Registration Login: If self registration is enabled, but auth mapping is still requried.
     * <li>Requires Self Registration Disabled: If self registration is disabled
     * <li>Require PIN (wrong pin): If card requires a PIN as part of login
     * </ul>
     */
    CardIDAuthResponse authenticateUserWithCard(long deviceId, String cardNo, @Nullable String pin);

    /**
     * This method is used to authenticate a user with a card number without triggering login events or logging.
     */
    CardIDAuthResponse authenticateUserWithCardNoLogging(long deviceId, String cardNo, @Nullable String pin);

    /**
     * This method is used to login to a user's account with their password.
     */
    UserPasswordAuthResponse authenticateUserWithPassword(long deviceId, String userName, String password);

    /**
     * This method is used to login to a user's account with their password without triggering login events or logging.
     */
    UserPasswordAuthResponse authenticateUserWithPasswordNoLogging(long deviceId, String userName, String password);

    /**
     * Use for authentication system based on a single or multiple Auto-login users. Only allowed, when there is at
     * least one enabled auto-login user.
     */
    UserPasswordAuthResponse authenticateAsAutoLogin(long deviceId);

    /**
     * Use for authentication system based on a single or multiple Auto-login users. Only allowed, when there is at
     * least one enabled auto-login user. Does not trigger login events or logging.
     */
    UserPasswordAuthResponse authenticateAsAutoLoginNoLogging(long deviceId);

    /**
     * Reset the PIN code for the user.
     */
    SetPINResponse resetUserIDPin(String identityNo, String pin);

    /**
     * Reset the PIN code associated with a user card.
     *
     * @param deviceId The deviceId associated with this PIN reset.
     * @param cardNo   The card number used to identify the user.
     * @param pin      The new pin to use.
     */
    SetPINResponse resetUserCardPin(long deviceId, String cardNo, String pin);

    /**
     * Indicate to the system in the status page that the device needs to initialise/configure the functionality.
     *
     * @param deviceId The device ID
     * @param status   {@link DeviceDeploymentStatus}
     */
    void setDeviceDeploymentStatus(long deviceId, DeviceDeploymentStatus status);

    /**
     * Clear any state that was previously set by the {@link #setDeviceErrorState} method.
     */
    void clearDeviceErrorState(long deviceId);

    /**
     * Allows the device to set a warning message that is displayed in warnings page. This warning is not provided to the
     * device and just shown as an annoucement.
     */
    void setDeviceWarning(long deviceId, @Nullable String warning);

    /**
     * Allows the device to indicate to the system that an serious error condistion has occurred. This API call will set
     * an error message on the device status page and will also be sent to any paranoid mode enabled device.
     *
     * @param error The error that occurred.
     */
    void setDeviceErrorState(long deviceId, Throwable error);

    /**
     * This API call will set an error message on the device status page without requiring a stack trace. This stack
     * trace won't be sent to the jobRelease device for consumption.
     */
    void setDeviceErrorState(long deviceId, String errorMessage);

    /**
     * Returns the network address to use to contact the PaperCut Server. Not to be confused with
     * <code>getServerName</code>, which return the name for the server, this methods returns a contactable network host
     * address. Not generally required, as the server hint to the device the fully qualified domain name of the device.
     * Only required if the hostname resolution from the device doesn't work.
     */
    @Nullable
    String getServerNetworkAddress();

    /**
     * Gets the local (PaperCut controlled) insecure web port.
     */
    int getServerPort();

    /**
     * Gets the local (PaperCut controlled) secure web port.
     */
    int getServerSslPort();

    /**
     * If this ext-device is registered, but the printer has not been allow-listed the return value is True. In this
     * situation the ext-device shouldn't do any kind of processing because non-allow-listed devices count towards
     * MFP-count licensing.
     */
    boolean isDeviceNotLicensed(long deviceId);

    /**
     * This method will update the lastSeen time for a device.
     */
    void updateDeviceStatusActivityTime(long deviceId);

    /**
     * Attach the supplied card number to the user matching the supplied user details instead of requiring it to match
     * one from the current user.
     */
    AuthResponse associateCardNoWithUserWithUsernamePassword(
            long deviceId, String cardNo, String userName, String password);

    /**
     * Is the supplied card number allowed for self registration.
     */
    boolean isCardNumberAllowedForSelfRegistration(long deviceId, String cardNo);

    /**
     * Sets the device serial number.
     */
    void setDeviceSerialNumber(long deviceId, String serialNumber);

    /**
     * Register a new device into the server. This service is for use by the ext-device client system.
     * <p>
     * NOTE: this method may not result in a registered device.
     *
     * @return The result of the registration request.
     */
    RegisterDeviceResponse registerDevice(
            String deviceName, String serialNumber, Set<ExtDeviceFunction> functions);

    /**
     * Register a new internal user.
     * <p>
     * The following rules must also hold true:
     * <ol type="i">
     * <li>An internal user requires at least an username.</li>
     * <li>The given username cannot already exist.</li>
     * </ol>
     * </p>
     *
     * @param deviceId  Indicates the device where the registration is requested.
     * @param userName  The internal user username. Only alphanumeric and underscores permitted.
     * @param password  The internal user password.
     * @param firstName The internal user first name.
     * @param lastName  The internal user last name.
     * @param email     The internal user's email address.
     * @param cardNo    The internal user's card number.
     * @return The result of registering a new internal user.
     * @throws ServiceException If Internal User Tool isn't purchased, password is specified but unsupported or
     *                          internal error
     */
    CreateInternalUserResponse registerInternalUser(
            final long deviceId,
            String userName,
            String password,
            String firstName,
            String lastName,
            String email,
            String cardNo);

    /**
     * Retrieve the list of price lines for a device.
     * <p>
     * userName and sharedAccount are both provide as nullable so that they are not required when generated the price
     * account for a device.
     */
    List<DevicePriceLineWithCost> getDevicePriceLinesWithCost(
            long deviceId, @Nullable String userName, @Nullable SharedAccount sharedAccount);

    /**
     * Get the copier escrow transaction if one is open for this device.
     */
    EscrowTransactionDetails getIncompleteCopierTransaction(long deviceId);

    /**
     * Request that the server logs a message. Allows extensions to generate logging information for capturing status
     * associated with the device.
     */
    void appLogInfo(long deviceId, String message);

    /**
     * Warning-level counterpart of appLogInfo, keyed to the same device ID.
     */
    void appLogWarn(long deviceId, String message);

    /**
     * Error-level log entry only; it does not change the device state. Use setDeviceErrorState to
     * show an error on the status page.
     */
    void appLogError(long deviceId, String message);

    /**
     * Begins an escrow transaction of copy jobs. Escrow transactions are used to ensure that the payment and the copies
     * made are either both accepted or neither accepted.
     * <p>
     * At most one transaction can be active for a given device.
     */
    EscrowTransactionDetails beginEscrowTransaction(
            long deviceId, String userName, @Nullable Long sharedAccountId);

    /**
     * Completes an escrow transaction of copy jobs. Updates the transaction details with those provided and finalises
     * funds if the transaction is accepted.
     */
    void completeEscrowTransaction(
            String transactionId,
            double amount,
            @Nullable String comment,
            @Nullable Boolean invoiced,
            List<JobDetails> jobDetails);

    /**
     * The result may be negative, as noted on getAvailableCreditAndBalance. A null sharedAccountId
     * means the user's own account is used.
     */
    double getAvailableCredit(long deviceId, String userName, @Nullable Long sharedAccountId);

    /**
     * Release a list of {@link HeldPrintJob}s for the specified user. It is the caller's responsibly to determine if a
     * job has actually been successfully released
     *
     * @deprecated Use {@link com.brarorex.server.lang.ext.device.release.ReleaseHeldPrintAPI} instead
     */
    @Deprecated
    JobReleaseResponse releaseHeldPrintEvents(
            long deviceId, String userName, List<String> jobIds);

    /**
     * Update multiple pending jobs with the held job settings.
     *
     * @deprecated Use {@link
     * com.brarorex.server.lang.ext.device.release.ReleaseHeldPrintAPI#updateHeldPrintJobs} instead
     */
    @Deprecated
    void updateHeldPrintEvents(
            long deviceId,
            String userName,
            List<String> jobIds,
            @Nullable Long account,
            @Nullable String comment,
            @Nullable Boolean invoiced);

    /**
     * Returns null when no selection options apply. A null sharedAccountId means no shared account
     * has been chosen yet.
     */
    @Nullable
    AccountSelectionOptions getUserAccountSelectionOptions(
            String userName, @Nullable Long sharedAccountId);

    /**
     * Given an shared account code and the parent account details, try to get the corresponding shared account object.
     * <p>
     * Returns null if not found, or if the account is not accessible by the user.
     *
     * @param userId      The optional ID of the user to whose visibility context the operation applies. If specified,
     *                    then only shared accounts accessible as top-level to the user, or shared sub-accounts within
     *                    the hierarchy of those top-level accounts will be considered.
     * @param code        A shared account code.
     * @param parentCode  A parent shared account code.
     * @param parentName  A parent shared account name.
     * @return The shared account with the specified details, if found. Otherwise, null.
     */
    @Nullable
    SharedAccount getSharedAccountByCode(
            final @Nullable Long userId,
            final String code,
            final String parentCode,
            final String parentName);

    /**
     * Retrieves a shared account by name that a user has access to. If there are no shared accounts with the
     * corresponding name or multiple with the same name, null will be returned. This is a legacy method and only really
     * works for single-level accounts that have no parents.
     * <p>
     * Please call {#getSharedAccountByCode}.
     *
     * @param userId   The optional ID of the user
     * @param userName The name of the user
     * @param fullName The full name of the shared account
     * @return The shared account details, if found, otherwise null.
     * @throws ServiceException if the given account was not accessible to the user.
     */
    @Nullable
    SharedAccount getUserSharedAccountsByFullName(
            final @Nullable Long userId,
            final String userName,
            final String fullName);

    /**
     * Retrieve shared account info for shared account identified by its fully-qualified code. If the shared account
     * cannot be identified, the method returns null. Requires PCE.
     *
     * @param userId       Identifier of the user of interest
     * @param userName     Username of the user of interest
     * @param fullCodePath Full shared account code path for the shared account
     * @throws ServiceException If the account identified by the code is not accessible to the user
     */
    @Nullable
    SharedAccount getSharedAccountByFullCode(
            @Nullable Long userId, String userName, String fullCodePath);

    /**
     * Returns the visible shared account count for all users.
     */
    int getSharedAccountCount();

    /**
     * Returns a list of the visible shared accounts for all users.
     *
     * @param startIndex 0-based offset
     * @param pageSize   Maximum number of accounts to retrieve
     * @return List of shared accounts
     */
    List<SharedAccount> getSharedAccounts(int startIndex, int pageSize);

    /**
     * Returns the list of shared accounts available for use by the specified user.
     *
     * @param userId       Identifier of the user of interest
     * @param userName     Username of the user of interest
     * @param includeChild Whether to include accessible descendant accounts, otherwise just user's top-level accounts.
     * @param index        Zero-based start index -- either the requested page of records, or the actual index.
     * @param limit        Maximum number of records to return, or zero for no limit (subject to index).
     * @return A list of shared accounts visible to the user.
     */
    List<SharedAccount> getUserSharedAccounts(
            @Nullable Long userId,
            String userName,
            boolean includeChild,
            int index,
            int limit);

    /**
     * Returns the list of shared accounts available for use by the specified user.
     *
     * @param userId       Identifier of the user of interest
     * @param userName     Username of the user of interest
     * @param includeChild Whether to include accessible descendant accounts, otherwise just user's top-level accounts.
     * @param index        Zero-based start index -- either the requested page of records, or the actual index.
     * @param limit        Maximum number of records to return, or zero for no limit (subject to index).
     * @param onlyActive   Whether only to return active results
     * @return A list of shared accounts visible to the user.
     */
    List<SharedAccount> getUserSharedAccounts(
            @Nullable Long userId,
            String userName,
            boolean includeChild,
            int index,
            int limit,
            boolean onlyActive);

    /**
     * Returns the shared accounts beneath the specified parent account.
     *
     * @param userId           Identifier of the user of interest
     * @param userName         Username of the user of interest
     * @param parentDescriptor The descriptor for the parent account.
     * @param index            Zero-based start index -- either the requested page of records, or the actual index.
     * @param limit            Maximum number of records to return, or zero for no limit (subject to index).
     * @return A list of shared accounts visible to the user.
     */
    List<SharedAccount> getUserSharedAccountsForParent(
            @Nullable Long userId,
            String userName,
            String parentDescriptor,
            int index,
            int limit);

    /**
     * Search for shared accounts that the user is able to access. If none are found an empty list will be returned.
     * Note that the matching is case-insensitive.
     *
     * @param userId         Identifier of the user of interest
     * @param userName       Username of the user of interest
     * @param matchTopLevel  If false then match anywhere in the name, otherwise only match at the start of the top
     *                       level account.
     * @param filterString   Substring to search for - by default the matches will match at the start of the name, unless
     *                       the user wildcard '*' is added as a prefix '*some-account' or 'me*prefix' etc.
     * @param excludeExpired If set, then expired names will be excluded from the results
     * @param index          Zero-based start index -- either the requested page of records, or the actual index.
     * @param limit          Maximum number of records to return, or zero for no limit (subject to index).
     * @return A list of shared accounts visible to the user.
     */
    List<SharedAccount> searchUserSharedAccountsByName(
            @Nullable Long userId,
            String userName,
            boolean matchTopLevel,
            @Nullable String filterString,
            boolean excludeExpired,
            int index,
            int limit);

    /**
     * Cancels an escrow transaction for copy jobs. Removes the transaction details associated with the escrow. If the
     * escrow is unknown, nothing happens.
     */
    void cancelEscrowTransaction(String transactionId);

    /**
     * Complete an escrow transaction for copy jobs with specified page counts. Written for backwards compatibility with
     * copier plug-ins that don't support JobDetails fields.
     */
    void completeCopierEscrowTransaction(
            String transactionId,
            double amount,
            @Nullable String comment,
            @Nullable Boolean invoiced,
            int[] pageCounts);

    /**
     * Returns details of a user's account.
     *
     * @param deviceId ID of the device reporting the call, if known and applicable, otherwise -1
     * @param userId   User ID of interest
     * @return Details of the user's account or null
     */
    @Nullable
    TransactionUserAccountDetails getTransactionUserAccountDetails(long deviceId, long userId);

    /**
     * Log a device transaction. Typically this will be a copy job. Either jobs or pageCount is required. Retained for
     * older plug-in compatibility, when the preferred method is {@link #logDeviceTransaction(long, Date, String,
     * Long, List, String, double, String, Boolean)}.
     *
     * @param deviceId   The device identifier
     * @param date       Date of copies
     * @param user       User name
     * @param jobs       Job details (may be null)
     * @param pageCount  Page count (may be null)
     * @param comment    The comment to log (may be null)
     * @param invoiced   True if the charge against the account should be invoiced
     * @see #logDeviceTransaction(long, Date, String, Long, List, String, double, String, Boolean)
     */
    void logDeviceTransaction(
            long deviceId,
            Date date,
            String user,
            List<JobDetails> jobs,
            double pageCount,
            @Nullable String comment,
            @Nullable Boolean invoiced);

    /**
     * Log a device transaction that was charged against a shared account. Typically this will be a copy job. Either jobs
     * or pageCount is required.
     *
     * @param deviceId        The device identifier
     * @param date            Date of copies
     * @param userName        User name
     * @param sharedAccountId The account ID (provide if account should be used the transaction)
     * @param jobs            Job details (may be null)
     * @param comment         The comment to log (may be null)
     * @param pageCount       Page count (may be null)
     * @param costOverride    Rate to use for the transaction (may be null)
     * @param invoiced        True if the charge against the account should be invoiced
     */
    void logDeviceTransaction(
            long deviceId,
            Date date,
            String userName,
            @Nullable Long sharedAccountId,
            List<JobDetails> jobs,
            @Nullable String comment,
            double pageCount,
            @Nullable String costOverride,
            @Nullable Boolean invoiced);

    /**
     * Opens a value-loader transaction for the given card. It is finished with
     * completeValueLoaderTransaction, using the transaction ID from the returned details.
     */
    ValueLoaderTransactionDetails beginValueLoaderTransaction(long deviceId, String card);

    /**
     * Formats a cost according to the current locale
     *
     * @param cost Cost value to format
     * @return The cost formatted according to the current locale
     * @deprecated Use {@link #formatCost(double, Locale)} instead.
     */
    @Deprecated
    String formatCost(double cost);

    /**
     * Formats a cost according to the provided locale
     *
     * @param cost   Cost value to format
     * @param locale The locale to use for formatting
     * @return The cost formatted according to the provided locale
     */
    String formatCost(double cost, Locale locale);

    /**
     * Return whether or not internal user registration is enabled.
     *
     * @param deviceId The identifier of the device of interest.
     * @return True if internal user registration is enabled.
     */
    boolean isInternalUserRegistrationEnabled(long deviceId);

    /**
     * Returns null when the device has no open add-value transaction.
     */
    @Nullable
    ValueLoaderTransactionDetails getIncompleteAddValueTransaction(long deviceId);

    /**
     * The transactionId must come from beginValueLoaderTransaction or
     * getIncompleteAddValueTransaction.
     */
    void completeValueLoaderTransaction(String transactionId, long sharedAccountId, double amount);

    /**
     * Given a user-provided invoiced indicator value, try to determine ultimately whether the transaction should
     * actually be invoiced.
     */
    boolean isSharedAccountInvoiced(@Nullable Boolean invoiced, long sharedAccountId);

    /**
     * Retrieve all defined message strings pertaining to the device, using the device's current locale. Returns an
     * empty map if no messages could be retrieved.
     */
    Map<String, String> getAllDeviceMessages(long deviceId);

    /**
     * Retrieve all defined message strings pertaining to the device, for the specified locale. If <code>null</code> or
     * an empty string is specified for the <code>locale</code> parameter, the method is equivalent to {@link
     * #getAllDeviceMessages(long)}. Returns an empty map if no messages could be retrieved.
     */
    Map<String, String> getAllDeviceMessages(long deviceId, @Nullable String locale);

    /**
     * Checks both the device and the user, so the answer can differ from one user to another on
     * the same device.
     */
    boolean allowCopying(long deviceId, String userName);

    /**
     * Checked separately from allowCopying, so a user may be allowed to copy but not in color.
     */
    boolean allowColorCopying(long deviceId, String userName);

    /**
     * Total for sizing pages of getUserNames, which takes a zero-based index and a limit.
     */
    int getUserCount();

    /**
     * @param index The index of the first user to list. Set index = 0 to start the list from the beginning.
     * @param limit The maximum number of user names to return.
     * @return List of user names.
     */
    List<String> getUserNames(int index, int limit);

    /**
     * @return True if the Device Integration feature is available, otherwise false.
     */
    boolean isDeviceIntegrationEnabled();

    /**
     * Gets the user id for the supplied username.
     *
     * @return -1 if the user does not exist, otherwise the number associated with the username provided.
     */
    long getUserId(String userName);

    /**
     * Get the basic details of the user with the supplied user name.
     */
    @Nullable
    BasicUserDetails getBasicUserDetails(String userName);

    /**
     * Get the user details for a supplied user name or user id. Either the user id or user name is required to get user
     * details.
     *
     * @param userId   The userId of the target user.
     * @param userName The userName of the target user.
     */
    @Nullable
    UserDetails getUserDetails(long userId, String userName);

    /**
     * Returns the current balance and the remaining credit limit for the optional account or the user. NOTE:
     * <b>available credit may be a negative value.</b>
     *
     * @param deviceId The device ID.
     * @param userName The name of the user
     * @param sharedAccountId sharedAccountId
     * @return AvailableCreditAndBalance
     */
    AvailableCreditAndBalance getAvailableCreditAndBalance(
            long deviceId, String userName, @Nullable Long sharedAccountId);

    /**
     * Same as the device-specific overload, but without a device context.
     */
    AvailableCreditAndBalance getAvailableCreditAndBalance(String userName, @Nullable Long sharedAccountId);

    /**
     * Returns the cost of a single page; a full job is priced with calculateJobCost.
     */
    double calculatePageCost(long deviceId, @Nullable String userName, @Nullable Long sharedAccountId, PaperSizeEnum paperSizeEnum, boolean duplex, boolean color);

    /**
     * jobDetails may be null, so implementations must treat that as a job with no details.
     */
    double calculateJobCost(long deviceId, @Nullable String userName, @Nullable Long sharedAccountId, @Nullable List<JobDetails> jobDetails);

    /**
     * @return a Held Print Job if found; otherwise null.
     * @deprecated Use {@link com.brarorex.server.lang.ext.device.release.ReleaseHeldPrintAPI} instead.
     */
    @Deprecated
    @Nullable
    HeldPrintJob getHeldPrintJob(final long deviceId, final String userName, final String jobId);

    /**
     * Returns null when no per-page model applies to the given job type.
     */
    @Nullable
    PerPageCostModel getJobCostModel(long deviceId, @Nullable String userName, @Nullable Long accountId, JobType jobType);

    /**
     * Unlike the fax and scan variants, this name does not depend on the user.
     */
    String getCopyDocumentName();

    /**
     * The user name is passed in so the name can be built for that user.
     */
    String getFaxDocumentName(String userName);

    /**
     * Built for the given user name, in the same way as getFaxDocumentName.
     */
    String getScanDocumentName(String userName);

    /**
     * @param serialNumber A device serial number.
     * @return Retrieve the device type of a registered device.
     */
    ExtDeviceType getRegisteredDeviceType(String serialNumber);

    /**
     * @param deviceId The device identifier
     * @return Retrieve the device type of a registered device.
     */
    ExtDeviceType getRegisteredDeviceType(long deviceId);

    /**
     * Provide the capabilities of a device, typically only issued by copy or MFD ext-devices in response to a question
     * from the server.
     * <p>
     * The purpose of this API call is primarily to allow the PCE to determine what advanced functions the copier
     * supports. Currently the following two values are recognised:
     * <ul>
     * <li><b>capabilityName</b> of <code>"paper-size"</code> and a list of paper sizes that the device can print to. If
     * not supplied then, the default A4/A3 combination is supplied.</li>
     * <li><b>capabilityName</b> of <code>"device-service"</code> and a list of the services that the device supports.
     * If supplied in this way, the list of services will be saved to the device config table.</li>
     * </ul>
     *
     * @param deviceId     A device ID
     * @param capabilities A Map&lt;capabilityName, capabilityArray&gt; or null. The capabilityArray contains an array
     *                     of strings specific to each capability.
     * @see #updateDeviceCapabilities
     */
    void setDeviceCapabilities(
            long deviceId,
            @Nullable Map<String, List<? extends org.apache.commons.lang.enums.Enum>> capabilities);

    /**
     * By adding or removing entries from <b>capabilities</b> you notify the system that the device has added or removed
     * this capability. Care should be taken to only act on actual changes to the capabilities otherwise excessive
     * database operations will be performed.
     *
     * @param deviceId     A device ID
     * @param capabilities A Map&lt;capabilityName, ArrayList&lt;capabilityValue&gt;&gt; or null.
     * @see #setDeviceCapabilities
     */
    void updateDeviceCapabilities(
            long deviceId,
            @Nullable List<String> capabilities,
            @Nullable Map<String, List<String>> capabilities1);

    /**
     * Determines whether the system has any integrated scan actions available.
     */
    boolean hasIntegratedScanActions(long deviceId, String userName, boolean integratedOnly);

    /**
     * Returns the summary of all the integrated scan actions available at the device, as well as details for those that
     * are usable.
     *
     * @param deviceId  A device ID
     * @param userName  A user login name (optional)
     * @param accountId A shared account identifier (optional)
     */
    List<BasicScanAction> getIntegratedScanActions(
            long deviceId, String userName, @Nullable Long accountId);

    /**
     * Returns the details of a restricted integration scan action for the given device, user, and account.
     *
     * @param deviceId  A device ID
     * @param userName  A user login name
     * @param actionId  The ID of an action
     * @param accountId A shared account identifier (optional)
     * @return Details of a restricted integrated scan action, or null if no action could be accessed.
     */
    @Nullable
    DetailedScanAction getIntegratedScanAction(
            long deviceId, String userName, long actionId, @Nullable Long accountId);

    /**
     * Indicates whether the device supports entering scanning metadata manually.
     */
    boolean isManualEntrySupported(long deviceId);

    /**
     * Indicates whether the device support starting a fresh scan before initiating scanning.
     */
    boolean isNewDocSupported(long deviceId);

    /**
     * Returns the fax phonebook contacts available to the user at the device.
     */
    List<FaxContact> getFaxPhonebook(String userName, long deviceId, String fields);

    /**
     * Indicate that an integrated scan job has started. The server will match the job with actual account, action,
     * and/or user if possible, and return information about the matches.
     *
     * @param deviceId        Device ID
     * @param userName        User name, if known
     * @param actionId        The ID of the action being used for integrated scanning, if known
     * @param requiredFields  The fields that are required meta information in order to continue the scan process
     * @param metadata        Metadata that has been collected for the job
     * @param sharedAccountId The ID of a shared account to which to scan to
     * @return A response, which indicates whether continue or abort with scanning and certain actions that will be taken
     * by the server
     */
    IntegratedScanResponse integratedScanJobStarted(
            long deviceId,
            String userName,
            long actionId,
            Set<ScanJobField> requiredFields,
            ScanJobSettings<String> metadata,
            @Nullable Long sharedAccountId);

    /**
     * Indicate that an integrated scan job has been updated.
     *
     * @param jobId    A scan job identifier, as returned by {@link #integratedScanJobStarted}
     * @param metadata Metadata that has been collected for the job
     * @see #integratedScanJobStarted
     */
    void integratedScanJobUpdated(String jobId, ScanJobSettings<String> metadata);

    /**
     * Indicate that an integrated scan job has completed.
     *
     * @param jobId   A scan job identifier, as returned by {@link #integratedScanJobStarted}
     * @param request Information relation to the completion of the job
     * @see #integratedScanJobStarted
     * @see #integratedScanJobUpdated
     */
    void integratedScanJobCompleted(String jobId, JobCompleteRequest request);

    /**
     * Attach a scanned image file to the associated scan job.
     *
     * @param jobId A scan job identifier, as returned by {@link #integratedScanJobStarted}
     * @param data  Image file's binary data
     * @return Whether attaching the file succeeded and giving the scan action containing the job may now succeed
     * @deprecated Use the input stream variant, which doesn't require keeping the file in memory.
     */
    @Deprecated
    IntegratedScanResponse integratedScanJobAttachFile(String jobId, byte[] data);

    /**
     * Attach a scanned image file to the associated scan job.
     *
     * @param jobId  A scan job identifier, as returned by {@link #integratedScanJobStarted}
     * @param stream An input stream of the image file's binary data
     * @return Whether attaching the file succeeded and giving the scan action containing the job may now succeed
     */
    IntegratedScanResponse integratedScanJobAttachFile(String jobId, InputStream stream);

    /**
     * Returns the status of an integrated scan job.
     *
     * @param jobId A scan job identifier, as returned by {@link #integratedScanJobStarted}
     */
    String getIntegratedScanJobStatus(String jobId);

    /**
     * Create a metadata ScanJobSettings object from a map of strings.
     */
    ScanJobSettings<String> createScanJobSettingsFromStringMap(Map<String, String> source);

    /**
     * Indicate whether print release is enabled for a device.
     *
     * @param deviceId ID of device
     * @return Indicator of whether the device calling this method is enabled for print release
     */
    boolean isPrintReleaseEnabled(long deviceId);

    /**
     * Indicate whether the Release All button is enabled for a device.
     *
     * @param deviceId ID of device
     * @return Indicator of whether the device calling this method is configured to allow the Release All button
     */
    boolean isReleaseAllEnabled(long deviceId);

    /**
     * Indicate whether integrated scanning is enabled for a device.
     *
     * @param deviceId ID of device
     * @return Indicator of whether the device calling this method is configured to allow integrated scanning.
     */
    boolean isIntegratedScanningEnabled(long deviceId);

    /**
     * Get the root directory for any WebDAV transaction relating to the scanning process.
     *
     * @param configManager The {@link ConfigManager} of the caller API.
     * @return the directory
     */
    String getScanRuntimeWebDavRootDirectory(ConfigManager configManager);

    /**
     * Returns an indicator for the specified user credentials as to whether the user should privately select for each
     * job which account to use to settle the job cost.
     *
     * @param userName The optional username to whom the credentials apply
     * @param deviceId The identifier of the device being used
     * @return Indicator of whether user should select account for each job
     */
    boolean isAccountSelectionRequired(String userName, long deviceId);

    /**
     * Returns an indicator as to whether account confirmation is enabled for a device.
     *
     * @param deviceId The identifier of the device being used
     * @return Indicator of whether account confirmation is enabled for a device
     */
    boolean isAccountConfirmationEnabled(long deviceId);

    /**
     * Saves a user locale
     *
     * @param userId The user id to set the locale preference
     * @param locale The user locale
     */
    void setUserLocale(long userId, Locale locale);

    /**
     * Returns the user locale if one exists
     *
     * @param userId The id of the user
     * @return The user locale or the default locale if none assigned
     */
    Locale getUserLocale(long userId);

    /**
     * Save the locale preferences from the device.
     *
     * @param userName The name of the user to set the locale preference
     * @param locale   The user's locale
     */
    void setUserDefaultLocale(String userName, Locale locale);

    /**
     * Get the user default locale if one exists.
     *
     * @param userName The user.
     * @return the user locale if the user name exists, else the default locale.
     */
    @Nullable
    Locale getUserDefaultLocale(String userName);

    /**
     * Indicates whether the device is enabled for locale selection.
     *
     * @param deviceId The ID of the device calling this method
     * @return Indicator of whether the device calling this method is enabled for locale selection
     */
    boolean isLanguageSelectionEnabled(long deviceId);

    /**
     * Returns the list of provided locales if there is a list
     *
     * @param deviceId The ID of the device
     * @return The list of provided locales
     */
    List<Locale> getLanguageSelectionLocales(long deviceId);

    /**
     * Get the currency format symbols for the supplied locale
     *
     * @param locale The locale to use for formatting
     * @return The {@link CurrencyFormatSymbols} for formatting the currency for the supplied locale
     */
    CurrencyFormatSymbols getCurrencyFormatSymbols(Locale locale);

    /**
     * @param deviceId The device identifier
     * @return True if the device is registered, otherwise false.
     */
    boolean isDeviceRegistered(long deviceId);

    /**
     * The request from the device is for a PaperCut user to be authenticated to the device, this authentication
     * request could have come from a variety of sources for authentication types (i.e. ID number, card number,
     * password, or open/guest). The authenticated user may not be able to use the device due to reasons such as the
     * user may not have any money in their account, or they may not be a member of the groups enabled to use the
     * device. This method indicates whether the user has access to the device.
     *
     * @param deviceId   Identifier of the device being used
     * @param identityNo Identifier of the user
     */
    boolean checkDeviceLoginAccess(long deviceId, String identityNo);

    /**
     * Returns an int count for the login. Release happens only when release-all-on-login is turned
     * on for the device.
     */
    int userLoginSuccessfulReleaseJobsIfRequired(long deviceId, String userName);

    /**
     * Empty when no matching personal account exists. The parentId limits the lookup to one parent
     * account.
     */
    Optional<SharedAccount> getPersonalAccount(final String username, final Locale locale, final long parentId);

    /**
     * Find a loaded ExtDevice instance by resource identifier and device type.
     *
     * @param id The resource identifier of the ExtDevice.
     * @param ctype The device type class.
     * @return The matching ExtDevice instance, if found.
     */
    <T extends Device> Optional<T> findDevice(long id, Class<T> ctype);

    /**
     * @param filter The tester evaluated against device_model value.
     * @return The number of device resources matching the specified criteria.
     */
    long countDevicesByType(Predicate<String> filter);

    /**
     * List devices capabilities.
     * @param deviceId The device identifier
     * @return The Devices' capabilities Map, or null upon failure.
     */
    @Nullable
    Map<String, List<? extends org.apache.commons.lang.enums.Enum>> getDeviceCapabilities(final long deviceId);

    /**
     * Device-specific SNMP settings, looked up by device ID.
     */
    SNMPConfiguration getSNMPConfiguration(final long deviceId);

    /**
     * Returns a task ID for getDeploymentStatusOfAutoSetupTask. The callback may be null.
     */
    String deployDeviceByAutoSetup(final AutoSetupParams params, @Nullable final Runnable onDeployed);

    /**
     * The taskId must be one returned by deployDeviceByAutoSetup.
     */
    DeviceDeploymentStatus getDeploymentStatusOfAutoSetupTask(String taskId);

    /**
     * Find the device SiteUUID associated with the device record.
     *
     * @param deviceId the device identifier
     * @return the device SiteUUID
     */
    @Nullable String getDeviceSiteServerUuid(final long deviceId);

    /**
     * Runs a hardware device network availability check.
     * This method will ping the hardware device to ensure it is reachable on the network.
     * @param deviceName the network device hostname or IP address
     * @param port the network device validation port
     * @param timeout the network connectivity timeout in milliseconds
     * @param isSecure if true, use a secure transport for the device communications.  False otherwise
     */
    void processHardwareCheck(String deviceName, int port, int timeout, boolean isSecure);

    /**
     * Returns active grows icons
     *
     * @param locale the preferred locale to get the grows icons title
     * @return A response containing a list of all the active grows icons to display on the device home page.
     */
    GrowsIconInfoResponse getLocalizedGrowsIconInfoForLogin(Locale locale);

    /**
     * A simple response describing the response to a device registration request.
     */
    final class RegisterDeviceResponse {
        /**
         * Immutable value: every field is final and set once in the constructor, so a response can
         * be shared between threads and logged without copying.
         */
        private final boolean _success;
        private final long _deviceId;
        /**
         * Neither error field is checked against the success flag, so callers should test
         * isSuccess before reading the error code or message.
         */
        private final String _errorCode;
        private final String _errorMessage;

        /**
         * No argument is validated here, so either string may be null whatever the value of
         * success.
         */
        public RegisterDeviceResponse(
                final boolean success,
                final long deviceId,
                final String errorCode,
                final String errorMessage) {
            _success = success;
            _deviceId = deviceId;
            _errorCode = errorCode;
            _errorMessage = errorMessage;
        }

        /**
         * The device ID carries meaning only when isSuccess is true; nothing here gives it a
         * sentinel value on failure.
         */
        public final long getDeviceId() {
            return _deviceId;
        }

        public final String getErrorCode() {
            return _errorCode;
        }

        public String getErrorMessage() {
            return _errorMessage;
        }

        /**
         * Registration can finish without registering a device, so this flag, not the presence of
         * an error code, decides the outcome.
         */
        public boolean isSuccess() {
            return _success;
        }

        @Override
        public String toString() {
            // The errorMessage field is logged under the shorter label "errorMsg", so log searches
            // must use that label rather than the field name.
            return ObjectUtils.createToStringBuilder(this)
                    .append("success", _success)
                    .append("deviceId", _deviceId)
                    .append("errorCode", _errorCode)
                    .append("errorMsg", _errorMessage)
                    .toString();
        }
    }
}
