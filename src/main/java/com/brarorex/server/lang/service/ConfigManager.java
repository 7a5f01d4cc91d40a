package com.brarorex.server.lang.service;

import com.brarorex.server.lang.NonPropagate;
import com.brarorex.server.lang.SensitiveProperty;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Central catalogue of configuration keys plus typed get and set methods over one key-value store.
 * Each constant's string, not its Java name, is the stored key. Renaming a constant is harmless,
 * but editing its string points existing saved values at a different key. Constants in an
 * interface are implicitly public, static and final.
 */
public interface ConfigManager {

	/**
	 * Normally the max length for property values is 1000, but in certain cases, the value may be longer.
	 * Be aware of this limit if you need longer text values.
	 */
	int MAX_LENGTH = 1000;

	/**
	 * For the list of 'fixed' properties, this the value we should insert if the field is empty.
	 */
	String DEFAULT_VALUE_MARKER = "DEFAULT";

	//BEGIN PLACE PROPERTIES BELOW

	String ACCOUNT_GLOBAL_OVERDRAFT = "account.global-overdraft";

	// the last time account details/credit may have changed;
	String ACCOUNT_LAST_MODIFIED_TIME = "account.last-modified-time";

	//include account pins in admin pages and account statements
	String ACCOUNT_PIN_IS_VISIBLE = "account.pin-is-visible";

	String ACCOUNT_PIN_SEARCH_ALLOW_SUB_PIN_MATCH = "account.pin-search.allow-sub-pin-match";

	//Groups that the account security setting will also apply to.
	String ACCOUNT_SECURITY_APPLIES_TO = "account.security.applies-to";

	String ACCOUNT_SYNC_INTERVAL = "account.sync.interval";

	/**
	 * The type of input source to use. Defaults to 'filesystem' - which
	 * means a folder containing CSV files.
	 * Must be one of:
	 * HTTP - the root URL is provided by ACCOUNT_SYNC_PATH
	 * DB - a JDBC URL is provided by ACCOUNT_SYNC_PATH
	 * filesystem - a folder full of CSV files (default)
	 * custom - ACCOUNT_SYNC_PATH must point to a program that outputs a CSV stream on stdout
	 * LDAP - DEPRECATED - use the server command 'ldap-to-csv' instead.
	 */
	String ACCOUNT_SYNC_SOURCE_TYPE = "account.sync.source-type";

	String ACCOUNT_SYNC_PATH = "account.sync.path";

	/**
	 * When using filesystem import it will import all CSVs contained in subdirectories at all levels recursively.
	 * No auth support.
	 * This can also be configured though the UI at Options / Synchronization / CSV.
	 */
	String ACCOUNT_SYNC_IMPORT_SUBDIRECTORIES = "account.sync.import-subdirectories";

	String ADMIN_SHOW_HIGHLIGHT_WINDOW = "admin.show-highlight-devices-window";

	/**
	 * The value is a list of modules enabled on this server.
	 */
	String APPLICATION_ENABLED_MODULES = "application.modules-enabled";

	String ARCHIVING_BUILT_IN_ADMIN_DEFAULT_PRINT_LOGS_VIEW =
		"archiving.built-in-admin-default-print-logs-view";

	String ARCHIVING_ENABLED = "archiving.enabled";

	String ARCHIVING_IMAGES_CREATOR_INTERACTIVE_MAX_CONCURRENT =
			"archiving.images.creator.interactive.max-concurrent";

	String ARCHIVING_IMAGES_CREATOR_NON_INTERACTIVE_MAX_CONCURRENT =
			"archiving.images.creator.non-interactive.max-concurrent";

	String ARCHIVING_IMAGES_CREATOR_TIMEOUT_BASE_SECS =
			"archiving.images.creator.timeout.base-secs";

	String ARCHIVING_IMAGES_CREATOR_TIMEOUT_PER_PAGE_SECS =
			"archiving.images.creator.timeout.per-page-secs";

	String ARCHIVING_IMAGES_CREATOR_TIMEOUT_PER_MB_SECS =
			"archiving.images.creator.timeout.per-mb-secs";

	String ARCHIVING_IMAGES_CREATOR_PAGES_TO_PREIMAGE =
			"archiving.images.creator.pages-to-initially-image";

	String ARCHIVING_IMAGES_VIEWER_MAX_PAGES = "archiving.images.viewer.max-pages";

	String ARCHIVING_IMAGES_FULL_SIZE_HEIGHT_PX = "archiving.images.full-size.height-px";

	String ARCHIVING_IMAGES_FULL_SIZE_WIDTH_PX = "archiving.images.full-size.width-px";

	String ARCHIVING_MIN_FREE_SPACE_MB = "archiving.min-free-space-mb";

	String ARCHIVING_KEEP_FILES_FOR_DAYS = "archiving.keep-files-for-days";

	String ARCHIVING_PATH = "archiving.path";

	String AUTH_SOURCE_CUSTOM_PROGRAM = "auth.source.custom-program";

	String AUTH_SOURCE_CONF_ARG = "auth.source.config-arg";
	String AUTH_SOURCE_ENV_VARS = "auth.source.env-vars";
	String AUTH_ALLOW_IFRAME_EMBED = "auth.allow-iframe-embed";

	// LDAP or a custom program can optionally limit the admin based on groups.
	// For LDAP, this is an OR group.
	String AUTH_ADMIN_GROUPS = "auth.admin-groups";
	// LDAP or a custom program limit the admin based on users.
	String AUTH_ADMIN_USERS	= "auth.admin-users";
	String AUTH_AUTH_API_RATE_LIMIT_PER_SEC = "auth.auth-api.rate-limit-per-sec";

	String AUTH_ADMIN_ALLOWED_ADDRESSES = "auth.admin.allowed-addresses";
	String AUTH_DEVICES_ALLOWED_ADDRESSES = "auth.devices.allowed-addresses";
	String AUTH_PROVIDERS_ALLOWED_ADDRESSES = "auth.providers.allowed-addresses";
	String AUTH_WEBSERVICES_ALLOWED_ADDRESSES = "auth.webservices.allowed-addresses";
	String AUTH_TRUSTED_PROXY_ADDRESSES = "auth.trusted-proxy-addresses";
	String AUTH_ACCOUNT_API_ENABLED = "auth.account-api.enabled";
	String AUTH_ACCOUNT_API_ALLOWED_ADDRESSES = "auth.account-api.allowed-addresses";
	String AUTH_WEBSERVICES_AUTH_TOKEN = "auth.webservices.auth-token";

	String AUTH_CLIENTS_ALLOWED_ADDRESSES = "auth.clients.allowed-addresses";
	String AUTH_RELEASE_STATION_ALLOWED_ADDRESSES = "auth.release-station.allowed-addresses";

	String AUTH_WEB_LOGIN_CARD_ID_ENABLE = "auth.web-login.card-id.enable";
	String AUTH_WEB_LOGIN_CARD_ID_PIN_REQUIRED = "auth.web-login.card-id.pin-required";
	String AUTH_WEB_LOGIN_CARD_ID_CARD_REGEX = "auth.web-login.card-id.card-regex";
	String AUTH_WEB_CASHIER_INTERFACE_CARD_ID_CARD_REGEX = "auth.web-cashier-interface.card-id.card-regex";
	String AUTH_WEB_LOGIN_CARD_ID_END_USER_LOGIN_ONLY = "auth.web-login.card-id.end-user-login-only";

	/**
	 * By default if the "on demand user installation" hook is utilized the user is redirected based on configured user authentication. If auth type is
	 * printer ID (on demand create in ui) then the user is redirected to personal web client default page. if auth type is auth.web-login.card-id.enable
	 * then it is redirected to the user card id page. To override on per user basis set the user specific config property below.
	 */
	String AUTH_WEB_LOGIN_START_PAGE_OVERRIDE_PREFIX = "auth.web-login.start-page-override.";

	/**
	 * the string that replaces USER in the above property key when setting a property must be in lowercase
	 */
	String AUTH_WEB_LOGIN_START_PAGE_OVERRIDE_USER = "auth.web-login.start-page-override.user";
	String AUTH_WEB_LOGIN_SSO_ENABLE = "auth.web-login.sso-enable";
    String AUTH_WEB_LOGIN_SSO_METHOD = "auth.web-login.sso-method";	// possible values 'auto-login-url' 'http-basic' or 'http-header'
	String AUTH_WEB_LOGIN_SSO_MODE_ADMIN = "auth.web-login.sso-mode.admin";
	String AUTH_WEB_LOGIN_SSO_MODE_USER = "auth.web-login.sso-mode.user";
	String AUTH_WEB_LOGIN_SSO_MODE_OTHER = "auth.web-login.sso-mode.other";
	String AUTH_WEB_LOGIN_SSO_ENABLE_MOBILE_USER = "auth.web-login.sso-enable.mobile-user";
	String AUTH_WEB_LOGIN_SSO_WELCOME_SHOW_SWITCH_USER = "auth.web-login.sso-welcome-show-switch-user";
	String AUTH_WEB_LOGIN_SSO_LOGOUT_URL = "auth.web-login.sso-logout-url";
	String AUTH_WEB_LOGIN_SSO_HEADER = "auth.web-login.sso-header";
	String AUTH_WEB_LOGIN_SSO_IP_WHITELIST = "auth.web-login.sso-ip-whitelist";
	String AUTH_WEB_LOGIN_SSO_ALLOW_GUEST = "auth.web-login.sso-allow-guest";
	String AUTH_WEB_LOGIN_SSO_USER_VERIFICATION = "auth.web-login.sso-user-verification";
	String AUTH_WEB_LOGIN_AUTOCOMPLETE = "auth.web-login.autocomplete";
	String AUTH_WEB_LOGIN_USER_PASS_ENABLED = "auth.web-login.user-pass.enabled";

	/**
	 * Size of the asynchronous logger's ring buffer.
	 */
	String ASYNC_lOGGER_RING_BUFFER_SIZE = "async.logger.ring.buffer.size";
	/**
	 * The key holds a boolean-style flag, so only two wait strategies can be chosen.
	 */
	String ASYNC_LOGGER_WAIT_STRATEGY = "async.logger.wait.strategy";	// false == blocking, true == sleeping

	String BACKUP_DAYS_TO_KEEP = "backup.days-to-keep";
	String BACKUP_ENABLE_AUTOMATIC_BACKUPS = "backup.enable-automatic-backups";

	String CENTRAL_REPORTS_DATA_TIMEOUT_SECS = "central-reports.data-timeout-secs";

	/**
	 * CentralReports test suite config property key.
	 */
	String CENTRAL_REPORTS_TESTING = "central-reports.testing";

	/**
	 * All client settings will start with 'client.'
	 */
	String CLIENT_PREFIX = "client.";

	String CLIENT_ALLOW_MATCH_ON_USER_ONLY = "client.allow-match-on-user-only";

	String CLIENT_ALLOW_MATCH_ON_MACHINE_OR_IP_ONLY = "client.allow-match-on-machine-or-ip-only";

	String CLIENT_ALLOW_MATCH_ON_TRUNCATED_NETBIOS_MACHINE = "client.allow-match-on-truncated-netbios-machine";

	//pass in the long name to the client as well as the short
	String CLIENT_ALLOW_MATCH_ON_MACHINE = "client.allow-match-on-machine";

	//controls how long the client will preserve a session ID
	String CLIENT_SESSION_EXPIRY_MINS = "client.session-expiry-mins";

	String CLIENT_USE_IP_REPORTED_BY_CLIENT = "client.use-ip-reported-by-client";

	//controls how long the client will interpret non-responsive jobs as
	// being complete or not
	String CLIENT_PRINT_JOB_TIMEOUT_MINS = "client.print-job-timeout-mins";

	// holds batches of client session records
	String CLIENT_SESSION_BATCH_SIZE = "client.client-session-batch-size";

	// Wait period for batch client session data persistence.
	String CLIENT_SESSION_BATCH_WAIT_PERIOD_IN_MILLIS = "client.client-session-batch-wait-period-in-millis";

	// Should notification be displayed showing a job is ready for next action?
	String CLIENT_SPOOLED_JOB_REQUIRES_ACTION_NOTIFY_ENABLED = "client.spooled-job.requires-action.notify.enabled";
	String CLIENT_SPOOLED_JOB_REQUIRES_ACTION_NOTIFY_DELAY_SECONDS = "client.spooled-job.requires-action.notify.delay-seconds";
	String CLIENT_SPOOLED_JOB_REQUIRES_ACTION_NOTIFY_TITLE = "client.spooled-job.requires-action.notify.title";
	String CLIENT_SPOOLED_JOB_REQUIRES_ACTION_NOTIFY_MESSAGE = "client.spooled-job.requires-action.notify.message";

	/**
	 * All client configuration settings that will be passed to the end user clients will start with client.config
	 */
	String CLIENT_CONF_PREFIX = "client.config.";

	// the default time-to-live of an authorisation
	String CLIENT_CONF_AUTH_TTL_DEFAULT_MIN = "client.config.auth.ttl-default-minutes";

	// the list of ttl values that appear in the client drop-down completion screen
	String CLIENT_CONF_AUTH_TTL_VALUES = "client.config.auth.ttl-values";

	// set to true if we should authenticate by End-user ID number.
	String CLIENT_CONF_AUTH_BY_ID_NUMBER = "client.config.auth.by-id-number";

	// if true, then authentication by ID number also requires a PIN number.
	String CLIENT_CONF_REQUIRE_PIN = "client.config.auth.require-pin";

	// A regular expression that describes the ID number, used to capture the number on the client.
	String CLIENT_CONF_AUTH_ID_REGEX = "client.config.auth.id-regex";

	// controls whether the client automatically pops up log on popup when client startup if unauthenticated.
	String CLIENT_CONF_AUTH_POPUP_ON_STARTUP_IF_UNAUTHENTICATED = "client.config.auth.popup-on-startup-if-unauthenticated";

	// Client, custom link text
	String CLIENT_CONF_LINK_TEXT = "client.config.link-text";

	// Client, custom link URL
	String CLIENT_CONF_LINK_URL = "client.config.link-url";

	// Client, show the custom link
	String CLIENT_CONF_SHOW_LINK = "client.config.show-link";

	// Client, show the details link
	String CLIENT_CONF_SHOW_DETAILS_LINK = "client.config.show-details-link";

	// Client, show the cost of selected printing document on print preview screen
	String CLIENT_CONF_SHOW_DOCUMENT_COST = "client.config.show-document-cost";

	// Do internal web pages use SSL
	String CLIENT_CONF_USE_SSL_IN_BROWSER = "client.config.use-ssl";

	/**
	 * Every "client.config." key also starts with CLIENT_PREFIX "client.". A scan for
	 * CLIENT_PREFIX therefore includes all client.config keys as well.
	 */
	String CLIENT_CONF_BALANCE_REFRESH_MINS = "client.config.balance-refresh-mins";
	String CLIENT_CONF_BALANCE_REFRESH_RESET_ON_NOTIFY = "client.config.balance-refresh-reset-on-notify";
	@NonPropagate
	String CLIENT_CONF_RECENT_ACCOUNTS_TO_REMEMBER = "client.config.recent-accounts-to-remember";
	String CLIENT_CONF_START_MINIMIZED = "client.config.minimize-balance-window-on-startup";
	String CLIENT_CONF_SHOW_BALANCE = "client.config.show-balance";
	/** These are the strings 'log', 'statement', or 'balance' */
	String CLIENT_CONF_DEFAULT_ADVANCED_TAB = "client.config.default-advanced-tab";

