// Stand-in for the IM server (coco-server REST under /coco-server/ and the host platform's /lappst/waltz paths) that
// the IM SDK (com.alveren.service.message) talks to. Users sign in with a login-service token (user-bindTokens) and get
// a server token used as the _a cookie; one-to-one messages sent through ImSocket are kept here in order. The NUC
// QR-code service (/LoginApp/v1 under Constant.WEB_NUC) issues and reads user, group and PC-login codes. The file
// service's v2 upload (/cos-upload/v2 under Constant.WEB_FILE) keeps uploaded files for chat attachments and light apps,
// each served at files/<id>/<its name>. Groups gain and lose members (invite, remove, join, quit, disband) and keep a
// top message and a group space setting; a withdrawn message is told to its receivers as a system notice. Users are
// found by name; the emoji groups and each user's log-upload setting are served.
// A light-app QR code (v2/qrcode-creatQrcode) is a text that v2/qrcode-qrCodeDecrypt reads back as its content.
// The splash-screen ads (gm-cmuop-api/app/startScreen under the same base) are served with a placeholder picture each.
// A user's sign-in answer carries its businesses (the companies it works for, the main one named); a business taken
// from a user leaves its main company named until the user picks another.
// A sign-in binds the device's push registration id (pushId) to its user, for ImSocket's pushes.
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
import java.util.function.BiConsumer;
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
    /** Group message (entireMsgId) -> the members who reported it read (an @ message's receipt over ImSocket). */
    static final Map<String, java.util.Set<String>> GROUP_READERS = new ConcurrentHashMap<>();
    /** The system's id as a sender (the clients' CHEK ping goes to it); each user's system messages by receive sequence 1..n. */
    static final String SYSTEM_ID = "sys00000";
    public static final Map<String, List<byte[]>> SYSTEM_INBOX = new ConcurrentHashMap<>();
    /** System message (entireMsgId) -> the user whose client acked it. */
    public static final Map<String, String> SYSTEM_ACKS = new ConcurrentHashMap<>();
    /** NUC secret keys -> app; QR codes by id: typeCode, data, expiry (0: none), who confirmed a login. */
    static final Map<String, String> SECRET_KEYS = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> QR_CODES = new ConcurrentHashMap<>();
    /** Light-app QR codes (v2/qrcode-*): a code's text and the content it was made from. */
    static final Map<String, String> APP_CODES = new ConcurrentHashMap<>();
    /** Each user's push registration id (the pushId of the user's last sign-in), for ImSocket's pushes. */
    static final Map<String, String> PUSH_IDS = new ConcurrentHashMap<>();
    /** Open IM sockets of a PC client (deviceType 3) by uid, kept by ImSocket. */
    static final Map<String, Integer> PC_SOCKETS = new ConcurrentHashMap<>();
    /** Withdrawn messages (entireMsgId); log and network-diagnosis reports (hostPlatform/log). */
    static final List<String> WITHDRAWN = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final List<JsonObject> HOST_LOGS = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Files of the file service (cos-upload v2) by resource id; upload tokens not yet used -> uid. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final Map<String, String> UPLOAD_TOKENS = new ConcurrentHashMap<>();
    /** The splash-screen ads (gm-cmuop-api startScreen) as published, each served with its picture's address; views by "id/button". */
    public static final List<Map<String, Object>> START_SCREENS = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final Map<String, Integer> START_SCREEN_VIEWS = new ConcurrentHashMap<>();
    /** The emoji groups (v1/emoji/groups): group name -> its emojis' names. */
    static final Map<String, List<String>> EMOJI_GROUPS = new LinkedHashMap<>();

    static {
        user("nuc-u2001", "u2001", "Zhang Wei");
        user("nuc-u2002", "u2002", "Wang Fang");
        user("nuc-u2003", "u2003", "Li Na");
        user("nuc-u2004", "u2004", "Chen Jie");
        user("nuc-u2005", "u2005", "Zhao Lei");
        user("nuc-u2006", "u2006", "Sun Yu");
        user("nuc-u2007", "u2007", "Qian Hao");
        user("nuc-u2061", "u2061", "Zhou Min");
        user("nuc-u2062", "u2062", "Wu Qiang");
        user("nuc-u2071", "u2071", "Ma Tao");
        user("nuc-u2072", "u2072", "He Jing");
        user("nuc-u2073", "u2073", "Luo Yi");
        user("nuc-u2074", "u2074", "Tang Yun");
        user("nuc-u3701", "u3701", "Xu Ming");
        user("nuc-u3702", "u3702", "Tang Lan");
        user("nuc-u3703", "u3703", "Lu Qing");
        user("nuc-u3401", "u3401", "Fang Lin");
        user("nuc-u3402", "u3402", "Guo Ping");
        user("nuc-u4201", "u4201", "Ye Qing");
        user("nuc-u4202", "u4202", "Kong Wen");
        user("nuc-u4203", "u4203", "Bai Lu");
        EMOJI_GROUPS.put("office", List.of("thumbs-up", "coffee", "deadline"));
    }

    private static void user(String loginToken, String uid, String name) {
        join(uid, name);
        LOGIN_TOKENS.put(loginToken, uid);
    }

    /** A person known here by uid; an account of the login server (LoginRoutes) is one under the same uid and name. */
    static void join(String uid, String name) {
        USERS.computeIfAbsent(uid, k -> {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", uid);
            user.put("name", name);
            return user;
        });
    }

    /** A business the user works for, added to its businessList; the first is its main company until the user picks one. */
    @SuppressWarnings("unchecked")
    public static void employ(String uid, Map<String, Object> business) {
        Map<String, Object> user = USERS.get(uid);
        synchronized (user) {
            ((List<Map<String, Object>>) user.computeIfAbsent("businessList", k -> new ArrayList<>())).add(business);
            user.putIfAbsent("mainCompany", business.get("businessId"));
            user.putIfAbsent("mainCompanyType", business.get("businessIdType"));
        }
    }

    /** A business the user no longer works for, taken from its businessList; its main company stays until the user picks one. */
    @SuppressWarnings("unchecked")
    public static void dismiss(String uid, String businessId) {
        Map<String, Object> user = USERS.get(uid);
        synchronized (user) {
            ((List<Map<String, Object>>) user.getOrDefault("businessList", new ArrayList<>())).removeIf(b -> businessId.equals(b.get("businessId")));
        }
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
        server.on("POST", "/coco-server/v2/qrcode-creatQrcode", r -> {
            JsonObject body = r.json(JsonObject.class);
            if (body == null || !body.has("qrUrl") || body.get("qrUrl").getAsString().isEmpty()) {
                return appCode("400", "empty content", null);
            }
            String code = "coco-app:" + UUID.randomUUID();
            APP_CODES.put(code, body.get("qrUrl").getAsString());
            return appCode("0", "", code);
        });
        server.on("POST", "/coco-server/v2/qrcode-qrCodeDecrypt", r -> {
            JsonObject body = r.json(JsonObject.class);
            String content = body == null || !body.has("param") ? null : APP_CODES.get(body.get("param").getAsString());
            return content == null ? appCode("404", "unknown code", null) : appCode("0", "", content);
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
        server.on("POST", "/coco-server/msg-updateMsgIndex", this::messageIndex);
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
            Map<String, Object> group = group(body);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            if (group == null || !isMember(group, uid)) {
                return result(r, "404", "no such group", null);
            }
            return result(r, "0", "", group);
        });
        server.on("POST", "/coco-server/v2/group-updateGroupName", r -> changeGroup(r, "enableAnyoneUpdateGroupName",
                (group, body) -> group.put("groupName", body.has("groupName") ? body.get("groupName").getAsString() : "")));
        server.on("POST", "/coco-server/v2/group-updateGroupDescription", r -> changeGroup(r, "enableAnyoneUpdateDescription",
                (group, body) -> group.put("description", body.has("description") ? body.get("description").getAsString() : "")));
        server.on("POST", "/coco-server/v2/group-modifyGroupInfo", r -> changeGroup(r, null,
                (group, body) -> group.put("portrait", body.has("portrait") ? body.get("portrait").getAsString() : "")));
        for (String flag : new String[]{"enableAnyoneAtAll", "enableAnyoneUpdateGroupName", "enableAnyoneUpdateDescription", "enableAnyoneUpdateGroupTopMsg"}) {
            server.on("POST", "/coco-server/v2/group-" + flag, r -> changeGroup(r, null,
                    (group, body) -> group.put(flag, body.has("enable") ? body.get("enable").getAsString() : "N")));
        }
        server.on("POST", "/coco-server/v2/group-addManager", r -> changeGroup(r, "", (group, body) -> {
            List<String> managers = managers(group);
            body.getAsJsonArray("managers").forEach(m -> {
                if (isMember(group, m.getAsString()) && !managers.contains(m.getAsString())) {
                    managers.add(m.getAsString());
                }
            });
        }));
        server.on("POST", "/coco-server/v2/group-removeManager", r -> changeGroup(r, "",
                (group, body) -> body.getAsJsonArray("managers").forEach(m -> managers(group).remove(m.getAsString()))));
        server.on("POST", "/coco-server/v2/group-changeGroupOwner", r -> changeGroup(r, "", (group, body) -> {
            String owner = body.has("members") ? body.get("members").getAsString() : "";
            if (isMember(group, owner)) {
                group.put("creater", owner);
                managers(group).remove(owner);
            }
        }));
        // members: any member invites known users, the owner or a manager removes members (not the owner), a user
        // joins a valid group by its id, a member quits; the owner disbands the group
        server.on("POST", "/coco-server/v2/group-inviteGroupMembers", r -> changeGroup(r, "*", (group, body) -> ids(body).forEach(m -> {
            if (USERS.containsKey(m) && !isMember(group, m)) {
                members(group).add(member(m));
            }
        })));
        server.on("POST", "/coco-server/v2/group-removeGroupMember", r -> changeGroup(r, null, (group, body) ->
                members(group).removeIf(m -> ids(body).contains(m.get("memberId")) && !m.get("memberId").equals(group.get("creater")))));
        server.on("POST", "/coco-server/v2/group-joinGroup", this::joinGroup);
        server.on("POST", "/coco-server/v2/group-quitGroup", this::quitGroup);
        server.on("POST", "/coco-server/v2/group-dismissGroup", r -> changeGroup(r, "", (group, body) -> group.put("valid", "N")));
        // the top message (with who set it), as the top-message flag allows; the group space, by the owner or a manager
        server.on("POST", "/coco-server/v2/group-updateGroupTopMsg", r -> changeGroup(r, "enableAnyoneUpdateGroupTopMsg", (group, body) -> {
            group.put("groupTopMsg", body.has("groupTopMsg") ? body.get("groupTopMsg").getAsString() : "");
            group.put("groupTopMsgUid", signedIn(r));
        }));
        server.on("POST", "/coco-server/v2/group-deleteGroupTopMsg", r -> changeGroup(r, "enableAnyoneUpdateGroupTopMsg", (group, body) -> {
            group.put("groupTopMsg", "");
            group.put("groupTopMsgUid", "");
        }));
        server.on("POST", "/coco-server/v2/group-updateGroupSpace", r -> changeGroup(r, null,
                (group, body) -> group.put("groupSpace", body.has("groupSpace") ? body.get("groupSpace").getAsString() : "N")));
        // known users whose name holds the text, given as the friends list gives a user
        server.on("POST", "/coco-server/user-getUserInfoListByUserName", r -> {
            JsonObject body = r.json(JsonObject.class);
            String text = body != null && body.has("userName") ? body.get("userName").getAsString().trim().toLowerCase() : "";
            if (signedIn(r) == null) {
                return result(r, "401", "not signed in", null);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> user : USERS.values()) {
                if (!text.isEmpty() && String.valueOf(user.get("name")).toLowerCase().contains(text)) {
                    found.add(Map.of("uid", user.get("uid"), "cocoInfo", Map.of("nickname", user.get("name"), "userName", user.get("name"))));
                }
            }
            return result(r, "0", "", found);
        });
        // the emoji groups, each emoji with its picture on this server (a plain placeholder)
        server.on("GET", "/coco-server/v1/emoji/groups", r -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            EMOJI_GROUPS.forEach((group, names) -> {
                List<Map<String, Object>> emojis = new ArrayList<>();
                for (String name : names) {
                    emojis.add(Map.of("name", name, "url", "http://" + r.header("host") + "/coco-server/v1/emoji/picture/" + group + "/" + name + ".png"));
                }
                groups.add(Map.of("groupName", group, "emojiList", emojis));
            });
            return result(r, "0", "", groups);
        });
        server.on("GET", "/coco-server/v1/emoji/picture/*", r -> StubServer.placeholderPng(r, 32, 32));
        // the signed-in user's log-upload setting: autoUploadLog "Y", or "N" (not set)
        server.on("GET", "/lappst/waltz/auth/v1/hostPlatform/user/config", r -> {
            String uid = signedIn(r);
            if (uid == null) {
                r.status(401);
                return "not signed in";
            }
            return Map.of("code", "0", "data", Map.of("autoUploadLog", USERS.get(uid).getOrDefault("autoUploadLog", "N")));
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
            // the login the scanned code's data names (the app sends that data as "uid")
            String login = body.has("uid") ? body.get("uid").getAsString() : "";
            Map<String, Object> code = QR_CODES.values().stream()
                    .filter(c -> "uc.login".equals(c.get("typeCode")) && login.equals(c.get("data"))).findFirst().orElse(null);
            if (uid == null) {
                return nuc("401", "not signed in", null);
            }
            if (code == null || expired(code)) {
                return nuc("404", "no such login", null);
            }
            code.put("confirmedBy", uid);
            return nuc("0", "", (String) code.get("data"));
        });
        server.on("POST", "/coco-server/msg-withdrawMsg", this::withdraw);
        server.on("GET", "/coco-server/v2/files/token", r -> {
            String uid = signedIn(r);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            String token = UUID.randomUUID().toString();
            UPLOAD_TOKENS.put(token, uid);
            return result(r, "0000", "", token);
        });
        // a file by its id, the segment after files/ (its address goes on with the file's name)
        server.on("GET", "/cos-upload/v2/files/*", r -> FILES.get(r.path.split("/")[4]));
        server.on("POST", "/cos-upload/v2/uploadFile", r -> {
            Map<String, Object> form = MediaRoutes.Multipart.parse(r);
            if (UPLOAD_TOKENS.remove(String.valueOf(form.get("token"))) == null || !(form.get("file") instanceof byte[])) {
                return result(r, "N", "upload token refused", null);
            }
            String id = UUID.randomUUID().toString();
            FILES.put(id, (byte[]) form.get("file"));
            Map<String, Object> uploaded = new LinkedHashMap<>();
            // the part's file name is the name Base64-encoded (URL alphabet), as the SDK sends it
            String head = new String(r.body, java.nio.charset.StandardCharsets.ISO_8859_1);
            int at = head.indexOf("filename=\"") + 10;
            String name = new String(Base64.getUrlDecoder().decode(head.substring(at, head.indexOf('"', at))), java.nio.charset.StandardCharsets.UTF_8);
            uploaded.put("resourceUrl", server.baseUrl() + "/cos-upload/v2/files/" + id + "/"
                    + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
            return result(r, "Y", "", uploaded);
        });
        server.on("POST", "/coco-server/user-userInfo", r -> {
            if (signedIn(r) == null) {
                return result(r, "401", "not signed in", null);
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (String uid : r.json(String[].class)) {
                Map<String, Object> user = USERS.get(uid);
                if (user != null) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("_id", uid);
                    info.put("userName", user.get("name"));
                    infos.add(info);
                }
            }
            return result(r, "0", "", infos);
        });
        server.on("POST", "/coco-server/v3/user-updateMainCompany", r -> {
            String uid = signedIn(r);
            JsonObject body = r.json(JsonObject.class);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            if (body == null || !body.has("mainCompany")) {
                return result(r, "400", "no company", null);
            }
            synchronized (USERS.get(uid)) {
                USERS.get(uid).put("mainCompany", body.get("mainCompany").getAsString());
                USERS.get(uid).put("mainCompanyType", body.has("mainCompanyType") ? body.get("mainCompanyType").getAsString() : null);
            }
            return result(r, "0", "", null);
        });
        server.on("POST", "/coco-server/user-updateUserInfo", r -> {
            String uid = signedIn(r);
            JsonObject body = r.json(JsonObject.class);
            if (uid == null) {
                return result(r, "401", "not signed in", null);
            }
            if (body == null || !body.has("portrait")) {
                return result(r, "400", "no portrait", null);
            }
            synchronized (USERS.get(uid)) {
                USERS.get(uid).put("portrait", body.get("portrait").getAsString());
            }
            return result(r, "0", "", null);
        });
        server.on("GET", "/coco-server/v2/userSession/isPCOnline", r -> {
            String uid = signedIn(r);
            return uid == null ? result(r, "401", "not signed in", null) : result(r, "0", "", PC_SOCKETS.getOrDefault(uid, 0) > 0);
        });
        server.on("POST", "/lappst/waltz/unauth/v1/hostPlatform/log", r -> hostLog(r, null));
        server.on("POST", "/lappst/waltz/auth/v1/hostPlatform/log", r -> hostLog(r, signedIn(r)));
        server.on("GET", "/coco-server/v1/withdrawals", r -> {
            String uid = signedIn(r);
            return uid == null ? result(r, "401", "not signed in", null)
                    : result(r, "0", "", Boolean.TRUE.equals(USERS.get(uid).get("withdrawOver2Min")));
        });
        server.on("GET", "/coco-server/v2/msg-getP2gMessageStatusDetail", this::groupReadState);
        server.on("GET", "/coco-server/gm-cmuop-api/app/startScreen/v1/list", r -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> ad : START_SCREENS) {
                Map<String, Object> served = new LinkedHashMap<>(ad);
                served.putIfAbsent("resourceUrl", "http://" + r.header("host") + "/coco-server/gm-cmuop-api/app/startScreen/v1/picture/" + ad.get("id") + ".png");
                ads.add(served);
            }
            return Map.of("code", "0", "data", ads);
        });
        // an ad's picture: a plain placeholder
        server.on("GET", "/coco-server/gm-cmuop-api/app/startScreen/v1/picture/*", r -> StubServer.placeholderPng(r, 90, 160));
        server.on("POST", "/coco-server/gm-cmuop-api/app/startScreen/v1/addView/*", r -> {
            START_SCREEN_VIEWS.merge(r.path.substring(r.path.indexOf("/addView/") + 9), 1, Integer::sum);
            return Map.of("code", "0", "message", "", "data", "");
        });
    }

    /** A member's receipt for a group message: the member has read it. */
    static void readInGroup(String groupId, String uid, String entireMsgId) {
        Map<String, Object> group = GROUPS.get(groupId);
        if (group != null && isMember(group, uid)) {
            GROUP_READERS.computeIfAbsent(entireMsgId, k -> ConcurrentHashMap.newKeySet()).add(uid);
        }
    }

    /** msg-getP2gMessageStatusDetail: which of the group's members, its sender aside, have read one of its messages. */
    @SuppressWarnings("unchecked")
    private Object groupReadState(StubServer.Request r) throws Exception {
        String uid = signedIn(r);
        String groupId = r.query.getOrDefault("groupId", "");
        String entireMsgId = r.query.getOrDefault("entireMsgId", "");
        Map<String, Object> group = GROUPS.get(groupId);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        if (group == null || !isMember(group, uid)) {
            return result(r, "404", "no such group", null);
        }
        String sender = null;
        List<byte[]> messages = GROUP_MESSAGES.getOrDefault(groupId, new ArrayList<>());
        synchronized (messages) {
            for (byte[] bytes : messages) {
                MessageProtocol.Message message = MessageProtocol.Message.parseFrom(bytes);
                if (message.getEntireMsgId().equals(entireMsgId)) {
                    sender = message.getSenderId();
                }
            }
        }
        if (sender == null) {
            return result(r, "404", "no such message", null);
        }
        java.util.Set<String> readers = GROUP_READERS.getOrDefault(entireMsgId, java.util.Set.of());
        List<String> read = new ArrayList<>();
        List<String> unread = new ArrayList<>();
        for (Map<String, Object> member : (List<Map<String, Object>>) group.get("members")) {
            String id = (String) member.get("memberId");
            if (!id.equals(sender)) {
                (readers.contains(id) ? read : unread).add(id);
            }
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("read", read);
        state.put("unread", unread);
        return result(r, "0", "", state);
    }

    /**
     * user-bindTokens: a known login token, or the token of a session at the login server (LoginRoutes), signs its
     * user in with a new server token and session; the device's push registration id (pushId) is bound to the user.
     */
    private Object bindTokens(StubServer.Request r) {
        JsonObject body = r.json(JsonObject.class);
        String token = body == null || !body.has("token") || body.get("token").isJsonNull() ? "" : body.get("token").getAsString();
        String uid = LOGIN_TOKENS.containsKey(token) ? LOGIN_TOKENS.get(token) : LoginRoutes.sessionUid(token);
        if (uid == null) {
            return result(r, "401", "login token refused", null);
        }
        String pushId = body.has("pushId") && !body.get("pushId").isJsonNull() ? body.get("pushId").getAsString() : "";
        if (!pushId.isEmpty()) {
            PUSH_IDS.values().remove(pushId); // a device's id goes to the user who signed in on it last
            PUSH_IDS.put(uid, pushId);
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

    /**
     * msg-updateMsgIndex: the caller's person-message index (the newest receive sequence of its messages), from which
     * its client fetches what it has not received, and the time now; group indexes are not given.
     */
    private Object messageIndex(StubServer.Request r) {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        List<byte[]> inbox = INBOX.getOrDefault(uid, new ArrayList<>());
        Map<String, Object> index = new LinkedHashMap<>();
        synchronized (inbox) {
            index.put("p2pMsgIndex", Map.of("maxSeq", inbox.size()));
        }
        index.put("groupMsgIndex", new ArrayList<>());
        index.put("updateTime", System.currentTimeMillis());
        return result(r, "0", "", index);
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

    /**
     * msg-withdrawMsg: the caller withdraws a message it sent to counterPartId (or to groupId) within two minutes,
     * or later with the withdrawOver2Min permission; the body is whether it was withdrawn.
     */
    private Object withdraw(StubServer.Request r) throws Exception {
        String uid = signedIn(r);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        JsonObject body = r.json(JsonObject.class);
        String id = body.has("entireMsgId") ? body.get("entireMsgId").getAsString() : "";
        boolean group = body.has("groupId");
        String to = group ? body.get("groupId").getAsString() : body.has("counterPartId") ? body.get("counterPartId").getAsString() : "";
        List<byte[]> messages = (group ? GROUP_MESSAGES : INBOX).getOrDefault(group ? to : uid, new ArrayList<>());
        boolean late = !Boolean.TRUE.equals(USERS.get(uid).get("withdrawOver2Min"));
        synchronized (messages) {
            for (byte[] bytes : messages) {
                MessageProtocol.Message message = MessageProtocol.Message.parseFrom(bytes);
                if (id.equals(message.getEntireMsgId()) && uid.equals(message.getSenderId()) && to.equals(message.getReceiverId())
                        && !WITHDRAWN.contains(id) && !(late && System.currentTimeMillis() - message.getSendTime() > 120_000)) {
                    WITHDRAWN.add(id);
                    withdrawn(message);
                    return result(r, "0", "", true);
                }
            }
        }
        return result(r, "0", "", false);
    }

    /**
     * Tells the receiver of a withdrawn message (a group's members but its sender) as a system notice of the
     * receiver's kind (contact, or group with the group as receiver): the withdrawal command, with the message's
     * entire id as its additional data.
     */
    @SuppressWarnings("unchecked")
    private static void withdrawn(MessageProtocol.Message message) {
        boolean group = message.getReceiverType() == MessageProtocol.ReceiverType.GROUP;
        List<String> receivers = new ArrayList<>();
        if (group) {
            for (Map<String, Object> member : (List<Map<String, Object>>) GROUPS.get(message.getReceiverId()).get("members")) {
                receivers.add((String) member.get("memberId"));
            }
            receivers.remove(message.getSenderId());
        } else {
            receivers.add(message.getReceiverId());
        }
        for (String uid : receivers) {
            system(uid, MessageProtocol.Message.newBuilder()
                    .setSysMessageType(group ? MessageProtocol.SysMessageType.GROUP_NOTICE : MessageProtocol.SysMessageType.CONTACT_NOTICE)
                    .setReceiverType(group ? MessageProtocol.ReceiverType.GROUP : MessageProtocol.ReceiverType.PERSON)
                    .setReceiverId(group ? message.getReceiverId() : uid)
                    .setCmdType(MessageProtocol.CommandType.CANCEL_MESSAGE).setAdditionalData(message.getEntireMsgId()));
        }
    }

    /** hostPlatform/log: keeps a log or diagnosis report; the auth path needs a signed-in user. */
    private Object hostLog(StubServer.Request r, String uid) {
        JsonObject body = r.json(JsonObject.class);
        if (r.path.contains("/auth/") && uid == null) {
            r.status(401);
            return "not signed in";
        }
        if (body == null || !body.has("logUrl")) {
            r.status(400);
            return "no log";
        }
        HOST_LOGS.add(body);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("data", HOST_LOGS.size());
        return reply;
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

    /**
     * A change to a group the signed-in user belongs to. The owner may make it; with anyoneFlag
     * null a manager may too; with a flag's name, a manager or any member when the group's flag is
     * "Y" (an empty name: the owner alone; "*": any member). The group's version goes up.
     */
    private Object changeGroup(StubServer.Request r, String anyoneFlag, BiConsumer<Map<String, Object>, JsonObject> change) {
        String uid = signedIn(r);
        JsonObject body = r.json(JsonObject.class);
        Map<String, Object> group = group(body);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        if (group == null || !isMember(group, uid)) {
            return result(r, "404", "no such group", null);
        }
        boolean owner = uid.equals(group.get("creater"));
        boolean manager = !"".equals(anyoneFlag) && managers(group).contains(uid);
        boolean anyone = anyoneFlag != null && ("*".equals(anyoneFlag) || "Y".equals(group.get(anyoneFlag)));
        if (!owner && !manager && !anyone) {
            return result(r, "403", "not allowed", null);
        }
        change.accept(group, body);
        return changed(r, group);
    }

    /** The group's version goes up; the answer carries it. */
    private static Object changed(StubServer.Request r, Map<String, Object> group) {
        group.put("groupVersion", ((Number) group.get("groupVersion")).intValue() + 1);
        group.put("updateTime", System.currentTimeMillis());
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("groupVersion", group.get("groupVersion"));
        return result(r, "0", "", version);
    }

    /** v2/group-joinGroup: the signed-in user joins a valid group by its id. */
    private Object joinGroup(StubServer.Request r) {
        String uid = signedIn(r);
        JsonObject body = r.json(JsonObject.class);
        Map<String, Object> group = group(body);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        if (group == null || !"Y".equals(group.get("valid"))) {
            return result(r, "404", "no such group", null);
        }
        if (!isMember(group, uid)) {
            members(group).add(member(uid));
        }
        return changed(r, group);
    }

    /** v2/group-quitGroup: the signed-in member leaves; the owner only naming another member (members) as the new owner. */
    private Object quitGroup(StubServer.Request r) {
        String uid = signedIn(r);
        JsonObject body = r.json(JsonObject.class);
        Map<String, Object> group = group(body);
        if (uid == null) {
            return result(r, "401", "not signed in", null);
        }
        if (group == null || !isMember(group, uid)) {
            return result(r, "404", "no such group", null);
        }
        if (uid.equals(group.get("creater"))) {
            String owner = body.has("members") ? body.get("members").getAsString() : "";
            if (owner.equals(uid) || !isMember(group, owner)) {
                return result(r, "400", "the owner names a new owner", null);
            }
            group.put("creater", owner);
            managers(group).remove(owner);
        }
        managers(group).remove(uid);
        members(group).removeIf(m -> uid.equals(m.get("memberId")));
        return changed(r, group);
    }

    /** The group a request's body names (groupId), or null. */
    private static Map<String, Object> group(JsonObject body) {
        return body != null && body.has("groupId") ? GROUPS.get(body.get("groupId").getAsString()) : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> members(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("members");
    }

    /** A known user as a group lists its members. */
    private static Map<String, Object> member(String uid) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("memberId", uid);
        info.put("userName", USERS.get(uid).get("name"));
        return info;
    }

    /** The users a members change names ("members": ids joined by commas). */
    private static List<String> ids(JsonObject body) {
        return body.has("members") ? java.util.Arrays.asList(body.get("members").getAsString().split(",")) : List.of();
    }

    @SuppressWarnings("unchecked")
    static List<String> managers(Map<String, Object> group) {
        return (List<String>) group.computeIfAbsent("managers", k -> new ArrayList<String>());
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

    /** Sends uid a system message (JSON content) of the type from the system, with uid's next system sequence. */
    static void system(String uid, MessageProtocol.SysMessageType type, Map<String, Object> content) {
        system(uid, MessageProtocol.Message.newBuilder().setSysMessageType(type).setReceiverType(MessageProtocol.ReceiverType.PERSON)
                .setReceiverId(uid).setContentType(MessageProtocol.ContentType.JSON_MESSAGE).setJsonContent(GSON_COPY.toJson(content)));
    }

    /** Sends uid a system message (its type, receiver and content as built) from the system, with uid's next system sequence. */
    static void system(String uid, MessageProtocol.Message.Builder built) {
        List<byte[]> inbox = SYSTEM_INBOX.computeIfAbsent(uid, k -> new ArrayList<>());
        byte[] message;
        synchronized (inbox) {
            message = built.setMessageType(MessageProtocol.MessageType.SYS_MESSAGE).setSenderId(SYSTEM_ID)
                    .setEntireMsgId(UUID.randomUUID().toString())
                    .setSendTime(System.currentTimeMillis()).setRcvSeq(inbox.size() + 1).build().toByteArray();
            inbox.add(message);
        }
        ImSocket.toUser(uid, message);
    }

    /** uid's system messages that no client of uid has acked, oldest first. */
    static List<byte[]> systemNotAcked(String uid) {
        List<byte[]> inbox = SYSTEM_INBOX.getOrDefault(uid, new ArrayList<>());
        List<byte[]> notAcked = new ArrayList<>();
        synchronized (inbox) {
            for (byte[] bytes : inbox) {
                try {
                    if (!SYSTEM_ACKS.containsKey(MessageProtocol.Message.parseFrom(bytes).getEntireMsgId())) {
                        notAcked.add(bytes);
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return notAcked;
    }

    /** uid's client acked one of uid's system messages. */
    static void systemAcked(String uid, String entireMsgId) {
        List<byte[]> inbox = SYSTEM_INBOX.getOrDefault(uid, new ArrayList<>());
        synchronized (inbox) {
            for (byte[] bytes : inbox) {
                try {
                    if (MessageProtocol.Message.parseFrom(bytes).getEntireMsgId().equals(entireMsgId)) {
                        SYSTEM_ACKS.put(entireMsgId, uid);
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The light-app code replies carry their text or content under "data". */
    private static Map<String, Object> appCode(String code, String message, String data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    private static Map<String, Object> result(StubServer.Request r, String code, String message, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("body", body);
        return result;
    }
}
