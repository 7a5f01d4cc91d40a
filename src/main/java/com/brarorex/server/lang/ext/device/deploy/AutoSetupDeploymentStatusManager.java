/*
 * Deployment status for devices set up by an auto-setup task, built from whichever of a task id or
 * a creation error was last recorded.
 */
package com.brarorex.server.lang.ext.device.deploy;

public class AutoSetupDeploymentStatusManager extends DeploymentStatusManager {

	private String latestAutoSetupTaskId;
	private String autoSetupCreationError;

	public void setLatestAutoSetupTaskId(String taskId) {
		latestAutoSetupTaskId = taskId;
	}

	public void setAutoSetupCreationError(String err) {
		autoSetupCreationError = err;
	}

	/**
	 * A device that is not staged reports success. A staged device with a task id asks the device
	 * API for that task's status, even if an error is also set. With only an error, it reports
	 * staged with errors. With neither, it reports plain STAGED.
	 */
	@Override
	public DeviceDeploymentStatus createDeploymentStatus() {
		if (isDeviceStaged()) {
			if (latestAutoSetupTaskId != null) {
				return deviceAPI.getDeploymentStatusOfAutoSetupTask(latestAutoSetupTaskId);
			} else if (autoSetupCreationError != null) {
				return new DeviceDeploymentStatus(DeploymentStatusEnum.STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT,
					autoSetupCreationError);
			} else {
				return new DeviceDeploymentStatus(DeploymentStatusEnum.STAGED);
			}
		} else {
			return new DeviceDeploymentStatus(DeploymentStatusEnum.DEPLOYED_SUCCESSFULLY);
		}
	}

}
