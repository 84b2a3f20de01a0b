// Stand-in for the app's own back ends (IM, login, light-app store, mail gateway, meetings and the rest): one small
// HTTP server on this machine (127.0.0.1) that the tests and the start command run and that the app's base-URL
// settings point at. Each part adds its endpoints as a Routes class working on its own in-memory data, listed in ROUTES.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

    /** A part's endpoints. */
    public interface Routes {
        void register(StubServer server);
    }

    /** Handles one request; returns the response (a String is sent as is, anything else as JSON). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        int status = 200;
        final Map<String, String> responseHeaders = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(exchange.getRequestBody());
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(text(), type);
        }

        public Map<String, String> form() {
            return parseForm(text());
        }

        public void status(int code) {
            status = code;
        }

        public void responseHeader(String name, String value) {
            responseHeaders.put(name, value);
        }
    }

    public static final Gson GSON = new Gson();

    /** The light-app server, whose packages are also the app store's (NetRoutes). */
    private static final WaltzRoutes LIGHT_APPS = new WaltzRoutes();

    /** Every part's endpoints. */
    private static final Routes[] ROUTES = {
            new NetRoutes(LIGHT_APPS),
            new InforsRoutes(),
            new MediaRoutes(),
            new LoginRoutes(),
            new NotiRoutes(),
            new ImRoutes(),
            LIGHT_APPS,
            new ShareRoutes(),
            new MailRoutes(),
            new MeetRoutes(),
            new MeetRecordRoutes(),
            new ContactsRoutes(),
            new SessionsRoutes(),
            new SearchRoutes(),
            new CollectRoutes(),
            new ServiceAccountRoutes(),
            new S3Routes(),
    };

    private final HttpServer http;
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::dispatch);
        for (Routes routes : ROUTES) {
            routes.register(this);
        }
    }

    /** Starts the server on the given port (0: any free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    /** Serves METHOD PATH; a path ending in * serves every path that starts with what comes before it. */
    public void on(String method, String path, Handler handler) {
        if (path.endsWith("*")) {
            prefixes.put(method + " " + path.substring(0, path.length() - 1), handler);
        } else {
            exact.put(method + " " + path, handler);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Handler handler = exact.get(request.method + " " + request.path);
            if (handler == null) {
                String longest = null;
                for (String key : prefixes.keySet()) {
                    if ((request.method + " " + request.path).startsWith(key) && (longest == null || key.length() > longest.length())) {
                        longest = key;
                    }
                }
                handler = longest == null ? null : prefixes.get(longest);
            }
            Object result;
            if (handler == null) {
                request.status = 404;
                result = "no such endpoint: " + request.method + " " + request.path;
            } else {
                result = handler.handle(request);
            }
            byte[] bytes = result instanceof byte[] ? (byte[]) result
                    : (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            if (!(result instanceof byte[]) && !(result instanceof String)) {
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            }
            request.responseHeaders.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
            exchange.sendResponseHeaders(request.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A placeholder picture: a plain black PNG of the size, answered as image/png. */
    static byte[] placeholderPng(Request r, int width, int height) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        r.responseHeader("Content-Type", "image/png");
        return png.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
