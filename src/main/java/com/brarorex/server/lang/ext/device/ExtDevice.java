package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;
import biz.brarorex.pcng.util.RandomTime;

import com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum;
import com.brarorex.server.lang.ext.device.deploy.DeploymentStatusManager;
import com.brarorex.server.lang.ext.device.deploy.DeviceDeploymentStatus;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base class for all external devices.
 */
public abstract class ExtDevice implements Device {

	private static final Logger logger = LoggerFactory.getLogger(ExtDevice.class);

	/** The unique device id. */
	private long _deviceId;

	/** The server name of the device (part of the full device name) */
	private String _deviceServerName;

	/** The device name (part of the full device name) */
	private String _deviceName;

	/** API the device can use to obtain information from the higher layers */
	private ExtDeviceAPI _deviceAPI;

	/**
	 * Flag - volatile as it is set and read by different threads.
	 */
	private volatile boolean _stopRequested;

	/**
	 * Lock object used to abort sleeps.
	 */
	private final Object _interruptSleepLock = new Object();

	/**
	 * Read and verify the device configuration.
	 */
	public abstract void readAndVerifyConfiguration();

	/**
	 * The main method of the device.
	 */
	public abstract void execute();
	
	
	/**
	 * Indicate that the device is required to stop.
	 *
	 * @param isBeingDeleted whether the device is being deleted
	 */
	public abstract void requestStop(boolean isBeingDeleted);

	
	/**
	 * Called on device configuration change.
	 */
	public abstract void deviceConfigurationChanged();
	
	/**
	 * A user has logged in. Does nothing by default.
	 * 
	 * @param userName the user name
	 */
	public void userLoggedIn(String userName) {
	}

	/**
	 * A user has logged out. Does nothing by default.
	 */
	public void userLoggedOut() {
	}

	/**
	 * The device has been registered. Does nothing by default.
	 */
	public void deviceRegistered(String deviceIpAddr) {
	}

	
	/**
	 * Whether the device has a registration error.
	 * 
	 * @return false by default
	 */
	@Override
	public boolean hasRegistrationError() {
		return false;
	}

	/**
	 * The full device name (server name + "\\" + device name).
	 * 
	 * @return the full device name
	 */
	@Override
	public String getFullDeviceName() {
		// Server "srv" and device "dev" give srv\dev, since the Java literal is a single
		// backslash. An unset part shows as null.
		return _deviceServerName + "\\" + _deviceName;
	}

	/**
	 * A network card has been read. The default implementation logs what it
	 * receives via debug and ignores it.
	 * 
	 * @param cardNo
	 *            the card number read
	 */
	public void networkCardRead(String cardNo) {
		logger.debug("Not implemented, ignoring card read: {}", cardNo);
	}

	/**
	 * Is the device enabled?
	 * 
	 * @return true if the device is enabled, false otherwise
	 */
	public final boolean isDeviceEnabled() {
		return getDeviceAPI().isDeviceEnabled(getDeviceId());
	}

	/**
	 * Is the device staged?
	 * 
	 * @return true if the device is staged, false otherwise
	 */
	public final boolean isDeviceStaged() {
		return getDeviceAPI().isDeviceStaged(getDeviceId());
	}

	/**
	 * Sets whether the device is staged.
	 * 
	 * @param deviceStaged
	 *            the deviceStaged
	 */
	public void setDeviceStaged(boolean deviceStaged) {
		getDeviceAPI().setDeviceStaged(getDeviceId(), deviceStaged);
	}    

	/**
	 * Communicate the current deployment status of the device, on-demand.
	 * 
	 * Note: the class must also override getDeploymentStatusManager for this method to do anything.
	 * 
	 * @see #getDeploymentStatusManager()
	 */
	public final void notifyDeploymentStatus() {
		// Subclasses without a manager return null, which makes this a no-op.
		if (getDeploymentStatusManager() != null) {
			getDeploymentStatusManager().notifyDeploymentStatus();
		}		
	}

	/**
	 * Returns the deployment status manager, or null if there is none.
	 * 
	 * @return the deployment status manager
	 */
	public DeploymentStatusManager getDeploymentStatusManager() {
		return null;
	}
	
	/**
	 * Whether the device is configured to be deployed.
	 * 
	 * @return true if the device is configured to be deployed.
	 */
	public boolean isDeployable() {
		return false;
	}

	/**
	 * Deploy the device. Does nothing by default.
	 */
	public void deploy() {
	}

	public DeviceDeploymentStatus getDeploymentStatus() {

		// Without a manager the device cannot report deployment, so a fixed not-deployable status
		// is returned.
		if (getDeploymentStatusManager()==null) {
			return new DeviceDeploymentStatus(DeploymentStatusEnum.DEVICE_NOT_DEPLOYABLE);
		} else {
			return getDeploymentStatusManager().createDeploymentStatus();
		}
	}
	
