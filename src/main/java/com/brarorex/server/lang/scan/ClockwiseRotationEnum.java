/*
 * Clockwise scan rotations as commons-lang Enum constants whose names are NONE or a degree count.
 * convertToInt parses that name, so _270 gives 270. getMappingKey supplies this setting's fixed
 * key string.
 */
package com.brarorex.server.lang.scan;

import java.util.List;

import org.apache.commons.lang.enums.Enum;

public class ClockwiseRotationEnum extends Enum {

	public static final ClockwiseRotationEnum NONE = new ClockwiseRotationEnum("NONE");
	public static final ClockwiseRotationEnum _90 = new ClockwiseRotationEnum("90");
	public static final ClockwiseRotationEnum _180 = new ClockwiseRotationEnum("180");
	public static final ClockwiseRotationEnum _270 = new ClockwiseRotationEnum("270");

	private static final long serialVersionUID = 1L;

	protected ClockwiseRotationEnum(String value) {
		super(value);
	}

	public static String getMappingKey() {
		return "scan-clockwise-rotation";
	}

	/**
	 * The cast is unchecked because commons-lang returns a raw List holding the constants in
	 * declaration order.
	 */
	@SuppressWarnings("unchecked")
	public static List<ClockwiseRotationEnum> getEnumList() {
		return Enum.getEnumList(ClockwiseRotationEnum.class);
	}

	/**
	 * @return rotation as an integer if it is not {@link #NONE}
	 * @throws IllegalStateException if called when {@link #NONE}
	 */
	public int convertToInt() {
		// NONE is tested first because parsing its name would throw NumberFormatException; callers
		// get an IllegalStateException instead, and can call isNone beforehand to avoid it.
		if (!isNone()) return Integer.parseInt(getName());
		throw new IllegalStateException("No rotation exists");
	}

	/**
	 * Commons-lang returns null when no constant has this name.
	 */
	public static ClockwiseRotationEnum getEnum(String name) {
		return (ClockwiseRotationEnum) Enum.getEnum(ClockwiseRotationEnum.class, name);
	}

	public boolean isNone() {
		return NONE.equals(this);
	}
}
