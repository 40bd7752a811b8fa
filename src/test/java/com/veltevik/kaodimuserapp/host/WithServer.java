package com.veltevik.kaodimuserapp.host;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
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

    /**
     * Play services keep one manager a process, bound to the application that first asked for it; each
     * test's application gets its own, as a new process would.
     */
    @Before
    public void freshPlayServices() throws Exception {
        for (Field field : GoogleApiManager.class.getDeclaredFields()) {
            if (field.getType() == GoogleApiManager.class) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /**
     * FileProvider keeps each authority's roots a process, resolved against the application that first
     * shared a file; each test's application has its own data directory, as a new process would.
     */
    @Before
    public void freshFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * JobIntentService keeps each service's enqueuer a process, holding the job scheduler of the
     * application that first enqueued work; each test's application gets its own, as a new process would.
     */
    @Before
    public void freshWorkEnqueuers() throws Exception {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
