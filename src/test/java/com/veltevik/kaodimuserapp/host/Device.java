package com.veltevik.kaodimuserapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.app.JobIntentService;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.android.libraries.places.api.net.ShippedPlaces;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowJobScheduler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The phone's own part, which the host plays as the device would: where it stands (the setting
 * veltevik.position, "LAT,LNG", in Kuala Lumpur by default) as its location providers' last fix,
 * its Geocoder, a camera, and the system's photo pickers, answered with a small photo the host
 * puts on the device as a person picks or takes it; Facebook's login screen, answered as the person
 * logs in as a test user of the stand-in server's Graph API; and the system's part in running the app's
 * services: the work the app enqueues for its JobIntentService, and the services started on the
 * device (Huawei's push service starts the app's messaging service so).
 */
public final class Device {
    private static final String KUALA_LUMPUR = "3.1390,101.6869";
    private static final String PHOTOS = "device.photos";
    private static final String FACEBOOK = "device.facebook";

    private Device() {
    }

    /**
     * The device's Geocoder: the nearest place of the list the place search stand-ins search
     * (ShippedPlaces) to the asked point, as an address of its country.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Object[] nearest = null;
            for (Object[] place : ShippedPlaces.PLACES) {
                if (nearest == null || distance(place, lat, lng) < distance(nearest, lat, lng)) nearest = place;
            }
            String line = (String) nearest[2];
            Address address = new Address(Locale.US);
            address.setFeatureName((String) nearest[1]);
            address.setThoroughfare(line.substring(0, line.indexOf(',')));
            address.setAddressLine(0, line);
            address.setCountryCode((String) nearest[5]);
            address.setCountryName(new Locale("", (String) nearest[5]).getDisplayCountry(Locale.US));
            address.setLatitude((Double) nearest[3]);
            address.setLongitude((Double) nearest[4]);
            return Collections.singletonList(address);
        }

        private static double distance(Object[] place, double lat, double lng) {
            return Math.hypot((Double) place[3] - lat, (Double) place[4] - lng);
        }
    }

    /**
     * The Facebook SDK's connections to Facebook's Graph API, as the device makes them: to the stand-in
     * server (stubs/localserver), which answers for its test users; not chunked, as the JVM's connection
     * can't send a GET so (Android's can).
     */
    @Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
    public static class Graph {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            return (HttpURLConnection) new URL(System.getProperty("veltevik.server") + url.getFile().substring(1)).openConnection();
        }
    }

    /** The device's job scheduler: work enqueued for a JobIntentService runs once the caller is done, on the main thread. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        @Implementation
        @Override
        @SuppressWarnings("unchecked")
        public int enqueue(JobInfo job, JobWorkItem work) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
                    ServiceController<? extends Service> service = Robolectric.buildService(type, work.getIntent()).create();
                    Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                    handle.setAccessible(true);
                    handle.invoke(service.get(), work.getIntent());
                    service.destroy();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            return JobScheduler.RESULT_SUCCESS;
        }
    }

    /** Runs the services started on the device, as the system does: each is created and started with its intent, and destroyed once it stops itself. */
    @SuppressWarnings("unchecked")
    public static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
                if (shadowOf(service.get()).isStoppedBySelf()) service.destroy();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Puts the position, the camera, the photo pickers and a photo on the device. */
    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] at = System.getProperty("veltevik.position", KUALA_LUMPUR).split(",");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(at[0].trim()));
        here.setLongitude(Double.parseDouble(at[1].trim()));
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        PackageManager packages = app.getPackageManager();
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("device.camera", "device.camera.Capture");
        shadowOf(packages).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packages).addIntentFilterForActivity(camera, capture);
        ComponentName gallery = new ComponentName("device.gallery", "device.gallery.Pick");
        shadowOf(packages).addActivityIfNotPresent(gallery);
        for (String action : new String[]{Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK}) {
            IntentFilter pick = new IntentFilter(action);
            pick.addCategory(Intent.CATEGORY_DEFAULT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.addDataType("*/*");
            shadowOf(packages).addIntentFilterForActivity(gallery, pick);
        }

        File photo = photo();
        photo.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? 0x2E7D32 : 0xFFFFFF);
        }
        ImageIO.write(image, "jpg", photo);
        Robolectric.buildContentProvider(Photos.class).create(PHOTOS);
    }

    /**
     * The answer to one of the system's pickers the app started, as the person picks the photo:
     * the gallery's (through a chooser too) gives its Uri; the camera writes it to the app's
     * EXTRA_OUTPUT, or gives a thumbnail without one; Facebook's login screen logs in (facebookLogin).
     * Null for any other intent.
     */
    public static Intent answer(Intent asked) throws Exception {
        if (asked.getComponent() != null && asked.getComponent().getClassName().equals(FacebookActivity.class.getName())) {
            return facebookLogin(asked);
        }
        if (Intent.ACTION_CHOOSER.equals(asked.getAction())) return answer(asked.getParcelableExtra(Intent.EXTRA_INTENT));
        if (Intent.ACTION_GET_CONTENT.equals(asked.getAction()) || Intent.ACTION_PICK.equals(asked.getAction())) {
            String[] types = asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
            if (types == null) types = new String[]{asked.getType() == null ? "*/*" : asked.getType()};
            for (String type : types) {
                if (type.equals("*/*") || type.startsWith("image/")) {
                    return new Intent().setData(Uri.parse("content://" + PHOTOS + "/" + photo().getName()));
                }
            }
            return null;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) {
                return new Intent().putExtra("data", BitmapFactory.decodeFile(photo().getPath()));
            }
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(photo().toPath()));
            }
            return new Intent();
        }
        return null;
    }

    /**
     * The Facebook SDK's login screen, as the person logs in and grants what the app asks: as the Graph
     * API test user the setting veltevik.facebook names (a profile id the stand-in server knows), by
     * default a new one, made at the first login and kept on the device.
     */
    @SuppressWarnings("unchecked")
    private static Intent facebookLogin(Intent asked) throws Exception {
        SharedPreferences kept = RuntimeEnvironment.getApplication().getSharedPreferences(FACEBOOK, 0);
        if (!kept.contains("id")) {
            String users = FacebookSdk.getApplicationId() + "/accounts/test-users", chosen = System.getProperty("veltevik.facebook");
            JSONObject user = null;
            if (chosen == null) {
                user = new GraphRequest(null, users, null, HttpMethod.POST).executeAndWait().getJSONObject();
            } else {
                JSONArray all = new GraphRequest(null, users).executeAndWait().getJSONObject().getJSONArray("data");
                for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("id").equals(chosen)) user = all.getJSONObject(i);
                if (user == null) throw new IllegalStateException("no Facebook test user " + chosen);
            }
            kept.edit().putString("id", user.getString("id")).putString("token", user.getString("access_token")).commit();
        }
        Parcelable request = asked.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        AccessToken token = new AccessToken(kept.getString("token", null), FacebookSdk.getApplicationId(), kept.getString("id", null),
                (Set<String>) permissions.invoke(request), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
    }

    private static File photo() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_0001.jpg");
    }

    /** The device's photo library, as a content provider: the photos under Pictures by name. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private static File file(Uri uri) {
            return new File(photo().getParentFile(), new File(uri.getPath()).getName());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file(uri).getName(), file(uri).length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
