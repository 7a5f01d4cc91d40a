package com.brarorex.server.lang.service;

import java.util.Locale;

import javax.annotation.Nullable;

public interface UserLocaleManager {

    /**
     * May be null; the setter also accepts null.
     */
    @Nullable
    public Locale getUserLocale();

    /**
     * Set the locale for the current user
     */
    public void setUserLocale(@Nullable Locale newLocale);

}
