// Stand-in for the IM server's friend endpoints (contact-*): a signed-in user (ImRoutes' _a token) asks another known
// user to be friends with a verification remark (the asked user gets it as a FREEND_APPLY system message, subType "1",
// over the IM socket); the asked user agrees (status "2") or refuses ("3"); an agreement is sent to both as a
// FRIEND_REPLY system message (subType "2"), and agreed pairs are each other's friends and are listed back with the
// friend's uid and name. Data lives in memory.
package stubserver;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ContactsRoutes implements StubServer.Routes {

    /** Open requests by "from>to": the remark sent with it. */
    public static final Map<String, String> REQUESTS = new ConcurrentHashMap<>();
    /** Friends by uid. */
    public static final Map<String, Set<String>> FRIENDS = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("POST", "/coco-server/contact-friendRequest", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            JsonObject body = r.json(JsonObject.class);
            String to = field(body, "counterPartId");
            if (!ImRoutes.USERS.containsKey(to)) {
                return result("404", "no such user", null);
            }
            if (to.equals(uid) || friends(uid).contains(to)) {
                return result("409", "already friends", null);
            }
            REQUESTS.put(uid + ">" + to, field(body, "remark"));
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("subType", "1");
            apply.put("proposer", uid);
            apply.put("counterPartId", to);
            apply.put("nickname", ImRoutes.USERS.get(uid).get("name"));
            apply.put("remark", field(body, "remark"));
            ImRoutes.system(to, MessageProtocol.SysMessageType.FREEND_APPLY, apply);
            return result("0", "", null);
        });
        server.on("POST", "/coco-server/contact-handleFriendRequest", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            JsonObject body = r.json(JsonObject.class);
            String from = field(body, "counterPartId");
            if (REQUESTS.remove(from + ">" + uid) == null) {
                return result("404", "no such request", null);
            }
            if ("2".equals(field(body, "status"))) {
                friends(uid).add(from);
                friends(from).add(uid);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("subType", "2");
                reply.put("proposer", from);
                reply.put("counterPartId", uid);
                reply.put("proposerName", ImRoutes.USERS.get(from).get("name"));
                reply.put("friendRequestMsg", field(body, "entireMsgId"));
                ImRoutes.system(from, MessageProtocol.SysMessageType.FRIEND_REPLY, reply);
                ImRoutes.system(uid, MessageProtocol.SysMessageType.FRIEND_REPLY, reply);
            }
            return result("0", "", null);
        });
        server.on("POST", "/coco-server/contact-newGetFriendList", r -> {
            String uid = ImRoutes.signedIn(r);
            if (uid == null) {
                return result("401", "not signed in", null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String friend : friends(uid)) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("uid", friend);
                Map<String, Object> coco = new LinkedHashMap<>();
                coco.put("nickname", ImRoutes.USERS.get(friend).get("name"));
                info.put("cocoInfo", coco);
                list.add(info);
            }
            return result("0", "", list);
        });
    }

    private static Set<String> friends(String uid) {
        return FRIENDS.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private static String field(JsonObject body, String name) {
        return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static Map<String, Object> result(String code, String message, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("body", body);
        return result;
    }
}
