// Stand-in for the analytics/APM collection server the Infors SDK uploads to (com.cm.android.infors.core.report.Upload).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /infors/v1/event/upload and /infors/v1/apm/upload take {s_project, s_space_key, s_auth_key, events: [...]};
 * a batch is accepted whole or refused whole (no project or app key, an event without s_event_id, a tracked event
 * without s_device_id). GET /infors/v1/events?project=..&kind=event|apm lists what a project has received.
 */
public final class InforsRoutes implements StubServer.Routes {
    /** project key (or, without one, app key) -> kind -> reports */
    private final Map<String, Map<String, List<JsonObject>>> received = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", "/infors/v1/event/upload", request -> upload(request, "event"));
        server.on("POST", "/infors/v1/apm/upload", request -> upload(request, "apm"));
        server.on("GET", "/infors/v1/events", this::list);
    }

    private Object upload(StubServer.Request request, String kind) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            return refuse(request, "body is not a JSON object");
        }
        String project = text(body, "s_project");
        if (project.isEmpty()) {
            project = text(body, "s_auth_key");
        }
        if (project.isEmpty()) {
            return refuse(request, "no project or app key");
        }
        JsonElement events = body.get("events");
        if (events == null || !events.isJsonArray() || events.getAsJsonArray().size() == 0) {
            return refuse(request, "no events");
        }
        List<JsonObject> batch = new ArrayList<>();
        for (JsonElement element : events.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                return refuse(request, "event is not an object");
            }
            JsonObject event = element.getAsJsonObject();
            if (text(event, "s_event_id").isEmpty()) {
                return refuse(request, "event without s_event_id");
            }
            if (kind.equals("event") && text(event, "s_device_id").isEmpty()) {
                return refuse(request, "event without s_device_id");
            }
            batch.add(event);
        }
        int total;
        synchronized (received) {
            List<JsonObject> stored = received.computeIfAbsent(project, k -> new LinkedHashMap<>())
                    .computeIfAbsent(kind, k -> new ArrayList<>());
            stored.addAll(batch);
            total = stored.size();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 0);
        result.put("accepted", batch.size());
        result.put("total", total);
        return result;
    }

    private Object list(StubServer.Request request) {
        String project = request.query.getOrDefault("project", "");
        String kind = request.query.getOrDefault("kind", "event");
        JsonArray array = new JsonArray();
        synchronized (received) {
            for (JsonObject event : received.getOrDefault(project, Map.of()).getOrDefault(kind, List.of())) {
                array.add(event);
            }
        }
        return array.toString();
    }

    private static Object refuse(StubServer.Request request, String message) {
        request.status(400);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 1);
        result.put("msg", message);
        return result;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
