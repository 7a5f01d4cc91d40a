package com.brarorex.server.lang.ext.device;

public interface Device {

	public static final long MIN_VALID_DEVICE_ID = 1L;
	public static final long INVALID_DEVICE_ID = -1L;

	static boolean isValidDeviceId(Long deviceId) {
		// The null check comes first to avoid unboxing null. Zero and INVALID_DEVICE_ID (-1) are
		// both invalid.
		return (deviceId != null) && (deviceId >= MIN_VALID_DEVICE_ID);
	}

	/**
	 * The deviceId of the device.
	 * 
	 * @return The deviceId of the device.
	 */
	long getDeviceId();

	/**
	 * The user definable device name.
	 * 
	 * @return The display friendly name for the device.
	 */
	String getDeviceName();

	/**
	 * @return The device server name.
	 */
	String getDeviceServerName();

	/**
	 * @return The full name of the device.
	 */
	String getFullDeviceName();

	/**
	 * @return whether or not there are any registration errors
	 */
	boolean hasRegistrationError();
}
