package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.common.AccountCommentOption;
import biz.brarorex.pcng.common.AccountInvoiceOption;
import biz.brarorex.pcng.util.ObjectUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Holds general display attributes for a shared account.
 */
public final class SharedAccount implements Serializable {
    private static final String TRUNCATE_STR = "...";
    public static final long PERSONAL_ACCOUNT_ID = -1L;

    private final long accountId;
    private final String accountFullName; // e.g. "Parent\Child"
    private final String parentAccountName; // e.g. "Parent"
    private final String subAccountName; // e.g. "Child"
    private final String parentCode;
    private final String subCode;
    private final AccountInvoiceOption invoiceOption;
    private final AccountCommentOption commentOption;
    private final boolean enabled;
    private final int subAccountCount;

    /**
     * Constructor.
     *
     * @param accountId         the unique account id of the account
     * @param accountFullName   the full name of the account, ie "Accounting\Payroll"
     * @param parentAccountName the parent name of the account
     * @param subName           the sub account name
     * @param parentCode        the parent code
     * @param subCode           the sub code
     * @param invoiceOption     the invoice option
     * @param commentOption     the comment options
     * @param enabled           whether account is currently selectable
     * @param subAccountCount   the direct descendant sub account count
     */
    public SharedAccount(long accountId,
                         String accountFullName,
                         String parentAccountName,
                         String subName,
                         String parentCode,
                         String subCode,
                         AccountInvoiceOption invoiceOption,
                         AccountCommentOption commentOption,
                         boolean enabled,
                         int subAccountCount) {
        this.accountId = accountId;
        this.accountFullName = accountFullName;
        this.parentAccountName = parentAccountName;
        // The sub name and both codes are trimmed to empty and never null, which isParentAccount
        // and getFullCode rely on. The full and parent names are stored as given.
        this.subAccountName = StringUtils.trimToEmpty(subName);
        this.parentCode = StringUtils.trimToEmpty(parentCode);
        this.subCode = StringUtils.trimToEmpty(subCode);
        this.invoiceOption = invoiceOption;
        this.commentOption = commentOption;
        this.enabled = enabled;
        this.subAccountCount = subAccountCount;
    }

    /**
     * Copies every field through the main constructor. The trimming runs again but does not change
     * already-trimmed values.
     */
    public SharedAccount(SharedAccount other) {
        this(other.accountId,
                other.accountFullName,
                other.parentAccountName,
                other.subAccountName,
                other.parentCode,
                other.subCode,
                other.invoiceOption,
                other.commentOption,
                other.enabled,
                other.subAccountCount);
    }

    public long getAccountId() {
        return accountId;
    }

