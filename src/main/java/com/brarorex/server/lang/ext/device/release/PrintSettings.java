package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * User's print settings
 */
public final class PrintSettings implements Serializable {
    private final boolean grayscale;
    private final String paperSizeName;
    @Nullable
    private final AccountInfo accountInfo;
    private final int copies;
    private final boolean duplex;

    private PrintSettings(Builder builder) {
        grayscale = builder.grayscale;
        paperSizeName = builder.paperSizeName;
        accountInfo = builder.accountInfo;
        copies = builder.copies;
        duplex = builder.duplex;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setting takes the update's value if one is present, otherwise it keeps the current one.
     * A key stored with null counts as absent, so an update cannot clear paperSizeName or
     * accountInfo. For example, updating only COPIES to 3 keeps grayscale, duplex, paper size and
     * account.
     */
    public PrintSettings createWithUpdates(PrintSettingUpdates updatedSettings) {
        return new Builder()
                .grayscale(updatedSettings.get(PrintSettingType.GRAYSCALE).orElse(grayscale))
                .duplex(updatedSettings.get(PrintSettingType.DUPLEX).orElse(duplex))
                .paperSize(updatedSettings.get(PrintSettingType.PAPER_SIZE).orElse(paperSizeName))
                .copies(updatedSettings.get(PrintSettingType.COPIES).orElse(copies))
                .chargedAccount(updatedSettings.get(PrintSettingType.ACCOUNT_INFO).orElse(accountInfo))
                .build();
    }

    /**
     * Writes all five settings, including a null paper size or account, so merging the result over
     * other updates overwrites every key. Applying it with createWithUpdates gives back an equal
     * object.
     */
    public PrintSettingUpdates toUpdates() {
        return PrintSettingUpdates.builder()
                .set(PrintSettingType.GRAYSCALE, grayscale)
                .set(PrintSettingType.DUPLEX, duplex)
                .set(PrintSettingType.PAPER_SIZE, paperSizeName)
                .set(PrintSettingType.COPIES, copies)
                .set(PrintSettingType.ACCOUNT_INFO, accountInfo)
                .build();
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public String getPaperSizeName() {
        return paperSizeName;
    }

    public int getCopies() {
        return copies;
    }

    public boolean isDuplex() {
        return duplex;
    }

    /**
     * Get account info
     * @return Optional account info, empty if not set
     */
    public Optional<AccountInfo> getAccountInfo() {
        return Optional.ofNullable(accountInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintSettings)) {
            return false;
        }
        PrintSettings that = (PrintSettings)o;
        // Accounts compare with their own equals, so two settings holding separately created
        // personal accounts are equal.
        return grayscale == that.grayscale &&
                copies == that.copies &&
                duplex == that.duplex &&
                Objects.equals(paperSizeName, that.paperSizeName) &&
                Objects.equals(accountInfo, that.accountInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(grayscale, paperSizeName, accountInfo, copies, duplex);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("grayscale", grayscale)
                .add("paperSizeName", paperSizeName)
                .add("accountInfo", accountInfo)
                .add("copies", copies)
                .add("duplex", duplex)
                .toString();
    }


    /**
     * {@code PrintSettings} builder static inner class.
     */
    public static final class Builder {
        /**
         * Defaults when a setting is never set: grayscale on, one copy, no duplex, no paper size
         * and no account.
         */
        private boolean grayscale = true;
        private String paperSizeName;
        private AccountInfo accountInfo;
        private int copies = 1;
        private boolean duplex;

        private Builder() {
        }

        /**
         * Sets the {@code grayscale} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code grayscale} to set
         * @return a reference to this Builder
         */
        public Builder grayscale(boolean val) {
            grayscale = val;
            return this;
        }

        /**
         * Sets the {@code paperSizeName} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code paperSizeName} to set
         * @return a reference to this Builder
         */
        public Builder paperSize(String val) {
            paperSizeName = val;
            return this;
        }

        /**
         * Sets the {@code accountInfo} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code accountInfo} to set
         * @return a reference to this Builder
         */
        public Builder chargedAccount(AccountInfo val) {
            accountInfo = val;
            return this;
        }

        /**
         * Set charged account
         * @param accountId Id, if null or 0 then personal
         * @param comment Nullable comment
         * @param invoiced Invoiced
         * @return Builder
         */
        public Builder chargedAccount(@Nullable Long accountId, @Nullable String comment, boolean invoiced) {
            // Both null and 0 select the personal account. Any other id becomes a shared account
            // carrying the comment and invoiced flag.
            AccountInfo accountInfo = accountId != null && accountId != 0 ?
                    SharedAccountInfo.of(accountId, comment, invoiced) :
                    AccountInfo.personalAccount();
            return chargedAccount(accountInfo);
        }

        /**
         * Sets the {@code copies} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code copies} to set
         * @return a reference to this Builder
         */
        public Builder copies(int val) {
            copies = val;
            return this;
        }

        /**
         * Sets the {@code duplex} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param val the {@code duplex} to set
         * @return a reference to this Builder
         */
        public Builder duplex(boolean val) {
            duplex = val;
            return this;
        }

        /**
         * Returns a {@code PrintSettings} built from the parameters previously set.
         *
         * @return a {@code PrintSettings} built with parameters of this {@code PrintSettings.Builder}
         */
        public PrintSettings build() {
            return new PrintSettings(this);
        }
    }
}
