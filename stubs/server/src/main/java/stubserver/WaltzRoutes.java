// Stand-in for the back ends of the waltz part: the light-app server (the host's app list with each app's
// versions, the app packages as zip files with their MD5, the host platform config under store/home) and the NUC
// account service (oauth/getAccountInfo), which knows a session by its token, sent as Authorization or as the "_a"
// cookie. Each app package is built here from its page files; the page calls the JS bridge (waltzSDK.callNative).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;


public final class WaltzRoutes implements StubServer.Routes {

    /** appId -> sysVersion -> page files (path -> content). */
    private final Map<String, Map<Integer, Map<String, String>>> apps = new ConcurrentHashMap<>();
    /** hostAppId -> appIds shown by that host. */
    private final Map<String, List<String>> hostApps = new ConcurrentHashMap<>();
    /** session token -> account. */
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();

    public WaltzRoutes() {
        addApp("lapp.demo", 1, "Demo 1");
        addApp("lapp.demo", 2, "Demo 2");
        addApp("lapp.feedback", 1, "Feedback");
        // the packages of the app store's other apps (NetRoutes)
        addApp("lapp.work", 1, "Work");
        addApp("lapp.mail", 3, "Mail 3");
        addApp("lapp.mail", 4, "Mail 4");
        addApp("lapp.mail", 5, "Mail 5");
        addApp("YOUR_SCHEDULE_APP_ID", 1, "Schedule");
        addApp("YOUR_TODO_APP_ID", 1, "To-do");
        addApp("YOUR_TO_READ_APP_ID", 1, "To read");
        addApp("4cce8f7a06c70843c4ab69d91f080ab9", 1, "Contacts");
        // the apps the app opens by id, each a page doing its part through the bridge: a colleague's contact info
        // (the launch's {"id"}: the name from the recent chats, and a message to them), the to-do reminder time
        // (kept in the app's storage), this login device, the meetings' contact picker (recent chats not yet in
        // the meeting; the picked ones are the window's result, {"result": [{"id", "name"}]}) and the meeting's files
        // (the launch's {"roomId", "isHost"})
        addApp("8424230ead35ab60bff3197017b7a490", 1, "Contact info", """
                call('WZApi', 'getPageParam', {}, function (page) {
                  var id = page.param.id, name = id;
                  call('coco', 'getRecentContacts', {}, function (recent) {
                    recent.contactList.forEach(function (c) { if (c.userId === id) name = c.name; });
                    show('<p>' + name + '</p><button id="chat">Message</button>');
                    tap('chat', function () { call('coco', 'jump', {page: 'chat', type: 'person', id: id, name: name}); });
                  });
                });
                """);
        addApp("9c23de2861f7767775abe0470e4dc48a", 1, "To-do reminders", """
                call('WZStorage', 'get', {key: 'remindTime'}, function (saved) {
                  show('<input id="time" type="time" value="' + (saved.data || '09:00') + '"><button id="save">Save</button>');
                  tap('save', function () { call('WZStorage', 'set', {key: 'remindTime', data: document.getElementById('time').value}); });
                });
                """);
        addApp("3c35c71f669afd1ce7b52cae2dbdae6c", 1, "Login devices", """
                call('WZDevice', 'getDeviceInfo', {}, function (d) {
                  show('<p>This device: ' + d.vendor + ' ' + d.model + ', Android ' + d.os + '</p>');
                });
                """);
        addApp("contact", 1, "Invite contacts", """
                call('WZApi', 'getPageParam', {}, function (page) {
                  var taken = page.param.selected || [];
                  call('coco', 'getRecentContacts', {}, function (recent) {
                    var free = recent.contactList.filter(function (c) { return taken.indexOf(c.userId) < 0; });
                    show(free.map(function (c, i) { return '<label><input type="checkbox" id="c' + i + '">' + c.name + '</label>'; }).join('')
                        + '<button id="invite">Invite</button>');
                    tap('invite', function () {
                      var picked = free.filter(function (c, i) { return document.getElementById('c' + i).checked; })
                          .map(function (c) { return {id: c.userId, name: c.name}; });
                      call('WZApi', 'setResultData', {result: picked}, function () { call('WZNavigation', 'close', {}); });
                    });
                  });
                });
                """);
        addApp("meetingFile", 1, "Meeting files", """
                call('WZApi', 'getPageParam', {}, function (page) {
                  show('<p>Meeting ' + page.param.roomId + '</p><p>' + (page.param.isHost ? 'Host' : 'Member') + '</p>');
                });
                """);
        hostApps.put("coco", new ArrayList<>(List.of("lapp.demo", "lapp.feedback")));
        account("u2001", "acc2001", "Wang Fang", "13900000001");
        account("u3302", "acc3302", "Lin Yu", "13900003302");
    }

