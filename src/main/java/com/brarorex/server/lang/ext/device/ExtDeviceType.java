package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.Messages;
import biz.brarorex.pcng.util.ObjectUtils;

import com.brarorex.server.lang.ext.device.deploy.DeviceCreationOptions;
import com.brarorex.server.lang.service.ConfigManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Describes one external device type and what it supports. Every field is final except
 * deviceCreationOptions, which has a setter. The auth mode sets are copied and wrapped as
 * unmodifiable. The two function sets are stored and returned as passed, so later changes by the
 * caller show through.
 */
public final class ExtDeviceType {
  
  /** note: set from ctor */
  private final String _type;
  private final String _displayName;
  private final String _vendorId;
  private final boolean _representsPrinterOrMFP;
  @Nullable
  private final Class<? extends ExtDevice> _extDeviceClass;
  /**
   * A value of 0 means the type does not use network communication; see hasNetworkPort.
   */
  private final int _defaultNetworkPort;
  private final Set<ExtDeviceFunction> _supportedFunctions;
  private final Set<ExtDeviceFunction> _experimentalFunctions;
  private final Set<DeviceAuthMode> _supportedAuthModes;
  private final boolean _supportsMaskIdNumber;
  private final boolean _hideAuthOptionsIfOnlyOne;
  private final boolean _supportsCardPIN;
  private final boolean _supportsIDPIN;
  private final boolean _supportsCardPINExemptGroups;
  private final boolean _supportsIdPINExemptGroups;
  private final boolean _allowSelfRegistrationWithCard;
  private final boolean _allowSelfAssociationWithCard;
  private DeviceCreationOptions deviceCreationOptions;
  private final Set<DeviceAuthMode> _defaultAuthModes;
  private final boolean _defaultAuthRequirePIN;
  private final String _licenseExtraKey;
  private final boolean _requiresLicense;
  private final String _customCreationMessageKey;
  private final boolean _needsAdminLogin;
  private final boolean _supportsAdminLogin;
  private final boolean _usesPriceLine;
  private final int _defaultPriceLines;
  private final boolean _autoReleaseOnly;
  private final boolean _limitColorCopies;
  private final boolean _accountConfirmation;
  private final boolean _allowReleaseAll;
  /**
   * May be blank, in which case getConfigNamespace derives a namespace from _type.
   */
  private final String _configNamespace;
  private final CustomField _customField;
  private final CustomField _customField2;
  private final boolean _supportsConfiguringHpCommonCardReader;
  private final boolean _supportsNetworkCardReader;
  private final boolean _requiresNetworkCardReader;
  private final boolean _serverManagedNetworkCardReader;
  private final boolean _supportsNetworkCardReaderConnectionModes;
  private final boolean _prohibitUsernameWithID;
  private final int _defaultInactivityTimeoutSecs;
  private final int _fullNameLengthLimit;
  private final boolean _supportsInactivityTimeout;
  private final boolean _supportsSwipeLogout;
  private final boolean _supportsOfflineMode;
  private final boolean _supportsIntegratedScanning;
  private final FaxSupport _supportsScanToFax;
  private final boolean _supportsLanguageSelection;
  private final boolean _supportsAllowReleaseOnError;
  private final boolean _supportsSNMP;
  private final boolean _supportsGuestAccessAndUserAuthMix;
  private final boolean _supportsStaging;
  @Nullable
  private final String _certificationVersion;

  private final boolean _supportsJobLogHook;
  
  private final boolean _clearLoginOnTxnCompletion;
  
  public enum FaxSupport {
    BASIC_FAX, ADVANCED_FAX, NO_FAX
  }
  
