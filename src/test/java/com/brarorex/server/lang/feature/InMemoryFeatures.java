/*
 * A JUnit 5 extension that installs a new togglz FeatureManager over an empty
 * InMemoryStateRepository before each test and removes it afterwards. FeatureContext's cache is
 * cleared both times so lookups use the current manager. set writes into that manager, so it only
 * works between beforeEach and afterEach.
 */
package com.brarorex.server.lang.feature;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.togglz.core.context.FeatureContext;
import org.togglz.core.context.StaticFeatureManagerProvider;
import org.togglz.core.manager.FeatureManager;
import org.togglz.core.manager.FeatureManagerBuilder;
import org.togglz.core.repository.FeatureState;
import org.togglz.core.repository.mem.InMemoryStateRepository;

/** Gives each test a fresh togglz FeatureManager over an in-memory state repository. */
public final class InMemoryFeatures implements BeforeEachCallback, AfterEachCallback {

    private FeatureManager manager;

    @Override
    public void beforeEach(ExtensionContext context) {
        manager = new FeatureManagerBuilder().featureEnum(PaperCutFeatures.class)
                .stateRepository(new InMemoryStateRepository()).build();
        StaticFeatureManagerProvider.setFeatureManager(manager);
        // Clearing the cache stops a manager cached by an earlier test from being reused.
        FeatureContext.clearCache();
    }

    @Override
    public void afterEach(ExtensionContext context) {
        // Unsetting the provider keeps later code from seeing this test's feature states.
        StaticFeatureManagerProvider.setFeatureManager(null);
        FeatureContext.clearCache();
    }

    public void set(PaperCutFeatures feature, boolean active) {
        manager.setFeatureState(new FeatureState(feature, active));
    }
}
