/*
 * Records which print settings a user may change, and filters a PrintSettingUpdates down to the
 * allowed changes. Settings whose flag is off are left out of the result and their ids are logged
 * at debug level.
 */
package com.brarorex.server.lang.ext.device.release;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrintSettingsEditable {

    private static final Logger logger = LoggerFactory.getLogger(PrintSettingsEditable.class);

    private final boolean grayscaleEditable;
    private final boolean duplexEditable;
    private final boolean copiesEditable;
    private final boolean accountEditable;

    /**
     * All four flags on; readOnly below has all four off.
     */
    public static PrintSettingsEditable editable() {
        return new PrintSettingsEditable(true, true, true, true);
    }

    public static PrintSettingsEditable readOnly() {
        return new PrintSettingsEditable(false, false, false, false);
    }

    public PrintSettingsEditable(boolean grayscaleEditable,
                                 boolean duplexEditable,
                                 boolean copiesEditable,
                                 boolean accountEditable) {
        this.grayscaleEditable = grayscaleEditable;
        this.duplexEditable = duplexEditable;
        this.copiesEditable = copiesEditable;
        this.accountEditable = accountEditable;
    }

    public boolean isGrayscaleEditable() {
        return grayscaleEditable;
    }

    public boolean isDuplexEditable() {
        return duplexEditable;
    }

    public boolean isCopiesEditable() {
        return copiesEditable;
    }

    public boolean isAccountEditable() {
        return accountEditable;
    }

    /**
     * True when at least one setting can be changed; only all four flags off gives false.
     */
    public boolean isEditable() {
        return isGrayscaleEditable() ||
                isDuplexEditable() ||
                isCopiesEditable() ||
                isAccountEditable();
    }

    /**
     * Builds a fresh set of updates rather than editing the input. Only account, copies, duplex
     * and grayscale are checked, so PAPER_SIZE or any other key never reaches the result and is
     * not listed as ignored. Example: COPIES=3 and DUPLEX=true with copies locked and duplex open
     * return just DUPLEX=true and log "Copies".
     */
    public PrintSettingUpdates getAllowedUpdates(PrintSettingUpdates updates) {
        PrintSettingUpdates.Builder builder = PrintSettingUpdates.builder();

        List<String> ignoredSettings = new ArrayList<>();

        // Checks contains rather than a present value, so an update that sets the account to null
        // passes through as a request to clear it.
        if (updates.contains(PrintSettingType.ACCOUNT_INFO)) {
            if (isAccountEditable()) {
                builder.set(PrintSettingType.ACCOUNT_INFO,
                        updates.get(PrintSettingType.ACCOUNT_INFO).orElse(null));
            } else {
                ignoredSettings.add(PrintSettingType.ACCOUNT_INFO.toString());
            }
        }

        // The remaining settings are checked by value presence, so a null value for them is
        // dropped without being logged.
        Optional<Integer> copiesOptional = updates.get(PrintSettingType.COPIES);
        if (copiesOptional.isPresent()) {
            if (isCopiesEditable()) {
                builder.set(PrintSettingType.COPIES, copiesOptional.get());
            } else {
                ignoredSettings.add(PrintSettingType.COPIES.toString());
            }
        }

        Optional<Boolean> duplexOptional = updates.get(PrintSettingType.DUPLEX);
        if (duplexOptional.isPresent()) {
            if (isDuplexEditable()) {
                builder.set(PrintSettingType.DUPLEX, duplexOptional.get());
            } else {
                ignoredSettings.add(PrintSettingType.DUPLEX.toString());
            }
        }

        Optional<Boolean> grayscaleOptional = updates.get(PrintSettingType.GRAYSCALE);
        if (grayscaleOptional.isPresent()) {
            if (isGrayscaleEditable()) {
                builder.set(PrintSettingType.GRAYSCALE, grayscaleOptional.get());
            } else {
                ignoredSettings.add(PrintSettingType.GRAYSCALE.toString());
            }
        }

        // The guard skips building the joined string when debug logging is off or nothing was
        // ignored.
        if (logger.isDebugEnabled() && !ignoredSettings.isEmpty()) {
            logger.debug("Ignoring changes to read-only settings: {}", StringUtils.join(ignoredSettings, ", "));
        }

        return builder.build();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("grayscale", grayscaleEditable)
                .add("duplex", duplexEditable)
                .add("copies", copiesEditable)
                .add("account", accountEditable)
                .toString();
    }
}
