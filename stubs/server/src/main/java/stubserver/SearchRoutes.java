// Stand-in for the contact search (contact/cm_worklink_search/search): a signed-in user (ImRoutes' _a cookie) finds
// the known users whose name, and the departments whose name, hold search_text (any case), at most size of each.
// Data lives in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchRoutes implements StubServer.Routes {

    /** Departments by id: their names. */
    public static final Map<String, String> ORGS = new LinkedHashMap<>();

    static {
        ORGS.put("o100", "Sales");
        ORGS.put("o200", "Research and Development");
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/coco-server/contact/cm_worklink_search/search", r -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            if (ImRoutes.signedIn(r) == null) {
                reply.put("code", 401);
                return reply;
            }
            JsonObject body = r.json(JsonObject.class);
            String text = body.has("search_text") ? body.get("search_text").getAsString().toLowerCase(Locale.ROOT) : "";
            int size = body.has("size") && body.get("size").getAsInt() > 0 ? body.get("size").getAsInt() : 20;
            List<Object> users = new ArrayList<>();
            for (Map<String, Object> user : ImRoutes.USERS.values()) {
                String name = String.valueOf(user.get("name"));
                if (!text.isEmpty() && name.toLowerCase(Locale.ROOT).contains(text) && users.size() < size) {
                    Map<String, Object> source = new LinkedHashMap<>();
                    source.put("uid", user.get("uid"));
                    source.put("account_name", name);
                    users.add(Map.of("_source", source));
                }
            }
            List<Object> orgs = new ArrayList<>();
            for (Map.Entry<String, String> org : ORGS.entrySet()) {
                if (!text.isEmpty() && org.getValue().toLowerCase(Locale.ROOT).contains(text) && orgs.size() < size) {
                    orgs.add(Map.of("_id", org.getKey(), "_source", Map.of("org_id", org.getKey(), "organize_name", org.getValue())));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user", users);
            result.put("org", orgs);
            reply.put("code", 0);
            reply.put("result", result);
            return reply;
        });
    }
}
