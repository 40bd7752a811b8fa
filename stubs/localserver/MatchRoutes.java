// Stands in for the app's REST server: a request's vendor quotes (service matches) - booking,
// contacts, staff, price breakdown, reviews, chat channels (opened in the chat service) - and payments, which stay
// unpaid until a gateway response for the same reference and amount reports success.
package localserver;

import com.google.gson.*;
import com.sendbird.android.Hub;
import java.util.*;
import localserver.LocalServer.*;

final class MatchRoutes {
    static final String SM = RequestRoutes.SM;

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("POST", SM + "{id}/book.json", r -> {
            JsonObject m = own(st, r);
            JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
            if (Json.bool(q, "cancelled")) throw new ApiError(422, "This request was cancelled");
            if (!"quoted".equals(Json.str(m, "state"))) throw new ApiError(422, "This quote can't be booked");
            for (JsonObject other : RequestRoutes.matchesOf(st, q)) {
                if ("booked".equals(Json.str(other, "state"))) throw new ApiError(422, "You already booked a vendor for this request");
            }
            book(st, m);
            RequestRoutes.refresh(st, q);
            return m;
        });
        s.on("GET", SM + "{id}/pricing_breakdown", r -> {
            JsonObject m = own(st, r);
            JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
            boolean paid = "paid".equals(Json.str(m, "match_payment_state"));
            // The request's price lines (less its promo) at this vendor's rate; the last line takes
            // the rounding, so the lines add up to the quote's price.
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : Json.list(q, "_price_items")) {
                if (!"promo".equals(Json.str(e.getAsJsonObject(), "item_id"))) lines.add(e.getAsJsonObject());
            }
            double price = Json.num(m, "price", 0), base = Json.num(q, "original_dyn_price", 0), rest = price;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject line : lines) {
                double amount = items.size() == lines.size() - 1 ? rest
                        : Math.round(Json.num(line, "item_amount", 0) * (base == 0 ? 0 : price / base) * 100) / 100.0;
                rest -= amount;
                items.add(Json.o("id", items.size() + 1, "name", Json.str(line, "item_label"), "quantity", 1, "unit_price", amount,
                        "total_price", amount, "total_price_string", st.money(amount), "fixed_price", true));
            }
            return Json.o("service_match_id", Json.num(m, "id", 0), "service_request_id", Json.num(q, "id", 0),
                    "business_profile", Json.obj(m, "business_profile"), "requested_by", Json.str(q, "full_user_name"),
                    "localized_generated_at", Store.now().substring(0, 10), "localized_scheduled_at", Json.str(q, "requested_at_text"),
                    "view_pricing_text", "View pricing", "price_string", st.money(price),
                    "service_type_name", Json.str(q, "service_type_name"), "document_type", paid ? "service_receipt" : "draft_service_invoice",
                    "document_url", r.host() + "documents/" + Json.str(m, "id") + ".pdf", "price_string_label", paid ? "Paid" : "To pay", "service_items", items,
                    "report_request_article_category_id", 801, "document_number", (paid ? "RCP-" : "INV-") + Json.str(m, "id"));
        });
        // The quotation (or receipt) as a one-page PDF.
        s.on("GET", "documents/{id}.pdf", r -> {
            JsonObject m = st.matches.get(r.p("id"));
            if (m == null) throw new ApiError(404, "No such document");
            JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
            return pdf((Json.str(q, "service_type_name") + " - " + Json.str(Json.obj(m, "business_profile"), "name") + " - "
                    + st.money(Json.num(m, "price", 0))).replaceAll("[()\\\\]", ""));
        });
        LocalServer.Handler phone = r -> {
            JsonObject m = booked(st, r);
            JsonObject v = st.need("vendors", Json.str(Json.obj(m, "business_profile"), "id"));
            return Json.o("phone", Json.str(v, "phone"), "message", "Call " + Json.str(v, "name"));
        };
        s.on("GET", "api/v2/users/service_matches/{id}/call.json", phone);
        s.on("GET", "api/v2/users/service_matches/{id}/call/share.json", r -> {
            JsonObject p = (JsonObject) phone.handle(r);
            p.addProperty("message", "We shared your number with the vendor");
            return p;
        });
        s.on("POST", SM + "{id}/fulfillment_reminders", r -> {
            JsonObject m = booked(st, r);
            m.addProperty("reminders_sent", (int) Json.num(m, "reminders_sent", 0) + 1);
            return true;
        });
        s.on("POST", SM + "{id}/assignment_reminder", r -> {
            JsonObject m = booked(st, r);
            m.addProperty("staff_assignment_remindable", false);
            return Json.o("success", true);
        });
        s.on("GET", SM + "{id}/staffs/{staff_id}", r -> {
            for (JsonElement e : Json.list(booked(st, r), "assigned_staffs")) {
                JsonObject staff = e.getAsJsonObject();
                if (!r.p("staff_id").equals(Json.str(staff, "id"))) continue;
                return Json.o("age", Json.num(staff, "age", 0), "avatar", Json.o("thumb", ""), "callable", true, "id", Json.num(staff, "id", 0),
                        "languages", Json.arr(Collections.singletonList("en")), "name", Json.str(staff, "name"),
                        "status_description", null, "user_profile", Json.o("name", Json.str(staff, "name"), "phone", Objects.toString(Json.str(staff, "phone"), ""), "gender", Json.str(staff, "gender"), "avatar", Json.o("thumb", "")),
                        "badges", new JsonArray(), "documents", Json.list(staff, "documents"));
            }
            throw new ApiError(404, "No such staff on this job");
        });
        s.on("GET", SM + "{id}/contacts", r -> {
            JsonObject m = booked(st, r);
            JsonObject bp = Json.obj(m, "business_profile");
            List<JsonObject> staff = new ArrayList<>();
            for (JsonElement e : Json.list(m, "assigned_staffs")) {
                staff.add(contact(Json.num(e.getAsJsonObject(), "id", 0), Json.str(e.getAsJsonObject(), "name")));
            }
            return Json.o("vendor_contact", contact(Json.num(bp, "id", 0), Json.str(bp, "name")), "staff_contacts", staff);
        });
        // ---- reviews
        s.on("GET", "api/v2/users/service_matches/{id}/review", r -> reviewForm(st, own(st, r)));
        s.on("*", "api/v2/users/service_matches/{id}/review", r -> {
            JsonObject m = own(st, r);
            if (!Json.bool(m, "reviewable")) throw new ApiError(422, "You can review a vendor after booking");
            JsonObject old = st.reviews.get(Json.str(m, "id"));
            if (r.method.equals("POST") && old != null) throw new ApiError(422, "You already reviewed this job");
            if (!r.method.equals("POST") && old == null) throw new ApiError(404, "There is no review to change");
            int rating = r.i("rating", 0);
            if (rating < 1 || rating > 5) throw new ApiError(422, "Pick a rating from 1 to 5");
            JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
            JsonObject bp = Json.obj(m, "business_profile");
            JsonArray tags = new JsonArray();
            for (JsonElement t : Json.list(r.body(), r.body().has("review_tags") ? "review_tags" : "tags")) {
                String id = t.isJsonObject() ? Json.str(t.getAsJsonObject(), "id") : t.getAsString();
                for (JsonElement type : st.catalogue("review_rating_types")) {
                    for (JsonElement known : Json.list(type.getAsJsonObject(), "available_tags")) {
                        if (id.equals(Json.str(known.getAsJsonObject(), "id"))) tags.add(Json.o("id", id,
                                "name", Json.str(known.getAsJsonObject(), "name"), "icon_url", ""));
                    }
                }
            }
            String comment = r.p("comment", "review", "description");
            JsonObject review = Json.o("id", old == null ? st.nextId() : Json.num(old, "id", 0),
                    "name", Json.str(q, "full_user_name"), "service_match_id", Json.num(m, "id", 0),
                    "service_type_id", Json.str(q, "service_type_id"), "service_type_name", Json.str(q, "service_type_name"),
                    "service_area_name", Json.str(q, "service_area_name"), "comment", comment, "avatar_url", "",
                    "created_at", old == null ? Store.now() : Json.str(old, "created_at"), "business_profile_name", Json.str(bp, "name"),
                    "vendor_id", Json.str(bp, "id"), "rating", rating, "created_at_string", Store.now().substring(0, 10),
                    "description", comment, "reply", null, "review_tags", tags);
            st.reviews.put(Json.str(m, "id"), review);
            Json.put(m, "has_review", true, "review_rating", rating);
            RequestRoutes.setState(m, "closed", "completed", "Completed");
            RequestRoutes.refresh(st, q);
            return reviewForm(st, m);
        });
        // ---- chat channel lookups (messenger)
        s.on("GET", SM + "{id}/channel.json", r -> userChannel(st, r, own(st, r)));
        s.on("GET", SM + "channels/{channel}.json", r -> userChannel(st, r, byChannel(st, r)));
        s.on("GET", "api/v1/pro/service_matches/{id}/channel.json", r -> proChannel(st, r, match(st, r.p("id"))));
        s.on("GET", "api/v1/pro/service_matches/channels/{channel}.json", r -> proChannel(st, r, byChannel(st, r)));
        LocalServer.Handler proPhone = r -> {
            JsonObject m = match(st, r.p("id"));
            JsonObject owner = st.users.get(Json.str(st.requests.get(Json.str(m, "service_request_id")), "user_id"));
            return Json.o("phone", Json.str(Json.obj(owner, "user_profile"), "phone"), "message", "Call the customer");
        };
        s.on("GET", "api/v2/pro/service_matches/{id}/call.json", proPhone);
        s.on("GET", "api/v2/pro/service_matches/{id}/call/share.json", proPhone);
        PaymentRoutes.register(s);
    }

    static JsonObject match(Store st, String id) {
        JsonObject m = st.matches.get(id);
        if (m == null) throw new ApiError(404, "No such quote");
        return m;
    }

    static JsonObject own(Store st, Req r) {
        JsonObject m = match(st, r.p("id", "service_match_id", "serviceMatchId"));
        JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
        if (!r.uid().equals(Json.str(q, "user_id"))) throw new ApiError(404, "No such quote");
        m.addProperty("read_by_user", true);
        return m;
    }

    static JsonObject booked(Store st, Req r) {
        JsonObject m = own(st, r);
        if (!Json.bool(m, "callable") && !"completed".equals(Json.str(m, "job_state"))) throw new ApiError(422, "Book this vendor first");
        return m;
    }

    static void book(Store st, JsonObject m) {
        JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
        JsonObject v = st.need("vendors", Json.str(Json.obj(m, "business_profile"), "id"));
        RequestRoutes.setState(m, "booked", "booked", "Booked");
        JsonArray staff = new JsonArray();
        for (JsonElement e : Json.list(v, "staff")) {
            JsonObject p = e.getAsJsonObject();
            staff.add(Json.o("avatar", Json.o("thumb", ""), "id", Json.num(p, "id", 0), "name", Json.str(p, "name"),
                    "service_match_id", Json.num(m, "id", 0), "gender", Json.str(p, "gender"), "age", Json.num(p, "age", 0), "badge_count", 0,
                    "phone", Json.str(p, "phone"), "documents", Json.list(p, "documents")));
        }
        m.add("assigned_staffs", staff);
        m.addProperty("staff_assignment_remindable", staff.size() == 0);
        for (JsonObject other : RequestRoutes.matchesOf(st, q)) {
            if (other != m && "quoted".equals(Json.str(other, "state"))) RequestRoutes.setState(other, "closed", "closed", "Not booked");
        }
        st.notify(Json.str(q, "user_id"), "request_accepted", Json.str(q, "id"), "Booked",
                Json.str(v, "name") + " will do your " + Json.str(q, "service_type_name") + " on " + Json.str(q, "requested_at_text") + ".", "");
    }

    private static JsonObject contact(double id, String name) {
        return Json.o("id", (int) id, "name", name, "callable", true, "is_shareable", true, "avatar", Json.o("thumb", ""));
    }

    /** A minimal PDF of one A4 page showing one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static JsonObject reviewForm(Store st, JsonObject m) {
        JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
        JsonObject review = st.reviews.get(Json.str(m, "id"));
        JsonObject v = st.need("vendors", Json.str(Json.obj(m, "business_profile"), "id"));
        return Json.o("id", review == null ? 0 : Json.num(review, "id", 0), "name", Json.str(v, "name"),
                "comment", review == null ? "" : Json.str(review, "comment"), "created_at", review == null ? null : Json.str(review, "created_at"),
                "service_match_id", Json.num(m, "id", 0), "service_type_name", Json.str(q, "service_type_name"),
                "service_area_name", Json.str(q, "service_area_name"), "banners", new JsonArray(),
                "business_profile", VendorViews.profile(st, v, Json.str(q, "user_id")), "rating", review == null ? 0 : Json.num(review, "rating", 0),
                "service_request_id", Json.num(q, "id", 0), "rating_types", st.catalogue("review_rating_types"),
                "can_edit", review != null, "review", review, "reply", null, "editing_review_message", review == null ? "" : "You can edit your review",
                "staffs", Json.list(m, "assigned_staffs"), "analytics", Json.o("service_match_id", Json.str(m, "id")),
                "localized_scheduled_at", Json.str(q, "requested_at_text"));
    }

    private static JsonObject byChannel(Store st, Req r) {
        for (JsonObject m : st.matches.values()) if (r.p("channel").equals(Json.str(m, "chat_channel_id"))) return m;
        throw new ApiError(404, "No such chat");
    }

    private static JsonObject details(Store st, JsonObject m) {
        JsonObject d = m.deepCopy();
        JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
        JsonObject req = RequestRoutes.summary(q);
        req.add("request_details", Json.obj(q, "request_details"));
        d.add("service_request", req);
        d.addProperty("cable_identifier", "channel-" + Json.str(m, "id"));
        return d;
    }

    private static JsonObject userChannel(Store st, Req r, JsonObject m) {
        JsonObject u = r.user();
        JsonObject q = st.requests.get(Json.str(m, "service_request_id"));
        if (!Json.str(u, "id").equals(Json.str(q, "user_id"))) throw new ApiError(404, "No such chat");
        return Json.o("service_match_details", details(st, m), "chat_session_token", Json.str(u, "customer_chat_session_token"),
                "chat_channel_id", Json.str(m, "chat_channel_id"), "customer_chat_service_id", Json.str(u, "customer_chat_service_id"),
                "service_type_id", Json.str(q, "service_type_id"), "service_area_id", Json.str(q, "service_area_id"),
                "recent_request_action", null, "analytics", Json.o("service_match_id", Json.str(m, "id")));
    }

    private static JsonObject proChannel(Store st, Req r, JsonObject m) {
        r.user();
        String vendor = Json.str(Json.obj(m, "business_profile"), "id");
        return Json.o("service_match_details", details(st, m), "chat_session_token", "vendor-session-" + vendor,
                "chat_channel_id", Json.str(m, "chat_channel_id"), "vendor_chat_service_id", "vendor-" + vendor);
    }

    /** Opens the match's chat in the chat service between the customer and the vendor, whose quote is its first message. */
    static void openChat(Store st, JsonObject q, JsonObject v, JsonObject m) {
        JsonObject u = st.users.get(Json.str(q, "user_id"));
        String customer = Json.str(u, "customer_chat_service_id"), vendor = "vendor-" + Json.str(v, "id");
        Hub.saveUser(customer, Json.str(Json.obj(u, "user_profile"), "name"), "");
        Hub.saveUser(vendor, Json.str(v, "name"), "");
        String url = Hub.createChannel(Arrays.asList(customer, vendor), Json.str(q, "service_type_name"),
                Json.o("state", Json.str(m, "state"), "job_state", "new_quote", "job_state_text", Json.str(m, "job_state_text")).toString(), "new_quote");
        m.addProperty("chat_channel_id", url);
        JsonObject quotation = Json.obj(m, "quotation");
        Hub.sendUserMessage(url, vendor, Json.str(quotation, "detail_text"), quotation.toString(), "quotation");
    }
}
