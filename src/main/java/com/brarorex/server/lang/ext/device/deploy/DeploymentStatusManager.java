/*
 * Base for objects that work out and report a device's deployment status. The device id and API
 * are set through setters and must both be non-null before isDeviceStaged or
 * notifyDeploymentStatus runs. notifyDeploymentStatus asks the subclass to build a status and
 * hands it to the API.
 */
package com.brarorex.server.lang.ext.device.deploy;

import com.google.common.base.Preconditions;
import com.brarorex.server.lang.ext.device.ExtDeviceAPI;

public abstract class DeploymentStatusManager {
	protected Long deviceId;
	protected ExtDeviceAPI deviceAPI;

	public void setDeviceAPI(ExtDeviceAPI deviceAPI) {
		this.deviceAPI = deviceAPI;
	}

	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}

	public final boolean isDeviceStaged() {
		validate();
		return deviceAPI.isDeviceStaged(deviceId);
	}

	public abstract DeviceDeploymentStatus createDeploymentStatus();

	/**
	 * Preconditions.checkNotNull throws NullPointerException with the given message, so a missing
	 * setter call fails here rather than inside the API.
	 */
	private void validate() {
		Preconditions.checkNotNull(deviceId, "deviceId is null.");
		Preconditions.checkNotNull(deviceAPI, "deviceAPI is null.");
	}

	public void notifyDeploymentStatus() {
		validate();
		// createDeploymentStatus calls isDeviceStaged in both subclasses, so each notification
		// queries the API at least twice.
		deviceAPI.setDeviceDeploymentStatus(deviceId, createDeploymentStatus());
	}
}
