package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.Messages;

import com.brarorex.server.lang.Localized;

import java.util.Locale;

import javax.annotation.Nullable;

/** Printer status reported when releasing jobs. */
public enum JobReleasePrinterStatus implements Localized {
  OK,

  PAPER_JAM,
  PAPER_OUT,
  PAPER_LOW,
  PAPER_PROBLEM,

  OUTPUT_BIN_FULL,

  NOT_AVAILABLE,
  NO_TONER,
  OUT_OF_MEMORY,
  OFFLINE,
  DOOR_OPEN,
  USER_INTERVENTION,
  ERROR,
  UNKNOWN;

  /**
   * Tries the status-specific key first through the optional lookup, which yields null when
   * absent. It then falls back to the generic key. An empty suffix selects the bare keys.
   */
  String getMessageSuffixed(@Nullable Locale locale, String suffix) {
    // First try the status-specific key, e.g.
    //  - JobReleasePrinterStatus.NOT_AVAILABLE.one
    //  - JobReleasePrinterStatus.NOT_AVAILABLE.short
    //  - JobReleasePrinterStatus.NOT_AVAILABLE.error
    //  - JobReleasePrinterStatus.NOT_AVAILABLE
    String messageKey = String.format("JobReleasePrinterStatus.%s%s", name(), suffix);
    String message =
        Messages.getOptString(getClass(), locale, messageKey);

    if (message == null) {
      // Fall back to the generic key, e.g.
      //  - JobReleasePrinterStatus.one
      //  - JobReleasePrinterStatus.short
      //  - JobReleasePrinterStatus.error
      //  - JobReleasePrinterStatus
      messageKey = String.format("JobReleasePrinterStatus%s", suffix);
      message = Messages.getString(getClass(), locale, messageKey);
    }

    return message;
  }

  public String getLocalizedMessage(@Nullable Locale locale, int jobs) {
    // Only exactly one job uses ".one"; zero or several jobs use the unsuffixed key.
    String singleJobKeySuffix = jobs == 1 ? ".one" : "";
    return getMessageSuffixed(locale, singleJobKeySuffix);
  }

  @Override
  public String getLocalizedMessage(@Nullable Locale locale) {
    // The Localized message uses ".error", while getLocalizedShortMessage below uses ".short".
    return getMessageSuffixed(locale, ".error");
  }

  public String getLocalizedShortMessage(@Nullable Locale locale) {
    return getMessageSuffixed(locale, ".short");
  }
}
