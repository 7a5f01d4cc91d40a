package com.brarorex.server.lang;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Provides an interface that accepts locale.
 */
public interface Localized {

  /**
   * Get a localized message.
   *
   * @param locale locale to use
   * @return localized message
   */
  String getLocalizedMessage(@Nullable Locale locale);
}
