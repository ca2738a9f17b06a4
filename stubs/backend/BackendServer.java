// Stand-in for the app's backend (the https hosts api.example, api.service.example,
// api.backend.example, api.vendor.example, api-alt.vendor.example, api.parking-app.example,
// api.mileage.example, api.vehicle-cloud.example, api.app.example, backend.example, files.example):
// a small HTTP server on this machine that answers each endpoint the app calls with the
// {"meta", "data"} envelope ApiClient reads. The app reaches it through ApiConfig.redirectUrl (the
// system property "zus.api.redirectUrl"), which keeps each request's path and sends the named host
// in the Host header. Routes are matched on the path alone; a route whose pattern does not start
// with /api/ is one the app names relative to ApiConfig.baseUrl, so it also matches as the tail of
// a longer path. Start it with start(port), or standalone with main (see the README).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BackendServer {

    /** Session headers the app's HeaderInterceptor sends and stores. */
    static final String SESSION_TOKEN = "X-Parse-Session-Token";
    static final String SESSION_ID = "X-Parse-Session-Id";
    static final String SESSION_USER = "X-Parse-User-Id";

    /** Error codes the app's ErrorCode names. */
    static final int NEED_LOGIN = 401;
    static final int NOT_FOUND = 404;
    static final int BAD_REQUEST = 400;

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error reply: meta.code and meta.msg, no data. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is sent as it is, without the envelope (a stored file). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean relative;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = segments(pattern);
            this.relative = !pattern.startsWith("/api/");
            this.open = open;
            this.handler = handler;
        }

        int literals() {
            int count = 0;
            for (String part : parts) {
                if (!part.startsWith("{")) count++;
            }
            return count;
        }

        /** Path params when the last parts.length segments of path match, else null. */
        Map<String, String> match(String[] path, boolean tail) {
            if (tail ? path.length < parts.length : path.length != parts.length) return null;
            int offset = path.length - parts.length;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                String segment = path[offset + i];
                if (part.startsWith("{")) {
                    params.put(part.substring(1, part.length() - 1), segment);
                } else if (!part.equals(segment)) {
                    return null;
                }
            }
            return params;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static BackendServer running;

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        AccountRoutes.register(this);
        VehicleRoutes.register(this);
        TripRoutes.register(this);
        BucksRoutes.register(this);
        SafetyRoutes.register(this);
        MiningRoutes.register(this);
        MiscRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /**
     * Starts the server on 127.0.0.1 (port 0: any free port) and returns the bound port. While one
     * runs, a second start returns its port.
     */
    public static synchronized int start(int port) throws IOException {
        if (running == null) running = new BackendServer(port, new Store(Catalog.load()));
        return running.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** Standalone: java ... backend.BackendServer [port], default 8080. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + port);
    }

    /** A route that needs a signed-in user. */
    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route that answers without a session (and still sees one that is sent). */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    static ApiError fail(int code, String message) {
        return new ApiError(code, message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String message = "success";
        Object data = null;
        Store.Session session = null;
        try {
            String method = exchange.getRequestMethod();
            String[] path = segments(exchange.getRequestURI().getRawPath());
            Route route = null;
            Map<String, String> params = null;
            // A whole-path match first, then a relative route's tail match; among matches the one
            // with the most literal segments wins (/vehicle/ymmt before /vehicle/{vehicleId}).
            for (int pass = 0; pass < 2 && route == null; pass++) {
                for (Route candidate : routes) {
                    if (!candidate.method.equals(method) || (pass == 1 && !candidate.relative)) continue;
                    Map<String, String> match = candidate.match(path, pass == 1);
                    if (match != null && (route == null || candidate.literals() > route.literals())) {
                        route = candidate;
                        params = match;
                    }
                }
            }
            if (route == null) throw fail(NOT_FOUND, "no endpoint " + method + " " + exchange.getRequestURI().getRawPath());
            Call call = new Call(this, exchange, params, readBody(exchange));
            synchronized (store) {
                session = store.session(call.header(SESSION_TOKEN), call.header("Authorization"));
                if (session == null && !route.open) throw fail(NEED_LOGIN, "sign in first");
                call.session = session;
                data = route.handler.handle(call);
                session = call.session;
            }
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            code = BAD_REQUEST;
            message = String.valueOf(e);
        }
        if (session != null) {
            exchange.getResponseHeaders().set(SESSION_TOKEN, session.token);
            exchange.getResponseHeaders().set(SESSION_ID, session.id);
            exchange.getResponseHeaders().set(SESSION_USER, session.userId);
        }
        byte[] bytes;
        if (data instanceof Raw) {
            bytes = ((Raw) data).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Raw) data).contentType);
        } else {
            JsonObject meta = new JsonObject();
            meta.addProperty("code", code);
            meta.addProperty("msg", message);
            meta.addProperty("stime", System.currentTimeMillis());
            JsonObject reply = new JsonObject();
            reply.add("meta", meta);
            if (code == 200) reply.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static String[] segments(String path) {
        List<String> list = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) list.add(decode(segment));
        }
        return list.toArray(new String[0]);
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** The body as JSON, or null when it is empty or no JSON. */
    static JsonElement parseJson(byte[] body) {
        if (body.length == 0) return null;
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
