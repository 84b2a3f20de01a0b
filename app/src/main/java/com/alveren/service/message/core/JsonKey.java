/*
 * Collects the JSON field names used in message payloads: a protobuf payload carried as Base64
 * text, video size and metadata, the file encryption flag and name, and shared title, description
 * and size fields.
 */
package com.alveren.service.message.core;

public class JsonKey {

    public static final String PROTOBUF_BASE64 = "protobufBase64Str";
    //    视频字段及文件字段
    public static final String RESOURCEURL = "resourceUrl";

    public static final String VIDEO_WIDTH = "videoWidth";
    public static final String VIDEO_HEIGHT = "videoHeight";
    public static final String VIDEO_DURATION = "videoDuration";
    public static final String VIDEO_ROTATION = "videoRotation";
    public static final String VIDEO_SNAP_URL = "videoSnapUrl";
    public static final String VIDEO_FILE_MD5 = "videoFileMD5";

    //加密的相关字段
    public static final String FILE_ENCYPT = "isEncryptedJsonFile";
    public static final String FILE_NAME = "fileName";

    public static final String TITLE = "title";
    public static final String DESC = "desc";
    public static final String SIZE = "size";
}
