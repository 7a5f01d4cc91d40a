package com.brarorex.server.lang.ext.device;

import com.brarorex.server.lang.ext.device.deploy.DeviceDeploymentStatus;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Exposes a limited amount of detail about the health status of a device that
 * is known to the server.
 */
public interface DeviceStatus {
	
	/**
	 * @return whether the device is active.
	 */
	boolean isActive();

	/**
	 * @return whether or not this device has detailed status info
	 */
	boolean hasDetailedStatus();

	/**
	 * Get a short status string.
	 * 
	 * @param locale
	 * @return text to display below the status icon
	 */
	String getShortDisplayString(Locale locale);

	/**
	 * Get the status along with the error details if an error exists.
	 * 
	 * @param locale
	 * @return text to display below the status icon
	 */
	String getDisplayStringWithDetails(Locale locale);

	/**
	 * @param locale
	 * @param prevLineInfo
	 * @return the status along with its details
	 */
	String getDisplayStringWithDetails(Locale locale, String prevLineInfo);

	/**
	 * @param locale
	 * @return text to describe why a device is not licensed
	 */
	String getNotLicensedDescription(Locale locale);

	/**
	 * @return whether the device is in use
	 */
	boolean isInUse();

	/**
	 * @return whether the device is staged
	 */
	boolean isStaged();

	/**
	 * Returns the deployment status of this device.
	 * 
	 * @return object containing deployment error and status
	 */
	@Nullable
	DeviceDeploymentStatus getDeploymentStatus();

	/**
	 * Returns whether or not this device is in a started state
	 * 
	 * @return whether or not device is in a started state
	 */
	boolean isStarted();

	/**
	 * 
	 * @return an error description if the device is in an error state
	 */
	String getErrorDescription();

	/**
	 * @return a warning description if the device is in warning state
	 */
	String getWarningDescription();

	/**
	 * @return the status description
	 */
	String getStatusDescription();

	/**
	 * @return last status update time
	 */
	long getStatusUpdateTime();

	/**
	 * @return the status of the network card reader
	 */
	String getNetworkCardReaderStatus();
	
	/**
	 * Reports whether remote logging is on for this device.
	 */
	boolean isRemoteLogging();
	
}
