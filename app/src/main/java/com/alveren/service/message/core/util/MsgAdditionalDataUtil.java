/*
 * Chooses the display value stored with a message. For the image, voice, video and file content
 * types in the set, a non-empty fileName from the JSON content wins; otherwise the message's
 * additional data is returned. A null message yields null.
 */
package com.alveren.service.message.core.util;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;

import org.json.JSONObject;

import java.util.HashSet;

/**
 * 描述:消息体中的其他数据工具类
 */
public class MsgAdditionalDataUtil {
    static HashSet<MessageProtocol.ContentType> processMsgContentType;

    static {
        processMsgContentType = new HashSet<>();
        processMsgContentType.add(MessageProtocol.ContentType.IMAGE_MESSAGE);
        processMsgContentType.add(MessageProtocol.ContentType.IMAGE_MESSAGE_ENCRYPT);
        processMsgContentType.add(MessageProtocol.ContentType.VOICE_MESSAGE);
        processMsgContentType.add(MessageProtocol.ContentType.VOICE_MESSAGE_ENCRYPT);
        processMsgContentType.add(MessageProtocol.ContentType.VIDEO_MESSAGE);
        processMsgContentType.add(MessageProtocol.ContentType.FILE_MESSAGE);
        processMsgContentType.add(MessageProtocol.ContentType.FILE_MESSAGE_ENCRYPT);
    }

    /**
     * 文件类消息优先返回 jsonContent 中的文件名，否则返回附加数据
     */
    public static String processMsgAdditionalData(MessageProtocol.Message msg) {
        String additionData = null;
        if (msg != null) {
            additionData = msg.getAdditionalData();
            if (msg.getContentType() != null && processMsgContentType.contains(msg.getContentType())) {
                String jsonContent = msg.getJsonContent();
                try {
                    // strToJson returns null for bad JSON, and getString throws when fileName is
                    // missing. Both cases land in the empty catch, so the additional-data value is
                    // kept.
                    JSONObject jsonObject = JSONUtils.strToJson(jsonContent);

                    String fileName = jsonObject.getString("fileName");
                    if (!TextUtils.isEmpty(fileName)) {
                        additionData = fileName;
                    }
                } catch (Exception e) {
                }

            }
        }
        return additionData;
    }
}
