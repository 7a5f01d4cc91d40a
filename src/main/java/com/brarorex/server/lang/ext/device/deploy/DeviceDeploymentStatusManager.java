/*
 * Deployment status for devices deployed directly, built from a deploying flag and the last error
 * set by the caller.
 */
package com.brarorex.server.lang.ext.device.deploy;

public class DeviceDeploymentStatusManager extends DeploymentStatusManager {

	private boolean isDeploying = false;
	private String error = null;

	public boolean isDeploying() {
		return isDeploying;
	}

	public void setDeploying(boolean deploying) {
		isDeploying = deploying;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * The checks run in order: an unstaged device reports success even when isDeploying is true,
	 * and an active deploy reports ATTEMPTING_TO_DEPLOY and hides any stored error. The stored
	 * error persists until setError(null) is called.
	 */
	public DeviceDeploymentStatus createDeploymentStatus() {
		if (!isDeviceStaged()) {
			return new DeviceDeploymentStatus(DeploymentStatusEnum.DEPLOYED_SUCCESSFULLY);
		}
		if (isDeploying) {
			return new DeviceDeploymentStatus(DeploymentStatusEnum.ATTEMPTING_TO_DEPLOY);
		}
		if (error != null) {
			return new DeviceDeploymentStatus(DeploymentStatusEnum.STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, error);
		}
		return new DeviceDeploymentStatus(DeploymentStatusEnum.STAGED);
	}
}
