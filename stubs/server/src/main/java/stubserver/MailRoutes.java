// Stand-in for the company mail REST gateway (com.alveren.cmail.web.RetrofitService).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mailboxes live in memory: account -> box -> uids in arrival order, and each mail's header. Replies are
 * {code, message, result}; code 400004 marks an account the gateway does not know.
 * POST /mail/{account} opens a mailbox; POST /mail/{account}/folders/{box}/messages delivers a mail (optional JSON
 * body: subject, from, unseen (default true), flagged) and answers its uid; GET /mail/{account}/folders/{box}/hasNew?maxUid=
 * answers whether the box holds a uid above maxUid. GET /mail/{account}/folders lists the boxes with mail and unseen counts.
 * GET /mail/{account}/folders/{box}/headers?uid=&size=&mode= pages headers newest first: mode 0 the newest size, 1 the
 * size below uid, 2 the size just above uid. GET .../states?fromUid=&toUid= lists {uid, unseen, flagged} of the uids
 * in that range (either order); GET .../states?uids=1,2 answers {email, boxName, mailStateList} for those still there.
 * DELETE /mail/{account}/folders/{box}/messages/{uid} removes a mail; POST .../messages/{uid}/seen marks it seen.
 * GET /mail-stats/requests counts the requests that reached the gateway.
 */
public final class MailRoutes implements StubServer.Routes {
    private final Map<String, Map<String, List<Long>>> boxes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> headers = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    @Override
    public void register(StubServer server) {
        server.on("POST", "/mail/*", this::post);
        server.on("GET", "/mail/*", this::get);
        server.on("DELETE", "/mail/*", this::delete);
        server.on("GET", "/mail-stats/requests", r -> String.valueOf(requests.get()));
    }

