package com.brarorex.server.lang.service;

import java.security.cert.Certificate;
import java.util.Properties;

public interface ServerConfig {

    public String getServerLogsDir();

    public int getServerPort();

    public int getServerSslPort();
    /**
     * A separate port from the standard SSL port, with its own certificate alias.
     */
    public int getServerHighSecuritySslPort();

    public String getServerHighSecurityCertAlias();

    public String getServerCertAlias();

    public String getServerSslKeystore();

    public String getServerSslKeyPassword();

    public String getServerHome();

    public String getDataPath();

    public String getInternalDataPath();

    public String getEventStorePath();

    public String getInternalStatePath();

    /**
     * Waits for the server to start, then waits the given extra seconds.
     */
    public void waitForServerToStartPlusDelay(int additionalDelaySeconds);

    /**
     * Includes every property. Use getNonSensitiveProperties for anything shared.
     */
    public Properties getAllProperties();

    /**
     * Obtain a set of server properties that are non-sensitive and can be shared.
     */
    public Properties getNonSensitiveProperties();

    public Certificate[] getCertificates();

    /**
     * Check whether the certificate currently being used by the server is a self
     * signed certificate
     */
    public boolean usingSelfSignedCertificate();

    public boolean isRunningInDevelopmentEnvironment();

    public String getInstallHome();

}
