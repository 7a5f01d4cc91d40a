/*
 * Drives the common external-device logic through TestDevice, whose registration, status and
 * device API are Mockito mocks and whose device id is 7. After start, the loop runs apart from the
 * test thread, so most checks use verify with a timeout, and awaitSleeping is used to wait for its
 * pause between rounds. The tests cover registration with a retry after an error, re-registration
 * on request, staged deployment, a missing server address, config reading with defaults and range
 * checks, and the status texts for connection errors and skipped registration.
 */
package com.brarorex.server.lang.ext.device;

import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.ATTEMPTING_TO_DEPLOY;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.DEPLOYED_SUCCESSFULLY;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.STAGED;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import biz.brarorex.pcng.util.ApplicationException;

import com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum;
import com.brarorex.server.lang.ext.device.deploy.DeviceDeploymentStatus;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ExtDeviceCommonTest {

  /**
   * Builds a Mockito matcher for a deployment status with the given state and error. Like argThat
   * it returns null, so it may only be used as an argument inside verify.
   */
  private static DeviceDeploymentStatus deployment(DeploymentStatusEnum status, String error) {
    return argThat(s -> s.getStatus() == status && Objects.equals(error, s.getError()));
  }

  /** The device port is a short, so the listening port is taken below 32768. */
  private static ServerSocket openLoopbackPort() throws IOException {
    // The start port is offset by process id, between 20000 and 29999, so parallel test processes
    // rarely collide. On BindException the next port is tried.
    for (int port = 20000 + (int) (ProcessHandle.current().pid() % 10000); ; port++) {
      try {
        // A live listener on loopback gives the loop's checks of the device port something to
        // reach.
        return new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
      } catch (BindException inUse) {
        // try the next one
      }
    }
  }

  @Test
  void runLoopRegistersBacksOffProbesReregistersAndStops() throws Exception {
    try (ServerSocket deviceSocket = openLoopbackPort()) {
      TestDevice d = TestDevice.create(true);
      // The port is kept below 32768, so the cast to short keeps its value.
      d.port = (short) deviceSocket.getLocalPort();
      ExtDeviceAPI api = d.getDeviceAPI();
      IOException failure = new IOException("boom");
      // The first setup throws and later ones succeed, so the loop must report the failure and try
      // again.
      doThrow(failure).doNothing().when(d.registration).setup();

      d.start();
      // Two setups within a second show the retry. The error status names host and port, and the
      // exception itself is recorded as the device's error state.
      verify(d.registration, timeout(1000).times(2)).setup();
      verify(api).updateDeviceStatus(7, false,
          "Error talking to the device at 127.0.0.1 on port " + d.port + ". See the server log.");
      verify(api).setDeviceErrorState(7, failure);
      // After the successful setup the status moves to set up and then to ready, and the activity
      // time is touched.
      verify(api, timeout(1000)).updateDeviceStatus(7, false, "Device set up.");
      verify(api, timeout(1000).atLeastOnce()).updateDeviceStatus(7, false, "Device ready. Users can log in.");
      verify(api, timeout(1000).atLeastOnce()).updateDeviceStatusActivityTime(7);

      // A forced re-registration and a configuration change each trigger one more setup, bringing
      // the count to three and then four.
      d.forceDeviceReregistration();
      verify(d.registration, timeout(1000).times(3)).setup();
      d.deviceConfigurationChanged();
      verify(d.registration, timeout(1000).times(4)).setup();

      // stop(true) leads to one registration cleanup, and no error may be left in thrown.
      d.stop(true);
      verify(d.registration, timeout(1000)).cleanup();
      assertNull(d.thrown);
    }
  }

  @Test
  void readsAndVerifiesConfigurationWithDefaultsAndMessages() {
    TestDevice d = TestDevice.create(true);
    // With the test's starting config the check passes and runs the additional-check hook once.
    d.readAndVerifyConfiguration();
    assertEquals(1, d.additionalChecks);
    d.config.remove("ext-device.admin.password");
    assertEquals("Device administrator password has not yet been entered.",
        assertThrows(ApplicationException.class, d::readAndVerifyConfiguration).getMessage());

    ExtDeviceConfigOption mode = mock(ExtDeviceConfigOption.class);
    when(mode.getKey()).thenReturn("mode");
    d.config.put("mode", "fast");
    // The stored value is matched against the allowed one ignoring case and returned as given
    // there, so "fast" yields "FAST". Any other value gives the default "SLOW".
    assertEquals("FAST", d.getConfigWithDefault(mode, "SLOW", "FAST"));
    d.config.put("mode", "other");
    assertEquals("SLOW", d.getConfigWithDefault(mode, "SLOW", "FAST"));

    // Lower-case "y" reads false with no default and true with a default of true, and
    // verifyConfigWithDefault reports it as true.
    d.config.put("flag", "y");
    assertFalse(d.getConfigBoolean("flag"));
    assertTrue(d.getConfigBoolean("flag", true));
    assertTrue(d.verifyConfigWithDefault("flag", false));
    // An unset key takes the default and is written back as "N".
    assertFalse(d.verifyConfigWithDefault("unset", false));
    assertEquals("N", d.config.get("unset"));
    // A key the API reports as coming from the printer gets no default written, while an ordinary
    // key does.
    when(d.getDeviceAPI().isDeviceConfigFromPrinter(7, "fromPrinter")).thenReturn(true);
    d.verifyConfigWithDefault("fromPrinter", "x");
    d.verifyConfigWithDefault("name", "x");
    assertNull(d.config.get("fromPrinter"));
    assertEquals("x", d.config.get("name"));

    // "DEFAULT" is replaced by the given default 5. Values outside 1 to 10, or not whole numbers,
    // fail with the messages shown, and decimals are checked the same way against 1.0 to 2.0.
    d.config.put("n", "DEFAULT");
    d.verifyConfigWithDefault("n", 1, 10, 5);
    assertEquals(5, d.getConfigInt("n"));
    d.config.put("n", "11");
    assertEquals("The value of n must be between 1 and 10.", assertThrows(ApplicationException.class,
        () -> d.verifyConfigWithDefault("n", 1, 10, 5)).getMessage());
    d.config.put("n", "x");
    assertEquals("The value of n must be a whole number.", assertThrows(ApplicationException.class,
        () -> d.verifyConfigWithDefault("n", 1, 10, 5)).getMessage());
    d.config.put("r", "0.5");
    assertEquals("The value of r must be between 1.0 and 2.0.", assertThrows(ApplicationException.class,
        () -> d.verifyConfigWithDefault("r", 1.0, 2.0, 1.5)).getMessage());
    d.config.put("r", "x");
    assertEquals("The value of r must be a number.", assertThrows(ApplicationException.class,
        () -> d.verifyConfigWithDefault("r", 1.0, 2.0, 1.5)).getMessage());
  }

  @Test
  void stagedDeviceWaitsUntilDeployedAndAFailedDeployStaysStagedWithItsError() throws Exception {
    TestDevice d = TestDevice.create(true);
    ExtDeviceAPI api = d.getDeviceAPI();
    // A staged device should report STAGED and wait for deploy before registering.
    d.staged.set(true);
    // This status text is what the failed deploy records as its error.
    when(d.status.getErrorDescription()).thenReturn("Bad certificate");
    // The first setup fails with a certificate error and the second succeeds, one for each deploy
    // call.
    doThrow(new CertificateImportException("bad")).doNothing().when(d.registration).setup();

    d.start();
    d.awaitSleeping();
    verify(api).setDeviceDeploymentStatus(eq(7L), deployment(STAGED, null));
    d.deploy();
    // deploy records ATTEMPTING_TO_DEPLOY before it returns, as the verify without a timeout
    // shows. The certificate failure then gets its own status text and leaves the device staged
    // with the error above.
    verify(api).setDeviceDeploymentStatus(eq(7L), deployment(ATTEMPTING_TO_DEPLOY, null));
    verify(api, timeout(1000)).updateDeviceStatus(7, false, "The device certificate is not valid.");
    verify(api, timeout(1000).atLeastOnce()).setDeviceDeploymentStatus(eq(7L),
        deployment(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, "Bad certificate"));
    assertTrue(d.staged.get());

    // The second deploy, made after the loop pauses again, succeeds and clears the staged flag.
    d.awaitSleeping();
    d.deploy();
    verify(api, timeout(1000)).setDeviceDeploymentStatus(eq(7L), deployment(DEPLOYED_SUCCESSFULLY, null));
    assertFalse(d.staged.get());
    d.stop(false);
    // Each deploy led to exactly one setup.
    verify(d.registration, timeout(1000).times(2)).setup();
  }

  @Test
  void missingServerAddressIsAskedAgainOnlyAfterAPause() throws Exception {
    TestDevice d = TestDevice.create(false);
    AtomicInteger asked = new AtomicInteger();
    // Every request for the server address is counted and answered with null.
    when(d.getDeviceAPI().getServerNetworkAddress()).thenAnswer(i -> {
      asked.incrementAndGet();
      return null;
    });
    d.start();
    try {
      // By the loop's first pause it has asked only once, so a missing address is not asked for
      // again at once.
      d.awaitSleeping();
      assertEquals(1, asked.get());
    } finally {
      d.stop(false);
    }
  }

  @Test
  void wrappedConnectionErrorsGetTheConnectionMessages() {
    TestDevice d = TestDevice.create(true);
    ExtDeviceAPI api = d.getDeviceAPI();
    // A ConnectException wrapped in ApplicationException is still recognised. startsWith is used
    // because the text ends with the next retry time, which changes.
    assertTrue(d.updateStatusWithKnownException(new ApplicationException(new ConnectException("refused"))));
    verify(api).updateDeviceStatus(eq(7L), eq(false),
        startsWith("Cannot connect to the device at 127.0.0.1 on port 9.\nRetrying device registration at "));
    // An UnknownHostException gets its own text, naming host and port.
    assertTrue(d.updateStatusWithKnownException(new ApplicationException(new UnknownHostException("nohost"))));
    verify(api).updateDeviceStatus(eq(7L), eq(false), startsWith("Unknown device host 127.0.0.1 (port 9).\n"));
  }

  @Test
  void skippedRegistrationLeavesTheDeviceStaged() throws Exception {
    TestDevice d = TestDevice.create(true);
    ExtDeviceAPI api = d.getDeviceAPI();
    // With skip set, every round skips registration, even after deploy.
    d.skip = true;
    d.staged.set(true);
    d.deploy();
    d.start();
    // At least two skip messages show that the loop keeps coming back; each ends with the time of
    // the next check.
    verify(api, timeout(1000).atLeast(2)).updateDeviceStatus(eq(7L), eq(false),
        startsWith("Device registration skipped. Next check at "));
    d.stop(false);
    // Since registration never ran, the device was never unstaged or marked deployed.
    verify(d.registration, never()).setup();
    verify(api, never()).setDeviceStaged(7, false);
    verify(api, never()).setDeviceDeploymentStatus(eq(7L), deployment(DEPLOYED_SUCCESSFULLY, null));
  }
}
