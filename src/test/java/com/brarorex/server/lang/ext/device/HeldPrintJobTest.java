/*
 * Tests held print jobs and the settings logic around them. A user's wanted changes are first
 * filtered by PrintSettingsEditable, then applied to the active settings with createWithUpdates.
 * updateSettings returns a new job and leaves the original unchanged. Further tests cover how
 * PrintSettingUpdates merge and keep null values, and how account id 0 is read as a shared account
 * in updates but as the personal account in settings.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.ext.device.release.AccountInfo;
import com.brarorex.server.lang.ext.device.release.Cost;
import com.brarorex.server.lang.ext.device.release.PrintSettingType;
import com.brarorex.server.lang.ext.device.release.PrintSettingUpdates;
import com.brarorex.server.lang.ext.device.release.PrintSettings;
import com.brarorex.server.lang.ext.device.release.PrintSettingsEditable;
import com.brarorex.server.lang.ext.device.release.PrintedTime;
import com.brarorex.server.lang.ext.device.release.SharedAccountInfo;

import java.util.Date;

import org.junit.jupiter.api.Test;

class HeldPrintJobTest {

    /**
     * Builds a held job with fixed names and a cost of 1.0, so each test varies only the page
     * count, the settings and what may be edited.
     */
    private static HeldPrintJob job(int pages, PrintSettings settings, PrintSettingsEditable editable) {
        return new HeldPrintJob("ev1", "report.pdf", "desc", "pc1", "alice", pages, "printer1",
                PrintedTime.of(new Date(0), "00:00"), settings, Cost.of(1.0, "$1.00"), editable, null, null);
    }

    @Test
    void userChangesTheAllowedSettingsOfAHeldJob() {
        PrintSettings original = PrintSettings.builder().paperSize("A4").copies(1)
                .chargedAccount(null, null, false).build();
        // The assertions below show that with these flags copies, duplex and the account pass,
        // while the grayscale change is dropped.
        HeldPrintJob held = job(10, original, new PrintSettingsEditable(false, true, true, true));

        PrintSettingUpdates wanted = PrintSettingUpdates.builder()
                .set(PrintSettingType.COPIES, 2).set(PrintSettingType.DUPLEX, true)
                .set(PrintSettingType.GRAYSCALE, false).set(PrintSettingType.PAPER_SIZE, "A3")
                .chargeAccount(7L, "project", true).build();
        // Filtering is a separate step. updateSettings takes finished settings and does not check
        // editability itself.
        PrintSettingUpdates allowed = held.getSettingsEditable().getAllowedUpdates(wanted);
        // Returns a new job with the updated settings and the new cost.
        HeldPrintJob updated = held.updateSettings(
                held.activePrintSettings().createWithUpdates(allowed), Cost.of(2.0, "$2.00"));

        assertEquals(2, updated.getCopies());
        assertTrue(updated.isDuplex());
        assertTrue(updated.isGrayscale());
        // The paper size stays A4 because a paper size update is never allowed.
        assertEquals("A4", updated.getPaperSizeName());
        assertEquals(SharedAccountInfo.of(7L, "project", true), updated.getSharedAccountInfo().get());
        assertEquals("$2.00", updated.getFormattedJobCost());
        // Total pages are the job's pages times the active copies: 10 × 2 = 20.
        assertEquals(20, updated.getTotalPages());
        assertTrue(updated.isSettingsModified());
        // Charging a different account clears hasOriginalAccount.
        assertFalse(updated.hasOriginalAccount());
        // The original job keeps its own settings and flags.
        assertEquals(1, held.getCopies());
        assertFalse(held.isSettingsModified());
        assertTrue(held.hasOriginalAccount());
    }

    @Test
    void totalPagesFollowTheCopiesOfTheActiveSettings() {
        HeldPrintJob original = job(10, PrintSettings.builder().copies(1).build(), PrintSettingsEditable.editable());

        // A null cost is accepted here.
        HeldPrintJob twoCopies = original.updateSettings(PrintSettings.builder().copies(2).build(), null);
        assertEquals(20, twoCopies.getTotalPages());
        // The original total is still computed from the original settings: 10 × 1.
        assertEquals(10, twoCopies.getOriginalTotalPages());

        // Null settings revert the job to its original settings, so the total drops back to 10.
        HeldPrintJob back = twoCopies.updateSettings(null, null);
        assertEquals(10, back.getTotalPages());
        assertEquals(10, back.getOriginalTotalPages());
    }

    @Test
    void aModifiedCostAloneIsNotAModifiedSetting() {
        HeldPrintJob costOnly = job(4, PrintSettings.builder().build(), PrintSettingsEditable.readOnly())
                .updateSettings(null, Cost.of(0.5, "$0.50"));
        // A changed cost alone does not count as a settings change, and the job keeps its original
        // account.
        assertFalse(costOnly.isSettingsModified());
        assertEquals(0.5, costOnly.getJobCost());
        assertTrue(costOnly.hasOriginalAccount());
        // The settings were built without an account, so there is no account info.
        assertFalse(costOnly.getAccountInfo().isPresent());
    }

    @Test
    void updatesMergeKeepNullKeysAndRoundTrip() {
        PrintSettingUpdates two = PrintSettingUpdates.builder().set(PrintSettingType.COPIES, 2).build();
        PrintSettingUpdates three = PrintSettingUpdates.builder().set(PrintSettingType.COPIES, 3)
                .set(PrintSettingType.PAPER_SIZE, null).build();
        // When merging, values from the argument win, and a key set explicitly to null stays
        // present with an empty value.
        PrintSettingUpdates merged = two.merge(three);
        assertEquals(3, merged.get(PrintSettingType.COPIES).get());
        assertTrue(merged.contains(PrintSettingType.PAPER_SIZE));
        assertFalse(merged.get(PrintSettingType.PAPER_SIZE).isPresent());
        // A key set in neither update stays absent.
        assertFalse(merged.contains(PrintSettingType.DUPLEX));

        PrintSettings a4 = PrintSettings.builder().paperSize("A4").duplex(true).build();
        // The null PAPER_SIZE leaves A4 in place, the absent DUPLEX keeps true, and the copies
        // become 3.
        PrintSettings applied = a4.createWithUpdates(merged);
        assertEquals("A4", applied.getPaperSizeName());
        assertEquals(3, applied.getCopies());
        assertTrue(applied.isDuplex());
        // toUpdates carries every setting of a4, so applying it to other settings rebuilds a4 and
        // overwrites the 9 copies.
        assertEquals(a4, PrintSettings.builder().copies(9).build().createWithUpdates(a4.toUpdates()));
    }

    @Test
    void accountZeroIsSharedInUpdatesButPersonalInSettings() {
        // In updates, account id 0 counts as shared account 0.
        AccountInfo fromUpdates = PrintSettingUpdates.builder().chargeAccount(0L, null, null).build()
                .get(PrintSettingType.ACCOUNT_INFO).get();
        assertTrue(fromUpdates.isShared());
        assertEquals(0L, fromUpdates.sharedAccount().get().getAccountId());
        // A null id in updates gives the personal account.
        assertTrue(PrintSettingUpdates.builder().chargeAccount(null, "x", true).build()
                .get(PrintSettingType.ACCOUNT_INFO).get().isPersonal());

        // In settings, account id 0 gives the personal account, with no shared account.
        AccountInfo fromSettings = PrintSettings.builder().chargedAccount(0L, "x", true).build().getAccountInfo().get();
        assertEquals(AccountInfo.personalAccount(), fromSettings);
        assertFalse(fromSettings.sharedAccount().isPresent());
        assertNotEquals(AccountInfo.personalAccount(), SharedAccountInfo.of(1L));
        // The name and the flag are part of equality, so an account built from its id alone
        // differs from one with an empty name and false.
        assertNotEquals(SharedAccountInfo.of(1L, "", false), SharedAccountInfo.of(1L));
    }

    @Test
    void editableFlagsFilterUpdatesAndPaperSizeIsNeverAllowed() {
        assertFalse(PrintSettingsEditable.readOnly().isEditable());
        // A single true flag is enough to make the settings editable.
        assertTrue(new PrintSettingsEditable(false, false, false, true).isEditable());

        PrintSettingUpdates all = PrintSettingUpdates.builder().set(PrintSettingType.PAPER_SIZE, "A3")
                .set(PrintSettingType.ACCOUNT_INFO, null).set(PrintSettingType.COPIES, null).build();
        assertTrue(PrintSettingsEditable.readOnly().getAllowedUpdates(all).isEmpty());
        PrintSettingUpdates allowed = PrintSettingsEditable.editable().getAllowedUpdates(all);
        assertTrue(allowed.contains(PrintSettingType.ACCOUNT_INFO));
        // Under editable(), the null account entry passes, but the null copies entry and the paper
        // size are dropped.
        assertFalse(allowed.contains(PrintSettingType.COPIES));
        assertFalse(allowed.contains(PrintSettingType.PAPER_SIZE));
    }
}
