/*
 * Holds an immutable snapshot of a print job waiting to be released: fixed facts such as document,
 * user, printer and time, the settings and cost it was submitted with, and optional modified
 * settings and cost. Settings-based accessors such as paper size, copies, duplex, grayscale and
 * account read activePrintSettings. The cost accessors read activeCost. Each prefers the modified
 * value and falls back to the original. No method alters an instance; updateSettings builds a new
 * job that keeps the originals and rescales the stored page count to the new copy count.
 */
package com.brarorex.server.lang.ext.device;

import com.google.common.base.MoreObjects;
import com.brarorex.server.lang.ext.device.release.AccountInfo;
import com.brarorex.server.lang.ext.device.release.Cost;
import com.brarorex.server.lang.ext.device.release.PrintSettings;
import com.brarorex.server.lang.ext.device.release.PrintSettingsEditable;
import com.brarorex.server.lang.ext.device.release.PrintedTime;
import com.brarorex.server.lang.ext.device.release.SharedAccountInfo;

import java.util.Date;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Describes a held print job. Its settings may be modified as allowed by PrintSettingsEditable.
 */
public class HeldPrintJob {

  private final String jobEventId;
  private final String documentName;
  private final String description;
  private final String clientMachine;
  private final String printedByUser;
  /**
   * Pages being released including every copy; it follows the active copy count, not the original
   * one, which is why updateSettings rescales it.
   */
  private final int totalPages;
  private final String printerName;
  private final PrintedTime printedTime;

  private final PrintSettings originalSettings;
  private final Cost originalCost;

  private final PrintSettingsEditable settingsEditable;

  /**
   * Null means the job is unmodified; a non-null value overrides originalSettings in every
   * settings accessor and makes isSettingsModified true, even if its contents match the originals.
   */
  @Nullable private final PrintSettings modifiedSettings;
  @Nullable private final Cost modifiedCost;

  public HeldPrintJob(
      String jobEventId,
      String documentName,
      String description,
      String clientMachine,
      String printedByUser,
      int totalPages,
      String printerName,
      PrintedTime printedTime,
      PrintSettings originalSettings,
      Cost originalCost,
      PrintSettingsEditable settingsEditable,
      @Nullable PrintSettings modifiedSettings,
      @Nullable Cost modifiedCost) {
    this.jobEventId = jobEventId;
    this.documentName = documentName;
    this.description = description;
    this.clientMachine = clientMachine;
    this.printedByUser = printedByUser;
    this.totalPages = totalPages;
    this.printerName = printerName;
    this.printedTime = printedTime;

    this.originalSettings = originalSettings;
    this.originalCost = originalCost;

    this.settingsEditable = settingsEditable;

    this.modifiedSettings = modifiedSettings;
    this.modifiedCost = modifiedCost;
  }

  /**
   * Shallow copy: the new job shares the same settings, cost and time objects as the source.
   */
  public HeldPrintJob(HeldPrintJob copyFrom) {
    this(
        copyFrom.jobEventId,
        copyFrom.documentName,
        copyFrom.description,
        copyFrom.clientMachine,
        copyFrom.printedByUser,
        copyFrom.totalPages,
        copyFrom.printerName,
        copyFrom.printedTime,
        copyFrom.originalSettings,
        copyFrom.originalCost,
        copyFrom.settingsEditable,
        copyFrom.modifiedSettings,
        copyFrom.modifiedCost);
  }

  /**
   * Returns a new job and leaves this one unchanged. Passing null for both drops back to the
   * original settings and cost. The total pages are scaled to the copies of the new settings.
   */
  public HeldPrintJob updateSettings(PrintSettings modifiedSettings, Cost modifiedCost) {
    // The page count per copy comes from dividing by the copies currently active, then multiplying
    // by the new copies, or by the original copies when modifiedSettings is null. For example, 20
    // pages at 2 copies moved to 3 copies gives (20 / 2) * 3 = 30. Integer division drops any
    // remainder, so 21 pages at 2 copies also gives 30.
    return new HeldPrintJob(
        jobEventId,
        documentName,
        description,
        clientMachine,
        printedByUser,
        (totalPages / getCopies())
            * (modifiedSettings != null ? modifiedSettings : originalSettings).getCopies(),
        printerName,
        printedTime,
        originalSettings,
        originalCost,
        settingsEditable,
        modifiedSettings,
        modifiedCost);
  }

