// Stand-in for the company mail REST gateway (com.alveren.cmail.web.RetrofitService).
package stubserver;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mailboxes live in memory: account -> box -> uids in arrival order. Replies are {code, message, result};
 * code 400004 marks an account the gateway does not know.
 * POST /mail/{account} opens a mailbox; POST /mail/{account}/folders/{box}/messages delivers a mail and answers
 * its uid; GET /mail/{account}/folders/{box}/hasNew?maxUid= answers whether the box holds a uid above maxUid.
 * GET /mail-stats/requests counts the requests that reached the gateway.
 */
public final class MailRoutes implements StubServer.Routes {
    private final Map<String, Map<String, List<Long>>> boxes = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    @Override
    public void register(StubServer server) {
        server.on("POST", "/mail/*", this::post);
        server.on("GET", "/mail/*", this::get);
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
            JsonObject result = new JsonObject();
            result.addProperty("uid", uid);
            return reply(0, "success", result);
        }
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    private Object get(StubServer.Request r) {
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
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    private static JsonObject reply(int code, String message, JsonObject result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (result != null) {
            json.add("result", result);
        }
        return json;
    }
}
