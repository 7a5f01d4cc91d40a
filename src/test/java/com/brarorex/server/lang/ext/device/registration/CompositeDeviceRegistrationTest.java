/*
 * Drives CompositeDeviceRegistration with Step registrations that log each call into a shared list
 * and may throw. This pins down the order of setup and cleanup and what happens when optional and
 * required steps fail. The same a step is reused in a second composite, which shows how a wrapped
 * connect failure is thrown during cleanup.
 */
package com.brarorex.server.lang.ext.device.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import biz.brarorex.pcng.util.ApplicationException;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CompositeDeviceRegistrationTest {

  private final List<String> log = new ArrayList<>();

  /**
   * Non-static, so every step writes into the enclosing test's log list.
   */
  private class Step extends DeviceRegistrationBase {
    private final String name;
    private final boolean required;
    private final Exception failure;

    Step(String name, boolean required, Exception failure) {
      this.name = name;
      this.required = required;
      this.failure = failure;
    }

    @Override
    public boolean isRequired() {
      return required;
    }

    @Override
    public void setup() throws Exception {
      run("setup ");
    }

    @Override
    public void cleanup() throws Exception {
      run("cleanup ");
    }

    /**
     * The call is logged before throwing, so failing steps still appear in the recorded order.
     */
    private void run(String what) throws Exception {
      log.add(what + name);
      if (failure != null) {
        throw failure;
      }
    }
  }

  @Test
  void setupRunsInOrderUntilARequiredStepFailsAndCleanupRunsInReverse() throws Exception {
    Exception optional = new IOException("optional");
    Exception required = new IllegalStateException("required");
    Step a = new Step("a", true, null);
    Step b = new Step("b", false, optional);
    CompositeDeviceRegistration registration =
        CompositeDeviceRegistration.of(a, b, new Step("c", true, required), new Step("d", true, null));

    // a succeeds and b fails but is optional, so setup goes on. Required c throws, so setup
    // rethrows that very instance and d never runs.
    assertSame(required, assertThrows(Exception.class, registration::setup));
    assertEquals(List.of("setup a", "setup b", "setup c"), log);
    assertNull(a.getException());
    // The optional failure is kept on the step instead of being thrown.
    assertSame(optional, b.getException());

    log.clear();
    registration.cleanup();
    // Cleanup goes in reverse over all four, including d that never set up. It finishes without
    // throwing even though b and c throw.
    assertEquals(List.of("cleanup d", "cleanup c", "cleanup b", "cleanup a"), log);

    log.clear();
    ConnectException refused = new ConnectException("refused");
    CompositeDeviceRegistration unreachable =
        CompositeDeviceRegistration.of(a, new Step("e", true, new ApplicationException(refused)));
    // A required step whose failure wraps a ConnectException makes cleanup throw that cause and
    // stop, so a is never cleaned up.
    assertSame(refused, assertThrows(ConnectException.class, unreachable::cleanup));
    assertEquals(List.of("cleanup e"), log);
  }
}
