// Stands in for the app's REST server: service requests created from submitted answers, their
// listing, drafts, cancellation, vendor quotes (service matches), booking, rescheduling, promo
// codes, payments (unpaid until a matching paid gateway response arrives) and reviews.
package localserver;

import com.google.gson.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.regex.*;
import localserver.LocalServer.*;

final class RequestRoutes {
    static final String SR = "api/v1/users/service_requests/";
    static final String SM = "api/v1/users/service_matches/";

    static void register(LocalServer s) {
        Store st = s.store;
        // ---- submitting and listing
        s.on("POST", "api/v8/users/service_requests.json", r -> view(st, submit(st, r)));
        s.on("GET", "api/v8/users/service_requests/{id}.json", r -> view(st, own(st, r)));
        s.on("GET", "api/v1/users/service_requests.json", r -> list(st, r, false, null));
        s.on("GET", SR + "history.json", r -> list(st, r, true, null));
        s.on("POST", SR + "search.json", r -> list(st, r, false, r.p("term")));
        s.on("POST", SR + "history/search.json", r -> list(st, r, true, r.p("term")));
        s.on("POST", "api/v12/users/service_requests/summary.json", r -> {
            JsonObject type = st.need("service_types", r.need("service_type_id"));
            JsonObject price = price(st, type, Json.list(r.body(), "answers"), r.p("code"), r.p("payment_method"));
            return Json.o("payment", payment(st, price, r.p("payment_method")), "promo_code", price.get("promo"),
                    "analytics", Json.o("service_type_id", Json.str(type, "id")), "localized_upcoming_session_price", "",
                    "benefits", new JsonArray(), "scheduled_at_list", new JsonArray(), "upcoming_session_price_note", "",
                    "payment_method_groups", methodGroups(r.p("payment_method")), "metadata", null, "has_service_items", false);
        });
        s.on("GET", "api/v1/users/recent_service_requests.json", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : mine(st, r.uid())) {
                // The list shows the status as given and marks "Ongoing" ones green.
                boolean completed = false;
                for (JsonObject m : matchesOf(st, q)) completed |= "completed".equals(Json.str(m, "job_state"));
                String status = Json.bool(q, "cancelled") ? "Cancelled" : completed ? "Completed" : "Ongoing";
                out.add(Json.o("id", Json.str(q, "id"), "service_type_name", Json.str(q, "service_type_name"),
                        "status", status, "status_text", Json.str(q, "status_message"),
                        "current_quotation_count", matchesOf(st, q).size(), "requested_at", Json.str(q, "requested_at")));
            }
            return Json.page("service_requests", out, r.i("page", 1), r.i("per", 20));
        });
        s.on("GET", "api/v1/users/recent_service_requests/{id}/details.json", r -> {
            JsonObject q = own(st, r);
            List<JsonObject> tx = new ArrayList<>();
            for (JsonObject t : PaymentRoutes.orders(st, q)) {
                boolean paid = "paid".equals(Json.str(t, "state"));
                tx.add(Json.o("amount", Json.num(t, "amount", 0), "amount_text", Json.str(t, "pg_formatted_amount"),
                        "business_name", Json.str(t, "vendor_name"), "ref_no", Json.str(t, "ref_no"), "transaction_at", Json.str(t, "created_at"),
                        "payment_status", Json.str(t, "state"), "payment_status_text", paid ? "Paid" : "Unpaid",
                        "payment_method_label", Json.str(t, "payment_method")));
            }
            // The vendors booked for the request: the app labels each one "You booked this vendor".
            return Json.o("service_matches", view(st, q).get("booked_matches"), "transactions", tx);
        });
        // ---- changing a request
        s.on("POST", SR + "{id}/cancel.json", r -> {
            JsonObject q = open(st, r);
            r.need("cancel_reason_key");
            Json.put(q, "cancelled", true, "cancelled_by", "user", "cancellable", false, "skippable", false, "request_state", "cancelled",
                    "status_message", "Cancelled: " + String.valueOf(r.p("cancel_reason_message", "cancel_reason_key")));
            for (JsonObject m : matchesOf(st, q)) setState(m, "closed", "cancelled", "Cancelled");
            q.add("alert_messages", Json.arr(Collections.singletonList(Json.o("icon", "alert", "message", "You cancelled this request",
                    "priority", 1, "type", "danger"))));
            return true;
        });
        s.on("GET", SR + "cancel_reasons.json", r -> Json.o("maximum_chars", 300, "default_reasons", st.catalogue("cancel_reasons")));
        s.on("GET", SR + "transfer_reasons.json", r -> Json.o("maximum_chars", 300, "default_reasons", st.catalogue("transfer_reasons")));
        s.on("POST", SR + "{id}/transfer.json", r -> transfer(st, r, null));
        s.on("POST", SR + "{id}/switch_vendor.json", r -> transfer(st, r, r.need("recipient_match_id")));
        s.on("POST", SR + "{id}/more_quotes.json", r -> {
            JsonObject q = open(st, r);
            if (Json.num(q, "remaining_more_quotes_attempt_count", 0) < 1) throw new ApiError(422, "You have already asked for more quotes");
            Json.put(q, "remaining_more_quotes_attempt_count", 0, "current_notify_more_quotes_count", 1,
                    "notified_for_more_quotes", true, "notifiable_for_more_quotes", false);
            quote(st, q, false);
            return true;
        });
        s.on("GET", SR + "{id}/reschedule.json", r -> {
            JsonObject q = own(st, r);
            JsonObject date = dateQuestion(st, q).deepCopy();
            date.add("response_values", Json.arr(Collections.singletonList(Json.str(q, "requested_at"))));
            date.addProperty("answer", Json.str(q, "requested_at_text"));
            return date;
        });
        s.on("*", SR + "{id}/reschedule.json", r -> {
            JsonObject q = open(st, r);
            JsonElement response = r.body().get("response");
            if (response == null || response.isJsonNull()) throw new ApiError(422, "Pick a new date");
            setDate(st, q, response, dateQuestion(st, q));
            for (JsonObject m : matchesOf(st, q)) {
                Json.put(m, "scheduled_at", Json.str(q, "requested_at"), "scheduled_at_text", Json.str(q, "requested_at_text"));
            }
            for (JsonElement a : Json.list(Json.obj(q, "request_details"), "answers")) {
                JsonObject ans = a.getAsJsonObject();
                if (Json.str(ans, "id").equals(Json.str(dateQuestion(st, q), "id"))) ans.addProperty("response", Json.str(q, "requested_at_text"));
            }
            return view(st, q);
        });
        s.on("GET", "api/v2/users/service_requests/{id}/availability_calendar.json",
                r -> CatalogRoutes.calendar(st, typeOf(st, own(st, r)), r));
        s.on("GET", "api/v2/users/service_requests/{id}/availability_time_slots.json",
                r -> CatalogRoutes.timeSlots(st, typeOf(st, own(st, r)), r));
        s.on("GET", SR + "{id}/service_item_catalog", r -> Json.page("service_items", CatalogRoutes.serviceItems(st,
                Json.str(typeOf(st, own(st, r)).getAsJsonObject("question_set"), "id"), r.p("query")), r.i("page", 1), r.i("per", 20)));
        s.on("GET", SR + "{id}/question_set_contents", r -> {
            JsonObject qs = typeOf(st, own(st, r)).getAsJsonObject("question_set");
            return Json.o("content", Json.str(qs, "content"), "content_detail", Json.str(qs, "content"),
                    "question_set_checklists", Json.list(qs, "question_set_checklists"), "pricing_guides", new JsonArray());
        });
        s.on("POST", SR + "{id}/payment_option", r -> {
            JsonObject q = open(st, r);
            String method = r.need("payment_method", "payment_option");
            Json.put(q, "payment_method", method, "first_payment_option", method.equals("cash") ? "pay_on_complete" : "upfront");
            return view(st, q);
        });
        // ---- promo codes
        s.on("POST", SR + "validate_promo_code.json", r -> {
            JsonObject type = st.need("service_types", r.need("service_type_id"));
            return promoAnswer(price(st, type, Json.list(r.body(), "answers"), r.need("code"), null));
        });
        s.on("POST", SR + "{id}/validate_promo_code", r -> {
            JsonObject q = own(st, r);
            return promoAnswer(price(st, typeOf(st, q), Json.list(q, "_answers"), r.need("code"), Json.str(q, "payment_method")));
        });
        s.on("POST", SR + "{id}/promo_code.json", r -> {
            JsonObject q = open(st, r);
            if ("paid".equals(Json.str(q, "payment_state"))) throw new ApiError(422, "This request is already paid");
            JsonObject price = price(st, typeOf(st, q), Json.list(q, "_answers"), r.need("code"), Json.str(q, "payment_method"));
            if (Json.bool(price, "promo_valid")) applyPrice(st, q, price);
            return promoAnswer(price);
        });
        s.on("DELETE", SR + "{id}/promo_code.json", r -> {
            JsonObject q = open(st, r);
            applyPrice(st, q, price(st, typeOf(st, q), Json.list(q, "_answers"), null, null));
            return Json.o("status", true);
        });
        s.on("GET", "api/v1/users/redeemables.json", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement p : st.catalogue("promo_codes")) {
                if (Instant.parse(Json.str(p.getAsJsonObject(), "expired_at")).isAfter(Instant.now())) out.add(promo(st, p.getAsJsonObject()));
            }
            return Json.page("redeemables", out, r.i("page", 1), r.i("per", 20));
        });
        // ---- rebooking
        s.on("GET", SR + "history/{id}/rebookable.json", r -> {
            JsonObject q = own(st, r);
            List<JsonObject> vendors = new ArrayList<>();
            for (JsonElement m : Json.list(view(st, q), "booked_matches")) {
                vendors.add(VendorViews.profile(st, st.need("vendors", Json.str(Json.obj(m.getAsJsonObject(), "business_profile"), "id")), r.uid()));
            }
            return Json.o("id", Json.num(q, "id", 0), "rebookable", !vendors.isEmpty(), "may_rebook_same_vendor", !vendors.isEmpty(),
                    "rebookable_disabled_reason", vendors.isEmpty() ? "No vendor was booked for this request" : "",
                    "info_link", "", "business_profiles", vendors);
        });
        s.on("GET", SR + "history/{id}/draft.json", r -> {
            JsonObject q = own(st, r);
            JsonObject draft = Json.o("id", "", "service_type_id", Json.str(q, "service_type_id"),
                    "service_area_id", Json.str(q, "service_area_id"), "answers", Json.list(q, "_answers"),
                    "attachment_file_ids", Json.list(q, "_attachment_file_ids"), "original_src", "rebook", "updated_at", Json.str(q, "created_at"));
            for (Map.Entry<String, JsonElement> e : Json.obj(q, "location").entrySet()) draft.add(e.getKey(), e.getValue());
            return DraftRoutes.details(st, draft);
        });
        MatchRoutes.register(s);
        DraftRoutes.register(s);
    }

    // ------------------------------------------------------------ requests

    static JsonObject own(Store st, Req r) {
        JsonObject q = st.requests.get(r.p("id", "service_request_id"));
        if (q == null || !r.uid().equals(Json.str(q, "user_id"))) throw new ApiError(404, "No such request");
        return q;
    }

    /** The request, when it can still change. */
    static JsonObject open(Store st, Req r) {
        JsonObject q = own(st, r);
        if (Json.bool(q, "cancelled")) throw new ApiError(422, "This request was cancelled");
        return q;
    }

    static List<JsonObject> mine(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : st.requests.values()) if (uid.equals(Json.str(q, "user_id"))) out.add(0, q);
        return out;
    }

    static JsonObject typeOf(Store st, JsonObject q) {
        return st.need("service_types", Json.str(q, "service_type_id"));
    }

    static JsonObject submit(Store st, Req r) {
        JsonObject u = r.user();
        JsonObject b = r.body();
        JsonObject type = st.need("service_types", r.need("service_type_id"));
        JsonObject qs = type.getAsJsonObject("question_set");
        JsonArray answers = Json.list(b, "answers");
        JsonObject loc = new JsonObject();
        for (String k : new String[]{"lat", "lng", "label_name", "is_primary", "location_name", "building_name", "full_address",
                "property_type", "unit_number", "has_elevator", "street_name", "block_number"}) {
            if (b.has(k)) loc.add(k, b.get(k));
        }
        if (b.has("user_location_id")) loc.add("id", b.get("user_location_id"));
        JsonObject area = st.find("service_areas", r.p("service_area_id"));
        if (loc.has("lat") && !loc.get("lat").isJsonNull() && Json.num(loc, "lat", 0) != 0) {
            area = st.areaAt(Json.num(loc, "lat", 0), Json.num(loc, "lng", 0));
        }
        if (area == null || !CatalogRoutes.servesArea(type, Json.str(area, "id"))) {
            throw new ApiError(422, Json.str(type, "name") + " is not available at this location yet");
        }
        JsonArray details = new JsonArray();
        JsonElement date = null;
        JsonObject dated = null;
        for (JsonElement e : Json.list(qs, "questions")) {
            JsonObject question = e.getAsJsonObject();
            String qtype = Json.str(question, "question_type");
            JsonObject a = answerTo(answers, Json.str(question, "id"));
            String text = a == null ? "" : text(a.get("response"));
            if (qtype.contains("Date") && !text.isEmpty()) {
                date = a.get("response");
                dated = question;
                text = Json.str(setDate(st, new JsonObject(), date, question), "requested_at_text");
            }
            JsonArray items = new JsonArray();
            if (text.isEmpty() && a != null) {
                // Counters, items and other dates are answered one sub_answer a sub-question: "Boxes: 2, Beds: 0", "Sofa: 2".
                List<String> parts = new ArrayList<>();
                for (JsonElement e2 : subQuestions(st, qs, question)) {
                    JsonObject sq = e2.getAsJsonObject(), sub = answerTo(Json.list(a, "sub_answers"), Json.str(sq, "id"));
                    String value = sub == null ? "" : text(sub.get("response"));
                    if (value.isEmpty() || sq.has("service_item") && value.equals("0")) continue;
                    if (qtype.contains("Date")) value = Json.str(setDate(st, new JsonObject(), sub.get("response"), question), "requested_at_text");
                    parts.add(Json.str(sq, "prompt") + ": " + value);
                    if (sq.has("service_item")) {
                        int count = Integer.parseInt(value);
                        JsonObject item = Json.obj(sq, "service_item").deepCopy();
                        double total = count * Json.num(item, "unit_price", 0);
                        Json.put(item, "quantity", count, "total_price", total, "total_price_string", st.money(total));
                        items.add(item);
                    }
                }
                text = String.join(", ", parts);
            }
            if (qtype.equals("LocalAddressQuestion") || qtype.equals("LocationQuestion")) {
                if (text.isEmpty()) text = String.valueOf(Json.str(loc, "full_address") == null ? "" : Json.str(loc, "full_address"));
                if (text.isEmpty() && !loc.has("lat") && Json.bool(question, "is_required")) throw new ApiError(422, "Tell us where the job is");
            } else if (text.isEmpty() && Json.bool(question, "is_required")) {
                throw new ApiError(422, "Please answer: " + Json.str(question, "prompt"));
            }
            if (qtype.equals("FileQuestion") && !text.isEmpty()) {
                // The files are answered by their ids; the request shows their names.
                List<String> names = new ArrayList<>();
                for (String fileId : text.split(", ")) {
                    JsonObject file = st.attachment(fileId);
                    names.add(file == null ? fileId : Json.str(file, "file_filename"));
                }
                text = String.join(", ", names);
            }
            details.add(Json.o("id", Json.str(question, "id"), "question", Json.str(question, "prompt"), "response", text,
                    "question_type", qtype, "sub_answers", a == null ? new JsonArray() : Json.list(a, "sub_answers"),
                    "service_items", items));
        }
        JsonArray files = new JsonArray();
        for (JsonElement id : Json.list(b, "attachment_file_ids")) {
            JsonObject att = st.attachment(id.getAsString());
            if (att != null) files.add(att);
        }
        String method = r.p("payment_method") == null || r.p("payment_method").isEmpty() ? "cash" : r.p("payment_method");
        JsonObject price = price(st, type, answers, r.p("code"), method);
        if (r.p("code") != null && !r.p("code").isEmpty() && !Json.bool(price, "promo_valid")) {
            throw new ApiError(422, Json.str(Json.list(price, "errors").get(0).getAsJsonObject(), "message"));
        }
        String id = String.valueOf(st.nextId());
        JsonObject q = Json.o("id", id, "user_id", Json.str(u, "id"), "status_message", "Finding vendors",
                "service_type_name", Json.str(type, "name"), "service_type_id", Json.str(type, "id"),
                "service_area_name", Json.str(area, "name"), "service_area_id", Json.str(area, "id"),
                "created_at", Store.now(), "policy_label", String.valueOf(Json.str(qs, "policy_label")).toLowerCase().contains("direct") ? "direct" : "compare", "policy_id", r.p("policy_id"),
                "price_type", Json.str(qs, "price_type"), "price_type_text", Json.str(qs, "price_type_text"),
                "payment_method", method, "first_payment_option", method.equals("cash") ? "pay_on_complete" : "upfront",
                "payment_options", Json.arr(java.util.Arrays.asList("pay_on_complete", "upfront")),
                "current_job_transfer_count", 0, "remaining_transfer_attempt_count", 2, "current_notify_more_quotes_count", 0,
                "remaining_more_quotes_attempt_count", 1, "cancelled", false, "cancelled_by", null, "request_state", "searching",
                "cancellable", true, "transferable", false, "is_forced_close", false, "preferred_vendor_unavailable", false,
                "requested_preferred_vendors", Json.list(b, "preferred_vendor_ids").size() > 0, "notifiable_for_more_quotes", true,
                "notified_for_more_quotes", false, "full_user_name", Json.str(Json.obj(u, "user_profile"), "name"),
                "has_question_set_content", true, "image", Json.o("thumb", Json.str(type, "image_url")), "display_price", true,
                "has_service_items", Json.bool(qs, "has_service_items"),
                "alert_messages", new JsonArray(), "tips", new JsonArray(), "benefits", new JsonArray(), "related_faq_ids", new JsonArray(),
                "remindable_notified_matches", new JsonArray(), "has_fulfillment_progress", false, "has_sessions", false,
                "location", loc, "_answers", answers, "_attachment_file_ids", Json.list(b, "attachment_file_ids"),
                "_preferred", Json.list(b, "preferred_vendor_ids"),
                "request_details", Json.o("id", id, "name", Json.str(type, "name"), "answers", details, "attachments", files,
                        "pricing_guides", Json.list(qs, "pricing_guides"), "question_set_checklists", Json.list(qs, "question_set_checklists")),
                "analytics", Json.o("service_request_id", id, "service_type_id", Json.str(type, "id")));
        setDate(st, q, date, dated);
        JsonObject every = sessionOption(qs, answers);
        if (every != null) Json.put(q, "has_sessions", true, "continuous", true, "session_interval_type_text", Json.str(every, "text"),
                "session_order_seq", 1, "current_session_count", 1, "completed_session_count", 0);
        applyPrice(st, q, price);
        st.requests.put(id, q);
        String draft = r.p("draft_id");
        if (draft != null) st.drafts.remove(draft);
        quote(st, q, true);
        return q;
    }

    /**
     * Vendors serving the type (and the area, unless widened) quote the request's price times their factor;
     * a direct request goes to the first such vendor not asked before, who accepts it.
     */
    static void quote(Store st, JsonObject q, boolean sameAreaOnly) {
        List<String> quoted = new ArrayList<>();
        for (JsonObject m : matchesOf(st, q)) quoted.add(Json.str(Json.obj(m, "business_profile"), "id"));
        JsonArray preferred = sameAreaOnly ? Json.list(q, "_preferred") : new JsonArray();
        List<JsonObject> vendors = new ArrayList<>();
        for (JsonElement e : st.catalogue("vendors")) {
            JsonObject v = e.getAsJsonObject();
            if (quoted.contains(Json.str(v, "id")) || !Json.has(Json.list(v, "service_type_ids"), Json.str(q, "service_type_id"))) continue;
            if (sameAreaOnly && !Json.has(Json.list(v, "area_ids"), Json.str(q, "service_area_id"))) continue;
            if (preferred.size() == 0 || Json.has(preferred, Json.str(v, "id"))) vendors.add(v);
        }
        if (preferred.size() > 0 && vendors.isEmpty()) {
            q.addProperty("preferred_vendor_unavailable", true);
            q.remove("_preferred");
            quote(st, q, true);
            return;
        }
        boolean direct = "direct".equals(Json.str(q, "policy_label"));
        if (direct && vendors.size() > 1) vendors.subList(1, vendors.size()).clear();
        for (JsonObject v : vendors) {
            double amount = Math.round(Json.num(q, "original_dyn_price", 0) * Json.num(v, "price_factor", 1));
            String mid = String.valueOf(st.nextId());
            JsonObject quotation = Json.o("id", mid, "price", amount, "price_string", st.money(amount),
                    "price_lower", st.money(amount), "price_upper", st.money(amount), "detail_text", "Quote for " + Json.str(q, "service_type_name"),
                    "price_type", Json.str(q, "price_type"), "price_type_text", Json.str(q, "price_type_text"),
                    "rating_average", 0, "rating_count", 0, "created_at", Store.now(), "attachments", new JsonArray());
            JsonObject m = Json.o("id", mid, "service_request_id", Json.str(q, "id"), "quotation", quotation, "quoted_at", Store.now(),
                    "business_profile", VendorViews.meta(st, v), "scheduled_at", Json.str(q, "requested_at"),
                    "scheduled_at_text", Json.str(q, "requested_at_text"), "messageable", true, "price", amount,
                    "display_price_text", String.format("%.2f", amount), "remaining_amount_text", st.money(amount), "match_payment_state", "unpaid",
                    "has_review", false, "review_rating", 0, "assigned_staffs", new JsonArray(), "staff_assignment_remindable", false,
                    "read_by_user", false, "cancellation_type", null, "analytics", Json.o("service_match_id", mid),
                    "report_request_article_category_id", 801, "promo_note_text", "");
            setState(m, "quoted", "quoted", "Quoted");
            st.matches.put(mid, m);
            MatchRoutes.openChat(st, q, v, m);
            st.notify(Json.str(q, "user_id"), "new_quotation", Json.str(q, "id"), "New quote",
                    Json.str(v, "name") + " quoted " + st.money(amount) + " for your " + Json.str(q, "service_type_name") + ".", "");
            if (direct) MatchRoutes.book(st, m);
        }
        refresh(st, q);
    }

    static void setState(JsonObject m, String state, String jobState, String text) {
        boolean booked = state.equals("booked");
        Json.put(m, "state", state, "job_state", jobState, "job_state_text", text, "bookable", state.equals("quoted"),
                "switchable", state.equals("quoted"), "callable", booked, "is_shareable", booked,
                "open_to_payment", booked && !"paid".equals(Json.str(m, "match_payment_state")),
                "can_make_payment", booked && !"paid".equals(Json.str(m, "match_payment_state")),
                "reviewable", booked || jobState.equals("completed"), "waiting_review", booked && !Json.bool(m, "has_review"),
                "cancelled", jobState.equals("cancelled"));
    }

    /** Recomputes the request's state line from its matches. */
    static void refresh(Store st, JsonObject q) {
        if (Json.bool(q, "cancelled")) return;
        int quoted = 0, booked = 0;
        String vendor = null;
        for (JsonObject m : matchesOf(st, q)) {
            if ("quoted".equals(Json.str(m, "state"))) quoted++;
            if ("booked".equals(Json.str(m, "state")) || "completed".equals(Json.str(m, "job_state"))) {
                booked++;
                vendor = Json.str(Json.obj(m, "business_profile"), "name");
            }
        }
        String alert = booked > 0 ? "upfront".equals(Json.str(q, "first_payment_option")) && !"paid".equals(Json.str(q, "payment_state"))
                ? "Payment is pending" : null : quoted > 0 ? "Compare the quotes and book a vendor" : "We are finding vendors for you";
        q.add("alert_messages", alert == null ? new JsonArray() : Json.arr(Collections.singletonList(Json.o("icon", booked > 0
                ? "alert" : "pending_action", "message", alert, "priority", 1, "type", booked > 0 ? "warning" : "info"))));
        Json.put(q, "request_state", booked > 0 ? "booked" : quoted > 0 ? "quoted" : "searching",
                "status_message", booked > 0 ? "Booked with " + vendor : quoted > 0 ? quoted + " quotes received" : "Finding vendors",
                "transferable", booked > 0 && Json.num(q, "remaining_transfer_attempt_count", 0) > 0, "rebookable", booked > 0,
                "skippable", booked > 0 && Json.bool(q, "has_sessions"));
    }

    static List<JsonObject> matchesOf(Store st, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.matches.values()) if (Json.str(q, "id").equals(Json.str(m, "service_request_id"))) out.add(m);
        return out;
    }

    /** The request as the app's ServiceRequest model reads it, with its matches split as booked, quoted (matches) and other. */
    static JsonObject view(Store st, JsonObject q) {
        JsonObject v = q.deepCopy();
        for (String hidden : new String[]{"_answers", "_attachment_file_ids", "_preferred", "_price_items", "user_id", "location"}) {
            v.remove(hidden);
        }
        JsonArray booked = new JsonArray(), quoted = new JsonArray(), other = new JsonArray(), all = new JsonArray(), staffs = new JsonArray();
        int unread = 0;
        List<String> channels = new ArrayList<>();
        for (JsonObject m : matchesOf(st, q)) {
            all.add(m);
            channels.add(Json.str(m, "chat_channel_id"));
            boolean isBooked = "booked".equals(Json.str(m, "state")) || "completed".equals(Json.str(m, "job_state"));
            (isBooked ? booked : "quoted".equals(Json.str(m, "state")) ? quoted : other).add(m);
            if (isBooked) staffs.addAll(Json.list(m, "assigned_staffs"));
            if (!Json.bool(m, "read_by_user") && "quoted".equals(Json.str(m, "state"))) unread++;
        }
        v.add("booked_matches", booked);
        v.add("other_matches", other);
        v.add("matches", quoted);
        v.add("staffs", staffs);
        Json.put(v, "current_quotation_count", all.size(), "unread_quotation_count", unread, "unread_message_count",
                com.sendbird.android.Hub.totalUnread(Json.str(st.users.get(Json.str(q, "user_id")), "customer_chat_service_id"), channels),
                "is_paid", "paid".equals(Json.str(q, "payment_state")));
        boolean completed = false;
        for (JsonObject m : matchesOf(st, q)) completed |= "completed".equals(Json.str(m, "job_state"));
        v.addProperty("engage_state", completed ? "completed" : Json.str(q, "request_state"));
        // What the request waits for from the user: paying the booked vendor, then reviewing it.
        JsonObject action = null;
        double owed = PaymentRoutes.owed(st, q);
        for (JsonElement e : booked) {
            JsonObject m = e.getAsJsonObject();
            String vendor = Json.str(Json.obj(m, "business_profile"), "name");
            if (Json.bool(m, "open_to_payment") && owed > 0) {
                action = Json.o("type", "final_payment", "service_match_id", Json.num(m, "id", 0), "amount", owed,
                        "amount_text", st.money(owed), "title", "Pay " + vendor, "description", "What is left to pay for this job");
            } else if (!Json.bool(m, "has_review")) {
                action = Json.o("type", "submit_review", "service_match_id", Json.num(m, "id", 0), "title", "How did " + vendor + " do?");
            }
        }
        v.add("recent_request_action", action);
        v.addProperty("upfront_payment_state", "upfront".equals(Json.str(q, "first_payment_option"))
                && !"paid".equals(Json.str(q, "payment_state")) ? "pending" : null);
        return v;
    }

    static JsonObject summary(JsonObject q) {
        return Json.o("id", Json.str(q, "id"), "service_type_name", Json.str(q, "service_type_name"),
                "service_type_id", Json.str(q, "service_type_id"), "requested_at", Json.str(q, "requested_at"),
                "requested_at_text", Json.str(q, "requested_at_text"));
    }

    private static JsonObject list(Store st, Req r, boolean history, String term) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : mine(st, r.uid())) {
            boolean done = Json.bool(q, "cancelled");
            for (JsonObject m : matchesOf(st, q)) done |= "completed".equals(Json.str(m, "job_state"));
            if (done != history) continue;
            if (term != null && !(Json.str(q, "service_type_name") + " " + Json.str(q, "id") + " " + Json.str(q, "status_message"))
                    .toLowerCase().contains(term.toLowerCase())) continue;
            out.add(view(st, q));
        }
        return Json.page("service_requests", out, r.i("page", 1), r.i("per", 20));
    }

    private static Object transfer(Store st, Req r, String recipient) {
        JsonObject q = open(st, r);
        JsonObject current = null;
        for (JsonObject m : matchesOf(st, q)) if ("booked".equals(Json.str(m, "state"))) current = m;
        if (current == null) throw new ApiError(422, "No vendor is booked for this request");
        if (recipient == null && Json.num(q, "remaining_transfer_attempt_count", 0) < 1) {
            throw new ApiError(422, "You can't ask for another vendor again");
        }
        JsonObject next = recipient == null ? null : st.matches.get(recipient);
        if (recipient != null && (next == null || !Json.str(q, "id").equals(Json.str(next, "service_request_id")))) {
            throw new ApiError(404, "No such quote on this request");
        }
        setState(current, "closed", "cancelled", "Cancelled");
        current.addProperty("cancellation_type", "transfer");
        Json.put(q, "transferred", true, "current_job_transfer_count", (int) Json.num(q, "current_job_transfer_count", 0) + 1);
        if (recipient == null) {
            q.addProperty("remaining_transfer_attempt_count", (int) Json.num(q, "remaining_transfer_attempt_count", 0) - 1);
            // A direct request goes on to a vendor not asked before; compared quotes not booked are open again.
            if ("direct".equals(Json.str(q, "policy_label"))) quote(st, q, true);
            else for (JsonObject m : matchesOf(st, q)) if ("closed".equals(Json.str(m, "state")) && m != current) setState(m, "quoted", "quoted", "Quoted");
        } else {
            MatchRoutes.book(st, next);
        }
        refresh(st, q);
        return true;
    }

    // ------------------------------------------------------------ answers and prices

    /** A question's sub-questions; a multi-item question's are its set's service items, each answered with a count. */
    static JsonArray subQuestions(Store st, JsonObject qs, JsonObject question) {
        return "MultipleItemQuestion".equals(Json.str(question, "question_type")) && !question.has("sub_questions")
                ? Json.arr(CatalogRoutes.itemQuestions(st, Json.str(qs, "id"), null)) : Json.list(question, "sub_questions");
    }

    static JsonObject answerTo(JsonArray answers, String questionId) {
        for (JsonElement a : answers) if (questionId.equals(Json.str(a.getAsJsonObject(), "question_id"))) return a.getAsJsonObject();
        return null;
    }

    /** The repeating option picked in the set's session question ("Every week"), or null for a one-off job. */
    static JsonObject sessionOption(JsonObject qs, JsonArray answers) {
        for (JsonElement e : Json.list(qs, "questions")) {
            JsonObject a = answerTo(answers, Json.str(e.getAsJsonObject(), "id"));
            if (a == null || !"SessionQuestion".equals(Json.str(e.getAsJsonObject(), "question_type"))) continue;
            for (JsonElement o : Json.list(e.getAsJsonObject(), "question_options")) {
                if (Json.bool(o.getAsJsonObject(), "sessionable") && text(a.get("response")).equalsIgnoreCase(Json.str(o.getAsJsonObject(), "text"))) {
                    return o.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String text(JsonElement response) {
        if (response == null || response.isJsonNull()) return "";
        if (response.isJsonPrimitive()) return response.getAsString().trim();
        if (response.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            for (JsonElement e : response.getAsJsonArray()) if (!text(e).isEmpty()) parts.add(text(e));
            return String.join(", ", parts);
        }
        return response.toString();
    }

    static JsonObject dateQuestion(Store st, JsonObject q) {
        for (JsonElement e : Json.list(typeOf(st, q).getAsJsonObject("question_set"), "questions")) {
            if (Json.str(e.getAsJsonObject(), "question_type").contains("Date")) return e.getAsJsonObject();
        }
        throw new ApiError(422, "This request has no date to change");
    }

    /**
     * Reads a date answer ("2030-05-04 10:00", ISO, or "04/05/2030") into requested_at and its text, which shows the time
     * unless the question has no time picker; a weekend day carries its surcharge beside the date, not in the estimate.
     */
    static JsonObject setDate(Store st, JsonObject q, JsonElement response, JsonObject question) {
        String raw = text(response);
        Matcher iso = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{1,2}):(\\d{2}))?").matcher(raw);
        Matcher dmy = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:\\D+(\\d{1,2}):(\\d{2}))?").matcher(raw);
        LocalDateTime at = LocalDateTime.now().plusDays(1).withHour(9).withMinute(0).withSecond(0).withNano(0);
        boolean hasTime = false;
        if (iso.find()) {
            hasTime = iso.group(4) != null;
            at = LocalDateTime.of(Integer.parseInt(iso.group(1)), Integer.parseInt(iso.group(2)), Integer.parseInt(iso.group(3)),
                    hasTime ? Integer.parseInt(iso.group(4)) : 9, hasTime ? Integer.parseInt(iso.group(5)) : 0);
        } else if (dmy.find()) {
            hasTime = dmy.group(4) != null;
            at = LocalDateTime.of(Integer.parseInt(dmy.group(3)), Integer.parseInt(dmy.group(2)), Integer.parseInt(dmy.group(1)),
                    hasTime ? Integer.parseInt(dmy.group(4)) : 9, hasTime ? Integer.parseInt(dmy.group(5)) : 0);
        }
        hasTime &= !"false".equals(Json.str(question, "has_timepicker"));
        String pattern = hasTime ? "EEE, d MMM yyyy, h:mm a" : "EEE, d MMM yyyy";
        double surcharge = at.getDayOfWeek() == DayOfWeek.SATURDAY || at.getDayOfWeek() == DayOfWeek.SUNDAY
                ? Json.num(st.data, "weekend_surcharge", 0) : 0;
        Json.put(q, "requested_at", Store.stamp(at),
                "requested_at_text", at.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)),
                "requested_at_has_time", hasTime, "reschedulable", true);
        q.add("schedule_at_list", Json.arr(Collections.singletonList(at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)) + " +0000")));
        q.add("scheduled_at_list", Json.arr(Collections.singletonList(Json.o("date", Json.str(q, "requested_at_text"),
                "selected_business_profile_names", null, "surcharge_amount", surcharge,
                "localized_surcharge_amount", surcharge > 0 ? st.money(surcharge) : ""))));
        return q;
    }

    /**
     * The price of a set of answers: base price, chosen options, units times unit price, distance,
     * counters and items, less a promo code when one is given and valid.
     */
    static JsonObject price(Store st, JsonObject type, JsonArray answers, String code, String method) {
        JsonObject qs = type.getAsJsonObject("question_set");
        List<JsonObject> items = new ArrayList<>();
        double total = Json.num(qs, "base_price", 0);
        items.add(line(st, "base", "Base price", total));
        for (JsonElement e : Json.list(qs, "questions")) {
            JsonObject question = e.getAsJsonObject();
            JsonObject a = answerTo(answers, Json.str(question, "id"));
            if (a == null) continue;
            String qtype = Json.str(question, "question_type");
            List<String> chosen = new ArrayList<>();
            JsonElement resp = a.get("response");
            if (resp != null && resp.isJsonArray()) for (JsonElement x : resp.getAsJsonArray()) chosen.add(text(x));
            else for (String x : text(resp).split(",\\s*")) chosen.add(x.trim());
            for (JsonElement o : Json.list(question, "question_options")) {
                JsonObject opt = o.getAsJsonObject();
                if (chosen.contains(Json.str(opt, "text")) || chosen.contains(Json.str(opt, "id"))) {
                    double add = Json.num(opt, "unit_price", 0);
                    total += add;
                    if (add != 0) items.add(line(st, "option_" + Json.str(opt, "id"), Json.str(opt, "text"), add));
                }
            }
            Matcher n = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text(resp));
            if ((qtype.equals("NumericQuestion") || qtype.equals("DistanceQuestion")) && n.find()) {
                double count = Double.parseDouble(n.group());
                if (qtype.equals("DistanceQuestion") && count > 500) count = count / 1000;
                double add = count * Json.num(question, "unit_price", 0);
                total += add;
                items.add(line(st, "question_" + Json.str(question, "id"), Json.str(question, "prompt") + " (" + text(resp) + ")", add));
            }
            for (JsonElement e2 : subQuestions(st, qs, question)) {
                // Counters and items add their count times the unit price of the option (or item) that holds it.
                JsonObject sq = e2.getAsJsonObject(), sub = answerTo(Json.list(a, "sub_answers"), Json.str(sq, "id"));
                String value = sub == null ? "" : text(sub.get("response"));
                if (!value.matches("\\d+") || qtype.contains("Date")) continue;
                int count = Integer.parseInt(value);
                double each = Json.num(Json.obj(sq, "service_item"), "unit_price", 0);
                for (JsonElement o : Json.list(sq, "question_options")) {
                    JsonObject opt = o.getAsJsonObject();
                    if (count >= Json.num(opt, "value_lower", 0) && count <= Json.num(opt, "value_upper", 0)) {
                        each = Json.num(opt, "unit_price", 0);
                        break;
                    }
                }
                if (count * each != 0) items.add(line(st, "sub_" + Json.str(sq, "id"), Json.str(sq, "prompt") + " (" + count + ")", count * each));
                total += count * each;
            }
        }
        JsonObject out = Json.o("total", total, "items", items, "discount", 0, "promo", null, "promo_valid", false, "errors", new JsonArray());
        if (code == null || code.trim().isEmpty()) return out;
        JsonObject p = null;
        for (JsonElement e : st.catalogue("promo_codes")) if (code.trim().equalsIgnoreCase(Json.str(e.getAsJsonObject(), "code"))) p = e.getAsJsonObject();
        String error = null;
        if (p == null) error = "This promo code doesn't exist";
        else if (Instant.parse(Json.str(p, "expired_at")).isBefore(Instant.now())) error = "This promo code has expired";
        else if (Json.list(p, "service_type_ids").size() > 0 && !Json.has(Json.list(p, "service_type_ids"), Json.str(type, "id"))) {
            error = "This promo code can't be used for " + Json.str(type, "name");
        } else if (Json.bool(p, "only_online") && "cash".equals(method)) error = "This promo code needs online payment";
        if (error != null) {
            out.add("errors", Json.arr(Collections.singletonList(Json.o("key", "code", "message", error))));
            return out;
        }
        double off = "percentage".equals(Json.str(p, "value_type")) ? Math.round(total * Json.num(p, "value", 0)) / 100.0
                : Math.min(total, Json.num(p, "value", 0));
        out.addProperty("discount", off);
        out.add("promo", promo(st, p));
        out.addProperty("promo_valid", true);
        items.add(line(st, "promo", "Promo " + Json.str(p, "code"), -off));
        return out;
    }

    static JsonObject line(Store st, String id, String label, double amount) {
        return Json.o("item_id", id, "item_label", label, "item_amount", amount, "item_sublabel", null,
                "item_amount_text", st.money(amount), "payable_amount_label", "", "color", null, "item_info", null);
    }

    static void applyPrice(Store st, JsonObject q, JsonObject price) {
        double total = Json.num(price, "total", 0), off = Json.num(price, "discount", 0);
        Json.put(q, "original_dyn_price", total, "dyn_price", total - off, "localized_session_price", st.money(total - off),
                "promo_value", off,
                "promo_note_text", off > 0 ? st.money(off) + " off with " + Json.str(Json.obj(price, "promo"), "code") : null);
        q.add("_price_items", Json.list(price, "items"));
        Json.obj(q, "request_details").add("promo_code", price.get("promo"));
        if (!q.has("payment_state")) {
            Json.put(q, "payment_state", "unpaid", "payment_state_text", "Unpaid");
        }
    }

    static JsonObject promo(Store st, JsonObject p) {
        boolean percent = "percentage".equals(Json.str(p, "value_type"));
        String valueText = percent ? (int) Json.num(p, "value", 0) + "%" : st.money(Json.num(p, "value", 0));
        return Json.o("code", Json.str(p, "code"), "expired_at", Json.str(p, "expired_at"), "value", Json.num(p, "value", 0),
                "value_type", Json.str(p, "value_type"), "value_text", valueText, "description", Json.str(p, "description"),
                "only_online", Json.bool(p, "only_online"), "payment_methods", Json.bool(p, "only_online")
                        ? Json.arr(Collections.singletonList("kaodimpay")) : Json.arr(java.util.Arrays.asList("kaodimpay", "cash")),
                "code_text", Json.str(p, "code"), "changeable", true, "code_note_text", valueText + " off",
                "expired_note_text", "Valid until " + Json.str(p, "expired_at").substring(0, 10), "terms_note_text", "One use per request");
    }

    static JsonObject promoAnswer(JsonObject price) {
        return Json.o("is_valid", Json.bool(price, "promo_valid"), "promo_code", price.get("promo"), "errors", Json.list(price, "errors"));
    }

    static JsonObject payment(Store st, JsonObject price, String method) {
        double total = Json.num(price, "total", 0), off = Json.num(price, "discount", 0);
        return Json.o("payment_mode", "cash".equals(method) ? "offline" : "online",
                "payment_methods", Json.arr(java.util.Arrays.asList("kaodimpay", "cash")), "payment_note_text", "",
                "payment_note_url", "", "warning_note_text", "", "warning_note_url", "", "payable_amount", total - off,
                "payable_amount_text", st.money(total - off), "original_payable_amount_text", st.money(total),
                "original_payable_amount", total, "payable_amount_label", "Total", "items", Json.list(price, "items"),
                "selected_payment_method", method == null ? "" : method, "payment_method_super_groups", new JsonArray());
    }

    static JsonArray methodGroups(String selected) {
        JsonArray groups = new JsonArray();
        String[][] methods = {{"card", "Credit or debit card", "stripe", "Card payments"}, {"cash", "Cash", "offline", "Pay in person"}};
        for (String[] m : methods) {
            JsonObject method = Json.o("id", m[0], "local_id", m[0], "name", m[1], "gateway", m[2], "icon_url", "", "enabled", true,
                    "group", m[0], "selected", m[0].equals(selected));
            groups.add(Json.o("icon_url", "", "id", m[0], "name", m[3], "display", true,
                    "payment_methods", Json.arr(Collections.singletonList(method)), "is_add_card", false));
        }
        return groups;
    }
}
