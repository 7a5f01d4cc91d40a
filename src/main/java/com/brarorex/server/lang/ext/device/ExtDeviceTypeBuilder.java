/*
 * Collects the settings of an external device type in mutable fields, each starting at a default,
 * and turns them into an ExtDeviceType with create(). Each setter or add method changes one or a
 * few fields and returns the builder, so calls can be chained. Later calls overwrite earlier ones,
 * and a few setters change more than one field, so their order matters. create() checks that type
 * and display name are set, and that a license key is set when a license is required, then passes
 * every field to the ExtDeviceType constructor. Immutable sets of auth modes and functions are
 * exposed as constants for callers to pass to the set methods, and the copy constructor lets one
 * builder serve as the base for variants.
 */
package com.brarorex.server.lang.ext.device;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.brarorex.server.lang.ext.device.deploy.DeviceCreationOptions;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtDeviceTypeBuilder {

  private static final Logger logger = LoggerFactory.getLogger(ExtDeviceTypeBuilder.class);

  /**
   * Immutable auth mode sets for common combinations: AUTH_ALL holds every DeviceAuthMode value
   * and AUTH_NONE is empty. They are ImmutableSet instances, so code that needs to add to one must
   * copy it first, as setSupportedAuthModes does.
   */
  public static final Set<DeviceAuthMode> AUTH_ALL = createSet(DeviceAuthMode.values()),
      AUTH_USERNAME_AND_ID =
          createSet(
              DeviceAuthMode.UsernameAndPassword,
              DeviceAuthMode.IdentityNoAndPIN),
      AUTH_USERNAME_AND_CARD =
          createSet(
              DeviceAuthMode.UsernameAndPassword,
              DeviceAuthMode.CardNoAndPIN),
      AUTH_USERNAME_AND_ID_AND_CARD =
          createSet(
              DeviceAuthMode.UsernameAndPassword,
              DeviceAuthMode.IdentityNoAndPIN,
              DeviceAuthMode.CardNoAndPIN),
      AUTH_CARD_AND_ID =
          createSet(
              DeviceAuthMode.IdentityNoAndPIN,
              DeviceAuthMode.CardNoAndPIN),
      AUTH_CARD_ONLY =
          createSet(DeviceAuthMode.CardNoAndPIN),
      AUTH_USERNAME_ONLY =
          createSet(DeviceAuthMode.UsernameAndPassword),
      AUTH_NONE =
          createSet();
  /**
   * Immutable function sets for callers to pass to setSupportedFunctions. COPY_AND_RELEASE_FUNCS
   * also seeds the default of _supportedFunctions.
   */
  public static final Set<ExtDeviceFunction>
      COPY_AND_RELEASE_FUNCS =
          createSet(ExtDeviceFunction.COPIER, ExtDeviceFunction.RELEASE),
      RELEASE_FUNCS = createSet(ExtDeviceFunction.RELEASE),
      VALUE_LOADER_FUNC = createSet(ExtDeviceFunction.VALUE_LOADER),
      ERASER_FUNC = createSet(ExtDeviceFunction.ERASER);
  private String _type;
  private String _displayName;
  private String _vendorId = null;
  private int _defaultNetworkPort = 0;
  private Class<? extends ExtDevice> _extDeviceClass;
  /**
   * Starts as a mutable copy of copier and release, so addSupportedFunction works on a fresh
   * builder.
   */
  private Set<ExtDeviceFunction> _supportedFunctions = new HashSet<>(COPY_AND_RELEASE_FUNCS);
  private Set<ExtDeviceFunction> _experimentalFunctions = new HashSet<>();
  /**
   * Starts as a mutable copy of every auth mode. addSupportsAutoLogin adds to it, so it has to
   * stay mutable, which setSupportedAuthModes keeps by copying.
   */
  private Set<DeviceAuthMode> _supportedAuthModes = new HashSet<>(AUTH_ALL);
  private boolean _hideAuthOptionsIfOnlyOne = false;
  /**
   * PIN use for card and ID logins is on by default, and PIN exempt groups for both are off.
   */
  boolean _supportsCardPIN =  true , _supportsIDPIN=  true, _supportsCardPINExemptGroups = false, _supportsIdPINExemptGroups = false;

  private boolean _allowSelfRegistrationWithCard = false;
  private boolean _allowSelfAssociationWithCard = false;
  /**
   * Holds the immutable constant itself, not a copy. Nothing in this builder adds to it, and
   * setDefaultAuthModes only replaces the reference.
   */
  private Set<DeviceAuthMode> _defaultAuthModes = AUTH_USERNAME_ONLY;
  private boolean _supportsMaskIdNumber = false;
  private boolean _defaultAuthRequirePIN = false;
  private String _licenseExtraKey;
  /**
   * True by default, so create() demands a licenseExtraKey unless setRequiresLicense(false) has
   * been called.
   */
  private boolean _requiresLicense = true;
  private boolean _representsPrinterOrMFP = false;
  private String _customCreationMessageKey = null;
  private boolean _needsAdminLogin = false;
  private boolean _supportsAdminLogin = false;
  private boolean _usesPriceLines = false;
  /**
   * Stays 8 unless setUsesPriceLines is given a positive count.
   */
  private int _defaultPriceLines = 8;
  private boolean _autoReleaseOnly = false;
  private boolean _limitColorCopies = false;
  private boolean _accountConfirmation = false;
  private boolean _allowReleaseAll = false;
  private String _configNameSpace = null;
  private ExtDeviceType.CustomField _customField = null;
  private ExtDeviceType.CustomField _customField2 = null;
  private boolean _supportsNetworkCardReader = false;
  private boolean _requiresNetworkCardReader = false;
  private boolean _serverManagedNetworkCardReader = false;
  private boolean _supportsNetworkCardReaderConnectionModes = false;
  private boolean _supportsConfiguringHpCommonCardReader = false;
  private boolean _prohibitUsernameWithID = false;
  /**
   * Only a default value. _supportsInactivityTimeout stays false unless
   * setDefaultInactivityTimeoutSecs or setSupportsInactivityTimeout turns it on.
   */
  private int _defaultInactivityTimeoutSecs = 60;
  private boolean _clearLoginOnTxnCompletion = false;
  private int _fullNameLengthLimit = 0;
  private boolean _supportsInactivityTimeout = false;
  private boolean _supportsSwipeLogout = false;
  private boolean _supportsOfflineMode = false;
  private boolean _supportsIntegratedScanning = false;
  private ExtDeviceType.FaxSupport _supportsScanToFax = ExtDeviceType.FaxSupport.NO_FAX;
  private boolean _supportsLanguageSelection = false;
  private boolean _supportsAllowReleaseOnError = false;
  private boolean _supportsSNMP = false;
  private boolean _supportsGuestAccessAndUserAuthMix = false;
  private String _certificationVersion = null;
  private boolean _supportsJobLogHook = true;
  private boolean _supportsStaging = false;

  private DeviceCreationOptions deviceCreationOptions = DeviceCreationOptions.NONE;

  public ExtDeviceTypeBuilder() {
  }

  /**
   * The function and auth mode sets are copied, so add* calls on either builder leave the other
   * alone; the other fields are shared as they are.
   */
  public ExtDeviceTypeBuilder(final ExtDeviceTypeBuilder other) {
    _type = other._type;
    _displayName = other._displayName;
    _vendorId = other._vendorId;
    _defaultNetworkPort = other._defaultNetworkPort;
    _extDeviceClass = other._extDeviceClass;
    // The new HashSet copies are mutable even when the source held an ImmutableSet passed to
    // setSupportedFunctions or setExperimentalFunctions, so add calls work on the copy.
    _supportedFunctions = new HashSet<>(other._supportedFunctions);
    _experimentalFunctions = new HashSet<>(other._experimentalFunctions);
    _supportedAuthModes = new HashSet<>(other._supportedAuthModes);
    _hideAuthOptionsIfOnlyOne = other._hideAuthOptionsIfOnlyOne;
    _supportsCardPIN = other._supportsCardPIN;
    _supportsIDPIN = other._supportsIDPIN;
    _supportsCardPINExemptGroups = other._supportsCardPINExemptGroups;
    _supportsIdPINExemptGroups = other._supportsIdPINExemptGroups;
    _allowSelfRegistrationWithCard = other._allowSelfRegistrationWithCard;
    _allowSelfAssociationWithCard = other._allowSelfAssociationWithCard;
    _defaultAuthModes = other._defaultAuthModes;
    _supportsMaskIdNumber = other._supportsMaskIdNumber;
    _defaultAuthRequirePIN = other._defaultAuthRequirePIN;
    _licenseExtraKey = other._licenseExtraKey;
    _requiresLicense = other._requiresLicense;
    _representsPrinterOrMFP = other._representsPrinterOrMFP;
    _customCreationMessageKey = other._customCreationMessageKey;
    _needsAdminLogin = other._needsAdminLogin;
    _supportsAdminLogin = other._supportsAdminLogin;
    _usesPriceLines = other._usesPriceLines;
    _defaultPriceLines = other._defaultPriceLines;
    _autoReleaseOnly = other._autoReleaseOnly;
    _limitColorCopies = other._limitColorCopies;
    _accountConfirmation = other._accountConfirmation;
    _allowReleaseAll = other._allowReleaseAll;
    _configNameSpace = other._configNameSpace;
    _customField = other._customField;
    _customField2 = other._customField2;
    _supportsNetworkCardReader = other._supportsNetworkCardReader;
    _requiresNetworkCardReader = other._requiresNetworkCardReader;
    _serverManagedNetworkCardReader = other._serverManagedNetworkCardReader;
    _supportsNetworkCardReaderConnectionModes = other._supportsNetworkCardReaderConnectionModes;
    _supportsConfiguringHpCommonCardReader = other._supportsConfiguringHpCommonCardReader;
    _prohibitUsernameWithID = other._prohibitUsernameWithID;
    _defaultInactivityTimeoutSecs = other._defaultInactivityTimeoutSecs;
    _clearLoginOnTxnCompletion = other._clearLoginOnTxnCompletion;
    _fullNameLengthLimit = other._fullNameLengthLimit;
    _supportsInactivityTimeout = other._supportsInactivityTimeout;
    _supportsSwipeLogout = other._supportsSwipeLogout;
    _supportsOfflineMode = other._supportsOfflineMode;
    _supportsIntegratedScanning = other._supportsIntegratedScanning;
    _supportsScanToFax = other._supportsScanToFax;
    _supportsLanguageSelection = other._supportsLanguageSelection;
    _supportsAllowReleaseOnError = other._supportsAllowReleaseOnError;
    _supportsSNMP = other._supportsSNMP;
    _supportsGuestAccessAndUserAuthMix = other._supportsGuestAccessAndUserAuthMix;
    _certificationVersion = other._certificationVersion;
    _supportsJobLogHook = other._supportsJobLogHook;
    _supportsStaging = other._supportsStaging;
    deviceCreationOptions = other.deviceCreationOptions;
  }

  /**
   * Goes through the copy constructor instead of Object.clone, so the class needs no Cloneable,
   * and the three sets are copied the same way.
   */
  @Override
  public ExtDeviceTypeBuilder clone() {
    return new ExtDeviceTypeBuilder(this);
  }

  /**
   * Checks run in the order type, display name, license key, so the first missing one is reported.
   * The device class, vendor and other fields may still be null. Each call builds a new
   * ExtDeviceType from the current fields and leaves the builder unchanged, so it can be called
   * again. The set fields are handed over as the builder's own objects, not copied here.
   */
  public ExtDeviceType create() {
    if (_type == null) {
      throw new IllegalStateException("ExtDeviceTypeBuilder.type not set");
    }
    if (_displayName == null) {
      throw new IllegalStateException("ExtDeviceTypeBuilder.displayName not set");
    }
    // With setRequiresLicense(false), a null licenseExtraKey passes. With the default true, it
    // throws.
    if (_requiresLicense) {
      if (_licenseExtraKey == null) {
        throw new IllegalStateException("ExtDeviceTypeBuilder.licenseExtraKey not set");
      }
    }

    // Arguments are positional and many are booleans, so adding a field means keeping this order
    // in step with the ExtDeviceType constructor.
    return new ExtDeviceType(
        _type,
        _displayName,
        _vendorId,
        _representsPrinterOrMFP,
        _defaultNetworkPort,
        _supportedFunctions,
        _experimentalFunctions,
        _supportedAuthModes,
        _supportsMaskIdNumber,
        _hideAuthOptionsIfOnlyOne,
        _supportsCardPIN,
        _supportsIDPIN,
        _supportsCardPINExemptGroups,
        _supportsIdPINExemptGroups,
        _allowSelfRegistrationWithCard,
        _allowSelfAssociationWithCard,
        deviceCreationOptions,
        _defaultAuthModes,
        _defaultAuthRequirePIN,
        _licenseExtraKey,
        _requiresLicense,
        _customCreationMessageKey,
        _needsAdminLogin,
        _supportsAdminLogin,
        _usesPriceLines,
        _defaultPriceLines,
        _autoReleaseOnly,
        _limitColorCopies,
        _accountConfirmation,
        _allowReleaseAll,
        _extDeviceClass,
        _configNameSpace,
        _customField,
        _customField2,
        _supportsNetworkCardReader,
        _requiresNetworkCardReader,
        _serverManagedNetworkCardReader,
        _supportsNetworkCardReaderConnectionModes,
        _supportsConfiguringHpCommonCardReader,
        _prohibitUsernameWithID,
        _defaultInactivityTimeoutSecs,
        _clearLoginOnTxnCompletion,
        _fullNameLengthLimit,
        _supportsInactivityTimeout,
        _supportsSwipeLogout,
        _supportsOfflineMode,
        _supportsIntegratedScanning,
        _supportsScanToFax,
        _supportsLanguageSelection,
        _supportsAllowReleaseOnError,
        _supportsSNMP,
        _supportsGuestAccessAndUserAuthMix,
        _certificationVersion,
        _supportsJobLogHook,
        _supportsStaging);
  }

  /**
   * StringUtils.isBlank rejects null, empty and whitespace-only values such as "  ", so a type set
   * here is never blank. setDisplayName has no such check, and a null there only fails in
   * create().
   */
  public ExtDeviceTypeBuilder setType(final String value) {
    if (StringUtils.isBlank(value)) {
      throw new IllegalArgumentException("device type cannot be blank");
    }
    _type = value;
    return this;
  }

  public ExtDeviceTypeBuilder setDisplayName(final String value) {

    _displayName = value;
    return this;
  }

  public ExtDeviceTypeBuilder setVendorId(final String vendorId) {
    _vendorId = vendorId;
    return this;
  }

  /**
   * checkNotNull throws NullPointerException with this message on null. Leaving the class unset is
   * allowed, and create() does not check it.
   */
  public ExtDeviceTypeBuilder setExtDeviceClass(final Class<? extends ExtDevice> value) {
    Preconditions.checkNotNull(value, "extDeviceClass cannot be null if set");
    _extDeviceClass = value;
    return this;
  }

  /**
   * Keeps the given set itself. Passing a constant such as RELEASE_FUNCS makes a later
   * addSupportedFunction throw UnsupportedOperationException, because ImmutableSet rejects add,
   * and changes the caller makes to its set afterwards show up here.
   */
  public ExtDeviceTypeBuilder setSupportedFunctions(final Set<ExtDeviceFunction> value) {
    _supportedFunctions = value;
    return this;
  }

  /**
   * Adds to whatever set is current. On a fresh builder that is the mutable copier-and-release
   * copy, so the result is those two plus value.
   */
  public ExtDeviceTypeBuilder addSupportedFunction(final ExtDeviceFunction value) {
    _supportedFunctions.add(value);
    return this;
  }

  /**
   * Also stored without copying, so addExperimentalFunction afterwards needs a mutable set.
   */
  public ExtDeviceTypeBuilder setExperimentalFunctions(final Set<ExtDeviceFunction> value) {
    _experimentalFunctions = value;
    return this;
  }

  public ExtDeviceTypeBuilder addExperimentalFunction(final ExtDeviceFunction value) {
    _experimentalFunctions.add(value);
    return this;
  }

  /**
   * Copies into a HashSet, so a constant can be passed and addSupportsAutoLogin still works
   * afterwards. A null argument makes the HashSet constructor throw NullPointerException.
   */
  public ExtDeviceTypeBuilder setSupportedAuthModes(final Set<DeviceAuthMode> value) {
    _supportedAuthModes = new HashSet<>(value);
    return this;
  }

  public ExtDeviceTypeBuilder setHideAuthOptionsIfOnlyOne(final boolean value) {
    _hideAuthOptionsIfOnlyOne = value;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsCardPIN(boolean value){
    _supportsCardPIN = value;
    return this;
  }
  public ExtDeviceTypeBuilder setSupportsIDPIN(boolean value){
    _supportsIDPIN = value;
    return this;
  }
  public ExtDeviceTypeBuilder setSupportsCardPINExemptGroups(boolean value){
    _supportsCardPINExemptGroups = value;
    return this;
  }
  public ExtDeviceTypeBuilder setSupportsIdPINExemptGroups(boolean value){
    _supportsIdPINExemptGroups= value;
    return this;
  }

  public ExtDeviceTypeBuilder setAllowSelfRegistrationWithCard(final boolean value) {
    _allowSelfRegistrationWithCard = value;
    return this;
  }

  public ExtDeviceTypeBuilder setAllowSelfAssociationWithCard(final boolean value) {
    _allowSelfAssociationWithCard = value;
    return this;
  }

  public ExtDeviceTypeBuilder setDeviceCreationOptions(DeviceCreationOptions deviceCreationOptions) {
    this.deviceCreationOptions = deviceCreationOptions;
    return this;
  }

  /**
   * Stored as given, with no check that these modes are among the supported ones.
   */
  public ExtDeviceTypeBuilder setDefaultAuthModes(final Set<DeviceAuthMode> value) {
    _defaultAuthModes = value;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsMaskIdNumber(final boolean value) {
    _supportsMaskIdNumber = value;
    return this;
  }

  public ExtDeviceTypeBuilder setDefaultAuthRequirePIN(final boolean value) {
    _defaultAuthRequirePIN = value;
    return this;
  }

  /**
   * Adds AutoLogin to the current supported modes. A later setSupportedAuthModes replaces the
   * whole set and drops it, so this must come after that setter.
   */
  public ExtDeviceTypeBuilder addSupportsAutoLogin() {
    _supportedAuthModes.add(DeviceAuthMode.AutoLogin);
    return this;
  }

  public ExtDeviceTypeBuilder setLicenseExtraKey(final String value) {
    _licenseExtraKey = value;
    return this;
  }

  public ExtDeviceTypeBuilder setRequiresLicense(final boolean value) {
    _requiresLicense = value;
    return this;
  }

  public ExtDeviceTypeBuilder setCustomCreationMessageKey(final String value) {
    _customCreationMessageKey = value;
    return this;
  }

  public ExtDeviceTypeBuilder setNeedsAdminLogin(final boolean value) {
    _needsAdminLogin = value;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsAdminLogin(final boolean value) {
    _supportsAdminLogin = value;
    return this;
  }

  public ExtDeviceTypeBuilder setCustomField(final ExtDeviceType.CustomField value) {
    _customField = value;
    return this;
  }

  public ExtDeviceTypeBuilder setCustomField2(final ExtDeviceType.CustomField value) {
    _customField2 = value;
    return this;
  }

  /**
   * A count of zero or less keeps the previous line count. For example, setUsesPriceLines(true, 0)
   * leaves 8 lines, while setUsesPriceLines(true, 12) sets 12. The flag is stored either way.
   */
  public ExtDeviceTypeBuilder setUsesPriceLines(boolean value, int defaultPriceLines) {
    _usesPriceLines = value;
    if (defaultPriceLines > 0) {
      _defaultPriceLines = defaultPriceLines;
    }
    return this;
  }

  public ExtDeviceTypeBuilder setAutoReleaseOnly(final boolean value) {
    _autoReleaseOnly = value;
    return this;
  }

  public ExtDeviceTypeBuilder setLimitColorCopies(final boolean value) {
    _limitColorCopies = value;
    return this;
  }

  public ExtDeviceTypeBuilder setAccountConfirmation(final boolean value) {
    _accountConfirmation = value;
    return this;
  }

  public ExtDeviceTypeBuilder setAllowReleaseAll(boolean value) {
    _allowReleaseAll = value;
    return this;
  }

  public ExtDeviceTypeBuilder setConfigNameSpace(final String value) {
    _configNameSpace = value;
    return this;
  }

  public ExtDeviceTypeBuilder setRepresentsPrinterOrMFP(boolean representsPrinterOrMFP) {
    _representsPrinterOrMFP = representsPrinterOrMFP;
    return this;
  }

  public ExtDeviceTypeBuilder setDefaultNetworkPort(int defaultNetworkPort) {
    _defaultNetworkPort = defaultNetworkPort;
    return this;
  }

  public ExtDeviceTypeBuilder setProhibitUsernameWithID(boolean value) {
    _prohibitUsernameWithID = value;
    return this;
  }

  /**
   * Order matters: a later setSupportsInactivityTimeout(false) switches support back off but keeps
   * this value. The seconds are stored with no range check.
   */
  public ExtDeviceTypeBuilder setDefaultInactivityTimeoutSecs(int value) {
    _supportsInactivityTimeout = true; // implicitly supports the inactivity timeout
    _defaultInactivityTimeoutSecs = value;
    return this;
  }

  /**
   * The requires and server-managed flags only hold when supports is true. For example, (false,
   * true, true) stores all three as false, while (true, false, true) stores true, false, true.
   */
  public ExtDeviceTypeBuilder setNetworkCardReaderOptions(
      boolean supports, boolean requires, boolean serverManaged) {
    _supportsNetworkCardReader = supports;
    _requiresNetworkCardReader = supports && requires;
    _serverManagedNetworkCardReader = supports && serverManaged;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsNetworkCardReaderConnectionModes(boolean supports) {
    _supportsNetworkCardReaderConnectionModes = supports;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsConfiguringHpCommonCardReader(boolean supports) {
    _supportsConfiguringHpCommonCardReader = supports;
    return this;
  }

  public ExtDeviceTypeBuilder setClearLoginOnTxnCompletion(final boolean value) {
    // if true then login will be cleared after every transaction (eg. after every copy)
    _clearLoginOnTxnCompletion = value;
    return this;
  }

  public ExtDeviceTypeBuilder setFullNameLengthLimit(int limit) {
    _fullNameLengthLimit = limit;
    return this;
  }

  /**
   * Overrides the flag that setDefaultInactivityTimeoutSecs sets, and whichever of the two is
   * called last wins.
   */
  public ExtDeviceTypeBuilder setSupportsInactivityTimeout(boolean support) {
    _supportsInactivityTimeout = support;
    return this;
  }

  public ExtDeviceTypeBuilder setSwipeLogoutSupport(boolean support) {
    _supportsSwipeLogout = support;
    return this;
  }

  public ExtDeviceTypeBuilder setOfflineModeSupport(boolean support) {
    _supportsOfflineMode = support;
    return this;
  }

  public ExtDeviceTypeBuilder setIntegratedScanningSupport(boolean support) {
    _supportsIntegratedScanning = support;
    return this;
  }

  public ExtDeviceTypeBuilder setScanToFaxSupport(ExtDeviceType.FaxSupport support) {
    _supportsScanToFax = support;
    return this;
  }

  public ExtDeviceTypeBuilder setLanguageSelectionSupport(boolean support) {
    _supportsLanguageSelection = support;
    return this;
  }

  public ExtDeviceTypeBuilder setAllowOnReleaseErrorSupport(boolean support) {
    _supportsAllowReleaseOnError = support;
    return this;
  }

  public ExtDeviceTypeBuilder setRequiresSNMPSupport(boolean support) {
    _supportsSNMP = support;
    return this;
  }

  public ExtDeviceTypeBuilder setGuestAccessAndUserAuthMix(boolean support) {
    _supportsGuestAccessAndUserAuthMix = support;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsJobLogHook(boolean support) {
    _supportsJobLogHook = support;
    return this;
  }

  public ExtDeviceTypeBuilder setSupportsStaging(boolean support) {
    _supportsStaging = support;
    return this;
  }

  public ExtDeviceTypeBuilder setCertificationVersion(String certificationVersion) {
    _certificationVersion = certificationVersion;
    return this;
  }

  /**
   * ImmutableSet.copyOf drops duplicates, keeps first-seen order and throws NullPointerException
   * on a null element. With no arguments it returns the empty set used for AUTH_NONE.
   */
  @SuppressWarnings("unchecked")
  @SafeVarargs
  private static <T> Set<T> createSet(final T... elements) {
    return ImmutableSet.copyOf(elements);
  }
}
