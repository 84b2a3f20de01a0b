// Stand-in for the back ends of the login part: the NUC login server of the CMG crew (LoginApi: /oauth/...,
// /LoginApp/v1/...), the IAM server of the social crew (CrewLoginApi2: /iam-login/..., /iam-oauth/..., /iam-register/...,
// /iam-token/...) and the phone area-code dictionary (AreaApi: /crew-api/resumeDict/getPhoneArea/{cn|en}).
// Accounts, SMS codes (issued per phone, valid 5 minutes, used up by a login), device bindings and sessions are kept
// in memory; every code and token is made and checked here. Each account is a user of the IM server (ImRoutes) under
// its uid and name, which signs it in with its session's token.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginRoutes implements StubServer.Routes {

    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final String NUC = "nuc";
    static final String IAM = "iam";

    private static final class Account {
        final String accountId;
        final String uid;
        final String psId;
        final String name;
        final String businessUnit;
        final String businessUnitName;
        final Set<String> devices = ConcurrentHashMap.newKeySet();

        Account(String accountId, String uid, String psId, String name, String businessUnit, String businessUnitName) {
            this.accountId = accountId;
            this.uid = uid;
            this.psId = psId;
            this.name = name;
            this.businessUnit = businessUnit;
            this.businessUnitName = businessUnitName;
        }
    }

    private static final class Code {
        final String code;
        final long issuedAt;

        Code(String code) {
            this.code = code;
            this.issuedAt = System.currentTimeMillis();
        }

        boolean matches(String given) {
            return code.equals(given) && System.currentTimeMillis() - issuedAt < CODE_TTL_MS;
        }
    }

    /** A device binding the server asked for: which account wants which device. */
    private static final class Binding {
        final String system;
        final String accountId;
        final String devId;

        Binding(String system, String accountId, String devId) {
            this.system = system;
            this.accountId = accountId;
            this.devId = devId;
        }
    }

    private static final class Session {
        final String system;
        final Account account;

        Session(String system, Account account) {
            this.system = system;
            this.account = account;
        }
    }

    /** Accounts by system, then by the phone account id the app logs in with (area code + number, none for 86). */
    private final Map<String, Map<String, Account>> accounts = new ConcurrentHashMap<>();
    /** SMS codes by "system:purpose:account". */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextIamUid = 2002;

    /** Area dictionary: code, Chinese name, its pinyin initial, English name; the first five are the hot ones. */
    private static final String[][] AREAS = {
            {"86", "中国大陆", "Z", "Chinese Mainland"},
            {"852", "中国香港", "Z", "Hong Kong, China"},
            {"853", "中国澳门", "Z", "Macao, China"},
            {"886", "中国台湾", "Z", "Taiwan, China"},
            {"65", "新加坡", "X", "Singapore"},
            {"63", "菲律宾", "F", "Philippines"},
            {"30", "希腊", "X", "Greece"},
            {"44", "英国", "Y", "United Kingdom"},
            {"1", "美国", "M", "United States"},
            {"81", "日本", "R", "Japan"},
            {"82", "韩国", "H", "Korea"},
            {"91", "印度", "Y", "India"},
            {"62", "印度尼西亚", "Y", "Indonesia"},
            {"47", "挪威", "N", "Norway"},
    };
    private static final int HOT_AREAS = 5;

    public LoginRoutes() {
        accounts.put(NUC, new ConcurrentHashMap<>());
        accounts.put(IAM, new ConcurrentHashMap<>());
        // u1001/ps1001 is the crew member W1001 of the crew-contact API (NetRoutes)
        account(NUC, new Account("13800000001", "u1001", "ps1001", "Li Lei", "CMG-SH", "Shanghai Crew Centre"));
        Account bound = account(NUC, new Account("13800000003", "u1003", "ps1003", "Wang Fang", "CMG-SH", "Shanghai Crew Centre"));
        bound.devices.add("device-of-another-phone");
        // two colleagues who sign in on one phone in turn
        account(NUC, new Account("13800003300", "u3300", "ps3300", "Xu Hui", "CMG-SH", "Shanghai Crew Centre"));
        account(NUC, new Account("13800003301", "u3301", "ps3301", "Tang Jing", "CMG-SH", "Shanghai Crew Centre"));
        account(IAM, new Account("6581234567", "u2001", "", "Zhang Wei", "CMNY", "Social Crew"));
        // u3501/ps3501 and u3502/ps3502 are the crew members W3501 and W3502 of the crew-contact API (NetRoutes)
        account(NUC, new Account("13800003501", "u3501", "ps3501", "Xu Ming", "CMG-QD", "Qingdao Crew Centre"));
        account(NUC, new Account("13800003502", "u3502", "ps3502", "Gao Yan", "CMG-QD", "Qingdao Crew Centre"));
        // a crew member whose businesses change (ImRoutes.employ, ImRoutes.dismiss)
        account(NUC, new Account("13800003901", "u3901", "ps3901", "Lu Ping", "CMG-SH", "Shanghai Crew Centre"));
    }

    /**
     * An account is also a user of the IM server (ImRoutes), the same person under the same uid, working for its
     * business unit (the user's business there).
     */
    private Account account(String system, Account account) {
        accounts.get(system).put(account.accountId, account);
        ImRoutes.join(account.uid, account.name);
        Map<String, Object> business = new LinkedHashMap<>();
        business.put("businessId", account.businessUnit);
        business.put("businessIdType", system.equals(NUC) ? "CMG" : "SOCIAL");
        business.put("companyName", account.businessUnitName);
        business.put("accountId", account.accountId);
        business.put("psId", account.psId);
        business.put("accountEmail", account.uid + "@crew.example");
        business.put("mobilePhone", account.accountId);
        ImRoutes.employ(account.uid, business);
        return account;
    }

    /** The uid of a login session's token, or null; the IM server signs that user in with it. */
    static String sessionUid(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null ? null : session.account.uid;
    }

    @Override
    public void register(StubServer server) {
        // NUC
        server.on("POST", "/oauth/sendMessageLogin", r -> sendMessage(NUC, str(r.json(Map.class), "username")));
        server.on("POST", "/oauth/validateMessageCode", this::nucLogin);
        server.on("POST", "/oauth/addUserDeviceRel", r -> addUserDeviceRel(NUC, r));
        server.on("POST", "/LoginApp/v1/checkToken", r -> checkToken(NUC, cookieToken(r)));
        server.on("POST", "/LoginApp/v1/check", r -> checkToken(NUC, strip(r.header("Authorization"))));
        server.on("GET", "/LoginApp/v1/logout", r -> logout(cookieToken(r)));
        // IAM
        server.on("POST", "/iam-login/v1/sendMessage", r -> sendMessage(IAM, str(r.json(Map.class), "username")));
        server.on("POST", "/iam-login/v1/login", this::iamLogin);
        server.on("POST", "/iam-oauth/addUserDeviceRel", r -> addUserDeviceRel(IAM, r));
        server.on("POST", "/iam-token/iam-login/v1/checkToken", r -> checkToken(IAM, strip(r.header("Authorization"))));
        server.on("GET", "/iam-login/v1/logout", r -> logout(strip(r.header("Authorization"))));
        server.on("POST", "/iam-register/v2/internetUserRegisterSendMsg", this::registerSendMsg);
        server.on("POST", "/iam-register/v2/internetUserTelRegister", this::register);
        // area codes
        server.on("GET", "/crew-api/resumeDict/getPhoneArea/*", this::areas);
    }

    // ---- SMS codes ----

    private String issueCode(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new Code(code));
        return code;
    }

    private boolean codeMatches(String key, String given) {
        Code code = codes.get(key);
        return code != null && given != null && code.matches(given);
    }

    private Object sendMessage(String system, String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) {
            return sendMessageRes("0", "手机号格式不正确", "");
        }
        if (!accounts.get(system).containsKey(phone)) {
            return sendMessageRes("0", "账号不存在", "");
        }
        // a development server: the code goes back in data.msg, as the app fills it in outside production
        return sendMessageRes("1", "发送成功", issueCode(system + ":login:" + phone));
    }

    private static Map<String, Object> sendMessageRes(String status, String msg, String code) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", Map.of("msg", code));
        res.put("msg", msg);
        res.put("recordTotal", 0);
        res.put("status", status);
        return res;
    }

    // ---- login ----

    /** LoginReq: account_id, devId, loginType, messageCode, modelCode. */
    private Object nucLogin(StubServer.Request r) {
        Map<?, ?> req = r.json(Map.class);
        String phone = str(req, "account_id");
        String devId = str(req, "devId");
        Account account = accounts.get(NUC).get(phone == null ? "" : phone);
        if (account == null) {
            return loginRes(false, "账号不存在", null);
        }
        if (!"MESSAGE_CODE_LOGIN".equals(str(req, "loginType"))) {
            return loginRes(false, "不支持的登录方式", null);
        }
        if (devId == null || devId.isEmpty()) {
            return loginRes(false, "缺少设备号", null);
        }
        String key = NUC + ":login:" + phone;
        if (!codeMatches(key, str(req, "messageCode"))) {
            return loginRes(false, "验证码错误或已失效", null);
        }
        if (account.devices.isEmpty()) {
            account.devices.add(devId);
        }
        if (!account.devices.contains(devId)) {
            // a device the account has not used: log in only after binding it with the same code
            String ticket = UUID.randomUUID().toString();
            bindings.put(ticket, new Binding(NUC, phone, devId));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accountId", phone);
            data.put("bandDevice", false);
            data.put("bindDeviceId", ticket);
            return loginRes(true, "请绑定新设备", data);
        }
        codes.remove(key);
        return loginRes(true, "登录成功", loginData(NUC, account));
    }

    /** CrewLoginReq: accountId, password (the SMS code), options {rememberMe, modelCode, messageCode}. */
    private Object iamLogin(StubServer.Request r) {
        Map<?, ?> req = r.json(Map.class);
        String phone = str(req, "accountId");
        Account account = accounts.get(IAM).get(phone == null ? "" : phone);
        if (account == null) {
            return loginRes(false, "账号不存在", null);
        }
        String key = IAM + ":login:" + phone;
        if (!codeMatches(key, str(req, "password"))) {
            return loginRes(false, "验证码错误或已失效", null);
        }
        codes.remove(key);
        return loginRes(true, "登录成功", loginData(IAM, account));
    }

    private Map<String, Object> loginData(String system, Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(system, account));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", token);
        data.put("accountId", account.accountId);
        data.put("bandDevice", true);
        data.put("cmToken", "cm" + token.substring(0, 16));
        data.put("id", account.uid);
        data.put("name", account.name);
        data.put("uid", account.uid);
        data.put("type", "TEL");
        data.put("userType", system.equals(NUC) ? "CMG" : "SOCIAL");
        return data;
    }

    private static Map<String, Object> loginRes(boolean state, String message, Map<String, Object> data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", data == null ? Map.of() : data);
        res.put("message", message);
        res.put("refresh", false);
        res.put("state", state);
        res.put("topologys", "");
        return res;
    }

    /** AddUserDeviceReq: account_id, bindDeviceId (the binding the login asked for), devId, messageCode, ... */
    private Object addUserDeviceRel(String system, StubServer.Request r) {
        Map<?, ?> req = r.json(Map.class);
        String phone = str(req, "account_id");
        Binding binding = bindings.get(String.valueOf(str(req, "bindDeviceId")));
        Account account = accounts.get(system).get(phone == null ? "" : phone);
        if (binding == null || account == null || !binding.system.equals(system) || !binding.accountId.equals(phone)
                || !binding.devId.equals(str(req, "devId"))) {
            return addUserDeviceRes("0", "绑定信息无效", null);
        }
        String key = system + ":login:" + phone;
        if (!codeMatches(key, str(req, "messageCode"))) {
            return addUserDeviceRes("0", "验证码错误或已失效", null);
        }
        codes.remove(key);
        bindings.remove(str(req, "bindDeviceId"));
        account.devices.add(binding.devId);
        return addUserDeviceRes("1", "绑定成功", loginData(system, account));
    }

    private static Map<String, Object> addUserDeviceRes(String status, String msg, Map<String, Object> data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", data == null ? Map.of() : data);
        res.put("msg", msg);
        res.put("recordTotal", 0);
        res.put("status", status);
        return res;
    }

    // ---- token ----

    private Object checkToken(String system, String token) {
        Session session = token == null ? null : sessions.get(token);
        Map<String, Object> res = new LinkedHashMap<>();
        if (session == null || !session.system.equals(system)) {
            res.put("data", Map.of("uid", ""));
            res.put("message", "token已失效");
            res.put("refresh", false);
            res.put("state", false);
            res.put("topologys", List.of());
            return res;
        }
        Account account = session.account;
        Map<String, Object> accountList = new LinkedHashMap<>();
        accountList.put("DOMAIN", system);
        accountList.put("NUC_EMAIL", account.uid + "@crew.example");
        accountList.put("NUC_TEL", account.accountId);
        accountList.put("PS_ID", account.psId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountId", account.accountId);
        data.put("acountList", accountList);
        data.put("businessUnit", account.businessUnit);
        data.put("businessUnitName", account.businessUnitName);
        data.put("currentAccountId", account.accountId);
        data.put("name", account.name);
        data.put("roles", List.of("crew"));
        data.put("token", token);
        data.put("uid", account.uid);
        res.put("data", data);
        res.put("message", "success");
        res.put("refresh", false);
        res.put("state", true);
        res.put("topologys", List.of());
        return res;
    }

    private Object logout(String token) {
        boolean ended = token != null && sessions.remove(token) != null;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", Map.of());
        res.put("message", ended ? "退出成功" : "未登录");
        res.put("refresh", false);
        res.put("state", true);
        res.put("topologys", List.of());
        return res;
    }

    // ---- register (IAM) ----

    private static String registerAccount(String areaCode, String phone) {
        String area = areaCode == null ? "" : areaCode.replace("+", "");
        if (area.startsWith("00")) {
            area = area.substring(2);
        }
        return ("86".equals(area) ? "" : area) + phone;
    }

    /** RegisterSendMsgReq: operationType "sendMsg", params {areaCode, mobilePhone, mobilePhoneAccount}. */
    private Object registerSendMsg(StubServer.Request r) {
        Map<?, ?> req = r.json(Map.class);
        Map<?, ?> params = req.get("params") instanceof Map ? (Map<?, ?>) req.get("params") : Map.of();
        String phone = str(params, "mobilePhone");
        if (!"sendMsg".equals(str(req, "operationType"))) {
            return registerSendMsgRes(1, "不支持的操作", "0", "");
        }
        if (phone == null || !phone.matches("\\d{5,15}")) {
            return registerSendMsgRes(1, "手机号格式不正确", "0", "");
        }
        String account = registerAccount(str(params, "areaCode"), phone);
        if (accounts.get(IAM).containsKey(account)) {
            return registerSendMsgRes(1, "该手机号已注册", "0", "");
        }
        String code = issueCode(IAM + ":register:" + account);
        return registerSendMsgRes(0, "success", "1", "验证码" + code + "已发送，5分钟内有效");
    }

    private static Map<String, Object> registerSendMsgRes(int code, String msg, String status, String dataMsg) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", "");
        data.put("msg", dataMsg);
        data.put("recordTotal", 0);
        data.put("status", status);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("data", data);
        res.put("msg", msg);
        return res;
    }

    /** RegisterReq: areaCode, mobilePhone, nucInternetAccountId, verificationCode, callerModule. */
    private Object register(StubServer.Request r) {
        Map<?, ?> req = r.json(Map.class);
        String phone = str(req, "mobilePhone");
        String account = registerAccount(str(req, "areaCode"), phone == null ? "" : phone);
        String key = IAM + ":register:" + account;
        Map<String, Object> res = new LinkedHashMap<>();
        if (accounts.get(IAM).containsKey(account)) {
            res.put("code", 1);
            res.put("data", null);
            res.put("msg", "该手机号已注册");
            return res;
        }
        if (!codeMatches(key, str(req, "verificationCode"))) {
            res.put("code", 2);
            res.put("data", null);
            res.put("msg", "验证码错误或已失效");
            return res;
        }
        codes.remove(key);
        String uid;
        synchronized (this) {
            do {
                uid = "u" + nextIamUid++;
            } while (ImRoutes.USERS.containsKey(uid));
        }
        String name = str(req, "nucInternetAccountId");
        account(IAM, new Account(account, uid, "", name == null || name.isEmpty() ? account : name, "CMNY", "Social Crew"));
        res.put("code", 0);
        res.put("data", Map.of("accountId", account, "uid", uid));
        res.put("msg", "注册成功");
        return res;
    }

    // ---- area codes ----

    /** Groups: "0" the hot areas, then one group per initial (pinyin for cn, English for en), A to Z. */
    private Object areas(StubServer.Request r) {
        String language = r.path.substring("/crew-api/resumeDict/getPhoneArea/".length());
        Map<String, Object> res = new LinkedHashMap<>();
        if (!language.equals("cn") && !language.equals("en")) {
            res.put("code", 404);
            res.put("data", List.of());
            res.put("message", "no such language: " + language);
            res.put("success", false);
            return res;
        }
        boolean cn = language.equals("cn");
        List<Map<String, Object>> hot = new ArrayList<>();
        TreeMap<String, List<Map<String, Object>>> byInitial = new TreeMap<>();
        for (int i = 0; i < AREAS.length; i++) {
            String[] a = AREAS[i];
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("key", a[0]);
            area.put("type", "PHONEAREA");
            area.put("value", cn ? a[1] : a[3]);
            if (i < HOT_AREAS) {
                hot.add(area);
            }
            String initial = cn ? a[2] : a[3].substring(0, 1).toUpperCase();
            byInitial.computeIfAbsent(initial, k -> new ArrayList<>()).add(area);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group("0", hot));
        byInitial.forEach((initial, list) -> {
            list.sort((x, y) -> String.valueOf(x.get("value")).compareTo(String.valueOf(y.get("value"))));
            groups.add(group(initial, list));
        });
        res.put("code", 0);
        res.put("data", groups);
        res.put("message", "success");
        res.put("success", true);
        return res;
    }

    private static Map<String, Object> group(String name, List<Map<String, Object>> areas) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("area", areas);
        group.put("group", name);
        return group;
    }

    // ---- helpers ----

    private static String str(Map<?, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** A token as the IAM header carries it, with any "_a=" in front taken off. */
    private static String strip(String token) {
        if (token == null) {
            return null;
        }
        token = token.trim();
        return token.startsWith("_a=") ? token.substring(3) : token;
    }

    /** The _a cookie of the request. */
    private static String cookieToken(StubServer.Request r) {
        String header = r.header("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith("_a=") && p.length() > 3) {
                return p.substring(3);
            }
        }
        return null;
    }

}