  /**
   * @param type the device type identifier
   * @param displayName the management UI readable name of the external device
   * @param vendorId the vendor related to the external device
   * @param representsPrinterOrMFP indicates whether the external device represents a physical
   *        printer/mfp
   * @param defaultNetworkPort the default network port used by the external device or 0 if
   *        not related to network communication
   * @param supportedFunctions the functions supported by this external device
   * @param experimentalFunctions the functions that are experimental for this external device
   * @param supportedAuthModes the authentication modes supported by the ext device
   * @param supportsMaskIdNumber <code>true</code> if masking the ID number is supported
   * @param hideAuthOptionsIfOnlyOne <code>true</code> to hide the option if only one
   *        is supported, <code>false</code> to display option regardless of the number supported
   * @param supportsCardPIN <code>true</code> if a card PIN is supported
   * @param supportsIDPIN <code>true</code> if supported, similar with the card PIN but referring to
   *        an ID number
   * @param supportsCardPINExemptGroups <code>true</code> if card PIN exempt groups are supported
   * @param supportsIdPINExemptGroups <code>true</code> if supported, similar with the card PIN but
   *        referring to ID PIN usage
   * @param allowSelfRegistrationWithCard indicates whether the User Self Registration with Card
   *        feature is supported
   * @param allowSelfAssociationWithCard indicates whether Self Association with Card feature is
   *        supported
   * @param deviceCreationOptions describe how the external device can be created / managed,
   *        <code>null</code> means {@link DeviceCreationOptions#NONE}
   * @param defaultAuthModes the authentication modes enabled by default; AutoLogin is dropped
   * @param defaultAuthRequirePIN <code>true</code> if a PIN is required by default
   * @param licenseExtraKey key identifying the extra license for this external device
   * @param requiresLicense set to <code>true</code> to mean the hardware requires a license
   * @param customCreationMessageKey key of custom text shown on creation, if any
   * @param needsAdminLogin <code>true</code> if the device connection always needs admin
   *        credentials to be entered
   * @param supportsAdminLogin <code>true</code> if the device can optionally have an admin login
   *        configured
   * @param usesPriceLines <code>true</code> if this external device uses price lines
   * @param defaultPriceLines the default number of price lines
   * @param autoReleaseOnly <code>true</code> if this external device only releases held jobs
   *        automatically
   * @param limitColorCopies <code>true</code> if the external device supports limiting the use of
   *        color copies
   * @param accountConfirmation <code>true</code> if the external device supports displaying an
   *        account confirmation step for a user
   * @param allowReleaseAll allows the admin to configure whether or not this MFP can display
   *        "release all" button
   * @param extDeviceClass the handler class, or <code>null</code> if none
   * @param configNameSpace the config namespace to use; if blank it is derived from the type
   * @param customField first custom config field, or <code>null</code>
   * @param customField2 second custom config field, or <code>null</code>
   * @param supportsNetworkCardReader true if a network card reader is supported
   * @param requiresNetworkCardReader true if a network card reader is required
   * @param serverManagedNetworkCardReader true if the network card reader is managed by the server
   * @param supportsNetworkCardReaderConnectionModes true if network card reader connection modes
   *        are supported
   * @param supportsConfiguringHpCommonCardReader true if the HP common card reader can be
   *        configured
   * @param prohibitUsernameWithID - do not allow use of username with ID login modes
   * @param defaultInactivityTimeoutSecs the default inactivity timeout in seconds
   * @param clearLoginOnTxnCompletion Whether PaperCut should clear the user's session and display
   *        the front screen upon completion of a transaction flow
   * @param fullNameLengthLimit the length limit for full names
   * @param supportsInactivityTimeout whether an inactivity timeout is supported
   * @param supportsSwipeLogout whether swipe to log out is supported
   * @param supportsOfflineMode whether offline mode is supported
   * @param supportsIntegratedScanning whether integrated scanning is supported
   * @param supportsScanToFax dictates what support for scan to fax is available
   * @param supportsLanguageSelection whether language selection is supported
   * @param supportsAllowReleaseOnError whether release on error mode is supported
   * @param supportsSNMP whether SNMP is supported
   * @param supportsGuestAccessAndUserAuthMix whether guest access can be mixed with user
   *        authentication modes
   * @param certificationVersion the certification version of the ext-device, or <code>null</code>
   * @param supportsJobLogHook whether the job log hook is supported
   * @param supportsStaging whether staging is supported
   */
  public ExtDeviceType(final String type, final String displayName, final String vendorId,
      final boolean representsPrinterOrMFP, final int defaultNetworkPort,
      final Set<ExtDeviceFunction> supportedFunctions,
      final Set<ExtDeviceFunction> experimentalFunctions,
      final Set<DeviceAuthMode> supportedAuthModes, final boolean supportsMaskIdNumber,
      final boolean hideAuthOptionsIfOnlyOne, final boolean supportsCardPIN,
      final boolean supportsIDPIN, final boolean supportsCardPINExemptGroups,
      final boolean supportsIdPINExemptGroups, final boolean allowSelfRegistrationWithCard,
      final boolean allowSelfAssociationWithCard, final DeviceCreationOptions deviceCreationOptions,
      Set<DeviceAuthMode> defaultAuthModes, final boolean defaultAuthRequirePIN,
      final String licenseExtraKey, final boolean requiresLicense,
      final String customCreationMessageKey, final boolean needsAdminLogin,
      final boolean supportsAdminLogin, final boolean usesPriceLines, final int defaultPriceLines,
      final boolean autoReleaseOnly, final boolean limitColorCopies,
      final boolean accountConfirmation, final boolean allowReleaseAll,
      @Nullable final Class<? extends ExtDevice> extDeviceClass, final String configNameSpace,
      final CustomField customField, final CustomField customField2,
      final boolean supportsNetworkCardReader, final boolean requiresNetworkCardReader,
      final boolean serverManagedNetworkCardReader,
      final boolean supportsNetworkCardReaderConnectionModes,
      final boolean supportsConfiguringHpCommonCardReader, final boolean prohibitUsernameWithID,
      final int defaultInactivityTimeoutSecs, final boolean clearLoginOnTxnCompletion,
      final int fullNameLengthLimit, final boolean supportsInactivityTimeout,
      final boolean supportsSwipeLogout, final boolean supportsOfflineMode,
      final boolean supportsIntegratedScanning, final FaxSupport supportsScanToFax,
      final boolean supportsLanguageSelection, final boolean supportsAllowReleaseOnError,
      final boolean supportsSNMP, final boolean supportsGuestAccessAndUserAuthMix,
      @Nullable final String certificationVersion, boolean supportsJobLogHook,
      final boolean supportsStaging) {
    _type = type;
    _displayName = displayName;
    _vendorId = vendorId;
    _representsPrinterOrMFP = representsPrinterOrMFP;
    _defaultNetworkPort = defaultNetworkPort;
    _extDeviceClass = extDeviceClass;
    _supportedFunctions = supportedFunctions;
    _hideAuthOptionsIfOnlyOne = hideAuthOptionsIfOnlyOne;
    _experimentalFunctions = experimentalFunctions;
    _allowSelfRegistrationWithCard = allowSelfRegistrationWithCard;
    _allowSelfAssociationWithCard = allowSelfAssociationWithCard;

    _supportsAllowReleaseOnError = supportsAllowReleaseOnError;
    _supportsSNMP = supportsSNMP;
    _supportsGuestAccessAndUserAuthMix = supportsGuestAccessAndUserAuthMix;
    _certificationVersion = certificationVersion;
    // Null is replaced by NONE here so the getters never return null from construction. The setter
    // does not repeat this replacement.
    this.deviceCreationOptions =
        deviceCreationOptions == null ? DeviceCreationOptions.NONE : deviceCreationOptions;
    _requiresLicense = requiresLicense;
    _licenseExtraKey = licenseExtraKey;
    _customCreationMessageKey = customCreationMessageKey;
    _needsAdminLogin = needsAdminLogin;
    _supportsAdminLogin = supportsAdminLogin;
    _limitColorCopies = limitColorCopies;
    _accountConfirmation = accountConfirmation;
    _allowReleaseAll = allowReleaseAll;
    _usesPriceLine = usesPriceLines;
    _defaultPriceLines = defaultPriceLines;
    _autoReleaseOnly = autoReleaseOnly;
    _configNamespace = configNameSpace;
    _supportsStaging = supportsStaging;
    
    // Auth Mode:
    Set<DeviceAuthMode> supportedAuthModesCopy = new HashSet<DeviceAuthMode>(supportedAuthModes);
    // The set is copied before AutoLogin is removed, so the caller's set is left unchanged.
    defaultAuthModes = new HashSet<DeviceAuthMode>(defaultAuthModes);
    // AutoLogin is never a default auth mode, even when it is passed in. It can still appear in
    // the supported modes.
    defaultAuthModes.remove(DeviceAuthMode.AutoLogin);
    
    // Wrapping copies in unmodifiable views lets the getters return these sets without risk of
    // outside changes.
    _supportedAuthModes = Collections.unmodifiableSet(supportedAuthModesCopy);
    _supportsMaskIdNumber = supportsMaskIdNumber;
    _defaultAuthModes = Collections.unmodifiableSet(defaultAuthModes);
    _defaultAuthRequirePIN = defaultAuthRequirePIN;
    _supportsCardPIN = supportsCardPIN;
    _supportsIDPIN = supportsIDPIN;
    _supportsCardPINExemptGroups = supportsCardPINExemptGroups;
    _supportsIdPINExemptGroups = supportsIdPINExemptGroups;
    
    // Custom fields
    _customField = customField;
    _customField2 = customField2;
    
    _supportsNetworkCardReader = supportsNetworkCardReader;
    _requiresNetworkCardReader = requiresNetworkCardReader;
    _serverManagedNetworkCardReader = serverManagedNetworkCardReader;
    _supportsNetworkCardReaderConnectionModes = supportsNetworkCardReaderConnectionModes;
    _supportsConfiguringHpCommonCardReader = supportsConfiguringHpCommonCardReader;
    _prohibitUsernameWithID = prohibitUsernameWithID;
    _defaultInactivityTimeoutSecs = defaultInactivityTimeoutSecs;
    _clearLoginOnTxnCompletion = clearLoginOnTxnCompletion;
    _fullNameLengthLimit = fullNameLengthLimit;
    _supportsInactivityTimeout = supportsInactivityTimeout;
    _supportsSwipeLogout = supportsSwipeLogout;
    _supportsOfflineMode = supportsOfflineMode;
    _supportsIntegratedScanning = supportsIntegratedScanning;
    _supportsScanToFax = supportsScanToFax;
    _supportsLanguageSelection = supportsLanguageSelection;
    _supportsJobLogHook = supportsJobLogHook;
    
  }
  
