// Stand-in for the IM server's work-status endpoints (coco-server v1/status, v1/users/{uid}/status, v1/users/status):
// a catalogue of statuses whose first entry is the custom one (its text is the user's own), each described in the
// languages the app asks for (keyed en-US, zh-CN, zh-HK), and each signed-in
// user's current status, set by PUT with a known status id and cleared by DELETE; and msg-alwaysPush, whether a
// user is still notified on the phone while signed in on a PC. Data lives in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionsRoutes implements StubServer.Routes {

    /** The status catalogue, in grid order: id -> entry (id, order, status, cosUrl, desc). */
    static final Map<String, Map<String, Object>> STATUSES = new LinkedHashMap<>();
    /** Each user's current status (a copy of the catalogue entry, with customDesc for the custom one). */
    public static final Map<String, Map<String, Object>> USER_STATUS = new ConcurrentHashMap<>();
    /** Each user's PC-online push choice (msg-alwaysPush); unset means pushed. */
    public static final Map<String, Boolean> ALWAYS_PUSH = new ConcurrentHashMap<>();

    static {
        status("ws0", 0, "{\"en-US\":\"Custom\",\"zh-CN\":\"自定义\",\"zh-HK\":\"自訂\"}");
        status("ws1", 1, "{\"en-US\":\"In a meeting\",\"zh-CN\":\"会议中\",\"zh-HK\":\"會議中\"}");
        status("ws2", 2, "{\"en-US\":\"On a trip\",\"zh-CN\":\"出差中\",\"zh-HK\":\"出差中\"}");
        status("ws3", 3, "{\"en-US\":\"Working from home\",\"zh-CN\":\"居家办公\",\"zh-HK\":\"居家辦公\"}");
    }

    private static void status(String id, int order, String desc) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("order", order);
        entry.put("status", 1);
        entry.put("cosUrl", "");
        entry.put("desc", desc);
        STATUSES.put(id, entry);
    }

    @Override
    public void register(StubServer server) {
        server.on("GET", "/coco-server/v1/status", r -> {
            if (ImRoutes.signedIn(r) == null) {
                return result("401", "not signed in", null);
            }
            return result("0", "", new ArrayList<>(STATUSES.values()));
        });
        server.on("GET", "/coco-server/v1/users/*", r -> {
            if (ImRoutes.signedIn(r) == null) {
                return result("401", "not signed in", null);
            }
            String[] parts = r.path.split("/");
            Map<String, Object> current = parts.length > 4 ? USER_STATUS.get(parts[4]) : null;
            if (current == null) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("status", 0);
                return result("0", "", none);
            }
            return result("0", "", current);
        });
        server.on("PUT", "/coco-server/v1/users/status", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            JsonObject body = r.json(JsonObject.class);
            String id = body != null && body.has("statusId") && !body.get("statusId").isJsonNull() ? body.get("statusId").getAsString() : "";
            Map<String, Object> entry = STATUSES.get(id);
            if (entry == null) {
                return result("404", "no such status", null);
            }
            Map<String, Object> current = new LinkedHashMap<>(entry);
            // Only the custom status (order 0) keeps the user's own text.
            if (Integer.valueOf(0).equals(entry.get("order")) && body.has("customDesc") && !body.get("customDesc").isJsonNull()) {
                String text = body.get("customDesc").getAsString();
                if (text.length() > 30) {
                    return result("400", "text too long", null);
                }
                current.put("customDesc", text);
            }
            USER_STATUS.put(uid, current);
            return result("0", "", "ok");
        });
        server.on("DELETE", "/coco-server/v1/users/status", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            USER_STATUS.remove(uid);
            return result("0", "", "ok");
        });
        server.on("POST", "/coco-server/msg-alwaysPush", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            JsonObject body = r.json(JsonObject.class);
            if (body == null || !body.has("alwaysPush") || body.get("alwaysPush").isJsonNull()) {
                return result("400", "alwaysPush missing", null);
            }
            ALWAYS_PUSH.put(uid, body.get("alwaysPush").getAsBoolean());
            return result("0", "", null);
        });
    }

    private static Map<String, Object> result(String code, String message, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("body", body);
        return result;
    }
}
