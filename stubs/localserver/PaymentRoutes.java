// Stands in for the app's REST server: what a request owes, payment orders and their gateway
// answers. An order is recorded as unpaid and only becomes paid when a gateway response carries
// its reference and amount with no error; card charges through the stand-in gateway stay unpaid.
package localserver;

import com.google.gson.*;
import java.time.*;
import java.util.*;
import localserver.LocalServer.*;

final class PaymentRoutes {
    static void register(LocalServer s) {
        Store st = s.store;
        s.on("GET", RequestRoutes.SR + "{id}/payment.json", r -> {
            JsonObject q = RequestRoutes.own(st, r);
            List<JsonObject> paid = new ArrayList<>(), pricings = new ArrayList<>();
            JsonObject active = null;
            for (JsonObject t : orders(st, q)) {
                if ("paid".equals(Json.str(t, "state"))) {
                    paid.add(Json.o("id", Json.num(t, "id", 0), "title", "Payment " + Json.str(t, "ref_no"), "description", Json.str(t, "payment_method"),
                            "amount_text", Json.str(t, "pg_formatted_amount"), "discount_text", "", "vendor_name", Json.str(t, "vendor_name")));
                } else {
                    active = Json.o("status", "pending", "description", "Waiting for payment of " + Json.str(t, "pg_formatted_amount"),
                            "can_retry_payment", true, "service_match_id", Json.num(t, "service_match_id", 0), "payment_scope", "final");
                }
            }
            List<JsonObject> payable = new ArrayList<>();
            for (JsonObject m : RequestRoutes.matchesOf(st, q)) {
                if (Json.bool(m, "open_to_payment")) payable.add(Json.o("id", Json.str(m, "id"), "business_profile",
                        Json.o("name", Json.str(Json.obj(m, "business_profile"), "name"), "avatar", Json.o("thumb", ""))));
                pricings.add(Json.o("service_match_id", Json.num(m, "id", 0), "service_request_id", Json.num(q, "id", 0),
                        "business_profile", Json.obj(m, "business_profile"), "view_pricing_text", "View pricing",
                        "price_string", st.money(Json.num(m, "price", 0)), "price_string_label", Json.str(m, "job_state_text")));
            }
            boolean isPaid = "paid".equals(Json.str(q, "payment_state"));
            return Json.o("recent_request_action", null, "request_payment_state", Json.str(q, "payment_state"), "multiple_booking", false,
                    "promo_code", Json.obj(q, "request_details").get("promo_code"), "payment_transactions", paid,
                    "total_paid_amount", Json.o("title", "Total paid", "payment_items", new JsonArray(), "total_amount_text", st.money(paidSum(st, q))),
                    "can_apply_promo", !isPaid && !Json.bool(q, "cancelled"), "active_payment", active, "kaodimpay_info", false,
                    "kaodimpay_info_url", "", "match_pricings", pricings, "staggered_payments", payable.isEmpty() || isPaid ? null
                            : Json.o("description", "Pay your vendor any amount now", "available_matches", payable));
        });
        s.on("GET", "api/v4/users/service_requests/{id}/payment_details.json", r -> details(st, r, RequestRoutes.own(st, r), null));
        s.on("GET", "api/v4/users/service_matches/{id}/payment_details.json", r -> {
            JsonObject m = MatchRoutes.own(st, r);
            return details(st, r, st.requests.get(Json.str(m, "service_request_id")), m);
        });
        s.on("POST", "api/v6/users/service_requests/{id}/request_orders.json", r -> {
            JsonObject q = RequestRoutes.open(st, r);
            double owed = owed(st, q);
            double amount = r.p("amount") == null ? owed : Double.parseDouble(r.p("amount"));
            if (owed <= 0) throw new ApiError(422, "Nothing is left to pay on this request");
            if (amount <= 0 || amount > owed) throw new ApiError(422, "Enter an amount up to " + st.money(owed));
            JsonObject u = r.user();
            int id = st.nextId();
            String matchId = r.p("service_match_id");
            JsonObject m = matchId == null ? null : st.matches.get(matchId);
            JsonObject t = Json.o("id", id, "amount", amount, "order_id", id, "ref_no", "KD" + id, "pg_formatted_amount", st.money(amount),
                    "user_contact", Json.str(Json.obj(u, "user_profile"), "phone"), "user_email", Json.str(u, "email"),
                    "user_name", Json.str(Json.obj(u, "user_profile"), "name"), "prod_desc", Json.str(q, "service_type_name"),
                    "service_match_id", m == null ? 0 : Json.num(m, "id", 0), "service_request_id", Json.num(q, "id", 0),
                    "state", "unpaid", "payment_method", r.p("payment_method") == null ? "card" : r.p("payment_method"),
                    "vendor_name", m == null ? "" : Json.str(Json.obj(m, "business_profile"), "name"), "created_at", Store.now());
            st.transactions.put(String.valueOf(id), t);
            String url = r.host() + "pg/checkout/" + id;
            // The gateway the chosen method pays through: cards through Stripe, cash with none.
            String methodId = r.p("payment_method_id") == null ? Json.str(t, "payment_method") : r.p("payment_method_id");
            JsonObject metadata = methodId == null || methodId.startsWith("cash") ? null : Json.o("gw_payment_method", Json.o("id", methodId,
                    "gateway", "card".equals(methodId) ? "stripe" : "ipay88", "name", methodId), "client_secret", "src_secret_" + id,
                    "deeplink", r.host() + "pg/callback/" + id, "client_callback_url", r.host() + "pg/callback/" + id);
            return Json.o("payment_transaction", t, "metadata", metadata, "payment_url", url, "request_order_id", id,
                    "client_callback_url", r.host() + "pg/callback/" + id, "web_view_payment_url", url);
        });
        s.on("GET", "pg/checkout/{id}", r -> order(st, r.p("id")));
        s.on("GET", RequestRoutes.SR + "{id}/request_orders/{order}", r -> {
            JsonObject q = RequestRoutes.own(st, r);
            JsonObject t = order(st, r.p("order"));
            if (!Json.str(q, "id").equals(Json.str(t, "service_request_id"))) throw new ApiError(404, "No such payment");
            boolean paid = "paid".equals(Json.str(t, "state"));
            return Json.o("id", Json.num(t, "id", 0), "service_type_name", Json.str(q, "service_type_name"), "state", Json.str(t, "state"),
                    "payment_title", paid ? "Payment received" : "Payment pending", "transaction_ref_no", Json.str(t, "ref_no"),
                    "paid_to", Json.str(t, "vendor_name"), "paid_at", paid ? Json.str(t, "paid_at") : "",
                    "payment_method", Json.str(t, "payment_method"), "payment", Json.o("paid_amount", paid ? Json.num(t, "amount", 0) : 0,
                            "paid_amount_text", st.money(paid ? Json.num(t, "amount", 0) : 0), "items", Json.list(q, "_price_items")));
        });
        s.on("*", "api/v1/pg/users/payment_transactions/{id}.json", r -> {
            JsonObject t = order(st, r.p("id"));
            r.user();
            String err = r.p("err_desc");
            boolean matches = ("KD" + Json.str(t, "id")).equals(r.p("ref_no")) && r.p("amount") != null
                    && Math.abs(Double.parseDouble(r.p("amount").replaceAll("[^0-9.]", "")) - Json.num(t, "amount", 0)) < 0.005;
            boolean success = matches && (err == null || err.isEmpty()) && (r.p("auth_code") != null || r.p("trans_id") != null);
            t.add("gateway_response", r.body().deepCopy());
            if (success && !"paid".equals(Json.str(t, "state"))) markPaid(st, t);
            return "paid".equals(Json.str(t, "state"));
        });
        s.on("POST", "api/v1/pg/users/stripe/ephemeral_keys.json", r -> {
            String customer = "cus_" + r.uid();
            long now = Instant.now().getEpochSecond();
            return Json.o("associated_objects", Json.arr(Collections.singletonList(Json.o("id", customer, "type", "customer"))),
                    "created", now, "expires", now + 3600, "id", "ephkey_" + st.token(), "livemode", false, "secret", "ek_test_" + st.token());
        });
        s.on("POST", "api/v1/pg/users/stripe/charges.json", r -> {
            JsonObject t = byRef(st, r.need("ref_no"));
            Json.put(t, "state", "unpaid", "payment_method", "card");
            return false;
        });
        s.on("POST", "api/v1/users/grab_pay/charge", r -> {
            JsonObject t = byRef(st, r.need("state", "ref_no"));
            t.addProperty("payment_method", "grabpay");
            return t;
        });
    }

