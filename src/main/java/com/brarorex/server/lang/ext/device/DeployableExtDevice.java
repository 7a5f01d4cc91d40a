package com.brarorex.server.lang.ext.device;

import com.brarorex.server.lang.ext.device.deploy.DeploymentStatusManager;
import com.brarorex.server.lang.ext.device.deploy.DeviceDeploymentStatusManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DeployableExtDevice extends ExtDevice {
    private static final Logger logger = LoggerFactory.getLogger(DeployableExtDevice.class);
    private DeviceDeploymentStatusManager deviceDeploymentStatusManager;

    public DeployableExtDevice() {
        super();
        
        // Created once here and never reassigned, so the getters never return null.
        deviceDeploymentStatusManager = new DeviceDeploymentStatusManager();
    }

    protected DeviceDeploymentStatusManager getDeviceDeploymentStatusManager() {
        return deviceDeploymentStatusManager;
    }

    @Override
    public DeploymentStatusManager getDeploymentStatusManager() {
        return deviceDeploymentStatusManager;
    }

    /**
     * Whether the device is currently being deployed.
     */
    public boolean isDeploying() {
        return getDeviceDeploymentStatusManager().isDeploying();
    }

    /**
     * Staged but not deploying.
     * 
     * @return should be in a state of waiting for deployment
     */
    public boolean shouldEnterStagingWait() {
        return isDeviceStaged() && !isDeploying();
    }

    /**
     * Not stopping, staged and not deploying.
     * 
     * @return boolean
     */
    public boolean shouldRemainStaged() {
        // Unlike shouldEnterStagingWait, a pending stop request ends staging.
        return !isStopRequested() && isDeviceStaged() && !isDeploying();
    }

    /**
     * Called once setup is successful. Clears the deploying flag, the error
     * and the "staged" state, then notifies the deployment status.
     */
    public void completeSuccessfulSetup() {
        // The error is cleared before notifying, so the success notification carries no stale
        // error.
        getDeviceDeploymentStatusManager().setDeploying(false);
        getDeviceDeploymentStatusManager().setError(null);

        setDeviceStaged(false);

        notifyDeploymentStatus();
    }

    /**
     * If deploying, records the error and ends the deployment. Without a
     * message the device status error is used, otherwise an empty string.
     * 
     * @param errMsg
     */
    public void updateDeploymentErrorMessage(String errMsg) {

        // Does nothing when no deployment is in progress.
        if (isDeploying()) {

            // Fall back to the error of the device status
            DeviceStatus deviceStatus = getDeviceAPI().getDeviceStatus(
                    getDeviceId());
            String deviceStatusErrMsg = deviceStatus.getErrorDescription();

            // Precedence is the given message, then the device status error, then an empty string,
            // so the recorded error is never null here.
            getDeviceDeploymentStatusManager().setError(
                    errMsg != null ? errMsg
                            : deviceStatusErrMsg != null ? deviceStatusErrMsg
                                    : "");
            getDeviceDeploymentStatusManager().setDeploying(false);

            notifyDeploymentStatus();
        }
    }

    @Override
    public boolean isDeployable() {
        return true;
    }

    @Override
    public void deploy() {

        logger.debug("Deploying device {}.", getDeviceId());

        // Deploying is set before the notification so listeners see the deployment in progress
        // before the configuration change is triggered.
        getDeviceDeploymentStatusManager().setDeploying(true);
        notifyDeploymentStatus();

        deviceConfigurationChanged();
    }
}
