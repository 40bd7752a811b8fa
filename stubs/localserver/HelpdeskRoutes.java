// Stands in for the app's helpdesk server: help center categories, sections and articles with
// votes and search, support overview, tickets with comments, reopening and satisfaction ratings.
package localserver;

import com.google.gson.*;
import java.util.*;
import localserver.LocalServer.*;

final class HelpdeskRoutes {
    static final String HC = "api/v1/users/help_center/";
    static final String T = "api/v1/users/tickets";

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("GET", HC + "categories", r -> Json.o("categories", items(st, "categories", null, null)));
        s.on("GET", HC + "categories/{id}/sections", r -> Json.o("sections", items(st, "sections", "category_id", r.p("id"))));
        s.on("GET", HC + "sections/{id}/articles", r -> Json.o("articles", articles(st, r, "section_id", r.p("id"), null)));
        s.on("GET", HC + "articles/search", r -> {
            List<JsonObject> found = articles(st, r, "section_id", blank(r.p("section_id")) ? null : r.p("section_id"),
                    String.valueOf(r.p("query")).toLowerCase());
            String category = r.p("category_id");
            if (!blank(category)) found.removeIf(a -> !category.equals(Json.str(Json.obj(a, "category"), "id")));
            return Json.o("articles", found);
        });
        s.on("GET", HC + "articles", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : VendorViews.csv(r.p("article_ids"))) out.add(article(st, r, need(st, id)));
            return Json.o("articles", out);
        });
        s.on("GET", HC + "articles/{id}", r -> Json.o("article", article(st, r, need(st, r.p("id")))));
        s.on("POST", HC + "articles/{id}/up_vote", r -> vote(st, r, "up"));
        s.on("POST", HC + "articles/{id}/down_vote", r -> vote(st, r, "down"));
        s.on("GET", "api/v1/overview", r -> {
            JsonObject u = r.userOrNull();
            int open = 0, closed = 0;
            for (JsonObject t : st.tickets.values()) {
                if (u == null || !Json.str(u, "id").equals(Json.str(t, "user_id"))) continue;
                if (isClosed(t)) closed++;
                else open++;
            }
            return Json.o("in_progress_tickets_counts", open, "closed_tickets_counts", closed,
                    "support_phone_number", Json.str(Json.obj(Json.obj(st.data, "helpdesk"), "overview"), "phone"),
                    "categories", items(st, "categories", null, null));
        });
        s.on("GET", T + "/satisfaction/reasons", r -> Json.o("satisfaction_reasons", Json.list(Json.obj(st.data, "helpdesk"), "satisfaction_reasons")));
        s.on("GET", T, r -> {
            boolean closed = "closed".equals(r.p("status"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.tickets.values()) {
                if (r.uid().equals(Json.str(t, "user_id")) && isClosed(t) == closed) out.add(0, ticket(t));
            }
            return Json.o("tickets", out);
        });
        s.on("POST", T, r -> {
            String uid = r.uid();
            String subject = r.need("subject"), body = r.need("body");
            String followup = r.p("followup_ticket_id");
            if (!blank(followup)) {
                JsonObject old = own(st, uid, followup);
                if (!isClosed(old) || Json.bool(old, "reopened")) throw new ApiError(422, "This ticket can't be reopened");
                old.addProperty("reopened", true);
            }
            String id = String.valueOf(st.nextId());
            JsonObject t = Json.o("id", id, "user_id", uid, "subject", subject, "type", blank(r.p("type")) ? "question" : r.p("type"),
                    "status", "open", "created_at", Store.now(), "updated_at", Store.now(), "rated", false, "reopened", false,
                    "service_request_id", r.p("service_request_id"), "service_match_id", r.p("service_match_id"));
            st.tickets.put(id, t);
            addComment(st, t, Json.str(r.user(), "id"), Json.str(Json.obj(r.user(), "user_profile"), "name"), false, body,
                    Json.list(r.body(), "uploads"));
            return Json.o("success", true, "message", "We got your message and will reply soon");
        });
        s.on("GET", T + "/{id}", r -> Json.o("ticket", ticket(own(st, r.uid(), r.p("id")))));
        s.on("GET", T + "/{id}/comments", r -> {
            List<JsonObject> list = st.comments.getOrDefault(own(st, r.uid(), r.p("id")).get("id").getAsString(), new ArrayList<>());
            return Json.page("comments", list, r.i("page", 1), r.i("per", 100));
        });
        s.on("POST", T + "/{id}/comments", r -> {
            JsonObject t = own(st, r.uid(), r.p("id"));
            if (isClosed(t)) throw new ApiError(422, "This ticket is closed");
            addComment(st, t, r.uid(), Json.str(Json.obj(r.user(), "user_profile"), "name"), false, r.need("body"),
                    Json.arr(r.all("uploads")));
            return Json.o("success", true);
        });
        s.on("POST", T + "/{ticket_id}/satisfaction_ratings", r -> {
            JsonObject t = own(st, r.uid(), r.p("ticket_id"));
            if (!isClosed(t) || Json.bool(t, "rated")) throw new ApiError(422, "This ticket can't be rated");
            String score = r.need("score");
            Json.put(t, "rated", true, "score", score, "reason_code", r.p("reason_code"), "rating_comment", r.p("comment"));
            return Json.o("success", true);
        });
    }

    /** What a support agent does: replies to the ticket, and solves it if asked. */
    static void answer(Store st, String ticketId, String reply, boolean solve) {
        JsonObject t = st.tickets.get(ticketId);
        if (t == null) throw new ApiError(404, "No such ticket");
        addComment(st, t, "agent", "Support", true, reply, new JsonArray());
        if (solve) t.addProperty("status", "solved");
        st.notify(Json.str(t, "user_id"), "ticket_reply", ticketId, "Support replied", reply, "");
    }

    static boolean isClosed(JsonObject t) {
        return "solved".equals(Json.str(t, "status")) || "closed".equals(Json.str(t, "status"));
    }

    private static void addComment(Store st, JsonObject t, String userId, String name, boolean agent, String body, JsonArray uploads) {
        JsonArray files = new JsonArray();
        for (JsonElement token : uploads) if (st.attachment(token.getAsString()) != null) files.add(st.attachment(token.getAsString()));
        st.comments.computeIfAbsent(Json.str(t, "id"), k -> new ArrayList<>()).add(Json.o("id", String.valueOf(st.nextId()), "body", body,
                "created_at", Store.now(), "ticket_id", Json.str(t, "id"), "user", Json.o("id", userId, "agent", agent, "name", name),
                "type", files.size() > 0 ? "attachment_comment" : "text_comment", "attachments", files));
        t.addProperty("updated_at", Store.now());
    }

    private static JsonObject ticket(JsonObject t) {
        boolean closed = isClosed(t);
        return Json.o("id", Json.str(t, "id"), "subject", Json.str(t, "subject"), "type", Json.str(t, "type"),
                "status", Json.str(t, "status"), "created_at", Json.str(t, "created_at"), "updated_at", Json.str(t, "updated_at"),
                "can_reopen", closed && !Json.bool(t, "reopened"), "rateable", closed && !Json.bool(t, "rated"));
    }

    private static JsonObject own(Store st, String uid, String id) {
        JsonObject t = st.tickets.get(id);
        if (t == null || !uid.equals(Json.str(t, "user_id"))) throw new ApiError(404, "No such ticket");
        return t;
    }

    private static List<JsonObject> items(Store st, String key, String parentKey, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        int position = 0;
        for (JsonElement e : Json.list(Json.obj(st.data, "helpdesk"), key)) {
            JsonObject o = e.getAsJsonObject();
            if (parentKey != null && !parentId.equals(Json.str(o, parentKey))) continue;
            out.add(Json.o("id", Json.num(o, "id", 0), "require_login", false, "name", Json.str(o, "name"),
                    "description", Json.str(o, "description") == null ? "" : Json.str(o, "description"), "position", String.valueOf(++position)));
        }
        return out;
    }

    private static JsonObject need(Store st, String id) {
        for (JsonElement e : Json.list(Json.obj(st.data, "helpdesk"), "articles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "No such article");
    }

    private static List<JsonObject> articles(Store st, Req r, String key, String value, String term) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.list(Json.obj(st.data, "helpdesk"), "articles")) {
            JsonObject a = e.getAsJsonObject();
            if (value != null && !value.equals(Json.str(a, key))) continue;
            String text = (Json.str(a, "title") + " " + Json.str(a, "body").replaceAll("<[^>]*>", " ")).toLowerCase();
            // A search finds the articles that hold each of its words, wherever they stand.
            if (term != null && !Arrays.stream(term.trim().split("\\s+")).allMatch(text::contains)) continue;
            out.add(article(st, r, a));
        }
        return out;
    }

    private static JsonObject article(Store st, Req r, JsonObject a) {
        JsonObject section = null, category = null;
        for (JsonObject sct : items(st, "sections", null, null)) if (Json.str(sct, "id").equals(Json.str(a, "section_id"))) section = sct;
        String categoryId = null;
        for (JsonElement e : Json.list(Json.obj(st.data, "helpdesk"), "sections")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(Json.str(a, "section_id"))) categoryId = Json.str(e.getAsJsonObject(), "category_id");
        }
        for (JsonObject c : items(st, "categories", null, null)) if (Json.str(c, "id").equals(categoryId)) category = c;
        JsonObject u = r.userOrNull();
        String id = Json.str(a, "id");
        return Json.o("id", Json.num(a, "id", 0), "title", Json.str(a, "title"), "label_names", new JsonArray(), "body", Json.str(a, "body"),
                "transaction_detail_required", false, "require_login", false, "ticket_enabled", true, "section", section,
                "category", category, "buttons", Json.list(a, "buttons"), "vote_sum", st.votes.getOrDefault(id, 0),
                "user_vote", u == null ? null : st.voters.get(Json.str(u, "id") + "|" + id));
    }

    private static JsonObject vote(Store st, Req r, String direction) {
        String id = Json.str(need(st, r.p("article_id", "id")), "id");
        String key = r.uid() + "|" + id;
        String before = st.voters.put(key, direction);
        int change = (direction.equals("up") ? 1 : -1) - (before == null ? 0 : before.equals("up") ? 1 : -1);
        st.votes.merge(id, change, Integer::sum);
        return Json.o("success", true);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
