/*
 * Tracks per-colour toner state for one printer, plus when it was last updated, and moves it to
 * and from a flat attribute store. Each colour maps to at most one TonerLevel holding either a
 * percentage or an error. setTonerLevel normalises incoming levels: a negative percentage becomes
 * LEVEL_UNKNOWN and an empty level removes the colour. loadFromPrinterAttribs and
 * saveToPrinterAttribs share the per-colour key names held by TonerColor. The status methods turn
 * the lowest stored percentage, or one colour's level, into a threshold-based TonerStatus.
 */
package com.brarorex.server.lang;

import biz.brarorex.pcng.util.Messages;
import biz.brarorex.pcng.util.ObjectUtils;

import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;

public final class TonerInformation  {
    /**
     * Each colour carries two attribute key names used for saving and loading, plus a separate
     * SNMP colour name.
     */
    public enum TonerColor {
        Black("toner.black", "toner.black.error", "black"),
        MatteBlack("toner.matte-black", "toner.matte-black.error", "matteBlack"),
        PhotoBlack("toner.photo-black", "toner.photo-black.error", "photoBlack"),
        LightGray("toner.light-gray", "toner.light-gray.error", "lightGray"),

        Cyan("toner.cyan", "toner.cyan.error", "cyan"),
        LightCyan("toner.light-cyan", "toner.light-cyan.error", "lightCyan"),

        Magenta("toner.magenta", "toner.magenta.error", "magenta"),
        LightMagenta("toner.light-magenta", "toner.light-magenta.error", "lightMagenta"),

        ErasableBlue("toner.erasable-blue", "toner.erasable-blue.error", "erasable-blue"),

        Yellow("toner.yellow", "toner.yellow.error", "yellow"),

        Red("toner.red", "toner.red.error", "red"),
        Green("toner.green", "toner.green.error", "green"),
        Blue("toner.blue", "toner.blue.error", "blue");

        private final String printerAttribPercentName;
        private final String printerAttribErrorName;
        private final String snmpColorName;

        TonerColor(final String printerAttribPercentName, final String printerAttribColorErrorName, final String snmpColorName) {
            this.printerAttribPercentName = printerAttribPercentName;
            this.snmpColorName = snmpColorName;
            this.printerAttribErrorName = printerAttribColorErrorName;
        }

		public String getPrinterAttribPercentName() {
			return printerAttribPercentName;
		}

		public String getPrinterAttribErrorName() {
			return printerAttribErrorName;
		}

		public String getSnmpColorName() {
            return snmpColorName;
        }

        public String getDisplayColorName() {
            return getDisplayColorName(Locale.getDefault());
        }

        public String getDisplayColorName(final Locale locale) {
            // Looks up the message key formed from the constant name, for example
            // "TonerInformation.LightCyan".
            return Messages.getString(getClass(), locale, "TonerInformation." + this.name());
        }

        public String getTonerLowNotifyPrinterAttrib() {
            // The key is built from the constant name, so Black yields
            // "toner.low-notify-sent-time-Black".
            return "toner.low-notify-sent-time-" + this.name();
        }
    }

	/**
	 * Toner level status information based upon thresholds.
	 */
    public enum TonerStatus {
        UNKNOWN,
		VeryLow,
        Low,
		OK
    }

    private final Date lastUpdated;
    /**
     * EnumMap keeps entries in TonerColor declaration order and rejects null keys.
     */
    private final Map<TonerColor, TonerLevel> tonerLevels = new EnumMap<TonerColor, TonerLevel>(TonerColor.class);


