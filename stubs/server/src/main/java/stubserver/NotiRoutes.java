// Stand-in for the app-update back end (host platform versionUpgrade) and the APK file server. It keeps one release
// in memory (version, build, update level, description and its package bytes); a client whose build number is below
// the release's is told to upgrade, with the package's URL, size and the MD5 of the bytes the URL serves. POST
// /noti/release publishes another release.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotiRoutes implements StubServer.Routes {

    private static final class Release {
        String versionNo = "2.0.0";
        String build = "200";
        String updateLevel = "0";
        String updateDesc = "1.New features\n2.Fixes";
        byte[] apk = ("coco-" + "200").getBytes(StandardCharsets.UTF_8);
    }

    private Release release = new Release();

    @Override
    public void register(StubServer server) {
        server.on("GET", "/lappst/waltz/unauth/v1/hostplatform/versionUpgrade", this::versionUpgrade);
        server.on("GET", "/lappst/waltz/auth/v1/hostplatform/versionUpgrade", this::versionUpgrade);
        server.on("GET", "/noti/apk/*", this::apk);
        server.on("POST", "/noti/release", this::publish);
    }

    private synchronized Object versionUpgrade(StubServer.Request r) throws Exception {
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Object> res = new LinkedHashMap<>();
        String buildNo = r.query.get("build");
        if (buildNo == null || !buildNo.matches("\\d+")) {
            res.put("success", false);
            res.put("message", "build missing");
            return res;
        }
        boolean upgrade = Long.parseLong(buildNo) < Long.parseLong(release.build);
        body.put("versionNo", release.versionNo);
        body.put("build", release.build);
        body.put("isUpgrade", upgrade ? "1" : "0");
        body.put("updateLevel", release.updateLevel);
        body.put("updateDesc", release.updateDesc);
        body.put("sysVersionNo", "android");
        if (upgrade) {
            body.put("resourceUrl", "http://" + r.header("Host") + "/noti/apk/coco" + release.build + ".apk");
            body.put("resourceMd5", md5(release.apk));
            body.put("fileSize", release.apk.length);
        }
        res.put("success", true);
        res.put("data", body);
        return res;
    }

    private synchronized Object apk(StubServer.Request r) {
        if (!r.path.equals("/noti/apk/coco" + release.build + ".apk")) {
            r.status(404);
            return "no such package";
        }
        r.responseHeader("Content-Type", "application/vnd.android.package-archive");
        return release.apk;
    }

    /** Form fields versionNo, build, updateLevel, updateDesc, content (the package bytes, as text). */
    private synchronized Object publish(StubServer.Request r) {
        Map<String, String> form = r.form();
        Release next = new Release();
        next.versionNo = form.getOrDefault("versionNo", next.versionNo);
        next.build = form.getOrDefault("build", next.build);
        next.updateLevel = form.getOrDefault("updateLevel", next.updateLevel);
        next.updateDesc = form.getOrDefault("updateDesc", next.updateDesc);
        if (!next.build.matches("\\d+")) {
            r.status(400);
            return "build must be a number";
        }
        next.apk = form.getOrDefault("content", "coco-" + next.build).getBytes(StandardCharsets.UTF_8);
        release = next;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("success", true);
        res.put("resourceMd5", md5(next.apk));
        return res;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
