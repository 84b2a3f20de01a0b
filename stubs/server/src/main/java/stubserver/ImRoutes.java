// Stand-in for the IM server (coco-server REST under /coco-server/ and the host platform's /lappst/waltz paths) that
// the IM SDK (com.alveren.service.message) talks to. Users sign in with a login-service token (user-bindTokens) and get
// a server token used as the _a cookie; one-to-one messages sent through ImSocket are kept here in order. The NUC
// QR-code service (/LoginApp/v1 under Constant.WEB_NUC) issues and reads user, group and PC-login codes.
package stubserver;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongFunction;

import javax.imageio.ImageIO;

public final class ImRoutes implements StubServer.Routes {

    /** Users by uid; login-service token -> uid; server token (_a) -> uid. Shared with ImSocket. */
    static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    private static final com.google.gson.Gson GSON_COPY = new com.google.gson.Gson();
    static final Map<String, String> LOGIN_TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> SERVER_TOKENS = new ConcurrentHashMap<>();
    /** Each user's received and sent messages (protobuf bytes), by receive sequence 1..n. */
    static final Map<String, List<byte[]>> INBOX = new ConcurrentHashMap<>();
    /** Feedback texts by uid. */
    static final Map<String, List<String>> FEEDBACK = new ConcurrentHashMap<>();
    /** Groups by id (groupId, groupName, creater, members [{memberId, userName}], valid ...); each group's messages. */
    static final Map<String, Map<String, Object>> GROUPS = new ConcurrentHashMap<>();
    static final Map<String, List<byte[]>> GROUP_MESSAGES = new ConcurrentHashMap<>();
    /** entireMsgId -> state reported back by the receiver (5 read), for msg-synOffLineMsg. */
    static final Map<String, Integer> MESSAGE_STATES = new ConcurrentHashMap<>();
    /** NUC secret keys -> app; QR codes by id: typeCode, data, expiry (0: none), who confirmed a login. */
    static final Map<String, String> SECRET_KEYS = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> QR_CODES = new ConcurrentHashMap<>();
    /** The newest app build and what an upgrade to it says. */
    static final Map<String, Object> LATEST = new ConcurrentHashMap<>();

    static {
        user("nuc-u2001", "u2001", "Zhang Wei");
        user("nuc-u2002", "u2002", "Wang Fang");
        user("nuc-u2003", "u2003", "Li Na");
        user("nuc-u2004", "u2004", "Chen Jie");
        LATEST.put("build", 120);
        LATEST.put("versionNo", "2.1.0");
        LATEST.put("updateLevel", "2");
        LATEST.put("updateDesc", "Group read receipts");
        LATEST.put("resourceUrl", "/downloads/coco-2.1.0.apk");
    }