	/**
	 * Special property that is used in conjunction with MultiSiteServer.getConfig
	 * This is used when the site server has an invalid config but the config-hash provided by the device has changed. This signifies that
	 * we should re-propagate it even if its invalid
	 */
	@NonPropagate
	String CONFIG_HASH = "config.hash";

	String DASHBOARD_GADGET_WHATS_NEXT_SHOW = "dashboard.gadget.whats-next.show";

	String DASHBOARD_GADGET_CUSTOM_TITLE = "dashboard.gadget.custom.title";

	String DASHBOARD_GADGET_PRINTER_STATUS_MAX_PRINTERS = "dashboard.gadget.printer-status.max-printers";

	String DASHBOARD_GADGET_PRINTER_STATUS_REFRESH_SECONDS = "dashboard.gadget.printer-status.refresh-seconds";

	//Query Results - see: DbStatsTasks.java
	@NonPropagate
	String DB_STATS_UPDATE_TIME = "db-stats.last-updated";
	@NonPropagate
	String DB_STATS_PRINT_LOG_COUNT = "db-stats.print-log-count";
	@NonPropagate
	String DB_STATS_PRINT_LOG_COUNT_LAST_WEEK = "db-stats.print-log-count.last-week";
	@NonPropagate
	String DB_STATS_ACCOUNT_TRANS_COUNT = "db-stats.account-trans-count";

	String DELETE_ACCOUNT_TXN_LOG_DAYS = "delete.acct-txn-log.days";

	String DELETE_APP_LOG_DAYS = "delete.app-log.days";

	String DELETE_PRINT_LOG_DAYS = "delete.print-log.days";

	String DELETE_PRINT_LOG_DELETE_ASSOCIATED_DATA = "delete.print-log.delete-associated-data";

	/**
	 * Checked for existence to determine whether this is a demo site (e.g. in the setup wizard).
	 */
	String NODEFAULT_DEMO_ENABLED = "demo.enabled";

	String DOWNLOADS_MAX_CONCURRENT = "downloads.max-concurrent";

	String DISPLAY_COST_SETTING_DECIMALS = "display.cost-setting-decimals";

	String DISPLAY_DEFAULT_LOG_DAYS_TO_DISPLAY = "display.default-log-days-to-display";

	String DISPLAY_CREDIT_DECIMALS = "display.credit-decimals";

	String DISPLAY_JOB_SHOW_JOB_ID = "display.job.show-job-id";

	String DISPLAY_LOGIN_INSTRUCTIONS = "display.login-instructions";

	String DISPLAY_LOGIN_SHOWING_FORGOT_LINK_TEXT = "display.login-showing-forgot-link-text";

	String DISPLAY_LOGIN_FORGOT_LINK_TEXT = "display.login-forgot-link-text";

	String DISPLAY_FORGOT_LOGIN_DETAILS_SHOW_LOGO = "display.forgot-login-details-show-logo";

	String DISPLAY_FORGOT_LOGIN_DETAILS_TITLE = "display.forgot-login-details-title";

	String DISPLAY_FORGOT_LOGIN_DETAILS_CONTENT = "display.forgot-login-details-content";

	String DISPLAY_FORGOT_LOGIN_DETAILS_BACK_BUTTON_TEXT = "display.forgot-login-details-back-button-text";

	String DISPLAY_RECORDS_PER_PAGE = "display.records-per-page";

	String DISPLAY_RECENT_PRINTER_GROUPS = "display.recent-printer-groups";

	String DISPLAY_SHOW_CURRENCY_SIGN = "display.show-currency-sign";

	String CUSTOM_CURRENCY_SIGN = "display.custom-currency-sign";

	String DISPLAY_CUSTOM_CURRENCY_SIGN_START = "display.custom-currency-sign-start";

	String DISPLAY_DEVICE_LIST_SHOW_SITE_SERVER = "display.device-list.show-site-servers";

	String DISPLAY_DEVICE_LIST_SHOW_SITE_SERVER_STATUS = "display.device-list.show-site-server-status";

	String ENABLE_TEST_TIPS_URL_CONFIG_KEY = "enable.test.tips.url";

	//Does the client use encryption
	String ENCRYPTION_ENABLED = "encryption.enabled";

	@NonPropagate
	String PRINTER_SNMP_ENABLED = "printer.snmp.enabled";
	/**
	 * The SNMP settings share the "printer.snmp." prefix; only the enabled flag is marked
	 * NonPropagate.
	 */
	String PRINTER_SNMP_COMMUNITY = "printer.snmp.community";
	String PRINTER_SNMP_TIMEOUT_MILLIS = "printer.snmp.timeout-millis";
	String PRINTER_SNMP_RETRIES = "printer.snmp.retries";

	String PRINTER_CUSTOM_FIELDS_ENABLE = "printer.custom-fields.enable";
	String PRINTER_CUSTOM_FIELD_NAME1= "printer.custom-field-name.1";
	String PRINTER_CUSTOM_FIELD_NAME2 = "printer.custom-field-name.2";
	String PRINTER_CUSTOM_FIELD_NAME3 = "printer.custom-field-name.3";
	String PRINTER_CUSTOM_FIELD_NAME4 = "printer.custom-field-name.4";
	String PRINTER_CUSTOM_FIELD_NAME5 = "printer.custom-field-name.5";
	String PRINTER_CUSTOM_FIELD_NAME6 = "printer.custom-field-name.6";

	String PRINTER_DETECT_GRAYSCALE_PRINTERS = "printer.detect.grayscale.printers";

	String PRINTERS_FORCE_GRAYSCALE = "printers.convert-to-grayscale-filter.force-grayscale";

	String PRINTERS_DEVICE_API_HW_CHECK_ENABLED = "printers.device-api.hw-check.enabled";

	/**
	 * Statistic - How many sheets of paper are made from one tree?
	 */
	String ENVIRONMENT_SHEETS_PER_TREE = "environment.sheets-per-tree";

	/**
	 * Statistic - How many grams of CO2 (Carbon dioxide) is savings by one sheet of paper that is not printed?
	 */
	String ENVIRONMENT_CO2_GRAMS_PER_SHEET = "environment.co2-grams-per-sheet";

	/**
	 * Statistic - How many watth hours of energy is saved by one sheet of paper that is not printed?
	 */
	String ENVIRONMENT_WH_PER_SHEET = "environment.watt-hours-per-sheet";

	/**
	 * Java class name of the account provider to load.
	 */
	String EXT_ACCT_PROV_CLASS_NAME = "ext.acct-prov.class-name";

	/**
	 * Holds generic and specific properties to be passed in a Properties object when initialising the acct prov. This string is prefixed as the
	 * property is used to directly configure the acct prov
	 */
	String EXT_ACCT_PROV_PROPERTIES_PREFIX = "ext.acct-prov.props.";

	/** which account type should be bound to end user accounts? */
	String EXT_ACCT_PROV_USER_ACCOUNT_TYPE = "ext.acct-prov.user-account-type";

	String EXT_DEVICE_ALLOW_SELECT_ACCOUNT_FROM_LIST = "ext-device.allow-select-account-from-list";

	/**
	 * Forcefully create a configuration entry for this deprecated setting via a key name that is not associated with a default.
	 * ONLY remove this when deprecated and newer setting values have been unified.
	 */
	String DEPRECATED_EXT_DEVICE_AUTH_ALLOW_ID_WITH_KEYPAD = "ext-device.auth.allow-id-with-keypad";

	/**
	 * Forcefully create a configuration entry (don't use) for the deprecated setting via a key name that is not associated with a default.
	 * ONLY remove this when deprecated and newer setting values have been unified.
	 */
	String DEPRECATED_EXT_DEVICE_AUTO_LOGIN_USERNAME = "ext-device.auto-login.username";

	/**
	 * A comma-separated set of user group names that are exempt from needing Card+PIN based authentication.
	 * The user may still authenticate with the device using alternate methods.
	 */
	String EXT_DEVICE_CARD_PIN_EXEMPT_GROUPS = "ext-device.card-pin-exempt-groups";

	/**
	 * A comma-separated set of user group names that are are exempt from needing ID+PIN based authentication.
	 */
	String EXT_DEVICE_ID_PIN_EXEMPT_GROUPS = "ext-device.id-pin-exempt-groups";

	String EXT_DEVICE_CARD_NO_REGEX = "ext-device.card-no-regex";

	String EXT_DEVICE_CARD_NO_CONVERTER = "ext-device.card-no-converter";

	String EXT_DEVICE_CARD_NO_REGEX_APPLIES_TO_ASSOCIATION = "ext-device.card-no-regex.applies-to-association";

	String EXT_DEVICE_CARD_NO_REGEX_APPLIES_TO_REGISTRATION = "ext-device.card-no-regex.applies-to-registration";

	String EXT_DEVICE_CHANGE_PRINT_JOB_SETTINGS_ACCOUNT_ENABLED = "ext-device.change-print-job-settings.account.enabled";

	String EXT_DEVICE_CHANGE_PRINT_JOB_SETTINGS_COPIES_ENABLED = "ext-device.change-print-job-settings.copies.enabled";

	String EXT_DEVICE_CHANGE_PRINT_JOB_SETTINGS_DUPLEX_ENABLED = "ext-device.change-print-job-settings.duplex.enabled";

	String EXT_DEVICE_CHANGE_PRINT_JOB_SETTINGS_GRAYSCALE_ENABLED = "ext-device.change-print-job-settings.grayscale.enabled";

	String EXT_DEVICE_RPC_STRICT_USER_CHECKS = "ext-device.rpc.strict-user-checks";

	String EXT_DEVICE_RPC_THROTTLE_BEGIN_SESSION_UNDER_HIGH_LOAD = "ext-device.rpc.throttle-begin-session-under-load";

	/**
	 * Forcefully create a cofiguration entry for the deprecated setting via a key name that is not associatied with a default.
	 * ONLY remove this when deprecated and newer setting values have been unified.
	 */
	String DEPRECATED_EXT_DEVICE_CARD_PIN_ENABLED = "ext-device.card-pin.enabled";
	String EXT_DEVICE_ALLOW_NEW_PIN_FOR_ID_NUM = "ext-device.allow-new-pin-for-id-num";

	String EXT_DEVICE_CARD_SELF_ASSOC_DEFAULT_ON = "ext-device.card-self-association.default-on";

	String EXT_DEVICE_CARD_SELF_ASSOC_ALLOW_PASSWORD_OR_PIN = "ext-device.card-self-association.auth.allow-password-or-pin";

	String EXT_DEVICE_CARD_SELF_ASSOC_USE_SECONDARY_CARD_NUMBER = "ext-device.card-self-association.use-secondary-card-number";

	String EXT_DEVICE_INTEGRATION_ENABLED = "ext-device.integration-enabled";

	String EXT_DEVICE_ESCROW_ENABLED = "ext-device.escrow-enabled";

	String EXT_DEVICE_ESCROW_ENABLED_SHARED_ACCOUNTS = "ext-device.escrow-enabled.shared-accounts";

	/**
	 * Maximum escrow amount that a card reader user is allowed to top up onto the device. credit.escrow.allowed represents how much money has been
	 * escrowed for the current session, so it can be compared to this setting to determine if more money can be escrowed
	 */
	String EXT_DEVICE_MAX_ESCROW = "ext-device.max-escrow";

	/**
	 * The time escrow before money is returned (but not used) to the user (may be a fraction)
	 */
	String EXT_DEVICE_ESCROW_TIMEOUT_MINS = "ext-device.escrow-timeout-mins";

	String EXT_DEVICE_MAX_ACCOUNTS_RETURNED = "ext-device.max-accounts-returned";

	String EXT_DEVICE_KM_MODELS_W_OPTIONAL_USERNAME_FIELD = "ext-device.konica-minolta.models-w-optional-username-field";

	/**
	 * This is a NODEFAULT key, so read it through a method that takes a default, or check
	 * propertyExists first.
	 */
	String NODEFAULT_EXT_DEVICE_XEROX_JBA_ALLOW_NET_CARD_READER = "ext-device.xerox-jba.allow-net-card-reader";

	String NODEFAULT_EXT_DEVICE_XEROX_CUSTOM_HTTP_HEADER = "ext-device.xerox.custom-http-header";

	// Must be a valid and available local IP address on the server
	String NODEFAULT_EXT_DEVICE_VCC_LOCAL_IP = "ext-device.vcc.local-ip-address";

	/** The port number used for Toshiba HTTPS Web Calls when using LDAP authenticated users */
	String EXT_DEVICE_TOSHIBA_LDAPS_PORT = "ext-device.toshiba.ldaps-port";

	/**
	 * Enable SNMPv3 template device calls
	 */
	String EXT_DEVICE_SNMPV3_TEMPLATE_ENABLE = "ext-device.snmpv3.template.enable";

	String EXT_DEVICE_SNMPV3_TEMPLATE_CONTEXT = "ext-device.snmpv3.template.context";

	String EXT_DEVICE_SNMPV3_TEMPLATE_USERNAME = "ext-device.snmpv3.template.username";

	String EXT_DEVICE_SNMPV3_TEMPLATE_AUTH_PASSWORD = "ext-device.snmpv3.template.auth-password";

	String EXT_DEVICE_SNMPV3_TEMPLATE_AUTH_PROTOCOL = "ext-device.snmpv3.template.auth-protocol";

	String EXT_DEVICE_SNMPV3_TEMPLATE_PRIV_PASSWORD = "ext-device.snmpv3.template.privacy-password";

	String EXT_DEVICE_SNMPV3_TEMPLATE_PRIV_PROTOCOL = "ext-device.snmpv3.template.privacy-protocol";

	@NonPropagate
	String EXT_DEVICE_TOSHIBA_ERASER_TOTAL_ERASED_SHEETS = "ext-device.toshiba.eraser.total-erased-sheets";

	@NonPropagate
	String EXT_DEVICE_TOSHIBA_ERASER_TOTAL_REJECTED_SHEETS = "ext-device.toshiba.eraser.total-rejected-sheets";

	@NonPropagate
	String EXT_DEVICE_TOSHIBA_ERASER_TOTAL_REUSED_SHEETS = "ext-device.toshiba.eraser.total-reused-sheets";

	String EXT_DEVICE_SHARP_OSA_N2_VERIFY_DEVICE_COMPATIBILITY = "ext-device.sharp-osa-n2.verify-device-compatibility";

	String EXT_DEVICE_HP_KIOSK_MODE_ENABLED = "ext-device.hp-oxpd.enhanced-mode";

	String EXT_DEVICE_UNKNOWN_OFFLINE_USERNAME = "ext-device.unknown-offline-username";

	String EXT_DEVICE_HOME_SCREEN_FORCE_SHOW = "ext-device.home-screen.force-show";

	String EXT_DEVICE_ID_NUMBER_LABEL = "ext-device.id-number.label";
	String EXT_DEVICE_ID_NUMBER_IN_PROMPT = "ext-device.id-number.in-prompt";
	String EXT_DEVICE_ID_NUMBER_MASK = "ext-device.id-number.mask";

	String EXT_DEVICE_SHOW_BALANCE_HOME_SCREEN = "ext-device.home-screen.show-balance";

	String EXT_DEVICE_SHOW_PRINT_JOB_ACCOUNT = "ext-device.show-print-job-account";

