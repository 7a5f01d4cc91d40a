/*
 * Holds the flags that decide which accounts a user may charge to and whether they must choose
 * one. Setters fill it in. canSelectSharedAccount feeds both isAccountSelectionRequired and
 * isChargeToFixedAccountOrPersonal, and the three isSelectAccount methods split the list and code
 * flags into mutually exclusive cases. A non-null auto-charged account removes the need to choose.
 * Because the class is Serializable, any non-null SharedAccount stored in it must also be
 * serializable for it to serialize.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import java.io.Serializable;

import javax.annotation.Nullable;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class AccountSelectionOptions implements Serializable {

    /**
     * Not consulted by any of the derived methods below; only its getter and setter read or write
     * it.
     */
    private boolean personalAccountAllowed;
    private boolean sharedAccountFromListAllowed;

    private boolean sharedAccountWithCodeAllowed;

    /**
     * Optional. If we should automatically charge to this account without asking.
     */
    @Nullable
    private SharedAccount autoChargedSharedAccount;


    /**
     * Only stored and returned by hasAdvancedAccountOptions; no derived method here uses it.
     */
    private boolean advancedAccountOptions;

    /**
     * Unlike autoChargedSharedAccount, this one never affects whether selection is required.
     */
    @Nullable
    private SharedAccount defaultSharedAccount;

    /**
     * Setting this makes isChargeToFixedAccountOrPersonal true, but it does not make
     * isAccountSelectionRequired false.
     */
    private boolean chargePersonalWhenSharedSelected;

    /**
     * Has the same effect as chargePersonalWhenSharedSelected: it forces
     * isChargeToFixedAccountOrPersonal to true without touching isAccountSelectionRequired.
     */
    private boolean canOnlyChargeToPersonal;

    public boolean isPersonalAccountAllowed() {
        return personalAccountAllowed;
    }

    public void setPersonalAccountAllowed(boolean personalAccountAllowed) {
        this.personalAccountAllowed = personalAccountAllowed;
    }

    public boolean isSharedAccountFromListAllowed() {
        return sharedAccountFromListAllowed;
    }

    public boolean canOnlyChargeToPersonal() {
        return canOnlyChargeToPersonal;
    }

    public void setCanOnlyChargeToPersonal(boolean canOnlyChargeToPersonal) {
        this.canOnlyChargeToPersonal = canOnlyChargeToPersonal;
    }

    /**
     * True when either way of picking a shared account, from the list or by code, is on.
     */
    private boolean canSelectSharedAccount() {
        return isSharedAccountFromListAllowed() || isSharedAccountWithCodeAllowed();
    }

    /**
     * Whether to display the account selection screen, or to just perform automatic charging
     */
    public boolean isAccountSelectionRequired() {
        // Worked example: with no auto-charged account and list selection on, the result is true.
        // Once an auto-charged account is set, the result is false whatever the list and code
        // flags say. The personal flag plays no part.
        return getAutoChargedSharedAccount() == null && canSelectSharedAccount();
    }

    /**
     * This is not simply the negation of isAccountSelectionRequired. With list selection on, no
     * auto-charged account and chargePersonalWhenSharedSelected set, both methods return true.
     */
    public boolean isChargeToFixedAccountOrPersonal() {
        return isChargePersonalWhenSharedSelected()
                || canOnlyChargeToPersonal()
                || getAutoChargedSharedAccount() != null
                || !canSelectSharedAccount();
    }

    public void setSharedAccountFromListAllowed(boolean sharedAccountFromListAllowed) {
        this.sharedAccountFromListAllowed = sharedAccountFromListAllowed;
    }

    public boolean isSharedAccountWithCodeAllowed() {
        return sharedAccountWithCodeAllowed;
    }

    public void setSharedAccountWithCodeAllowed(boolean sharedAccountWithCodeAllowed) {
        this.sharedAccountWithCodeAllowed = sharedAccountWithCodeAllowed;
    }

    public boolean hasAdvancedAccountOptions() {
        return advancedAccountOptions;
    }

    public void setAdvancedAccountOptions(boolean advancedAccountOptions) {
        this.advancedAccountOptions = advancedAccountOptions;
    }

    @Nullable
    public SharedAccount getAutoChargedSharedAccount() {
        return autoChargedSharedAccount;
    }

    public void setAutoChargedSharedAccount(@Nullable SharedAccount autoChargedSharedAccount) {
        this.autoChargedSharedAccount = autoChargedSharedAccount;
    }

    @Nullable
    public SharedAccount getDefaultSharedAccount() {
        return defaultSharedAccount;
    }

    public void setDefaultSharedAccount(@Nullable SharedAccount defaultSharedAccount) {
        this.defaultSharedAccount = defaultSharedAccount;
    }

    public boolean isChargePersonalWhenSharedSelected() {
        return chargePersonalWhenSharedSelected;
    }

    public void setChargePersonalWhenSharedSelected(boolean chargePersonalWhenSharedSelected) {
        this.chargePersonalWhenSharedSelected = chargePersonalWhenSharedSelected;
    }

    /**
     * These three methods cover the three combinations where at least one shared flag is on. When
     * both flags are off, all three return false.
     */
    public boolean isSelectAccountFromListOnly() {
        return isSharedAccountFromListAllowed() && !isSharedAccountWithCodeAllowed();
    }

    public boolean isSelectAccountWithCodeOnly() {
        return !isSharedAccountFromListAllowed() && isSharedAccountWithCodeAllowed();
    }

    public boolean isSelectAccountFromListAndCode() {
        return isSharedAccountFromListAllowed() && isSharedAccountWithCodeAllowed();
    }

    @Override
    public String toString() {
        // Reflection includes every field, so a nested SharedAccount appears through its own
        // toString.
        return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
    }
}
