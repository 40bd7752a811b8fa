package com.veltevik.kaodimuserapp.sqlite;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.veltevik.kaodimuserapp.models.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The recent service types kept in SQLite, newest first, three at most. */
// a plain Application while the app's own (with the start path) is still out of the build
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecentRequestsDAOTest {

    private static ServiceType type(String id) {
        ServiceType t = new ServiceType();
        t.id = id;
        t.name = "Service " + id;
        t.slug = "service-" + id;
        return t;
    }

    @Test
    public void keepsTheThreeNewestServiceTypes() {
        RecentRequestsDAO dao = new RecentRequestsDAO(RuntimeEnvironment.getApplication());
        for (String id : new String[]{"1", "2", "3", "4"}) {
            dao.saveRequest(type(id));
        }
        ArrayList<ServiceType> recent = dao.getRecentRequests();
        assertEquals(3, recent.size());
        assertEquals("4", recent.get(0).id);
        assertEquals("Service 4", recent.get(0).name);
        assertEquals("service-2", recent.get(2).slug);
    }
}
