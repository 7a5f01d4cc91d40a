/*
 * Enumerates device config keys shared between device types, each with flags for whether its value
 * may be copied to another device and whether it may be propagated. Most constants use the
 * two-argument constructor, which makes the propagate flag equal to the copy flag, so both are
 * either allowed or forbidden. PORT_NUM alone passes the third argument explicitly. Each constant
 * owns a mutable set of device type names, empty at construction, which callers receive directly
 * from getDeviceTypes.
 */
package com.brarorex.server.lang.ext.device;

import java.util.HashSet;
import java.util.Set;

/**
 * Config options that are shared between Device types.
 * 
 *
 */
public enum CommonConfigOption implements ExtDeviceConfigOption {
	
	ACCOUNT_CONFIRM_AUTO_SWITCH_SECONDS("account-confirm.auto-switch.seconds", true),
	ACCOUNTS_CODE_SEARCH_LABEL("accounts.code.search-label", true),
	ACCOUNTS_INITIAL_TAB("accounts.initial-tab", true),
	
	// Not safe to copy or propagate.
	DEVICE_CONFIG_STATE("device-config-state", false),
	EMAIL_PERSONALIZED_DESTINATION("email.personalized-destination", true),
	EMAIL_PERSONALIZED_SENDER("email.personalized-sender", true),
	GUEST_ACCESS_LABEL("guest-access.label", true),
	HEADER_COLOR("header.color", true),
	HEADER_TEXTCOLOR("header.textcolor", true),
	KEYBOARD_CARD_DECODER_REGX("keyboard-card-decoder-regx", true),
	LIMIT_REFERENCE_DUPLEX("limit-reference.duplex", true),
	LIMIT_REFERENCE_GRAYSCALE("limit-reference.grayscale", true),
	LIMIT_REFERENCE_PAPER_SIZE("limit-reference.paper-size", true),
	LOCALE("locale", true),
	LOCALE_OVERRIDE("locale-override", true),
	LOGIN_RELEASE_SHOW_COST("release.show-cost", true),
	LOGIN_SELECT_FUNCTION("login.select-function", true),
	LOGIN_SHOW_RELEASE("login.show-release", true),
	NETWORK_MAX_BACKOFF_MILLIS("network.max-backoff-millis", true),
	PERIOD_ERROR("period.error", true),
	PERIOD_FATAL("period.fatal", true),
	PERIOD_PING("period.ping", true),
	RELEASE_LIST_FORMAT("release.list-format", true),
	
	// These should not be propagated.
	RELEASE_SHOW_BUSY("release.show-busy", false),
	RELEASE_SHOW_BUSY_JOB_TIMEOUT("release.show-busy.job-timeout", false),
	
	RELEASE_SHOW_COST("release-show-cost", true),
	RELEASE_LIST_LIMIT("release.list-limit", true),
	RESTRICTED_ALLOW_MULTIPLE_LOGIN("restricted.allow-multiple-login", true),
	
	/**
	 * The false copy flag also becomes the propagate flag, so this option is neither copied nor
	 * propagated.
	 */
	RESTRICTED_ALLOW_MULTIPLE_TXN("restricted.allow-multiple-txn", false),
	
	SCAN_HIGH_COMPRESSION_PDF_ENABLED("scan.high-compression-pdf.enabled", true),
	SKIP_RELEASE_WITH_NO_JOBS("skip-release-screen-when-no-jobs", true),
	SWIPE_TO_LOGOUT("swipe-to-logout", true),
	TIMEOUT_COMPLETE_SCAN_JOB_SECS("timeout.complete-scan-job.secs", true),
	TIMEOUT_SCAN_PROMPT_SECS("timeout.scan-prompt-send.secs", true),
	TIMEOUT_SESSION_MINS("timeout.session.mins", true),
	USE_NUMERIC_INPUT_FOR_ID("use-numeric-input-for-id", true),
	WELCOME_TEXT("welcome-text", true),
	LOGIN_INSTRUCTION("login-instruction", true),
	/**
	 * Passes both flags as true, which gives the same result as the two-argument form.
	 */
	PORT_NUM("port-num", true, true),
	APP_BUTTON1_LABEL("app-button1.label", true),
	APP_BUTTON2_LABEL("app-button2.label", true),
	
	DEVICE_FUNCTIONS_ON_LOGIN("device-functions-on-login", true),
	DIRECT_TO_RELEASE_PAGE("direct-to-release-page", true),
	ACCESS_DEVICE_BUTTON_LABEL("access-device.label", true),
	INTEGRATED_SCANNING_BUTTON_LABEL("integrated-scanning.label", true),
	SCAN_PROMPT_CHECKBOX_CHECKED("scan.prompt.checkbox.checked", true),
	RESTRICTED_MULTIPLE_TXNS("restricted.multiple-txns", true),
	LOGIN_ID_FIELD_AUTO_FOCUS("login.id-field.auto-focus", true),
	LOGIN_ID_FIELD_NUMERIC("login.id-field.numeric", true),
	LOGIN_PIN_FIELD_NUMERIC("login.pin-field.numeric", true),
	BYPASS_SELECTION_FOR_DEFAULT_SHARED_ACCOUNT("account-selection.bypass-for-default-account", true);
	
	
	private final String key;
	private final boolean safeToCopy;
	private final boolean nonPropagate;
	private final Set<String> deviceTypes;
	
	private CommonConfigOption(String key, boolean safeToCopy) {
		// Reuses safeToCopy as safeToPropagate, so an option that is not safe to copy is also
		// non-propagating; for example, RELEASE_SHOW_BUSY gets safeToCopy false and nonPropagate
		// true.
		this(key, safeToCopy, safeToCopy);
	}
	
	private CommonConfigOption(String key, boolean safeToCopy, boolean safeToPropagate) {
		this.key = key;
		this.safeToCopy = safeToCopy;
		// Stored inverted, so isNonPropagate returns true exactly when propagation is not allowed.
		this.nonPropagate = !safeToPropagate;
		// Each constant gets its own set, but enum constants are singletons, so anything added to
		// it is shared by every user of that constant for as long as the class is loaded.
		this.deviceTypes = new HashSet<>();
	}

	@Override
	public String getKey() {
		return key;
	}
	
	@Override
	public boolean isSafeToCopy() {
		return safeToCopy;
	}

	@Override
	public boolean isNonPropagate() {
		return nonPropagate;
	}

	@Override
	public Set<String> getDeviceTypes () {
		// Returns the live set, not a copy, so additions made by one caller are seen by all later
		// readers.
		return deviceTypes;
	}
	
}
