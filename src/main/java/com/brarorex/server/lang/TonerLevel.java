/*
 * Holds one toner reading as either a fraction between 0.0 and 1.0 or a TonerLevelError, never
 * both, because each setter clears the other field; a reading may also hold neither. Errors can be
 * rebuilt from their readable names, which TonerInformation writes to and reads from printer
 * attributes.
 */
package com.brarorex.server.lang;

import biz.brarorex.pcng.util.Formatter;
import biz.brarorex.pcng.util.Messages;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

public class TonerLevel {
	public enum TonerLevelError {
		LEVEL_UNKNOWN("toner level unknown"),
		LEVEL_SOME_TONER("some toner available"),
		CAPACITY_UNKNOWN("toner capacity unknown");

		/**
		 * Readable text used by toString and for saving; the String constructor matches it
		 * exactly, case included.
		 */
		private final String name;

		TonerLevelError(final String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public String getDescription(final Locale locale) {
			return Messages.getString(getClass(), locale, "TonerLevelError." + this.name());
		}

		@Override
		public String toString() {
			return getName();
		}
	}

	/** percent: 0.0 - 1.0; a negative value leaves it empty */
	private Optional<Double> percent = Optional.empty();
	private Optional<TonerLevelError> error = Optional.empty();

	public TonerLevel() {
	}

	public TonerLevel(final Double percent) {
		setPercent(percent);
	}

	public TonerLevel(final String error) {
		// The argument must not be null. Only the exact readable name matches, so any other text,
		// such as the constant name "LEVEL_UNKNOWN", becomes LEVEL_UNKNOWN.
		if (error.equals(TonerLevelError.CAPACITY_UNKNOWN.getName())) {
			setError(TonerLevelError.CAPACITY_UNKNOWN);
		} else if (error.equals(TonerLevelError.LEVEL_UNKNOWN.getName())) {
			setError(TonerLevelError.LEVEL_UNKNOWN);
		} else if (error.equals(TonerLevelError.LEVEL_SOME_TONER.getName())) {
			setError(TonerLevelError.LEVEL_SOME_TONER);
		} else {
			setError(TonerLevelError.LEVEL_UNKNOWN);
			this.percent = Optional.empty();
		}
	}

	public TonerLevel(final TonerLevelError error) {
		setError(error);
	}

	public Optional<Double> getPercent() {
		return percent;
	}

	public void setPercent(final Double percent) {
		this.error = Optional.empty();
		// The argument must not be null, since the comparison unboxes it. Values above 1.0 are
		// capped, so 1.3 stores 1.0; a negative value leaves the level with neither a percent nor
		// an error.
		if (percent >= 0) {
			this.percent = Optional.of(Math.min(1.0, percent));
		} else {
			this.percent = Optional.empty();
		}
	}

	public boolean hasPercent() {
		return percent.isPresent();
	}

	public Optional<TonerLevelError> getError() {
		return error;
	}

	public void setError(final TonerLevelError error) {
		this.percent = Optional.empty();
		// Optional.of requires a non-null error.
		this.error = Optional.of(error);
	}

	public boolean hasError() {
		return error.isPresent();
	}

	public boolean hasTonerLevelInfo() {
		return hasPercent() || hasError();
	}

	public String getDescription(final Locale locale) {
		// An error takes precedence, and an empty level gives an empty string.
		if (hasError()) {
			return getError().get().getDescription(locale);
		}
		if (hasPercent()) {
			return Formatter.formatPercentage(getPercent().get(), 0, locale);
		}
		return "";
	}

	@Override
	public String toString() {
		if (hasError()) {
			return getError().get().toString();
		}
		if (hasPercent()) {
			return getPercent().get().toString();
		}
		return "";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final TonerLevel that = (TonerLevel) o;
		return Objects.equals(getPercent(), that.getPercent()) &&
				Objects.equals(getError(), that.getError());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getPercent(), getError());
	}
}
