// Stands in for the app's REST server: request drafts saved while the wizard is filled in, listed,
// resumed and counted as unread until opened.
package localserver;

import com.google.gson.*;
import java.util.*;
import localserver.LocalServer.*;

final class DraftRoutes {
    static final String D = "api/v1/services/draft_requests/";

    static void register(LocalServer s) {
        Store st = s.store;
        s.on("POST", "api/v2/services/draft_requests.json", r -> {
            JsonObject d = new JsonObject();
            Json.put(d, "id", String.valueOf(st.nextId()), "owner", owner(r), "original_src", r.p("original_src"));
            return view(save(st, d, r));
        });
        s.on("PATCH", "api/v2/services/draft_requests/{id}.json", r -> view(save(st, own(st, r), r)));
        s.on("GET", D + "unread_count", r -> {
            int n = 0;
            for (JsonObject d : mine(st, r)) if (!Json.bool(d, "read")) n++;
            return Json.o("unread_count", n);
        });
        s.on("GET", D + "last_draft.json", r -> {
            for (JsonObject d : mine(st, r)) {
                if (!String.valueOf(r.p("service_type_id")).equals(Json.str(d, "service_type_id"))) continue;
                if (r.p("service_area_id") != null && !r.p("service_area_id").equals(Json.str(d, "service_area_id"))) continue;
                return details(st, d);
            }
            throw new ApiError(404, "No draft for this service");
        });
        s.on("GET", "api/v1/services/draft_requests.json", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : mine(st, r)) out.add(view(d));
            return Json.page("draft_requests", out, r.i("page", 1), r.i("per", 20));
        });
        s.on("GET", D + "{id}.json", r -> {
            JsonObject d = own(st, r);
            d.addProperty("read", true);
            return details(st, d);
        });
    }

    private static String owner(Req r) {
        JsonObject u = r.userOrNull();
        return u == null ? "" : Json.str(u, "id");
    }

    private static List<JsonObject> mine(Store st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.drafts.values()) if (owner(r).equals(Json.str(d, "owner"))) out.add(0, d);
        return out;
    }

    private static JsonObject own(Store st, Req r) {
        JsonObject d = st.drafts.get(r.p("id"));
        if (d == null || !owner(r).equals(Json.str(d, "owner"))) throw new ApiError(404, "No such draft");
        return d;
    }

    /** Copies the sent draft fields over the stored draft and fills in names from the catalogue. */
    private static JsonObject save(Store st, JsonObject d, Req r) {
        JsonObject b = r.body().has("draft_request") ? Json.obj(r.body(), "draft_request") : r.body();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("owner")) d.add(e.getKey(), e.getValue());
        JsonObject type = st.need("service_types", Json.str(d, "service_type_id"));
        JsonObject area = st.find("service_areas", Json.str(d, "service_area_id"));
        if (area == null) area = st.need("service_areas", Json.list(type, "area_ids").get(0).getAsString());
        Json.put(d, "service_type_name", Json.str(type, "name"), "service_area_id", Json.str(area, "id"),
                "service_area_name", Json.str(area, "name"),
                "question_set_id", Json.num(type.getAsJsonObject("question_set"), "id", 0),
                "policy_label", Json.str(type.getAsJsonObject("question_set"), "policy_label"));
        String pos = r.p("last_answered_question_pos");
        JsonArray questions = Json.list(type.getAsJsonObject("question_set"), "questions");
        if (pos != null && pos.matches("\\d+") && Integer.parseInt(pos) < questions.size()) {
            d.addProperty("last_answered_question_id", Json.num(questions.get(Integer.parseInt(pos)).getAsJsonObject(), "id", 0));
        }
        Json.put(d, "read", false, "updated_at", Store.now(), "expires_in_text", "Expires in 7 days");
        st.drafts.put(Json.str(d, "id"), d);
        return d;
    }

    private static JsonObject view(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("owner");
        if (!v.has("answers")) v.add("answers", new JsonArray());
        if (!v.has("attachment_file_ids")) v.add("attachment_file_ids", new JsonArray());
        return v;
    }

    /** A draft as the app's DraftRequestDetails model reads it, with its uploaded files. */
    static JsonObject details(Store st, JsonObject d) {
        JsonObject v = view(d);
        JsonObject type = st.need("service_types", Json.str(d, "service_type_id"));
        JsonObject area = st.find("service_areas", Json.str(d, "service_area_id"));
        Json.put(v, "question_set_id", Json.num(type.getAsJsonObject("question_set"), "id", 0),
                "service_type_name", Json.str(type, "name"), "service_area_name", area == null ? "" : Json.str(area, "name"));
        JsonArray files = new JsonArray();
        for (JsonElement id : Json.list(v, "attachment_file_ids")) {
            if (st.attachment(id.getAsString()) != null) files.add(st.attachment(id.getAsString()));
        }
        v.add("attachments", files);
        for (String k : new String[]{"lat", "lng"}) if (!v.has(k) || v.get(k).isJsonNull()) v.addProperty(k, 0.0);
        return v;
    }
}
