/*
 * Checks the data types used when a user picks an account on a device. The tests cover which
 * selection modes AccountSelectionOptions derives from its flags, how a SharedAccount builds its
 * code and shortens its name, and how credit and balance are judged. The account helper fixes the
 * last constructor arguments, so each case varies only the id, names, codes and invoicing option.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import biz.brarorex.pcng.common.AccountInvoiceOption;

import org.junit.jupiter.api.Test;

class AccountsTest {

    private static SharedAccount account(long id, String full, String parent, String sub,
                                         String parentCode, String subCode, AccountInvoiceOption invoice) {
        return new SharedAccount(id, full, parent, sub, parentCode, subCode, invoice, null, true, 0);
    }

    @Test
    void userPicksASharedAccountFromTheList() {
        AccountSelectionOptions options = new AccountSelectionOptions();
        options.setPersonalAccountAllowed(true);
        options.setSharedAccountFromListAllowed(true);
        // With personal accounts and list choice allowed, the user must pick, and only from the
        // list, so the fixed-account-or-personal path is off.
        assertTrue(options.isAccountSelectionRequired());
        assertTrue(options.isSelectAccountFromListOnly());
        assertFalse(options.isChargeToFixedAccountOrPersonal());

        SharedAccount payroll = account(5, "Administration\\Payroll", "Administration", " Payroll ", " 100", "20 ",
                AccountInvoiceOption.USER_CHOICE_ON);
        assertFalse(payroll.isParentAccount());
        // Parent and sub codes are trimmed and joined with a dot, so " 100" and "20 " give
        // "100.20".
        assertEquals("100.20", payroll.getFullCode());
        // With the parent removed, "...\Payroll" is 11 characters and fits in 12. The full name is
        // cut on both sides of the backslash to exactly 12, "Adm...\Pa...", and at 30 it is left
        // whole.
        assertEquals("...\\Payroll", payroll.getTruncatedAccountFullNameRemoveParent(12));
        assertEquals("Adm...\\Pa...", payroll.getTruncatedAccountFullName(12));
        assertEquals("Administration\\Payroll", payroll.getTruncatedAccountFullName(30));
        assertTrue(payroll.isDefaultInvoicing());

        // A first value of 10, not -1, makes the account restricted, and a balance of 10 is above
        // zero.
        AvailableCreditAndBalance credit = new AvailableCreditAndBalance(10.0, 10.0, 0.0);
        assertTrue(credit.isRestricted());
        assertFalse(credit.isBalanceLessThenOrEqualZero());
    }

    @Test
    void parentAccountsCodesInvoicingAndIdentity() {
        SharedAccount parent = account(1, "Administration", "Administration", null, "100", null, null);
        // A null sub-account name marks a parent, whose full code is just the parent code; with
        // both codes null the code is empty.
        assertTrue(parent.isParentAccount());
        assertEquals("100", parent.getFullCode());
        assertEquals("", account(2, "A", "A", "", null, null, null).getFullCode());
        // A parent has nothing to remove, so both forms cut "Administration" to 11 characters
        // ending in "...".
        assertEquals("Administ...", parent.getTruncatedAccountFullNameRemoveParent(11));
        assertEquals("Administ...", parent.getTruncatedAccountFullName(11));
        // When the sub name does not fit after "...\", it is cut too: 12 characters leave
        // "Payro...".
        assertEquals("...\\Payro...", account(3, "Administration\\PayrollSalaries", "Administration",
                "PayrollSalaries", "", "", null).getTruncatedAccountFullNameRemoveParent(12));
        assertFalse(parent.isDefaultInvoicing());
        assertTrue(account(1, "X", "X", null, null, null, AccountInvoiceOption.ALWAYS_INVOICE).isDefaultInvoicing());
        // Equality and hash code follow the id alone. Different names and codes with id 1 still
        // match, and the same names with id 2 do not.
        assertEquals(parent, account(1, "X", "X", null, null, null, null));
        assertEquals(parent.hashCode(), account(1, "X", "X", null, null, null, null).hashCode());
        assertNotEquals(parent, account(2, "Administration", "Administration", null, "100", null, null));
    }

    @Test
    void fullNameIsSplitAtTheFirstBackslashAndTheShortPartKeptWhole() {
        // The name splits at the first backslash. The short side "HR" stays whole in either order,
        // and "Administration" is cut so the result is exactly 12 characters.
        assertEquals("Admini...\\HR", SharedAccount.getTruncatedAccountFullName("Administration\\HR", 12));
        assertEquals("HR\\Admini...", SharedAccount.getTruncatedAccountFullName("HR\\Administration", 12));
        assertEquals("Administra...", SharedAccount.getTruncatedAccountFullName("AdministrationOffice", 13));
        // Everything after the first backslash is one side, "B\Cdefghij". Here both sides are cut,
        // to "Admi..." and "B\Cd...", for a total of 15.
        assertEquals("Admi...\\B\\Cd...", SharedAccount.getTruncatedAccountFullName("Admin\\B\\Cdefghij", 15));
    }

    @Test
    void selectionChecksAndCreditLimits() {
        AccountSelectionOptions options = new AccountSelectionOptions();
        // Fresh options need no selection and charge a fixed account or personal, with no list or
        // code mode on.
        assertFalse(options.isAccountSelectionRequired());
        assertTrue(options.isChargeToFixedAccountOrPersonal());
        assertFalse(options.isSelectAccountFromListOnly() || options.isSelectAccountWithCodeOnly()
                || options.isSelectAccountFromListAndCode());
        options.setSharedAccountWithCodeAllowed(true);
        assertTrue(options.isSelectAccountWithCodeOnly());
        options.setSharedAccountFromListAllowed(true);
        assertTrue(options.isSelectAccountFromListAndCode());
        // Selection stays required with personal-only charging set, and setting an auto-charged
        // shared account turns the requirement off.
        options.setCanOnlyChargeToPersonal(true);
        assertTrue(options.isAccountSelectionRequired());
        assertTrue(options.isChargeToFixedAccountOrPersonal());
        options.setAutoChargedSharedAccount(account(9, "A", "A", null, null, null, null));
        assertFalse(options.isAccountSelectionRequired());

        // A first value of -1 means unrestricted and 0 does not. A tiny positive balance of
        // 0.00005 still counts as at or below zero, while 0.0002 does not.
        assertTrue(new AvailableCreditAndBalance(-1.0, 0.0, 0.0).isUnrestricted());
        assertFalse(new AvailableCreditAndBalance(0.0, 0.0, 0.0).isUnrestricted());
        assertTrue(new AvailableCreditAndBalance(0, 0.00005, 0).isBalanceLessThenOrEqualZero());
        assertTrue(new AvailableCreditAndBalance(0, -5, 0).isBalanceLessThenOrEqualZero());
        assertFalse(new AvailableCreditAndBalance(0, 0.0002, 0).isBalanceLessThenOrEqualZero());
    }
}