	String EXT_DEVICE_SHOW_PRINT_JOB_ACCOUNT_BALANCE = "ext-device.show-print-job-account-balance";

	String EXT_DEVICE_RELEASE_ANY_AS_ANONYMOUS = "ext-device.release-any-as-anonymous";

	String HARDWARE_CHECK_REMOVE_EXTRA_DUPLEX_PAGE = "hardware-check.adjustments.remove-extra-duplex-page";

	String HARDWARE_CHECK_LARGE_PAGE_HALVING = "hardware-check.adjustments.large-page-halving";

	String HOOK_CREATE_NEW_USER_POST = "hook.create-new-user.post";

	//pre-configured users
	String INTERNAL_USERS_ENABLE = "internal-users.enable";

	/**
	 * Internal users and user-synchronised users each have their own generated card-id length key,
	 * so the two lengths can differ.
	 */
	String INTERNAL_USERS_AUTO_GEN_CARD_ID_NUM_LENGTH = "internal-users.auto-gen-card-id-num-length";

	String INTERNAL_USERS_PREFIX_FOR_USERNAMES = "internal-users.prefix-for-usernames";

	// counter for auto-generated usernames, incremented when each anonymous user account is created.
	String INTERNAL_USERS_USERNAMES_COUNTER = "internal-users.username-counter";
	String INTERNAL_USERS_SELF_REGISTRATION_ADVERTISE_LINKS = "internal-users.self-registration.advertise-links";
	String INTERNAL_USERS_SELF_REGISTRATION_AUTO_ASSIGN_ID = "internal-users.self-registration.auto-assign-id";
	//automatically assign a PIN or ID# to the user
	String INTERNAL_USERS_SELF_REGISTRATION_AUTO_ASSIGN_PIN = "internal-users.self-registration.auto-assign-pin";
	String INTERNAL_USERS_SELF_REGISTRATION_EMAIL_REQUIRED = "internal-users.self-registration.email-required";
	String INTERNAL_USERS_SELF_REGISTRATION_ENABLE = "internal-users.self-registration.enable";
	String INTERNAL_USERS_SELF_REGISTRATION_INSTRUCTIONS = "internal-users.self-registration.instructions";
	String INTERNAL_USERS_SELF_REGISTRATION_LINK_TEXT = "internal-users.self-registration.link-text";
	String INTERNAL_USERS_SELF_REGISTRATION_MIN_PASSWORD_LENGTH = "internal-users.self-registration.min-password-length";

	String INTERNAL_USERS_SELF_REGISTRATION_MIN_USER_ID_LENGTH = "internal-users.self-registration.min-user-id-length";
	String INTERNAL_USERS_USER_CAN_CHANGE_PASSWORD = "internal-users.user-can-change-password";
	String INTERNAL_USERS_CONFIRMATION_EMAIL_ENABLE = "internal-users.confirmation-email.enable";
	String INTERNAL_USERS_CONFIRMATION_MSG_TEMPLATE = "internal-users.confirmation-email.template";

	String INTERNAL_USER_VERIFY_EMAIL_BODY = "internal-users.verify-email.template";

	/**
	 * List of available languages. By default it is left empty and not used.
	 */
	String LANGUAGE_AVAILABLE = "language.available";

	//possible list of additional languages that can be downloaded from the main PC support site
	String LANGUAGE_ADDITIONAL = "language.additional";

	String LDAP_HOST = "ldap.host";
	/**
	 * 389 is the default port suggested by the IANA for LDAP. 636 is the secured port for LDAP
	 */
	String LDAP_PORT = "ldap.port";

	String LDAP_USE_SSL = "ldap.use-ssl";

	/**
	* Specifies how aliases are dereferenced during the search of the user entry in the directory. The Java property that backs this config is:
	* java.naming.ldap.derefAliases. It is set for those server.[lang|auth].ldap.service.LdapService and
	* org.jasig.cas.authentication.handler. authentication.AdLdapAuthenticationHandler based services.
	*/
	String LDAP_DEREFERENCE_ALIASES = "ldap.dereference-aliases";

	/**
	* Specifies if referrals need to be followed (all) or ignored (ignore) Using what is specified as `follow` by default is preferred by users of
	* Active Directory but could lead to longer log in times (e.g., 19 seconds instead of 1 second) due to failed attempts to contact alternative
	* servers / DNS mapping or other. The Java property that backs this config is: java.naming.referral. It is set for those server.[lang|auth].ldap.
	* service.LdapService and org.jasig.cas.authentication. handler.authentication.AdLdapAuthenticationHandler based services.
	*/
	String LDAP_FOLLOW_REFERRALS = "ldap.follow-referrals";

	String LDAP_AUTHENTICATE_DUPLICATE_USERS = "ldap.authenticate-duplicate-users";

	String LDAP_BASE_DN = "ldap.base-dn";

	String LDAP_ADMIN_DN = "ldap.admin-dn";

	@SensitiveProperty
	String LDAP_ADMIN_PASSWORD = "ldap.admin-password";

	String LDAP_SKIP_SSL_CERT_CHECK = "ldap.skip-cert-check";

	String LDAP_SCHEMA_TYPE = "ldap.schema.type";
	String LDAP_SCHEMA_USER_NAME_FIELD = "ldap.schema.user-name-field";
	String LDAP_SCHEMA_USER_FULL_NAME_FIELD = "ldap.schema.user-full-name-field";
	String LDAP_SCHEMA_USER_EMAIL_FIELD = "ldap.schema.user-email-field";
	String LDAP_SCHEMA_OTHER_EMAILS_FIELD = "ldap.schema.other-emails-field";
	String LDAP_SCHEMA_USER_CARD_ID_FIELD = "ldap.schema.user-card-id-field";
	String LDAP_SCHEMA_USER_SECOND_CARD_ID_FIELD = "ldap.schema.user-second-card-id-field";
	String LDAP_SCHEMA_SECONDARY_USERNAME_FIELD = "ldap.schema.secondary-username-field";
	String LDAP_SCHEMA_USER_OFFICE_FIELD = "ldap.schema.user-office-field";
	/** user's department name attribute */
	String LDAP_SCHEMA_USER_DEPARTMENT_FIELD = "ldap.schema.user-department-field";
	/** optionally an OR search for the users that we'll store in the user table*/
	String LDAP_SCHEMA_USER_NAME_SEARCH = "ldap.schema.user-name-search";
	/** Group name attribute of group space objects, can be LDAP or AD proprietory attributes*/
	String LDAP_SCHEMA_GROUP_NAME_FIELD = "ldap.schema.group-name-field";
	/** Attribute of group space objects that contains usernames (stored as full LDAP path's)*/
	String LDAP_SCHEMA_GROUP_MEMBER_FIELD = "ldap.schema.group-member-field";
	/** Optionally an OR search for group-space objects whose users we will import from*/
	String LDAP_SCHEMA_GROUP_SEARCH = "ldap.schema.group-search";
	/** check for memberUid style group entries in LDAP, in addition to AD member fields */
	String LDAP_SCHEMA_POSIX_GROUPS = "ldap.schema.posix-groups";
	/** the attribute name from the LDAP schema that represents the user's home directory*/
	String LDAP_SCHEMA_HOME_DIRECTORY_FIELD = "ldap.schema.home-directory-field";

	/**
	 * Comma separated list of LDAP error codes to ignore while searching for users. By default, we will exclude the LDAP error code 4.
	 * If unspecified, then the server will use the default exclusion list.
	 */
	String LDAP_SCHEMA_USER_SEARCH_IGNORED_ERROR_CODE = "ldap.schema.user-search-ignored-error-codes";

	String LDAP_SCHEMA_USER_PIN_FIELD = "ldap.schema.user-pin-field";

	/** How many users to process at once while holding a lock on the users table */
	String LDAP_MAX_BATCH_SIZE = "ldap.max-batch-size";

	/**** Secondary LDAP Import Source properties - for when there are multiple LDAP servers to import from ****/
	//leave these blank for default, as they will be inherited from the primary LDAP. Any non-blank settings here
	// will override any values provided in the LDAP_ folder. Replace the LDAP_ in each variable name
	// with LDAP_2_. For example LDAP_HOST becomes LDAP_2_HOST. Replace DEFAULT with blank.
	String LDAP_2_HOST = "ldap.2.host";
	/**
	 * In the secondary LDAP block, each key is the primary key with "ldap." replaced by "ldap.2.".
	 * For example, "ldap.port" becomes "ldap.2.port". A blank value here falls back to the primary
	 * setting.
	 */
	String LDAP_2_PORT = "ldap.2.port";
	String LDAP_2_USE_SSL = "ldap.2.use-ssl";
	String LDAP_2_DEREFERENCE_ALIASES = "ldap.2.dereference-aliases";
	String LDAP_2_FOLLOW_REFERRALS = "ldap.2.follow-referrals";
	String LDAP_2_AUTHENTICATE_DUPLICATE_USERS = "ldap.2.authenticate-duplicate-users";
	String LDAP_2_BASE_DN = "ldap.2.base-dn";
	String LDAP_2_ADMIN_DN = "ldap.2.admin-dn";
	@SensitiveProperty
	String LDAP_2_ADMIN_PASSWORD = "ldap.2.admin-password";
	String LDAP_2_SKIP_SSL_CERT_CHECK = "ldap.2.skip-cert-check";
	/** lowercase AD or open or blank for use existing type */
	String LDAP_2_SCHEMA_TYPE = "ldap.2.schema.type";
	String LDAP_2_SCHEMA_USER_NAME_FIELD = "ldap.2.schema.user-name-field";
	String LDAP_2_SCHEMA_USER_FULL_NAME_FIELD = "ldap.2.schema.user-full-name-field";
	String LDAP_2_SCHEMA_USER_EMAIL_FIELD = "ldap.2.schema.user-email-field";
	String LDAP_2_SCHEMA_OTHER_EMAILS_FIELD = "ldap.2.schema.other-emails-field";
	String LDAP_2_SCHEMA_USER_CARD_ID_FIELD = "ldap.2.schema.user-card-id-field";
	String LDAP_2_SCHEMA_USER_SECOND_CARD_ID_FIELD = "ldap.2.schema.user-second-card-id-field";
	String LDAP_2_SCHEMA_SECONDARY_USERNAME_FIELD = "ldap.2.schema.secondary-username-field";
	String LDAP_2_SCHEMA_USER_OFFICE_FIELD = "ldap.2.schema.user-office-field";
	String LDAP_2_SCHEMA_USER_DEPARTMENT_FIELD = "ldap.2.schema.user-department-field";
	String LDAP_2_SCHEMA_USER_NAME_SEARCH = "ldap.2.schema.user-name-search";
	String LDAP_2_SCHEMA_GROUP_NAME_FIELD = "ldap.2.schema.group-name-field";
	String LDAP_2_SCHEMA_GROUP_MEMBER_FIELD = "ldap.2.schema.group-member-field";
	String LDAP_2_SCHEMA_GROUP_SEARCH = "ldap.2.schema.group-search";
	String LDAP_2_SCHEMA_POSIX_GROUPS = "ldap.2.schema.posix-groups";
	String LDAP_2_SCHEMA_HOME_DIRECTORY_FIELD = "ldap.2.schema.home-directory-field";
	String LDAP_2_SCHEMA_USER_PIN_FIELD = "ldap.2.schema.user-pin-field";
	/** How many users to process at once while holding a lock on the users table */
	String LDAP_2_MAX_BATCH_SIZE = "ldap.2.max-batch-size";

	String AZURE_AD_TENANT_ID_USER_SYNC = "azure-ad-tenant-id-user-sync";
	String AZURE_AD_APP_ID_USER_SYNC = "azure-ad-app-id-user-sync";
	@SensitiveProperty
	String AZURE_AD_CLIENT_SECRET_USER_SYNC = "azure-ad-client-secret-user-sync";
	String AZURE_AD_TENANT_ID_USER_AUTH = "azure-ad-tenant-id-user-auth";
	String AZURE_AD_APP_ID_USER_AUTH = "azure-ad-app-id-user-auth";
	String AZURE_AD_SYNC_DISABLED_USER = "azure-ad-sync-disabled-user";

	/*** LICENSE GENERATED PROPERTIES ***/
	//This hold license key & expiry etc in the groups below
	String LICENSE_PREFIX = "license.";

	@NonPropagate
	String LICENSE_INSTALL_DATESTAMP = "license.install-datestamp";
	@NonPropagate
	String LICENSE_SUPPORT_REMINDERS = "license.support-reminders";
	@NonPropagate
	String LICENSE_WARN_DATESTAMP = "license.warn-datestamp";
	@NonPropagate
	String LICENSE_WARN_DEVICES_DATESTAMP = "license.warn-devices-datestamp";
	/**
	 * The NODEFAULT_ prefix marks keys with no default value. Reading one with getString(key) and
	 * no default may throw or log, per the getString contract below.
	 */
	String NODEFAULT_LICENSE_DISABLE_DEVICES_GRACE = "license.disable-devices-grace";

	/*** LOGGING ***/
	String LOGGING_PRINTLOG_ARCHIVE_DAYS = "logging.print-log.archive-days"; // NONE means do not archive/delete
	String LOGGING_PRINTLOG_STORE_DOCUMENT_NAME = "logging.print-log.store-document-name"; // true/false property
	String LOGGING_REASSIGN_USER_WHEN_JOB_COMPLETE = "logging.reassign-user-when-job-complete"; // true/false property
	String LOGGING_REASSIGN_USER_WHEN_JOB_COMPLETE_USERNAME = "logging.reassign-user-when-job-complete.username"; // text username for anon user

	//audit logging settings - these are done at logger level but also in DB publishing logger
	String LOGGING_AUDIT_LOGGING_ENABLED = "logging.audit-logging-enabled";
	String LOGGING_DELETE_AUDIT_LOGS_DAYS = "logging.audit-logging-max-days";

	/** Mobile print release - settings */
	String MOBILE_RELEASE_SESSION_TIMEOUT_MINS = "mobile-release.session-timeout-mins"; // in minutes
	String MOBILE_RELEASE_MAX_POPULAR_PRINTERS = "mobile-release.max-popular-printers"; // max printers in the popular list
	String MOBILE_RELEASE_MAX_RECENT_PRINTERS = "mobile-release.max-recent-printers"; // max printers in the recent use list

	String MOBILE_RELEASE_ENABLE = "mobile-release.enable";
	String MOBILE_RELEASE_REMEMBER_ME = "mobile-release.remember-me";

	// Sign in with google ON/OFF if not defined then OFF
	String MOBILITY_PRINT_SIGN_IN_WITH_GOOGLE_ENABLED = "mobility-print.sign-in-with-google.enabled";

	String MULTI_PERSONAL_ACCT_ENABLE = "multi-personal-accounts.enable";

	//Web Cashier
	@NonPropagate
	String WEB_CASHIER_ENABLE = "web-cashier.enable";
	@NonPropagate
	String WEB_CASHIER_PURCHASE_INSTRUCTIONS = "web-cashier.purchase-instructions";
	@NonPropagate
	String WEB_CASHIER_DEPOSIT_INSTRUCTIONS = "web-cashier.deposit-instructions";

	//the html provided here will appear as a header on Deposit/purchase receipts
	@NonPropagate
	String WEB_CASHIER_DEPOSIT_RECEIPT_HEADER = "web-cashier.deposit-receipt-header";
	@NonPropagate
	String WEB_CASHIER_PURCHASE_RECEIPT_HEADER = "web-cashier.purchase-receipt-header";

