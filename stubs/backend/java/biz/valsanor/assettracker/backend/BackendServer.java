// Stand-in for the app's REST server, which is not part of the project and can't be had: serves the
// endpoints the app's jobs call, under /api/, over in-memory data seeded from backend-seed.json.
package biz.valsanor.assettracker.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    private static final Gson GSON = new Gson();

    /** A handler answers with JSON, or sends bytes itself through {@link Req#bytes} and returns null. */
    public interface Route {
        JsonElement handle(Req r) throws Exception;
    }

    /** An error answer: HTTP status plus the body fields the app's APIError reads. */
    public static class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final int errorCode;

        public Failure(int status, int errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger served = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(int port) throws IOException {
        store = Store.load();
        new AccountHandlers(store).register(this);
        new AssetHandlers(store).register(this);
        new HosHandlers(store).register(this);
        new AlertHandlers(store).register(this);
        new TripHandlers(store).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** How many requests reached the server since it started. */
    public int served() {
        return served.get();
    }

    /** The live data: what the seed held, changed by the calls since. */
    public JsonObject store() {
        return store.data;
    }

    /** Registers a route that needs a valid token; path is relative to /api/. */
    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Registers a route that needs no token (sign in, forgot password, shipped files). */
    void open(String method, String path, Route route) {
        openRoutes.put(method + " " + path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        served.incrementAndGet();
        Req r = new Req(ex);
        try {
            String key = ex.getRequestMethod() + " " + r.path;
            Route route = openRoutes.get(key);
            if (route == null && r.path.startsWith("files/")) {
                route = openRoutes.get(ex.getRequestMethod() + " files/");
            }
            if (route == null) {
                route = routes.get(key);
                if (route == null) {
                    throw new Failure(404, 404, "No such endpoint: " + key);
                }
                synchronized (store) {
                    r.user = store.userForToken(ex.getRequestHeaders().getFirst("Authorization"));
                }
                if (r.user == null) {
                    throw new Failure(401, 401, "Authorization has been denied for this request.");
                }
            }
            JsonElement out;
            synchronized (store) {
                out = route.handle(r);
            }
            if (out != null) {
                r.send(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Failure f) {
            JsonObject body = new JsonObject();
            body.addProperty("status", f.status);
            body.addProperty("errorCode", f.errorCode);
            body.addProperty("message", f.getMessage());
            body.addProperty("success", false);
            r.send(f.status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 500);
            body.addProperty("message", String.valueOf(e));
            r.send(500, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One request: its path below /api/, query, JSON body and signed-in user. */
    public static class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject user;
        private JsonElement body;

        Req(HttpExchange ex) {
            this.ex = ex;
            path = ex.getRequestURI().getPath().substring("/api/".length());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        String q(String name, String fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject body() throws IOException {
            if (body == null) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            }
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The address the app used to reach this server, for URLs pointing back at it. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/api/";
        }

        JsonElement bytes(String type, byte[] data) throws IOException {
            send(200, type, data);
            return null;
        }

        void send(int status, String type, byte[] data) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(data);
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/api/");
    }
}
