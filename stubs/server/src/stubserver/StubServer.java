/*
 * Stand-in for the app's REST backend and for the other hosts the app names (ad platform,
 * metrics, events): a small HTTP server on 127.0.0.1 with in-memory state. Each part of the
 * app registers its endpoints from its own file (see Parts.ALL); every endpoint stores what is
 * posted and answers from that state, in the JSON envelope the app's BaseJsonHttpCallBack reads:
 * {"es":0,...} success, {"es":1,"message":...} error, {"es":2,"message":...} info.
 */
package stubserver;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One request as an endpoint sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        /** The body's bytes as sent (a multipart upload's files are binary). */
        public final byte[] raw;
        public final Matcher match;
        /** Request headers by lower-case name (first value). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, byte[] raw, Matcher match) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.match = match;
        }

        /** A header by name, or null. */
        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The JSON body, or the form/query parameters as an object. */
        public JsonObject json() {
            if (body != null && body.trim().startsWith("{")) {
                return JsonParser.parseString(body).getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            query.forEach(o::addProperty);
            if (body != null && body.contains("=") && !body.trim().startsWith("{")) {
                parseForm(body).forEach(o::addProperty);
            }
            return o;
        }

        /** A path group of the route's pattern. */
        public String group(int i) {
            return match.group(i);
        }
    }

    /** Thrown by a handler to answer with an HTTP status other than 200 (401 for an ended session). */
    public static final class HttpError extends Exception {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public interface Handler {
        /** Returns the reply: a JsonElement (sent as JSON) or a String (sent as text). */
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** In-memory state shared by all endpoints, by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Every request served, "METHOD path", in order, for tests. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** Requests begun and not yet answered. */
    public final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    /** Registers a handler for a method ("*" for any) and a path pattern (a regex over the path). */
    public StubServer route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
        return this;
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("es", 0);
        return o;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    public static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("es", 1);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject info(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("es", 2);
        o.addProperty("message", message);
        return o;
    }

    /** The port of the last server started in this process: a new server (port 0) takes it again when it is free. */
    private static int lastPort;

    public StubServer start(int port) throws IOException {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port == 0 ? lastPort : port), 0);
        } catch (java.net.BindException taken) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        }
        lastPort = server.getAddress().getPort();
        server.createContext("/", this::serve);
        server.start();
        NamedHosts.route(lastPort);
        Signalling.start(this);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's server setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            Signalling.stop(this);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        synchronized (log) {
            log.add(method + " " + path);
        }
        int status = 404;
        Object reply = error("No such endpoint: " + method + " " + path);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if ((route.method.equals("*") || route.method.equals(method)) && m.matches()) {
                try {
                    Request request = new Request(method, path, query, body, m);
                    exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
                    reply = route.handler.handle(request);
                    status = 200;
                } catch (HttpError e) {
                    status = e.status;
                    reply = error(e.getMessage());
                } catch (Exception e) {
                    status = 500;
                    reply = error(String.valueOf(e));
                }
                break;
            }
        }
        // a handler's bytes are a picture (a host's static PNG files)
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply instanceof JsonElement ? "application/json" : reply instanceof byte[] ? "image/png" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A server with every part's endpoints registered. */
    public static StubServer withAllParts() {
        StubServer s = new StubServer();
        for (Parts.Part part : Parts.ALL) {
            part.register(s);
        }
        return s;
    }

    /** Starts the server on the given port (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer s = withAllParts().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
    }
}
