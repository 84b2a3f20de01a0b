// Stand-in for the meeting back end the meeting SDK (com.alveren.coco.meetinglib) talks to: users registered by
// initUser, rooms with their members, member states, sequence and invited (absent) members, all held in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

/**
 * Every /cscontrol/meet/ request must carry a valid cs-authorization header
 * ("timestamp:appKey:uid:version:signature", signature = Base64(md5hex(Base64(timestamp + secret + uid + version))));
 * a timestamp more than five minutes off gives code 400015, a wrong key or signature code 401. Replies are
 * {code, message, result}: code 0 with the result, or another code without one.
 * Rooms: autoCreate / mgr/create make one (9-digit number, 6-digit password); join adds the caller (code 400006 while
 * it is in another running room, which forceJoin leaves first); user/Update and host/update change member states;
 * A room's state tells whether it is being recorded (cloudRecording, MeetRecordRoutes).
 * room/v2/update sets the room's own audio/video on entry and count limit, or, with status 1, ends the room for all (a
 * member's request); hostChange (host only) makes another member host; heartbeatQuery and query return the room; quit
 * removes the caller; finish (host only) ends the room (status 1). user/getUserName gives a registered user.
 * Every change raises the room's sequence. call/call records a one-to-one call in a room (caller, callee, type); the
 * callee's join is its acceptance. call/update records the answer of a callee or invited member (3 busy, 4 not
 * answered, 7 refused), call/cancelInvite cancels a call or invitation still ringing; GET /meet-admin/calls lists the
 * calls. An acceptance (CALL_JOINED, to both parties) and an answer (to the caller) are sent over the RTM stand-in as
 * the call-status message CallMiniUi reads. Members are invited by mgr/create's member list, room/v2/inviteUsers and
 * call/invite (absent, CALL_CALLING), each rung over the RTM stand-in with the ring SDK's meeting ring;
 * call/phoneInvite and call/phoneCancel call absent members with a phone number by phone and cancel that.
 * room/v2/sendInviteCard answers for an invitation card to each receiver not in the room. room/v2/queryOne tells an
 * invited user of a room (appType 2 for a room bridged from a Polycom meeting, else 1). room/v2/inviteCode gives a
 * room's invitation (valid 1 with the dial-in number for a booked meeting); POST /meet-admin/book (uid, theme) books a meeting as the booking system does and answers its cm_token, which
 * room/v2/queryByCmToken resolves to the room. qrcode/create makes a light-app QR code that the IM server's
 * v2/qrcode-qrCodeDecrypt reads back. file/list counts a room's files. polycom/join bridges a Polycom meeting number
 * into a room and hands out SIP credentials with this server as gateway; polycom/heartbeat holds while that room runs;
 * sip/forwardGateway (callSIP) calls the SIP side in, sip/check tells whether it is in, polycom/quit ends it.
 */
public final class MeetRoutes implements StubServer.Routes {
    /** The app key and secret registered with this stand-in: the ones the app's code gives CMeetingSdk.init. */
    static final String APP_KEY = "YOUR_MEETING_APP_KEY";
    static final String APP_SECRET = "YOUR_MEETING_APP_SECRET";
    /** The number booked meetings are dialled into by phone. */
    static final String DIAL_IN = "4008000000";

    static final class User {
        int id;
        String uid;
        String name;
        String icon;
        String account;
    }

    static final class Member {
        int userId;
        String name;
        String icon;
        String account;
        int role;
        int deviceType;
        Boolean audio;
        Boolean video;
        boolean share;
    }

    static final class Room {
        String roomId;
        String password;
        String theme;
        int status;
        long sequence;
        int creatorId;
        String creatorName;
        String createTime;
        long startTime;
        int encryptionMode;
        String encryptionKey = "";
        /** Booked (mgr/create meetingType 1, or /meet-admin/book): its invitation has the dial-in. */
        boolean booked;
        /** The token a light app joins the room by (room/v2/queryByCmToken); the booking system hands it out. */
        String cmToken;
        /** Room settings from room/v2/update (audio on entry); none until the first update. */
        Boolean audio;
        Boolean video;
        int countLimit;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final List<Map<String, Object>> absent = new ArrayList<>();
    }

