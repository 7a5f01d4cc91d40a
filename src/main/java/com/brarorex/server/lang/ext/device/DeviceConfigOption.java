/*
 * Holds one device config key with its copy and propagate flags, in the same shape as
 * CommonConfigOption but created at runtime. The propagate flag is stored inverted, and
 * getDeviceTypes returns the live, initially empty set.
 */
package com.brarorex.server.lang.ext.device;

import java.util.HashSet;
import java.util.Set;

public class DeviceConfigOption implements ExtDeviceConfigOption {

	private final String key;
	private final boolean safeToCopy;
	private final boolean nonPropagate;
	private final Set<String> deviceTypes;
	
	public DeviceConfigOption(String key, boolean safeToCopy, boolean safeToPropagate) {
		this.key = key;
		this.safeToCopy = safeToCopy;
		this.nonPropagate = !safeToPropagate;
		this.deviceTypes = new HashSet<> ();
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public boolean isSafeToCopy() {
		return safeToCopy;
	}
	
	@Override
	public boolean isNonPropagate() {
		return nonPropagate;
	}

	@Override
	public Set<String> getDeviceTypes () {
		return deviceTypes;
	}
	
}