    @Override
    public void register(StubServer server) {
        server.on("GET", "/waltz/lapp/list", this::appList);
        server.on("GET", "/waltz/lapp/*", this::zip);
        server.on("POST", "/waltz/nuc/session", this::openSession);
        server.on("POST", "/oauth/getAccountInfo", this::accountInfo);
        server.on("GET", "/store/home", this::hostPlatformConfig);
    }

    // ---- app list and packages ----

    /** The host's apps, each with every version, its package URL and the package MD5. */
    private Object appList(StubServer.Request r) throws IOException {
        List<String> ids = hostApps.get(r.query.getOrDefault("hostAppId", ""));
        if (ids == null) {
            return fail("404", "unknown host");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String appId : ids) {
            for (Integer version : apps.getOrDefault(appId, Map.of()).keySet()) {
                Map<String, Object> app = new LinkedHashMap<>();
                app.put("appId", appId);
                app.put("sysVersionNum", version);
                app.put("resourceType", "ZIP");
                app.put("resourceUrl", "/waltz/lapp/" + appId + "/" + version + ".zip");
                app.put("resourceMd5", md5(pack(appId, version)));
                list.add(app);
            }
        }
        return ok(list);
    }

    /**
     * GET /waltz/lapp/{appId}/{sysVersion}.zip: the package, 404 for an unknown app or version;
     * GET /waltz/lapp/{appId}/icon.png: the app's icon, a plain black square (a file its page downloads).
     */
    private Object zip(StubServer.Request r) throws IOException {
        String[] p = r.path.substring("/waltz/lapp/".length()).split("/");
        if (p.length == 2 && p[1].equals("icon.png") && apps.containsKey(p[0])) {
            return StubServer.placeholderPng(r, 48, 48);
        }
        if (p.length != 2 || !p[1].endsWith(".zip")) {
            r.status(404);
            return "no such package";
        }
        byte[] zip;
        try {
            zip = pack(p[0], Integer.parseInt(p[1].substring(0, p[1].length() - 4)));
        } catch (NumberFormatException e) {
            zip = null;
        }
        if (zip == null) {
            r.status(404);
            return "no such package";
        }
        r.responseHeader("Content-Type", "application/zip");
        r.responseHeader("Content-Disposition", "attachment; filename=\"" + p[0] + "_" + p[1] + "\"");
        return zip;
    }

    /** The versions of an app's packages (none for an unknown app). */
    Set<Integer> versions(String appId) {
        return apps.getOrDefault(appId, Map.of()).keySet();
    }

    String packageMd5(String appId, int version) throws IOException {
        return md5(pack(appId, version));
    }

