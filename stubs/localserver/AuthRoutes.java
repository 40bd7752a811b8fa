// Stands in for the app's REST server: accounts, sign-in and tokens, OTP codes, passwords,
// devices, and the flash-call verification server that com.belnonor.verification calls; and for
// Facebook's Graph API, its test users.
package localserver;

import com.google.gson.*;
import java.util.*;
import localserver.LocalServer.*;

final class AuthRoutes {
    static void register(LocalServer s) {
        Store st = s.store;
        s.on("GET", "api/v1/users/check_in.json", r -> {
            JsonObject u = st.userByEmail(r.p("email"));
            if (u == null) u = st.userByPhone(r.p("phone"));
            if (u == null && r.p("facebook_uid") != null) u = st.users.get(st.facebook.get(r.p("facebook_uid")));
            // A check-in that names no one, from a signed-in app (an account without an email), is its own.
            if (u == null && blank(r.p("email")) && blank(r.p("phone")) && r.p("facebook_uid") == null) u = r.userOrNull();
            if (u == null) throw new ApiError(401, "No account found");
            String id = Json.str(u, "id");
            String phone = Json.str(Json.obj(u, "user_profile"), "phone");
            // An account without a password signs in by a code sent to its phone.
            return Json.o("has_f", st.facebook.containsValue(id), "email", Json.str(u, "email"),
                    "needs_verify_phone", phone != null && !phone.isEmpty() && !st.verifiedPhones.contains(id),
                    "has_password", st.passwords.containsKey(id), "migratable", !st.passwords.containsKey(id));
        });
        s.on("GET", "api/v1/services/validates/phone_format", r -> {
            String d = Store.digits(r.p("phone", "phone_number", "number"));
            return Json.o("valid", d.length() >= 8 && d.length() <= 15);
        });
        LocalServer.Handler sendOtp = r -> {
            String phone = r.need("phone");
            String event = Store.event(r.p("event"));
            JsonObject u = st.userByPhone(phone);
            if (event.equals("sign_up") && u != null) throw new ApiError(422, "Phone number has already been taken");
            if ((event.equals("otp_sign_in") || event.equals("reset_password")) && u == null) {
                throw new ApiError(422, "No account uses this phone number");
            }
            st.issueOtp(phone, event);
            return Json.o("token", "", "success", true);
        };
        s.on("POST", "api/v1/services/otps/users/phone", sendOtp);
        s.on("POST", "api/v1/services/otps/users", sendOtp);
        s.on("POST", "api/v2/services/otps/users/verify.json", r -> {
            String phone = r.need("phone");
            String event = r.p("event");
            if (!st.proves(phone, event, r.p("code"), r.p("verification_type"))) {
                throw new ApiError(422, "The code is invalid or has expired");
            }
            String token = st.token();
            st.verified.put(token, Json.o("phone", Store.digits(phone), "event", Store.event(event)));
            JsonObject u = r.userOrNull();
            if (u != null && "verify_phone".equals(Store.event(event))) {
                if (st.userByPhone(phone) != null && st.userByPhone(phone) != u) {
                    throw new ApiError(422, "Phone number has already been taken");
                }
                Json.obj(u, "user_profile").addProperty("phone", phone);
                Json.obj(u, "onboarding_status").addProperty("needs_phone", false);
                st.verifiedPhones.add(Json.str(u, "id"));
            }
            return Json.o("token", token, "success", true);
        });
        s.on("POST", "api/v3/users/signups.json", r -> {
            String email = r.p("email"), phone = r.p("phone"), password = r.p("password");
            String name = r.need("name");
            if (blank(email) && blank(phone)) throw new ApiError(422, "Email or phone can't be blank");
            if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "Email is invalid");
            if (st.userByEmail(email) != null) throw new ApiError(422, "Email has already been taken");
            if (st.userByPhone(phone) != null) throw new ApiError(422, "Phone number has already been taken");
            if (!blank(password) && password.length() < 6) {
                throw new ApiError(422, "Password is too short (minimum is 6 characters)");
            }
            String facebookId = blank(r.p("facebook_token")) ? null : st.facebookProfile(r.p("facebook_token"));
            String code = r.p("code");
            boolean verified = !blank(phone) && st.proves(phone, "sign_up", code, r.p("verification_type"));
            if (!blank(code) && !verified) throw new ApiError(422, "The verification code is invalid or has expired");
            String id = Json.str(account(st, name, email, phone, r.p("locale"), r.p("ref_code")), "id");
            if (!blank(password)) st.passwords.put(id, password);
            if (verified) st.verifiedPhones.add(id);
            if (facebookId != null) st.facebook.put(facebookId, id);
            JsonObject sent = r.body().get("notification_settings") instanceof JsonObject
                    ? r.body().getAsJsonObject("notification_settings") : null;
            if (sent != null) for (Map.Entry<String, JsonElement> e : sent.entrySet()) st.settings.get(id).add(e.getKey(), e.getValue());
            st.notify(id, "welcome", id, "Welcome", "Your account is ready, " + name + ".", "");
            return st.signIn(id);
        });
        s.on("POST", "oauth/token.json", r -> {
            if ("refresh_token".equals(r.p("grant_type"))) {
                String id = st.refreshTokens.get(r.p("refresh_token"));
                if (id == null) throw new ApiError(401, "The refresh token is invalid");
                return st.signIn(id);
            }
            String login = r.need("username", "email", "login", "phone");
            JsonObject u = login.contains("@") ? st.userByEmail(login) : st.userByPhone(login);
            String id = u == null ? null : Json.str(u, "id");
            if (id == null || !st.passwords.containsKey(id) || !st.passwords.get(id).equals(r.p("password"))) {
                throw new ApiError(401, "Invalid email or password");
            }
            return st.signIn(id);
        });
        s.on("POST", "oauth/revoke.json", r -> {
            String token = r.p("token");
            if (token != null) st.tokens.remove(token);
            return new JsonObject();
        });
        s.on("POST", "api/v2/auth/otp/signin.json", r -> {
            String phone = r.need("phone");
            if (!st.proves(phone, "otp_sign_in", r.p("code"), r.p("verification_type"))) {
                throw new ApiError(422, "The code is invalid or has expired");
            }
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw new ApiError(422, "No account uses this phone number");
            st.verifiedPhones.add(Json.str(u, "id"));
            return st.signIn(Json.str(u, "id"));
        });
        s.on("POST", "api/v2/auth/facebook/users.json", r -> {
            String fb = st.facebookProfile(r.need("token", "facebook_token", "access_token"));
            String id = st.facebook.get(fb);
            if (id == null && !blank(r.p("phone"))) {
                JsonObject u = st.userByPhone(r.p("phone"));
                if (u != null) {
                    id = Json.str(u, "id");
                    st.facebook.put(fb, id);
                }
            }
            if (id == null) throw new ApiError(422, "No account is linked to this Facebook login");
            return st.signIn(id);
        });
        s.on("POST", "api/v1/users/devices.json", r -> {
            JsonObject u = r.userOrNull();
            String key = u == null ? "" : Json.str(u, "id");
            JsonObject device = r.body().deepCopy();
            List<JsonObject> list = st.devices.computeIfAbsent(key, k -> new ArrayList<>());
            list.removeIf(d -> String.valueOf(Json.str(d, "device_token")).equals(Json.str(device, "device_token")));
            list.add(device);
            return Json.o("token", Json.str(device, "device_token"));
        });
        s.on("DELETE", "api/v1/users/devices.json", r -> {
            String token = r.need("device_token");
            for (List<JsonObject> list : st.devices.values()) list.removeIf(d -> token.equals(Json.str(d, "device_token")));
            return new Status(204, null);
        });
        s.on("*", "api/v1/users/password.json", r -> {
            String id = r.uid();
            String password = r.need("password");
            if (password.length() < 6) throw new ApiError(422, "Password is too short (minimum is 6 characters)");
            st.passwords.put(id, password);
            return Json.o("success", true);
        });
        LocalServer.Handler reset = r -> {
            String token = r.p("token", "password_reset_token");
            JsonObject v = token == null ? null : st.verified.get(token);
            if (v == null || !"reset_password".equals(Json.str(v, "event"))) {
                throw new ApiError(422, "The reset link is invalid or has expired");
            }
            String password = r.need("password");
            if (!password.equals(r.p("password_confirmation"))) throw new ApiError(422, "Password confirmation doesn't match");
            if (password.length() < 6) throw new ApiError(422, "Password is too short (minimum is 6 characters)");
            JsonObject u = st.userByPhone(Json.str(v, "phone"));
            if (u == null) throw new ApiError(422, "No account uses this phone number");
            st.passwords.put(Json.str(u, "id"), password);
            st.verified.remove(token);
            return Json.o("message", "Your password has been reset");
        };
        s.on("*", "api/v1/password_resets/{token}", reset);
        s.on("*", "api/v1/password_resets", reset);
        // ---- flash-call verification server (com.belnonor.verification)
        s.on("POST", "v2/accounts/{sid}/devices", r -> {
            String id = Json.str(r.body(), "id");
            List<JsonObject> list = st.devices.computeIfAbsent("flashcall", k -> new ArrayList<>());
            for (JsonObject d : list) if (id != null && id.equals(Json.str(d, "id"))) return new Status(409, Json.o("id", id));
            list.add(r.body().deepCopy());
            return new Status(201, Json.o("id", id));
        });
        s.on("POST", "v2/accounts/{sid}/flashcalls", r -> {
            String number = r.need("number");
            if (!number.matches("\\+?[0-9]{8,15}")) throw new ApiError(422, "Invalid number format");
            String id = st.token();
            String code = String.format("%04d", st.random.nextInt(10000));
            String prefix = Json.str(st.data, "flashcall_prefix");
            String caller = prefix + code;
            st.lastFlashCaller = caller;
            st.flashCalls.put(id, Json.o("id", id, "number", number, "caller", caller, "code", code, "status", "calling"));
            JsonObject flash = Json.o("status", "initiated", "call_status", "ringing", "id", id);
            JsonObject data = Json.o("physical_numbers", Json.arr(java.util.Collections.singletonList(prefix)),
                    "number_of_digits", 4, "max_calls_in_window", 3, "call_limit", 3,
                    "timeout_milliseconds", 30000, "timeout", 30000, "flashcall", flash,
                    "result", Json.o("request_id", id, "status", "pending", "reason", null));
            return Json.o("request_id", id, "method", "flashcall", "data", data);
        });
        s.on("PUT", "v2/accounts/{sid}/flashcalls/{id}", r -> {
            JsonObject call = st.flashCalls.get(r.p("id"));
            if (call == null) throw new ApiError(404, "No such verification request");
            String code = Json.str(call, "code");
            boolean answered = false;
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                String d = Store.digits(e.getValue().getAsString());
                if (d.endsWith(code) && Store.digits(Json.str(call, "caller")).endsWith(d)) answered = true;
            }
            if ("verified".equals(Json.str(call, "status"))) answered = true;
            call.addProperty("status", answered ? "verified" : "failed");
            JsonObject result = Json.o("request_id", Json.str(call, "id"), "status", answered ? "success" : "failed",
                    "reason", answered ? null : "timeout");
            JsonObject flash = Json.o("status", answered ? "verified" : "failed",
                    "call_status", answered ? "answered" : "missed", "id", Json.str(call, "id"));
            return Json.o("request_id", Json.str(call, "id"), "method", "flashcall",
                    "data", Json.o("result", result, "flashcall", flash));
        });
        // ---- Facebook's Graph API (paths after its version), which the server asks whose a token is: test users, each a profile and its token.
        s.on("POST", "{version}/{app}/accounts/test-users", r -> testUser(st, String.valueOf(st.nextId()), r.p("name")));
        s.on("GET", "{version}/{app}/accounts/test-users", r -> {
            JsonArray users = new JsonArray();
            // Each entry carries only id and access_token, and test users are listed for every
            // {app} because the app segment is ignored; Facebook's list returns only the named
            // app's test users, each also with a login_url, and adds paging.
            for (Map.Entry<String, String> e : st.facebookTokens.entrySet()) users.add(Json.o("id", e.getValue(), "access_token", e.getKey()));
            return Json.o("data", users);
        });
        // The profile of the token's user (/me), which the app reads after a Facebook login.
        s.on("GET", "{version}/me", r -> st.facebookUsers.get(st.facebookProfile(r.need("access_token"))));
        // Accounts the catalogue brings (data.json "accounts"), made as a sign-up makes them, their phones
        // verified unless "phone_verified" is false; with a "password" and a linked Facebook test user ("facebook_id") if given.
        for (JsonElement a : Json.list(st.data, "accounts")) {
            JsonObject seed = a.getAsJsonObject();
            String id = Json.str(account(st, Json.str(seed, "name"), Json.str(seed, "email"),
                    Json.str(seed, "phone"), Json.str(seed, "locale"), null), "id");
            if (!"false".equals(Json.str(seed, "phone_verified"))) st.verifiedPhones.add(id);
            if (seed.has("password")) st.passwords.put(id, Json.str(seed, "password"));
            if (seed.has("facebook_id")) st.facebook.put(Json.str(testUser(st, Json.str(seed, "facebook_id"), Json.str(seed, "name")), "id"), id);
        }
    }

    /** A Graph API test user: its profile (the name given, else Facebook's default, and an email of Facebook's test domain) and token. */
    static JsonObject testUser(Store st, String id, String name) {
        String full = blank(name) ? "Open Graph Test User" : name.trim(), token = st.token();
        String email = full.toLowerCase(Locale.ROOT).replace(' ', '_') + "_" + id + "@tfbnw.net";
        int last = full.lastIndexOf(' ');
        // In this stub, /me returns every field stored here, including first_name, last_name and
        // email, whatever fields the caller asks for; the Graph API returns only id and name
        // unless the fields parameter names more.
        st.facebookUsers.put(id, Json.o("id", id, "name", full, "first_name", last < 0 ? full : full.substring(0, last),
                "last_name", last < 0 ? "" : full.substring(last + 1), "email", email));
        st.facebookTokens.put(token, id);
        // The created test user comes back with only id, access_token and email, whereas
        // Facebook's create call also returns a login_url and a password.
        return Json.o("id", id, "access_token", token, "email", email);
    }

    /** A new account, as a sign-up makes it. */
    static JsonObject account(Store st, String name, String email, String phone, String locale, String refCode) {
        String id = String.valueOf(st.nextId());
        JsonObject u = Json.o("id", id, "created_at", Store.now(), "updated_at", Store.now(),
                "email", blank(email) ? "" : email.trim(), "intercom_uuid", st.token(), "analytics_uuid", st.token(),
                "cable_auth_token", st.token(), "customer_chat_session_token", st.token(),
                "customer_chat_service_id", "user-" + st.token(), "locale", blank(locale) ? "en" : locale,
                "user_profile", Json.o("name", name, "phone", blank(phone) ? "" : phone, "avatar", Json.o("thumb", "")),
                "has_business_profile", false, "support_auth_token", st.token(),
                "onboarding_status", Json.o("needs_phone", blank(phone), "allows_referral", true, "needs_migration", false),
                "ref_code", "REF" + id, "referred_by", refCode);
        st.users.put(id, u);
        st.tokens.put(Json.str(u, "support_auth_token"), id); // the helpdesk's calls carry it
        st.settings.put(id, AccountRoutes.defaultSettings());
        return u;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
