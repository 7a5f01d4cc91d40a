/*
 * Runs a list of registration steps as one unit: setup goes in list order and halts at the first
 * failing required step, while cleanup goes in reverse and continues past failures. Each step
 * records its own outcome through succeed or fail, so callers can inspect getSteps afterwards.
 */
package com.brarorex.server.lang.ext.device.registration;

import com.google.common.collect.Lists;
import com.brarorex.server.lang.Exceptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompositeDeviceRegistration implements DeviceRegistration {

    private static final Logger logger = LoggerFactory.getLogger(CompositeDeviceRegistration.class);

    private final List<DeviceRegistrationStep> steps;

    public CompositeDeviceRegistration(List<DeviceRegistrationStep> steps) {
        // Read-only view, so getSteps cannot be used to add or remove steps.
        this.steps = Collections.unmodifiableList(steps);
    }

    @Override
    public void setup() throws Exception {
        for(DeviceRegistrationStep step : steps) {
            logger.debug("Setup step: {}, {} in total", step, steps.size());
            try {
                step.setup();
                step.succeed();
            } catch(Exception ex) {
                logger.debug("Setup step failed due to: {}", String.valueOf(ex));
                step.fail(ex);
                // An optional step's failure is only recorded; a required one stops the loop, so
                // later steps are never set up.
                if(step.isRequired()) {
                    throw ex; //Halt further execution
                }
            }
        }
    }

    @Override
    public void cleanup() throws Exception {
        // Reverse order means steps A, B, C are cleaned as C, B, A, including any whose setup
        // failed or never ran.
        for(DeviceRegistrationStep step : Lists.reverse(steps)) {
            try {
                step.cleanup();
                step.succeed();
            } catch(Exception ex) {
                step.fail(ex);
                // If this call returns normally, the loop continues with the next step.
                Exceptions.rethrowIfNetworkError(ex);
            }
        }
    }

    public List<DeviceRegistrationStep> getSteps() {
        return steps;
    }

    public static CompositeDeviceRegistration of(DeviceRegistrationStep...steps) {
        return new CompositeDeviceRegistration(Arrays.asList(steps));
    }
}
