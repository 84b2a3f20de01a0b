// Stand-in for the app's own back ends (IM, login, light-app store, mail gateway, meetings and the rest): one small
// HTTP server on this machine (127.0.0.1, OkHttp's MockWebServer, test scope) that the tests and the start command run
// and that the app's base-URL settings point at. Each part adds its endpoints as a Routes class working on its own
// in-memory data, listed in ROUTES; the IM WebSocket (ImSocket) is served on it too, at /iocp-msg-engine/websocket.
package stubserver;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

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

        Request(RecordedRequest recorded) {
            URI uri = URI.create(recorded.getPath());
            method = recorded.getMethod();
            path = uri.getPath();
            query = parseForm(uri.getRawQuery());
            recorded.getHeaders().names().forEach(k -> headers.put(k.toLowerCase(), recorded.getHeaders().values(k).get(0)));
            body = recorded.getBody().readByteArray();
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

    /** MockWebServer logs each request it serves; only its warnings are shown. */
    private static final Logger HTTP_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        HTTP_LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer http = new MockWebServer();
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    /** The IM WebSocket, served on this server at ImSocket.PATH (the address the app's server setting gives it). */
    private final ImSocket socket = new ImSocket(this);

    private StubServer() {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith(ImSocket.PATH) ? socket.open(request) : StubServer.this.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // a client that asks to continue before it sends the body is told to
                return new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE);
            }
        });
        for (Routes routes : ROUTES) {
            routes.register(this);
        }
    }

    /** Starts the server on the given port (0: any free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http.start(InetAddress.getByName("127.0.0.1"), port);
        ImSocket.RUNNING.add(server.socket);
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    /**
     * Serves METHOD PATH, returning the handler it replaces (null if none); a path ending in * serves every path that
     * starts with what comes before it.
     */
    public Handler on(String method, String path, Handler handler) {
        if (path.endsWith("*")) {
            return prefixes.put(method + " " + path.substring(0, path.length() - 1), handler);
        }
        return exact.put(method + " " + path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public int port() {
        return http.getPort();
    }

    /** The IM WebSocket this server serves. */
    public ImSocket socket() {
        return socket;
    }

    public void stop() {
        ImSocket.RUNNING.remove(socket);
        try {
            http.shutdown();
        } catch (IOException e) {
            // the sockets are closed; a request still being answered (an upload, an IM link) ends with its socket
        }
    }

    private MockResponse dispatch(RecordedRequest recorded) {
        try {
            Request request = new Request(recorded);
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
            MockResponse response = new MockResponse().setResponseCode(request.status);
            if (!(result instanceof byte[]) && !(result instanceof String)) {
                response.setHeader("Content-Type", "application/json;charset=utf-8");
            }
            if (bytes.length > 0) {
                response.setBody(new Buffer().write(bytes));
            }
            request.responseHeaders.forEach(response::setHeader);
            return response;
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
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
}