    public TonerInformation(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

	/**
	 * Entries go through setTonerLevel, so each stored level is a new object and levels with no
	 * information are dropped.
	 */
	public TonerInformation(final Map<TonerColor, TonerLevel> tonerLevels, final Date lastUpdated) {
        this(lastUpdated);
        for (final Map.Entry<TonerColor, TonerLevel> entry : tonerLevels.entrySet()) {
            setTonerLevel(entry.getKey(), entry.getValue());
        }
    }

    public static TonerInformation loadFromPrinterAttribs(final Attributes printerAttributes) {
        // A missing last-updated attribute gives a Date of zero milliseconds, that is the epoch.
        final TonerInformation ti = new TonerInformation(printerAttributes.getDate("toner.last-updated", new Date(0)));
        for (final TonerColor color : TonerColor.values()) {
            final Double percent = printerAttributes.getDouble(color.getPrinterAttribPercentName(), -1.0);
            final String error = printerAttributes.getString(color.getPrinterAttribErrorName(), "");
			final TonerLevel level;
			// For each colour a non-empty error string wins over any stored percentage, and -1.0
			// marks a missing percentage; a colour with neither is skipped. Error text that
			// matches no known error name loads as LEVEL_UNKNOWN.
			if (!StringUtils.isEmpty(error)) {
                level = new TonerLevel(error);
			} else if (percent >= 0) {
				level = new TonerLevel(percent);
			} else {
				continue;
			}
			ti.setTonerLevel(color, level);
        }
        return ti;
    }
    
	public void saveToPrinterAttribs(final Attributes printerAttributes) {
        printerAttributes.setDate("toner.last-updated", getLastUpdated());
        // Walks every colour, not only the stored ones, so keys for colours absent from this
        // object are removed from the attributes.
        for (final TonerColor color : TonerColor.values()) {
			final TonerLevel level = getTonerLevel(color).orElse(new TonerLevel());
			if (!level.hasTonerLevelInfo()) {
				removeTonerLevelFromPrinterAttribs(printerAttributes, color);
			} else if (level.hasError()) {
				// Stores the error's readable name, which TonerLevel(String) matches when loading,
				// and clears the percentage key so the attributes hold only one form for the
				// colour.
				printerAttributes.setString(color.getPrinterAttribErrorName(), level.getError().get().getName());
				printerAttributes.remove(color.getPrinterAttribPercentName());
			} else if (level.hasPercent()) {
				double percent = level.getPercent().get();
				if (percent < 0) {
					removeTonerLevelFromPrinterAttribs(printerAttributes, color);
                    removeTonerLevel(color);
				} else {
					printerAttributes.setDouble(color.getPrinterAttribPercentName(), percent);
				}
				printerAttributes.remove(color.getPrinterAttribErrorName());
			}
        }
	}

	private void removeTonerLevelFromPrinterAttribs(Attributes printerAttributes, TonerColor color) {
		printerAttributes.remove(color.getPrinterAttribPercentName());
		printerAttributes.remove(color.getPrinterAttribErrorName());
	}

	/**
	 * True as soon as any entry exists, whether it holds a percentage or an error.
	 */
	public boolean hasTonerInfo() {
		return tonerLevels.size() > 0;
	}

	public boolean hasTonerInfo(final TonerColor color) {
		if (hasTonerInfo()) {
			final Optional<TonerLevel> level = getTonerLevel(color);
			return (level.isPresent() && level.get().hasTonerLevelInfo());
		}
		return false;
	}

    public boolean hasTonerLevelPercentages() {
		if (hasTonerInfo()) {
			for (final TonerColor color : TonerColor.values()) {
				final Optional<TonerLevel> level = getTonerLevel(color);
				if (level.isPresent() && level.get().hasPercent()) {
					return true;
				}
			}
		}
		return false;
    }
    public boolean hasTonerErrors() {
        if (hasTonerInfo()) {
            for (final TonerColor color : TonerColor.values()) {
                final Optional<TonerLevel> level = getTonerLevel(color);
				if (level.isPresent() && level.get().hasError()) {
                    return true;
                }
            }
        }
        return false;
    }

    public Map<TonerColor, TonerLevel> getTonerPercentages() {
        final Map<TonerColor, TonerLevel> results = new EnumMap<TonerColor, TonerLevel>(TonerColor.class);
        // Returns a new map holding the same TonerLevel objects for colours with a percentage;
        // colours with errors are left out.
        tonerLevels.entrySet().stream().filter(entry -> entry.getValue().hasPercent()).forEach(entry -> results.put(entry.getKey(), entry.getValue()));
        return results;
    }

    public Map<TonerColor, TonerLevel> getTonerErrors() {
        final Map<TonerColor, TonerLevel> results = new EnumMap<TonerColor, TonerLevel>(TonerColor.class);
        tonerLevels.entrySet().stream().filter(entry -> entry.getValue().hasError()).forEach(entry -> results.put(entry.getKey(), entry.getValue()));
        return results;
    }

    public Map<TonerColor, TonerLevel> getTonerLevels() {
        // Returns the backing map itself, so changes made through it skip the normalisation done
        // by setTonerLevel.
        return tonerLevels;
    }

    public Optional<Double> getLowestTonerValue() {
        if (hasTonerLevelPercentages()) {
			// Starting at 1.0 works as an upper bound because TonerLevel caps percentages at 1.0.
			// For example, black 0.4 and cyan 0.15 give 0.15, and colours holding only errors are
			// not counted.
			double lowest = 1.0;
			for (final Map.Entry<TonerColor, TonerLevel> entry : tonerLevels.entrySet()) {
                if (entry.getValue().hasPercent()) {
                    final Double value = entry.getValue().getPercent().get();
                    if (value >= 0.0) {
                        lowest = Math.min(lowest, value);
                    }
                }
            }
			return Optional.of(lowest);
		}
		return Optional.empty();
	}

	public Optional<Double> getTonerPercent(final TonerColor color) {
		final Optional<TonerLevel> level = getTonerLevel(color);
		if (level.isPresent()) {
			return level.get().getPercent();
		}
		return Optional.empty();
	}

    public Optional<TonerLevel.TonerLevelError> getError(final TonerColor color) {
        final Optional<TonerLevel> level = getTonerLevel(color);
        if (level.isPresent()) {
            return level.get().getError();
        }
        return Optional.empty();
		}

	public Optional<TonerLevel> getTonerLevel(final TonerColor color) {
		return Optional.ofNullable(tonerLevels.get(color));
	}

    public void removeTonerLevel(final TonerColor color) {
        tonerLevels.remove(color);
    }

    public void setTonerPercent(final TonerColor color, final double percent) {
		// A negative percentage is kept as a LEVEL_UNKNOWN error rather than dropped, so -1.0
		// still leaves an entry for the colour.
		if (percent < 0) {
			tonerLevels.put(color, new TonerLevel(TonerLevel.TonerLevelError.LEVEL_UNKNOWN));
		} else {
			tonerLevels.put(color, new TonerLevel(percent));
		}
    }

    public void setTonerLevelError(final TonerColor color, final TonerLevel.TonerLevelError error) {
        tonerLevels.put(color, new TonerLevel(error));
    }

    public void setTonerLevel(final TonerColor color, final TonerLevel level) {
        // Copies the percentage or error into a fresh TonerLevel, so later changes to the passed
        // object do not reach this map; a level with neither removes the colour.
        if (level.hasPercent()) {
			setTonerPercent(color, level.getPercent().get());
        } else if (level.hasError()) {
            setTonerLevelError(color, level.getError().get());
        } else {
            removeTonerLevel(color);
        }
    }

    public TonerStatus getTonerStatus(final double veryLowThreshold, final double lowThreshold) {
        if (!hasTonerLevelPercentages()) {
            return TonerStatus.UNKNOWN;
        }
        // Judged by the single lowest percentage across colours; errors on other colours do not
        // affect the result.
        return getTonerStatusForTonerLevel(veryLowThreshold, lowThreshold, new TonerLevel(getLowestTonerValue().get()));
    }

    public TonerStatus getTonerStatusForColor(final double veryLowThreshold, final double lowThreshold, final TonerColor tonerColor) {
        // A colour with no entry gets an empty level, which yields UNKNOWN.
        final TonerLevel level = getTonerLevel(tonerColor).orElse(new TonerLevel());
        return getTonerStatusForTonerLevel(veryLowThreshold, lowThreshold, level);
    }

    /**
     * Static so callers can rate a level not held by any TonerInformation; an error or an empty
     * level always gives UNKNOWN.
     */
    public static TonerStatus getTonerStatusForTonerLevel(final double veryLowThreshold, final double lowThreshold, final TonerLevel tonerLevel) {
        if (!tonerLevel.hasTonerLevelInfo() || tonerLevel.hasError()) {
            return TonerStatus.UNKNOWN;
        }
        final double tonerLevelPercent = tonerLevel.getPercent().get();
        // Both comparisons are strict. With thresholds 0.05 and 0.2, a level of 0.05 gives Low,
        // 0.2 gives OK and 0.04 gives VeryLow.
        if (tonerLevelPercent < veryLowThreshold) {
            return TonerStatus.VeryLow;
        } else if (tonerLevelPercent < lowThreshold) {
            return TonerStatus.Low;
        }
        return TonerStatus.OK;
    }

    public String getTonerLevelText(final Locale locale) {
        if (!hasTonerInfo()) {
            return Messages.getString(getClass(), "TonerInformation.NO_TONER_INFORMATION");
        }
		final StringBuilder sb = new StringBuilder();
        // Walks colours in declaration order and joins the text of each present entry with ", ",
        // so the output order does not depend on insertion order.
        for (final TonerColor color : TonerColor.values()) {
            final Optional<TonerLevel> level = getTonerLevel(color);
			if (level.isPresent()) {
                if (sb.length() > 0) {
					sb.append(", ");
                }
				sb.append(getTonerLevelText(locale, color));
            }
        }
        return sb.toString();
    }

    public String getTonerLevelText(final Locale locale, final TonerColor color) {
		final Optional<TonerLevel> level = getTonerLevel(color);
		if (level.isPresent()) {
			return color.getDisplayColorName(locale) + ": " + level.get().getDescription(locale);
        }
		return "";
    }

    public final Date getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public String toString() {
        return ObjectUtils.createToStringBuilder(this)
                .append("lastUpdated", lastUpdated)
                .append("tonerLevels", tonerLevels)
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        final TonerInformation that = (TonerInformation) o;
        // Only the toner levels are compared and lastUpdated is ignored, so two snapshots with
        // equal levels but different times are equal; hashCode follows the same rule.
        return Objects.equals(tonerLevels, that.tonerLevels);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tonerLevels);
    }
}
