/*
 * Describes one numbered price line by paper size, grayscale and duplex, and converts it to and
 * from a comma-separated config value of the form size,grayscale,duplex. The config constructor
 * first applies the defaults of the one-argument constructor. loadFromConfigLine then overwrites
 * only the fields present in the value, so missing trailing fields keep those defaults.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;
import biz.brarorex.pcng.util.StringDataUtils;

import com.brarorex.server.lang.PaperSizeEnum;

import java.util.Locale;

import javax.annotation.Nonnull;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class DevicePriceLine {

	private int _lineNumber;

	private PaperSizeEnum _paperSize;
	private boolean _grayScale;
	private boolean _duplex;

	public DevicePriceLine(int lineNumber) {
		try {
			// Picks Letter when the default locale's country is the US, Canada or Mexico, and A4
			// otherwise or when reading the locale throws.
			String countryCode = Locale.getDefault().getCountry();
			if ("us".equalsIgnoreCase(countryCode)
					|| "ca".equalsIgnoreCase(countryCode)
					|| "mx".equalsIgnoreCase(countryCode)) {

				_paperSize = PaperSizeEnum.LETTER;
			} else
				_paperSize = PaperSizeEnum.A4;
		} catch (Exception e) {
			_paperSize = PaperSizeEnum.A4;
		}

		_grayScale = true;
		_duplex = false;

		_lineNumber = lineNumber;
	}

	public DevicePriceLine(int lineNumber, PaperSizeEnum paperSize,
			boolean grayScale, boolean duplex) {

		_lineNumber = lineNumber;

		_paperSize = paperSize;
		_grayScale = grayScale;
		_duplex = duplex;
	}

	public DevicePriceLine(int lineNumber, String configValue) {
		this(lineNumber);

		loadFromConfigLine(configValue);
	}

	public void loadFromConfigLine(@Nonnull String configValue) {
		// Splits on commas together with any whitespace around them, so "A4 , false" yields two
		// values. A size that getEnum maps to null falls back to Letter rather than to the locale
		// default.
		String[] values = configValue.split("\\s*,\\s*");

		if (values.length > 0) {
			PaperSizeEnum size = PaperSizeEnum.getEnum(values[0]);
			if (size == null) {
				size = PaperSizeEnum.LETTER;
			}
			setPaperSize(size);
		}
		if (values.length > 1) {
			this.setGrayScale(StringDataUtils.stringToBoolean(values[1], true));
		}
		if (values.length > 2) {
			this.setDuplex(StringDataUtils.stringToBoolean(values[2], false));
		}
	}

	public String saveToConfigLine() {
		StringBuilder sb = new StringBuilder();

		PaperSizeEnum size = getPaperSize();
		// A null size is saved as Letter, so the output always has three comma-separated fields
		// that loadFromConfigLine can read back.
		if (size == null) {
			size = PaperSizeEnum.LETTER;
		}
		sb.append(size.getName()).append(',');
		sb.append(StringDataUtils.booleanToString(this.isGrayScale()))
				.append(',');
		sb.append(StringDataUtils.booleanToString(this.isDuplex()));

		return sb.toString();
	}

	public boolean isDuplex() {
		return _duplex;
	}

	public void setDuplex(boolean duplex) {
		_duplex = duplex;
	}

	public boolean isGrayScale() {
		return _grayScale;
	}

	public void setGrayScale(boolean grayScale) {
		_grayScale = grayScale;
	}

	public PaperSizeEnum getPaperSize() {
		return _paperSize;
	}

	public void setPaperSize(PaperSizeEnum paperSize) {
		_paperSize = paperSize;
	}

	public int getLineNumber() {
		return _lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this._lineNumber = lineNumber;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this,
				ObjectUtils.TO_STRING_STYLE);
	}
}