	// a map (comma separated pairs of name (escaped) and gateway class names
	@NonPropagate
	String WEB_CASHIER_PAYMENT_METHODS = "web-cashier.payment-methods";

	@NonPropagate
	String WEB_CASHIER_AUTO_EMAIL_RECEIPT_USERS = "web-cashier.auto-email-receipt-users";

	// A unique maximum number system to provide for receipt IDs.
	@NonPropagate
	String WEB_CASHIER_RECEIPT_NUMBER = "web-cashier.receipt-number";

	/**
	 *  It is rare you should have to set this manually but it does let you override the normal behaviour
	 *  Normally it should contain a comma delimited list of groups with optional type (e.g. foo^type adding a type means credit for the user will
	 *  be restricted to just those account types - and no others
	 */
	String MULTI_PERSONAL_ACCT_DEFINITIONS = "multi-personal-accounts.definitions";

	/**
	 * This is per group and the id of the account that should be used when topping up with a payment card.
	 * By default the users personal 'personal' account is used - but you can supply a different account by
	 * setting this property against the particular group.
	 * e.g. marketing=55
	 */
	String MULTI_PERSONAL_ACCT_PAYMENT_TOPUP_CARD_TYPE = "multi-personal-accounts.payment-topup-card-account-type";

	String MULTI_PERSONAL_ACCT_PAYMENT_GATEWAY_TYPE = "multi-personal-accounts.payment-gateway-account-type";

	/**
	 * Is this allowed to be moved between accounts - and if so do you capture a 'reason'
	 */
	String MULTI_PERSONAL_ACCT_TRANSFER_TYPE = "multi-personal-accounts.transfer-type";

	String MULTI_PERSONAL_ACCT_PAYMENT_OTHER_TYPE = "multi-personal-accounts.cash-account-type";

	/** Include negative user balance when calculating print cost quota for user's quota limit when 'used user credit' is chosen ignoring shared accounts */
	String PAYMENTS_QUOTA_INCLUDES_NEGATIVE_USER_BALANCE = "payments-quota-includes-negative-user-balance";

	/** min credit allowed on any account before auto email is sent
	 *  (note you can add multiple accounts and thresholds by asppending notify.low-credit.{n} to the property key **/
	String NOTIFY_LOW_BALANCE_LIMIT = "notify.low-balance-limit";

	String NOTIFY_SECS_BEFORE_DELETION_HELD_JOB = "notify.secs-before-delete-held-job";

	String NOTIFY_WINPOPUP_TO_COMPUTER = "notify.winpopup-to-computer";

	String NOTIFY_SHOW_CUSTOM_NOTIFICATIONS = "notify.show-custom-notifications";

	/**
	 * Path to the custom program - this may use the jobs data whence $JOB_ASCII_VERSION$
	 * or may just use the data that was sent to the client.
	 */
	String NOTIFY_CUSTOM_PROGRAM = "notify.custom-program";

	@Deprecated
	String NOTIFY_ERRORS_PRINTER_ENABLE = "notify.errors.printer.enable";

	@Deprecated
	String NOTIFY_ERRORS_PRINTER_RECIPIENTS = "notify.errors.printer.recipients";

	@Deprecated
	String NOTIFY_ERRORS_PRINTER_MSG = "notify.errors.printer.msg";

	@Deprecated
	String NOTIFY_ERRORS_PRINTER_SECS_BEFORE_NOTIFY = "notify.errors.printer.secs-before-notify";

	String NOTIFY_PENDING_REFUND_REQUESTS_DAILY_HOUR_OF_DAY =
			"notify.pending-refund-requests.daily-hour-of-day";

	String NOTIFY_REFUND_REQUESTS_ACTION_USER_ENABLE =
			"notify.refund-requests.action.user.enable";

	String NOTIFY_REFUND_REQUESTS_ACTION_USER_SUBJECT =
			"notify.refund-requests.action.user.subject";

	String NOTIFY_REFUND_REQUESTS_ACTION_USER_BODY =
			"notify.refund-requests.action.user.body";

	String NOTIFY_REFUND_REQUESTS_ACTION_USER_APPROVED =
			"notify.refund-requests.action.user.approved";

	String NOTIFY_REFUND_REQUESTS_ACTION_USER_DENIED =
			"notify.refund-requests.action.user.denied";

	String NOTIFY_USERS_CARD_ID_AUTO_GENERATE_ENABLE =
			"notify.card-id-auto-generate.enable";

	// %HTML_LF%;-separated string for the card generation email body (HTML)
	String NOTIFY_USERS_CARD_ID_AUTO_GENERATE_MSG = "notify.card-id-auto-generate.msg";

	String NOTIFY_USERS_CARD_ID_AUTO_GENERATE_SUBJECT = "notify.card-id-auto-generate.subject";

	String NOTIFY_SMTP_SERVER = "notify.smtp.server";
	String NOTIFY_SMTP_PORT = "notify.smtp.port";
	String NOTIFY_SMTP_DEBUG = "notify.smtp.debug";
	String NOTIFY_SMTP_SERVER_USERNAME = "notify.smtp.username";
	@SensitiveProperty
	String NOTIFY_SMTP_SERVER_PASSWORD = "notify.smtp.password";
	/** allowed values: plain, ssl, tls, starttls. */
	String NOTIFY_SMTP_ENCRYPTION_METHOD = "notify.smtp.encryption-method";
	String NOTIFY_SMTP_REJECT_UNTRUSTED_CERTIFICATES = "notify.smtp.reject-untrusted-certificates";

	String NOTIFY_MAIL_FROM = "notify.mail.from";
	String NOTIFY_MAIL_SUBJECT = "notify.mail.subject";
	String NOTIFY_MAIL_SUFFIX = "notify.mail.addr-suffix";
	String NOTIFY_MAIL_SUFFIX_ENABLED = "notify.mail.addr-suffix.enabled";
	String NOTIFY_MAIL_SUFFIX_OVERRIDE_USER = "notify.mail.addr-suffix.override-user";

	//Show printers location be shown with toner warnings (notify.toner-level)
	String NOTIFY_TONER_LEVEL_SHOW_PRINTER_LOCATION = "notify.toner-level.show-printer-location";

	// optional list of languages that we need to support for partial translations
	String NOTIFY_PARTIAL_TRANSLATIONS = "notify.partial-translations";

	@NonPropagate
	String PASSWORD_CACHING_CONFIGS_ENABLED = "password-caching.configs.enabled";
	@NonPropagate
	String NODEFAULT_PASSWORD_CACHING_CONFIG_PREFIX = "password-caching.config.";

	String PRINT_AUTO_REFUND_CANCELLED_JOBS = "print.auto-refund-cancelled-jobs";
	// Number of minutes update print job data statuses timeout before we check if its been cancelled.
	String PRINT_AUTO_REFUND_CANCELLED_JOBS_TIMEOUT = "print.auto-refund-cancelled-jobs-timeout-mins";

	String PRINT_CHARGE_RATES = "print.charge-rates";

	String PRINT_FIXED_HOLD_TIME_SECS = "print.fixed-hold-time-secs";

	String PRINT_LONG_HOLD_TIME_SECS = "print.long-hold-time-secs";

	String PRINT_JOB_OFFLINE_IF_NO_CONTACT_SECONDS = "print-job.offline-if-no-contact-seconds";

	String PRINT_PROVIDER_THROTTLE_REQ_UNDER_LOAD = "print-provider.throttle-requests-under-load";
	String PRINT_PROVIDER_THROTTLE_THREAD_DB_CONN_RATIO = "print-provider.throttle-thread-db-ratio";

	String PRINT_PROVIDER_PUSH_EVENTS_ENABLED = "print-provider.push-events.enabled";
	// the number of pages a printer can print per minute (needed to offer a load balancer in holding mode for long jobs)
	String PRINT_LOAD_BALANCER_DEFAULT_PAGES_PER_MIN = "print.load-balancer.default.pages-per-min";

	/** Warn up time for a printer using the load balancer (per job start-up time) */
	String PRINT_LOAD_BALANCER_DEFAULT_WARM_UP_TIME_SECS = "print.load-balancer.default.warn-up-time-secs";

	String PRINT_PAPER_SIZE_TOLERANCE_PERCENT = "print.paper-size-tolerance-percent";

	/**
	 * Probably only needs to be adjusted if using the 'prefer the same printer' functionality, as this will only be triggered if both jobs are sent to
	 * the same printer within the following time window.
	 */
	String PRINT_LOAD_BALANCER_DEFAULT_REUSE_PRINTER_WINDOW_SECONDS = "print.load-balancer.default.reuse-printer-window-seconds";

	/**
	 * It is better for jobs to not be out of order by at least a minute - as there is no guarantee that the oldest job will actually print first
	 * depending on e.g. printer hold times. Having to reorder before issuing to a print ticket is a definite benefit (and keeps the order deterministic).
	 */
	String PRINT_RELEASE_ORDERING_GAP_MILLIS = "print.release-ordering-gap-millis";

	/**
	 * Used to limit the run time of scripts
	 */
	String PRINT_SCRIPT_MAX_RUN_TIME_SECS = "print.script.max-run-time-secs";

	String PRINT_SCRIPT_SANDBOXED = "print.script.sandboxed";
	String DEVICE_SCRIPT_SANDBOXED = "device.script.sandboxed";
	String PRINT_AND_DEVICE_SCRIPT_ENABLED = "print-and-device.script.enabled";

	/** for signatures of release slips (DISABLED by default) */
	String PRINT_SIGNATURE_BATES_COUNTER_LAST = "print.signature.bates-counter-last";
	String PRINT_SIGNATURE_HMAC_KEY = "print.signature.hmac-key";

	@NonPropagate
	String PRINT_STATS_ROLLING_MONTH_COST = "print.stats.rolling-month.cost";
	@NonPropagate
	String PRINT_STATS_ROLLING_MONTH_PAGES = "print.stats.rolling-month.pages";
	@NonPropagate
	String PRINT_STATS_ROLLING_MONTH_SHEETS = "print.stats.rolling-month.sheets";
	@NonPropagate
	String PRINT_STATS_ROLLING_WEEK_SHEETS = "print.stats.rolling-week.sheets";
	@NonPropagate
	String PRINT_STATS_ROLLING_WEEK_PAGES = "print.stats.rolling-week.pages";
	@NonPropagate
	String PRINT_STATS_ROLLING_DAY_PAGES = "print.stats.rolling-day.pages";
	@NonPropagate
	String PRINT_STATS_TOTAL_PAGES = "print.stats.total.pages";
	@NonPropagate
	String PRINT_STATS_TOTAL_PAGES_CONVERTED_GRAYSCALE_SETTINGS = "print.stats.total.pages.converted.grayscale.settings";
	@NonPropagate
	String PRINT_STATS_TOTAL_PAGES_CONVERTED_GRAYSCALE_SETTINGS_CHPS = "print.stats.total.pages.converted.grayscale.settings.chps";
	@NonPropagate
	String PRINT_STATS_TOTAL_SHEETS = "print.stats.total.sheets";
	@NonPropagate
	String PRINT_STATS_TOTAL_SHEETS_SAVED_DUPLEX_SETTINGS = "print.stats.total.sheets.saved.duplex.settings";
	@NonPropagate
	String PRINT_STATS_TOTAL_SHEETS_SAVED_DUPLEX_SETTINGS_CHPS = "print.stats.total.sheets.saved.duplex.settings.chps";
	@NonPropagate
	String PRINT_STATS_TOTAL_RELEASE_STATION_ACCOUNT_SELECTION_JOBS = "print.stats.total.jobs.release-station-account-selection";
	@NonPropagate
	String PRINT_STATS_TOTAL_RELEASE_STATION_ACCOUNT_SELECTION_MOBILITY_JOBS = "print.stats.total.jobs.release-station-account-selection.mobility";

	@NonPropagate
	String SCAN_STATS_TOTAL_JOBS = "scan.stats.total.jobs";
	@NonPropagate
	String SCAN_STATS_TOTAL_JOBS_AUTO_PAPER_SIZE_SETTINGS = "scan.stats.total.jobs.settings.paper-size.auto";

	/**
	 * Fleet Deploy metrics
	 */
	@NonPropagate
	String FLEET_DEPLOY_CLI_CSV_SUCCESS = "fleet-deploy.server-command.csv-upload";
	@NonPropagate
	String FLEET_DEPLOY_WIZARD_CSV_SUCCESS = "fleet-deploy.wizard.csv-upload";
	@NonPropagate
	String FLEET_DEPLOY_APP_SERVER_DEVICES = "fleet-deploy.app.devices";
	@NonPropagate
	String FLEET_DEPLOY_SITE_SERVER_DEVICES = "fleet-deploy.site.devices";
	@NonPropagate
	String FLEET_DEPLOY_STAGED_DEVICES = "fleet-deploy.staged.devices";
	@NonPropagate
	String FLEET_DEPLOY_DIRECT_DEPLOYED_DEVICES = "fleet-deploy.direct-deployed.devices";
	@NonPropagate
	String FLEET_DEPLOY_APP_SERVER_DEPLOY = "fleet-deploy.app.deploy";
	@NonPropagate
	String FLEET_DEPLOY_SITE_SERVER_DEPLOY = "fleet-deploy.site.deploy";

	String PRINTERS_PATH = "printers.path";
	String DEVICES_PATH = "devices.path";

	String REPORT_CSV_CHARSET = "reports.csv-charset";
	String REPORT_CSV_DISABLE_MIMETYPE = "reports.csv-disable-mimetype";
	String REPORT_CSV_DISPLAY_COMMENT_HEADERS = "reports.csv-display-comment-headers";
	String REPORT_PDF_CHAR_ENCODING = "reports.pdf-char-encoding";
	String REPORT_PDF_FONT = "reports.pdf-font";
	String REPORT_PDF_LOCALE = "reports.pdf-locale";
	String REPORT_TOP_X_ROWS = "reports.top-x-rows";
	String REPORT_MAX_ROWS = "reports.max-rows";
	String REPORT_CUSTOM_IDS = "reports.custom-ids";
	String REPORT_PRINTER_USAGE_LOGS_MSSQL_MILLIS_ACCURACY = "reports.print-usage-logs.mssql-millis-accuracy";
	String REPORT_CONDITIONAL_JOINS = "reports.use-conditional-joins";

	String SCHEDULED_REPORT_DAY_OF_MONTH = "scheduled-reports.day-of-month"; 	// for monthly
	String SCHEDULED_REPORT_DAY_OF_WEEK = "scheduled-reports.day-of-week"; 		// for weekly + quarterly
	String SCHEDULED_REPORT_QUARTERLY_START_MONTH = "scheduled-reports.quarterly-start-month";
	String SCHEDULED_REPORT_YEARLY_DATE = "scheduled-reports.yearly-date";

	/**
	 * If enabled, the user will be prompted with a popup at the release station, and allowed to
	 * choose an acc. to print to.
	 */
	String RELEASE_STATION_ALLOW_ACCOUNT_SELECTION = "release-station.allow-account-selection";

	String RELEASE_STATION_AUTH_TOKEN = "release-station.auth-token";
	String RELEASE_STATION_CAN_CLOSE_FULL_SCREEN = "release-station.can-close-full-screen";