  /**
   * Matches by reference, not equals, so only the same instance counts. A null function always
   * returns false.
   */
  public boolean isSupportedFunction(@Nullable ExtDeviceFunction function) {
    if (function == null)
      return false;
    
    for (ExtDeviceFunction f : _supportedFunctions) {
      if (f == function)
        return true;
    }
    return false;
  }
  
  public String getDisplayName() {
    return _displayName;
  }
  
  public String getVendorId() {
    return _vendorId;
  }
  
  /**
   * @return the handler class, or <code>null</code> if this type has no handler
   */
  @Nullable
  public Class<? extends ExtDevice> getExtDeviceClass() {
    return _extDeviceClass;
  }
  
  public String getType() {
    return _type;
  }
  
  public Set<ExtDeviceFunction> getSupportedFunctions() {
    return _supportedFunctions;
  }
  
  public Set<ExtDeviceFunction> getExperimentalFunctions() {
    return _experimentalFunctions;
  }
  
  public String getLicenseExtraKey() {
    return _licenseExtraKey;
  }
  
  public String getCustomCreationMessageKey() {
    return _customCreationMessageKey;
  }
  
  public boolean isNeedsAdminLogin() {
    return _needsAdminLogin;
  }
  
  public boolean isSupportsAdminLogin() {
    // A type that needs an admin login always counts as supporting one.
    return _supportsAdminLogin || _needsAdminLogin;
  }
  
