// Stands in for the app's REST server: the in-memory state of the local server, and the catalogue
// it loads from localserver/data.json (class path, the file named by -Dlocalserver.data, or
// stubs/localserver/data.json under the working directory). A user's notifications are pushed
// through Huawei's push stand-in (com.huawei.hms.push), as the chat stand-in pushes messages.
package localserver;

import com.google.gson.*;
import com.huawei.hms.push.PushServer;
import java.io.*;
import java.nio.charset.*;
import java.security.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import localserver.LocalServer.*;

final class Store {
    final JsonObject data;
    final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    // accounts and sign-in
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> facebook = new HashMap<>();     // facebook profile id -> user id
    final Map<String, String> facebookTokens = new HashMap<>(); // Facebook access token -> profile id
    final Map<String, JsonObject> facebookUsers = new LinkedHashMap<>(); // Facebook profile id -> its Graph profile
    final Set<String> verifiedPhones = new HashSet<>();        // user ids whose phone is verified
    final Map<String, String> tokens = new HashMap<>();        // access token -> user id
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> settings = new HashMap<>();  // user id -> notification settings
    final Map<String, List<JsonObject>> devices = new HashMap<>();

    // OTP codes and verification tokens
    final Map<String, String> otps = new HashMap<>();          // phone digits|event -> code
    final Map<String, String> lastOtpByPhone = new HashMap<>();
    String lastOtp;
    final Map<String, JsonObject> verified = new HashMap<>();  // verification token -> {phone, event}
    final Map<String, JsonObject> flashCalls = new LinkedHashMap<>();
    String lastFlashCaller;
    String geoCountry;

    // requests and what hangs off them
    final Map<String, JsonObject> requests = new LinkedHashMap<>();
    final Map<String, JsonObject> drafts = new LinkedHashMap<>();
    final Map<String, JsonObject> matches = new LinkedHashMap<>();
    final Map<String, JsonObject> reviews = new HashMap<>();    // match id -> review
    final Map<String, JsonObject> transactions = new HashMap<>();
    final Map<String, JsonObject> attachments = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();            // upload id -> its bytes, served at its url
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, Map<String, JsonObject>> locations = new HashMap<>();
    final Map<String, Set<String>> favourites = new HashMap<>();
    final Map<String, JsonObject> appRecommendations = new HashMap<>();
    final Set<String> readAnnouncements = new HashSet<>();      // user id|announcement id

    // helpdesk
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, Integer> votes = new HashMap<>();         // article id -> vote sum
    final Map<String, String> voters = new HashMap<>();         // user id|article id -> up/down

    Store() throws IOException {
        data = load();
        geoCountry = Json.str(Json.obj(data, "geo"), "country_code");
    }

    private static JsonObject load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/localserver/data.json");
        String path = System.getProperty("localserver.data");
        if (in == null && path != null) in = new FileInputStream(path);
        if (in == null) {
            File f = new File("stubs/localserver/data.json");
            if (!f.exists()) f = new File(new File(System.getProperty("user.dir")).getParentFile(), "stubs/localserver/data.json");
            if (!f.exists()) throw new IOException("localserver/data.json not found on the class path or at " + f);
            in = new FileInputStream(f);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    int nextId() {
        return ++seq;
    }

    /** Timestamps as the app parses them: yyyy-MM-dd'T'HH:mm:ss.SSSZ, in UTC. */
    static String now() {
        return stamp(LocalDateTime.now(ZoneOffset.UTC));
    }

    static String stamp(LocalDateTime utc) {
        return utc.atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH));
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ------------------------------------------------------------ accounts