	/**
	 * Time, in minutes, before unreleased jobs start to show with red font.
	 */
	String RELEASE_STATION_JOB_EXPIRY_MINS = "release-station.job-expiry-mins";

	String RELEASE_STATION_FORCED_JOB_EXPIRY_MINS = "release-station.forced-job-expiry-mins";
	String RELEASE_STATION_DENIED_JOB_EXPIRY_MINS = "release-station.denied-job-expiry-mins";

	String RELEASE_STATION_MAINTAIN_ORDER_ON_PRINT = "release-station.maintain-order-on-print";
	String RELEASE_STATION_MANAGERS = "release-station.managers";
	String RELEASE_STATION_AUTO_REFRESH_SECS = "release-station.auto-refresh-secs";

	/**
	 * Comma delimited list of error states to block release
	 */
	String RELEASE_STATION_BLOCK_RELEASE_ON_PRINTER_ERROR_LIST =
			"release-station.block-release-on-printer-error.error-list";

	/**
	 * Seconds to allow for "Processing Released job" to appear before permitting another job to be released.
	 */
	String RELEASE_STATION_RELEASED_JOB_PROCESSING_TIMEOUT_SECS = "release-station.released-job-processing-timeout-secs";

	/**
	 * These intervals should be in the format 0 seconds 0 minute 0 hour 0 date 0 month 0 day-of-week
	 * By default they can all be CRON type intervals - but TIME intervals are also supported indicating repeat intervals in seconds
	 */
	String SCHEDULE_PREFIX = "schedule.";
	/**
	 * These keys sit under SCHEDULE_PREFIX. A prefix scan for "schedule." also returns
	 * schedule.auto-sync and schedule.grows, declared further down.
	 */
	String SCHEDULE_HOURLY = "schedule.hourly";
	String SCHEDULE_DAILY = "schedule.daily";
	/**
	 * The stored key is spelled "daily-maintenence", unlike the constant name. It must stay
	 * spelled that way, or values already saved under it are no longer found.
	 */
	String SCHEDULE_DAILY_MAINTENANCE = "schedule.daily-maintenence";
	/**
	 * Shares the "daily-maintenence" spelling with the key above; both strings must keep it.
	 */
	String SCHEDULE_DAILY_MAINTENANCE_REPORTS = "schedule.daily-maintenence-reports";
	String SCHEDULE_WEEKLY = "schedule.weekly";
	String SCHEDULE_MONTHLY = "schedule.monthly";

	//auto sync scheduling tab
	String SCHEDULE_AUTO_SYNC = "schedule.auto-sync";
	String SCHEDULE_AUTO_SYNC_USER = "schedule.auto-sync.user";

	//scheduling for the statistics grows data service.Run in the middle of the night (midnight)
	String SCHEDULE_GROWS = "schedule.grows";

	//the test user used to test user-source and auth-source
	String SETUP_ACCOUNT_SELECTION_TEST_USERNAME = "setup.account-selection.test-username";
	//show the part of the setup pre test what to do in the event of multiple accounts
	String SETUP_ACCOUNT_SELECTION_SHOW_SETUP_MSG = "setup.account-selection.show-setup-msg";

	/**
	 * The key starts with "client.", so it falls under CLIENT_PREFIX but not CLIENT_CONF_PREFIX.
	 */
	String SHOW_CLIENT_UNREACHABLE_WARNING = "client.show-unreachable-warning";
	/**
	 * Unlike the other members, this is a default value, not a key. It pairs with
	 * SHOW_CLIENT_UNREACHABLE_WARNING in calls such as getBooleanWithDefault.
	 */
	boolean SHOW_CLIENT_UNREACHABLE_WARNING_DEFAULT_VALUE = true;

	/** Port for the SNMP trap listener */
	String SNMP_TRAP_LISTENER_PORT = "snmp.trap.listener-port"; // no default

	String SPOOLED_JOBS_CLEANUP_INTERVAL_MINS = "spooled-jobs.cleanup-interval-mins";

	String SPOOLED_JOBS_NEW_JOB_FROM_UNKNOWN_EMAIL_CANCELED_NOTIFICATION_MESSAGE =
			"spooled-jobs.new-job-from-unknown-email.canceled-notification.message";

	String SPOOLED_JOBS_NEW_JOB_FROM_UNKNOWN_EMAIL_CANCELED_NOTIFICATION_TITLE =
			"spooled-jobs.new-job-from-unknown-email.canceled-notification.title";

	/**
	 * This is used when we receive a new job from an unknown email/account The valid values are ask - present the user with an option to claim digest
	 * - send out a daily email notification ALL the jobs from the previous 24 hours cancel - immediately delete the job
	 */
	String SPOOLED_JOBS_NEW_JOB_FROM_UNKNOWN_EMAIL_OPTION = "spooled-jobs.new-job-from-unknown-email.option";

	/**
	 * This path deliberately has no default, so callers must handle it being unset.
	 */
	String SPOOLED_JOBS_PATH = "spooled-jobs.path"; // NO DEFAULT - deliberate

	/** Timeout for jobs when we are rendering from DocumentServer back to PaperCut server */
	String SPOOLED_JOBS_RENDERING_TIMEOUT_MINS = "spooled-jobs.rendering-timeout-mins";

	/** Timeout for jobs that await authentication before we 'cancel' them. This may include jobs that are in various states assigned to 'guest' */
	String SPOOLED_JOBS_UNAUTHENTICATED_JOB_TIMEOUT_MINS = "spooled-jobs.unauthenticated-job-timeout-mins";

	String STATS_USER_COUNT = "stats.user-count";

	/**
	 * These property overrides can be used if your Custom Urls for support info are broken and you are directed to contact support to update.
	 * They can be used to override the baseUrl (or order no or licenseID individually if they are broken
	 */
	String NODEFAULT_SUPPORT_INFO_URL_BASE_OVERRIDE = "support-info.base-url-override";
	/**
	 * Each support-info override is independent. Set only the parts needing override; the others
	 * keep their computed values.
	 */
	String NODEFAULT_SUPPORT_INFO_URL_ORDER_NO_OVERRIDE = "support-info.order-no-override";
	String  NODEFAULT_SUPPORT_INFO_URL_LICENSE_ID_OVERRIDE = "support-info.license-id-override";

	/** CACHE VALUES */
	String SUPPORT_INFO_CACHED = "support-info.cached";
	String SUPPORT_INFO_CACHED_ORDER_NO = "support-info.cached-order-no";
	String SUPPORT_INFO_CACHED_TIME = "support-info.cached-time";

	String SYSTEM_BACKUP_LAST_RUN_TIME = "system.backup.last-run-time";

	//Build no marks the default page that people see when they go to the server URL.
	String SYSTEM_CURRENT_BUILD_NO = "system.current-build-no";

	//Whether to allow JavaMelody stats from the dashboard
	String SYSTEM_DEBUG_ENABLE = "system.enable-debug";

	String SYSTEM_LOG_KEEP_MB = "system.log.keep-mb";

	String SYSTEM_LOG_DEFAULT_KEEP_MB = "system.log.default.keep-mb";

	String SYSTEM_LOG_DEBUG_SQL = "system.log.debug.sql"; //default false

	String SYSTEM_DEFAULT_LOCALE = "system.default-locale";

	String SYSTEM_DEFAULT_LENGTH_UNIT_OVERRIDE = "system.default-length-unit-override";

	//properties required for enabling or disabling statistics reporting. If left disabled
	// then the server simply won't start the thread but props are left here
	//for now.
	@NonPropagate
	String SYSTEM_GROWS_ENABLE_REPORTING = "system.grows.enable-reporting"; // default false boolean
	@NonPropagate
	String SYSTEM_GROWS_SERVICE_URL = "system.grows.service-url"; //no default. Easier to just use the PaperCut URL.
	@NonPropagate
	String SYSTEM_GROWS_CONNECT_TIMEOUT_MILLIS = "system.grows.connect-timeout-millis"; //no default. Easier to just use the PaperCut URL.
	@NonPropagate
	String SYSTEM_GROWS_ENABLE_DEVICE_LOGIN_ICON = "system.grows.enable-device-login-icon"; //default false
	@NonPropagate
	String SYSTEM_GROWS_ICON_FETCH_TIMEOUT_MILLIS = "system.grows.icon-fetch-timeout-millis";
	@NonPropagate
	String SYSTEM_GROWS_ICON_CACHE_SECONDS = "system.grows.icon-cache-seconds";
	@NonPropagate
	String SYSTEM_GROWS_ICON_ERROR_CACHE_SECONDS = "system.grows.icon-error-cache-seconds"; // default 60

	/*
	 * Used by MFDService to store information about the last server we connected to.
	 * This can help debugging if a server is moved to an incorrect region's
	 * Grows service etc.
	 */
	@NonPropagate
	String SYSTEM_LAST_SERVER_ID = "system.last-server.unique-id";
	@NonPropagate
	String SYSTEM_LAST_SERVER_NAME = "system.last-server.name";
	/**
	 * The value is a comma-delimited list, so split it on commas when reading.
	 */
	@NonPropagate
	String SYSTEM_LAST_SERVER_IP_ADDRESSES = "system.last-server.ip-addresses"; // comma delimited
	@NonPropagate
	String SYSTEM_LAST_SERVER_TIME = "system.last-server.time";

	/** Just choose a group ou to delete row/tick groups UI widgets from accounts and groups */
	String SYSTEM_ROW_REMOVE_TICKS_GROUP = "system.row-remove-ticks.group";
	/**
	 * you can override the ou selection based on a particular value of group attribute
	 * e.g. foo=bar". By default this is used for CloneGroup which should only create one of these types of groups.
	 */
	String SYSTEM_ROW_REMOVE_TICKS_GROUP_ATTRIBUTE = "system.row-remove-ticks.group-attribute";
	//link to a page that enabled you to allocate data to this particiular account
	String SYSTEM_LINK_ROW_REMOVE_TICKS_USER_ACCOUNT = "system.link-row-remove-ticks.user-account";
	String SYSTEM_LINK_ROW_REMOVE_TICKS_USER_GROUP = "system.link-row-remove-ticks.user-group";
	String SYSTEM_LINK_ROW_REMOVE_TICKS_ACCOUNT_GROUP = "system.link-row-remove-ticks.account-group";
	String SYSTEM_LINK_ROW_REMOVE_TICKS_SCAN_ACTION_GROUP = "system.link-row-remove-ticks.scan-action-group";
	// link to page to allow user-scan-actions to be (re-)assigned from this particular user.
	String SYSTEM_LINK_ROW_REMOVE_TICKS_SCAN_ACTION_USER = "system.link-row-remove-ticks.scan-action-user";

	// We query synchronously from the job queue.
	String SYSTEM_JOB_REPLAY_LIMIT_SYNCHRONOUS = "system.job-replay-limit-synchronous";
	// We query in a separate thread to the job merging from that queue, at this pull rate.
	String SYSTEM_JOB_REPLAY_LIMIT_RATE = "system.job-replay-limit-rate";
	String SYSTEM_JOB_REPLAY_USE_PENDING_BALANCES = "system.job-replay-use-pending-balances";

	//How many concurrent batches of job uploads the replay service will send to the customer specified site
		// server at a time
	String SYSTEM_JOB_REPLAY_MAX_JOB_UPLOADS = "system.job-replay-max-job-uploads";

	// the last run may be in this type of format 2006-01-04T15:16:59.726
	String SYSTEM_UPDATE_CHECK_LAST_REMINDER = "system.update-check.last-reminder";

	// allows explicit definition of a network address to bind not only the common name
	String SYSTEM_NETWORK_ADDRESS = "system.network-address";

	// separate ip address to bind SSL port (soap client API) - so that one ip address can serve SSL
	 //API requests and another the user facing stuff.
	String EXT_DEVICE_SOAP_SSL_BIND_NETWORK_ADDRESS = "ext-device.soap.ssl.bind-network-address";

	/**
	 * for load balancing support and/or giving the web/client user facing interfaces a different 'public' IP address if it is different to the net
	 * address the server is bound to (e.g. there is a gateway involved)
	 */
	String SYSTEM_NETWORK_ADDRESS_USER_FACING = "system.network-address.user-facing";

	String SYSTEM_NETWORK_ADDRESS_USER_FACING_USE_FOR_JOB_TICKETING = "system.network-address.user-facing.use-for-job-ticketing";

	/**
	* for load balancing support/reverse proxy and/or giving the web/client user facing interfaces a different 'public' port if it is different to the net
	* ports the server is bound to (e.g. there is a gateway involved)
	*/
	String SYSTEM_NETWORK_PORT_HTTP_USER_FACING = "system.network-port-http.user-facing";
	/**
	 * This pairs with SYSTEM_NETWORK_PORT_HTTP_USER_FACING. Set the HTTPS and HTTP user-facing
	 * ports separately when a proxy remaps both.
	 */
	String SYSTEM_NETWORK_PORT_HTTPS_USER_FACING = "system.network-port-https.user-facing";

	//finds the network user for the end user that matches the net user for that end user
	String SYSTEM_NORMALIZE_NETWORK_USERNAME = "system.normalize-network-username";
	String SYSTEM_NORMALIZE_NETWORK_USERNAME_REGEX = "system.normalize-network-username-regex";

	//These are versions of settings... most are not directly modifiable by the admin
	@NonPropagate
	String SYSTEM_SCHEMA_VERSION = "system.schema-version"; // versions of the server schema (stored in system.db-schema
	@NonPropagate
	String SYSTEM_INSTALL_ID = "system.install-id";

	@NonPropagate
	String SYSTEM_DB_UPGRADE_IN_PROGRESS = "system.db-upgrade-in-progress";

	@NonPropagate
	String SYSTEM_SETUP_COMPLETED = "system.setup-completed";

	String SYSTEM_ORG_TYPE = "system.org-type"; // various settings to adjust the system

	String SYSTEM_SAVE_STATE_INTERVAL_SECONDS = "system.save-state.interval-seconds";

	@NonPropagate
	String SYSTEM_SITE_CREATE_FULL_SYNC_PERIOD_DAYS = "system.site.create-full-sync-period-days";
	/**
	 * This key is tied to one site server, so it is kept out of propagation.
	 */
	@NonPropagate // as it is site server specific
	String SYSTEM_SITE_DATABASE_SYNC_TICKS = "system.site.database-sync-ticks";
	String SYSTEM_SITE_ENABLE_USER_DIRECTORY = "system.site.enable-user-directory";
	String SYSTEM_SITE_REGISTER_INTERVAL_SECS = "system.site.register-interval-secs";
	String SYSTEM_SITE_REGISTER_HTTP_TIMEOUT_SECS = "system.site.register-http-timeout-secs";

	String SYSTEM_SITE_KEEPALIVE_INTERVAL_SECS = "system.site.keepalive-interval-secs";
	String SYSTEM_SITE_KEEPALIVE_HTTP_TIMEOUT_SECS = "system.site.keepalive-http-timeout-secs";

	/** if the count of consecutive failures is exceeded, the site will go offline. Go under maintenance mode. */
	String SYSTEM_SITE_KEEPALIVE_FAILURES_BEFORE_OFFLINE = "system.site.keepalive-failures-before-offline";
	/** If the count of consecutive successes is exceeded, the site will go online (normal operating mode). */
	String SYSTEM_SITE_KEEPALIVE_SUCCESSES_BEFORE_ONLINE = "system.site.keepalive-successes-before-online";