  public boolean isManagedInternally() {
    // isManagedInternally and isManagedExternally always return opposite results. Both read the
    // current deviceCreationOptions.
    return getDeviceCreationOptions().allowSingleDeviceCreation();
  }
  
  public boolean isManagedExternally() {
    return !getDeviceCreationOptions().allowSingleDeviceCreation();
  }
  
  public boolean hasHandler() {
    return _extDeviceClass != null;
  }
  
  public boolean isUsesPriceLine() {
    return _usesPriceLine;
  }
  
  public int getDefaultPriceLines() {
    return _defaultPriceLines;
  }
  
  public boolean isAutoReleaseOnly() {
    return _autoReleaseOnly;
  }
  
  public boolean isLimitColorCopies() {
    return _limitColorCopies;
  }
  
  public boolean isAccountConfirmation() {
    return _accountConfirmation;
  }
  
  public boolean isAllowReleaseAll() {
    return _allowReleaseAll;
  }
  
  public Set<DeviceAuthMode> getSupportedAuthModes() {
    return _supportedAuthModes;
  }
  
  public boolean isHideAuthOptionsIfOnlyOne() {
    return _hideAuthOptionsIfOnlyOne;
  }
  
  public Set<DeviceAuthMode> getDefaultAuthModes() {
    return _defaultAuthModes;
  }
  
