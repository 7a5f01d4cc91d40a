/*
 * Scan color modes, COLOR, GRAYSCALE, BLACK_AND_WHITE and AUTO, as LocalizedEnum constants. Each
 * has a name lookup, a name-only toString and the fixed mapping key scan-color-mode.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

public class ColorModeEnum extends LocalizedEnum {

	private static final long serialVersionUID = 6965294146003138945L;

	public static final ColorModeEnum COLOR = new ColorModeEnum("COLOR");
	public static final ColorModeEnum GRAYSCALE = new ColorModeEnum("GRAYSCALE");
	public static final ColorModeEnum BLACK_AND_WHITE = new ColorModeEnum(
	    "BLACK_AND_WHITE");
	public static final ColorModeEnum AUTO = new ColorModeEnum("AUTO");

	/**
	 * The constructor is protected, so new modes can only come from this class or a subclass.
	 */
	protected ColorModeEnum(String name) {
		super(name);
	}

	public static ColorModeEnum getEnum(String name) {
		return (ColorModeEnum) LocalizedEnum.getEnum(ColorModeEnum.class, name);
	}

	public static List<ColorModeEnum> getEnumList() {
		return LocalizedEnum.getEnumList(ColorModeEnum.class);
	}

	public String toString() {
		return this.getName();
	}

	public static String getMappingKey() {
		return "scan-color-mode";
	}

	/**
	 * The color mode to use for fax scans.
	 *
	 * @return - GRAYSCALE.
	 */
    public static ColorModeEnum getFaxColor() {
		// Returns a fixed constant without taking any input, so every caller gets the same
		// GRAYSCALE mode.
		return ColorModeEnum.GRAYSCALE;
	}
}