    /** Paying online (then picking card or another method) or in cash when the job is done. */
    static JsonArray superGroups() {
        JsonArray groups = new JsonArray();
        groups.add(Json.o("id", "kaodimpay", "name", "Pay online", "display", true, "enabled", true, "has_payment_method_groups", true));
        groups.add(Json.o("id", "cash_on_complete", "name", "Cash when the job is done", "display", true, "enabled", true,
                "has_payment_method_groups", false));
        return groups;
    }

    static List<JsonObject> orders(Store st, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.transactions.values()) if (Json.str(q, "id").equals(Json.str(t, "service_request_id"))) out.add(t);
        return out;
    }

    static double paidSum(Store st, JsonObject q) {
        double sum = 0;
        for (JsonObject t : orders(st, q)) if ("paid".equals(Json.str(t, "state"))) sum += Json.num(t, "amount", 0);
        return sum;
    }

    /** The booked vendors' quotes (or the request's price before booking), less what was paid. */
    static double owed(Store st, JsonObject q) {
        double total = 0;
        boolean booked = false;
        for (JsonObject m : RequestRoutes.matchesOf(st, q)) {
            if (Json.bool(m, "callable") || "completed".equals(Json.str(m, "job_state"))) {
                total += Json.num(m, "price", 0);
                booked = true;
            }
        }
        if (!booked) total = Json.num(q, "dyn_price", 0);
        return Math.max(0, total - Json.num(q, "promo_value", 0) * (booked ? 1 : 0) - paidSum(st, q));
    }

    private static JsonObject order(Store st, String id) {
        JsonObject t = st.transactions.get(id);
        if (t == null) throw new ApiError(404, "No such payment");
        return t;
    }

    private static JsonObject byRef(Store st, String ref) {
        for (JsonObject t : st.transactions.values()) if (ref.equals(Json.str(t, "ref_no"))) return t;
        throw new ApiError(404, "No payment with reference " + ref);
    }

    private static void markPaid(Store st, JsonObject t) {
        Json.put(t, "state", "paid", "paid_at", Store.now());
        JsonObject q = st.requests.get(Json.str(t, "service_request_id"));
        if (owed(st, q) <= 0.005) {
            Json.put(q, "payment_state", "paid", "payment_state_text", "Paid");
            for (JsonObject m : RequestRoutes.matchesOf(st, q)) {
                if (!Json.bool(m, "callable")) continue;
                Json.put(m, "match_payment_state", "paid", "open_to_payment", false, "can_make_payment", false);
            }
        }
        st.notify(Json.str(q, "user_id"), "payment_received", Json.str(q, "id"), "Payment received",
                Json.str(t, "pg_formatted_amount") + " paid for your " + Json.str(q, "service_type_name") + ".", "");
    }

    private static JsonObject details(Store st, Req r, JsonObject q, JsonObject m) {
        double owed = owed(st, q);
        double amount = r.p("amount") == null ? owed : Math.min(owed, Double.parseDouble(r.p("amount")));
        String method = r.p("payment_method") == null ? Json.str(q, "payment_method") : r.p("payment_method");
        JsonObject bp = m == null ? Json.o("name", "", "avatar", Json.o("thumb", "")) : Json.o("name",
                Json.str(Json.obj(m, "business_profile"), "name"), "avatar", Json.o("thumb", ""));
        return Json.o("service_type_name", Json.str(q, "service_type_name"), "service_type_id", Json.num(q, "service_type_id", 0),
                "service_area_id", Json.num(q, "service_area_id", 0), "service_area_name", Json.str(q, "service_area_name"),
                "service_request_id", Json.str(q, "id"), "localized_scheduled_at", Json.str(q, "requested_at_text"),
                "minimum_input_amount", 1, "minimum_input_amount_text", st.money(1), "promo_code", Json.obj(q, "request_details").get("promo_code"),
                "payment_note_text", owed > 0 ? "Unpaid" : "Paid in full", "warning_note_text", "", "business_profile", bp,
                "payment_scope", "final", "payment_methods", Json.arr(java.util.Arrays.asList("card", "cash")), "selected_payment_method", method,
                "payable_amount_label", "Amount to pay", "payable_amount", amount, "payable_amount_text", st.money(amount),
                "original_payable_amount", owed, "original_payable_amount_text", st.money(owed), "items", Json.list(q, "_price_items"),
                "can_apply_promo", owed > 0, "payment_note_url", "", "payment_method_groups", RequestRoutes.methodGroups(method),
                "metadata", null, "service_items", new JsonArray(), "analytics", Json.o("service_request_id", Json.str(q, "id")),
                "payment_method_super_groups", superGroups());
    }
}
