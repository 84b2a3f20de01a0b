// Stand-in for the short-video back ends (ugsv upload). Transcode service: the resume check, part upload and play
// URL; parts are kept in memory per platform and file name, and a file is complete once every part has come and the
// joined bytes match the whole-file MD5 sent with the parts. VOD/COS services: tokens for callers with an app key and
// secret, COS multipart upload (parts joined on completion when every etag matches), single-file upload, and the
// video record that needs both its stored video and cover. The scanner SDK's licence server refuses every key.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MediaRoutes implements StubServer.Routes {

    private static final class Upload {
        final TreeMap<Integer, byte[]> parts = new TreeMap<>();
        final Map<Integer, String> partMd5 = new HashMap<>();
        int total;
        String md5;
        boolean complete;
    }

    private final Map<String, Upload> uploads = new HashMap<>();

    /** A COS multipart upload: its parts by number, then the joined file once completed. */
    private static final class CosUpload {
        final String resourceId;
        final TreeMap<Integer, byte[]> parts = new TreeMap<>();
        byte[] file;

        CosUpload(String resourceId) {
            this.resourceId = resourceId;
        }
    }

    private final Map<String, String> vodTokens = new HashMap<>();
    private final Map<String, CosUpload> cosByToken = new HashMap<>();
    private final Map<String, byte[]> cosFiles = new HashMap<>();
    private final Map<String, Map<?, ?>> videos = new LinkedHashMap<>();
    private int nextId = 1;

    @Override
    public void register(StubServer server) {
        server.on("POST", "/transcode/media/checkIsUpload", this::checkIsUpload);
        server.on("POST", "/transcode/media/upload", this::upload);
        server.on("GET", "/transcode/media/getUrl", this::getUrl);
        server.on("GET", "/avs-vod-server/v1/vodVideo/getMultipartToken", r -> vodToken(r, "multipart"));
        server.on("GET", "/avs-vod-server/v1/vodVideo/getToken", r -> vodToken(r, "single"));
        server.on("POST", "/cos-upload/v1/initiateMultipartUpload", this::initiate);
        server.on("POST", "/cos-upload/v1/multipartUpload", this::uploadPart);
        server.on("POST", "/cos-upload/v1/CompleteMultipartUpload", this::complete);
        server.on("POST", "/cos-upload/v1/uploadFile", this::uploadSingle);
        server.on("POST", "/avs-vod-server/v1/vodVideo/uploadByType", this::uploadByType);
        server.on("POST", "/bcr/BCRSDK_Update_Usage_2", this::scannerLicence);
    }

    /** The scanner SDK's licence server: it holds no licence, so every app key is refused (102, bad app key). */
    private Object scannerLicence(StubServer.Request request) {
        return map("error", 102, "secret", "", "deadLine", 0);
    }

    private static Map<String, Object> vod(String code, Object body) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", "Y".equals(code) ? "ok" : "refused");
        map.put("body", body);
        return map;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The VOD service hands tokens to callers that name it and give their app key and secret. */
    private synchronized Object vodToken(StubServer.Request request, String kind) {
        String appKey = request.header("appKey");
        String secret = request.header("secretKey");
        if (!"avs-vod-server".equals(request.header("token")) || appKey == null || appKey.isEmpty()
                || secret == null || secret.isEmpty() || request.query.get("resourceName") == null) {
            request.status(401);
            return vod("N", null);
        }
        String token = kind + "-" + (nextId++);
        vodTokens.put(token, request.query.get("resourceName"));
        return "multipart".equals(kind) ? vod("Y", map("token", token)) : vod("Y", map("resourceToken", token));
    }

    private synchronized Object initiate(StubServer.Request request) {
        String token = request.header("Authorization");
        if (token == null || !vodTokens.containsKey(token) || !token.startsWith("multipart-")) {
            request.status(401);
            return vod("N", null);
        }
        String uploadToken = "cos-" + (nextId++);
        CosUpload upload = new CosUpload("res-" + (nextId++));
        cosByToken.put(uploadToken, upload);
        return vod("Y", map("uploadId", "upload-" + uploadToken, "multiUploadToken", uploadToken,
                "resourceId", upload.resourceId));
    }

    private synchronized Object uploadPart(StubServer.Request request) throws Exception {
        CosUpload upload = cosByToken.get(request.header("Authorization"));
        String uploadId = request.query.get("uploadId");
        if (upload == null || uploadId == null || !uploadId.equals("upload-" + request.header("Authorization"))) {
            request.status(401);
            return vod("N", null);
        }
        byte[] data = (byte[]) Multipart.parse(request).get("file");
        int partNumber = Integer.parseInt(request.query.get("partNumber"));
        upload.parts.put(partNumber, data);
        return vod("Y", map("partNumber", partNumber, "etag", md5(data)));
    }

    private synchronized Object complete(StubServer.Request request) throws Exception {
        CosUpload upload = cosByToken.get(request.header("Authorization"));
        if (upload == null) {
            request.status(401);
            return vod("N", null);
        }
        List<?> etags = StubServer.GSON.fromJson(request.query.get("partETagList"), List.class);
        if (etags == null || etags.size() != upload.parts.size()) {
            return vod("N", false);
        }
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (Object entry : etags) {
            Map<?, ?> part = (Map<?, ?>) entry;
            byte[] data = upload.parts.get(((Number) part.get("partNumber")).intValue());
            if (data == null || !md5(data).equals(part.get("etag"))) {
                return vod("N", false);
            }
            whole.write(data);
        }
        upload.file = whole.toByteArray();
        cosFiles.put(upload.resourceId, upload.file);
        return vod("Y", true);
    }

    private synchronized Object uploadSingle(StubServer.Request request) {
        String token = request.header("Authorization");
        String name = token == null ? null : vodTokens.get(token);
        if (name == null || !token.startsWith("single-")) {
            request.status(401);
            return vod("N", null);
        }
        byte[] data = (byte[]) Multipart.parse(request).get("file");
        String resourceId = "res-" + (nextId++);
        cosFiles.put(resourceId, data);
        return vod("Y", map("resourceId", resourceId, "resourceName", name));
    }

    /** Registers a video: its resource and its cover picture must both have been stored. */
    private synchronized Object uploadByType(StubServer.Request request) {
        Map<?, ?> info = request.json(Map.class);
        if (info == null || !cosFiles.containsKey(info.get("resourceId"))
                || !cosFiles.containsKey(info.get("frontImage_resourceId"))) {
            return vod("N", null);
        }
        String id = "video-" + (nextId++);
        videos.put(id, info);
        return vod("Y", map("id", id));
    }

    private static Map<String, Object> reply(String code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    private static boolean unauthorized(StubServer.Request request) {
        String token = request.header("Authorization");
        if (token == null || token.isEmpty()) {
            request.status(401);
            return true;
        }
        return false;
    }

    private synchronized Object checkIsUpload(StubServer.Request request) {
        if (unauthorized(request)) {
            return reply("N", "no token", null);
        }
        Map<?, ?> body = request.json(Map.class);
        Upload upload = uploads.get(body.get("platformCode") + "/" + body.get("fileName"));
        if (upload == null) {
            return reply("Y", "new file", null);
        }
        Map<String, Object> full = new LinkedHashMap<>();
        full.put("fileStatus", upload.complete ? 2 : 1);
        List<Map<String, Object>> parts = new ArrayList<>();
        for (String md5 : upload.partMd5.values()) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("filePartMd5", md5);
            parts.add(part);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("full", full);
        data.put("part", parts);
        return reply("Y", "ok", data);
    }

    private synchronized Object upload(StubServer.Request request) throws Exception {
        if (unauthorized(request)) {
            return reply("N", "no token", null);
        }
        Map<String, Object> form = Multipart.parse(request);
        String fileName = (String) form.get("fileName");
        byte[] data = (byte[]) form.get("data");
        if (fileName == null || data == null || form.get("index") == null) {
            request.status(400);
            return reply("N", "fileName, index and data are needed", null);
        }
        if (!md5(data).equals(form.get("partMd5"))) {
            return reply("N", "part md5 mismatch", null);
        }
        String key = form.get("platformCode") + "/" + fileName;
        Upload upload = uploads.computeIfAbsent(key, k -> new Upload());
        int index = Integer.parseInt((String) form.get("index"));
        upload.parts.put(index, data);
        upload.partMd5.put(index, md5(data));
        upload.total = Integer.parseInt((String) form.get("total"));
        upload.md5 = (String) form.get("md5");
        if (upload.parts.size() == upload.total) {
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] part : upload.parts.values()) {
                whole.write(part);
            }
            upload.complete = md5(whole.toByteArray()).equals(upload.md5);
        }
        return reply("Y", "part " + index + " stored", null);
    }

    private synchronized Object getUrl(StubServer.Request request) {
        if (unauthorized(request)) {
            return reply("N", "no token", null);
        }
        String fileName = request.query.get("fileName");
        Upload upload = uploads.get(request.query.get("platformCode") + "/" + fileName);
        if (upload == null || !upload.complete) {
            return reply("N", "not uploaded: " + fileName, null);
        }
        return reply("Y", "ok", "http://" + request.header("Host") + "/transcode/media/play/" + fileName);
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** multipart/form-data: text fields as String, file fields as byte[]. */
    static final class Multipart {
        static Map<String, Object> parse(StubServer.Request request) {
            String type = request.header("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            byte[] body = request.body;
            byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Object> form = new LinkedHashMap<>();
            int start = indexOf(body, sep, 0);
            while (start >= 0) {
                int headStart = start + sep.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, sep, headStart);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                int nameAt = head.indexOf("name=\"") + 6;
                String name = head.substring(nameAt, head.indexOf('"', nameAt));
                byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                form.put(name, head.contains("filename=") ? value : new String(value, StandardCharsets.UTF_8));
                start = next;
            }
            return form;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
