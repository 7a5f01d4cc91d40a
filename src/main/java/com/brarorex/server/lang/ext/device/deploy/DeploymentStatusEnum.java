package com.brarorex.server.lang.ext.device.deploy;

public enum DeploymentStatusEnum {
	/**
	 * The device can be deployed to. We might have tried to deploy before - then
	 * there is an error message too
	 */
	STAGED("STAGED"),
	/**
	 * The server is sending a request to deploy the config from staged to deployed
	 * state on the device
	 */
	ATTEMPTING_TO_DEPLOY("ATTEMPTING_TO_DEPLOY"),
	/**
	 * The deploy request has been sent to the site server
	 */
	REQUESTED_SITE_SERVER_DEPLOY("REQUESTED_SITE_SERVER_DEPLOY"),
	/**
	 * The device was successfully deployed to
	 */
	DEPLOYED_SUCCESSFULLY("DEPLOYED_SUCCESSFULLY"),
	/**
	 * The device is staged, but we have tried deploying and got one or more errors
	 */
	STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT("STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT"),
	/**
	 * The device cannot be deployed to
	 */
	DEVICE_NOT_DEPLOYABLE("DEVICE_NOT_DEPLOYABLE"),
	/**
	 * We're waiting for Edune to notify what is happening with it
	 */
	WAITING_FOR_STATUS("WAITING_FOR_STATUS");

	/**
	 * Each name matches its constant name, so DeviceDeploymentStatus.toString() yields e.g.
	 * "STAGED".
	 */
	private final String name;

	private DeploymentStatusEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isRunning() {
		return ATTEMPTING_TO_DEPLOY.equals(this) || REQUESTED_SITE_SERVER_DEPLOY.equals(this);
	}

	/**
	 * STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT is both complete and staged, so it also counts
	 * as ready to be deployed again.
	 */
	public boolean isComplete() {
		return DEPLOYED_SUCCESSFULLY.equals(this) || DEVICE_NOT_DEPLOYABLE.equals(this)
			|| STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT.equals(this);
	}

	/**
	 * No status is both running and staged today, so the running check only matters if that
	 * changes.
	 */
	public boolean isReadyToBeDeployed() {
		return !isRunning() && isStaged();
	}

	/**
	 * Will be STAGED for deployment before we have tried to deploy, and
	 * STAGED_WITH_ERRORS if we have tried. The difference being if there was an
	 * error message to display on the device deployment page related to the last
	 * deployment attempt.
	 *
	 * @return true if the options are in/can be staged setup
	 */
	public boolean isStaged() {
		return STAGED.equals(this) || STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT.equals(this);
	}

	/**
	 * True for every other status, including running and waiting ones.
	 */
	public boolean isCanBeDeployed() {
		return !DEPLOYED_SUCCESSFULLY.equals(this) && !DEVICE_NOT_DEPLOYABLE.equals(this);
	}

	/**
	 * Is the device being deployed where we are waiting for updates from Edune
	 *
	 * @return true if we've requested a deployment, and we're expecting a call back
	 *         from Edune
	 */
	public boolean isWaitingForStatus() {
		return WAITING_FOR_STATUS.equals(this);
	}

	/**
	 * WAITING_FOR_STATUS is not running but still needs updates, so both checks are required.
	 */
	public boolean getUpdateNeeded() {
		return isRunning() || isWaitingForStatus();
	}
}
