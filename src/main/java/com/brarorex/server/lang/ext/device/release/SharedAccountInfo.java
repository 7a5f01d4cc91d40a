package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * A charge to a shared account. Comment and invoiced may be null, and then read as empty
 * Optionals.
 */
public final class SharedAccountInfo implements AccountInfo {
    private final long accountId;
    @Nullable
    private final String comment;
    @Nullable
    private final Boolean invoiced;

    private SharedAccountInfo(Builder builder) {
        accountId = builder.accountId;
        comment = builder.comment;
        invoiced = builder.invoiced;
    }

    public static Builder builder(long accountId) {
        return new Builder(accountId);
    }

    /**
     * Passing null for comment and invoiced has the same effect as builder(accountId).
     */
    public static Builder builder(long accountId,
                                                @Nullable String comment,
                                                @Nullable Boolean invoiced) {
        return new Builder(accountId).comment(comment).invoiced(invoiced);
    }

    public static SharedAccountInfo of(long sharedAccountId) {
        return builder(sharedAccountId).build();
    }

    public static SharedAccountInfo of(long sharedAccountId,
                                       @Nullable String comment,
                                       @Nullable Boolean invoiced) {
        return builder(sharedAccountId, comment, invoiced).build();
    }

    public long getAccountId() {
        return accountId;
    }

    public Optional<String> getComment() {
        return Optional.ofNullable(comment);
    }

    public Optional<Boolean> getInvoiced() {
        return Optional.ofNullable(invoiced);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so only another SharedAccountInfo can match. A personal account
        // never equals a shared one, in either direction.
        if (!(o instanceof SharedAccountInfo)) {
            return false;
        }
        SharedAccountInfo that = (SharedAccountInfo)o;
        // A null comment differs from an empty string, and null invoiced differs from false, so
        // such instances are not equal.
        return Objects.equals(accountId, that.accountId) &&
                Objects.equals(comment, that.comment) &&
                Objects.equals(invoiced, that.invoiced);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, comment, invoiced);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("accountId", accountId)
                .add("comment", comment)
                .add("invoiced", invoiced)
                .toString();
    }

    @Override
    public boolean isPersonal() {
        return false;
    }

    /**
     * Returns itself, so callers reach shared-account fields without a cast; personal accounts
     * give empty.
     */
    @Override
    public Optional<SharedAccountInfo> sharedAccount() {
        return Optional.of(this);
    }

    /**
     * {@code SharedAccountInfo} builder static inner class.
     */
    public static final class Builder {
        /**
         * The id is fixed when the builder is created; comment and invoiced stay optional.
         */
        private final long accountId;
        @Nullable
        private String comment;
        @Nullable
        private Boolean invoiced;

        private Builder(long accountId) {
            this.accountId = accountId;
        }

        /**
         * Sets the {@code comment} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code comment} to set
         * @return a reference to this Builder
         */
        public Builder comment(@Nullable String val) {
            comment = val;
            return this;
        }

        /**
         * Sets the {@code invoiced} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code invoiced} to set
         * @return a reference to this Builder
         */
        public Builder invoiced(@Nullable Boolean val) {
            invoiced = val;
            return this;
        }

        /**
         * Returns a {@code SharedAccountInfo} built from the parameters previously set.
         *
         * @return a {@code SharedAccountInfo} built with parameters of this {@code SharedAccountInfo.Builder}
         */
        public SharedAccountInfo build() {
            return new SharedAccountInfo(this);
        }
    }
}
