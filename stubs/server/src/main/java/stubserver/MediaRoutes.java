// Stand-in for the short-video transcode back end (ugsv upload): the resume check, part upload and play URL.
// Parts are kept in memory per platform and file name; a file is complete once every part has come and the
// joined bytes match the whole-file MD5 sent with the parts.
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

    @Override
    public void register(StubServer server) {
        server.on("POST", "/transcode/media/checkIsUpload", this::checkIsUpload);
        server.on("POST", "/transcode/media/upload", this::upload);
        server.on("GET", "/transcode/media/getUrl", this::getUrl);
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
