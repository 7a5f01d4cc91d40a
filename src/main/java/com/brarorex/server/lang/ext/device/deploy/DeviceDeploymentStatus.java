/*
 * Pairs a deployment state with an optional error message and exposes the state's checks, such as
 * running, complete and staged, as getters. Every check delegates to DeploymentStatusEnum, so a
 * null status makes them throw NullPointerException.
 */
package com.brarorex.server.lang.ext.device.deploy;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson-mapped and Serializable. Both fields are final with no setters. The derived is* values
 * are written too, and ignored when read back.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceDeploymentStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private final DeploymentStatusEnum status;
	private final String error;

	/**
	 * Default constructor, used for deserialization.
	 */
	public DeviceDeploymentStatus() {
		// With no data, the status defaults to DEVICE_NOT_DEPLOYABLE with no error, so an object
		// read without a status field counts as complete and not deployable.
		this.status = DeploymentStatusEnum.DEVICE_NOT_DEPLOYABLE;
		this.error = null;
	}

	public DeviceDeploymentStatus(DeploymentStatusEnum status) {
		this(status, null);
	}

	public DeviceDeploymentStatus(DeploymentStatusEnum status, String error) {
		this.status = status;
		this.error = error;
	}

	public boolean isRunning() {
		return status.isRunning();
	}

	public boolean isComplete() {
		return status.isComplete();
	}

	public String getError() {
		return error;
	}

	public boolean isReadyToBeDeployed() {
		return status.isReadyToBeDeployed();
	}

	public boolean isStaged() {
		return status.isStaged();
	}

	public boolean isCanBeDeployed() {
		return status.isCanBeDeployed();
	}

	public boolean isWaitingForStatus() {
		return status.isWaitingForStatus();
	}

	public boolean isUpdateNeeded() {
		return status.getUpdateNeeded();
	}

	public DeploymentStatusEnum getStatus() {
		return status;
	}

	@Override
	public String toString() {
		// Returns only the state's name; the error text does not appear.
		return status.getName();
	}
}
