// Stands in for the app's REST server: the start path (config, dictionary, geo-IP country), the
// service catalogue (groups, types, question sets, availability, service items, areas, search),
// the home feed, promotions, and vendors with their profiles and reviews.
package localserver;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import localserver.LocalServer.*;

final class CatalogRoutes {
    static void register(LocalServer s) {
        Store st = s.store;
        // ---- start path
        s.on("GET", "api/v1/config.json", r -> {
            JsonObject config = Json.obj(st.data, "config").deepCopy();
            for (JsonElement l : Json.list(config, "locales")) {
                JsonObject locale = l.getAsJsonObject();
                String words = Json.obj(Json.obj(st.data, "translations"), Json.str(locale, "key")).toString();
                locale.addProperty("cache_key", Integer.toHexString(words.hashCode()));
            }
            // The welcome page is this server's own, named by its path in data.json.
            if (Json.str(config, "welcome_url") != null) config.addProperty("welcome_url", r.host() + Json.str(config, "welcome_url"));
            return config;
        });
        s.on("GET", "welcome", r -> {
            JsonObject pages = Json.obj(st.data, "welcome_pages");
            String locale = r.p("x_locale");
            return new Page(Json.str(pages, locale != null && pages.has(locale) ? locale : "en"));
        });
        s.on("GET", "api/v1/translations.json", r -> {
            JsonObject all = Json.obj(st.data, "translations");
            String key = null;
            for (String name : Arrays.asList("locale", "App", "app", "lang", "language", "key")) {
                String v = r.p(name);
                if (v != null && all.has(v)) key = v;
            }
            if (key == null) key = Json.str(Json.list(Json.obj(st.data, "config"), "locales").get(0).getAsJsonObject(), "key");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> e : Json.obj(all, key).entrySet()) {
                out.add(Json.o("key", e.getKey(), "value", e.getValue()));
            }
            return Json.o("locale", key, "translations", out);
        });
        s.on("GET", "json", r -> {
            JsonObject geo = Json.obj(st.data, "geo").deepCopy();
            String code = st.geoCountry;
            Json.put(geo, "country_code", code, "country", code);
            for (JsonElement a : st.catalogue("service_areas")) {
                if ("SG".equals(code) && "singapore".equals(Json.str(a.getAsJsonObject(), "slug"))) {
                    Json.put(geo, "country_name", "Singapore", "city", "Singapore");
                }
            }
            return geo;
        });
        // ---- service groups and types
        s.on("GET", "api/v1/services/service_type_super_groups", r -> {
            String superId = r.p("id", "scope_id", "super_group_id", "service_type_super_group_id");
            return superId == null ? superGroups(st) : subGroups(st, superId);
        });
        s.on("GET", "api/v1/services/service_type_super_groups/{id}", r -> subGroups(st, r.p("id")));
        s.on("GET", "api/v1/services/service_type_super_groups/{id}/{what}", r -> subGroups(st, r.p("id")));
        s.on("GET", "api/v1/services/service_types.json", r -> {
            String groupId = r.p("service_type_group_id", "group_id", "id", "service_type_super_group_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement sg : st.catalogue("super_groups")) {
                for (JsonElement g : Json.list(sg.getAsJsonObject(), "groups")) {
                    JsonObject group = g.getAsJsonObject();
                    if (groupId == null || groupId.equals(Json.str(group, "id")) || groupId.equals(Json.str(sg.getAsJsonObject(), "id"))) {
                        for (JsonObject t : st.typesOf(group)) if (!out.contains(t)) out.add(t);
                    }
                }
            }
            return out;
        });
        s.on("GET", "api/v1/services/service_types/search.json", r -> {
            String term = String.valueOf(r.p("name", "query", "q", "term", "keyword")).toLowerCase().trim();
            List<JsonObject> matched = new ArrayList<>(), related = new ArrayList<>();
            for (JsonElement e : st.catalogue("service_types")) {
                JsonObject t = e.getAsJsonObject();
                if (!term.isEmpty() && Json.str(t, "name").toLowerCase().contains(term)) matched.add(st.serviceTypeView(t));
            }
            for (JsonElement e : st.catalogue("service_types")) {
                JsonObject view = st.serviceTypeView(e.getAsJsonObject());
                for (JsonObject m : matched) {
                    if (!matched.contains(view) && !related.contains(view)
                            && Json.str(m, "service_type_group_name").equals(Json.str(view, "service_type_group_name"))) related.add(view);
                }
            }
            return Json.o("matched", matched, "related", related);
        });
        s.on("GET", "api/v1/services/service_types/recommend.json", r -> Json.o("popular", popular(st)));
        s.on("GET", "api/v1/users/recommendation_token.json", r -> {
            String token = st.token();
            st.verified.put(token, Json.o("user_id", r.uid(), "event", "recommendation"));
            return Json.o("token", token);
        });
        s.on("GET", "api/v1/services/service_types/recommended", r -> {
            JsonObject grant = st.verified.get(String.valueOf(r.p("token")));
            String uid = grant == null ? null : Json.str(grant, "user_id");
            List<String> usedGroups = new ArrayList<>();
            for (JsonObject req : st.requests.values()) {
                if (uid != null && uid.equals(Json.str(req, "user_id"))) usedGroups.add(st.groupNameOf(Json.str(req, "service_type_id")));
            }
            List<JsonObject> types = popular(st);
            types.sort(Comparator.comparing(t -> usedGroups.contains(Json.str(t, "service_type_group_name")) ? 0 : 1));
            JsonArray out = new JsonArray();
            for (JsonObject t : types) {
                out.add(Json.o("service_type_id", Json.num(t, "id", 0), "service_type_name", Json.str(t, "name"),
                        "image", Json.str(t, "image_url"), "description", Json.str(st.need("service_types", Json.str(t, "id"))
                                .getAsJsonObject("question_set"), "content")));
            }
            return Json.o("service_types", out);
        });
        // ---- question sets
        s.on("GET", "api/v4/services/service_types/{service_type_id}/question_set.json", r -> {
            JsonObject type = st.need("service_types", r.p("service_type_id"));
            JsonObject qs = type.getAsJsonObject("question_set");
            JsonObject area = null;
            JsonObject location = Json.o("lat", null, "lng", null);
            double lat = r.d("lat"), lng = r.d("lng");
            if (lat != 0 || lng != 0) {
                area = st.areaAt(lat, lng);
                if (area == null || !servesArea(type, Json.str(area, "id"))) {
                    throw new ApiError(422, "Sorry, " + Json.str(type, "name") + " is not available at this location yet");
                }
                location = Json.o("lat", lat, "lng", lng, "is_primary", false, "has_elevator", false);
            } else {
                area = st.need("service_areas", Json.list(type, "area_ids").get(0).getAsString());
            }
            JsonArray questions = Json.list(qs, "questions").deepCopy();
            JsonObject index = new JsonObject();
            for (int i = 0; i < questions.size(); i++) {
                JsonObject q = questions.get(i).getAsJsonObject();
                index.addProperty(Json.str(q, "id"), i);
                for (JsonElement o : Json.list(q, "question_options")) {
                    JsonObject opt = o.getAsJsonObject();
                    Json.put(opt, "question_id", Json.num(q, "id", 0), "localized_text", Json.str(opt, "text"));
                }
                if (!q.has("options")) {
                    JsonArray texts = new JsonArray();
                    for (JsonElement o : Json.list(q, "question_options")) texts.add(Json.str(o.getAsJsonObject(), "text"));
                    q.add("options", texts);
                }
                if (!q.has("updated_at")) q.addProperty("updated_at", Store.stamp(LocalDateTime.of(2024, 1, 1, 0, 0)));
                if ("MultipleItemQuestion".equals(Json.str(q, "question_type")) && !q.has("sub_questions")) {
                    q.add("sub_questions", Json.arr(itemQuestions(st, Json.str(qs, "id"), null)));
                }
                if ("DateQuestion".equals(Json.str(q, "question_type"))) {
                    Json.put(q, "start_at", LocalDate.now().plusDays(1).toString(),
                            "end_at", LocalDate.now().plusDays(90).toString());
                }
            }
            String token = st.token();
            st.verified.put(token, Json.o("event", "question_set", "service_area_id", Json.str(area, "id")));
            return Json.o("id", Json.num(qs, "id", 0), "box_policy_id", Json.num(qs, "box_policy_id", 0),
                    "content", Json.str(qs, "content"), "content_detail", Json.str(qs, "content"), "display_price", true,
                    "questions", questions, "base_price", Json.num(qs, "base_price", 0), "price_type", Json.str(qs, "price_type"),
                    "price_type_text", Json.str(qs, "price_type_text"), "policy_label", Json.str(qs, "policy_label"),
                    "analytics", Json.o("service_type_id", Json.str(type, "id"), "service_type_name", Json.str(type, "name")),
                    "service_type_name", Json.str(type, "name"), "service_area_name", Json.str(area, "name"),
                    "service_type_id", Json.num(type, "id", 0), "service_area_id", Json.num(area, "id", 0),
                    "questions_index", index, "insurable", false, "background_image", "", "benefits", new JsonArray(),
                    "session_date_helptexts", new JsonArray(), "location", location, "question_set_checklists", Json.list(qs, "question_set_checklists"),
                    "pricing_guides", Json.list(qs, "pricing_guides"), "show_review", true, "token", token, "save_location_enabled", true);
        });
        s.on("GET", "api/v2/services/question_sets/{id}/questions/{question_id}/availability_calendar",
                r -> calendar(st, questionSet(st, r.p("id")), r));
        s.on("GET", "api/v2/services/question_sets/{id}/questions/{question_id}/availability_time_slots",
                r -> timeSlots(st, questionSet(st, r.p("id")), r));
        s.on("GET", "api/v1/services/question_sets/{question_set_id}/questions/{question_id}/sub_questions", r -> {
            JsonObject page = Json.page("questions", itemQuestions(st, r.p("question_set_id"), r.p("query", "label")), r.i("page", 1), r.i("per", 20));
            return page;
        });
        s.on("GET", "api/v1/services/question_sets/{question_set_id}/service_items_catalog", r ->
                Json.page("service_items", serviceItems(st, r.p("question_set_id"), r.p("query")), r.i("page", 1), r.i("per", 20)));
        s.on("GET", "api/v1/services/service_areas/search", r -> {
            String term = String.valueOf(r.p("name", "query", "q", "term")).toLowerCase().trim();
            List<JsonElement> matched = new ArrayList<>(), related = new ArrayList<>();
            for (JsonElement e : st.catalogue("service_areas")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject view = Json.o("id", Json.str(a, "id"), "name", Json.str(a, "name"), "slug", Json.str(a, "slug"),
                        "favourite", false);
                (Json.str(a, "name").toLowerCase().contains(term) ? matched : related).add(view);
            }
            return Json.o("matched", matched, "related", related);
        });
        s.on("*", "api/v1/services/locations/distance.json", r -> {
            JsonObject b = r.body();
            String from = Json.str(Json.obj(b, "origin"), "value"), to = Json.str(Json.obj(b, "destination"), "value");
            if (from == null) from = r.p("origin");
            if (to == null) to = r.p("destination");
            double[] a = latLng(from), z = latLng(to);
            int meters = (int) Math.round(Store.km(a[0], a[1], z[0], z[1]) * 1300);
            int seconds = (int) Math.round(meters / (40000.0 / 3600));
            return Json.o("origin", from, "destination", to, "distance", meters, "duration", seconds,
                    "distance_text", String.format("%.1f km", meters / 1000.0), "duration_text", (seconds / 60) + " mins");
        });
        // ---- home and promotions
        s.on("GET", "api/v3/users/home.json", r -> {
            JsonObject u = r.userOrNull();
            List<JsonObject> actionable = new ArrayList<>();
            if (u != null) {
                for (JsonObject m : st.matches.values()) {
                    JsonObject req = st.requests.get(Json.str(m, "service_request_id"));
                    if (Json.str(u, "id").equals(Json.str(req, "user_id")) && "completed".equals(Json.str(m, "job_state"))
                            && !st.reviews.containsKey(Json.str(m, "id"))) {
                        JsonObject bp = Json.obj(m, "business_profile");
                        actionable.add(Json.o("action_type", "review", "title", "How was " + Json.str(bp, "name") + "?",
                                "resource_info", Json.o("service_request_id", Json.str(req, "id"), "service_match_id", Json.str(m, "id"),
                                        "reviewable_at", Store.now(), "service_type_name", Json.str(req, "service_type_name"),
                                        "description", "Rate your " + Json.str(req, "service_type_name"), "business_profile", bp),
                                "userRating", 0));
                    }
                }
            }
            JsonObject ref = Json.obj(st.data, "referral");
            List<JsonObject> vendors = new ArrayList<>();
            for (JsonElement v : st.catalogue("vendors")) vendors.add(homeVendor(st, v.getAsJsonObject()));
            return Json.o("service_type_groups", superGroups(st), "promotions", announcements(st, null),
                    "referral_campaign", Json.o("ref_title", Json.str(ref, "ref_title"), "ref_description",
                            Json.str(ref, "ref_description"), "ref_button_title", Json.str(ref, "ref_button_title")),
                    "benefits", new JsonArray(), "covid_certified_vendors", vendors, "actionable_requests", actionable);
        });
        s.on("GET", "api/v1/users/announcements/public", r -> announcementPage(st, null, r));
        s.on("GET", "api/v1/users/announcements.json", r -> announcementPage(st, r.uid(), r));
        s.on("GET", "api/v1/services/service_types/{service_type_id}/reviews.json", r -> {
            String typeId = st.need("service_types", r.p("service_type_id")).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject review : VendorViews.allReviews(st)) {
                if (typeId.equals(Json.str(review, "service_type_id"))) list.add(review);
            }
            double sum = 0;
            for (JsonObject review : list) sum += Json.num(review, "rating", 0);
            return Json.o("review_source", "service_type", "average_rating", list.isEmpty() ? 0 : sum / list.size(),
                    "total_ratings_count", list.size(), "reviews", list);
        });
        VendorViews.register(s);
    }

    // ------------------------------------------------------------ helpers

    static List<JsonObject> superGroups(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.catalogue("super_groups")) {
            JsonObject sg = e.getAsJsonObject();
            List<JsonObject> options = new ArrayList<>();
            for (JsonElement g : Json.list(sg, "groups")) {
                JsonObject group = g.getAsJsonObject();
                options.add(Json.o("id", Json.str(group, "id"), "name", Json.str(group, "name"), "slug", Json.str(group, "id"),
                        "image_url", "", "image", Json.o("thumb", ""), "service_type_group_name", Json.str(sg, "name")));
            }
            out.add(Json.o("id", Json.str(sg, "id"), "name", Json.str(sg, "name"), "home_image_url", Json.str(sg, "home_image_url"),
                    "is_last_node", false, "options", options, "service_types", new JsonArray()));
        }
        return out;
    }

    static List<JsonObject> subGroups(Store st, String superId) {
        JsonObject sg = st.need("super_groups", superId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : Json.list(sg, "groups")) {
            JsonObject group = g.getAsJsonObject();
            List<JsonObject> types = st.typesOf(group);
            out.add(Json.o("id", Json.str(group, "id"), "name", Json.str(group, "name"), "home_image_url", "",
                    "is_last_node", true, "service_types", types, "options", types));
        }
        return out;
    }

    /** Popular service types: the most requested first, then those the catalogue marks popular. */
    static List<JsonObject> popular(Store st) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject req : st.requests.values()) counts.merge(Json.str(req, "service_type_id"), 1, Integer::sum);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.catalogue("service_types")) {
            JsonObject t = e.getAsJsonObject();
            if (Json.bool(t, "popular") || counts.containsKey(Json.str(t, "id"))) out.add(st.serviceTypeView(t));
        }
        out.sort(Comparator.comparing(t -> -counts.getOrDefault(Json.str(t, "id"), 0)));
        return out;
    }

    static boolean servesArea(JsonObject type, String areaId) {
        for (JsonElement id : Json.list(type, "area_ids")) if (id.getAsString().equals(areaId)) return true;
        return false;
    }

    static JsonObject questionSet(Store st, String id) {
        for (JsonElement e : st.catalogue("service_types")) {
            JsonObject t = e.getAsJsonObject();
            if (id != null && id.equals(Json.str(t.getAsJsonObject("question_set"), "id"))) return t;
        }
        throw new ApiError(404, "No such question set " + id);
    }

    /** A question set's service items, each as the item question the app answers with a quantity. */
    static List<JsonObject> itemQuestions(Store st, String questionSetId, String query) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject item : serviceItems(st, questionSetId, query)) {
            questions.add(Json.o("id", Json.num(item, "id", 0), "question_type", "ItemQuestion", "prompt", Json.str(item, "name"),
                    "is_required", false, "service_item", item, "label", Json.str(item, "category")));
        }
        return questions;
    }

    static List<JsonObject> serviceItems(Store st, String questionSetId, String query) {
        List<JsonObject> out = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase();
        for (JsonElement e : st.catalogue("service_items")) {
            JsonObject item = e.getAsJsonObject();
            if (!String.valueOf(questionSetId).equals(Json.str(item, "question_set_id"))) continue;
            if (!Json.str(item, "name").toLowerCase().contains(q) && !Json.str(item, "category").toLowerCase().contains(q)) continue;
            double price = Json.num(item, "unit_price", 0);
            out.add(Json.o("id", Json.num(item, "id", 0), "name", Json.str(item, "name"), "category", Json.str(item, "category"),
                    "localized_category", Json.str(item, "category"), "unit_of_measure", Json.str(item, "unit_of_measure"),
                    "localized_unit_of_measure", Json.str(item, "unit_of_measure"), "unit_price", price,
                    "unit_price_lower", price, "unit_price_upper", price, "quantity", 0, "description", "", "fixed_price", true,
                    "total_price", 0, "total_price_string", st.money(0)));
        }
        return out;
    }

    /** Days from the asked month to the last bookable one, each at its midnight (the app finds a day by it): bookable from tomorrow for 90 days, weekends cost a surcharge. */
    static JsonObject calendar(Store st, JsonObject type, Req r) {
        LocalDate today = LocalDate.now();
        int month = r.i("month", today.getMonthValue()), year = r.i("year", today.getYear());
        double surcharge = Json.num(st.data, "weekend_surcharge", 0);
        List<JsonObject> months = new ArrayList<>();
        boolean anySurcharge = false;
        for (YearMonth ym = YearMonth.of(year, month); months.isEmpty() || !ym.atDay(1).isAfter(today.plusDays(90)); ym = ym.plusMonths(1)) {
            List<JsonObject> days = new ArrayList<>();
            boolean monthSurcharge = false;
            for (LocalDate d = ym.atDay(1); d.getMonth() == ym.getMonth(); d = d.plusDays(1)) {
                boolean available = d.isAfter(today) && !d.isAfter(today.plusDays(90));
                boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
                double charge = weekend && available ? surcharge : 0;
                monthSurcharge |= charge > 0;
                days.add(day(st, d.atStartOfDay(), available, charge, charge));
            }
            anySurcharge |= monthSurcharge;
            months.add(Json.o("month", ym.getMonthValue(), "year", ym.getYear(), "surchargable", monthSurcharge, "rebatable", false, "days", days));
        }
        JsonObject meta = Json.o("surchargable", anySurcharge, "rebatable", false);
        return Json.o("meta", meta, "calendar_months", months);
    }

    /** Two-hour slots from 8am to 6pm on the asked date, each with its day's surcharge; past slots are not available. */
    static JsonObject timeSlots(Store st, JsonObject type, Req r) {
        String date = r.p("date");
        LocalDate d = date == null ? LocalDate.now().plusDays(1) : LocalDate.parse(date.substring(0, 10));
        double surcharge = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY
                ? Json.num(st.data, "weekend_surcharge", 0) : 0;
        List<JsonObject> slots = new ArrayList<>();
        for (int h = 8; h <= 18; h += 2) {
            LocalDateTime at = d.atTime(h, 0);
            slots.add(day(st, at, at.isAfter(LocalDateTime.now().plusHours(12)), 0, surcharge));
        }
        return Json.o("meta", Json.o("surchargable", false, "rebatable", false), "timeslots", slots);
    }

    /** A day or slot: at is local time where the app runs (this host's zone), total the surcharge of the day and time together, as the app reads them. */
    private static JsonObject day(Store st, LocalDateTime at, boolean available, double surcharge, double total) {
        return Json.o("value", Store.stamp(at.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()), "available", available, "price", surcharge,
                "total_price", total, "localized_total_price", total != 0 ? st.money(total) : "", "show_price", surcharge > 0,
                "surchargable", surcharge > 0, "rebatable", false, "human_readable_price", surcharge > 0 ? "+" + st.money(surcharge) : "");
    }

    static double[] latLng(String value) {
        if (value == null) throw new ApiError(422, "origin and destination are needed as \"lat,lng\"");
        String[] parts = value.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new ApiError(422, "Cannot read the location " + value);
        }
    }

    static List<JsonObject> announcements(Store st, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.catalogue("announcements")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.add("meta_data", new JsonObject());
            if (userId != null) a.addProperty("read", st.readAnnouncements.contains(userId + "|" + Json.str(a, "id")));
            out.add(a);
        }
        return out;
    }

    static JsonObject announcementPage(Store st, String userId, Req r) {
        List<JsonObject> list = announcements(st, userId);
        JsonObject page = Json.page("announcements", list, r.i("page", 1), r.i("per", 20));
        boolean unread = false;
        for (JsonObject a : list) {
            if (userId != null && !Json.bool(a, "read")) unread = true;
            if (userId != null) st.readAnnouncements.add(userId + "|" + Json.str(a, "id"));
        }
        page.addProperty("unread", unread);
        return page;
    }

    static JsonObject homeVendor(Store st, JsonObject v) {
        JsonObject full = VendorViews.profile(st, v, null);
        return Json.o("id", Json.num(v, "id", 0), "name", Json.str(v, "name"), "slug", Json.str(v, "slug"),
                "avatar", Json.o("thumb", ""), "related_service_types", full.get("related_service_types"),
                "badge", Json.o("id", "verified", "image_url", "", "title", "Verified", "description", "Checked by us",
                        "background_color_hex", "#E8F5E9", "text_color_hex", "#1B5E20"), "badges_count", 1);
    }
}
