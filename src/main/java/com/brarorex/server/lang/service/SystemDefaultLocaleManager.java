/*
 * Sets up, reads and changes the system default locale; null is accepted as input and may be
 * returned.
 */
package com.brarorex.server.lang.service;

import java.util.Locale;

import javax.annotation.Nullable;

public interface SystemDefaultLocaleManager {

    public void setupDefaultLocale(@Nullable Locale newLocale);

    @Nullable
    public Locale getDefaultLocale();

    public void setDefaultLocale(@Nullable Locale newLocale);

}
