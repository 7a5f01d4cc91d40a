/*
 * Subclasses ExtDeviceCommon with a Mockito device API backed by an in-memory config map and a
 * staged flag, so the code under test reads back the values it writes. create wires the mock and
 * sets device id 7. start runs execute on its own thread and keeps anything it throws in thrown;
 * stop signals and expects that thread to end within one second. skip, port and additionalChecks
 * let tests steer or watch the hooks the base class calls.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.brarorex.server.lang.ext.device.registration.DeviceRegistration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The plug-in side: a minimal device on a fake server API that keeps config and staging in memory. */
class TestDevice extends ExtDeviceCommon {

  /**
   * Both the worker thread and the test thread touch this map, hence ConcurrentHashMap. It rejects
   * null values, so a null written through setDeviceConfig makes the answer throw
   * NullPointerException.
   */
  final Map<String, String> config = new ConcurrentHashMap<>(Map.of("ext-device.admin.username", "admin",
      "ext-device.admin.password", "secret", "system.hostname", "127.0.0.1"));
  final AtomicBoolean staged = new AtomicBoolean();
  final DeviceStatus status = mock(DeviceStatus.class);
  final DeviceRegistration registration = mock(DeviceRegistration.class);
  volatile boolean skip;
  volatile int additionalChecks;
  short port = 9;
  /**
   * Catches Errors too, such as failed assertions inside execute, so the test thread can check
   * them after stop.
   */
  volatile Throwable thrown;
  private Thread thread;

  /** @param recording false for a stub-only API that can take millions of calls */
  static TestDevice create(boolean recording) {
    TestDevice d = new TestDevice();
    // Stub-only mocks record no invocations, so memory stays flat over very many calls, but verify
    // cannot be used on them.
    ExtDeviceAPI api = recording ? mock(ExtDeviceAPI.class) : mock(ExtDeviceAPI.class, withSettings().stubOnly());
    when(api.getDeviceConfig(anyLong(), anyString())).thenAnswer(i -> d.config.get(i.getArgument(1)));
    doAnswer(i -> d.config.put(i.getArgument(1), i.getArgument(2))).when(api)
        .setDeviceConfig(anyLong(), anyString(), any());
    when(api.isDeviceStaged(anyLong())).thenAnswer(i -> d.staged.get());
    // setDeviceStaged writes its boolean into the same AtomicBoolean that isDeviceStaged reads, so
    // staging changes made by the device show up at once.
    doAnswer(i -> {
      d.staged.set(i.getArgument(1));
      return null;
    }).when(api).setDeviceStaged(anyLong(), anyBoolean());
    when(api.getServerNetworkAddress()).thenReturn("127.0.0.1");
    when(api.getDeviceStatus(anyLong())).thenReturn(d.status);
    d.setDeviceAPI(api);
    d.setDeviceId(7);
    return d;
  }

  /** The server side: runs execute on its own thread. */
  Thread start() {
    thread = new Thread(() -> {
      try {
        execute();
      } catch (Throwable t) {
        thrown = t;
      }
    });
    thread.start();
    return thread;
  }

  void stop(boolean isBeingDeleted) throws InterruptedException {
    signalStopRequested(isBeingDeleted);
    // Waits at most 1000 ms; the assertion fails if execute has not returned by then.
    thread.join(1000);
    assertFalse(thread.isAlive());
  }

  void awaitSleeping() {
    // Any timed wait of the worker counts here as sleeping between cycles.
    await(() -> thread.getState() == Thread.State.TIMED_WAITING);
  }

  static void await(BooleanSupplier condition) {
    // Polls about every millisecond and fails with a message once one second has passed without
    // the condition holding.
    long end = System.currentTimeMillis() + 1000;
    while (!condition.getAsBoolean()) {
      assertTrue(System.currentTimeMillis() < end, "condition not met within 1 s");
      LockSupport.parkNanos(1_000_000);
    }
  }

  @Override
  protected void readAndVerifyAdditionalConfiguration() {
    // Counts each call so a test can see how often the base class ran this hook.
    additionalChecks++;
  }

  @Override
  protected String getConfigKey(ExtDeviceConfigOption option) {
    return option.getKey();
  }

  @Override
  protected String getDeviceHostName() {
    return "127.0.0.1";
  }

  @Override
  protected short getDevicePort() {
    return port;
  }

  @Override
  public long getPeriodErrorInMillis() {
    // Short 5 ms periods keep the retry and ping cycles fast enough for one-second waits.
    return 5;
  }

  @Override
  public long getPeriodPingInMillis() {
    return 5;
  }

  @Override
  protected DeviceRegistration getRegistration() {
    return registration;
  }

  @Override
  protected boolean isSkipRegisterDevice() {
    return skip;
  }
}