    JsonObject userByEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(Json.str(u, "email"))) return u;
        return null;
    }

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            String p = digits(Json.str(Json.obj(u, "user_profile"), "phone"));
            // The same number with or without its country code: 0123456789 and 60123456789 match.
            if (p.equals(d) || Math.min(p.length(), d.length()) >= 8 && (p.endsWith(d) || d.endsWith(p))) return u;
        }
        return null;
    }

    /** The Facebook profile a token was issued for, as Facebook's Graph API answers /me. */
    String facebookProfile(String token) {
        String profile = facebookTokens.get(token);
        if (profile == null) throw new ApiError(422, "The Facebook access token is invalid");
        return profile;
    }

    /** Issues an access token for the user, in the shape of the app's Auth model. */
    JsonObject signIn(String userId) {
        String access = token(), refresh = token();
        tokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return Json.o("access_token", access, "token_type", "Bearer", "scope", "user", "expires_in", 7776000,
                "created_at", Instant.now().getEpochSecond(), "refresh_token", refresh);
    }

    // ------------------------------------------------------------ OTP codes

    static String event(String event) {
        String e = event == null ? "" : event.trim();
        return e.startsWith("resend_") ? e.substring(7) : e;
    }

    String issueOtp(String phone, String event) {
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(digits(phone) + "|" + event(event), code);
        lastOtpByPhone.put(digits(phone), code);
        lastOtp = code;
        System.out.println("SMS to " + phone + ": your code is " + code); // as an SMS gateway's log shows it
        return code;
    }

    /**
     * True when the code proves the phone: an OTP issued to it (for this event when one is given),
     * a token from a passed verification, or a flash call to it that was answered.
     */
    boolean proves(String phone, String event, String code, String type) {
        if (code == null || code.trim().isEmpty()) return false;
        String d = digits(phone);
        code = code.trim();
        JsonObject v = verified.get(code);
        if (v != null && d.equals(Json.str(v, "phone"))) return true;
        JsonObject call = flashCalls.get(code);
        if (call != null) {
            String n = digits(Json.str(call, "number"));
            return "verified".equals(Json.str(call, "status")) && !d.isEmpty() && (n.endsWith(d) || d.endsWith(n));
        }
        if ("notp".equals(type)) return false;
        if (event != null && !event.isEmpty()) return code.equals(otps.get(d + "|" + event(event)));
        for (Map.Entry<String, String> e : otps.entrySet()) {
            if (e.getKey().startsWith(d + "|") && e.getValue().equals(code)) return true;
        }
        return false;
    }

    /** An upload by its id or its file_id. */
    JsonObject attachment(String id) {
        if (attachments.containsKey(id)) return attachments.get(id);
        for (JsonObject a : attachments.values()) if (id.equals(Json.str(a, "file_id"))) return a;
        return null;
    }

    // ------------------------------------------------------------ catalogue

    JsonArray catalogue(String key) {
        return Json.list(data, key);
    }

    JsonObject find(String key, String idOrSlug) {
        if (idOrSlug == null) return null;
        for (JsonElement e : catalogue(key)) {
            JsonObject o = e.getAsJsonObject();
            if (idOrSlug.equals(Json.str(o, "id")) || idOrSlug.equals(Json.str(o, "slug"))) return o;
        }
        return null;
    }

    JsonObject need(String key, String idOrSlug) {
        JsonObject o = find(key, idOrSlug);
        if (o == null) throw new ApiError(404, "Not found: " + key + " " + idOrSlug);
        return o;
    }

    /** The service area covering a point: the nearest one within its radius, or null. */
    JsonObject areaAt(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : catalogue("service_areas")) {
            JsonObject a = e.getAsJsonObject();
            double km = km(lat, lng, Json.num(a, "lat", 0), Json.num(a, "lng", 0));
            if (km <= Json.num(a, "radius_km", 0) && km < bestKm) {
                best = a;
                bestKm = km;
            }
        }
        return best;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A service type as the app's ServiceType model reads it. */
    JsonObject serviceTypeView(JsonObject t) {
        String img = Json.str(t, "image_url");
        return Json.o("id", Json.str(t, "id"), "name", Json.str(t, "name"), "slug", Json.str(t, "slug"),
                "image_url", img, "image", Json.o("thumb", img),
                "image_thumb_url", Json.o("sm", img, "md", img, "lg", img),
                "service_type_group_name", groupNameOf(Json.str(t, "id")),
                "analytics", Json.o("service_type_id", Json.str(t, "id"), "service_type_name", Json.str(t, "name")));
    }

    String groupNameOf(String typeId) {
        for (JsonElement s : catalogue("super_groups")) {
            for (JsonElement g : Json.list(s.getAsJsonObject(), "groups")) {
                for (JsonElement id : Json.list(g.getAsJsonObject(), "service_type_ids")) {
                    if (id.getAsString().equals(typeId)) return Json.str(g.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    List<JsonObject> typesOf(JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : Json.list(group, "service_type_ids")) {
            JsonObject t = find("service_types", id.getAsString());
            if (t != null) out.add(serviceTypeView(t));
        }
        return out;
    }

    String money(double amount) {
        return Json.str(data, "currency") + " " + String.format("%.2f", amount);
    }

    /**
     * Adds a notification for the user; the app lists these with read marks. It also goes as a push,
     * in the app's push payload, to the user's devices registered with Huawei's push service.
     */
    JsonObject notify(String userId, String type, String itemId, String title, String message, String url) {
        JsonObject n = Json.o("id", String.valueOf(nextId()), "item_id", itemId, "notification_type", type,
                "mobile_target_url", url, "title", title, "message", message, "note", "", "read", false,
                "created_at_text", "Just now", "created_at", now(), "updated_at", now(), "icon_url", "",
                "image", Json.o("thumb", ""), "actions", new JsonArray());
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, n);
        Map<String, String> push = new HashMap<>();
        push.put("title", title);
        push.put("body", message);
        push.put("type", type);
        if (url != null && !url.isEmpty()) push.put("deeplink", url);
        for (JsonObject device : devices.getOrDefault(userId, new ArrayList<>())) {
            if ("android_hms".equals(Json.str(device, "device_type"))) PushServer.send(Json.str(device, "device_token"), push);
        }
        return n;
    }
}
