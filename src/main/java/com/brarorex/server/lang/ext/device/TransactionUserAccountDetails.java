/*
 * Immutable, serializable record of who a device transaction is charged to: a user name, an
 * optional shared account id, a cost override, an optional comment and an optional invoiced flag.
 * Either constructor sets every field once, the getters read them back, and toString prints all
 * five.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import java.io.Serializable;

import javax.annotation.Nullable;

public class TransactionUserAccountDetails implements Serializable {

    private static final long serialVersionUID = -6724206452135488422L;
    private final String _userName;
    @Nullable
    private final Long _sharedAccountId;
    /**
     * A primitive double, so it always has a value; the short constructor fills it with
     * ExtDeviceAPI.COST_OVERRIDE_AUTO_CALCULATE rather than leaving it unset.
     */
    private final double _costOverride;
    @Nullable
    private final String _comment;
    @Nullable
    private final Boolean _invoiced;

    /**
     * No argument is checked here, so a null userName is stored as given.
     */
    public TransactionUserAccountDetails(String userName, @Nullable Long sharedAccountId, double costOverride, @Nullable String comment, @Nullable Boolean invoiced) {
        _userName = userName;
        _sharedAccountId = sharedAccountId;
        _costOverride = costOverride;
        _comment = comment;
        _invoiced = invoiced;
    }

    public TransactionUserAccountDetails(String userName, @Nullable Long sharedAccountId) {
        // Short form: the cost is calculated automatically, the comment is the empty string and
        // invoiced stays null.
        this(userName, sharedAccountId, ExtDeviceAPI.COST_OVERRIDE_AUTO_CALCULATE, "", null);
    }

    public String toString() {
        return ObjectUtils.createToStringBuilder(this)
            .append("userName", _userName)
            .append("sharedAccountId", _sharedAccountId)
            .append("costOverride", _costOverride)
            .append("comment", _comment)
            .append("invoiced", _invoiced)
            .toString();
    }

    public String getUserName() {
        return _userName;
    }

    @Nullable
    public Long getSharedAccountId() {
        return _sharedAccountId;
    }

    public double getCostOverride() {
        return _costOverride;
    }

    @Nullable
    public String getComment() {
        return _comment;
    }

    @Nullable
    public Boolean getInvoiced() {
        return _invoiced;
    }
}
