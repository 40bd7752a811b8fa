package com.veltevik.kaodimuserapp.host;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import localserver.LocalServer;

/**
 * Base of the tests that go through the app's server: starts the stand-in server (stubs/localserver)
 * before Robolectric creates the application, and points the app at it (BuildConfig.SERVER_URL).
 */
public abstract class WithServer {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("veltevik.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
