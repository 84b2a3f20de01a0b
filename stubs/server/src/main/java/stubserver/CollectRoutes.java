// Stand-in for the favourites back end (gm-cmuop-api/collection) that CollectManger calls: each user's collected
// messages (the user known by the Cookie the app sends), kept in memory. Collect, search (newest first, before
// startTime, by types and a key in the text), fetch and delete, each on the caller's own items only.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CollectRoutes implements StubServer.Routes {
    private static final String PATH = "/gm-cmuop-api/collection";
    /** id -> collected message, with its owner's cookie under "owner". */
    private final Map<String, JsonObject> items = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", PATH, r -> {
            JsonObject item = r.json(JsonObject.class);
            if (item == null || !item.has("type")) {
                return reply(false, "no message", null);
            }
            long now = System.currentTimeMillis();
            item.addProperty("id", UUID.randomUUID().toString());
            item.addProperty("owner", owner(r));
            item.addProperty("createdTime", now);
            item.addProperty("modifiedTime", now);
            items.put(item.get("id").getAsString(), item);
            return reply(true, "", null);
        });
        server.on("POST", PATH + "/search", this::search);
        server.on("GET", PATH + "/*", r -> {
            JsonObject item = mine(r);
            return item == null ? reply(false, "no such item", null) : reply(true, "", item);
        });
        server.on("DELETE", PATH + "/*", r -> {
            JsonObject item = mine(r);
            return item == null || items.remove(item.get("id").getAsString()) == null
                    ? reply(false, "no such item", null) : reply(true, "", null);
        });
    }

    private Object search(StubServer.Request r) {
        JsonObject body = r.json(JsonObject.class);
        long before = body.has("startTime") && !body.get("startTime").isJsonNull() ? body.get("startTime").getAsLong() : Long.MAX_VALUE;
        String key = body.has("key") ? body.get("key").getAsString() : "";
        JsonArray types = body.has("types") && body.get("types").isJsonArray() ? body.getAsJsonArray("types") : new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (item.get("owner").getAsString().equals(owner(r)) && item.get("modifiedTime").getAsLong() < before
                    && (types.size() == 0 || types.contains(item.get("type"))) && String.valueOf(item.get("content")).contains(key)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject item) -> item.get("modifiedTime").getAsLong()).reversed());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", found.subList(0, Math.min(found.size(), body.has("pageSize") ? body.get("pageSize").getAsInt() : 20)));
        return reply(true, "", page);
    }

    private JsonObject mine(StubServer.Request r) {
        JsonObject item = items.get(r.path.substring(PATH.length() + 1));
        return item != null && item.get("owner").getAsString().equals(owner(r)) ? item : null;
    }

    private static String owner(StubServer.Request r) {
        return String.valueOf(r.header("Cookie"));
    }

    private static Map<String, Object> reply(boolean success, String message, Object data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("success", success);
        res.put("message", message);
        res.put("data", data);
        return res;
    }
}
