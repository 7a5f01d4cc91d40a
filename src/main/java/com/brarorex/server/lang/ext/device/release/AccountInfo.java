/*
 * Describes which account a print is charged to: either a personal account, or a shared one
 * exposed through sharedAccount.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

public interface AccountInfo extends Serializable {

    boolean isPersonal();

    default boolean isShared() {
        return !isPersonal();
    }

    /**
     * Empty here; SharedAccountInfo overrides it to return itself.
     */
    default Optional<SharedAccountInfo> sharedAccount() {
        return Optional.empty();
    }

    static AccountInfo personalAccount() {
        // Each call makes a new instance, but equality depends only on isPersonal, so any two
        // personal accounts compare equal and hash alike.
        return new AccountInfo() {

            @Override
            public boolean isPersonal() {
                return true;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                if (!(o instanceof AccountInfo))
                    return false;
                AccountInfo that = (AccountInfo) o;
                return Objects.equals(isPersonal(), that.isPersonal());
            }

            @Override
            public int hashCode() {
                return Objects.hash(isPersonal());
            }

            @Override
            public String toString() {
                return MoreObjects.toStringHelper(this)
                        .toString();
            }
        };
    }

}
