// Stand-in for the service-account back end (gm-coco-admin) that the IM SDK's ServiceAccountRequest calls: the
// official accounts' profiles by server id, and the view count of each account message opened (add_view); and the
// IM server's top / no-disturb settings of a user's account sessions (v2/official-service-management).
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceAccountRoutes implements StubServer.Routes {
    /** Accounts by server id; views of account messages by msgId. */
    static final Map<String, Map<String, Object>> ACCOUNTS = new ConcurrentHashMap<>();
    static final Map<String, Integer> VIEWS = new ConcurrentHashMap<>();

    static {
        account("sa-payroll", "Payroll Notices", "Pay slips and tax forms");
        account("sa-it-desk", "IT Service Desk", "Outages and password resets");
    }

    private static void account(String id, String name, String introduction) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("name", name);
        account.put("introduction", introduction);
        account.put("status", 1);
        account.put("position", -1);
        ACCOUNTS.put(id, account);
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/gm-coco-admin/api_client/get_account_info", r -> {
            JsonObject body = r.json(JsonObject.class);
            Map<String, Object> account = body == null || !body.has("id") ? null : ACCOUNTS.get(body.get("id").getAsString());
            return account == null ? reply("N", 404, "no such account", null) : reply("Y", 200, "", List.of(account));
        });
        server.on("POST", "/gm-coco-admin/operation/add_view", r -> {
            JsonObject body = r.json(JsonObject.class);
            if (body == null || !body.has("msgId")) {
                return reply("N", 400, "no message", null);
            }
            return reply("Y", 200, "", VIEWS.merge(body.get("msgId").getAsString(), 1, Integer::sum));
        });
        // the IM server's session settings of accounts (top, no disturb), kept in the user's ofsTop and
        // ofsNonDisturb lists that user-bindTokens hands back at sign-in
        session(server, "top", "ofsTop", true);
        session(server, "cancelTop", "ofsTop", false);
        session(server, "nonDisturb", "ofsNonDisturb", true);
        session(server, "cancelNonDisturb", "ofsNonDisturb", false);
    }

    @SuppressWarnings("unchecked")
    private static void session(StubServer server, String operation, String list, boolean add) {
        server.on("POST", "/coco-server/v2/official-service-management/" + operation, r -> {
            String uid = ImRoutes.signedIn(r);
            JsonObject body = r.json(JsonObject.class);
            Map<String, Object> im = new LinkedHashMap<>();
            if (uid == null || body == null || !body.has("officialServices")) {
                im.put("code", uid == null ? "401" : "400");
                return im;
            }
            List<String> ids = new java.util.ArrayList<>();
            body.getAsJsonArray("officialServices").forEach(id -> ids.add(id.getAsString()));
            if (!ACCOUNTS.keySet().containsAll(ids)) {
                im.put("code", "404");
                im.put("message", "no such account");
                return im;
            }
            Map<String, Object> user = ImRoutes.USERS.get(uid);
            synchronized (user) {
                List<String> kept = (List<String>) user.computeIfAbsent(list, k -> new java.util.ArrayList<String>());
                kept.removeAll(ids);
                if (add) {
                    kept.addAll(ids);
                }
            }
            im.put("code", "0");
            return im;
        });
    }

    private static Map<String, Object> reply(String code, int status, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("status", status);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }
}
