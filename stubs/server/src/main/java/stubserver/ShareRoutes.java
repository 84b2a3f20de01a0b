// Stand-in for the host back end "gm-cmuop-connect" that the share SDK (com.alveren.sharesdk) calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * GET /gm-cmuop-connect/third/getToken issues a fresh Alipay ISV token + serial number and a WeChat access token.
 * POST /gm-cmuop-connect/alipay/package {encryptedUid, items:[...]} files an invoice package (what the Alipay app
 * does on its side) and answers its packageId; POST /gm-cmuop-connect/alipay/invoiceDetail {encryptedUid, packageId}
 * answers that package's items, only to the user it was filed for.
 */
public final class ShareRoutes implements StubServer.Routes {
    /** encryptedUid + "/" + packageId -> invoice items */
    private final Map<String, JsonArray> packages = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        server.on("GET", "/gm-cmuop-connect/third/getToken", request -> token());
        server.on("POST", "/gm-cmuop-connect/alipay/package", this::file);
        server.on("POST", "/gm-cmuop-connect/alipay/invoiceDetail", this::detail);
    }

    private Object token() {
        JsonObject alipay = new JsonObject();
        alipay.addProperty("isvToken", UUID.randomUUID().toString());
        alipay.addProperty("isvTokenExpired", System.currentTimeMillis() + 7_200_000L);
        alipay.addProperty("serialNo", UUID.randomUUID().toString().replace("-", ""));
        JsonObject wechat = new JsonObject();
        wechat.addProperty("accessToken", UUID.randomUUID().toString());
        wechat.addProperty("accessTokenExpired", System.currentTimeMillis() + 7_200_000L);
        JsonObject data = new JsonObject();
        data.add("alipayToken", alipay);
        data.add("wechatToken", wechat);
        return reply("0", "success", data);
    }

    private synchronized Object file(StubServer.Request request) {
        JsonObject body = request.json(JsonObject.class);
        if (body == null || !body.has("encryptedUid") || !body.has("items")) {
            request.status(400);
            return reply("400", "encryptedUid and items required", null);
        }
        String packageId = UUID.randomUUID().toString();
        packages.put(body.get("encryptedUid").getAsString() + "/" + packageId, body.getAsJsonArray("items"));
        JsonObject data = new JsonObject();
        data.addProperty("packageId", packageId);
        return reply("0", "success", data);
    }

    private synchronized Object detail(StubServer.Request request) {
        JsonObject body = request.json(JsonObject.class);
        JsonArray items = body == null || !body.has("encryptedUid") || !body.has("packageId") ? null
                : packages.get(body.get("encryptedUid").getAsString() + "/" + body.get("packageId").getAsString());
        if (items == null) {
            return reply("404", "no such package", null);
        }
        JsonObject data = new JsonObject();
        data.add("packageItemInfoList", items);
        return reply("0", "success", data);
    }

    private static JsonObject reply(String code, String message, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }
}
