/*
 * Sparse set of print setting changes keyed by PrintSettingType and built through Builder.
 * PrintSettings applies one with createWithUpdates and produces one with toUpdates,
 * PrintSettingsEditable filters one, and merge combines two.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Optional;

public class PrintSettingUpdates implements Serializable {

    private final HashMap<PrintSettingType<?>, Object> settings;

    private PrintSettingUpdates(HashMap<PrintSettingType<?>, Object> settings) {
        this.settings = settings;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PrintSettingUpdates merge(PrintSettingUpdates updates) {
        // Entries of updates overwrite those of this for the same key; e.g. this holds COPIES=1,
        // DUPLEX=true and updates holds COPIES=3, giving COPIES=3, DUPLEX=true.
        return builder().set(this).set(updates).build();
    }

    public <V> Optional<V> get(PrintSettingType<V> type) {
        // Unchecked cast, correct only because Builder.set ties each value to its key's type. A
        // key stored with null reads as empty here while contains still reports it.
        V value = (V) settings.get(type);
        return Optional.ofNullable(value);
    }

    public <T> boolean contains(PrintSettingType<T> type) {
        return settings.containsKey(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrintSettingUpdates other = (PrintSettingUpdates) o;

        return settings != null ? settings.equals(other.settings) : other.settings == null;
    }

    @Override
    public int hashCode() {
        return settings != null ? settings.hashCode() : 0;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("settings", settings)
                .toString();
    }

    public boolean isEmpty() {
        return settings.isEmpty();
    }

    public final static class Builder {
        private final HashMap<PrintSettingType<?>, Object> settings = new HashMap<>();

        private Builder() {

        }

        public <V> Builder set(PrintSettingType<V> type, V value) {
            settings.put(type, value);
            return this;
        }

        public Builder set(PrintSettingUpdates printSettingUpdates) {
            settings.putAll(printSettingUpdates.settings);
            return this;
        }

        public PrintSettingUpdates build() {
            return new PrintSettingUpdates(settings);
        }

        public Builder chargeAccount(Long sharedAccountId, String comment, Boolean invoiced) {
            // Only a null id gives a personal account; an id of 0 still yields a
            // SharedAccountInfo, unlike PrintSettings.Builder.chargedAccount.
            AccountInfo info = sharedAccountId != null?
                    SharedAccountInfo.builder(sharedAccountId).comment(comment).invoiced(invoiced).build() :
                    AccountInfo.personalAccount();
            set(PrintSettingType.ACCOUNT_INFO, info);
            return this;
        }
    }

}
