package com.brarorex.server.lang.ext.device;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * Description of a device. Some general information
 * common to all devices.
 */
public interface DeviceDefinition {
	
	long getDeviceId();

    Set<ExtDeviceFunction> getFunctions();

	boolean isEnabled();
	
	boolean isDeleted();
	
	String getDisplayName();

	String getUniqueName();
		
	/**
	 * May be null, so callers must handle a device with no slave server UUID.
	 */
	@Nullable
	String getSlaveServerUuid();
	
	String getHostName();
	
	/** 
	 * Display name of the device type.
	 * 
	 * @return
	 */
	String getDeviceTypeDisplayName();
	
	/**
	 * The device type.
	 * 
	 * @return
	 */
	String getDeviceTypeType();

}