  public String getJobEventId() {
    return jobEventId;
  }

  public String getDocumentName() {
    return documentName;
  }

  public String getDescription() {
    return description;
  }

  public String getClientMachine() {
    return clientMachine;
  }

  public String getFormattedJobCost() {
    return activeCost().getFormattedJobCost();
  }

  public double getJobCost() {
    return activeCost().getJobCost();
  }

  public String getPrintedByUser() {
    return printedByUser;
  }

  /** This is the total page count being released to the printer, including all copies */
  public int getTotalPages() {
    return totalPages;
  }

  /**
   * This is the page count of original document, i.e. multiple copies removed (assumes feature is
   * supported)
   */
  public int getOriginalTotalPages() {
    // Reverses the copy scaling using the modified copy count. For example, 30 pages under
    // modified settings of 3 copies, with originals of 1 copy, gives (30 / 3) * 1 = 10; an
    // unmodified job already holds the original count.
    return modifiedSettings != null
        ? (totalPages / modifiedSettings.getCopies()) * originalSettings.getCopies()
        : totalPages;
  }

  public String getPrinterName() {
    return printerName;
  }

  public Date getTime() {
    // Builds a new Date from the stored time's milliseconds, so a caller changing the returned
    // Date leaves the job unchanged.
    return new Date(printedTime.getTime().getTime());
  }

  public String getFormattedTime() {
    return printedTime.getFormattedTime();
  }

  public String getPaperSizeName() {
    return activePrintSettings().getPaperSizeName();
  }

  public boolean isGrayscale() {
    return activePrintSettings().isGrayscale();
  }

  public Optional<SharedAccountInfo> getSharedAccountInfo() {
    return getAccountInfo().flatMap(AccountInfo::sharedAccount);
  }

  public Optional<AccountInfo> getAccountInfo() {
    return activePrintSettings().getAccountInfo();
  }

  public int getCopies() {
    return activePrintSettings().getCopies();
  }

  public boolean isDuplex() {
    return activePrintSettings().isDuplex();
  }

  public boolean isSettingsModified() {
    return getModifiedSettings().isPresent();
  }

  public boolean hasOriginalAccount() {
    // Compares the Optional holding the original account with the active one. Optional equality
    // compares contents, so two empty accounts count as the same.
    return originalSettings.getAccountInfo().equals(getAccountInfo());
  }

  public PrintSettings getOriginalSettings() {
    return originalSettings;
  }

  public Cost getOriginalCost() {
    return originalCost;
  }

  public PrintSettingsEditable getSettingsEditable() {
    return settingsEditable;
  }

  /**
   * Public so callers can read the whole active settings object; the individual settings accessors
   * all go through it.
   */
  public PrintSettings activePrintSettings() {
    return getModifiedSettings().orElse(originalSettings);
  }

  private Cost activeCost() {
    return getModifiedCost().orElse(originalCost);
  }

  public Optional<PrintSettings> getModifiedSettings() {
    return Optional.ofNullable(modifiedSettings);
  }

  private Optional<Cost> getModifiedCost() {
    return Optional.ofNullable(modifiedCost);
  }

  @Override
  public String toString() {
    // description is left out of this text while every other field is included.
    return MoreObjects.toStringHelper(this)
        .add("jobEventId", jobEventId)
        .add("documentName", documentName)
        .add("clientMachine", clientMachine)
        .add("printedByUser", printedByUser)
        .add("totalPages", totalPages)
        .add("printerName", printerName)
        .add("printedTime", printedTime)
        .add("originalSettings", originalSettings)
        .add("originalCost", originalCost)
        .add("settingsEditable", settingsEditable)
        .add("modifiedSettings", modifiedSettings)
        .add("modifiedCost", modifiedCost)
        .toString();
  }

  public PrintedTime getPrintedTime() {
    return printedTime;
  }
}
