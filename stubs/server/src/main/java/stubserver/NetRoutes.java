// Stand-in for the back ends of the net part: the light-app store (AppStApi under AppStManager.baseUrl),
// whose app versions are the packages the light-app server (WaltzRoutes) serves, the crew-contact API (SailorApi)
// and the gateway that sends requests through its OAuth redirect (RedirectInterceptor).
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class NetRoutes implements StubServer.Routes {

    /** Store: channel -> tabs, adverts and the ids of its apps, whose versions are the light-app server's packages. */
    private final Map<String, List<Map<String, Object>>> tabs = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> adverts = new ConcurrentHashMap<>();
    private final Map<String, List<String>> apps = new ConcurrentHashMap<>();
    /** The services (pages) of the apps that name them: the page opened by its name, with a header and a back button. */
    private final Map<String, List<Map<String, Object>>> services = new ConcurrentHashMap<>();
    private final WaltzRoutes packages;

    /** Crew contacts by uid, and avatar files by uid. */
    private final Map<String, Map<String, Object>> crews = new ConcurrentHashMap<>();
    private final Map<String, byte[]> icons = new ConcurrentHashMap<>();

    /** Gateway sessions: session id -> the login token (_a) it was opened with. */
    private final Map<String, String> gatewaySessions = new ConcurrentHashMap<>();

    public NetRoutes(WaltzRoutes packages) {
        this.packages = packages;
        String channel = "MDM_OA_LC";
        // the tabs the app's own pages render (TabFragmentFactory): the chats page (message centre), a light app's
        // page (home) and the mail page
        tabs.put(channel, new ArrayList<>(List.of(tab("MSG_CENTER", "Messages", 10, "im", 0),
                tab("HOME_CENTER", "Work", 50, "lapp.work", 1), tab("MAIL_CENTER", "Mail", 100, "lapp.mail", 1))));
        adverts.put(channel, new ArrayList<>(List.of(
                advert("ad1", "1", 5, 1), advert("ad2", "1", 9, 1), advert("ad3", "1", 7, 0), advert("ad4", "2", 1, 1))));
        // the light apps the app opens: the host platform's (panel and feedback), the home and mail tabs', the chats
        // tab's schedule, to-do and to-read entries, the contact picker (HybeeMgr.jumpToSelectContact), a colleague's
        // contact info (jumpToUserDetail), the settings' to-do reminders and login devices, the meetings' contact
        // picker (MeetingInviteHelper) and the meeting's files (SharePopupWindow)
        apps.put(channel, new ArrayList<>(List.of("lapp.demo", "lapp.feedback", "lapp.work", "lapp.mail",
                "YOUR_SCHEDULE_APP_ID", "YOUR_TODO_APP_ID", "YOUR_TO_READ_APP_ID", "4cce8f7a06c70843c4ab69d91f080ab9",
                "8424230ead35ab60bff3197017b7a490", "9c23de2861f7767775abe0470e4dc48a", "3c35c71f669afd1ce7b52cae2dbdae6c",
                "contact", "meetingFile")));
        // the social crew's channel (Login switches to CMNY_CYSX for it) has the chats and Work tabs (no company mail),
        // and the same adverts and apps
        tabs.put("CMNY_CYSX", new ArrayList<>(tabs.get(channel).subList(0, 2)));
        adverts.put("CMNY_CYSX", adverts.get(channel));
        apps.put("CMNY_CYSX", apps.get(channel));
        // the demo app's page has a header (with its share button); the to-do app's reminder settings page, TodoTip
        services.put("lapp.demo", List.of(service("Demo", "")));
        services.put("9c23de2861f7767775abe0470e4dc48a", List.of(service("TodoTip", "#/todo-tip")));
        crew("u1001", "ps1001", "W1001", "Li Lei", "+86", "13800000001", "CMG-SH", "Shanghai Crew Centre", "SH-D1", "Deck Department");
        crew("u1002", "ps1002", "W1002", "Han Meimei", "+65", "81234567", "CMG-SG", "Singapore Crew Centre", "SG-E1", "Engine Department");
        crew("u2006", "ps2006", "W2006", "Sun Li", "+86", "13800002006", "CMG-SH", "Shanghai Crew Centre", "SH-C1", "Catering Department");
        crew("u3501", "ps3501", "W3501", "Xu Ming", "+86", "13800003501", "CMG-QD", "Qingdao Crew Centre", "QD-D1", "Deck Department");
        crew("u3502", "ps3502", "W3502", "Gao Yan", "+86", "13800003502", "CMG-QD", "Qingdao Crew Centre", "QD-D1", "Deck Department");
    }

    @Override
    public void register(StubServer server) {
        server.on("GET", "/auth-api/channel/*", this::store);
        server.on("GET", "/crew-uc/contact/crewInfo", r -> crewReply(r, false));
        server.on("GET", "/crew-uc/contact/detail", r -> crewReply(r, true));
        server.on("POST", "/crew-uc/contact/modifyIcon", this::modifyIcon);
        server.on("GET", "/crew-uc/contact/icon/*", r -> {
            byte[] icon = icons.get(r.path.substring("/crew-uc/contact/icon/".length()));
            if (icon == null) {
                r.status(404);
                return "no icon";
            }
            return icon;
        });
        server.on("GET", "/gateway/api/*", this::gatewayResource);
        server.on("POST", "/gateway/api/*", this::gatewayResource);
        server.on("GET", "/gateway/oauth/authorize", this::authorize);
    }

    // ---- light-app store: /auth-api/channel/{channelType}/... ----

    private Object store(StubServer.Request r) throws IOException {
        String[] p = r.path.substring("/auth-api/channel/".length()).split("/");
        String channel = p[0];
        if (p.length == 2 && p[1].equals("application-navigation")) {
            List<Map<String, Object>> list = new ArrayList<>(tabs.getOrDefault(channel, List.of()));
            list.sort(Comparator.comparing((Map<String, Object> t) -> (Integer) t.get("tabWeight")).reversed());
            return ok(list);
        }
        if (p.length == 2 && p[1].equals("advertising")) {
            String type = r.query.getOrDefault("type", "1");
            return ok(adverts.getOrDefault(channel, List.of()).stream()
                    .filter(a -> type.equals(a.get("type")) && Integer.valueOf(1).equals(a.get("status")))
                    .sorted(Comparator.comparing((Map<String, Object> a) -> (Integer) a.get("weight")).reversed())
                    .collect(Collectors.toList()));
        }
        if (p.length == 4 && p[1].equals("appId")) {
            Integer newest = apps.getOrDefault(channel, List.of()).contains(p[2])
                    ? packages.versions(p[2]).stream().max(Integer::compare).orElse(null) : null;
            if (newest == null) {
                return fail("404", "no such app: " + p[2]);
            }
            Map<String, Object> latest = version(p[2], newest, "http://" + r.header("host"));
            if (p[3].equals("latest")) {
                return ok(latest);
            }
            if (p[3].equals("sysVersion")) {
                String have = r.query.get("appSysVersion");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("appSysVersion", newest);
                info.put("applicationVersion", latest);
                info.put("isUpgrade", have == null || Integer.parseInt(have) < newest);
                return ok(info);
            }
        }
        r.status(404);
        return "no such endpoint: " + r.path;
    }

    // ---- crew contacts ----

    /**
     * Looks a crew member up by any of psId, uid, workId (first non-empty wins); with none, the user of the login
     * session whose token the request carries (_a).
     */
    private Object crewReply(StubServer.Request r, boolean detail) {
        String psId = r.query.getOrDefault("psId", "");
        String uid = r.query.getOrDefault("uid", "");
        String workId = r.query.getOrDefault("workId", "");
        if (psId.isEmpty() && uid.isEmpty() && workId.isEmpty()) {
            String session = LoginRoutes.sessionUid(cookies(r.header("Cookie")).get("_a"));
            uid = session == null ? "" : session;
        }
        Map<String, Object> crew = findCrew(psId, uid, workId);
        if (crew == null) {
            return fail("1", "crew not found");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (detail) {
            data.put("uid", crew.get("uid"));
            data.put("psId", crew.get("psId"));
            data.put("workId", crew.get("workId"));
            data.put("name", crew.get("name"));
            data.put("phone", crew.get("phone"));
            data.put("phoneAreaCode", crew.get("phoneAreaCode"));
            data.put("iconUrl", crew.get("iconUrl"));
            data.put("email", crew.get("uid") + "@crew.example");
            data.put("address", "");
            data.put("area", "");
            data.put("birthday", "");
            data.put("maritalStatus", 0);
            data.put("emergencyContacts", List.of());
        } else {
            data.put("crewUid", crew.get("uid"));
            data.put("crewPsId", crew.get("psId"));
            data.put("crewWorkId", crew.get("workId"));
            data.put("crewName", crew.get("name"));
            data.put("phone", crew.get("phoneAreaCode") + " " + crew.get("phone"));
            data.put("iconUrl", crew.get("iconUrl"));
            data.put("email", crew.get("uid") + "@crew.example");
            data.put("crewCompanyId", crew.get("companyId"));
            data.put("crewCompanyName", crew.get("companyName"));
            data.put("crewDeptId", crew.get("deptId"));
            data.put("crewDeptName", crew.get("deptName"));
        }
        return ok(data);
    }

    private Map<String, Object> findCrew(String psId, String uid, String workId) {
        for (Map<String, Object> crew : crews.values()) {
            if ((!uid.isEmpty() && uid.equals(crew.get("uid"))) || (uid.isEmpty() && !psId.isEmpty() && psId.equals(crew.get("psId")))
                    || (uid.isEmpty() && psId.isEmpty() && !workId.isEmpty() && workId.equals(crew.get("workId")))) {
                return crew;
            }
        }
        return null;
    }

    /** multipart/form-data with the parts uid and iconFile: stores the file and points the crew's iconUrl at it. */
    private Object modifyIcon(StubServer.Request r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return fail("400", "multipart body expected");
        }
        Map<String, byte[]> parts = multipart(r.body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        byte[] uid = parts.get("uid");
        byte[] file = parts.get("iconFile");
        Map<String, Object> crew = uid == null ? null : crews.get(new String(uid, StandardCharsets.UTF_8));
        if (crew == null || file == null || file.length == 0) {
            return fail("1", crew == null ? "crew not found" : "empty icon");
        }
        icons.put((String) crew.get("uid"), file);
        crew.put("iconUrl", "/crew-uc/contact/icon/" + crew.get("uid"));
        return ok(crew.get("iconUrl"));
    }

    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---- gateway with OAuth redirect ----

    /**
     * A resource behind the gateway: served with a valid GW_SESSION cookie; otherwise a 302 to the authorize
     * endpoint with the header oauth=code.
     */
    private Object gatewayResource(StubServer.Request r) {
        Map<String, String> cookies = cookies(r.header("Cookie"));
        String session = cookies.get("GW_SESSION");
        if (session == null || !gatewaySessions.containsKey(session)) {
            r.status(302);
            r.responseHeader("oauth", "code");
            r.responseHeader("Location", "/gateway/oauth/authorize?target=" + r.path);
            return "";
        }
        Map<String, Object> echo = new LinkedHashMap<>();
        echo.put("path", r.path);
        echo.put("method", r.method);
        echo.put("token", gatewaySessions.get(session));
        echo.put("authSystem", r.header("AuthSystem"));
        echo.put("deviceId", r.header("DeviceId"));
        echo.put("userAgent", r.header("User-Agent"));
        echo.put("body", r.text());
        return echo;
    }

    /** Opens a gateway session for a logged-in user (a non-empty _a cookie); without one asks for login (oauth=login). */
    private Object authorize(StubServer.Request r) {
        String token = cookies(r.header("Cookie")).get("_a");
        if (token == null || token.isEmpty()) {
            r.responseHeader("oauth", "login");
            return fail("401", "login required");
        }
        String session = UUID.randomUUID().toString();
        gatewaySessions.put(session, token);
        r.responseHeader("Set-Cookie", "GW_SESSION=" + session + "; Path=/");
        return ok(session);
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> map = new LinkedHashMap<>();
        if (header == null) {
            return map;
        }
        for (String pair : header.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return map;
    }

    // ---- data ----

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", "0");
        res.put("message", "success");
        res.put("data", data);
        return res;
    }

    private static Map<String, Object> fail(String code, String message) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("message", message);
        return res;
    }

    private static Map<String, Object> tab(String id, String name, int weight, String appId, int appType) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("tabId", id);
        t.put("tabName", name);
        t.put("tabWeight", weight);
        t.put("tabIcons", Map.of("normal", id + "_normal.png", "selected", id + "_selected.png"));
        t.put("tabStyle", "normal");
        t.put("appId", appId);
        t.put("appType", appType);
        return t;
    }

    private static Map<String, Object> service(String name, String value) {
        return Map.of("name", name, "value", value, "title", 1, "titleBack", 1, "index", 0);
    }

    private static Map<String, Object> advert(String id, String type, int weight, int status) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("name", "advert " + id);
        a.put("type", type);
        a.put("weight", weight);
        a.put("status", status);
        a.put("coverUrl", "/covers/" + id + ".png");
        return a;
    }

    /** A version of an app as the store answers it: its package at the light-app server (on self), with its MD5. */
    private Map<String, Object> version(String appId, int sysVersion, String self) throws IOException {
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("appId", appId);
        app.put("appSysVersion", sysVersion);
        app.put("appVersionName", "1.0." + sysVersion);
        app.put("appName", appId);
        app.put("appDescription", "The " + appId + " light app");
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("sysVersionNum", sysVersion);
        config.put("resourceType", "ZIP");
        config.put("resourceUrl", self + "/waltz/lapp/" + appId + "/" + sysVersion + ".zip");
        config.put("resourceMd5", packages.packageMd5(appId, sysVersion));
        config.put("waterMark", 0);
        config.put("services", services.getOrDefault(appId, List.of()));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("app", app);
        v.put("config", config);
        return v;
    }

    private void crew(String uid, String psId, String workId, String name, String areaCode, String phone,
                      String companyId, String companyName, String deptId, String deptName) {
        Map<String, Object> c = new ConcurrentHashMap<>();
        c.put("uid", uid);
        c.put("psId", psId);
        c.put("workId", workId);
        c.put("name", name);
        c.put("phoneAreaCode", areaCode);
        c.put("phone", phone);
        c.put("iconUrl", "");
        c.put("companyId", companyId);
        c.put("companyName", companyName);
        c.put("deptId", deptId);
        c.put("deptName", deptName);
        crews.put(uid, c);
    }
}
