// Stand-in for the meeting's cloud-record server (ConstantApp.RECORD_BASE_URL = the meeting server + "record/") that
// RecordManager talks to: which meeting channels are being recorded, held in memory.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests carry the meeting server's cs-authorization header. POST start {channelName, model} starts one recording
 * of a channel (code 4000061 while it is already recorded); POST stop ends it (code 4000062 when the channel is not
 * being recorded); GET list?channelName= gives the channel's running recording ids, or no result when there is none.
 * Replies are {code, message, result}.
 */
public final class MeetRecordRoutes implements StubServer.Routes {
    /** Recordings by channel (the room number): the meeting server's room state tells them (MeetRoutes, cloudRecording). */
    static final Map<String, String> recording = new java.util.concurrent.ConcurrentHashMap<>();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        String p = "/record/";
        server.on("POST", p + "start", r -> guard(r, this::start));
        server.on("POST", p + "stop", r -> guard(r, this::stop));
        server.on("GET", p + "list", r -> guard(r, b -> list(r.query.get("channelName"))));
    }

    interface Body {
        Object handle(JsonObject body);
    }

    private Object guard(StubServer.Request request, Body handler) {
        String refused = MeetRoutes.checkAuthorization(request.header("cs-authorization"));
        if (refused != null) {
            return reply(refused.startsWith("400015") ? 400015 : 401, refused, null);
        }
        JsonObject body;
        try {
            String text = request.text();
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(400, "请求格式错误", null);
        }
        synchronized (this) {
            return handler.handle(body);
        }
    }

    private Object start(JsonObject b) {
        String channel = b.has("channelName") && !b.get("channelName").isJsonNull() ? b.get("channelName").getAsString() : "";
        if (channel.isEmpty()) {
            return reply(400, "缺少会议号", null);
        }
        if (recording.containsKey(channel)) {
            return reply(4000061, "当前会议正在录制中", null);
        }
        String id = "rec-" + nextId++ + "-" + (b.has("model") ? b.get("model").getAsInt() : 0);
        recording.put(channel, id);
        return reply(0, "success", id);
    }

    private Object stop(JsonObject b) {
        String channel = b.has("channelName") && !b.get("channelName").isJsonNull() ? b.get("channelName").getAsString() : "";
        String id = recording.remove(channel);
        if (id == null) {
            return reply(4000062, "当前会议没有在录制中", null);
        }
        return reply(0, "success", id);
    }

    private Object list(String channel) {
        String id = channel == null ? null : recording.get(channel);
        if (id == null) {
            return reply(0, "success", null);
        }
        List<String> ids = new ArrayList<>();
        ids.add(id);
        return reply(0, "success", ids);
    }

    private static Map<String, Object> reply(int code, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }
}
