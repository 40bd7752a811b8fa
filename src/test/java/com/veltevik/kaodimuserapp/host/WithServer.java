package com.veltevik.kaodimuserapp.host;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.zzp;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;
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
     * Play services keep one manager, package-manager wrapper and signature verifier a process, bound to the
     * application that first asked for them, and read the app's meta-data once a process, behind a flag, on
     * whichever thread asks first: an SDK's thread left from an earlier test (Amplitude's, Facebook's) may ask
     * between two tests, when no package is installed, and leave the values unset. Each test's application gets
     * its own, as a new process would.
     */
    @Before
    public void freshPlayServices() throws Exception {
        for (Class<?> type : Arrays.asList(GoogleApiManager.class, GoogleSignatureVerifier.class, Wrappers.class)) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, type == Wrappers.class ? new Wrappers() : null);
                }
            }
        }
        Field lock = zzp.class.getDeclaredField("sLock");
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            for (Field field : zzp.class.getDeclaredFields()) {
                if (field.getType() == Object.class) continue;
                field.setAccessible(true);
                field.set(null, field.getType() == boolean.class ? Boolean.FALSE : field.getType() == int.class ? (Object) 0 : null);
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
