/*
 * Holds six boolean flags describing how a device type may be created and displayed, created only
 * through the nested builder. Named presets pair a public builder with a prebuilt instance. of()
 * copies an existing instance into a fresh builder, so a preset can be varied without touching it.
 * Four flags are final, but displayOnDeviceCreateScreen and displayDeployButton are not, and
 * enableDeviceCreationForVendor can set the first after construction.
 */
package com.brarorex.server.lang.ext.device.deploy;

/**
 * Configuration options for device creation.
 * Implementation note: use the builder when creating.
 */
public class DeviceCreationOptions {

    /**
     * Not final, because enableDeviceCreationForVendor may set it to true after the object exists.
     */
    private boolean displayOnDeviceCreateScreen;
    private boolean displayDeployButton;
    private final boolean allowSingleDeviceCreation;
    private final boolean allowFleetCreation;
    private final boolean canRegisterItself;
    private final boolean supportsAutoSetup;

    /**
     * Every builder constant must be declared above the instance built from it, because static
     * fields initialize in text order and an earlier build() would dereference a null builder.
     */
    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder HIDDEN_EMBEDDED_MFP_BUILDER =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                    .setCanRegisterItself(true);
    /**
     * Built once at class load, so later calls on the public builder change neither this instance
     * nor anything built before them.
     */
    public static final DeviceCreationOptions HIDDEN_EMBEDDED_MFP = HIDDEN_EMBEDDED_MFP_BUILDER.build();

    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder EMBEDDED_MFP_BUILDER =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                    .setDisplayOnDeviceCreateScreen(true)
                    .setCanRegisterItself(true);
    public static final DeviceCreationOptions EMBEDDED_MFP = EMBEDDED_MFP_BUILDER.build();

    /**
     * Unlike the other presets, this one exists only as a builder, so callers must call build()
     * themselves; single device creation stays false.
     */
    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder EMBEDDED_MFP_WITH_AUTO_SETUP =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                    .setCanRegisterItself(true)
                    .setSupportsAutoSetup(true)
                    .setDisplayOnDeviceCreateScreen(true)
                    .setDisplayDeployButton(true)
                    .setAllowFleetCreation(true);

    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder WEB_SERVICE_MFP_BUILDER =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                    .setDisplayOnDeviceCreateScreen(true)
                    .setDisplayDeployButton(true)
                    .setAllowSingleDeviceCreation(true)
                    .setAllowFleetCreation(true);
    public static final DeviceCreationOptions WEB_SERVICE_MFP = WEB_SERVICE_MFP_BUILDER.build();

    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder DEFAULT_BUILDER =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                    .setDisplayOnDeviceCreateScreen(true)
                    .setDisplayDeployButton(true)
                    .setAllowSingleDeviceCreation(true);

    public static final DeviceCreationOptions DEFAULT = DEFAULT_BUILDER.build();

    /**
     * With no setter called, every flag is false, because a builder's boolean fields start false.
     */
    public static final DeviceCreationOptions.DeviceCreationOptionsBuilder NONE_BUILDER =
            new DeviceCreationOptions.DeviceCreationOptionsBuilder();
    public static final DeviceCreationOptions NONE = NONE_BUILDER.build();

    /**
     * Copies every flag into a new builder.
     */
    public static DeviceCreationOptions.DeviceCreationOptionsBuilder of(DeviceCreationOptions options) {
        // Reads the private fields directly, so all six flags are copied, including any
        // displayOnDeviceCreateScreen already changed by enableDeviceCreationForVendor. For
        // example, of(DEFAULT).setAllowFleetCreation(true).build() gives DEFAULT's three true
        // flags plus fleet creation.
        return new DeviceCreationOptions.DeviceCreationOptionsBuilder()
                .setDisplayOnDeviceCreateScreen(options.displayOnDeviceCreateScreen)
                .setDisplayDeployButton(options.displayDeployButton)
                .setAllowSingleDeviceCreation(options.allowSingleDeviceCreation)
                .setAllowFleetCreation(options.allowFleetCreation)
                .setCanRegisterItself(options.canRegisterItself)
                .setSupportsAutoSetup(options.supportsAutoSetup);
    }

    /**
     * Each setter returns the same builder so calls chain, and build() can run more than once,
     * taking a snapshot of the current flags each time.
     */
    public static class DeviceCreationOptionsBuilder {
        private boolean displayOnDeviceCreateScreen;
        private boolean displayDeployButton;
        private boolean allowSingleDeviceCreation;
        private boolean allowFleetCreation;
        private boolean canRegisterItself;
        private boolean supportsAutoSetup;

        /**
         * Private, so outside code can get a builder only from a preset constant or from of().
         */
        private DeviceCreationOptionsBuilder() {

        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setDisplayOnDeviceCreateScreen(boolean displayOnDeviceCreateScreen) {
            this.displayOnDeviceCreateScreen = displayOnDeviceCreateScreen;
            return this;
        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setDisplayDeployButton(boolean displayDeployButton) {
            this.displayDeployButton = displayDeployButton;
            return this;
        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setAllowSingleDeviceCreation(boolean allowSingleDeviceCreation) {
            this.allowSingleDeviceCreation = allowSingleDeviceCreation;
            return this;
        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setAllowFleetCreation(boolean allowFleetCreation) {
            this.allowFleetCreation = allowFleetCreation;
            return this;
        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setCanRegisterItself(boolean canRegisterItself) {
            this.canRegisterItself = canRegisterItself;
            return this;
        }

        public DeviceCreationOptions.DeviceCreationOptionsBuilder setSupportsAutoSetup(boolean supportsAutoSetup) {
            this.supportsAutoSetup = supportsAutoSetup;
            return this;
        }

        /**
         * Arguments are passed in the same order as the private constructor's parameters, and both
         * lists hold six booleans, so swapping two would still compile.
         */
        public DeviceCreationOptions build() {
            return new DeviceCreationOptions(
                    this.displayOnDeviceCreateScreen,
                    this.displayDeployButton,
                    this.allowSingleDeviceCreation,
                    this.allowFleetCreation,
                    this.canRegisterItself,
                    this.supportsAutoSetup);
        }
    }

    private DeviceCreationOptions(boolean displayOnDeviceCreateScreen, boolean displayDeployButton,
                                  boolean allowSingleDeviceCreation, boolean allowFleetCreation,
                                  boolean canRegisterItself, boolean supportsAutoSetup) {
        this.displayOnDeviceCreateScreen = displayOnDeviceCreateScreen;
        this.displayDeployButton = displayDeployButton;
        this.allowSingleDeviceCreation = allowSingleDeviceCreation;
        this.allowFleetCreation = allowFleetCreation;
        this.canRegisterItself = canRegisterItself;
        this.supportsAutoSetup = supportsAutoSetup;
    }

    /**
     * Reads the current value, which may differ from the value at build time after
     * enableDeviceCreationForVendor.
     */
    public boolean displayOnDeviceCreateScreen() {
        return displayOnDeviceCreateScreen;
    }

    public boolean displayDeployButton() {
        return displayDeployButton;
    }

    public boolean allowSingleDeviceCreation() {
        return allowSingleDeviceCreation;
    }

    public boolean allowFleetCreation() {
        return allowFleetCreation;
    }

    public boolean canRegisterItself() {
        return canRegisterItself;
    }

    public boolean supportsAutoSetup() {
        return supportsAutoSetup;
    }

    /**
     * Shows the device on the create screen when single device creation
     * is allowed.
     */
    public void enableDeviceCreationForVendor() {
        if (allowSingleDeviceCreation()) {
            displayOnDeviceCreateScreen = true;
        }
    }

}
