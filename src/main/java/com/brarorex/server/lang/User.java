/*
 * Read access to a user's names, email and card PIN; the decrypted PIN may be null.
 */
package com.brarorex.server.lang;

import javax.annotation.Nullable;

public interface User {
    String getUserName();

    String getFullName();

    String getEmail();

    boolean isCardPin();

    @Nullable
    String getDecryptedCardPin();
}
