/*
 * Holds the settings for one network card reader as a mutable bean: an enabled flag, a host, a
 * port and a connection mode. The constructor sets all four fields, and each field has a plain
 * getter and setter, so nothing here is validated or given a default. Host and mode may be null,
 * and the port is stored exactly as given. toString renders all four values through Guava's
 * MoreObjects helper for logging.
 */
package com.brarorex.server.lang.ext.device;

import com.google.common.base.MoreObjects;

import javax.annotation.Nullable;

/**
 * Configuration details for a configured network card reader.
 */
public class NetworkCardReaderConfig {
    private boolean networkCardReaderEnabled;
    private String networkCardReaderHost;
    /**
     * Kept as given even when the connection mode's isSupportsPortNo is false; nothing in this
     * class clears or checks it against the mode.
     */
    private int networkCardReaderPort;
    /**
     * May be null, and this class applies no default, so code reading it must handle null;
     * NetworkCardReaderConnectionMode.getDefault returns GENERIC.
     */
    private NetworkCardReaderConnectionMode connectionMode;

    /**
     * Contruct network card reader config.
     *
     * @param networkCardReaderEnabled  enabled status of the network card reader
     * @param networkCardReaderHost     host name or ip address of the network card reader
     * @param networkCardReaderPort     port number
     * @param connectionMode            client-server connection mode
     */
    public NetworkCardReaderConfig(boolean networkCardReaderEnabled, @Nullable String networkCardReaderHost, int networkCardReaderPort,
                                   @Nullable NetworkCardReaderConnectionMode connectionMode) {
        this.networkCardReaderEnabled = networkCardReaderEnabled;
        this.networkCardReaderHost = networkCardReaderHost;
        this.networkCardReaderPort = networkCardReaderPort;
        this.connectionMode = connectionMode;
    }

    public boolean isNetworkCardReaderEnabled() {
        return networkCardReaderEnabled;
    }

    public void setNetworkCardReaderEnabled(boolean networkCardReaderEnabled) {
        this.networkCardReaderEnabled = networkCardReaderEnabled;
    }

    @Nullable
    public String getNetworkCardReaderHost() {
        return networkCardReaderHost;
    }

    public void setNetworkCardReaderHost(@Nullable String networkCardReaderHost) {
        this.networkCardReaderHost = networkCardReaderHost;
    }

    public int getNetworkCardReaderPort() {
        return networkCardReaderPort;
    }

    public void setNetworkCardReaderPort(int networkCardReaderPort) {
        this.networkCardReaderPort = networkCardReaderPort;
    }

    @Nullable
    public NetworkCardReaderConnectionMode getConnectionMode() {
        return connectionMode;
    }

    public void setConnectionMode(@Nullable NetworkCardReaderConnectionMode connectionMode) {
        this.connectionMode = connectionMode;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("networkCardReaderEnabled", networkCardReaderEnabled)
                .add("networkCardReaderHost", networkCardReaderHost)
                .add("networkCardReaderPort", networkCardReaderPort)
                .add("connectionMode", connectionMode)
                .toString();
    }
}