    private byte[] pack(String appId, int version) throws IOException {
        Map<String, String> files = apps.getOrDefault(appId, Map.of()).get(version);
        if (files == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                ZipEntry entry = new ZipEntry(file.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // ---- NUC sessions ----

    /** Opens a session for a known account (form or JSON "uid") and returns its token. */
    private Object openSession(StubServer.Request r) {
        String uid = r.query.get("uid");
        if (uid == null && r.body.length > 0) {
            uid = r.form().get("uid");
        }
        Map<String, Object> account = uid == null ? null : accounts.get(uid);
        if (account == null) {
            r.status(401);
            return fail("401", "unknown account");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return ok(Map.of("token", token));
    }

    /** The account of the session named by the Authorization header, or else by the "_a" cookie. */
    private Object accountInfo(StubServer.Request r) {
        Map<String, Object> account = session(r);
        if (account == null) {
            r.status(401);
            return fail("401", "not signed in");
        }
        return ok(account);
    }

    private Map<String, Object> session(StubServer.Request r) {
        String token = r.header("Authorization");
        if (token != null && sessions.containsKey(token)) {
            return sessions.get(token);
        }
        String cookie = r.header("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("_a") && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        return null;
    }

    // ---- host platform config ----

    /** The host's config; as the host reads it, "data" is itself JSON text. */
    private Object hostPlatformConfig(StubServer.Request r) {
        String host = r.query.getOrDefault("hostAppId", "");
        List<String> ids = hostApps.get(host);
        if (ids == null) {
            return fail("404", "unknown host");
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("hostAppId", host);
        config.put("homeType", 1);
        config.put("panelAppCode", ids.get(0));
        config.put("externalLapps", ids);
        // the hosts the network diagnosis tries: this server's own
        config.put("NetAnalyzePingHost", Map.of("publicHost", List.of(r.header("host").replaceFirst(":\\d+$", ""))));
        // the bucket for uploads: S3Routes on this server itself, which is also the files' download domain
        String self = "http://" + r.header("host");
        config.put("S3BucketConfig", Map.of("flow", Map.of("bucket", S3Routes.BUCKET, "endpoint", self, "cdnDomain", self,
                "accessKey", "stand-in-key", "secretKey", "stand-in-secret")));
        // what the SDK's start reads: the pinned certificates by host (none: this server speaks plain HTTP) and the
        // Android limits (pictures picked at once, log folder size in MB and days the logs are kept)
        config.put("certificate", Map.of());
        config.put("ParamsConfig", Map.of("android", Map.of("maxImage", 9, "maxLogFileSize", 100, "maxLogSaveDays", 7)));
        return ok(StubServer.GSON.toJson(config));
    }

    // ---- data ----

    private void addApp(String appId, int version, String title) {
        addApp(appId, version, title, "window.handleMessageFromNative = function (m) { document.title = JSON.stringify(m); };\n"
                + "window.waltzSDK && window.waltzSDK.callNative(JSON.stringify({module: 'WZDevice', "
                + "handlerName: 'getSystemInfo', data: {}, callback: '" + appId + "_" + version + "'}));\n");
    }

    /** A page's script; one that uses the bridge helpers (call, show, tap) gets them first. */
    private void addApp(String appId, int version, String title, String script) {
        Map<String, String> files = new LinkedHashMap<>();
        files.put("index.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><div id=\"main\"></div><script src=\"app.js\"></script></body></html>");
        files.put("app.js", script.startsWith("call(") ? BRIDGE + script : script);
        apps.computeIfAbsent(appId, k -> new ConcurrentHashMap<>()).put(version, files);
    }

    /**
     * call(module, handlerName, data, then): waltzSDK.callNative, whose answer (handleMessageFromNative, its body
     * parsed when it is JSON text) goes to then; show(html) fills the page, tap(id, then) handles a button.
     */
    private static final String BRIDGE = """
            var calls = 0, waiting = {};
            function call(module, handlerName, data, then) {
              var callback = handlerName + '_' + (++calls);
              waiting[callback] = then;
              waltzSDK.callNative(JSON.stringify({module: module, handlerName: handlerName, data: data, callback: callback}));
            }
            window.handleMessageFromNative = function (m) {
              var then = waiting[m.responseId], body = m.responseData && m.responseData.body;
              delete waiting[m.responseId];
              if (then) then(typeof body === 'string' && /^[[{]/.test(body) ? JSON.parse(body) : body);
            };
            function show(html) { document.getElementById('main').innerHTML = html; }
            function tap(id, then) { document.getElementById(id).onclick = then; }
            """;

    private void account(String uid, String accountId, String name, String phone) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("uid", uid);
        account.put("accountId", accountId);
        account.put("name", name);
        account.put("phone", phone);
        accounts.put(uid, account);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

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
}
