// Stand-in for the online view-editor server that the Infors SDK's ViewEditor talks to over a WebSocket
// (com.cm.android.infors.vieweditor). Runs on OkHttp's MockWebServer (test scope).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each socket must first introduce its device (messageType deviceInfo with deviceId, deviceName, appName); then
 * pageInfo messages carry body {viewTree, imgUrl}, kept per device. Every message is answered with
 * {messageType: ack, deviceId, pages} or, for a malformed or out-of-order one, {messageType: error, msg}.
 */
public final class ViewEditorSocket {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> pages = new ConcurrentHashMap<>();

    public static ViewEditorSocket start() throws IOException {
        ViewEditorSocket socket = new ViewEditorSocket();
        socket.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(socket.new Session());
            }
        });
        socket.server.start();
        return socket;
    }

    public String url() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/vieweditor";
    }

    /** The device a socket introduced, or null. */
    public JsonObject device(String deviceId) {
        return devices.get(deviceId);
    }

    /** The page bodies a device has sent, oldest first. */
    public List<JsonObject> pages(String deviceId) {
        List<JsonObject> list = pages.get(deviceId);
        synchronized (pages) {
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private final class Session extends WebSocketListener {
        private String deviceId;

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message;
            try {
                message = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                error(webSocket, "not a JSON object");
                return;
            }
            String type = text(message, "messageType");
            String id = text(message, "deviceId");
            if (id.isEmpty()) {
                error(webSocket, "no deviceId");
            } else if (type.equals("deviceInfo")) {
                deviceId = id;
                devices.put(id, message);
                ack(webSocket);
            } else if (type.equals("pageInfo")) {
                JsonElement body = message.get("body");
                if (!id.equals(deviceId)) {
                    error(webSocket, "deviceInfo must come first");
                } else if (body == null || !body.isJsonObject() || text(body.getAsJsonObject(), "viewTree").isEmpty()) {
                    error(webSocket, "page without viewTree");
                } else {
                    synchronized (pages) {
                        pages.computeIfAbsent(id, k -> new ArrayList<>()).add(body.getAsJsonObject());
                    }
                    ack(webSocket);
                }
            } else {
                error(webSocket, "unknown messageType " + type);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        private void ack(WebSocket webSocket) {
            JsonObject reply = new JsonObject();
            reply.addProperty("messageType", "ack");
            reply.addProperty("deviceId", deviceId);
            reply.addProperty("pages", pages(deviceId).size());
            webSocket.send(reply.toString());
        }

        private void error(WebSocket webSocket, String msg) {
            JsonObject reply = new JsonObject();
            reply.addProperty("messageType", "error");
            reply.addProperty("msg", msg);
            webSocket.send(reply.toString());
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