    private static void user(String loginToken, String uid, String name) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("name", name);
        USERS.put(uid, user);
        LOGIN_TOKENS.put(loginToken, uid);
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/coco-server/v3/user-bindTokens", this::bindTokens);
        server.on("POST", "/coco-server/user-destroyTokens", r -> {
            String uid = signedIn(r);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            SERVER_TOKENS.values().removeIf(uid::equals);
            return result(r, "0", "", null);
        });
        server.on("POST", "/coco-server/user-feedback", r -> {
            String uid = signedIn(r);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            JsonObject body = r.json(JsonObject.class);
            String content = body == null || !body.has("content") ? "" : body.get("content").getAsString();
            if (content.trim().isEmpty()) {
                return result(r, "400", "empty feedback", null);
            }
            FEEDBACK.computeIfAbsent(uid, k -> new ArrayList<>()).add(content);
            return result(r, "0", "", null);
        });
        server.on("POST", "/coco-server/msg-p2pHistoryMessages", this::history);
        server.on("POST", "/coco-server/v2/group-createGroup", this::createGroup);
        server.on("POST", "/coco-server/msg-synOffLineMsg", this::messageStates);
        server.on("POST", "/coco-server/user-synClient", this::synClient);
        server.on("POST", "/coco-server/v3/user-getGroupList", r -> {
            String uid = signedIn(r);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : GROUPS.values()) {
                if (isMember(group, uid)) {
                    groups.add(group);
                }
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("updateTime", System.currentTimeMillis());
            list.put("groups", groups);
            return result(r, "0", "", list);
        });
        server.on("POST", "/coco-server/v2/group-getGroupInfo", r -> {
            String uid = signedIn(r);
            JsonObject body = r.json(JsonObject.class);
            Map<String, Object> group = body != null && body.has("groupId") ? GROUPS.get(body.get("groupId").getAsString()) : null;
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            if (group == null || !isMember(group, uid)) {
                return result(r, "404", "no such group", null);
            }
            return result(r, "0", "", group);
        });
        server.on("POST", "/coco-server/msg-getP2gSpecificMessage", r -> {
            String uid = signedIn(r);
            JsonObject body = r.json(JsonObject.class);
            String groupId = body != null && body.has("groupId") ? body.get("groupId").getAsString() : "";
            Map<String, Object> group = GROUPS.get(groupId);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            if (group == null || !isMember(group, uid)) {
                return result(r, "404", "no such group", null);
            }
            List<String> data = new ArrayList<>();
            List<byte[]> messages = GROUP_MESSAGES.getOrDefault(groupId, new ArrayList<>());
            synchronized (messages) {
                for (String item : (body.has("rvSeq") ? body.get("rvSeq").getAsString() : "").split(",")) {
                    try {
                        int seq = Integer.parseInt(item.trim());
                        if (seq >= 1 && seq <= messages.size()) {
                            data.add(Base64.getEncoder().encodeToString(messages.get(seq - 1)));
                        }
                    } catch (NumberFormatException e) {
                        // not a sequence; skipped
                    }
                }
            }
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("count", data.size());
            history.put("msgDataList", data);
            return result(r, "0", "", history);
        });
        server.on("GET", "/lappst/waltz/unauth/v1/hostplatform/versionUpgrade", this::versionUpgrade);
        server.on("GET", "/lappst/waltz/auth/v1/hostplatform/versionUpgrade", r -> {
            if (signedIn(r) == null) {
                r.status(401);
                return "not signed in";
            }
            return versionUpgrade(r);
        });
        server.on("POST", "/LoginApp/v1/applySecretKey", r -> {
            JsonObject body = r.json(JsonObject.class);
            if (body == null || !body.has("app") || body.get("app").getAsString().isEmpty()) {
                return nuc("400", "no app", null);
            }
            String key = UUID.randomUUID().toString();
            SECRET_KEYS.put(key, body.get("app").getAsString());
            return nuc("0", "", key);
        });
        server.on("POST", "/LoginApp/v1/getQrCodeImage", r -> qrCode(r, server));
        server.on("POST", "/LoginApp/v1/scanQrCode", this::scanQrCode);
        server.on("POST", "/LoginApp/v1/qrCodeLoginConfirm", r -> {
            JsonObject body = r.json(JsonObject.class);
            String uid = SERVER_TOKENS.get(body.has("token") ? body.get("token").getAsString() : "");
            Map<String, Object> code = body.has("uid") ? QR_CODES.get(body.get("uid").getAsString()) : null;
            if (uid == null) {
                return nuc("401", "not signed in", null);
            }
            if (code == null || !"uc.login".equals(code.get("typeCode")) || expired(code)) {
                return nuc("404", "no such login", null);
            }
            code.put("confirmedBy", uid);
            return nuc("0", "", (String) code.get("data"));
        });
        server.on("GET", "/coco-server/v1/withdrawals", r -> {
            String uid = signedIn(r);
            return uid == null ? result(r, "401", "not signed in", null)
                    : result(r, "0", "", Boolean.TRUE.equals(USERS.get(uid).get("withdrawOver2Min")));
        });
    }

    /** user-bindTokens: a known login token signs its user in with a new server token and session. */
    private Object bindTokens(StubServer.Request r) {
        JsonObject body = r.json(JsonObject.class);
        String token = body == null || !body.has("token") || body.get("token").isJsonNull() ? "" : body.get("token").getAsString();
        String uid = LOGIN_TOKENS.get(token);
        if (uid == null) {
            return result(r, "401", "login token refused", null);
        }
        String serverToken = UUID.randomUUID().toString();
        SERVER_TOKENS.put(serverToken, uid);
        Map<String, Object> info;
        synchronized (USERS.get(uid)) {
            info = GSON_COPY.fromJson(GSON_COPY.toJson(USERS.get(uid)), Map.class);
        }
        info.put("serverToken", serverToken);
        info.put("sessionId", Math.abs(serverToken.hashCode()));
        return result(r, "0", "", info);
    }

    /** msg-p2pHistoryMessages: the caller's messages with receive sequence startSeq..endSeq, as Base64. */
    private Object history(StubServer.Request r) {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        JsonObject body = r.json(JsonObject.class);
        long start = body.has("startSeq") ? body.get("startSeq").getAsLong() : 1;
        long end = body.has("endSeq") ? body.get("endSeq").getAsLong() : Long.MAX_VALUE;
        List<String> data = new ArrayList<>();
        List<byte[]> inbox = INBOX.getOrDefault(uid, new ArrayList<>());
        synchronized (inbox) {
            for (long seq = Math.max(1, start); seq <= end && seq <= inbox.size(); seq++) {
                data.add(Base64.getEncoder().encodeToString(inbox.get((int) seq - 1)));
            }
        }
        Map<String, Object> messages = new LinkedHashMap<>();
        messages.put("count", data.size());
        messages.put("msgDataList", data);
        return result(r, "0", "", messages);
    }

    /**
     * user-synClient: a session setting of the caller, kept for the next sign-in. synMode 40/41 tops or un-tops,
     * 42/43 sets or clears no-disturb; the session is counterPartId (a person) or groupId (a group).
     */
    @SuppressWarnings("unchecked")
    private Object synClient(StubServer.Request r) {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        JsonObject body = r.json(JsonObject.class);
        String mode = body.has("synMode") ? body.get("synMode").getAsString() : "";
        String person = body.has("counterPartId") ? body.get("counterPartId").getAsString() : "";
        String group = body.has("groupId") ? body.get("groupId").getAsString() : "";
        boolean isGroup = !group.isEmpty();
        String id = isGroup ? group : person;
        if (id.isEmpty() || (isGroup ? !GROUPS.containsKey(id) : !USERS.containsKey(id))) {
            return result(r, "404", "no such session", null);
        }
        String list;
        boolean add;
        switch (mode) {
            case "40": list = isGroup ? "groupTop" : "personTop"; add = true; break;
            case "41": list = isGroup ? "groupTop" : "personTop"; add = false; break;
            case "42": list = isGroup ? "gNonDisturb" : "pNonDisturb"; add = true; break;
            case "43": list = isGroup ? "gNonDisturb" : "pNonDisturb"; add = false; break;
            default: return result(r, "400", "unknown synMode " + mode, null);
        }
        Map<String, Object> user = USERS.get(uid);
        synchronized (user) {
            List<String> ids = (List<String>) user.computeIfAbsent(list, k -> new ArrayList<String>());
            ids.remove(id);
            if (add) {
                ids.add(id);
            }
        }
        return result(r, "0", "", null);
    }

    /** msg-synOffLineMsg: states of up to limit messages the caller sent to counterPartId from sendTime on. */
    private Object messageStates(StubServer.Request r) throws Exception {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        JsonObject body = r.json(JsonObject.class);
        String to = body.has("counterPartId") ? body.get("counterPartId").getAsString() : "";
        long from = body.has("sendTime") ? body.get("sendTime").getAsLong() : 0;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 20;
        List<Map<String, Object>> states = new ArrayList<>();
        List<byte[]> inbox = INBOX.getOrDefault(uid, new ArrayList<>());
        synchronized (inbox) {
            for (byte[] bytes : inbox) {
                MessageProtocol.Message message = MessageProtocol.Message.parseFrom(bytes);
                Integer state = MESSAGE_STATES.get(message.getEntireMsgId());
                if (states.size() < limit && uid.equals(message.getSenderId()) && to.equals(message.getReceiverId())
                        && message.getSendTime() >= from && state != null) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("msgId", message.getEntireMsgId());
                    item.put("state", state);
                    states.add(item);
                }
            }
        }
        return result(r, "0", "", states);
    }

    /** v2/group-createGroup: the signed-in user and the named known users make a new group; the creator is a member. */
    private Object createGroup(StubServer.Request r) {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        JsonObject body = r.json(JsonObject.class);
        String name = body != null && body.has("groupName") ? body.get("groupName").getAsString().trim() : "";
        if (name.isEmpty()) {
            return result(r, "400", "no group name", null);
        }
        List<String> uids = new ArrayList<>();
        uids.add(uid);
        if (body.has("members")) {
            body.getAsJsonArray("members").forEach(m -> {
                if (!uids.contains(m.getAsString())) {
                    uids.add(m.getAsString());
                }
            });
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (String member : uids) {
            Map<String, Object> user = USERS.get(member);
            if (user == null) {
                return result(r, "404", "no user " + member, null);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("memberId", member);
            info.put("userName", user.get("name"));
            members.add(info);
        }
        String groupId = "g" + (GROUPS.size() + 1001);
        long now = System.currentTimeMillis();
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupId", groupId);
        group.put("groupName", name);
        group.put("creater", uid);
        group.put("members", members);
        group.put("createTime", now);
        group.put("updateTime", now);
        group.put("valid", "Y");
        group.put("groupVersion", 1);
        GROUPS.put(groupId, group);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("groupId", groupId);
        return result(r, "0", "", created);
    }

    @SuppressWarnings("unchecked")
    static boolean isMember(Map<String, Object> group, String uid) {
        for (Map<String, Object> member : (List<Map<String, Object>>) group.get("members")) {
            if (uid.equals(member.get("memberId"))) {
                return true;
            }
        }
        return false;
    }

    /** Appends to a group's messages the one built for its next sequence, and returns it. */
    static byte[] deliverToGroup(String groupId, LongFunction<byte[]> build) {
        List<byte[]> messages = GROUP_MESSAGES.computeIfAbsent(groupId, k -> new ArrayList<>());
        synchronized (messages) {
            byte[] message = build.apply(messages.size() + 1);
            messages.add(message);
            return message;
        }
    }

    /** versionUpgrade?build=N: an upgrade is due when the newest build is above N. */
    private Object versionUpgrade(StubServer.Request r) {
        Map<String, Object> reply = new LinkedHashMap<>();
        int build;
        try {
            build = Integer.parseInt(r.query.getOrDefault("build", ""));
        } catch (NumberFormatException e) {
            reply.put("success", false);
            return reply;
        }
        int latest = (Integer) LATEST.get("build");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isUpgrade", latest > build ? "1" : "0");
        data.put("build", String.valueOf(latest));
        data.put("versionNo", LATEST.get("versionNo"));
        data.put("updateLevel", LATEST.get("updateLevel"));
        data.put("updateDesc", LATEST.get("updateDesc"));
        data.put("resourceUrl", LATEST.get("resourceUrl"));
        reply.put("success", true);
        reply.put("data", data);
        return reply;
    }

    /** getQrCodeImage: a code for a secret key from applySecretKey; its text is the scan URL on this server. */
    private Object qrCode(StubServer.Request r, StubServer server) throws Exception {
        JsonObject body = r.json(JsonObject.class);
        if (body == null || !body.has("from") || !SECRET_KEYS.containsKey(body.get("from").getAsString())) {
            r.status(403);
            return "unknown secret key";
        }
        String id = UUID.randomUUID().toString();
        long expire = body.has("expire") ? Long.parseLong(body.get("expire").getAsString()) : 0;
        Map<String, Object> code = new ConcurrentHashMap<>();
        code.put("typeCode", body.has("typeCode") ? body.get("typeCode").getAsString() : "");
        code.put("data", body.has("data") ? body.get("data").getAsString() : "");
        code.put("expireTime", expire == 0 ? 0L : System.currentTimeMillis() + expire * 1000);
        QR_CODES.put(id, code);
        String scanParam = server.baseUrl() + "/LoginApp/qr/" + id;
        BitMatrix matrix = new QRCodeWriter().encode(scanParam, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("scanParam", scanParam);
        reply.put("imageBase64Str", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        reply.put("expireTime", code.get("expireTime"));
        return reply;
    }

    /** scanQrCode: what a scanned code text is (its type code and data). */
    private Object scanQrCode(StubServer.Request r) {
        JsonObject body = r.json(JsonObject.class);
        String param = body == null || !body.has("param") ? "" : body.get("param").getAsString();
        int at = param.indexOf("/LoginApp/qr/");
        Map<String, Object> code = at < 0 ? null : QR_CODES.get(param.substring(at + "/LoginApp/qr/".length()));
        if (code == null) {
            return nuc("404", "not a code of this service", null);
        }
        if (expired(code)) {
            return nuc("410", "code expired", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("typeCode", code.get("typeCode"));
        data.put("data", code.get("data"));
        return nuc("0", "", data);
    }

    private static boolean expired(Map<String, Object> code) {
        long expireTime = (Long) code.get("expireTime");
        return expireTime != 0 && System.currentTimeMillis() > expireTime;
    }

    private static Map<String, Object> nuc(String code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    /** The uid of the _a cookie's server token, or null. */
    static String signedIn(StubServer.Request r) {
        String cookie = r.header("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String item = part.trim();
            if (item.startsWith("_a=")) {
                return SERVER_TOKENS.get(item.substring(3));
            }
        }
        return null;
    }

    /** Appends to uid's inbox the message built for its next receive sequence, and returns it. */
    static byte[] deliver(String uid, LongFunction<byte[]> build) {
        List<byte[]> inbox = INBOX.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (inbox) {
            byte[] message = build.apply(inbox.size() + 1);
            inbox.add(message);
            return message;
        }
    }

    private static Map<String, Object> result(StubServer.Request r, String code, String message, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("body", body);
        return result;
    }
}