  public boolean isSupportsMaskIdNumber() {
    return _supportsMaskIdNumber;
  }
  
  public boolean isSupportsCardPIN() {
    return _supportsCardPIN;
  }
  
  public boolean isSupportsIDPIN() {
    return _supportsIDPIN;
  }
  
  public boolean isSupportsCardPINExemptGroups() {
    return _supportsCardPINExemptGroups;
  }
  
  public boolean isSupportsIdPINExemptGroups() {
    return _supportsIdPINExemptGroups;
  }
  
  public boolean isDefaultAuthRequirePIN() {
    return _defaultAuthRequirePIN;
  }
  
  public boolean isRepresentsPrinterOrMFP() {
    return _representsPrinterOrMFP;
  }
  
  public int getDefaultNetworkPort() {
    return _defaultNetworkPort;
  }
  
  public boolean hasNetworkPort() {
    // Any value of 0 or less counts as having no network port.
    return _defaultNetworkPort > 0;
  }
  
  public String getConfigNamespace() {
    // With no explicit namespace, one leading "EXT_" is stripped and the rest is lower-cased with
    // the default locale. For example, "EXT_FOO_BAR" gives "foo_bar" and "BAR" gives "bar".
    if (StringUtils.isBlank(_configNamespace)) {
      String s = _type;
      if (s.startsWith("EXT_"))
        s = s.substring("EXT_".length());
      return s.toLowerCase();
    } else
      return _configNamespace;
  }
  
  @Override
  public String toString() {
    return new ReflectionToStringBuilder(this, ObjectUtils.TO_STRING_STYLE).toString();
  }
  
  public boolean isAllowSelfRegistrationWithCard() {
    return _allowSelfRegistrationWithCard;
  }
  
  public boolean isAllowSelfAssociationWithCard() {
    return _allowSelfAssociationWithCard;
  }
  
  public DeviceCreationOptions getDeviceCreationOptions() {
    return deviceCreationOptions;
  }
  