    private static String[] parts(StubServer.Request r) {
        String[] p = r.path.substring("/mail/".length()).split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
        }
        return p;
    }

    private synchronized Object post(StubServer.Request r) {
        requests.incrementAndGet();
        String[] p = parts(r);
        if (p.length == 1) {
            boxes.putIfAbsent(p[0], new ConcurrentHashMap<>());
            return reply(0, "success", null);
        }
        Map<String, List<Long>> account = boxes.get(p[0]);
        if (account == null) {
            return reply(400004, "account not found", null);
        }
        if (p.length == 4 && p[1].equals("folders") && p[3].equals("messages")) {
            List<Long> uids = account.computeIfAbsent(p[2], k -> new ArrayList<>());
            long uid = uids.isEmpty() ? 1 : uids.get(uids.size() - 1) + 1;
            uids.add(uid);
            JsonObject mail = r.body.length == 0 ? new JsonObject() : JsonParser.parseString(r.text()).getAsJsonObject();
            JsonObject header = new JsonObject();
            header.addProperty("uid", uid);
            header.addProperty("subject", mail.has("subject") ? mail.get("subject").getAsString() : "");
            String from = mail.has("from") ? mail.get("from").getAsString() : "";
            header.addProperty("from", from);
            JsonObject sender = new JsonObject();
            sender.addProperty("address", from);
            sender.addProperty("name", from);
            header.add("sender", sender);
            header.addProperty("timestamp", System.currentTimeMillis());
            header.addProperty("unseen", !mail.has("unseen") || mail.get("unseen").getAsBoolean());
            header.addProperty("flagged", mail.has("flagged") && mail.get("flagged").getAsBoolean());
            headers.put(key(p[0], p[2], uid), header);
            JsonObject result = new JsonObject();
            result.addProperty("uid", uid);
            return reply(0, "success", result);
        }
        if (p.length == 6 && p[1].equals("folders") && p[3].equals("messages") && p[5].equals("seen")) {
            JsonObject header = headers.get(key(p[0], p[2], Long.parseLong(p[4])));
            if (header != null) {
                header.addProperty("unseen", false);
            }
            return reply(header == null ? 404 : 0, header == null ? "no such mail" : "success", null);
        }
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    private synchronized Object delete(StubServer.Request r) {
        requests.incrementAndGet();
        String[] p = parts(r);
        Map<String, List<Long>> account = boxes.get(p[0]);
        if (account == null) {
            return reply(400004, "account not found", null);
        }
        if (p.length == 5 && p[1].equals("folders") && p[3].equals("messages")) {
            long uid = Long.parseLong(p[4]);
            account.getOrDefault(p[2], new ArrayList<>()).remove(uid);
            headers.remove(key(p[0], p[2], uid));
            return reply(0, "success", null);
        }
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    private synchronized Object get(StubServer.Request r) {
        requests.incrementAndGet();
        String[] p = parts(r);
        Map<String, List<Long>> account = boxes.get(p[0]);
        if (account == null) {
            return reply(400004, "account not found", null);
        }
        if (p.length == 4 && p[1].equals("folders") && p[3].equals("hasNew")) {
            long maxUid = Long.parseLong(r.query.getOrDefault("maxUid", "0"));
            boolean hasNew = account.getOrDefault(p[2], List.of()).stream().anyMatch(uid -> uid > maxUid);
            JsonObject json = reply(0, "success", null);
            json.addProperty("result", hasNew);
            return json;
        }
        if (p.length == 2 && p[1].equals("folders")) {
            JsonArray folders = new JsonArray();
            account.forEach((box, uids) -> {
                JsonObject folder = new JsonObject();
                folder.addProperty("name", box);
                folder.addProperty("aliasName", box);
                folder.addProperty("folderKey", box);
                folder.addProperty("folderType", 0);
                folder.addProperty("mailCount", uids.size());
                folder.addProperty("unseenCount", uids.stream().filter(uid -> headers.get(key(p[0], box, uid)).get("unseen").getAsBoolean()).count());
                folders.add(folder);
            });
            return reply(0, "success", folders);
        }
        if (p.length == 4 && p[1].equals("folders") && p[3].equals("headers")) {
            List<Long> uids = account.getOrDefault(p[2], List.of());
            long uid = Long.parseLong(r.query.getOrDefault("uid", "0"));
            int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
            String mode = r.query.getOrDefault("mode", "0");
            List<Long> page = new ArrayList<>();
            if (mode.equals("2")) {
                uids.stream().filter(u -> u > uid).sorted().limit(size).forEach(page::add);
            } else {
                uids.stream().filter(u -> mode.equals("0") || u < uid).sorted((a, b) -> Long.compare(b, a)).limit(size).forEach(page::add);
            }
            page.sort((a, b) -> Long.compare(b, a));
            JsonArray result = new JsonArray();
            page.forEach(u -> result.add(headers.get(key(p[0], p[2], u))));
            return reply(0, "success", result);
        }
        if (p.length == 4 && p[1].equals("folders") && p[3].equals("states")) {
            List<Long> uids = account.getOrDefault(p[2], List.of());
            JsonArray states = new JsonArray();
            if (r.query.containsKey("uids")) {
                for (String u : r.query.get("uids").split(",")) {
                    if (!u.isEmpty() && uids.contains(Long.parseLong(u))) {
                        states.add(state(headers.get(key(p[0], p[2], Long.parseLong(u)))));
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("email", p[0]);
                result.addProperty("boxName", p[2]);
                result.add("mailStateList", states);
                return reply(0, "success", result);
            }
            long fromUid = Long.parseLong(r.query.getOrDefault("fromUid", "0"));
            long toUid = Long.parseLong(r.query.getOrDefault("toUid", "0"));
            uids.stream().filter(u -> u >= Math.min(fromUid, toUid) && u <= Math.max(fromUid, toUid)).sorted((x, y) -> Long.compare(y, x))
                    .forEach(u -> states.add(state(headers.get(key(p[0], p[2], u)))));
            return reply(0, "success", states);
        }
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    private static String key(String account, String box, long uid) {
        return account + "/" + box + "/" + uid;
    }

    private static JsonObject state(JsonObject header) {
        JsonObject state = new JsonObject();
        state.add("uid", header.get("uid"));
        state.add("unseen", header.get("unseen"));
        state.add("flagged", header.get("flagged"));
        return state;
    }

    private static JsonObject reply(int code, String message, JsonElement result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (result != null) {
            json.add("result", result);
        }
        return json;
    }
}
