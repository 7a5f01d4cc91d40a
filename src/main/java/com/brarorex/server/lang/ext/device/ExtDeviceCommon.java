/*
 * Drives an external device from one worker loop. The execute method first resolves the server
 * address, then on each cycle waits while the device is staged. It registers the device when its
 * configuration changed, a prior attempt failed or re-registration was forced, and otherwise
 * probes it with a TCP connect. It then runs the periodic task and keeps the status activity time
 * fresh. Failures become status messages through the device API, followed by a wait. The three
 * registration flags are set by outside callers and by the loop, and together decide when
 * registration reruns. Subclasses supply host, port, periods, config keys and the registration
 * object.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ApplicationException;
import biz.brarorex.pcng.util.Messages;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.brarorex.server.lang.Exceptions;
import com.brarorex.server.lang.ext.device.registration.DeviceRegistration;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ExtDeviceCommon extends DeployableExtDevice {

  private static final Logger logger = LoggerFactory.getLogger(ExtDeviceCommon.class);
  private String serverNetworkAddress;
  /**
   * Starts true so the first pass of execute registers the device.
   */
  private boolean deviceConfigurationChanged = true;
  /**
   * Set after any failure caught in execute and cleared only after registerDevice returns, so
   * while set each cycle reruns registration.
   */
  private boolean errorDuringRegistration;
  private boolean forceDeviceReregistration = false;

  public static final String DEFAULT_VALUE_MARKER = "DEFAULT";
  public static final String GLOBAL_VALUE_MARKER = "GLOBAL";

  public static final String YES_VALUE_MARKER = "Y";
  public static final String NO_VALUE_MARKER = "N";
  public static final String NONE_VALUE_MARKER = "NONE";

  public static final String HTTP_SCHEME = "http";
  public static final String HTTPS_SCHEME = "https";

  /**
   * Thirty seconds, used as the connect timeout of the TCP status probe.
   */
  private static final int SOCKET_CONNECTION_TIMEOUT_MILLIS = 30 * 1000;
  /**
   * A database error makes the loop wait 5 × 60 × 1000 = 300000 ms.
   */
  private static final int DATABASE_CONNECTION_WAIT_TIME_MINUTES = 5;

  @Override
  public final void readAndVerifyConfiguration() {
    logger.debug("Reading and verifying configuration");

    if (isDeviceAdminRequired()) {
      verifyConfig("ext-device.admin.username",
          "Device administrator username has not yet been entered.");
      verifyConfig("ext-device.admin.password",
          "Device administrator password has not yet been entered.");
    }

    verifyConfig("system.hostname", "Device hostname has not yet been entered");

    readAndVerifyAdditionalConfiguration();
  }

  @Override
  public void execute() {
    // Called before the loop so the address is cached; this call retries every 15 seconds until an
    // address is found or a stop is requested.
    getServerNetworkAddress();
    while (!isStopRequested()) {
      // While staged, deployment status is reported and the thread sleeps five minutes per round;
      // a stop during that wait ends the loop.
      if (shouldEnterStagingWait()) {
        logger.debug("Device is staged, sleeping ...");
        while (shouldRemainStaged()) {
          notifyDeploymentStatus();
          sleep(Duration.of(5, ChronoUnit.MINUTES).toMillis());
        }

        if (isStopRequested()) {
          break;
        }
      }

      try {
        // Any one of the three flags reruns registration; otherwise only a connect probe runs and
        // sets idle or network-error status.
        if (isDeviceConfigurationChanged() || errorDuringRegistration
            || isForceDeviceReregistration()) {
          reconfigureDevice();

          // A skipped registration set nothing up, so the device stays staged.
          if (!isSkipRegisterDevice()) {
            logger.debug("Setup complete: {}", this);
            completeSuccessfulSetup();
          }
        } else {
          verifyDeviceStatusAndUpdateStatus();
        }

        // The returned value is the wait in milliseconds before the next cycle, which
        // keepDeviceStatusAlive spends.
        long taskFrequency = executePeriodicTask();

        // Keep device status alive.
        keepDeviceStatusAlive(taskFrequency);
      } catch (ExtDeviceStopRequestedException ok) {
        // Marks the registration as failed, so any later cycle registers again.
        flagErrorDuringRegistration(true, "Stop requested.");
      } catch (Exception ex) {
        // Matched by simple class name only, so a class with either name from any package takes
        // this branch.
        if (ex.getClass().getSimpleName().equals("CannotCreateTransactionException") || ex
            .getClass().getSimpleName().equals("GenericJDBCException")) {
          logger.error(
              "Database connection error. Waiting " + DATABASE_CONNECTION_WAIT_TIME_MINUTES
                  + " minutes before retrying. ", ex);
          flagErrorDuringRegistration(true, "Database connection error.");
          // The wait touches no database, since the connection just failed.
          waitAfterErrorWithoutDatabaseInteraction(
              DATABASE_CONNECTION_WAIT_TIME_MINUTES * 60 * 1000);
        } else {
          // Network, login and certificate failures get a specific status; anything else falls
          // back to a logged, generic unknown-error status.
          if (!updateStatusWithKnownException(ex)) {
            updateStatusWithUnknownException(ex);
          }
          flagErrorDuringRegistration(true, null);
          waitAfterError();
        }
      } catch (Throwable t) {
        logger.error(t.getMessage() + ", waiting before retrying.", t);
        flagErrorDuringRegistration(true, "Fatal error.");
        waitAfterError();
      }
    }
  }

  /**
   * Besides setting the flag, records the deployment error message; the generic failure branch
   * passes null here.
   */
  private void flagErrorDuringRegistration(boolean flagRegistrationError, String errorMessage) {
    this.errorDuringRegistration = flagRegistrationError;
    updateDeploymentErrorMessage(errorMessage);
  }

  /**
   * Only opens and closes a TCP connection to the device host and port; no connection within 30
   * seconds throws an IOException.
   */
  protected void verifyDeviceStatus() throws IOException {
    String hostname = getDeviceHostName();
    short port = getDevicePort();
    try (Socket socket = new Socket()) {
      socket.connect(new InetSocketAddress(hostname, port), SOCKET_CONNECTION_TIMEOUT_MILLIS);
    }
  }

  protected boolean isDeviceAdminRequired() {
    return true;
  }

  /**
   * If registerDevice throws, errorDuringRegistration keeps its value and the exception reaches
   * execute, so the success status is not written.
   */
  private void reconfigureDevice() throws Exception {
    logger.debug(
        "Re/registering device deviceId: {}, deviceConfigurationChanged: {}, errorDuringRegistration: {},  forceDeviceRegistration: {}",
        getDeviceId(), isDeviceConfigurationChanged(), errorDuringRegistration,
        isForceDeviceReregistration());
    updateDeviceRegistrationStartStatus();
    if (!isSkipRegisterDevice()) {
      while (isDeviceConfigurationChanged() || errorDuringRegistration
          || isForceDeviceReregistration()) {
        // Flags are cleared before the call, so a change signalled during registerDevice sets them
        // again and forces another pass.
        forceDeviceReregistration = false;
        deviceConfigurationChanged = false;
        registerDevice();
        // Cleared only after registerDevice returns, so a thrown exception leaves it set.
        errorDuringRegistration = false;
      }

      // updates status to a success state
      updateDeviceRegistrationSuccessStatus();
    } else {
      updateRegistrationSkippedStatus();
    }
  }

  /**
   * Any exception from the probe, including an unknown host, becomes a network-error status with a
   * retry time.
   */
  private void verifyDeviceStatusAndUpdateStatus() {
    try {
      verifyDeviceStatus();
      updateDeviceIdleStatus();
    } catch (Exception e) {
      updateStatusWithNetworkException(e);
    }
  }

  @Override
  public boolean hasRegistrationError() {
    return this.errorDuringRegistration;
  }

  @Override
  public void deviceConfigurationChanged() {
    this.deviceConfigurationChanged = true;
    readAndVerifyConfiguration();
    interruptSleep();
  }

  @Override
  public void requestStop(boolean isBeingDeleted) {
    // Staged devices skip unregistration, and a stop that is not a deletion never unregisters
    // either.
    if (isDeviceStaged()) {
      logger.debug("Device {} is staged, skipping un-registration.", getDeviceId());
      return;
    }

    if (isBeingDeleted) {
      // Checked exceptions from unregisterDevice are wrapped in ApplicationException; when run
      // synchronously it reaches the caller of requestStop.
      Runnable cleanup = () -> {
        try {
          unregisterDevice();
        } catch (Exception ex) {
          throw new ApplicationException(ex);
        }
      };

      // A single-thread executor runs the cleanup. shutdown lets that one task finish, then the
      // thread ends. A failure is logged by the thread's exception handler.
      if (isDeleteAsynchronous()) {
        ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder()
            .setNameFormat("ext-device-unregister-%d")
            .setUncaughtExceptionHandler((thread, ex) ->
                logger.error("Failed to unregister device {}", getDeviceId(), ex))
            .build());
        executor.execute(cleanup);
        executor.shutdown();
      } else {
        cleanup.run();
      }
    }
  }

  protected boolean isDeleteAsynchronous() {
    return true;
  }

  protected boolean isSkipRegisterDevice() {
    return false;
  }

  protected final void updateRegistrationSkippedStatus() {
    // Retry time is now plus the ping period in 12-hour form, e.g. 14:05:00 plus 60000 ms gives
    // "02:06:00 PM".
    String retryIn =
        formatTime(LocalDateTime.now().plus(getPeriodPingInMillis(), ChronoUnit.MILLIS),
            "hh:mm:ss a");
    getDeviceAPI().updateDeviceStatus(getDeviceId(), false, registrationSkippedStatusMessage(retryIn));
  }

  protected String registrationSkippedStatusMessage(String retryIn) {
    return getMessage("ext-device.status-skip-registration", retryIn);
  }

  protected String formatTime(LocalDateTime localDateTime, String pattern) {
    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(pattern);
    return timeFormatter.format(localDateTime);
  }

  /**
   * Periods up to 300000 ms get one activity update and one sleep. Longer periods are cut into
   * chunks of at most 300000 ms with an update before each, ending early on a configuration change
   * or stop. For example, 720000 ms sleeps 300000, 300000, then 120000.
   */
  private void keepDeviceStatusAlive(long periodicTaskFrequency) {
    final long maxStatusUpdateFrequency = 300000; // A sensible max value
    if (periodicTaskFrequency <= maxStatusUpdateFrequency) {
      getDeviceAPI().updateDeviceStatusActivityTime(getDeviceId());
      sleep(periodicTaskFrequency);
    } else {
      final long endTime = System.currentTimeMillis() + periodicTaskFrequency;
      while (!isDeviceConfigurationChanged() && !isStopRequested()
          && System.currentTimeMillis() < endTime) {
        getDeviceAPI().updateDeviceStatusActivityTime(getDeviceId());
        long sleepTimeInMilliSec =
            Math.min(maxStatusUpdateFrequency, Math.max(0, endTime - System.currentTimeMillis()));
        sleep(sleepTimeInMilliSec);
      }
    }
  }

  private void updateDeviceRegistrationStartStatus() {
    getDeviceAPI()
        .updateDeviceStatus(getDeviceId(), false, getMessage("ext-device.status-setting-up"));
  }

  protected void updateDeviceIdleStatus() {
    ExtDeviceAPI deviceAPI = getDeviceAPI();
    long deviceId = getDeviceId();

    // The stored error state is cleared only when a non-blank error description exists.
    if (StringUtils.isNotBlank(deviceAPI.getDeviceStatus(deviceId).getErrorDescription())) {
      // because the device status was previously in error, we reset the error status.
      deviceAPI.clearDeviceErrorState(deviceId);
    }

    deviceAPI.updateDeviceStatus(deviceId, false,
        getMessage("ext-device.status-device-ready-to-login"));
  }

  protected void updateDeviceRegistrationSuccessStatus() {
    getDeviceAPI().clearDeviceErrorState(getDeviceId());
    getDeviceAPI().updateDeviceStatus(getDeviceId(), false,
        getMessage("ext-device.status-set-up-ok"));
  }

  public boolean isDeviceConfigurationChanged() {
    return this.deviceConfigurationChanged;
  }

  public boolean isForceDeviceReregistration() {
    return forceDeviceReregistration;
  }

  public void forceDeviceReregistration() {
    this.forceDeviceReregistration = true;
  }

  public String serverBaseUrl() {
    return serverBaseUrl(false);
  }

  public String serverBaseUrl(boolean forcePlainHttp) {
    // The SSL port is used only when SSL is wanted, plain HTTP is not forced and the API reports a
    // positive SSL port. An SSL port of 0 yields http with the plain port.
    int serverPortSSL = !forcePlainHttp && useSsl() ? getDeviceAPI().getServerSslPort() : 0;
    int serverPortPlain = getDeviceAPI().getServerPort();
    boolean useHttps = serverPortSSL > 0;
    int serverPort = useHttps ? serverPortSSL : serverPortPlain;

    return String.format("%s://%s:%d", useHttps ? HTTPS_SCHEME : HTTP_SCHEME,
        getServerNetworkAddress(), serverPort);
  }

  void waitAfterError() {
    waitAfterErrorWithoutDatabaseInteraction(getPeriodErrorInMillis());
  }

  /**
   * A stop request during the wait is swallowed, so the caller's loop checks isStopRequested
   * itself.
   */
  void waitAfterErrorWithoutDatabaseInteraction(long milliSeconds) {
    try {
      sleep(milliSeconds);
    } catch (ExtDeviceStopRequestedException e) {
      // Simply drop through, similar to waiting for the full time
    }
  }

  /**
   * Throws with the given message when the stored value is blank; nothing is written.
   */
  final void verifyConfig(String deviceConfigName, String errorMessage) {
    String value = getDeviceAPI().getDeviceConfig(getDeviceId(), deviceConfigName);
    if (StringUtils.isBlank(value)) {
      throw new ApplicationException(errorMessage);
    }
  }

  /**
   * A blank value gets the default unless the device API reports that setting as coming from the
   * printer, in which case it stays blank.
   */
  protected final void verifyConfigWithDefault(String deviceConfigName, String defaultValue) {
    String value = getDeviceAPI().getDeviceConfig(getDeviceId(), deviceConfigName);
    if (StringUtils.isBlank(value)) {
      if (!getDeviceAPI().isDeviceConfigFromPrinter(getDeviceId(), deviceConfigName)) {
        getDeviceAPI().setDeviceConfig(getDeviceId(), deviceConfigName, defaultValue);
      }
    }
  }

  /**
   * A blank value is replaced by Y or N and the default returned. Otherwise only "Y" in any case
   * is true, so "yes" reads as false.
   */
  protected final boolean verifyConfigWithDefault(String deviceConfigName, boolean defaultValue) {
    String value = getDeviceAPI().getDeviceConfig(getDeviceId(), deviceConfigName);
    if (StringUtils.isBlank(value)) {
      getDeviceAPI().setDeviceConfig(getDeviceId(), deviceConfigName,
          defaultValue ? YES_VALUE_MARKER : NO_VALUE_MARKER);
      return defaultValue;
    }
    return YES_VALUE_MARKER.equalsIgnoreCase(value);
  }

  /**
   * A blank value or "DEFAULT" in any case is replaced by the default, which is stored before
   * parsing. Bounds are inclusive: with minimum 1 and maximum 10, both 1 and 10 pass and 11
   * throws.
   */
  protected final void verifyConfigWithDefault(String deviceConfigName, int minimum, int maximum,
      int defaultValue) {
    String valueText = getDeviceAPI().getDeviceConfig(getDeviceId(), deviceConfigName);
    if (isBlankOrDefault(valueText)) {
      valueText = String.valueOf(defaultValue);
      getDeviceAPI().setDeviceConfig(getDeviceId(), deviceConfigName, valueText);
    }

    int value;
    try {
      value = Integer.parseInt(valueText);
    } catch (NumberFormatException ex) {
      throw new ApplicationException(getMessage("config-integer-format", deviceConfigName));
    }

    if (!(value < minimum || value > maximum)) {
      return;
    }

    throw new ApplicationException(getMessage("config-number-range", deviceConfigName,
        String.valueOf(minimum), String.valueOf(maximum)));
  }

  /**
   * Same as the integer form; the stored default text comes from String.valueOf, so a default of 2
   * is stored as "2.0".
   */
  protected final void verifyConfigWithDefault(String deviceConfigName, double minimum,
      double maximum, double defaultValue) {
    String valueText = getDeviceAPI().getDeviceConfig(getDeviceId(), deviceConfigName);
    if (isBlankOrDefault(valueText)) {
      valueText = String.valueOf(defaultValue);
      getDeviceAPI().setDeviceConfig(getDeviceId(), deviceConfigName, valueText);
    }

    double value;
    try {
      value = Double.parseDouble(valueText);
    } catch (NumberFormatException ex) {
      throw new ApplicationException(getMessage("config-double-format", deviceConfigName));
    }

    if (!(value < minimum || value > maximum)) {
      return;
    }

    throw new ApplicationException(getMessage("config-number-range", deviceConfigName,
        String.valueOf(minimum), String.valueOf(maximum)));
  }

  /**
   * Checked in order network, login, certificate, and the first match decides. Returns false when
   * none apply, so the caller uses the generic status.
   */
  protected boolean updateStatusWithKnownException(Exception ex) {
    if (Exceptions.findNetworkError(ex).isPresent()) {
      return updateStatusWithNetworkException(ex);
    } else if (Exceptions.findLoginException(ex).isPresent()) {
      return updateStatusWithLoginException(ex);
    } else if (Exceptions.findInvalidCertificateException(ex).isPresent()) {
      return updateStatusWithCertificateImportException(ex);
    }
    return false;
  }

  /**
   * Records the error state before writing the status text.
   */
  protected void updateStatus(Exception ex, String statusMessage) {
    getDeviceAPI().setDeviceErrorState(getDeviceId(), ex);
    getDeviceAPI().updateDeviceStatus(getDeviceId(), false, statusMessage);
  }

  /**
   * This and the other status helpers return false only for a null exception.
   */
  private boolean updateStatusWithLoginException(Exception ex) {
    if (ex != null) {
      String incorrectCredentialsMessage = getMessage("ext-device.status-incorrect-credentials");
      updateStatus(ex, incorrectCredentialsMessage);
      return true;
    }

    return false;
  }

  boolean updateStatusWithCertificateImportException(Exception ex) {
    if (ex != null) {
      String invalidCertMessage = getMessage("ext-device.status-invalid-certificate");
      updateStatus(ex, invalidCertMessage);
      return true;
    }

    return false;
  }

  boolean updateStatusWithNetworkException(Exception ex) {
    if (ex != null) {
      StringBuilder statusMessage = new StringBuilder();
      // Only connect and unknown-host failures (as the root cause) get a leading line. Every case
      // ends with the retry time, which is now plus the error period.
      Exception cause = Exceptions.findNetworkError(ex).orElse(ex);
      if (cause instanceof ConnectException) {
        String connectionErrorMessage =
            getMessage("ext-device.status-connection-error", getDeviceHostName(),
                String.valueOf(getDevicePort()));
        statusMessage.append(connectionErrorMessage).append("\n");
      } else if (cause instanceof UnknownHostException) {
        String unknownHostMessage = getMessage("ext-device.status-connection-error-unknown-host",
            getDeviceHostName(), String.valueOf(getDevicePort()));
        statusMessage.append(unknownHostMessage).append("\n");
      }

      String retryPeriod =
          formatTime(LocalDateTime.now().plus(getPeriodErrorInMillis(), ChronoUnit.MILLIS),
              "hh:mm:ss a");
      String retryMessage = getMessage("ext-device.retry-device-registration", retryPeriod);
      statusMessage.append(retryMessage);
      updateStatus(ex, statusMessage.toString());
      return true;
    }

    return false;
  }

  void updateStatusWithUnknownException(Exception ex) {
    // These are logged at debug without a stack trace, but the status is still set to the
    // unknown-error message.
    if (ex instanceof SilentExtDeviceException) {
      logger.debug("{}, waiting before retrying.", ex.getMessage());
    } else {
      logger.error("{}, waiting before retrying.", ex.getMessage(), ex);
    }

    String unknownErrorMessage = getMessage("ext-device.unknown-error", getDeviceHostName(),
        String.valueOf(getDevicePort()));
    updateStatus(ex, unknownErrorMessage);
  }

  /**
   * Runtime failures are logged and retried after the given wait; null is returned only when a
   * stop was requested first.
   */
  String readServerNetworkAddress(long waitBeforeRetryMilliSec) {
    String serverNetAddress = null;
    while (serverNetAddress == null && !isStopRequested()) {
      try {
        serverNetAddress = getDeviceAPI().getServerNetworkAddress();
      } catch (RuntimeException re) {
        logger.error("Unable to retrieve config, waiting before retrying. Error: {}",
            re.getMessage(), re);
      }
      if (serverNetAddress == null) {
        sleep(waitBeforeRetryMilliSec);
      }
    }
    return serverNetAddress;
  }

  protected String getServerNetworkAddress() {
    // Cached after the first non-null read; a null result is read again on the next call.
    if (serverNetworkAddress == null) {
      serverNetworkAddress = readServerNetworkAddress(15 * 1000);
    }
    return serverNetworkAddress;
  }

  public boolean isJobTrackingEnabled(JobType jobType) {
    Set<ExtDeviceFunction> deviceFunctions = getDeviceAPI().getDeviceFunctions(getDeviceId());

    // Only scan, copy and fax jobs can be tracked, each against its matching device function.
    switch (jobType) {
      case SCAN:
        return deviceFunctions.contains(ExtDeviceFunction.SCANNER);
      case COPY:
        return deviceFunctions.contains(ExtDeviceFunction.COPIER);
      case FAX:
        return deviceFunctions.contains(ExtDeviceFunction.FAX);
      default:
        return false;
    }
  }

  protected boolean useSsl() {
    return true;
  }

  /**
   * Execute a periodic task. The default method returns a default time to wait before it is called
   * again.
   *
   * @return Time to wait before next cycle of this function.
   */
  protected long executePeriodicTask() {
    return getPeriodPingInMillis();
  }

  protected abstract void readAndVerifyAdditionalConfiguration();

  protected void registerDevice() throws Exception {
    getRegistration().setup();
  }

  protected void unregisterDevice() throws Exception {
    getRegistration().cleanup();
  }

  protected abstract String getConfigKey(ExtDeviceConfigOption option);

  public String getConfig(String key) {
    return getDeviceAPI().getDeviceConfig(getDeviceId(), key);
  }

  public String getConfig(ExtDeviceConfigOption option) {
    return getConfig(getConfigKey(option));
  }

  /**
   * Returns the candidate matching the stored value ignoring case, in the candidate's own
   * spelling, e.g. stored "none" with option "NONE" gives "NONE". Anything else, including null,
   * gives defaultValue, which must not be null because it is dereferenced.
   */
  public String getConfigWithDefault(ExtDeviceConfigOption option, String defaultValue,
      String... options) {
    final String configValue = getConfig(getConfigKey(option));
    if (defaultValue.equalsIgnoreCase(configValue)) {
      return defaultValue;
    }

    return Arrays.stream(options)
        .filter(candidate -> candidate.equalsIgnoreCase(configValue))
        .findAny()
        .orElse(defaultValue);
  }

  /**
   * Case-sensitive, so only exactly "Y" is true.
   */
  protected boolean getConfigBoolean(String key) {
    return YES_VALUE_MARKER.equals(getConfig(key));
  }

  /**
   * Only exactly "Y" or "N" decides; null, blank or "y" yields defaultValue.
   */
  protected boolean getConfigBoolean(String key, boolean defaultValue) {
    final String configValue = getConfig(key);

    if (YES_VALUE_MARKER.equals(configValue)) {
      return true;
    }

    if (NO_VALUE_MARKER.equals(configValue)) {
      return false;
    }

    return defaultValue;
  }

  protected boolean getConfigBoolean(ExtDeviceConfigOption option) {
    return getConfigBoolean(getConfigKey(option));
  }

  protected boolean getConfigBoolean(ExtDeviceConfigOption option, boolean defaultValue) {
    return getConfigBoolean(getConfigKey(option), defaultValue);
  }

  protected int getConfigInt(String key) {
    // Throws NumberFormatException for a null, blank or non-numeric value.
    return Integer.parseInt(getConfig(key));
  }

  protected int getConfigInt(ExtDeviceConfigOption option) {
    return getConfigInt(getConfigKey(option));
  }

  protected abstract String getDeviceHostName();

  protected abstract short getDevicePort();

  public abstract long getPeriodErrorInMillis();

  public abstract long getPeriodPingInMillis();

  protected abstract DeviceRegistration getRegistration();

  private String getMessage(String key, @Nullable String... args) {
    return Messages.getString(ExtDeviceCommon.class, key, args);
  }

  /**
   * Stops the device through the API, posts the status, records the error if given and flags the
   * stop. It then throws, so it never returns normally; the exception carries errorMessage when
   * present, else statusMessage.
   */
  protected void forceRequestStop(@Nonnull String statusMessage, @Nullable String errorMessage) {
    long deviceId = getDeviceId();
    getDeviceAPI().stopDevice(deviceId);
    getDeviceAPI().updateDeviceStatus(deviceId, false, statusMessage);
    if (errorMessage != null) {
      getDeviceAPI().setDeviceErrorState(deviceId, errorMessage);
    }

    setStopRequested(true);
    throw new ExtDeviceStopRequestedException(errorMessage != null ? errorMessage : statusMessage);
  }

  public static boolean isBlankOrDefault(String value) {
    // The marker comparison ignores case, so "default" also counts.
    return StringUtils.isBlank(value) || DEFAULT_VALUE_MARKER.equalsIgnoreCase(value);
  }

  public static boolean isNotBlankOrDefault(String value) {
    return !isBlankOrDefault(value);
  }
}