    private final Map<String, User> usersByUid = new LinkedHashMap<>();
    private final Map<Integer, User> usersById = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextRoom = 100000001;
    /** Polycom meeting numbers bridged into rooms; the SIP leg the gateway called into each room (room to caller uid). */
    private final Map<Integer, Room> polycom = new LinkedHashMap<>();
    private final Map<String, String> sipLegs = new LinkedHashMap<>();
    /** Meeting files by room (the files light-app uploads them; POST /meet-admin/files roomId, name adds one). */
    private final Map<String, List<String>> files = new LinkedHashMap<>();
    /** One-to-one calls: room, caller id, callee IM id, call type and the last status reported. */
    private final List<Map<String, Object>> calls = new ArrayList<>();
    /** The answers of call/update by status. */
    private static final Map<Integer, String> ANSWERS = Map.of(3, "CALL_BUSY", 4, "CALL_NOANSWER", 7, "CALL_REFUSED");
    /** This server's client of the RTM stand-in (the signalling server's), logged in on first use. */
    private RtmClient rtm;

    @Override
    public void register(StubServer server) {
        String p = "/cscontrol/meet/";
        server.on("POST", p + "user/init", r -> guard(r, this::initUser));
        server.on("POST", p + "room/v2/autoCreate", r -> guard(r, this::autoCreate));
        server.on("POST", p + "mgr/create", r -> guard(r, this::createByMgr));
        server.on("POST", p + "room/v2/join", r -> guard(r, b -> join(b, false)));
        server.on("POST", p + "room/v2/forceJoin", r -> guard(r, b -> join(b, true)));
        server.on("POST", p + "room/v2/validateJoin", r -> guard(r, this::validateJoin));
        server.on("GET", p + "room/v2/currentRoom", r -> guard(r, b -> currentRoom(r.query.get("userId"))));
        server.on("POST", p + "room/v2/heartbeatQuery", r -> guard(r, this::heartbeat));
        server.on("POST", p + "room/v2/query", r -> guard(r, b -> roomResult(room(str(b, "roomId")))));
        server.on("POST", p + "room/v2/user/Update", r -> guard(r, this::updateUser));
        server.on("POST", p + "room/v2/host/update", r -> guard(r, this::hostUpdate));
        server.on("POST", p + "room/v2/update", r -> guard(r, this::updateRoom));
        server.on("POST", p + "room/v2/hostChange", r -> guard(r, this::hostChange));
        server.on("POST", p + "room/v2/inviteUsers", r -> guard(r, this::inviteUsers));
        server.on("POST", p + "room/v2/sendInviteCard", r -> guard(r, this::sendInviteCard));
        server.on("POST", p + "call/invite", r -> guard(r, this::callInvite));
        server.on("POST", p + "call/phoneInvite", r -> guard(r, this::phoneInvite));
        server.on("POST", p + "call/phoneCancel", r -> guard(r, this::phoneCancel));
        server.on("GET", p + "user/getUserName", r -> guard(r, b -> {
            User user = usersById.get(Integer.valueOf(r.query.getOrDefault("userId", "0")));
            return user == null ? reply(400003, "用户未初始化", null)
                    : reply(0, "success", Map.of("userId", user.id, "name", user.name, "account", user.account, "icon", user.icon));
        }));
        server.on("POST", p + "room/v2/quit", r -> guard(r, this::quit));
        server.on("POST", p + "room/v2/finish", r -> guard(r, this::finish));
        server.on("POST", p + "room/v2/queryOne", r -> guard(r, this::queryOne));
        server.on("POST", p + "call/call", r -> guard(r, this::call));
        server.on("POST", p + "call/update", r -> guard(r, this::callUpdate));
        server.on("POST", p + "call/cancelInvite", r -> guard(r, this::cancelInvite));
        server.on("POST", p + "room/v2/queryByCmToken", r -> guard(r, b -> {
            Room room = rooms.values().stream().filter(x -> str(b, "cmToken").equals(x.cmToken)).findFirst().orElse(null);
            if (room == null || room.status != 0) {
                return reply(400004, "会议号无效", null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("roomId", room.roomId);
            result.put("password", room.password);
            result.put("audio", Boolean.TRUE.equals(room.audio));
            result.put("video", Boolean.TRUE.equals(room.video));
            return reply(0, "success", result);
        }));
        server.on("POST", p + "qrcode/create", r -> guard(r, b -> {
            String params = str(b, "params");
            if (params.isEmpty()) {
                return reply(400, "缺少参数", null);
            }
            String code = "coco-app:" + java.util.UUID.randomUUID();
            ImRoutes.APP_CODES.put(code, params);
            return reply(0, "success", Map.of("qrcode", code));
        }));
        server.on("POST", "/meet-admin/book", r -> {
            Map<String, String> f = r.form();
            synchronized (this) {
                Room room = newRoom(usersByUid.get(f.get("uid")), f.get("theme"));
                room.booked = true;
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("roomId", room.roomId);
                result.put("password", room.password);
                result.put("cmToken", room.cmToken);
                return result;
            }
        });
        server.on("GET", "/meet-admin/calls", r -> calls);
        server.on("POST", p + "room/v2/inviteCode", r -> guard(r, this::inviteCode));
        server.on("GET", p + "file/list", r -> {
            List<String> list = files.get(r.query.get("roomId"));
            return Map.of("data", Map.of("total", list == null ? 0 : list.size()));
        });
        server.on("POST", "/meet-admin/files", r -> {
            Map<String, String> f = r.form();
            synchronized (this) {
                files.computeIfAbsent(f.get("roomId"), k -> new ArrayList<>()).add(f.get("name"));
            }
            return "ok";
        });
        server.on("POST", p + "polycom/join", r -> guard(r, b -> joinPolyCom(b, "http://" + r.header("host"))));
        server.on("POST", p + "polycom/heartbeat", r -> guard(r, b -> {
            Room room = polycom.get(num(b, "polycomRoomId"));
            return room == null || room.status != 0 ? reply(400004, "会议号无效", null) : reply(0, "success", Map.of("roomId", room.roomId));
        }));
        server.on("POST", p + "polycom/quit", r -> guard(r, b -> {
            Room room = polycom.get(num(b, "polycomRoomId"));
            if (room == null) {
                return reply(400004, "会议号无效", null);
            }
            sipLegs.remove(room.roomId);
            return reply(0, "success", null);
        }));
        server.on("POST", p + "sip/forwardGateway", r -> guard(r, this::callSip));
        server.on("GET", p + "sip/check", r -> guard(r, b -> reply(0, "success", sipLegs.containsValue(r.query.get("sip")))));
    }

    interface Body {
        Object handle(JsonObject body);
    }

    private Object guard(StubServer.Request request, Body handler) {
        String refused = checkAuthorization(request.header("cs-authorization"));
        if (refused != null) {
            return refused.startsWith("400015") ? reply(400015, "系统时间有误", null) : reply(401, refused, null);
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

    /** Null when the header is valid, else why not. */
    static String checkAuthorization(String header) {
        if (header == null) {
            return "缺少签名";
        }
        String[] parts = header.split(":");
        if (parts.length != 5) {
            return "签名格式错误";
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(parts[0]);
        } catch (NumberFormatException e) {
            return "签名格式错误";
        }
        if (Math.abs(System.currentTimeMillis() - timestamp) > 5 * 60 * 1000) {
            return "400015 时间偏差过大";
        }
        if (!APP_KEY.equals(parts[1])) {
            return "应用不存在";
        }
        String expected = b64(md5Hex(b64(parts[0] + APP_SECRET + parts[2] + parts[3])));
        return expected.equals(parts[4]) ? null : "签名无效";
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> reply(int code, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (int) Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Room room(String roomId) {
        return rooms.get(roomId);
    }

    private Object initUser(JsonObject b) {
        String uid = str(b, "uid");
        if (uid.isEmpty()) {
            return reply(400, "缺少用户", null);
        }
        User user = usersByUid.get(uid);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.uid = uid;
            user.account = uid;
            usersByUid.put(uid, user);
            usersById.put(user.id, user);
        }
        user.name = str(b, "name");
        user.icon = str(b, "avatar");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", user.id);
        result.put("name", user.name);
        result.put("account", user.account);
        result.put("icon", user.icon);
        return reply(0, "success", result);
    }

    private Room newRoom(User creator, String theme) {
        Room room = new Room();
        room.roomId = String.valueOf(nextRoom++);
        room.password = String.format("%06d", Math.abs(room.roomId.hashCode()) % 1000000);
        room.theme = theme;
        room.creatorId = creator == null ? 0 : creator.id;
        room.creatorName = creator == null ? "" : creator.name;
        room.startTime = System.currentTimeMillis();
        room.createTime = String.valueOf(room.startTime);
        room.cmToken = md5Hex(room.roomId + room.password + room.startTime);
        rooms.put(room.roomId, room);
        return room;
    }

    private Object autoCreate(JsonObject b) {
        User creator = usersById.get(num(b, "userId"));
        if (creator == null) {
            return reply(400003, "用户未初始化", null);
        }
        Room room = newRoom(creator, str(b, "theme"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("password", room.password);
        return reply(0, "success", result);
    }

    private Object createByMgr(JsonObject b) {
        User creator = usersByUid.get(str(b, "creatordUid"));
        Room room = newRoom(creator, str(b, "meetingName"));
        room.booked = num(b, "meetingType") == 1;
        room.encryptionMode = num(b, "encryptionMode");
        if (room.encryptionMode != 0) {
            room.encryptionKey = md5Hex(room.roomId + room.password).substring(0, 16);
        }
        for (JsonElement e : array(b, "memberList")) {
            JsonObject m = e.getAsJsonObject();
            invite(room, str(m, "userId"), str(m, "userName"), str(m, "iconUrl"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("password", room.password);
        result.put("encryptionMode", room.encryptionMode);
        result.put("encryptionKey", room.encryptionKey);
        return reply(0, "success", result);
    }

    private Room runningRoomOf(int userId) {
        for (Room room : rooms.values()) {
            if (room.status == 0 && room.members.containsKey(userId)) {
                return room;
            }
        }
        return null;
    }

    private Object validateJoin(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        if (!room.password.equals(str(b, "password"))) {
            return reply(400005, "会议密码错误", null);
        }
        Room other = runningRoomOf(num(b, "userId"));
        if (other != null && !other.roomId.equals(room.roomId)) {
            return reply(400006, "用户处于其他会议中", other.roomId);
        }
        return reply(0, "success", room.roomId);
    }

    private Object join(JsonObject b, boolean force) {
        Room room = room(str(b, "roomId"));
        User user = usersById.get(num(b, "userId"));
        if (user == null) {
            return reply(400003, "用户未初始化", null);
        }
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        if (!room.password.equals(str(b, "password"))) {
            return reply(400005, "会议密码错误", null);
        }
        Room other = runningRoomOf(user.id);
        if (other != null && !other.roomId.equals(room.roomId)) {
            if (!force) {
                return reply(400006, "用户处于其他会议中", null);
            }
            other.members.remove(user.id);
            other.sequence++;
        }
        Member m = new Member();
        m.userId = user.id;
        m.name = user.name;
        m.icon = user.icon;
        m.account = user.account;
        m.deviceType = num(b, "deviceType");
        m.audio = bool(b, "audio");
        m.video = bool(b, "video");
        m.role = room.members.isEmpty() && (room.creatorId == user.id || room.creatorId == 0) ? 1 : 0;
        room.members.put(user.id, m);
        room.absent.removeIf(a -> user.account.equals(a.get("account")));
        room.sequence++;
        for (User caller : answerCalls(room, user, "CALL_JOINED")) {
            callStatus(room, user.id, "CALL_JOINED", caller.account);
        }
        return roomResult(room);
    }

    private Object currentRoom(String userId) {
        int id;
        try {
            id = Integer.parseInt(userId == null ? "" : userId);
        } catch (NumberFormatException e) {
            return reply(400, "缺少用户", null);
        }
        Room room = runningRoomOf(id);
        return room == null ? reply(400003, "用户未加入会议", null) : roomResult(room);
    }

    private Object heartbeat(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Member m = room.members.get(num(b, "userId"));
        if (m != null) {
            Boolean audio = bool(b, "audio");
            Boolean video = bool(b, "video");
            if ((audio != null && !audio.equals(m.audio)) || (video != null && !video.equals(m.video))) {
                m.audio = audio != null ? audio : m.audio;
                m.video = video != null ? video : m.video;
                room.sequence++;
            }
        }
        return roomResult(room);
    }

    private Object updateUser(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        Member m = room.members.get(num(b, "userId"));
        if (m == null) {
            return reply(400003, "用户未加入当前会议", null);
        }
        m.audio = bool(b, "audio");
        m.video = bool(b, "video");
        m.share = Boolean.TRUE.equals(bool(b, "share"));
        room.sequence++;
        return roomResult(room);
    }

    private Object hostUpdate(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        Member host = room.members.get(num(b, "hostId"));
        if (host == null || host.role != 1) {
            return reply(400007, "仅主持人可操作", null);
        }
        int memberId = num(b, "memberId");
        for (Member m : room.members.values()) {
            if (memberId == 0 ? m != host : m.userId == memberId) {
                if (num(b, "memberStatus") == 0) {
                    m.audio = Boolean.TRUE.equals(bool(b, "memberAudio"));
                    m.video = Boolean.TRUE.equals(bool(b, "memberVideo"));
                    m.share = Boolean.TRUE.equals(bool(b, "memberShare"));
                }
            }
        }
        room.sequence++;
        return roomResult(room);
    }

    private Object updateRoom(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        if (num(b, "status") == 1) {
            if (!room.members.containsKey(num(b, "userId"))) {
                return reply(400003, "用户未加入当前会议", null);
            }
            room.status = 1;
            room.members.clear();
            room.sequence++;
            return roomResult(room);
        }
        room.audio = Boolean.TRUE.equals(bool(b, "audio"));
        room.video = Boolean.TRUE.equals(bool(b, "video"));
        room.countLimit = num(b, "countLimit");
        room.sequence++;
        return roomResult(room);
    }

    private Object quit(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Member left = room.members.remove(num(b, "userId"));
        if (left == null) {
            return reply(400003, "用户未加入当前会议", null);
        }
        if (left.role == 1 && !room.members.isEmpty()) {
            room.members.values().iterator().next().role = 1;
        }
        if (room.members.isEmpty()) {
            room.status = 1;
        }
        room.sequence++;
        return roomResult(room);
    }

    private Object finish(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Member m = room.members.get(num(b, "userId"));
        if (m == null || m.role != 1) {
            return reply(400007, "仅主持人可结束会议", null);
        }
        room.status = 1;
        room.members.clear();
        room.sequence++;
        return reply(0, "success", room.roomId);
    }

    private Object queryOne(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomStatus", room.status);
        // 1 while this user (IM id) is being called into the room.
        String uid = str(b, "userId");
        boolean calling = room.absent.stream().anyMatch(a -> uid.equals(a.get("account")) && "CALL_CALLING".equals(a.get("callStatus")))
                || calls.stream().anyMatch(c -> room.roomId.equals(c.get("roomId")) && uid.equals(c.get("toUid")) && "CALL_CALLING".equals(c.get("status")));
        result.put("inviteStatus", calling ? 1 : 0);
        result.put("roomId", room.roomId);
        result.put("password", room.password);
        result.put("theme", room.theme);
        result.put("memberCount", room.members.size());
        for (Member m : room.members.values()) {
            if (m.role == 1) {
                result.put("hostName", m.name);
                result.put("hostIcon", m.icon);
            }
        }
        result.put("inviterName", room.creatorName);
        result.put("appType", polycom.containsValue(room) ? 2 : 1);
        return reply(0, "success", result);
    }

    private Object call(JsonObject b) {
        Room room = room(str(b, "roomId"));
        User from = usersById.get(num(b, "fromUid"));
        User to = usersByUid.get(str(b, "toUid"));
        if (room == null || from == null) {
            return reply(400004, "会议号无效", null);
        }
        if (to == null) {
            return reply(400003, "对方未开通会议", null);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("roomId", room.roomId);
        record.put("fromUid", from.id);
        record.put("toUid", to.uid);
        record.put("callType", num(b, "callType"));
        record.put("status", "CALL_CALLING");
        calls.add(record);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("password", room.password);
        result.put("theme", room.theme);
        result.put("fromUser", party(from));
        result.put("toUser", party(to));
        return reply(0, "success", result);
    }

    private static Map<String, Object> party(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", user.id);
        m.put("name", user.name);
        m.put("account", user.account);
        m.put("icon", user.icon);
        return m;
    }

    /** The answer of the callee of a call or of an invited member still being called; a call's caller is told of it. */
    private Object callUpdate(JsonObject b) {
        Room room = room(str(b, "roomId"));
        User user = usersById.get(num(b, "userId"));
        String status = ANSWERS.get(num(b, "status"));
        if (room == null || user == null) {
            return reply(400004, "会议号无效", null);
        }
        if (status == null) {
            return reply(400, "状态无效", null);
        }
        answerCalls(room, user, status);
        for (Map<String, Object> a : room.absent) {
            if (user.uid.equals(a.get("account")) && "CALL_CALLING".equals(a.get("callStatus"))) {
                a.put("callStatus", status);
            }
        }
        room.sequence++;
        return reply(0, "success", room.roomId);
    }

    /** The host (hostUserId) makes another member (targetUserId) host. */
    private Object hostChange(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        Member host = room.members.get(num(b, "hostUserId"));
        Member target = room.members.get(num(b, "targetUserId"));
        if (host == null || host.role != 1) {
            return reply(400007, "仅主持人可操作", null);
        }
        if (target == null) {
            return reply(400003, "用户未加入当前会议", null);
        }
        host.role = 0;
        target.role = 1;
        room.sequence++;
        return roomResult(room);
    }

    /** Invites IM users (listUid) not in the room. */
    private Object inviteUsers(JsonObject b) {
        Room room = room(str(b, "meetingRoomNo"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        for (JsonElement e : array(b, "listUid")) {
            String uid = e.getAsString();
            if (room.members.values().stream().noneMatch(m -> uid.equals(m.account))) {
                Map<String, Object> im = ImRoutes.USERS.get(uid);
                invite(room, uid, im == null ? "" : String.valueOf(im.get("name")), "");
            }
        }
        room.sequence++;
        return reply(0, "success", room.roomId);
    }

    /** Calls an absent member (the DTO's inviterAcccount) again, or, without a DTO, every absent member not being called. */
    private Object callInvite(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        String account = dto(b, "inviterAcccount");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> a : new ArrayList<>(room.absent)) {
            if (account == null ? !"CALL_CALLING".equals(a.get("callStatus")) : account.equals(a.get("account"))) {
                if ("CALL_CALLING".equals(a.get("callStatus"))) {
                    return reply(4000035, "其他用户已发起邀请", null);
                }
                invite(room, account(a), (String) a.get("name"), (String) a.get("icon"));
                result.add(Map.of("account", account(a), "callStatus", "CALL_CALLING"));
            }
        }
        if (account != null && result.isEmpty()) {
            boolean in = room.members.values().stream().anyMatch(m -> account.equals(m.account));
            return in ? reply(4000034, "用户已入会", null) : reply(4000028, "用户不在未入会人员列表", null);
        }
        room.sequence++;
        return reply(0, "success", result);
    }

    /** Calls the absent member with the DTO's phone number (inviterPhone) by phone, or, without a DTO, every one with a number. */
    private Object phoneInvite(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        String phone = dto(b, "inviterPhone");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> a : room.absent) {
            Object number = a.get("phoneNum");
            if (number != null && (phone == null || phone.equals(number))) {
                a.put("callStatus", "CALL_CALLING");
                a.put("callType", 1);
                a.put("callPhone", number);
                result.add(Map.of("account", account(a), "phone", number, "callStatus", "CALL_CALLING"));
            }
        }
        if (result.isEmpty()) {
            return reply(4000028, "用户不在未入会人员列表", null);
        }
        room.sequence++;
        return reply(0, "success", result);
    }

    /** Cancels the phone call (inviterUid: the number called) into the room while it still rings. */
    private Object phoneCancel(JsonObject b) {
        Room room = room(str(b, "roomNo"));
        if (room == null) {
            return reply(400004, "会议号无效", false);
        }
        if (room.status != 0) {
            return reply(400003, "会议已结束", false);
        }
        for (Map<String, Object> a : room.absent) {
            if (str(b, "inviterUid").equals(a.get("callPhone")) && "CALL_CALLING".equals(a.get("callStatus"))) {
                a.put("callStatus", "CALL_CANCEL");
                room.sequence++;
                return reply(0, "success", true);
            }
        }
        return reply(4000037, "电话邀请已被处理", false);
    }

    /** An invitation card to each receiver (receiverIdList); code 4000034 when one is already in the room. */
    private Object sendInviteCard(JsonObject b) {
        Room room = room(str(b, "meetingRoomNo"));
        if (room == null || room.status != 0) {
            return reply(400004, "会议号无效", null);
        }
        for (JsonElement e : array(b, "receiverIdList")) {
            if (room.members.values().stream().anyMatch(m -> e.getAsString().equals(m.account))) {
                return reply(4000034, "用户已入会", null);
            }
        }
        return reply(0, "success", room.roomId);
    }

    /** The calls into the room still ringing the callee get its answer, and each caller is told of it; returns the callers. */
    private List<User> answerCalls(Room room, User callee, String status) {
        List<User> callers = new ArrayList<>();
        for (Map<String, Object> c : calls) {
            if (room.roomId.equals(c.get("roomId")) && callee.uid.equals(c.get("toUid")) && "CALL_CALLING".equals(c.get("status"))) {
                c.put("status", status);
                User caller = usersById.get(c.get("fromUid"));
                callStatus(room, caller.id, status, callee.account);
                callers.add(caller);
            }
        }
        return callers;
    }

    /** A field of the request's member DTO (meetMemberPhoneDTO), or null without one. */
    private static String dto(JsonObject b, String key) {
        JsonElement e = b.get("meetMemberPhoneDTO");
        return e != null && e.isJsonObject() ? str(e.getAsJsonObject(), key) : null;
    }

    private static String account(Map<String, Object> absent) {
        return (String) absent.get("account");
    }

    private static Iterable<JsonElement> array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    /** Calls an IM user into the room: an absent member being called (CALL_CALLING), whose device is rung. */
    private void invite(Room room, String uid, String name, String icon) {
        Map<String, Object> absent = room.absent.stream().filter(a -> uid.equals(a.get("account"))).findFirst().orElse(null);
        if (absent == null) {
            absent = new LinkedHashMap<>();
            absent.put("account", uid);
            absent.put("name", name);
            absent.put("icon", icon);
            room.absent.add(absent);
        }
        User invited = usersByUid.get(uid);
        absent.put("userId", invited == null ? 0 : invited.id);
        absent.put("callStatus", "CALL_CALLING");
        Map<String, Object> ring = new LinkedHashMap<>();
        ring.put("identifier", room.roomId);
        ring.put("type", 2);
        ring.put("title", room.theme);
        ring.put("responderId", "cmeeting");
        ring.put("body", StubServer.GSON.toJson(Map.of("roomId", room.roomId, "password", room.password)));
        signal(uid, Map.of("type", "ring", "body", StubServer.GSON.toJson(ring)));
    }

    /** Tells a meeting user (id) of a call's status, as CallMiniUi reads it; account is the other party's. */
    private void callStatus(Room room, int to, String status, String account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "conversation");
        data.put("callStatus", status);
        data.put("account", account);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("attr", "p2p");
        message.put("type", "call");
        message.put("seq", room.sequence);
        message.put("data", data);
        signal(to + "|mobile", message);
    }

    /** Sends a message to a peer of the RTM stand-in: a meeting user ("id|mobile", RtmManager) or an IM user (the ring SDK). */
    private void signal(String to, Object message) {
        if (rtm == null) {
            rtm = RtmClient.createInstance(null, APP_KEY, null);
            rtm.login("", "meeting-server", null);
        }
        RtmMessage text = rtm.createMessage();
        text.setText(StubServer.GSON.toJson(message));
        rtm.sendMessageToPeer(to, text, null);
    }

    /**
     * Cancels the calling of cancelUserId into the room (a one-to-one call or an invitation): true once cancelled;
     * code 400003 when the room has ended, 4000034 when the user is already in, 4000032 when nothing rings any more.
     */
    private Object cancelInvite(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", false);
        }
        if (room.status != 0) {
            return reply(400003, "会议已结束", false);
        }
        int userId = num(b, "cancelUserId");
        if (room.members.containsKey(userId)) {
            return reply(4000034, "用户已入会", false);
        }
        User user = usersById.get(userId);
        boolean cancelled = false;
        for (Map<String, Object> c : calls) {
            if (room.roomId.equals(c.get("roomId")) && user != null && user.uid.equals(c.get("toUid")) && "CALL_CALLING".equals(c.get("status"))) {
                c.put("status", "CALL_CANCEL");
                cancelled = true;
            }
        }
        for (Map<String, Object> a : room.absent) {
            if (Integer.valueOf(userId).equals(a.get("userId")) && "CALL_CALLING".equals(a.get("callStatus"))) {
                a.put("callStatus", "CALL_CANCEL");
                cancelled = true;
            }
        }
        if (!cancelled) {
            return reply(4000032, "呼叫已取消", false);
        }
        room.sequence++;
        return reply(0, "success", true);
    }

    /** The room's invitation: theme, start time and a dial-in code made from the room; valid 1 with the dial-in number when booked. */
    private Object inviteCode(JsonObject b) {
        Room room = room(str(b, "roomId"));
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("theme", room.theme);
        result.put("meetStartTime", room.createTime);
        result.put("inviteCode", String.format("%08d", Math.abs((room.roomId + room.password).hashCode()) % 100000000));
        result.put("valid", room.booked ? 1 : 0);
        if (room.booked) {
            result.put("mainlandPhone", DIAL_IN);
        }
        return reply(0, "success", result);
    }

    /**
     * A Polycom meeting number is bridged into one room (made on the first join); the caller gets SIP credentials
     * for it, and this server as the SIP server and gateway.
     */
    private Object joinPolyCom(JsonObject b, String host) {
        User user = usersById.get(num(b, "userId"));
        int number = num(b, "polycomRoomId");
        if (user == null || number <= 0) {
            return reply(400004, "会议号无效", null);
        }
        Room room = polycom.computeIfAbsent(number, n -> newRoom(null, "宝利通会议" + n));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("sipAccount", "sip" + user.id);
        result.put("sipPassword", room.password);
        result.put("sipAddress", host.replaceFirst("^http://", ""));
        result.put("gatewayHost", host);
        return reply(0, "success", result);
    }

    /** The gateway's callSIP, forwarded: calls the SIP side into the room when the SIP credentials are the room's. */
    private Object callSip(JsonObject b) {
        Map<String, String> q = StubServer.parseForm(java.net.URI.create(str(b, "gatewayReqUrl")).getRawQuery());
        Room room = room(q.get("room_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        boolean ok = room != null && polycom.containsValue(room) && String.valueOf(q.get("sipAuth")).endsWith(":" + room.password);
        if (ok) {
            sipLegs.put(room.roomId, q.get("caller"));
        }
        m.put("success", ok);
        m.put("msg", ok ? "success" : "呼叫失败");
        return m;
    }

    private Object roomResult(Room room) {
        if (room == null) {
            return reply(400004, "会议号无效", null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.roomId);
        result.put("password", room.password);
        result.put("theme", room.theme);
        result.put("status", room.status);
        result.put("sequence", room.sequence);
        result.put("encryptionMode", room.encryptionMode);
        result.put("encryptionKey", room.encryptionKey);
        result.put("creatorId", room.creatorId);
        result.put("creatorName", room.creatorName);
        result.put("createTime", room.createTime);
        result.put("startTime", room.startTime);
        result.put("audio", room.audio);
        result.put("video", room.video);
        result.put("users", new ArrayList<>(room.members.values()));
        result.put("meetAbsentMembers", room.absent);
        result.put("cloudRecording", MeetRecordRoutes.recording.containsKey(room.roomId));
        return reply(0, "success", result);
    }
}
