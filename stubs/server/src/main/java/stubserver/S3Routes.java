// Stand-in for the S3-style file storage the IM SDK's S3Util reaches: the bucket that the host platform
// config names (WaltzRoutes, store/home) with this server as its endpoint, addressed path-style (/bucket/key), and
// the object calls the AWS SDK makes on it: HEAD (404 when there is no such object), PUT (kept in memory, ETag the
// MD5 hex) and GET, which also serves the objects' URLs as the app hands them on.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class S3Routes implements StubServer.Routes {

    /** The bucket the host platform config names. */
    static final String BUCKET = "coco-files";

    private record Stored(byte[] bytes, String type) {
    }

    /** Objects by key. */
    private final Map<String, Stored> objects = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        String path = "/" + BUCKET + "/*";
        server.on("HEAD", path, r -> object(r, false));
        server.on("GET", path, r -> object(r, true));
        server.on("PUT", path, this::put);
    }

    private static String key(StubServer.Request r) {
        return r.path.substring(BUCKET.length() + 2);
    }

    /** PUT object: keeps the body under its key. */
    private byte[] put(StubServer.Request r) {
        String type = r.header("content-type");
        objects.put(key(r), new Stored(r.body, type == null ? "application/octet-stream" : type));
        r.responseHeader("ETag", etag(r.body));
        return new byte[0];
    }

    /** HEAD or GET object: its headers, and for GET its bytes; 404 (NoSuchKey for GET) when there is none. */
    private byte[] object(StubServer.Request r, boolean get) {
        Stored stored = objects.get(key(r));
        if (stored == null) {
            r.status(404);
            if (!get) {
                return new byte[0];
            }
            r.responseHeader("Content-Type", "application/xml");
            return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + key(r) + "</Key></Error>")
                    .getBytes(StandardCharsets.UTF_8);
        }
        r.responseHeader("ETag", etag(stored.bytes()));
        r.responseHeader("Content-Type", stored.type());
        if (!get) {
            r.responseHeader("Content-Length", String.valueOf(stored.bytes().length));
            return new byte[0];
        }
        return stored.bytes();
    }

    private static String etag(byte[] bytes) {
        try {
            return "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
