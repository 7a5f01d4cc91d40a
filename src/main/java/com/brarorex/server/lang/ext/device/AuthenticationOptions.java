/*
 * Holds the login settings: which login methods are on (auto login under a fixed user name,
 * username/password, id number, card), the PIN rules, card self-registration and self-association,
 * swipe logout, offline mode, and the two card reader configs. Plain setters or the fluent
 * allowing methods fill it in. Derived methods such as isEnableAutoLogin and isEnableGuestAccess
 * combine the flags, and they rest on isAutoLoginValid either directly or through
 * isEnableAutoLogin. Card-type codes come from HpCommonCardReaderConfig only when card login is
 * on. All state is mutable and has no synchronization.
 */
package com.brarorex.server.lang.ext.device;

import com.brarorex.server.lang.cardreader.HpCommonCardReaderConfig;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AuthenticationOptions {

    //Auto Log In
    private boolean _allowAutoLogin;
    /**
     * Auto login counts as usable only when this name is not blank; see isAutoLoginValid.
     */
    private String _autoLoginUserName;

    //Allowing User Log In
    private boolean _allowLoginByUsernamePassword;
    private boolean _allowLoginById;
    private boolean _maskIdNumber;
    private boolean _allowLoginByCard;

    // Pin Required
    private boolean _pinRequiredForId;
    private boolean _pinRequiredForCard;

    // Card Self-Association
    private boolean _allowSelfRegistrationWithCard;
    private boolean _allowSelfAssociationWithCard;

    // Swipe Log Out
    private boolean _allowSwipeLogout;

    // Offline Mode
    private boolean _enableOfflineMode;
    /**
     * Only stored and returned here; no logic in this class reads it.
     */
    private long _offlineDelay;
    private boolean _requireOfflineUnlock;
    /**
     * May be null; toString never prints it.
     */
    @Nullable
    private String _offlineUnlockCode;

    /**
     * Only stored and returned; nothing else in this class reads it.
     */
    private NetworkCardReaderConfig networkCardReaderConfig;

    /**
     * May be null; getHpCommonCardReaderConfigAsString checks for that before calling into it.
     */
    private HpCommonCardReaderConfig hpCommonCardReaderConfig;

    /**
     * Leaves every flag false, the delay at 0 and every reference null, so callers must set what
     * they need afterwards.
     */
    @SuppressWarnings("unused")
    public AuthenticationOptions() {
    }

    /**
     * Copies each argument exactly as given, with no checks. Many consecutive parameters are
     * positional booleans, so callers must pass them in exactly this order.
     */
    public AuthenticationOptions(boolean allowAutoLogin,
                                 String autoLoginUserName,
                                 boolean allowLoginByUsernamePassword,
                                 boolean allowLoginById,
                                 boolean maskIdNumber,
                                 boolean allowLoginByCard,
                                 boolean pinRequiredForId,
                                 boolean pinRequiredForCard,
                                 boolean allowSelfRegistrationWithCard,
                                 boolean allowSelfAssociationWithCard,
                                 boolean allowSwipeLogout,
                                 boolean enableOfflineMode,
                                 long offlineDelay,
                                 boolean requireOfflineUnlock,
                                 @Nullable String offlineUnlockCode,
                                 NetworkCardReaderConfig networkCardReaderConfig,
                                 HpCommonCardReaderConfig hpCommonCardReaderConfig) {
        _allowAutoLogin = allowAutoLogin;
        _autoLoginUserName = autoLoginUserName;
        _allowLoginByUsernamePassword = allowLoginByUsernamePassword;
        _allowLoginById = allowLoginById;
        _maskIdNumber = maskIdNumber;
        _allowLoginByCard = allowLoginByCard;
        _pinRequiredForId = pinRequiredForId;
        _pinRequiredForCard = pinRequiredForCard;
        _allowSelfRegistrationWithCard = allowSelfRegistrationWithCard;
        _allowSelfAssociationWithCard = allowSelfAssociationWithCard;
        _allowSwipeLogout = allowSwipeLogout;
        _enableOfflineMode = enableOfflineMode;
        _offlineDelay = offlineDelay;
        _requireOfflineUnlock = requireOfflineUnlock;
        _offlineUnlockCode = offlineUnlockCode;
        this.networkCardReaderConfig = networkCardReaderConfig;
        this.hpCommonCardReaderConfig = hpCommonCardReaderConfig;
    }

    public String getAutoLoginUserName() {
        return _autoLoginUserName;
    }

    public boolean isAllowLoginByUsernamePassword() {
        return _allowLoginByUsernamePassword;
    }

    public boolean isAllowLoginById() {
        return _allowLoginById;
    }

    public boolean isMaskIdNumber() {
        return _maskIdNumber;
    }

    public boolean isAllowLoginByCard() {
        return _allowLoginByCard;
    }

    public boolean isPinRequiredForId() {
        return _pinRequiredForId;
    }

    public boolean isPinRequiredForCard() {
        return _pinRequiredForCard;
    }

    public boolean isAllowSwipeLogout() {
        return _allowSwipeLogout;
    }

    public boolean isEnableOfflineMode() {
        return _enableOfflineMode;
    }

    public long getOfflineDelay() {
        return _offlineDelay;
    }

    public boolean isRequireOfflineUnlock() {
        return _requireOfflineUnlock;
    }

    @Nullable
    public String getOfflineUnlockCode() {
        return _offlineUnlockCode;
    }

    public void setAutoLoginUserName(String autoLoginUserName) {
        _autoLoginUserName = autoLoginUserName;
    }

    public void setAllowLoginByUsernamePassword(boolean allowLoginByUsernamePassword) {
        _allowLoginByUsernamePassword = allowLoginByUsernamePassword;
    }

    public void setAllowLoginById(boolean allowLoginById) {
        _allowLoginById = allowLoginById;
    }

    public void setMaskIdNumber(boolean maskIdNumber) {
        _maskIdNumber = maskIdNumber;
    }

    public void setAllowLoginByCard(boolean allowLoginByCard) {
        _allowLoginByCard = allowLoginByCard;
    }

    public void setPinRequiredForId(boolean pinRequiredForId) {
        _pinRequiredForId = pinRequiredForId;
    }

    public void setPinRequiredForCard(boolean pinRequiredForCard) {
        _pinRequiredForCard = pinRequiredForCard;
    }

    public void setAllowSwipeLogout(boolean allowSwipeLogout) {
        _allowSwipeLogout = allowSwipeLogout;
    }

    public void setEnableOfflineMode(boolean enableOfflineMode) {
        _enableOfflineMode = enableOfflineMode;
    }

    public void setOfflineDelay(long offlineDelay) {
        _offlineDelay = offlineDelay;
    }

    public void setRequireOfflineUnlock(boolean requireOfflineUnlock) {
        _requireOfflineUnlock = requireOfflineUnlock;
    }

    public void setOfflineUnlockCode(String offlineUnlockCode) {
        _offlineUnlockCode = offlineUnlockCode;
    }

    /**
     * True only when auto login is valid and every other login method is off. Worked example:
     * allowAutoLogin=true, name "guest", and card, id and username/password all off gives true;
     * turning card login on makes it false.
     */
    public boolean isEnableAutoLogin() {
        return isAutoLoginValid() && !isAllowLoginByCard() && !isAllowLoginByUsernamePassword() && !isAllowLoginById();
    }

    // auto-login allowed + (something other than auto login)
    public boolean isEnableGuestAccess() {
        // Checks the raw flag rather than isAutoLoginValid. Worked example: allowAutoLogin=true,
        // name "guest" and card login on gives isEnableAutoLogin false, so the result here is
        // true.
        return isAllowAutoLogin() && !isEnableAutoLogin();
    }

    public boolean isEnableGuestAccessIgnoreByCard() {
        // Ignores the card flag. With a valid auto login and only card login on, the result is
        // false; turning on id login makes it true.
        return isAutoLoginValid() && (isAllowLoginByUsernamePassword() || isAllowLoginById());
    }

    public boolean isEnableGuestAutoLogin() {
        // Like isEnableAutoLogin but ignoring the card flag. With a valid auto login and only card
        // login on, this returns true while isEnableAutoLogin returns false.
        return isAutoLoginValid() && !isAllowLoginByUsernamePassword() && !isAllowLoginById();
    }

    public boolean isAutoLoginValid() {
        // StringUtils.isNotBlank treats null, "" and whitespace-only names as missing, so the flag
        // alone is not enough.
        return isAllowAutoLogin() && StringUtils.isNotBlank(getAutoLoginUserName());
    }

    public boolean isAllowAutoLogin() {
        return _allowAutoLogin;
    }

    public void setAllowAutoLogin(boolean allowAutoLogin) {
        _allowAutoLogin = allowAutoLogin;
    }

    public boolean isAllowSelfRegistrationWithCard() {
        return _allowSelfRegistrationWithCard;
    }

    public void setAllowSelfRegistrationWithCard(boolean allowSelfRegistrationWithCard) {
        _allowSelfRegistrationWithCard = allowSelfRegistrationWithCard;
    }

    public boolean isAllowSelfAssociationWithCard() {
        return _allowSelfAssociationWithCard;
    }

    public void setAllowSelfAssociationWithCard(boolean allowSelfAssociationWithCard) {
        _allowSelfAssociationWithCard = allowSelfAssociationWithCard;
    }

    @Override
    public String toString() {

        // SHORT_PREFIX_STYLE prefixes the output with the simple class name. Each single-argument
        // append below writes a bare word with no field name, so a flag appears only when it is
        // true.
        ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);

        if (_allowAutoLogin) {
            if (isEnableAutoLogin()) {
                // Written only when auto login is the sole method, and always before the
                // allowAutoLogin word.
                toStringBuilder.append("anonymousLogin");
            }

            toStringBuilder.append("allowAutoLogin");
            toStringBuilder.append("autoLoginUserName", _autoLoginUserName);
        }
        if (_allowLoginByUsernamePassword) {
            toStringBuilder.append("allowLoginByUserNamePassword");
        }

        if (_allowLoginByCard) {
            toStringBuilder.append("allowLoginByCard");
        }

        if (_allowLoginById) {
            toStringBuilder.append("allowingLoginById");
        }

        if (_maskIdNumber) {
            toStringBuilder.append("maskIdNumber");
        }

        if (_pinRequiredForCard) {
            toStringBuilder.append("pinRequiredForCard");
        }

        if (_pinRequiredForId) {
            toStringBuilder.append("pinRequiredForId");
        }

        if (_allowSelfAssociationWithCard) {
            toStringBuilder.append("allowSelfAssociationWithCard");
        }

        if (_allowSelfRegistrationWithCard) {
            toStringBuilder.append("allowSelfRegistrationWithCard");
        }

        if (_allowSwipeLogout) {
            toStringBuilder.append("allowSwipeLogout");
        }

        if (_enableOfflineMode) {
            toStringBuilder.append("enableOfflineMode");
        }
        // The offline delay, the unlock code and both card reader configs are never part of this
        // string.
        return toStringBuilder.toString();
    }

    /**
     * The fluent methods change this object and return it, so several calls can be chained on one
     * instance.
     */
    public AuthenticationOptions allowingLoginByUsernamePassword() {
        this.setAllowLoginByUsernamePassword(true);
        return this;
    }

    public AuthenticationOptions allowingLoginById() {
        this.setAllowLoginById(true);
        return this;
    }

    public AuthenticationOptions allowingLoginByCard() {
        this.setAllowLoginByCard(true);
        return this;
    }

    /**
     * Sets both the flag and the name. If the name passed in is blank, isAutoLoginValid stays
     * false even though the flag is on.
     */
    public AuthenticationOptions allowingAutoLoginWith(String autoLoginUserName) {
        this.setAllowAutoLogin(true);
        this.setAutoLoginUserName(autoLoginUserName);
        return this;
    }

    public HpCommonCardReaderConfig getHpCommonCardReaderConfig() {
        return hpCommonCardReaderConfig;
    }

    @SuppressWarnings("ConstantConditions")
    public String getHpCommonCardReaderConfigAsString() {
        StringBuilder selectedCardTypes = new StringBuilder();

        HpCommonCardReaderConfig cardConfig = getHpCommonCardReaderConfig();

        if (isAllowLoginByCard() && cardConfig != null) {
            selectedCardTypes.append(cardConfig.selectedCardTypesAsString());
        }

        return selectedCardTypes.toString();
    }

    public void setHpCommonCardReaderConfig(HpCommonCardReaderConfig config) {
        this.hpCommonCardReaderConfig = config;
    }

    public NetworkCardReaderConfig getNetworkCardReaderConfig() {
        return networkCardReaderConfig;
    }

    public void setNetworkCardReaderConfig(NetworkCardReaderConfig networkCardReaderConfig) {
        this.networkCardReaderConfig = networkCardReaderConfig;
    }
}