	/**
	 * If a site propagate item is malformed - indicating to change a non-propagate config item - these config values will need to be set manually such
	 * that the refresh functionality won't force an incremental refresh - and ultimately a full sync if all is lost (Site server config is:
	 * system.site.last-non-propagate-upload-ticks
	 */
	@NonPropagate
	String SYSTEM_SITE_LAST_NON_PROPAGATE_UPLOAD_TICKS = "system.site.last-non-propagate-upload-ticks";

	@NonPropagate
	String SYSTEM_SITE_LAST_ONLINE_TICKS = "system.site.last-online-ticks";

	String SYSTEM_SITE_OFFLINE_ACCOUNT_POLICY = "system.site.offline-account-policy";

	String SYSTEM_SITE_OFFLINE_CHANGE_PRINT_JOB_SETTINGS_ENABLED = "system.site.offline.change-print-job-settings.enabled";

	String SYSTEM_SITE_OFFLINE_CREDIT_POLICY = "system.site.offline-credit-policy";

	String SYSTEM_SITE_OFFLINE_UNAUTHENTICATED_USER_POLICY = "system.site.offline-unauthenticated-user-policy";

	String SYSTEM_SITE_OFFLINE_OVERDRAFT_LIMIT = "system.site.offline-overdraft-limit";

	String SYSTEM_SITE_UNKNOWN_OFFLINE_USERNAME = "system.site.unknown-offline-username";

	String SYSTEM_SITE_UNKNOWN_OFFLINE_SHARED_ACCOUNT = "system.site.unknown-offline-shared-account";

	String SYSTEM_SITE_SERVICE_HTTP_TIMEOUT_SECS = "system.site.service-http-timeout-secs";

	@NonPropagate
	String SYSTEM_SITE_SYNC_UPDATE_INTERVAL_SECS = "system.site.sync-update-interval-secs";

	@NonPropagate
	String SYSTEM_SITE_SYNC_DELAY_SECS = "system.site.sync-delay-secs";

	String SYSTEM_SITE_SYNC_CLIENT_TIMEOUT_SECS = "system.site.sync-client-timeout-secs";
	// how many past days will you incremental upload remember - NONE means forever
	@NonPropagate
	String SYSTEM_SITE_SYNC_RETAIN_DAYS = "system.site.sync-retain-days";
	String SYSTEM_SITE_VERBOSE_PROXY_LOGGING = "system.site.verbose-proxy-logging";

	/**
	 * This property overrides the AUTH_ALLOWED_IP_ADDRESSES which is no longer used. We limit each API to a different set of IP addresses - failing to
	 * add a particular IP address will result in the web-service not being available.
	 */
	String AUTH_SITE_ALLOWED_ADDRESSES = "auth.site.allowed-addresses";

	/****Scanning / OCR / SCAN Settings*/
	String SYSTEM_SCAN_PREFIX = "system.scan.";

	/**
	 * limits how many scans can be actually dispatched/sent at a time
	 */
	String SYSTEM_SCAN_MAX_THREAD_FOR_DELIVERY = "system.scan.max-thread-for-delivery";

	/**
	 * The parent root where all scanning jobs are spooled.
	 */
	String SYSTEM_SCAN_JOBS_FOLDER = "system.scan.jobs-folder";

	/**
	 * Magically discovered sub-folder of the scan folder
	 */
	String SYSTEM_SCAN_WEBDAV_FOLDER = "system.scan.webdav-folder";

	/**
	 * Magically discovered sub-folder of the scan folder
	 */
	String SYSTEM_SCAN_FAILED_FOLDER = "system.scan.failed-folder";

	String SYSTEM_SCAN_CONNECTOR_FOLDER = "system.scan.connector-folder";

	/**
	 * Maintenance, remove failed scan jobs after this many days
	 */
	String SYSTEM_SCAN_FAILED_DAYS = "system.scan.failed-days";

	String SYSTEM_SCAN_FAILED_MAINTENANCE_ENABLED = "system.scan.failed-maintenance-enabled";

	String SYSTEM_SCAN_BACKUP_FOLDER = "system.scan.backup-folder";
	String SYSTEM_SCAN_BACKUP_DAYS = "system.scan.backup-days";

	String SYSTEM_SCAN_ROOT_HOME_FOLDER = "system.scan.root-home-folder";
	String SYSTEM_SCAN_HOME_SUB_FOLDER = "system.scan.home-sub-folder";

	/**
	 * Zero means no limit - any other value indicates the max job vs PDF size threshold in kb before an error delivery
	 */
	String SYSTEM_SCAN_EMAIL_MAX_JOB_SIZE_KB = "system.scan.email-max-job-size-kb";

	String SYSTEM_SCAN_EMAIL_MAX_MESSAGE_SIZE_KB = "system.scan.email.max-message-size-kb";

	String SYSTEM_SCAN_EMAIL_SPLIT_ATTACHMENTS_ENABLED = "system.scan.email.split-attachments.enabled";

	String SYSTEM_SCAN_EMAIL_SPLIT_ATTACHMENTS_COMMAND = "system.scan.email.split-attachments.command";

	String SYSTEM_SCAN_FAX_SEND_COMMAND_ARGS = "system.scan.fax.send.command-args";
	String SYSTEM_SCAN_FAX_SEND_TIMEOUT_SECS = "system.scan.fax.send.timeout-secs";

	//Default config for fax settings
	String SYSTEM_SCAN_FAX_SETTINGS_COMMAND_ARGS = "system.scan.fax.settings.command-args";
	String SYSTEM_SCAN_FAX_SETTINGS_TIMEOUT_SECS = "system.scan.fax.settings.timeout-secs";

	String SYSTEM_SCAN_FAX_CONTACT_TIMEOUT_SECS = "system.scan.fax.contact.timeout-secs";
	//param 1 contact id as set in the fax device
	String SYSTEM_SCAN_FAX_CONTACT_COMMAND_ARGS = "system.scan.fax.contact.command-args";
	String SYSTEM_SCAN_FAX_CONTACT_MAX_LIMIT = "system.scan.fax.contact.max-limit";

	String SYSTEM_SCAN_FAX_INFO_COMMAND_ARGS = "system.scan.fax.info.command-args";
	String SYSTEM_SCAN_FAX_INFO_TIMEOUT_SECS = "system.scan.fax.info.timeout-secs";

	String SYSTEM_SCAN_FAX_PING_COMMAND_ARGS = "system.scan.fax.ping.command-args";
	String SYSTEM_SCAN_FAX_PING_TIMEOUT_SECS = "system.scan.fax.ping.timeout-secs";

	String SYSTEM_SCAN_FAX_TEST_OPTIONS = "system.scan.fax.test.options";

	/**
	 * NODEFAULT key: absence is a meaningful state, so use propertyExists or a default-taking
	 * getter.
	 */
	String NODEFAULT_SYSTEM_SCAN_FAX_DEVICES = "system.scan.fax.devices";

	/** Number of seconds to keep a cached phone book until it needs to be fetched from the printer again */
	String SYSTEM_SCAN_FAX_PHONEBOOK_CACHE_EXPIRY_SECONDS = "system.scan.fax.phonebook.cache.expiry-secs";

	String SYSTEM_SCAN_FAX_MANUAL_COUNTS = "system.scan.fax.manual.counts";

	String SYSTEM_SCAN_FAX_FIXED_COUNTS = "system.scan.fax.fixed.counts";

	/**
	 * Zero means no limit - any other value indicates the max job vs PDF size threshold in kb before an error delivery
	 */
	String SYSTEM_SCAN_FOLDER_MAX_JOB_SIZE_KB = "system.scan.folder-max-job-size-kb";

	/**
	 * Zero means no limit - any other value indicates the max job vs PDF size threshold in kb before an error delivery
	 */
	String SYSTEM_SCAN_CLOUD_MAX_JOB_SIZE_KB = "system.scan.cloud-max-job-size-kb";

	/**
	 * Zero means no limit - any other value indicates the max job vs PDF size threshold in kb before an error delivery
	 */
	String SYSTEM_SCAN_FAX_MAX_JOB_SIZE_KB = "system.scan.fax-max-job-size-kb";

	String SYSTEM_SCAN_DEFAULT_LOCALE = "system.scan.default-locale";

	/** Exponential delivery retry back off */
	String SYSTEM_SCAN_DELIVERY_EXP_BACKOFF = "system.scan.delivery.exp-backoff";

	/**
	 * scan:barcode, scan:username, scan:datetime-sortable,
	 */
	String SYSTEM_SCAN_DELIVERY_DEFAULT_FILENAME = "system.scan.delivery.default-filename";

	String SYSTEM_SCAN_DELIVERY_DEFAULT_EMAIL_SUBJECT = "system.scan.delivery.default-email-subject";
	String SYSTEM_SCAN_DELIVERY_EMAIL_BODY = "system.scan.delivery.email-body";

	String SYSTEM_SCAN_DELIVERY_ALLOW_OVERWRITE = "system.scan.delivery.allow-overwrite";

	String SYSTEM_SCAN_DELIVERY_DEBUG_AKKA = "system.scan.delivery.debug-akka";

	String SYSTEM_SCAN_DELIVERY_CUSTOM_DISPATCHER_ENABLED = "system.scan.delivery.custom-dispatcher.enabled";

	String SYSTEM_SCAN_DELIVERY_CUSTOM_DISPATCHER_POOL_SIZE = "system.scan.delivery.custom-dispatcher.pool-size";

	/**
	 * This flag records that default templates were created once, so deleting templates does not
	 * cause them to be recreated.
	 */
	String SYSTEM_SCAN_TEMPLATE_CREATED = "system.scan.template.created"; //check to see if we've already created the default templates, note they may have been deleted by admin

	String SYSTEM_SCAN_CLOUD_USE_CUSTOM_API_URL = "system.scan.cloud.use-custom-api-url";
	String SYSTEM_SCAN_CLOUD_API_URL = "system.scan.cloud.api-url";

	/**
	 * This prefix ends in a dot and lies inside SYSTEM_SCAN_PREFIX, so a scan for "system.scan."
	 * also returns every docproc key.
	 */
	String DOCPROC_PREFIX = "system.scan.docproc.";

	String SYSTEM_SCAN_DOCPROC_BLANK_THRESHOLD = "system.scan.docproc.blank-threshold";

	String SYSTEM_SCAN_DOCPROC_DESKEW = "system.scan.docproc.deskew";

	/**
	 * This key is read by pap-client, not NBAS.
	 */
	String SYSTEM_SCAN_DOCPROC_DESPECKLE = "system.scan.docproc.despeckle"; // used by pap-client, not NBAS

	/**
	 * From here the SYSTEM_SCAN_DOCPROC_* keys use "system.scan.ocr.", not DOCPROC_PREFIX. A
	 * lookup by DOCPROC_PREFIX therefore matches only blank-threshold, deskew and despeckle.
	 */
	String SYSTEM_SCAN_DOCPROC_API_URL = "system.scan.ocr.api-url";

	String SYSTEM_SCAN_DOCPROC_MODE = "system.scan.ocr.mode";
	String SYSTEM_SCAN_DOCPROC_ON_PREM_API_URL = "system.scan.ocr.on-prem.api-url";
	String SYSTEM_SCAN_DOCPROC_ON_PREM_TRUST_ALL_CERTS = "system.scan.ocr.on-prem.trust-all-certs";

	String SYSTEM_SCAN_DOCPROC_PROCESSING_TIMEOUT_MINS = "system.scan.ocr.processing-timeout-mins";

	String SYSTEM_SCAN_DOCPROC_TRANSFER_RETRY_TIMEOUT_MINS = "system.scan.ocr.transfer-retry-timeout-mins";

	String SYSTEM_SCAN_DOCPROC_CLIENT_READ_TIMEOUT_SECS = "system.scan.ocr.client-read-timeout-secs";

	/** Set this if you want to associate some languages with documents - its a comma delimited list of string representations of the languages required  */
	String SYSTEM_SCAN_OCR_SELECTED_LANGUAGES = "system.scan.ocr.selected-languages";

	/**
	 * on-demand switch for cloud
	 */
	String SYSTEM_SCAN_CLOUD_ENABLED = "system.scan.cloud.enabled";
	String SYSTEM_SCAN_CLOUD_CLIENT_PROTOCOLS = "system.scan.cloud.client-protocols";

	String SYSTEM_SCAN_CLOUD_CLIENT_UPLOAD_RETRIES = "system.scan.cloud.client-upload-retries";

	String SYSTEM_SCAN_CLOUD_CLIENT_MAX_UPLOADS = "system.scan.cloud.client-max-uploads";

	String TONER_MINIMUM_CHECK_PERIOD_MINS = "toner.minimum-check-period-mins";

	// percentage left that is considered very low toner
	String TONER_VERY_LOW_THRESHOLD = "toner.very-low-threshold";
	String TONER_LOW_THRESHOLD = "toner.low-threshold";

	// start with public and then private otherwise start with private then public
	String TONER_FETCH_PUBLIC_MIB_THEN_PRIVATE = "toner.fetch-public-mib-then-private";

	// enable the screens used to redeem prepaid cards for credit
	String TOPUP_CARDS_ENABLE = "topup-cards.enable";

	/**
	 * can the end user change their card PIN?
	 */
	String USER_CAN_CHANGE_CARD_PIN = "user.can-change-card-pin";

	/**
	 * user this ony if you know what you are doing. This value is typically set to false when using LDAP users
	 */
	String USER_CAN_CHANGE_CARD_ID = "user.can-change-card-id";

	/**
	 * Can the end user only see as text "custom text"/can they change their Proximity/Art Card ID (NOTE: when this setting is enabled also change outer
	 * "can-change-card-id" property name to just "can change" aka this should be named "-can-view-card-id-type" and the other
	 * "-can-change-card-id-type". <b>WARNING</b>: Disabling this will enable end user admin view but not end user can't change card id option
	 */
	String USER_CAN_CHANGE_CARD_ID_TYPE = "user.can-change-card-id-type";

	/**
	 * will this end user see the contents of the Proximity/Art Card ID as a label in the user details page?
	 * WARNING: this is only applicable to end user admin web pages not implying client or cc UI unless admin changes the '-can-view-card-id-type'
	 */
	String USER_CAN_VIEW_CARD_ID = "user.can-view-card-id";

	String USER_CAN_VIEW_CARD_ID_TYPE = "user.can-view-card-id-type";

	/**
	 * user can generate new card ID numbers (also prohibits editing)
	 */
	String USER_CAN_ONLY_AUTO_GENERATE_CARD_ID = "user.can-only-auto-generate-card-id";
	/**
	 * This card-id length is separate from INTERNAL_USERS_AUTO_GEN_CARD_ID_NUM_LENGTH and the
	 * user-source lengths. Changing one does not change the others.
	 */
	String USER_AUTO_GENERATE_CARD_ID_LENGTH = "user.auto-generate-card-id.length";

	/**
	 * if you set this configuration option to zero or greater it will limit the number of times a user can change their card Id to the specific number
	 * per day. The default is set to -1 meaning infinite.
	 */
	String USER_CAN_CHANGE_CARD_ID_NUM_TIMES_PER_DAY = "user.can-change-card-id.num-times-per-day";

