package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend API, the server that the string resource url_base names. That
 * server cannot be had, so this small one serves the endpoints the app's Retrofit services call
 * (retrofit/*Service), with the app's model fields as the wire format. It runs on the JDK's HTTP
 * server on 127.0.0.1 (port 80 unless the system property stub.server.port says otherwise), keeps
 * its state in memory and seeds it from seed.json on the class path. Payments go through
 * {@link Billing}, a stand-in for the payment gateway that answers unpaid.
 *
 * Start it in-process with {@link #start()} (idempotent within one JVM) or alone with main().
 */
public final class StubServer {

    static final Gson GSON = new Gson();
    private static final List<Object[]> ROUTES = new ArrayList<>();
    private static final HttpHandler HANDLER = StubServer::dispatch;

    static {
        AccountRoutes.register();
        CityRoutes.register();
        ParkingRoutes.register();
        PaymentRoutes.register();
    }

    private StubServer() {
    }

    /** Starts the server once per JVM on the configured port and returns that port. */
    public static int start() {
        return start(Integer.getInteger("stub.server.port", 80));
    }

    /**
     * The HTTP server is kept in the system properties, so it is one per JVM even when test
     * sandboxes load this class more than once; the loader that called start last serves it.
     */
    public static int start(int port) {
        Properties props = System.getProperties();
        synchronized (props) {
            synchronized (Store.class) {
                if (Store.seed == null) Store.reset();
            }
            HttpServer server = (HttpServer) props.get("stub.server.instance");
            if (server == null) {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                } catch (IOException e) {
                    throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
                }
                server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                props.put("stub.server.instance", server);
            }
            if (props.get("stub.server.handler") != HANDLER) {
                if (props.get("stub.server.handler") != null) server.removeContext("/");
                server.createContext("/", HANDLER);
                props.put("stub.server.handler", HANDLER);
            }
            return server.getAddress().getPort();
        }
    }

    /** Drops all state and loads the seed again. */
    public static void reset() {
        clockOffset = 0;
        synchronized (Store.class) {
            Store.reset();
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", 80));
        System.out.println("[stub-server] listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r);
    }

    /** Registers a route; {name} matches one path segment. Earlier routes win. */
    static void on(String verb, String path, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        Pattern p = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
        ROUTES.add(new Object[]{verb, p, names, h});
    }

    @SuppressWarnings("unchecked")
    private static void dispatch(HttpExchange ex) throws IOException {
        Resp out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
            Object[] route = null;
            Matcher m = null;
            for (Object[] r : ROUTES) {
                m = ((Pattern) r[1]).matcher(path);
                if (r[0].equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) throw err(404, 404, "Recurso não encontrado");
            Map<String, String> params = new HashMap<>();
            List<String> names = (List<String>) route[2];
            for (int i = 0; i < names.size(); i++) params.put(names.get(i), decode(m.group(i + 1)));
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body;
            try {
                body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw err(400, 1001, "Corpo da requisição inválido");
            }
            Req req = new Req(params, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            Object result;
            synchronized (Store.class) {
                Store.settle();
                result = ((Handler) route[3]).handle(req);
            }
            out = result instanceof Resp ? (Resp) result : new Resp(200, (JsonElement) result);
        } catch (ApiError e) {
            out = new Resp(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Resp(500, error(500, "Erro interno: " + e));
        }
        out.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (out.body == null) {
            ex.sendResponseHeaders(out.status, -1);
        } else {
            byte[] bytes = GSON.toJson(out.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(out.status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** One request: path parameters, query, headers and the JSON body. */
    static final class Req {
        final Map<String, String> path, query;
        final Headers headers;
        final JsonElement body;

        Req(Map<String, String> path, Map<String, String> query, Headers headers, JsonElement body) {
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String p(String k) {
            return path.get(k);
        }

        long pl(String k) {
            try {
                return Long.parseLong(path.get(k));
            } catch (NumberFormatException e) {
                throw err(404, 404, "Recurso não encontrado");
            }
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Double qd(String k) {
            String v = q(k);
            return v == null ? null : Double.valueOf(v);
        }

        Long ql(String k) {
            String v = q(k);
            return v == null ? null : Long.valueOf(v);
        }

        JsonObject b() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The logged-in user named by x-access-token, or null. */
        JsonObject userOrNull() {
            Long id = Store.tokens.get(headers.getFirst("x-access-token"));
            return id == null ? null : Store.users.get(id);
        }

        /** The logged-in user; 401 for a missing or unknown token. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw err(401, 401, "Sessão expirada. Faça login novamente.");
            return u;
        }

        /** The logged-in user, who must be the one the path names. */
        JsonObject self(String param) {
            JsonObject u = user();
            if (lng(u, "id") != pl(param)) throw err(403, 403, "Acesso negado");
            return u;
        }
    }

    static final class Resp {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new HashMap<>();

        Resp(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    static Resp resp(int status, JsonElement body) {
        return new Resp(status, body);
    }

    static Resp none(int status) {
        return new Resp(status, null);
    }

    // ---------------------------------------------------------------- errors

    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** Adds a field to the error's report (the app reads some keys of it). */
        ApiError report(String key, String text) {
            body.getAsJsonObject("error").getAsJsonObject("report").addProperty(key, text);
            return this;
        }
    }

    private static JsonObject error(int code, String message) {
        return obj("error", obj("code", code, "message", message, "report", new JsonObject()), "request", new JsonObject());
    }

    /** Current error body: {"error":{"code","message","report"},"request":{}}. */
    static ApiError err(int status, int code, String message) {
        return new ApiError(status, error(code, message));
    }

    /** Older error body: {"codigo","mensagem"}. */
    static ApiError old(int status, int code, String message) {
        return new ApiError(status, obj("codigo", code, "mensagem", message));
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(json(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** The objects of o's array k (created when absent); changes to them change o. */
    static List<JsonObject> list(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject child(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return blank(s) ? 0 : Double.parseDouble(s);
    }

    static long lng(JsonObject o, String k) {
        return (long) dbl(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** A copy without the keys that start with "_" (the server's own bookkeeping). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        });
        return c;
    }

    static JsonArray pubs(Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(pub(o)));
        return a;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * Added to the machine's clock to give the server's time: 0, but in a test that sets the
     * server's clock together with the app's. reset() sets it back to 0.
     */
    public static volatile long clockOffset;

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static String iso(long ms) {
        return Instant.ofEpochMilli(ms).toString();
    }

    static long ms(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    /** A paged list as RespostaHistorico: {"resultado":[…],"metadados":{"paginas","total"}}. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        return obj("resultado", pubs(all.subList(from, Math.min(from + size, all.size()))),
                "metadados", obj("paginas", (all.size() + size - 1) / size, "total", all.size()));
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.toRadians(lat2 - lat1), s = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(r / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(s / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether the point lies inside the polygon of [lat, lng] pairs (ray casting). */
    static boolean inside(JsonArray polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = polygon.get(i).getAsJsonArray().get(0).getAsDouble(), xi = polygon.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = polygon.get(j).getAsJsonArray().get(0).getAsDouble(), xj = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }
}
