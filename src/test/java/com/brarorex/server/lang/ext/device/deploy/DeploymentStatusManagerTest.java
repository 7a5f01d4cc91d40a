/*
 * Checks how the device and auto-setup deployment status managers build a DeviceDeploymentStatus
 * from a mocked API's staged flag, a deploying flag, errors and an auto-setup task id. It also
 * checks the boolean flags each status value reports, and that a status with an error survives a
 * round trip through Jackson 1 JSON.
 */
package com.brarorex.server.lang.ext.device.deploy;

import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.ATTEMPTING_TO_DEPLOY;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.DEPLOYED_SUCCESSFULLY;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.STAGED;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT;
import static com.brarorex.server.lang.ext.device.deploy.DeploymentStatusEnum.WAITING_FOR_STATUS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.brarorex.server.lang.ext.device.ExtDeviceAPI;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;

class DeploymentStatusManagerTest {

  private final ExtDeviceAPI api = mock(ExtDeviceAPI.class);

  private static void assertStatus(DeploymentStatusEnum status, String error, DeploymentStatusManager manager) {
    // A new status is built on each call, so every assertion sees the current stubbing and setter
    // values.
    DeviceDeploymentStatus actual = manager.createDeploymentStatus();
    assertEquals(status, actual.getStatus());
    assertEquals(error, actual.getError());
  }

  @Test
  void managersDeriveTheStatusFromStagingDeployingAndErrors() {
    DeviceDeploymentStatusManager device = new DeviceDeploymentStatusManager();
    device.setDeviceAPI(api);
    // Notifying before an id is set is expected to fail with a NullPointerException carrying this
    // message.
    assertEquals("deviceId is null.", assertThrows(NullPointerException.class, device::notifyDeploymentStatus).getMessage());
    device.setDeviceId(7L);
    device.setError("failed");
    // The mock's isDeviceStaged answers false until stubbed, and an unstaged device counts as
    // deployed successfully with the error hidden.
    assertStatus(DEPLOYED_SUCCESSFULLY, null, device);
    when(api.isDeviceStaged(7)).thenReturn(true);
    // Staged plus a stored error gives the retry state, which carries the error text.
    assertStatus(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, "failed", device);
    device.setDeploying(true);
    device.notifyDeploymentStatus();
    // While deploying, the status pushed to the API for id 7 is ATTEMPTING_TO_DEPLOY, even though
    // an error is still set.
    verify(api).setDeviceDeploymentStatus(eq(7L), argThat(s -> s.getStatus() == ATTEMPTING_TO_DEPLOY));
    device.setDeploying(false);
    device.setError(null);
    assertStatus(STAGED, null, device);

    AutoSetupDeploymentStatusManager autoSetup = new AutoSetupDeploymentStatusManager();
    autoSetup.setDeviceAPI(api);
    autoSetup.setDeviceId(7L);
    autoSetup.setAutoSetupCreationError("no task");
    // The device is still stubbed as staged here, so a creation error shows as the retry state
    // with that text.
    assertStatus(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, "no task", autoSetup);
    DeviceDeploymentStatus fromTask = new DeviceDeploymentStatus(WAITING_FOR_STATUS);
    when(api.getDeploymentStatusOfAutoSetupTask("t1")).thenReturn(fromTask);
    autoSetup.setLatestAutoSetupTaskId("t1");
    // With a task id, the manager hands back the API's own status object for that task.
    assertSame(fromTask, autoSetup.createDeploymentStatus());
    when(api.isDeviceStaged(7)).thenReturn(false);
    // Once unstaged, the result is deployed successfully even with a task id set.
    assertStatus(DEPLOYED_SUCCESSFULLY, null, autoSetup);

    // WAITING_FOR_STATUS needs an update and can be deployed, yet is not running, complete or
    // staged.
    assertTrue(fromTask.isUpdateNeeded() && fromTask.isCanBeDeployed());
    assertFalse(fromTask.isRunning() || fromTask.isComplete() || fromTask.isStaged());
    DeviceDeploymentStatus retry = new DeviceDeploymentStatus(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT);
    assertTrue(retry.isComplete() && retry.isReadyToBeDeployed() && retry.isCanBeDeployed());
    DeviceDeploymentStatus attempting = new DeviceDeploymentStatus(ATTEMPTING_TO_DEPLOY);
    assertTrue(attempting.isRunning() && attempting.isUpdateNeeded());
    // A status made with the no-argument constructor reports that it cannot be deployed.
    assertFalse(attempting.isReadyToBeDeployed() || new DeviceDeploymentStatus().isCanBeDeployed());
  }

  @Test
  void statusWrittenByJacksonReadsBackWithItsStatusAndError() throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    String json = mapper.writeValueAsString(
        new DeviceDeploymentStatus(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, "bad cert"));
    DeviceDeploymentStatus back = mapper.readValue(json, DeviceDeploymentStatus.class);
    assertEquals(STAGED_WITH_ERRORS_FROM_LAST_DEPLOY_ATTEMPT, back.getStatus());
    assertEquals("bad cert", back.getError());
  }
}