	public final void sleep(long millis) {
		sleep(Duration.ofMillis(millis));
	}
	
	/**
	 * Sleep for a specified duration. Also checks if the device should stop,
	 * in a thread safe way.
	 *
	 * @param duration the duration to sleep
	 */
	public final void sleep(Duration duration) {
		// Synchronised so that a notify from interruptSleep is not missed
		// between entering this method and starting the wait.
		synchronized (_interruptSleepLock) {

			// Skipped for a zero duration because wait(0) would block until notified rather than
			// return at once, and skipped once a stop is requested, since its notify may have come
			// before this wait. The part under 1 ms goes in as nanos, so a duration under 1 ms waits
			// about 1 ms instead of becoming wait(0). A negative duration must not be passed, since
			// wait rejects negative timeouts.
			if (!duration.isZero() && !isStopRequested()) {
				try {
					// this wait will be broken by the lock being notified
					_interruptSleepLock.wait(duration.toMillis(), duration.toNanosPart() % 1_000_000);
				} catch (InterruptedException e) {
					// preserve thread interruption
					Thread.currentThread().interrupt();
				}
			}

			// Checked after the wait, so sleep(Duration.ZERO) works as a bare stop check. A wake
			// from interruptSleep or a thread interrupt ends in this exception once the flag is
			// set; otherwise the method just returns.
			if (isStopRequested()) {
				throw new ExtDeviceStopRequestedException("Device requested to stop.");
			}
		}
	}

	/**
	 * The random duration is cut to whole milliseconds before sleeping, and the same stop rules
	 * then apply.
	 */
	protected final void sleepBetween(Duration fromDuration, Duration toDuration) {
		var random = RandomTime.durationBetween(fromDuration, toDuration);
		logger.debug("Sleep between {} and {} => {}", fromDuration, toDuration, random);
		sleep(random.toMillis());
	}

	/**
	 * "Interrupt" the sleep of the device thread.
	 */
	protected final void interruptSleep() {
		// notifyAll must hold the monitor; it wakes every thread waiting in sleep, not just the
		// device thread.
		synchronized (_interruptSleepLock) { // this will break the wait() in sleep
			_interruptSleepLock.notifyAll();
		}
	}

	/**
	 * Check to see if stop has been requested.
	 * 
	 * @return true if the device has been requested to stop.
	 * @see #setStopRequested(boolean)
	 */
	public boolean isStopRequested() {
		return _stopRequested;
	}

	/**
	 * Set the indicator that the device should stop.
	 * 
	 * @param stopRequested
	 *            true if stop is requested
	 * @see #isStopRequested()
	 */
	public final void setStopRequested(boolean stopRequested) {
		_stopRequested = stopRequested;
	}

	/**
	 * Signal that the device should stop, and interrupt its sleep.
	 *
	 * @param isBeingDeleted whether the device is being deleted
	 */
	public final void signalStopRequested(boolean isBeingDeleted) {
		// Order matters: the flag is set before the sleeper is woken, so the woken sleep sees it
		// and throws. If it were woken first, it could return normally and carry on.
		setStopRequested(true);
		requestStop(isBeingDeleted);
		interruptSleep();
	}   

	public final ExtDeviceAPI getDeviceAPI() {
		return _deviceAPI;
	}

	public final void setDeviceAPI(ExtDeviceAPI deviceAPI) {
		_deviceAPI = deviceAPI;
		// Keeps the manager, if a subclass provides one, using the same API as the device.
		if (getDeploymentStatusManager() != null) {
			getDeploymentStatusManager().setDeviceAPI(deviceAPI);
		}		
	}

	@Override
	public final long getDeviceId() {
		return _deviceId;
	}

	public final void setDeviceId(long deviceId) {
		_deviceId = deviceId;
        if (getDeploymentStatusManager() != null) {
            getDeploymentStatusManager().setDeviceId(deviceId);
        }
	}

	@Override
	public final String getDeviceName() {
		return _deviceName;
	}

	public final void setDeviceName(String deviceName) {
		_deviceName = deviceName;
	}

	@Override
	public final String getDeviceServerName() {
		return _deviceServerName;
	}

	public final void setDeviceServerName(String deviceServerName) {
		_deviceServerName = deviceServerName;
	}

	@Override
	public String toString() {
		// The server name is left out; getFullDeviceName gives the combined name.
		return ObjectUtils.createToStringBuilder(this).append("deviceId", _deviceId).append("name", _deviceName).toString();
	}

}