    public String getAccountFullName() {
        return accountFullName;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public String getParentAccountName() {
        return parentAccountName;
    }

    /**
     * A blank sub name marks a top-level account. The constructor turns a null or all-space sub
     * name into the empty string.
     */
    public boolean isParentAccount() {
        return StringUtils.isBlank(subAccountName);
    }

    public final int getSubAccountCount() {
        return subAccountCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final String getParentCode() {
        return parentCode;
    }

    public final String getSubCode() {
        return subCode;
    }

    public final String getFullCode() {
        // Joins the non-empty codes with a dot. Parent "100" and sub "20" give "100.20", the
        // parent alone gives "100", and neither gives the empty string.
        List<String> codes = Arrays.asList(parentCode, subCode).stream().filter(s -> s != null && !s.isEmpty()).collect(Collectors.toList());
        return String.join(".", codes);
    }

    public final AccountInvoiceOption getInvoiceOption() {
        return invoiceOption;
    }

    public final AccountCommentOption getCommentOption() {
        return commentOption;
    }

    /**
     * Keeps the first width - 3 characters and appends "...", so the result is exactly width long.
     * A width below 3 makes substring throw.
     */
    private static String truncateName(String str, int width) {
        return str.substring(0, width - TRUNCATE_STR.length()).concat(TRUNCATE_STR);
    }

    /**
     * Fits the full name into width by first dropping the parent, then cutting the sub name. For
     * example, with width 12, "Administration\Payroll" (22 characters) becomes "...\Payroll" (11).
     */
    public String getTruncatedAccountFullNameRemoveParent(int width) {
        if (accountFullName.length() <= width) {
            return accountFullName;
        }

        // Only parent account name
        if (isParentAccount()) {
            return truncateName(parentAccountName, width);
        }

        // Parent is too long get rid of it
        final String newFullName = TRUNCATE_STR + '\\' + subAccountName;
        if (newFullName.length() <= width) {
            return newFullName;
        }

        // Truncate child name
        return truncateName(newFullName, width);
    }

    /**
     * Splits width between the parent and sub names, cutting each with "..." where needed, so the
     * result is at most width long. Seven characters are reserved for two ellipses and the
     * backslash, so widths under 7 can give substring a negative length.
     */
    private static String getInternalTruncatedAccountFullName(String fullName,
                                                              String parentName,
                                                              @Nullable String subName,
                                                              int width) {

        if (fullName.length() <= width) {
            return fullName;
        }

        if (StringUtils.isBlank(subName)) {
            return truncateName(parentName, width);
        }

        // Calculate how much room we have to work with for each part
        final int truncateStrLen = TRUNCATE_STR.length();
        final int accountSepLen = "\\".length();
        // Two ellipses plus one separator: 3 * 2 + 1 = 7.
        final int extraCharsLen = truncateStrLen * 2 + accountSepLen;
        int charsWidth = width - extraCharsLen;
        final int halfWidth = charsWidth / 2;

        // This is the default widths we set parent and child - truncated with "..." if necessary
        int childWidth = halfWidth;
        int parentWidth = halfWidth;
        boolean parentTrunc = true;
        boolean childTrunc = true;

        // The shorter name is checked against its half. If it fits, it is kept whole, its unused
        // "..." room is added to the budget, and the longer name gets everything left. For
        // example, with width 12, "Administration\HR" gives budget 5 and half 2. "HR" fits, so the
        // budget becomes 8 and the parent keeps 6 characters, giving "Admini...\HR".
        if (parentName.length() < subName.length()) {
            // Is parent short enough - if it is adjust total char width accordingly
            if (parentName.length() <= halfWidth) {
                charsWidth += TRUNCATE_STR.length();
                parentTrunc = false;
                parentWidth = parentName.length();
            }
            childWidth = charsWidth - parentWidth;
            childWidth = Math.min(childWidth, subName.length());
        } else {
            // Is child short enough - if it is adjust total char width accordingly
            if (subName.length() <= halfWidth) {
                charsWidth += TRUNCATE_STR.length();
                childTrunc = false;
                childWidth = subName.length();
            }
            parentWidth = charsWidth - childWidth;
            parentWidth = Math.min(parentWidth, parentName.length());
        }

        return parentName.substring(0, parentWidth) + (parentTrunc ? TRUNCATE_STR : "") + "\\" +
                subName.substring(0, childWidth) + (childTrunc ? TRUNCATE_STR : "");
    }

    public String getTruncatedAccountFullName(int width) {
        return getInternalTruncatedAccountFullName(accountFullName, parentAccountName, subAccountName, width);
    }


    /**
     * Takes an input full name (e.g. "Parent\Child") and tries to truncate it to the specified width
     * giving precedence to the Parent if both the Parent/Child a too long.
     *
     * @param fullName the complete name of the account to truncate
     * @param width    the width to truncate to
     * @return the truncated name or the original name if no need to truncate
     */
    public static String getTruncatedAccountFullName(String fullName, int width) {
        if (fullName.length() <= width) {
            return fullName;
        }


        // Splits at the first backslash only, so deeper levels stay in the sub name. With no
        // backslash, the whole string is treated as a parent name.
        String subName = null;
        final String parentName;
        final int index = fullName.indexOf('\\');

        if (index == -1) {
            parentName = fullName;
        } else {
            parentName = fullName.substring(0, index);
            subName = fullName.substring(index + 1);
        }

        return getInternalTruncatedAccountFullName(fullName, parentName, subName, width);
    }

    /**
     * True only for USER_CHOICE_ON and ALWAYS_INVOICE. Any other option, including null, gives
     * false.
     */
    public boolean isDefaultInvoicing() {
        return AccountInvoiceOption.USER_CHOICE_ON.equals(invoiceOption) ||
                AccountInvoiceOption.ALWAYS_INVOICE.equals(invoiceOption);
    }


    /**
     * Reflection picks up every field, so new fields appear here without changes.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
    }

    /**
     * Identity is the account id alone, matching equals. Accounts with different names but the
     * same id are equal.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(accountId);
        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SharedAccount) {
            final SharedAccount other = (SharedAccount) obj;
            EqualsBuilder builder = new EqualsBuilder();
            builder.append(accountId, other.accountId);
            return builder.isEquals();
        } else {
            return false;
        }
    }
}
