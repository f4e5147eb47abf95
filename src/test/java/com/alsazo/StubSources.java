/*
 * Lazily starts one QuotesServer and routes the JVM's plain-HTTP traffic to it through the proxy
 * properties.
 */
package com.alsazo;

import com.alsazo.stub.QuotesServer;

import java.io.IOException;

/**
 * Starts the stub quotes server once per test JVM and points the JVM's HTTP proxy at it, so the
 * app's source URLs reach it.
 */
public final class StubSources {
    private static QuotesServer server;

    /**
     * synchronized so two first calls can't start two servers.
     */
    public static synchronized QuotesServer start() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port, which is then read back for the proxy.
            server = QuotesServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }
        return server;
    }
}
