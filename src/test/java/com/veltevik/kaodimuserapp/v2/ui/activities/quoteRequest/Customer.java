package com.veltevik.kaodimuserapp.v2.ui.activities.quoteRequest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig;
import com.veltevik.kaodimuserapp.v2.data.model.Auth;
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A signed-in customer for the request and payment tests, and what was done earlier through the
 * server: a request submitted (two vendors quote it), a vendor booked, a request cancelled.
 */
public final class Customer {
    private final String token;

    /** Signs up on the stand-in server and keeps the session as the app does. */
    public Customer() throws Exception {
        JsonObject auth = call(null, "POST", "api/v3/users/signups.json",
                "{\"name\":\"Ana\",\"email\":\"ana" + System.nanoTime() + "@example.com\",\"password\":\"secret12\"}");
        token = auth.get("access_token").getAsString();
        Auth session = new Gson().fromJson(auth, Auth.class);
        SessionConfig.INSTANCE.setUserAuth(session);
        SharedPrefsUtils.INSTANCE.saveAuth(session);
    }

    /** Aircon servicing for two units in Kuala Lumpur: its id. */
    public String submitRequest() throws Exception {
        return call("POST", "api/v8/users/service_requests.json", "{\"service_type_id\":\"102\",\"service_area_id\":\"1\","
                + "\"full_address\":\"1 Jalan Test\",\"answers\":[{\"question_id\":\"5021\",\"response\":\"2\"},"
                + "{\"question_id\":\"5022\",\"response\":\"2035-01-10 10:00:00 +0800\"},"
                + "{\"question_id\":\"5024\",\"response\":\"1 Jalan Test\"}]}").get("id").getAsString();
    }

    /** Home cleaning every week in Kuala Lumpur, a request of sessions: its id. */
    public String submitWeeklyRequest() throws Exception {
        return call("POST", "api/v8/users/service_requests.json", "{\"service_type_id\":\"105\",\"service_area_id\":\"1\","
                + "\"full_address\":\"1 Jalan Test\",\"answers\":[{\"question_id\":\"5051\",\"response\":\"Every week\"},"
                + "{\"question_id\":\"5052\",\"response\":\"2035-01-10 10:00:00 +0800\"},"
                + "{\"question_id\":\"5053\",\"response\":\"1 Jalan Test\"}]}").get("id").getAsString();
    }

    public JsonObject request(String id) throws Exception {
        return call("GET", "api/v8/users/service_requests/" + id + ".json", null);
    }

    /** Books the request's first quote: the booked match's id. */
    public String bookFirstQuote(String requestId) throws Exception {
        String matchId = request(requestId).getAsJsonArray("matches").get(0).getAsJsonObject().get("id").getAsString();
        call("POST", "api/v1/users/service_matches/" + matchId + "/book.json", null);
        return matchId;
    }

    public void cancel(String requestId) throws Exception {
        call("POST", "api/v1/users/service_requests/" + requestId + "/cancel.json",
                "{\"cancel_reason_key\":\"changed_mind\",\"cancel_reason_message\":\"I changed my mind\"}");
    }

    public JsonObject call(String method, String path, String body) throws Exception {
        return call(token, method, path, body);
    }

    /** Sends a JSON request to the stand-in server as this token's user (or no one): its answer, or the error body. */
    public static JsonObject call(String auth, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("veltevik.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (auth != null) c.setRequestProperty("Authorization", "Bearer " + auth);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        if (in == null) return null;
        JsonElement answer = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
        return answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : null;
    }
}
