package com.brarorex.server.lang.ext.device;

/**
 * How the user is authenticated at the device.
 */
public enum DeviceAuthMode {

	/**
	 * Username and password.
	 */
	UsernameAndPassword,

	/**
	 * Identity number and PIN.
	 */
	IdentityNoAndPIN,

	/**
	 * Card number and PIN.
	 */
	CardNoAndPIN,

	/**
	 * Automatic login without user credentials.
	 */
	AutoLogin;

}
