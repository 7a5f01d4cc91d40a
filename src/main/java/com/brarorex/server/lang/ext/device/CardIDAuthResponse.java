/*
 * Carries the outcome of a card-number login: the AuthResponse fields plus a flag telling whether
 * credentials should be obtained. The shorter constructors chain into the four-argument one, which
 * fills in an empty username, the AUTO_RELEASE_DISABLED job count and a false flag.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.Messages;

import java.util.Locale;

public final class CardIDAuthResponse extends AuthResponse {
    private final boolean obtainCredentials;

    public static enum CardIDAuthStatus implements AuthStatus {
        PIN_REQUIRED, NEW_PIN_REQUIRED, UNKNOWN_CARD_REQUEST_REGISTRATION, UNKNOWN_CARD_REQUEST_ASSOCIATION, UNKNOWN_CARD_INVALID_TYPE;

        @Override
        public String getDescription() {
            // Looks up the localized text under a key built from the constant name, so
            // PIN_REQUIRED reads the key CardIDAuthStatus.PIN_REQUIRED, and passes no format
            // arguments.
            return Messages.getString(CardIDAuthStatus.class,
                    "CardIDAuthStatus." + name(), new String[0]);
        }

        public String getDescription(Locale locale) {
            return Messages.getString(CardIDAuthStatus.class, locale,
                    "CardIDAuthStatus." + name(), new String[0]);
        }
    }

    public CardIDAuthResponse(AuthStatus authStatus, String username,
            int autoReleasedJobs, boolean obtainCredentials) {
        super(authStatus, username, autoReleasedJobs);
        this.obtainCredentials = obtainCredentials;
    }

    public CardIDAuthResponse(AuthStatus authStatus, String username) {
        // Auto release is disabled and no credentials are requested.
        this(authStatus, username, AUTO_RELEASE_DISABLED, false);
    }

    public CardIDAuthResponse(AuthStatus authStatus) {
        this(authStatus, "");
    }

    public boolean isObtainCredentials() {
        return obtainCredentials;
    }
}
