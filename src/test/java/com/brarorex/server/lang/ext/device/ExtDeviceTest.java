/*
 * Tests how a remote extension device sleeps and stops, and how it reports its deployment status.
 * A background thread sleeps on the device: interruptSleep ends only the current sleep, while
 * signalStopRequested makes the current sleep and every later sleep throw
 * ExtDeviceStopRequestedException. The TestDevice helper provides a device whose staged flag sets
 * its status and whose mocked device API shows what notifyDeploymentStatus sends.
 */
package com.brarorex.server.lang.ext.device;

import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.DEVICE_NOT_DEPLOYABLE;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.STAGED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ExtDeviceTest {

  @Test
  void sleepWakesOnInterruptAndStopAndDeploymentStatusFollowsTheManager() throws Exception {
    RemoteExtDevice remote = new RemoteExtDevice();
    remote.setDeviceServerName("srv");
    remote.setDeviceName("dev");
    // The full name joins the server and device names with a backslash.
    assertEquals("srv\\dev", remote.getFullDeviceName());
    remote.notifyDeploymentStatus();
    // A plain RemoteExtDevice reports itself as not deployable.
    assertEquals(DEVICE_NOT_DEPLOYABLE, remote.getDeploymentStatus().getStatus());

    // While no stop has been requested, a sleep of one to two milliseconds returns normally.
    remote.sleepBetween(Duration.ofMillis(1), Duration.ofMillis(2));
    AtomicInteger wakes = new AtomicInteger();
    CompletableFuture<Throwable> ended = new CompletableFuture<>();
    // The thread sleeps twice. The interrupt ends the first sleep, which is counted in wakes, and
    // the stop signal ends the second, whose exception is captured in ended.
    Thread sleeper = new Thread(() -> {
      try {
        remote.sleep(Duration.ofMinutes(5));
        wakes.incrementAndGet();
        remote.sleep(Duration.ofMinutes(5));
      } catch (Throwable t) {
        ended.complete(t);
      }
    });
    sleeper.start();
    // Waits until the thread is actually inside its timed sleep, so that the interrupt reaches a
    // sleep that is in progress.
    TestDevice.await(() -> sleeper.getState() == Thread.State.TIMED_WAITING);
    remote.interruptSleep();
    // A count of one with the thread waiting again shows that the interrupt ended only the first
    // sleep and the thread went on into the second.
    TestDevice.await(() -> wakes.get() == 1 && sleeper.getState() == Thread.State.TIMED_WAITING);
    remote.signalStopRequested(false);
    assertInstanceOf(ExtDeviceStopRequestedException.class, ended.get(1, TimeUnit.SECONDS));
    // The stop request persists: any later sleep, even one of zero length, throws at once.
    assertThrows(ExtDeviceStopRequestedException.class, () -> remote.sleep(Duration.ZERO));

    TestDevice d = TestDevice.create(true);
    d.staged.set(true);
    // The status is derived from the staged flag.
    assertEquals(STAGED, d.getDeploymentStatus().getStatus());
    d.notifyDeploymentStatus();
    // Notifying sends the STAGED status to the device API under device id 7.
    verify(d.getDeviceAPI()).setDeviceDeploymentStatus(eq(7L), argThat(s -> s.getStatus() == STAGED));
  }

  @Test
  void sleepUnderOneMillisecondReturnsAndAStopSignalledBeforeSleepEndsItAtOnce() {
    RemoteExtDevice device = new RemoteExtDevice();
    // A sleep shorter than one millisecond returns within the one-second limit.
    assertTimeoutPreemptively(Duration.ofSeconds(1), () -> device.sleep(Duration.ofNanos(500)));
    device.signalStopRequested(false);
    // The stop was signalled before the sleep started, so a five-minute sleep throws at once. The
    // timeout fails the test if the sleep blocks instead.
    assertTimeoutPreemptively(Duration.ofSeconds(1), () -> assertThrows(
        ExtDeviceStopRequestedException.class, () -> device.sleep(Duration.ofMinutes(5))));
  }
}