	// custom instructions for primary card number customer
	String USER_CAN_CHANGE_PRIMARY_CARD_ID_MSG = "user.edit-card-no-1-msg";
	// custom instructions for secondary card number customer
	String USER_CAN_CHANGE_SECONDARY_CARD_ID_MSG = "user.edit-card-no-2-msg";
	// rate limit user admin page access from a given IP address
	String USER_SECURITY_IP_RATE_LIMIT_PER_MIN = "user.security.ip-rate-limit-per-min";

	String EMAIL_VERIFICATION_CONTINUE_TO_USER_WEB_INTERFACE =
			"email-verification.continue-to-user-web-interface";

	// Number of hours that the email verification links will be valid for
	String EMAIL_VERIFICATION_EXPIRY_HOURS = "email-verification.expiry-hours";

	/**
	 * enforce rate limiting on resending email verification emails if email processing enabled then it looks at proc-printer-email-err msg if
	 * enabled then it looks at user-email-err
	 */
	String EMAIL_VERIFICATION_RATE_LIMIT_MINS = "email-verification.rate-limit-mins";

	// this only works when the fetch API comes from the API layer (not email/email queue alert etc.)
	String EMAIL_VERIFICATION_VERIFY_EMAIL_BODY = "email-verification.verify-email.body";
	String EMAIL_VERIFICATION_VERIFY_EMAIL_SUBJECT = "email-verification.verify-email.subject";
	String EMAIL_VERIFICATION_VERIFY_EMAIL_SUCCESS = "email-verification.verify-email-success";

	// This is not shown to end users unless they are also accounting users. It simply allows the ability for users to be
	// charged different rates (according to the rates tab). They cannot put themselves in different groups at the top
	// level settings, but they can override their quotes etc to negates any rules
	String USER_RATES_ENABLE = "user.rates.enable";
	String USER_CARD_ID_IS_VISIBLE = "user.card-id-is-visible";
	/** Non secure card IDs / passwords cannot be less than X characters (The min length can be specified as a number, or the keyword 'auto')*/
	String USER_CARD_ID_MIN_LENGTH = "user.card-id-min-length";

	//display multiple balances on the user balance page
	String USER_SHOW_MULTIPLE_BALANCES = "user.show-multiple-balances";

	//quick find mode for list pages - expects values equals, starts-with or contains - defaults to equals if not supplied.
	String USER_LIST_QUICK_SEARCH_MODE = "user-list.quick-find-mode";
	String USER_LOOKUP_ENABLED = "user-lookup.enabled";

	String SECONDARY_USERNAME_ENABLED = "secondary-user-name.enabled";

	//user-lookup JDBC source information
	String USER_LOOKUP_DB_DRIVER = "user-lookup.db-driver";
	String USER_LOOKUP_DB_URL = "user-lookup.db-url";
	String USER_LOOKUP_DB_USERNAME = "user-lookup.db-username";
	@SensitiveProperty
	String USER_LOOKUP_DB_PASSWORD = "user-lookup.db-password";

	//user-lookup, the SQL to run - all the variables are prefixed with $ and the mappings are based on the names
	//System should be initialized (and the automatic user mapping of USERNAME etc in place using the custom program if you want to test that its worked
	String USER_LOOKUP_ID_TO_USERNAME_SQL = "user-lookup.id-to-username-sql";
	String USER_LOOKUP_ID_TO_USERNAME_SQL_USER_MAPPING = "user-lookup.id-to-username-sql.user-mapping";

	//Custom outputs property=<value>, properties fetched via JDBC can be set as account variables (e.g. an account named based on CustomerName)
	String USER_LOOKUP_CUSTOM_PROGRAM = "user-lookup.custom-program";
	String USER_LOOKUP_CUSTOM_PROGRAM_SHOW = "user-lookup.custom-program.show";
	String USER_LOOKUP_CUSTOM_PROGRAM_MAX_PARALLEL = "user-lookup.custom-program.max-parallel";
	String USER_SOURCE_CUSTOM_PROGRAM = "user-source.custom-program";
	String USER_SOURCE_TYPE =	"user-source.type";
	String USER_SOURCE_GSUITE_USE_QUALIFIED_GROUP_NAMES = "user-source.gsuite.use-qualified-group-names";
	/**
	 * Accepted values are "auto", "manual" or blank.
	 */
	String USER_CREATION_SCHEME = "user.creation.scheme";	// auto/manual/<blank>
	String USER_SOURCE_GROUP = "user-source.group";
	String USER_SOURCE_AD_SECONDARY_USER_NAME_FIELD = "user-source.ad.secondary-username-field";
	String USER_SOURCE_GROUP_LIST_OVERRIDE = "user-source.group-list-override";
	String USER_SOURCE_GROUP_LIST_OVERRIDE_FILE = "user-source.group-list-override-file";
	String USER_SOURCE_IGNORED_USERS = "user-source.ignored-users";
	String USER_SOURCE_CONF_ARG = "user-source.config-arg";
	String USER_SOURCE_AD_GROUP_OU_FILTER = "user-source.ad.group-ou-filter";
	String USER_SOURCE_AD_OTHER_EMAILS_FIELD = "user-source.ad.other-emails-field";
	/* This config property is obsolete but is kept for backward compatibility with older servers still using it. */
	String USER_SOURCE_AD_EMAIL_ADDRESS_FIELD = "user-source.ad.email-address-field";
	String USER_SOURCE_AD_USER_SECOND_CARD_ID_FIELD = "user-source.ad.user-second-card-id-field";
	String USER_SOURCE_AD_USER_PIN_FIELD = "user-source.ad.user-pin-field";
	String USER_SOURCE_AD_UPN_AS_USERNAME = "user-source.ad.upn-as-username";	// enable using User-Principal-Name as username
	/**
	 * When enabled, both "name" and "name@domain" forms are handled for the same user.
	 */
	String USER_SOURCE_GSUITE_USERNAME_WITH_DOMAIN = "user-source.gsuite.username-with-domain";	// enable using <username> and <username>@<domain> mode
	String USER_SOURCE_ENV_VARS = "user-source.env-vars";
	String USER_SOURCE_UPDATE_USER_DETAILS = "user-source.update-user-details";	// update user details if the user already exists
	String USER_SOURCE_UPDATE_USER_DETAILS_FOR_DURING_DEMAND_CREATION =
		"user-source.update-user-details-during-on-demand-creation";
	String USER_SOURCE_UPDATE_USER_DETAILS_CARD_ID = "user-source.update-user-details-card-id";	// update card id details if user already exists
	String USER_SOURCE_AUTO_GENERATE_USER_DETAILS_CARD_ID = "user-source.auto-generate-user-details-card-id";	// auto-genrate card id details if the user already exists?
	// the auto generated card length, only applicable if the setting user-source.auto-generate-user-details-card-id is set to true
	String AUTO_GENERATE_USER_DETAILS_CARD_ID_LENGTH = "user-source.auto-generate-card-id-length";
	String AUTO_GENERATE_USER_DETAILS_SECOND_CARD_ID_LENGTH = "user-source.auto-generate-second-card-id-length";
	String USER_SOURCE_SECOND_CARD_ID_SYNC_METHOD = "user-source.second-card-id-sync-method";
	String USER_SOURCE_TEST_SYNC_MAX_PENDING_DELETION_ENTRIES_DISPLAYED = "user-source.test-sync.max-pending-deletion-entries-displayed";
	String USER_SOURCE_CARD_ID_REGEX = "user-source.card-id-regex";
	/**
	 * The second user source mirrors first-source keys under "user-source.2.". The card-id regex
	 * key follows that form, but the length keys are named AUTO_GENERATE_..._2_LENGTH.
	 */
	String USER_SOURCE_2_CARD_ID_REGEX = "user-source.2.card-id-regex";
	/**
	 * This enable flag gates the whole "user-source.2." group; its other keys mirror the primary
	 * user-source keys.
	 */
	String USER_SOURCE_2_ENABLED = "user-source.2.enabled";
	String USER_SOURCE_2_TYPE = "user-source.2.type";
	String USER_SOURCE_2_GSUITE_USE_QUALIFIED_GROUP_NAMES = "user-source.2.gsuite.use-qualified-group-names";
	String USER_SOURCE_2_GROUP = "user-source.2.group";
	String USER_SOURCE_2_UPDATE_USER_DETAILS_CARD_ID = "user-source.2.update-user-details-card-id";
	String USER_SOURCE_2_AUTO_GENERATE_USER_DETAILS_CARD_ID = "user-source.2.auto-generate-user-details-card-id";
	/**
	 * The "2" sits inside the key after "user-source.", not at the end of the constant name.
	 * Search by key string, not by constant-name pattern.
	 */
	String AUTO_GENERATE_USER_DETAILS_CARD_ID_2_LENGTH = "user-source.2.auto-generate-card-id-length";
	String USER_SOURCE_2_USER_SECOND_CARD_ID_SYNC_METHOD = "user-source.2.user-second-card-id-sync-method";
	String AUTO_GENERATE_USER_DETAILS_SECOND_CARD_ID_2_LENGTH = "user-source.2.auto-generate-second-card-id-length";

	//Enable environmental impact settings and end user data and displays to be collated (as well as graph data from admin users)
	String USER_ENVIRONEMENTAL_IMPACT_ENABLE = "user.environmental-impact.enable";
	String USER_BALANCE_INFO_ENABLE = "user.balance-info.enable"; //advanced style balance details.

	//enable user transfers
	String USER_TRANSFERS_ENABLE = "user.transfers.enable";
	String USER_TRANSFER_ENABLE_COMMENTS = "user.transfers.enable-comments";

	//limit to a particular group - otherwise users can move credit to anyone.
	String USER_TRANSFERS_ENABLE_LIMIT_GROUP = "user.transfers.enable-limit-group";

	//the group a user is allowed to move credit to (as well as from their own top level personal account)
	String USER_TRANSFERS_LIMIT_GROUP = "user.transfers.limit-group";
	String USER_TRANSFERS_MIN_AMOUNT = "user.transfers.min-amount";
	String USER_TRANSFERS_MAX_AMOUNT = "user.transfers.max-amount";

	String ADMIN_RELEASE_STATION_CAN_RELEASE_CANCEL_ALL = "admin.release-station.can-release-cancel-all";

	/**
	 * if enables, then the user can pick a printer and release their job + any printer specific jobs
	 */
	String USER_RELEASE_STATION_CAN_RELEASE = "user.release-station.can-release";
	String USER_RELEASE_STATION_CAN_RELEASE_ANY = "user.release-station.can-release-any";

	/**
	 * if enables, then the user can pick a printer and release/print/delete any jobs
	 */
	String USER_RELEASE_STATION_CAN_RELEASE_ALL = "user.release-station.can-release-all";

	/** Enable end user release station pages */
	String USER_RELEASE_STATION_ENABLE = "user.release-station.enable";
	//limit the release station to this group only - otherwise it is all users.
	String USER_RELEASE_STATION_ENABLE_LIMIT_GROUP = "user.release-station.enable-limit-group";
	//the group a user is allowed to view/delete held jobs
	String USER_RELEASE_STATION_LIMIT_GROUP = "user.release-station.limit-group";
	//make sure the "any" organizational unit check box remains checked
	String USER_RELEASE_STATION_ADMIN_FORCE_FILTER = "user.release-station.admin-force-filter";

	//enable shared accounts
	String USER_SHARED_ACCOUNTS_ENABLE = "user.shared-accounts.enable";
	String USER_SHARED_ACCOUNTS_SHOW_RECENT_COUNT = "user.shared-accounts.recent-accounts-to-list-first";

	//enable refund requests and make them reasons required
	String USER_REFUND_REQUESTS_ENABLE = "user.refund-requests.enable";
	String USER_REFUND_REQUESTS_ENABLE_REASON = "user.refund-requests.enable-reason";
	String USER_REFUND_REQUESTS_REASON_REQUIRED = "user.refund-requests.reason-required";
	/** self-submitted, global or group-based? */
	String USER_REFUND_REQUEST_POLICY = "user.refund-request.policy";

	//enable users to refund other users print jobs if not limit by a group
	String USER_REFUNDS_ENABLE = "user.refunds.enable";
	String USER_REFUNDS_LIMIT_GROUP = "user.refunds.limit-group";

	//Show end user web site's custom link property list
	String USER_WEB_CUSTOM_LINKS_ENABLED = "user.web.custom-links.enabled";
	/**
	 				Example layout
	 				#foo^6>26:Custom Link Text <link url>
	 				Also refer to in-page help.
	 				**/
	String USER_WEB_CUSTOM_LINKS = "user.web.custom-links";

	//enable web-based document printing. You can also limit it to a group
	String USER_WEB_PRINT_ENABLE = "user.web-print.enable";
	String USER_WEB_PRINT_ENABLE_LIMIT_GROUPS = "user.web-print.enable-limit-groups";
	String USER_WEB_PRINT_INTRO_MSG_TEMPLATE = "user.web-print.intro-msg-template";
	String USER_WEB_PRINT_LIMIT_GROUPS = "user.web-print.limit-groups";
	String USER_WEB_PRINT_LIMIT_IP_ADDRESSES = "user.web-print.limit-ip-addresses";
	String USER_WEB_PRINT_MAX_UPLOAD_MB = "user.web-print.max-upload-mb";

	//Enable the user web pages - end users with admin users with this setting and the above will still see the web.
	String USER_WEB_ACCESSIBLE = "user.web.accessible";

	//Project Jarrah - can users perform job-ticketing tasks
	String USER_PROJECT_JARRAH_USERS_ACCESS_ENABLED = "user.job-ticketing.enabled";

	String USER_PROJECT_JARRAH_LIMIT_ACCESS_TO_GROUPS = "user.job-ticketing.limit-access-to-groups";

	String USER_JOB_TICKETING_OVERRIDE_BUTTON_DISPLAY_NAME = "user.job-ticketing.override-button-display-name";

	//hide/show all web console product integrations. See LoginService
	String WEB_PRODUCT_INTEGRATIONS = "web.product-integrations.enabled";

	//should exceptions include server diag info and/or request content
	String WEB_ERROR_PAGE_INCLUDE_DIAGNOSTICS = "web.error-page" +
			".include-diagnostics";
	/**
	 * The two literals are joined at compile time, so the key is
	 * "web.error-page.include-diagnostics.system-info". It is still a compile-time constant usable
	 * in switch labels and annotations.
	 */
	String WEB_ERROR_PAGE_INCLUDE_DIAGNOSTICS_SYSTEM_INFO = "web.error-page" +
			".include-diagnostics.system-info";

	/**
	 * This key extends the WEB_ERROR_PAGE_INCLUDE_DIAGNOSTICS string with ".request-context". A
	 * prefix search on the parent key also returns both child keys.
	 */
	String WEB_ERROR_PAGE_INCLUDE_DIAGNOSTICS_REQUEST_CONTEXT =
			"web.error-page.include-diagnostics.request-context";

	// Enable client use with Web (Browser) testing only
	String WEB_CLIENT_ENABLED = "web-client.enabled";
	String WEB_CLIENT_CONFIG_AUTH_TTL_DEFAULT_MINS = "web-client.config.auth.ttl-default-mins";
	String WEB_CLIENT_CONFIG_RECENT_JOBS_MINS = "web-client.config.recent-jobs-mins";

