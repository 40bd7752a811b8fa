// Stands in for the app's REST server (and the flash-call verification server) on this machine:
// a small in-memory server that answers the routes the app calls, with the JSON shapes its models
// read. State lives in memory; the catalogue (config, dictionary, service groups, types, question
// sets, vendors, helpdesk articles) comes from localserver/data.json.
package localserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/** Router: matches method and path, hands the parsed request to a handler, writes JSON back. */
public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: status plus a message, written in the shape the app's APIErrors read. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;
        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    /** When not 0, every route answers with this status, as a server that is down. */
    private volatile int answerAll;

    private LocalServer(int port) throws IOException {
        store = new Store();
        AuthRoutes.register(this);
        CatalogRoutes.register(this);
        RequestRoutes.register(this);
        AccountRoutes.register(this);
        HelpdeskRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the server on localhost at the given port (0 picks any free port). */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last OTP code issued to this phone (any format of the number), or null. For tests only. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.lastOtpByPhone.get(Store.digits(phone));
        }
    }

    /** The last OTP code issued to anyone, or null. For tests only. */
    public String lastOtp() {
        synchronized (store) {
            return store.lastOtp;
        }
    }

    /** The number the last flash call came from (its last digits are the code). For tests only. */
    public String lastFlashCallNumber() {
        synchronized (store) {
            return store.lastFlashCaller;
        }
    }

    /** The app versions the config reports: builds below number must update, below softNumber are asked to. For tests only. */
    public void setAppVersions(int number, int softNumber) {
        synchronized (store) {
            Json.put(Json.obj(Json.obj(store.data, "config"), "app_versions"), "number", number, "soft_number", softNumber);
        }
    }

    /** Makes every route answer with this status (0: answer normally again). For tests only. */
    public void answerAllWith(int status) {
        answerAll = status;
    }

    /** Sets the country the geo-IP route reports (e.g. "SG"). For tests only. */
    public void setGeoCountry(String countryCode) {
        synchronized (store) {
            store.geoCountry = countryCode;
        }
    }

    /** Acts as a support agent: replies to a helpdesk ticket and solves it if asked. For tests only. */
    public void answerTicket(String ticketId, String reply, boolean solve) {
        synchronized (store) {
            HelpdeskRoutes.answer(store, ticketId, reply, solve);
        }
    }

    /** Signs up a user with this name and email and returns an access token for them. For tests only. */
    public String signUpToken(String name, String email) {
        synchronized (store) {
            String id = String.valueOf(store.nextId());
            store.users.put(id, Json.o("id", id, "email", email, "user_profile", Json.o("name", name)));
            return Json.str(store.signIn(id), "access_token");
        }
    }

    /** The push tokens of the devices registered for the user of this access token. For tests only. */
    public List<String> deviceTokens(String accessToken) {
        synchronized (store) {
            List<String> tokens = new ArrayList<>();
            for (JsonObject device : store.devices.getOrDefault(store.tokens.get(accessToken), new ArrayList<>())) {
                tokens.add(Json.str(device, "device_token"));
            }
            return tokens;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer server = start(port);
        System.out.println("Local app server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** Registers a route. Path segments in braces are parameters; ".json" endings are optional. */
    void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder rx = new StringBuilder();
        Matcher m = Pattern.compile("\\{([a-zA-Z_]+)\\}").matcher(normalise(path));
        int last = 0;
        String p = normalise(path);
        while (m.find()) {
            rx.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(p.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, handler));
    }

    static String normalise(String path) {
        String p = path.trim().replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.endsWith(".json")) p = p.substring(0, p.length() - 5);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out = null;
        byte[] raw = null;
        String type = "application/pdf";
        try {
            Req r = new Req(ex, store);
            if (answerAll != 0) throw new ApiError(answerAll, "The service is down for maintenance");
            String path = normalise(ex.getRequestURI().getPath());
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals("*") && !route.method.equalsIgnoreCase(r.method)) continue;
                for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), m.group(i + 1));
                found = route;
                break;
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, "No route for " + r.method + " /" + path);
            Object result;
            synchronized (store) {
                result = found.handler.handle(r);
                if (result instanceof Status) {
                    status = ((Status) result).code;
                    result = ((Status) result).body;
                }
                if (result instanceof Page) {
                    raw = ((Page) result).html.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (result instanceof Blob) {
                    raw = ((Blob) result).bytes;
                    type = ((Blob) result).type;
                } else if (result instanceof byte[]) raw = (byte[]) result;
                else out = Json.tree(result == null ? new JsonObject() : result);
            }
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = errorBody("Server error: " + e);
        }
        byte[] bytes = raw != null ? raw : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject errorBody(String message) {
        JsonObject err = Json.o("message", message, "key", "base");
        JsonArray errors = new JsonArray();
        errors.add(err);
        return Json.o("errors", errors, "error", message, "error_description", message, "message", message);
    }

    /** A handler result with a status other than 200. */
    static final class Status {
        final int code;
        final JsonElement body;
        Status(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    /** A handler result served as a web page. */
    static final class Page {
        final String html;
        Page(String html) {
            this.html = html;
        }
    }

    /** A handler result served as a file: an upload's bytes with their content type. */
    static final class Blob {
        final String type;
        final byte[] bytes;
        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---------------------------------------------------------------- requests

    /** One parsed request: path parameters, query, and a body merged from JSON, form or multipart. */
    static final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement json = JsonNull.INSTANCE;
        final JsonObject form = new JsonObject();
        final List<JsonObject> files = new ArrayList<>();
        final String authorization;
        private final String hostHeader;
        private final Store store;
        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            method = ex.getRequestMethod().toUpperCase();
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            hostHeader = ex.getRequestHeaders().getFirst("Host");
            parsePairs(ex.getRequestURI().getRawQuery(), query, null);
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (raw.length == 0) return;
            if (type.contains("multipart/")) {
                parseMultipart(raw, type);
            } else if (type.contains("x-www-form-urlencoded")) {
                parsePairs(new String(raw, StandardCharsets.UTF_8), null, form);
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) json = new JsonParser().parse(text);
            }
        }
        /** The body as an object: the JSON object sent, or the form/multipart fields. */
        JsonObject body() {
            return json.isJsonObject() ? json.getAsJsonObject() : form;
        }
        /** A named value from the path, the query, the body, or an object nested one level down in the body. */
        String p(String... names) {
            for (String name : names) {
                if (path.containsKey(name)) return decode(path.get(name));
                List<String> q = query.get(name);
                if (q != null && !q.isEmpty()) return q.get(0);
                JsonObject b = body();
                String v = Json.str(b, name);
                if (v != null) return v;
                for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                    if (e.getValue().isJsonObject()) {
                        v = Json.str(e.getValue().getAsJsonObject(), name);
                        if (v != null) return v;
                    }
                }
            }
            return null;
        }
        String need(String... names) {
            String v = p(names);
            if (v == null || v.trim().isEmpty()) throw new ApiError(422, names[0] + " can't be blank");
            return v.trim();
        }
        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        double d(String name) {
            try {
                return p(name) == null ? 0 : Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                throw new ApiError(422, name + " is not a number");
            }
        }

        List<String> all(String name) {
            List<String> v = query.get(name);
            if (v == null) v = query.get(name + "[]");
            return v == null ? new ArrayList<String>() : v;
        }
        /** The signed-in user's record; 401 when the request carries no valid token. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(401, "You need to sign in or sign up before continuing.");
            return u;
        }
        JsonObject userOrNull() {
            if (authorization == null) return null;
            String token = authorization.replaceFirst("(?i)^\\s*(bearer|token)\\s+", "").trim();
            String id = store.tokens.get(token);
            return id == null ? null : store.users.get(id);
        }
        /** This server's own base URL as the client reached it. */
        String host() {
            return "http://" + (hostHeader == null ? "127.0.0.1" : hostHeader) + "/";
        }
        String uid() {
            return Json.str(user(), "id");
        }
        private static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
        private static void parsePairs(String raw, Map<String, List<String>> into, JsonObject form) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k, v;
                try {
                    k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (Exception e) {
                    continue;
                }
                if (into != null) into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                if (form != null) Json.putForm(form, k, v);
            }
        }
        private void parseMultipart(byte[] raw, String type) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!bm.find()) return;
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(bm.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String field = name.find() ? name.group(1) : "file";
                if (file.find()) {
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                    files.add(Json.o("field", field, "filename", file.group(1), "size", content.length(),
                            "content_type", ct.find() ? ct.group(1).trim() : "application/octet-stream", "content", content));
                } else {
                    Json.putForm(form, field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
            return bos.toByteArray();
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static final class Json {
        private Json() {
        }
        /** Builds an object from key, value pairs; values go through Gson unless already JSON. */
        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
            return o;
        }
        /** Sets several properties at once; returns the object. */
        static JsonObject put(JsonObject o, Object... kv) {
            for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
            return o;
        }

        static JsonElement tree(Object v) {
            if (v == null) return JsonNull.INSTANCE;
            if (v instanceof JsonElement) return (JsonElement) v;
            if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) return new JsonPrimitive(((Double) v).longValue());
            return GSON.toJsonTree(v);
        }
        static JsonArray arr(Collection<?> items) {
            JsonArray a = new JsonArray();
            for (Object item : items) a.add(tree(item));
            return a;
        }
        /** True when the array holds the id, compared as text. */
        static boolean has(JsonArray a, String id) {
            for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(id)) return true;
            return false;
        }
        static String str(JsonObject o, String key) {
            if (o == null) return null;
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
                return p.getAsString();
            }
            return e.toString();
        }
        static double num(JsonObject o, String key, double def) {
            try {
                String s = str(o, key);
                return s == null || s.isEmpty() ? def : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        static boolean bool(JsonObject o, String key) {
            String s = str(o, key);
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }
        static JsonObject obj(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        static JsonArray list(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
        /** Form keys like user[name] or ids[] become nested objects and arrays. */
        static void putForm(JsonObject form, String key, String value) {
            Matcher m = Pattern.compile("^([^\\[]+)\\[([^\\]]*)\\]$").matcher(key);
            if (!m.matches()) {
                form.addProperty(key, value);
                return;
            }
            String outer = m.group(1), inner = m.group(2);
            if (inner.isEmpty()) {
                JsonArray a = list(form, outer);
                a.add(value);
                form.add(outer, a);
            } else {
                JsonObject o = obj(form, outer);
                o.addProperty(inner, value);
                form.add(outer, o);
            }
        }
        /** One page of items plus the pagination meta the app reads. */
        static JsonObject page(String key, List<? extends JsonElement> items, int page, int per) {
            if (page < 1) page = 1;
            if (per < 1) per = 20;
            int total = items.size();
            int pages = Math.max(1, (total + per - 1) / per);
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * per; i < Math.min(total, page * per); i++) slice.add(items.get(i));
            JsonObject meta = o("current_page", page, "next_page", page < pages ? page + 1 : null,
                    "prev_page", page > 1 ? page - 1 : null, "total_pages", pages, "total_count", total);
            return o(key, slice, "meta", meta);
        }
    }
}
