// Stands in for the app's REST server: vendors (business profiles), their reviews, galleries and
// service types, favourites and rebookable vendors.
package localserver;

import com.google.gson.*;
import java.util.*;
import localserver.LocalServer.*;

/**
 * Registers route handlers on the LocalServer that answer vendor queries from the Store's
 * "vendors" catalogue and its in-memory matches, requests, reviews and favourites. Each handler
 * builds its vendor views through profile, which recounts ratings on every call via reviewsOf.
 * reviewsOf in turn merges the reviews users wrote, newest id first, with the catalogue's seed
 * reviews.
 */
final class VendorViews {
    static void register(LocalServer s) {
        Store st = s.store;
        s.on("GET", "api/v3/services/business_profiles", r -> {
            List<String> areas = csv(r.p("service_areas", "service_area_ids")), types = csv(r.p("service_types", "service_type_ids"));
            String name = String.valueOf(r.p("name")).toLowerCase();
            String uid = userId(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.catalogue("vendors")) {
                JsonObject v = e.getAsJsonObject();
                if (!areas.isEmpty() && !overlaps(v, "area_ids", areas, st, "service_areas")) continue;
                if (!types.isEmpty() && !overlaps(v, "service_type_ids", types, st, "service_types")) continue;
                if (r.p("name") != null && !Json.str(v, "name").toLowerCase().contains(name)) continue;
                out.add(profile(st, v, uid));
            }
            sort(out, r.p("sort_by", "sort"));
            return Json.page("business_profiles", out, r.i("page", 1), r.i("per", 20));
        });
        s.on("GET", "api/v4/services/business_profiles/{slug}.json", r -> profile(st, st.need("vendors", r.p("slug")), userId(r)));
        s.on("GET", "api/v1/services/business_profiles/{slug}/rating_reviews", r -> {
            JsonObject v = st.need("vendors", r.p("slug"));
            List<JsonObject> list = reviewsOf(st, Json.str(v, "id"));
            String rating = r.p("rating");
            if (rating != null && !rating.isEmpty()) list.removeIf(x -> !rating.equals(Json.str(x, "rating")));
            JsonObject page = Json.page("reviews", list, r.i("page", 1), r.i("per", 10));
            page.add("ratings", ratings(reviewsOf(st, Json.str(v, "id"))));
            return page;
        });
        s.on("GET", "api/v1/services/business_profiles/{slug}/related_service_types.json", r -> {
            List<JsonObject> types = typesOf(st, st.need("vendors", r.p("slug")));
            String first = r.p("priority_service_type_id");
            types.sort(Comparator.comparing(t -> Json.str(t, "id").equals(first) ? 0 : 1));
            return Json.page("service_types", types, r.i("page", 1), r.i("per", 20));
        });
        s.on("GET", "api/v1/services/business_profiles/{slug}/grouped_service_types.json", r -> {
            JsonObject v = st.need("vendors", r.p("slug"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement sg : st.catalogue("super_groups")) {
                for (JsonElement g : Json.list(sg.getAsJsonObject(), "groups")) {
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonObject t : st.typesOf(g.getAsJsonObject())) {
                        if (!Json.has(Json.list(v, "service_type_ids"), Json.str(t, "id"))) continue;
                        items.add(Json.o("id", Json.str(t, "id"), "name", Json.str(t, "name"), "enabled_partners", new JsonArray(),
                                "searchable", true, "checked", false));
                    }
                    if (!items.isEmpty()) groups.add(Json.o("id", Json.str(g.getAsJsonObject(), "id"),
                            "name", Json.str(g.getAsJsonObject(), "name"), "items", items));
                }
            }
            return groups;
        });
        s.on("GET", "api/v1/services/business_profiles/{slug}/gallery", r -> {
            String id = Json.str(st.need("vendors", r.p("slug")), "id");
            List<JsonObject> photos = new ArrayList<>();
            for (JsonObject m : st.matches.values()) {
                if (!id.equals(Json.str(Json.obj(m, "business_profile"), "id"))) continue;
                JsonObject req = st.requests.get(Json.str(m, "service_request_id"));
                for (JsonElement a : Json.list(Json.obj(req, "request_details"), "attachments")) photos.add(a.getAsJsonObject());
            }
            return Json.page("attachments", photos, r.i("page", 1), r.i("per", 20));
        });
        s.on("GET", "api/v2/users/favourite_business_profiles", r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (String id : st.favourites.getOrDefault(uid, new HashSet<>())) out.add(profile(st, st.need("vendors", id), uid));
            return Json.page("business_profiles", out, r.i("page", 1), r.i("per", 20));
        });
        s.on("POST", "api/v2/users/favourite_business_profiles", r -> {
            JsonObject v = st.need("vendors", r.need("id", "business_profile_id"));
            st.favourites.computeIfAbsent(r.uid(), k -> new java.util.LinkedHashSet<>()).add(Json.str(v, "id"));
            return Json.o("success", true);
        });
        s.on("DELETE", "api/v2/users/favourite_business_profiles/{id}", r -> {
            boolean removed = st.favourites.getOrDefault(r.uid(), new HashSet<>()).remove(r.p("id"));
            if (!removed) throw new ApiError(404, "This vendor is not in your favourites");
            return Json.o("success", true);
        });
        s.on("GET", "api/v2/users/business_profiles/rebookable", r -> {
            String uid = r.uid();
            List<String> areas = csv(r.p("service_areas")), types = csv(r.p("service_types"));
            boolean lastOnly = "true".equals(r.p("last_service_request"));
            List<JsonObject> out = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            List<JsonObject> reqs = new ArrayList<>(st.requests.values());
            java.util.Collections.reverse(reqs);
            for (JsonObject req : reqs) {
                if (!uid.equals(Json.str(req, "user_id"))) continue;
                if (!areas.isEmpty() && !areas.contains(Json.str(req, "service_area_id"))) continue;
                if (!types.isEmpty() && !types.contains(Json.str(req, "service_type_id"))) continue;
                for (JsonElement m : Json.list(RequestRoutes.view(st, req), "booked_matches")) {
                    String vid = Json.str(Json.obj(m.getAsJsonObject(), "business_profile"), "id");
                    if (seen.add(vid)) {
                        JsonObject p = profile(st, st.need("vendors", vid), uid);
                        p.add("last_service_request", RequestRoutes.summary(req));
                        out.add(p);
                    }
                }
                if (lastOnly && !out.isEmpty()) break;
            }
            return Json.page("business_profiles", out, r.i("page", 1), r.i("per", 20));
        });
    }

    private static String userId(LocalServer.Req r) {
        JsonObject u = r.userOrNull();
        return u == null ? null : Json.str(u, "id");
    }

    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        if (value != null) for (String v : value.split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static boolean overlaps(JsonObject v, String key, List<String> wanted, Store st, String catalogue) {
        for (JsonElement id : Json.list(v, key)) {
            JsonObject item = st.find(catalogue, id.getAsString());
            if (wanted.contains(id.getAsString()) || item != null && wanted.contains(Json.str(item, "slug"))) return true;
        }
        return false;
    }

    private static void sort(List<JsonObject> list, String by) {
        if (by == null) return;
        if (by.contains("review")) list.sort(Comparator.comparing(p -> -Json.num(p, "rating_count", 0)));
        else if (by.contains("rating")) list.sort(Comparator.comparing(p -> -Json.num(p, "rating_average", 0)));
        else if (by.contains("name")) list.sort(Comparator.comparing(p -> Json.str(p, "name")));
    }

    static List<JsonObject> typesOf(Store st, JsonObject v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : Json.list(v, "service_type_ids")) out.add(st.serviceTypeView(st.need("service_types", id.getAsString())));
        return out;
    }

    /** Reviews from the catalogue followed by the ones users wrote here, newest first. */
    static List<JsonObject> allReviews(Store st) {
        List<JsonObject> out = new ArrayList<>(st.reviews.values());
        out.sort(Comparator.comparing(x -> -Json.num(x, "id", 0)));
        int n = 0;
        for (JsonElement e : st.catalogue("vendor_reviews")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject v = st.need("vendors", Json.str(seed, "vendor_id"));
            JsonObject type = st.need("service_types", Json.str(seed, "service_type_id"));
            out.add(Json.o("id", ++n, "name", Json.str(seed, "name"), "service_match_id", 0, "service_type_id", Json.str(type, "id"),
                    "service_type_name", Json.str(type, "name"), "service_area_name", "", "comment", Json.str(seed, "comment"),
                    "avatar_url", "", "created_at", Json.str(seed, "created_at"), "business_profile_name", Json.str(v, "name"),
                    "vendor_id", Json.str(v, "id"), "rating", Json.num(seed, "rating", 0),
                    "created_at_string", Json.str(seed, "created_at").substring(0, 10), "description", Json.str(seed, "comment"),
                    "reply", null, "review_tags", new JsonArray()));
        }
        return out;
    }

    static List<JsonObject> reviewsOf(Store st, String vendorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : allReviews(st)) if (vendorId.equals(Json.str(r, "vendor_id"))) out.add(r);
        return out;
    }

    static JsonObject ratings(List<JsonObject> reviews) {
        int[] counts = new int[6];
        double sum = 0;
        for (JsonObject r : reviews) {
            int rating = (int) Json.num(r, "rating", 0);
            if (rating >= 1 && rating <= 5) counts[rating]++;
            sum += rating;
        }
        List<JsonObject> grouped = new ArrayList<>();
        for (int i = 5; i >= 1; i--) grouped.add(Json.o("rating_text", String.valueOf(i), "count", counts[i]));
        double avg = reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
        return Json.o("rating_average", avg, "rating_count", reviews.size(), "rating_count_grouped", grouped,
                "reviews_count", reviews.size());
    }

    /** A vendor as the app's BusinessProfile model reads it, with ratings counted from reviews. */
    static JsonObject profile(Store st, JsonObject v, String userId) {
        String id = Json.str(v, "id");
        List<JsonObject> reviews = reviewsOf(st, id);
        JsonObject ratings = ratings(reviews);
        int done = 0;
        for (JsonObject m : st.matches.values()) {
            if (id.equals(Json.str(Json.obj(m, "business_profile"), "id")) && "completed".equals(Json.str(m, "job_state"))) done++;
        }
        List<JsonObject> types = typesOf(st, v);
        JsonObject area = st.need("service_areas", Json.list(v, "area_ids").get(0).getAsString());
        JsonObject city = Json.o("id", Json.num(area, "id", 0), "name", Json.str(area, "name"));
        return Json.o("id", Json.num(v, "id", 0), "slug", Json.str(v, "slug"), "name", Json.str(v, "name"),
                "business_type", "company", "is_champion", Json.num(ratings, "rating_average", 0) >= 4.5 && reviews.size() >= 1,
                "ratings", ratings, "job_completions", done, "reviews_total", reviews.size(),
                "reviews", reviews.subList(0, Math.min(3, reviews.size())),
                "is_favourite", userId != null && st.favourites.getOrDefault(userId, new HashSet<>()).contains(id),
                "reviews_count", reviews.size(), "is_available", true, "badges", new JsonArray(),
                "more_service_types", Math.max(0, types.size() - 3), "top_service_types", types.subList(0, Math.min(3, types.size())),
                "related_service_types", types, "similar_business_profiles", new JsonArray(), "attachments", new JsonArray(),
                "contact_name", Json.str(v, "name"), "state", city, "city", city, "service_areas_count", Json.list(v, "area_ids").size(),
                "address", Json.str(v, "address"), "location", Json.str(area, "name"), "service_types_count", types.size(),
                "contact_info", Json.o("office_address", Json.str(v, "address"), "mailing_address", Json.str(v, "address"),
                        "website", "", "facebook", "", "twitter", ""),
                "rating_average", ratings.get("rating_average"), "rating_count", reviews.size(),
                "created_at", Json.str(v, "servicing_since") + "-01-01T00:00:00.000+0000", "updated_at", Store.now(),
                "servicing_since", Json.str(v, "servicing_since"), "avatar", Json.o("thumb", ""),
                "profile_content", Json.o("about_text", Json.str(v, "about"), "services_text", names(types),
                        "achievements_text", "", "gallery_file_ids", new JsonArray()),
                "phone", Json.str(v, "phone"), "postcode", "", "reg_no", "", "ic_no", "");
    }

    /** The short vendor record a service match carries. */
    static JsonObject meta(Store st, JsonObject v) {
        JsonObject r = ratings(reviewsOf(st, Json.str(v, "id")));
        return Json.o("id", Json.num(v, "id", 0), "name", Json.str(v, "name"), "slug", Json.str(v, "slug"),
                "business_type", "company", "is_champion", false, "rating_average", r.get("rating_average"),
                "rating_count", r.get("rating_count"), "avatar", Json.o("thumb", ""), "phone", Json.str(v, "phone"));
    }

    private static String names(List<JsonObject> types) {
        List<String> n = new ArrayList<>();
        for (JsonObject t : types) n.add(Json.str(t, "name"));
        return String.join(", ", n);
    }
}
