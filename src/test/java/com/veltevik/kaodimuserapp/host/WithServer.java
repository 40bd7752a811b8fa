package com.veltevik.kaodimuserapp.host;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import localserver.LocalServer;

/**
 * Base of the tests that go through the app's server: starts the stand-in server (stubs/localserver)
 * before Robolectric creates the application, and points the app at it (BuildConfig.SERVER_URL).
 */
public abstract class WithServer {
    protected static LocalServer server;
    /** The app reads its server's address once a run (the build sets it), so each class's fresh server takes that port. */
    private static int port = URI.create(System.getProperty("veltevik.server", "http://127.0.0.1:0/")).getPort();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(port);
        port = server.port();
        System.setProperty("veltevik.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