	String WEB_LOGIN_ADMIN_SESSION_TIMEOUT_MINS = "web-login.admin.session-timeout-mins";
	String WEB_LOGIN_CENTRAL_REPORTS_SESSION_TIMEOUT_MINS = "web-login.central-reports.session-timeout-mins";
	String WEB_LOGIN_USER_SESSION_TIMEOUT_MINS = "web-login.user.session-timeout-mins";
	String WEB_LOGIN_WEB_CASHIER_SESSION_TIMEOUT_MINS = "web-login.web-cashier.session-timeout-mins";
	String WEB_LOGIN_RELEASE_SESSION_TIMEOUT_MINS = "web-login.release.session-timeout-mins";

	//web print settings
	String WEB_PRINT_HOT_FOLDER = "web-print.hot-folder";
	String WEB_PRINT_DISABLE_MACROS = "web-print.disable-macros";
	String WEB_PRINT_JOB_IDLE_TIMEOUT_MINS = "web-print.job-idle-timeout-mins";
	String WEB_PRINT_JOB_RENDERING_TIMEOUT_MINS = "web-print.job-rendering-timeout-mins";
	String WEB_PRINT_MAX_COPIES = "web-print.max-copies";
	String WEB_PRINT_CONSECUTIVE_ERRORS = "web-print.consecutive-error-threshold";

	//enable OpenOffice operation even if installed - can cause tests to "hang" on registration issues
	String WEB_PRINT_ENABLE_OPEN_OFFICE_SUPPORT = "web-print.enable-openoffice-support";
	String WEB_PRINT_CREATE_NEW_JOB_PER_COPY = "web-print.create-new-job-per-copy";

	/**
	 * WEBDAV server settings for print spooling (parameters required to connect) The definition of the WebDav server (when this is not embedded) are
	 * required
	 */
	@SensitiveProperty
	String WEBDAV_SERVER_PASSWORD = "webdav.server.password";

	/*** EmailPrinting - EMAIL PRINTING ***/
	String EMAIL_PRINTING_DEBUG = "email-printing.debug";
	String EMAIL_PRINTING_ENABLED = "email-printing.enabled";
	/** ssl, tls or plain */
	String EMAIL_PRINTING_SECURITY_SCHEME = "email-printing.security-scheme";
	String EMAIL_PRINTING_REJECT_UNTRUSTED_CERTIFICATES =
			"email-printing.reject-untrusted-certificates";
	String EMAIL_PRINTING_PROTOCOL = "email-printing.protocol";
	String EMAIL_PRINTING_IMAP_READ_FOLDER = "email-printing.imap-read-folder";
	String EMAIL_PRINTING_HOST = "email-printing.host";
	String EMAIL_PRINTING_PORT = "email-printing.port";
	String EMAIL_PRINTING_USER = "email-printing.user";
	@SensitiveProperty
	String EMAIL_PRINTING_PASSWORD = "email-printing.password";
	String EMAIL_PRINTING_VERIFY_EMAIL = "email-printing.verify-email";
	String EMAIL_PRINTING_JOB_TIMEOUT_HOURS = "email-printing.job-timeout-hours";
	/** Frequency in seconds of the service */
	String EMAIL_PRINTING_SERVICE_FREQ_SECS = "email-printing.service-freq-secs";

	/** Size in bytes of the minimum attachment size that can be printed */
	String EMAIL_PRINTING_ATTACHMENT_MIN_IMAGE_BYTES = "email-printing.attachment-min-image-bytes";

	String EMAIL_PRINTING_ATTACHMENT_ERROR_TEMPLATE = "email-printing.attachment-error-template";
	String EMAIL_PRINTING_GENERAL_ERROR_TEMPLATE = "email-printing.general-error-template";
	String EMAIL_PRINTING_VERIFICATION_TEMPLATE = "email-printing.verification-template";
	String EMAIL_PRINTING_CONFIRMATION_TEMPLATE = "email-printing.confirmation-template";
	String EMAIL_PRINTING_GUEST_PRINTING_ENABLED = "email-printing.guest-printing.enabled";
	String EMAIL_PRINTING_GUEST_PRINTING_USERNAME = "email-printing.guest-printing.username";
	String EMAIL_PRINTING_GUEST_PRINTING_INSTRUCTIONS_ENABLED =
			"email-printing.guest-printing.instructions.enabled";
	String EMAIL_PRINTING_BLOCK_EMAIL_LIST = "email-printing.block-email-list";
	String EMAIL_PRINTING_GUEST_PRINTING_INSTRUCTIONS_EMAIL_SUBJECT = "email-printing.guest-printing.instructions.email-subject";
	String EMAIL_PRINTING_GUEST_PRINTING_INSTRUCTIONS_EMAIL_BODY = "email-printing.guest-printing.instructions.email-body";
	String EMAIL_PRINTING_IMAP_FETCH_SIZE_BYTES = "email-printing.imap-fetchsize-bytes";
	String EMAIL_PRINTING_IGNORE_EMAILS_OLDER_THAN_HOURS = "email-printing.ignore-emails-older-than-hours";

	// settings for Microsoft IMAP oAuth
	String EMAIL_PRINTING_MS_IMAP_OAUTH_DIRECTORY_ID = "email-printing.ms-imap-oauth.directory-id";
	String EMAIL_PRINTING_MS_IMAP_OAUTH_APPLICATION_ID = "email-printing.ms-imap-oauth.application-id";
	@SensitiveProperty
	@NonPropagate
	String EMAIL_PRINTING_MS_IMAP_OAUTH_REFRESH_TOKEN = "email-printing.ms-imap-oauth.refresh-token";
	String EMAIL_PRINTING_MS_IMAP_OAUTH_EXPIRES_IN = "email-printing.ms-imap-oauth.expires-in";
	String EMAIL_PRINTING_MS_IMAP_OAUTH_WAITING = "email-printing.ms-imap-oauth.waiting";

	// settings for Google API (gmail)
	String EMAIL_PRINTING_GOOGLE_API_CLIENT_ID = "email-printing.google-api.client-id";
	String EMAIL_PRINTING_GOOGLE_API_CLIENT_SECRET = "email-printing.google-api.client-secret";
	@SensitiveProperty
	@NonPropagate
	String EMAIL_PRINTING_GOOGLE_API_REFRESH_TOKEN = "email-printing.google-api.refresh-token";

	String EMAIL_PRINTING_GOOGLE_OAUTH_WAITING = "email-printing.gmail-oauth.waiting";

	String ANALYTICS_ENABLED = "analytics.enabled";

	String ANALYTICS_ADMIN_NOTIFIED = "analytics.admin-notified";

	// a string that goes at the front of the computer name
	String VIRTUAL_QUEUE_NAMING_KEYWORD = "virtual-queue.naming.keyword";

	/**
	 * The value is a key used to reach the health API, stored as a plain config value.
	 */
	String HEALTH_API_KEY = "health.api.key";

	String BLOCK_WEB_RELEASE_ON_PRINTER_ERROR =
			"release-station.block-web-release-on-printer-error";

	/**** CONFIG SETTINGS FOR INTEGRATED PRODUCTS ****/

	/**
	 * This is to override the default port used to communicate to the PMA service on the local machine
	 */
	String PROJECT_JARRAH_PORT = "job-ticketing.port";
	//http call timeout time for project jarrah
	String PROJECT_JARRAH_HTTP_CLIENT_TIMEOUT_SECS = "job-ticketing.http-client-timeout-seconds";
	// http call timeout time for printDeploy in seconds
	String PRINT_DEPLOY_HTTP_CLIENT_TIMEOUT_SECS = "print-deploy.proxy.timeout-seconds";
    String UNIVERSAL_PRINT_PROXY_HTTP_CLIENT_TIMEOUT_SECS = "universal-print.proxy.timeout-seconds";
    String UNIVERSAL_PRINT_SERVER_URL = "universal-print.server.url";
    String UNIVERSAL_PRINT_SERVER_TRUSTED_CERT = "universal-print.server.trusted-cert";
    String UNIVERSAL_PRINT_ENABLED = "universal-print.enabled";
    String PRINT_DEPLOY_SERVER_URL = "print-deploy.server.url";
    String PRINT_DEPLOY_SERVER_CA_SIGNED_CERT = "print-deploy.server.ca-signed-cert";
	String REMOTE_SUPPORT_HTTP_CLIENT_TIMEOUT_SECS = "remote-support.proxy.timeout-seconds";
	String REMOTE_SUPPORT_WEB_UI_URL = "remote-support.web.url";
	String REMOTE_SUPPORT_WEB_UI_CA_SIGNED_CERT = "remote-support.web.ca-signed-cert";
	String UI_TIPS_PRINT_DEPLOY_HINT_ENABLED = "ui-tour.print-deploy-hint.enabled";

	// the following X_PROXY properties are used as an HTTP Proxy setting for requests to licensing server
	String PROXY_ADDRESS = "system.network-proxy-address";
	String PROXY_PORT = "system.network-proxy-port";
	String PROXY_USER = "system.network-proxy-user";
	@SensitiveProperty
	String PROXY_PASSWORD = "system.network-proxy-password";

	/**** FIND MY MFD AND ASSOCIATED SETTINGS  ****/
	String FIND_MY_MFD_PUBLISH_URL = "find-my-mfd.publish-url"; // url endpoint
	// url-value (propagated to MFD if not also set in device.properties)
	String FIND_MY_MFD_PUBLISH_URL_TYPE = "find-my-mfd.publish-url-type";
	String FIND_MY_MFD_TESTING = "find-my-mfd.testing";

	String REDACT_DOCUMENT_INFORMATION_ENABLED = "redact-document-information.enabled";
	String REDACT_DOCUMENT_INFORMATION_OLDER_THAN_MONTHS =
			"redact-document-information.older-than-months";

	String JOB_PRIVACY_REDACT_TIMESTAMP_ENABLED = "job.privacy.redact-timestamp.enabled";

	String MICROSOFT_AZURE_REGION = "auth.microsoft.region";

	String GOOGLE_LOGIN_ENABLED = "auth.web-login.google-sign-in.enabled";

	String MICROSOFT_SIGN_IN_ENABLED = "auth.web-login.microsoft-sign-in.enabled";

	/** Number of minutes that user auth tokens remain valid for. */
	String USER_AUTH_TOKEN_EXPIRATION_MINUTES = "user-auth-token.token-expiration-mins";

	/** tolerance for HPGL imported files */
	String HPGL_TOLERANCE_DEFAULT_VALUE = "print.paper-size-tolerance-percent.hpgl";

	@NonPropagate
	String PAYMENT_GATEWAY_STATS_ON_DEMAND_PLUGIN = "payment-gateway.stats.on-demand.plugin";
	@NonPropagate
	String PAYMENT_GATEWAY_STATS_ON_DEMAND_REQUEST_TOP_UP = "payment-gateway.stats.on-demand.request.top-up";
	/** Enabled pricing of last page of simplex jobs as if for being printed duplex. */
	String COST_MODEL_ENABLE_LAST_AS_DUPLEX = "cost.model.enable-last-as-duplex";
	/** Enable using the agt file's per page color costs for pages that are grayscale*/
	String COST_MODEL_PER_PAGE_COLOR_ENABLED = "cost.model.per-page-color.enabled";


	//END PLACE PROPERTIES ABOVE

	/**
	 * This function will return you the value relevant for the property in question.
	 *
	 * @param key correct PapercutProperty name <strong>Note:</strong>
	 * 			  if the key cannot be matched with a specific value or default, an
	 * 			  IllegalArgumentException will be thrown; depending on whether log messages have been
	 * 			  enabled, then we might simply log a SEVERE message to the log rather than throw an exception
	 */
	String getString(String key);

	/**
	 * Returns a string for a property, or null if none exists.
	 *
	 * @param key the property to lookup
	 * @param defaultValue this can be user else null
	 */
	@Nullable
	String getString(String key, @Nullable String defaultValue);

	/** Returns the string if a value exists - otherwise returns the supplied default. */
	String getStringWithDefault(String key, String defaultValue);

	/**
	 * Returns the value of the key read as a list of strings.
	 */
	List<String> getStringList(String key);

	/**
	 * Long strings are strings that may exceed the normal length threshold defined for a property.
	 * They are in the form key=xxxxxx and key2=yyyyyyy, etc.
	 *
	 * This will strip off the subscript of the end, leaving the meat of the property.
	 */
	String getLongString(String key, String defaultValue);

	/**
	 * Like getString(key), this has no fallback. The key must resolve to a value or a default.
	 */
	int getInteger(String key);

	/**
	 * Returns defaultValue when the key has no value; with an unset key and default 10 the result
	 * is 10.
	 */
	int getInteger(String key, int defaultValue);

	/**
	 * Returns defaultValue when the key has no stored value. For example, an unset key read with
	 * default 30 returns 30.
	 */
	int getIntegerWithDefault(String key, int defaultValue);

	/**
	 * Returns defaultValue when the key is unset. For example, an unset key read with default 0.5
	 * returns 0.5.
	 */
	double getDoubleWithDefault(String key, double defaultValue);

	/**
	 * Returns defaultValue when the key is unset; a stored value is parsed as a flag.
	 */
	boolean getBooleanWithDefault(String key, boolean defaultValue);

	/**
	* Return an integer for the property constrained within the given range.
	* The range is inclusive (i.e. lower <= value <= upper)
	*/
	public int getIntegerInRange(String key, int lower, int upper, int defaultValue);

	/**
	 * Like getInteger(key), this has no fallback: the key must resolve to a value or a default.
	 */
	double getDouble(String key);

	/**
	 * Returns defaultValue when the key has no value.
	 */
	double getDouble(String key, double defaultValue);

	/**
	 * Values longer than MAX_LENGTH (1000) belong in setLongString, which splits them across
	 * numbered keys.
	 */
	void setString(String key, @Nullable String value);

	/**
	 * Use this to set values that may exceed the 'normal' 1000 character/max length of a config property.
	 */
	void setLongString(String key, @Nullable String value);

	/**
	 * This stores the int under the key, replacing any earlier value of any type.
	 */
	void setInteger(String key, int value);

	/** Increments a value (from the default, or explicitly setting zero) */
	public void incrementInteger(String key);

	/** Increment a value. The value may be negative or positive and comes from the default or is explicitly set zero)*/
	public void incrementInteger(String key, int amount);

	/** Saves the specified Long to the ConfigManager */
	public void setLong(String key, long value);
	/** Returns a long which has been previously stored; if no property stored, 0 is returned */
	public long getLong(String key);

	/**
	 * This stores the double under the key, replacing any earlier value.
	 */
	void setDouble(String key, double value);

	/**
	 * Most flags are either 1 or 0 (see: TRUE and FALSE, but can support TRUE, True, true, etc, too)
	 */
	boolean getBoolean(String propertyFlag);

	/**
	 * Returns defaultValue when the key is unset. A stored value is read as a flag, as in
	 * getBoolean.
	 */
	boolean getBoolean(String propertyFlag, boolean defaultValue);

	/**
	 * This writes the flag under propertyFlag; getBoolean reads it back.
	 */
	void setBoolean(String propertyFlag, boolean value);

	/**
	 * After deletion, reads fall back to the key's default, or to a supplied default.
	 */
	void deleteProperty(String key);

	/**
	 * Use this to test NODEFAULT_ keys. For example, NODEFAULT_DEMO_ENABLED marks a demo site only
	 * by being present.
	 */
	boolean propertyExists(String key);

	/**
	 * Returns the install date as a java.util.Date. Date is mutable, so avoid modifying the
	 * returned object.
	 */
	Date getInstallDate();

}