  public void setDeviceCreationOptions(DeviceCreationOptions deviceCreationOptions) {
    // Unlike the constructor, this stores null as given. The managed-internally and
    // managed-externally checks then dereference it.
    this.deviceCreationOptions = deviceCreationOptions;
  }
  
  public boolean isProhibitUsernameWithID() {
    return _prohibitUsernameWithID;
  }
  
  /**
   * An extra per-type config field. It holds the config name, a label translation key, and whether
   * the value is a password or optional.
   */
  public static class CustomField {
    private final String _configName;
    private final String _labelTranslationKey;
    private final boolean _passwordField;
    private final boolean _isOptional;
    
    public CustomField(String configName, String labelTranslationKey, boolean passwordField,
        boolean isOptional) {
      _configName = configName;
      _labelTranslationKey = labelTranslationKey;
      _passwordField = passwordField;
      _isOptional = isOptional;
    }
    
    public boolean isOptional() {
      return _isOptional;
    }
    
    public String getConfigName() {
      return _configName;
    }
    
    public String getLabel(final Locale l) {
      // The label is resolved against the runtime class of this object, not the device type's
      // class.
      return Messages.getString(this.getClass(), l, _labelTranslationKey);
    }
    
    public boolean isPasswordField() {
      return _passwordField;
    }
    
    @Override
    public String toString() {
      return new ReflectionToStringBuilder(this, ObjectUtils.TO_STRING_STYLE).toString();
    }
    
  }
  
  @Nullable
  public CustomField getCustomField() {
    return _customField;
  }
  
  @Nullable
  public CustomField getCustomField2() {
    return _customField2;
  }
  
  /**
   * @return true if the device type supports a network card reader
   */
  public boolean isSupportsNetworkCardReader() {
    return _supportsNetworkCardReader;
  }
  
  /**
   * @return true if the user can configure if the hp common card reader is set or not.
   */
  public boolean supportsHpCommonCardReader() {
    return _supportsConfiguringHpCommonCardReader;
  }
  
  /**
   * @return true if the device type requires a network card reader
   */
  public boolean isRequiresNetworkCardReader() {
    return _requiresNetworkCardReader;
  }
  
  public boolean isRequiresLicense() {
    return _requiresLicense;
  }
  
  public boolean isServerManagedNetworkCardReader() {
    return _serverManagedNetworkCardReader;
  }
  
  public boolean isSupportsNetworkCardReaderConnectionModes() {
    return _supportsNetworkCardReaderConnectionModes;
  }
  
  public int getDefaultInactivityTimeoutSecs() {
    return _defaultInactivityTimeoutSecs;
  }
  
  /**
   * Whether PaperCut should clear the user's session and display the front screen upon completion
   * of a transaction flow
   */
  public boolean isClearLoginOnTxnCompletion() {
    return _clearLoginOnTxnCompletion;
  }
  
  public int getFullNameLengthLimit() {
    return _fullNameLengthLimit;
  }
  
  public boolean isSupportsInactivityTimeout() {
    return _supportsInactivityTimeout;
  }
  
  public boolean supportsSwipeLogout() {
    return _supportsSwipeLogout;
  }
  
  public boolean supportsOfflineMode() {
    return _supportsOfflineMode;
  }
  
  public boolean supportsIntegratedScanning() {
    return _supportsIntegratedScanning;
  }
  
  /**
   * Returns only the value built into the type. The overload taking a ConfigManager applies the
   * config override.
   */
  public FaxSupport supportsScanToFax() {
    return _supportsScanToFax;
  }
  
