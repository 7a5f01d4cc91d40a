/*
 * Immutable user snapshot that adds account choices, two balances, a restricted flag, a cost
 * multiplier and a scan-actions flag to the name, email and home directory held by
 * BasicUserDetails. The constructor passes the three shared values up to the superclass and keeps
 * the rest itself; toString prints everything through reflection.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import javax.annotation.Nullable;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public final class UserDetails extends BasicUserDetails {
    private final AccountSelectionOptions _accountSelectionOptions;
    private final double _balance;
    private final double _externalBalance;
    private final boolean _restricted;
    private final double _costMultiplier;
    private final boolean _hasScanActions;

    public UserDetails(String fullName,
                       String emailAddress,
                       AccountSelectionOptions accountSelectionOptions,
                       double balance,
                       double externalBalance,
                       boolean restricted,
                       double costMultiplier,
                       @Nullable String homeDirectory,
                       boolean hasScanActions) {
        // The home directory may be null and goes to the superclass untouched.
        super(fullName, emailAddress, homeDirectory);
        _accountSelectionOptions = accountSelectionOptions;
        _balance = balance;
        _externalBalance = externalBalance;
        _restricted = restricted;
        _costMultiplier = costMultiplier;
        _hasScanActions = hasScanActions;
    }

    public final AccountSelectionOptions getAccountSelectionOptions() {
        return _accountSelectionOptions;
    }

    public final double getBalance() {
        return _balance;
    }

    public final double getExternalBalance() {
        return _externalBalance;
    }

    public final boolean isRestricted() {
        return _restricted;
    }

    public final double getCostMultiplier() {
        return _costMultiplier;
    }

    public boolean hasScanActions() {
        return _hasScanActions;
    }

    public String toString() {
        // Reflection includes the fields of this class and of its superclasses, except static and
        // transient ones, so new fields appear in the output without editing this method.
        return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
    }
}
