// Stands in for the app's REST server: the signed-in user's profile, settings, referral,
// notifications with read marks, saved locations, uploads (kept and served at their url) and app recommendations.
package localserver;

import com.google.gson.*;
import java.util.*;
import localserver.LocalServer.*;

final class AccountRoutes {
    static final String[] SETTINGS = {"email_new_direct_quotations", "push_new_posts", "push_request_accepted",
            "sms_quotation_completed", "push_new_direct_quotations", "email_announcement_user", "sms_request_accepted",
            "sms_new_direct_quotations", "sms_new_quotations", "push_new_quotations", "whatsapp_user",
            "push_quotation_completed", "email_request_accepted", "email_quotation_completed", "push_announcement_user",
            "sms_new_posts", "email_new_quotations", "email_new_posts"};

    static JsonObject defaultSettings() {
        JsonObject o = new JsonObject();
        for (String k : SETTINGS) o.addProperty(k, !k.startsWith("sms_") && !k.startsWith("whatsapp"));
        return o;
    }

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("GET", "api/v1/users/sync.json", Req::user);
        s.on("*", "api/v1/users/update.json", r -> {
            JsonObject u = r.user();
            JsonObject profile = Json.obj(u, "user_profile");
            String id = Json.str(u, "id");
            String email = r.p("email"), phone = r.p("phone"), name = r.p("name"), password = r.p("password");
            if (email != null && !email.equalsIgnoreCase(Json.str(u, "email"))) {
                JsonObject other = st.userByEmail(email);
                if (other != null && other != u) throw new ApiError(422, "Email has already been taken");
                u.addProperty("email", email.trim());
            }
            if (phone != null && !Store.digits(phone).equals(Store.digits(Json.str(profile, "phone")))) {
                JsonObject other = st.userByPhone(phone);
                if (other != null && other != u) throw new ApiError(422, "Phone number has already been taken");
                profile.addProperty("phone", phone);
                st.verifiedPhones.remove(id);
                Json.obj(u, "onboarding_status").addProperty("needs_phone", phone.isEmpty());
            }
            if (name != null) {
                if (name.trim().isEmpty()) throw new ApiError(422, "Name can't be blank");
                profile.addProperty("name", name.trim());
            }
            if (r.p("locale") != null) u.addProperty("locale", r.p("locale"));
            if (password != null) {
                String current = r.p("current_password", "existing_password", "old_password");
                if (st.passwords.containsKey(id) && !st.passwords.get(id).equals(current)) {
                    throw new ApiError(422, "Current password is invalid");
                }
                if (password.length() < 6) throw new ApiError(422, "Password is too short (minimum is 6 characters)");
                st.passwords.put(id, password);
            }
            for (JsonObject f : r.files) profile.add("avatar", Json.o("thumb", upload(st, r, f).get("url")));
            u.addProperty("updated_at", Store.now());
            return u;
        });
        LocalServer.Handler settings = r -> {
            JsonObject mine = st.settings.computeIfAbsent(r.uid(), k -> defaultSettings());
            JsonObject b = r.body().has("notification_settings") ? Json.obj(r.body(), "notification_settings") : r.body();
            for (String k : SETTINGS) {
                String v = b.has(k) ? Json.str(b, k) : r.query.containsKey(k) ? r.p(k) : null;
                if (v != null) mine.addProperty(k, "true".equalsIgnoreCase(v) || "1".equals(v));
            }
            return mine;
        };
        s.on("GET", "api/v1/users/notification_settings.json", settings);
        s.on("*", "api/v1/users/notification_settings.json", settings);
        s.on("GET", "api/v1/users/referral.json", r -> {
            JsonObject u = r.user();
            String code = Json.str(u, "ref_code");
            int invited = 0, redeemed = 0;
            for (JsonObject other : st.users.values()) {
                if (!code.equals(Json.str(other, "referred_by"))) continue;
                invited++;
                for (JsonObject req : st.requests.values()) {
                    if (Json.str(other, "id").equals(Json.str(req, "user_id"))) {
                        redeemed++;
                        break;
                    }
                }
            }
            JsonObject ref = Json.obj(st.data, "referral").deepCopy();
            Json.put(ref, "ref_code", code, "ref_invite_count", invited, "ref_redeem_count", redeemed,
                    "ref_invite_message", "Sign up with my code " + code + " and get a discount on your first request.",
                    "ref_campaign_url", r.host() + "referral/terms", "ref_share_url", "https://example.com/invite/" + code);
            return ref;
        });
        // The referral's terms page is this server's own, as the welcome page is.
        s.on("GET", "referral/terms", r -> new Page(Json.str(st.data, "referral_terms")));
        // ---- notifications
        s.on("GET", "api/v3/users/notifications.json", r -> {
            List<JsonObject> list = st.notifications.getOrDefault(r.uid(), new ArrayList<>());
            JsonObject page = Json.page("notifications", list, r.i("page", 1), r.i("per", 20));
            page.addProperty("unread_total", unread(list));
            return page;
        });
        s.on("POST", "api/v1/users/notifications/read_all.json", r -> {
            for (JsonObject n : st.notifications.getOrDefault(r.uid(), new ArrayList<>())) n.addProperty("read", true);
            return Json.o("read", true);
        });
        s.on("POST", "api/v1/notifications/{id}/read.json", r -> {
            for (JsonObject n : st.notifications.getOrDefault(r.uid(), new ArrayList<>())) {
                if (r.p("id").equals(Json.str(n, "id"))) {
                    n.addProperty("read", true);
                    return n;
                }
            }
            throw new ApiError(404, "No such notification");
        });
        s.on("GET", "api/v1/users/unread_resources", r -> {
            String uid = r.uid();
            int n = unread(st.notifications.getOrDefault(uid, new ArrayList<>()));
            boolean announcements = false;
            for (JsonElement a : st.catalogue("announcements")) {
                if (!st.readAnnouncements.contains(uid + "|" + Json.str(a.getAsJsonObject(), "id"))) announcements = true;
            }
            int chat = com.sendbird.android.Hub.totalUnread(Json.str(r.user(), "customer_chat_service_id"));
            return Json.o("unread_chat_messages_count", chat, "unread_notifications_count", n, "unviewed_notifications", n > 0,
                    "unviewed_announcements", announcements, "unread_notifications", n > 0, "unread_announcements", announcements,
                    "total_unread", n > 0 || announcements, "any_unviewed", n > 0 || announcements);
        });
        // ---- saved locations
        s.on("POST", "api/v1/users/saved_locations/validate", r -> {
            double lat = r.d("lat"), lng = r.d("lng");
            return Json.o("valid", st.areaAt(lat, lng) != null);
        });
        s.on("GET", "api/v1/users/saved_locations", r -> Json.o("saved_locations", new ArrayList<>(locations(st, r).values())));
        s.on("POST", "api/v1/users/saved_locations", r -> saveLocation(st, r, null));
        s.on("GET", "api/v1/users/saved_locations/{id}", r -> location(st, r));
        s.on("*", "api/v1/users/saved_locations/{id}", r -> {
            if (r.method.equals("DELETE")) {
                location(st, r);
                locations(st, r).remove(r.p("id"));
                return Json.o("valid", true);
            }
            return saveLocation(st, r, location(st, r));
        });
        s.on("GET", "api/v2/users/preferred_location", r -> {
            JsonObject best = null;
            for (JsonObject l : locations(st, r).values()) if (best == null || Json.bool(l, "is_primary")) best = l;
            List<JsonObject> reqs = new ArrayList<>(st.requests.values());
            for (int i = reqs.size() - 1; best == null && i >= 0; i--) {
                if (r.uid().equals(Json.str(reqs.get(i), "user_id"))) best = Json.obj(reqs.get(i), "location");
            }
            if (best == null) throw new ApiError(404, "No preferred location yet");
            return best;
        });
        // ---- uploads
        LocalServer.Handler upload = r -> {
            r.user();
            if (r.files.isEmpty()) throw new ApiError(422, "No file was sent");
            JsonObject a = upload(st, r, r.files.get(0));
            if (r.p("filename") != null) a.addProperty("file_filename", r.p("filename"));
            return a;
        };
        s.on("POST", "api/v1/attachments.json", upload);
        s.on("POST", "api/v1/users/uploads.json", r -> {
            JsonObject a = (JsonObject) upload.handle(r);
            return Json.o("token", Json.str(a, "id"), "filename", Json.str(a, "file_filename"), "is_image", a.get("is_image"),
                    "uploaded", true, "uploadFailed", false, "attachment", a);
        });
        s.on("GET", "files/{id}/{name}", r -> Optional.ofNullable(st.files.get(r.p("id"))).orElseThrow(() -> new ApiError(404, "No such file")));
        // ---- app recommendation
        s.on("GET", "api/v1/users/app_recommends", r -> Json.o("app_recommend_types", st.catalogue("app_recommend_types")));
        s.on("POST", "api/v1/users/app_recommends", r -> {
            JsonObject body = r.body().deepCopy();
            if (!body.has("recommend")) throw new ApiError(422, "recommend can't be blank");
            st.appRecommendations.put(r.uid(), body);
            return body;
        });
    }

    static int unread(List<JsonObject> list) {
        int n = 0;
        for (JsonObject o : list) if (!Json.bool(o, "read")) n++;
        return n;
    }

    static JsonObject upload(Store st, Req r, JsonObject file) {
        String id = String.valueOf(st.nextId());
        String name = Json.str(file, "filename");
        JsonObject a = Json.o("id", id, "file_id", "file-" + id, "file_filename", name, "file_size", Json.num(file, "size", 0),
                "file_size_string", (int) Math.ceil(Json.num(file, "size", 0) / 1024) + " KB",
                "url", r.host() + "files/" + id + "/" + name, "created_at", Store.now(), "updated_at", Store.now(),
                "is_image", String.valueOf(Json.str(file, "content_type")).startsWith("image/") || name.matches("(?i).*\\.(png|jpe?g|gif|webp)"));
        st.attachments.put(id, a);
        st.files.put(id, new Blob(Json.str(file, "content_type"), Json.str(file, "content").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return a;
    }

    private static Map<String, JsonObject> locations(Store st, Req r) {
        return st.locations.computeIfAbsent(r.uid(), k -> new LinkedHashMap<>());
    }

    private static JsonObject location(Store st, Req r) {
        JsonObject l = locations(st, r).get(r.p("id"));
        if (l == null) throw new ApiError(404, "No such saved location");
        return l;
    }

    private static JsonObject saveLocation(Store st, Req r, JsonObject existing) {
        JsonObject b = r.body().has("saved_location") ? Json.obj(r.body(), "saved_location") : r.body();
        JsonObject l = existing != null ? existing : Json.o("id", st.nextId(), "is_primary", false, "has_elevator", false);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id")) l.add(e.getKey(), e.getValue());
        if (Json.str(l, "lat") == null || Json.str(l, "lng") == null) throw new ApiError(422, "Pick a point on the map");
        if (st.areaAt(Json.num(l, "lat", 0), Json.num(l, "lng", 0)) == null) throw new ApiError(422, "We don't serve this location yet");
        String label = Json.str(l, "label_name");
        if (label == null || label.trim().isEmpty()) throw new ApiError(422, "Label can't be blank");
        Json.put(l, "is_complete", Json.str(l, "full_address") != null, "isLocationValid", true);
        Map<String, JsonObject> mine = locations(st, r);
        if (Json.bool(l, "is_primary")) for (JsonObject other : mine.values()) if (other != l) other.addProperty("is_primary", false);
        l.addProperty("is_primary", Json.bool(l, "is_primary") || mine.isEmpty() || mine.size() == 1 && mine.containsValue(l));
        mine.put(Json.str(l, "id"), l);
        return l;
    }
}