  /**
   * Parses "DEV1=BASIC, DEV2=ADVANCED, DEV3=NONE" into {DEV1=BASIC_FAX, DEV2=ADVANCED_FAX,
   * DEV3=NO_FAX}. Keys and levels are trimmed and upper-cased. A null configValue throws on split.
   */
  public static Map<String, FaxSupport> faxConfigToMap(String configValue) {
    Map<String, FaxSupport> faxSupportMap = new HashMap<>();
    
    String[] keyValuePairs = configValue.split(",");
    for (final String pair : keyValuePairs) { // iterate over the pairs
      String[] entry = pair.split("=");
      // Pairs that do not split into exactly two parts are skipped. This covers "DEV1" and "DEV1="
      // (split drops the trailing empty part) and "A=B=C". "=BASIC" is kept under an empty key.
      if (entry.length == 2) {
        String deviceStr = StringUtils.upperCase(entry[0].trim());
        String faxLevelStr = StringUtils.upperCase(entry[1].trim());
        FaxSupport faxSupport;
        switch (faxLevelStr) {
          case "BASIC":
            faxSupport = FaxSupport.BASIC_FAX;
            break;
          case "ADVANCED":
            faxSupport = FaxSupport.ADVANCED_FAX;
            break;
          case "NONE":
          // Any unrecognised level falls back to NO_FAX rather than being rejected.
          default:
            faxSupport = FaxSupport.NO_FAX;
            break;
        }
        
        // When the same device appears more than once, the later entry wins.
        faxSupportMap.put(deviceStr, faxSupport);
      }
    }
    
    return faxSupportMap;
  }
  
  /**
   * A config entry for this type overrides the built-in fax support. Without a matching entry, the
   * built-in value is used.
   */
  public FaxSupport supportsScanToFax(ConfigManager configManager) {
    String configValue = configManager.getString("system.scan.fax.devices");
    
    if (StringUtils.isNotBlank(configValue)) {
      // Format of the config value
      // DEV1=BASIC, DEV2=ADVANCED, DEV3=NONE
      // Here the part before '=' is the device type. So convert this into
      // Map<String, FaxSupport>
      Map<String, FaxSupport> faxSupportMap = faxConfigToMap(configValue);
      
      // Keys were upper-cased while parsing, so a type string containing lower-case letters never
      // matches here.
      FaxSupport support = faxSupportMap.get(getType());
      if (support != null) {
        return support;
      }
    }
    
    return _supportsScanToFax;
  }
  
  public boolean supportsLanguageSelection() {
    return _supportsLanguageSelection;
  }
  
  public boolean supportsReleaseOnErrorMode() {
    return _supportsAllowReleaseOnError;
  }
  
  public boolean supportsSNMP() {
    return _supportsSNMP;
  }
  
  public boolean supportsStaging() {
    return _supportsStaging;
  }
  
  public boolean requiresSNMPSettings() {
    // SNMP settings are needed when the type supports SNMP or release-on-error mode, since either
    // one alone requires them.
    return supportsSNMP() || supportsReleaseOnErrorMode();
  }
  
  public boolean supportsGuestAccessAndUserAuthMix() {
    return _supportsGuestAccessAndUserAuthMix;
  }
  
  public boolean supportsJobLogHook() {
    return _supportsJobLogHook;
  }
  
  
  /**
   * Derives this device type's safe-to-copy config keys (from its type) and matches
   * them with the given config attribute
   * 
   * @param attrib the config attribute name
   * @return whether the given config attribute is found in possible safe copy options
   */
  public boolean isCopySafeAttrib(final String attrib) {
    // Builds "ext-device.<namespace>.<key>" for each safe-to-copy option and requires an exact
    // match. For example, type "EXT_FOO" with no namespace and key "x" gives "ext-device.foo.x".
    // The registry is queried on every call; a type with no safe-to-copy options gives false.
    Collection<ExtDeviceConfigOption> safeOpns =
        ExtDeviceConfigOptionRegistry.getSafeToCopyOptions(_type);
    return safeOpns != null && safeOpns.stream().map(
        safeOpn -> ExtDeviceAPI.CONFIG_PREFIX + getConfigNamespace() + "."
            + safeOpn.getKey()).anyMatch(attrib::equals);
    
  }
  
  @Nullable
  public String getCertificationVersion() {
    return _certificationVersion;
  }
}
