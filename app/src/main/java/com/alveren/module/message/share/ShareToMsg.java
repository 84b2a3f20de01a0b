/*
 * Turns share requests into ShareMessage objects and passes each one to ShareUtil.openShare along
 * with an int mode. One entry point takes a LightappShareBean, finds a handler by the bean's type
 * code in a static map, and returns a localized result string. The other takes a CollectMsg and
 * branches on its content class without returning anything. Bean handlers record a tracking event,
 * check the required fields, then set a message type and a share-from value of 102. Collected
 * messages use 100. The map is filled once, when the class loads, with methods bound to one
 * instance that has no fields.
 */
package com.alveren.module.message.share;

import android.text.TextUtils;

import androidx.arch.core.util.Function;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.model.DownloadFileDTO;
import com.alveren.module.message.model.LightappShareBean;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.protocol.ContextContent;
import com.alveren.service.message.core.protocol.FileContent;
import com.alveren.service.message.core.protocol.ImageContent;
import com.alveren.service.message.core.protocol.LightAppContent;
import com.alveren.service.message.core.protocol.LinkContent;
import com.alveren.service.message.core.protocol.RichTextContent;
import com.alveren.service.message.core.protocol.TextContent;
import com.alveren.service.message.core.protocol.VideoContent;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.service.message.core.util.S3Util;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareToMsg {
    /**
     * Maps bean type codes to handlers. Key 0 is the fallback that handleShareToMsg substitutes
     * for any code it cannot find.
     */
    static HashMap<Integer, Function<LightappShareBean, String>> actionMappings = new HashMap<>();

    static {
        // One instance is enough because no handler reads instance state. Type 2 goes to
        // shareImageAsFileToMsg, so images from beans are sent as files.
        ShareToMsg shareToMsg = new ShareToMsg();
        actionMappings.put(0, shareToMsg::shareNotSupportToMsg);
        actionMappings.put(1, shareToMsg::shareTextToMsg);
        actionMappings.put(2, shareToMsg::shareImageAsFileToMsg);
        actionMappings.put(5, shareToMsg::shareFileToMsg);
        actionMappings.put(14, shareToMsg::shareLightAppToMsg);
    }

    /**
     * Ignores the bean and shares nothing; it only returns the not-supported text.
     */
    public String shareNotSupportToMsg(LightappShareBean lightappShare) {
        return ApplicationUtils.getResources().getString(R.string.not_support_now);
    }

    /**
     * Tracking runs before validation, so an event is logged even when the request is rejected.
     * Empty or null text returns the date_error string without opening a share. Otherwise the text
     * is sent as message type 1 with mode 1.
     */
    public String shareTextToMsg(LightappShareBean lightappShare) {
        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "文字");
        if (TextUtils.isEmpty(lightappShare.getText())) {
            return ApplicationUtils.getResources().getString(R.string.date_error);
        }
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsg(lightappShare.getText());
        shareMessage.setMsgType(1);
        shareMessage.setShareFrom(102);
        ShareUtil.openShare(shareMessage, 1);
        return ApplicationUtils.getResources().getString(R.string.share_success);
    }

    @Deprecated
    public String shareImageToMsg(LightappShareBean lightappShare) {
        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "图片");
        if (TextUtils.isEmpty(lightappShare.getResourceId())) {
            return ApplicationUtils.getResources().getString(R.string.date_error_with_resourceId_null);
        }
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsg(lightappShare.getResourceId());
        shareMessage.setMsgType(2);
        shareMessage.setJsonContent(getFileJsonContent(lightappShare));
        shareMessage.setShareFrom(102);
        ShareUtil.openShare(shareMessage, 4);
        return ApplicationUtils.getResources().getString(R.string.share_success);
    }

    /**
     * Accepts the request if either resourceId or a download list is present. A supplied download
     * list is used as is. Otherwise a single-entry list is built from the bean's file name, size
     * and getResource() value. For example, resourceId "r1" with no list gives one entry whose
     * download URL and resource are both getResource(), msg "r1", and a built JSON if none was
     * supplied.
     */
    public String shareImageAsFileToMsg(LightappShareBean lightappShare) {
        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "图片");
        if (TextUtils.isEmpty(lightappShare.getResourceId()) && CollUtil.isEmpty(lightappShare.getFileDownloadList())) {
            return ApplicationUtils.getResources().getString(R.string.date_error_with_resourceId_and_fileDownloadUrl_null);
        }
        ShareMessage shareMessage = new ShareMessage();
        if (!CollUtil.isEmpty(lightappShare.getFileDownloadList())) {
            shareMessage.setFileDownloadList(lightappShare.getFileDownloadList());
        } else {
            DownloadFileDTO downloadFileDTO = new DownloadFileDTO();
            downloadFileDTO.setFileName(lightappShare.getFileName());
            downloadFileDTO.setFileSize(lightappShare.getFileSize());
            downloadFileDTO.setDownLoadUrl(lightappShare.getResource());
            downloadFileDTO.setResource(lightappShare.getResource());

            List<DownloadFileDTO> list = new ArrayList<>();
            list.add(downloadFileDTO);
            shareMessage.setFileDownloadList(list);
        }
        // The resourceId is used as the message even when it is empty and only the download list
        // was given. Type 5 and mode 5 match shareFileToMsg, so the image travels as a file, with
        // its name as the addition.
        shareMessage.setMsg(lightappShare.getResourceId());
        shareMessage.setMsgType(5);
        shareMessage.setAddition(lightappShare.getFileName());
        shareMessage.setJsonContent(getFileJsonContent(lightappShare));
        shareMessage.setShareFrom(102);
        ShareUtil.openShare(shareMessage, 5);
        return ApplicationUtils.getResources().getString(R.string.share_success);
    }

    /**
     * Supplied jsonContent takes precedence. When it is null or empty, fastjson builds an object
     * with the keys size and resourceUrl, and resourceUrl is filled from resourceId, not from
     * getResource(). For example, size 2048 and resourceId "abc" produce a JSON object with those
     * two values.
     */
    public String getFileJsonContent(LightappShareBean lightappShare) {
        String jsonContent = lightappShare.getJsonContent();
        if (TextUtils.isEmpty(jsonContent)) {
            Map<String, Object> fileJson = new HashMap<>();
            fileJson.put("size", lightappShare.getFileSize());
            fileJson.put("resourceUrl", lightappShare.getResourceId());
            return JSON.toJSONString(fileJson);
        } else {
            return lightappShare.getJsonContent();
        }
    }

    /**
     * Unlike the image-as-file handler, no download list is synthesised when none is given. The
     * file name is required only when resourceId is set. For example, an empty resourceId with a
     * non-empty list and an empty name passes both checks and is shared with an empty addition.
     */
    public String shareFileToMsg(LightappShareBean lightappShare) {
        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "文件");
        if (TextUtils.isEmpty(lightappShare.getResourceId()) && CollUtil.isEmpty(lightappShare.getFileDownloadList())) {
            return ApplicationUtils.getResources().getString(R.string.date_error_with_resourceId_and_fileDownloadUrl_null);
        }

        ShareMessage shareMessage = new ShareMessage();
        if (!CollUtil.isEmpty(lightappShare.getFileDownloadList())) {
            shareMessage.setFileDownloadList(lightappShare.getFileDownloadList());
        }

        shareMessage.setMsg(lightappShare.getResourceId());
        shareMessage.setMsgType(5);

        // This check comes after the ShareMessage is partly filled, but returning here opens
        // nothing, so that object is simply dropped.
        if (!TextUtils.isEmpty(lightappShare.getResourceId()) && TextUtils.isEmpty(lightappShare.getFileName())) {
            return ApplicationUtils.getResources().getString(R.string.date_error_with_file_name_null);
        }
        shareMessage.setAddition(lightappShare.getFileName());
        shareMessage.setJsonContent(getFileJsonContent(lightappShare));
        shareMessage.setShareFrom(102);
        ShareUtil.openShare(shareMessage, 5);
        return ApplicationUtils.getResources().getString(R.string.share_success);
    }

    /**
     * Requires non-empty jsonContent that parses as a JSON object. Text such as "abc", or a
     * top-level array, makes the org.json constructor throw, which returns light_app_json_error.
     * The raw JSON string, not the parsed object, is sent as the addition with type 11 and mode 3.
     */
    public String shareLightAppToMsg(LightappShareBean lightappShare) {
        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "轻应用");
        if (TextUtils.isEmpty(lightappShare.getJsonContent())) {
            return ApplicationUtils.getResources().getString(R.string.light_app_json_null);
        }
        try {
            // The parsed object is discarded; the parse only validates the text.
            new JSONObject(lightappShare.getJsonContent());
        } catch (JSONException e) {
            return ApplicationUtils.getResources().getString(R.string.light_app_json_error);
        }
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsgType(11);
        shareMessage.setAddition(lightappShare.getJsonContent());
        shareMessage.setShareFrom(102);
        ShareUtil.openShare(shareMessage, 3);
        return ApplicationUtils.getResources().getString(R.string.share_success);
    }


    /**
     * A null bean returns date_error. An unknown type code is overwritten with 0 on the caller's
     * own bean before dispatch. For example, type 7 becomes 0 and yields the not-supported text.
     * After that rewrite, the lookup finds a handler as long as key 0 stays mapped.
     */
    public static String handleShareToMsg(LightappShareBean lightappShareBean) {
        if (lightappShareBean == null) {
            return ApplicationUtils.getResources().getString(R.string.date_error);
        }
        if (!actionMappings.containsKey(lightappShareBean.getType())) {
            lightappShareBean.setType(0);
        }
        return Objects.requireNonNull(actionMappings.get(lightappShareBean.getType())).apply(lightappShareBean);
    }

    /**
     * Returns nothing and records no tracking; every branch uses share-from 100. The first
     * instanceof match wins. Content of any other class, or null content, matches no branch, so
     * nothing is shared. The item itself must be non-null.
     */
    public static void handleShareToMsg(CollectMsg item) {
        if (item.getContent() instanceof TextContent) {
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.setMsg(((TextContent) item.getContent()).getText());
            shareMessage.setMsgType(1);
            shareMessage.setShareFrom(100);
            ShareUtil.openShare(shareMessage, 1);
        } else if (item.getContent() instanceof RichTextContent) {
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.setMsg(((RichTextContent) item.getContent()).getText());
            // Rich text keeps its own message type, 23, but uses the same mode 1 as plain text.
            shareMessage.setMsgType(23);
            shareMessage.setShareFrom(100);
            ShareUtil.openShare(shareMessage, 1);
        } else if (item.getContent() instanceof ImageContent) {
            // The file name comes from S3Util parsing the image URL. The same URL serves as the
            // message, the download URL and the resource. Type 2 with mode 4 matches
            // shareImageToMsg.
            ShareMessage shareMessage = new ShareMessage();
            DownloadFileDTO downloadFileDTO = new DownloadFileDTO();
            downloadFileDTO.setFileName(S3Util.getFileNameFromUrl(((ImageContent) item.getContent()).getImgUrl()));
            downloadFileDTO.setDownLoadUrl(((ImageContent) item.getContent()).getImgUrl());
            downloadFileDTO.setResource(((ImageContent) item.getContent()).getImgUrl());
            List<DownloadFileDTO> list = new ArrayList<>();
            list.add(downloadFileDTO);
            shareMessage.setFileDownloadList(list);
            shareMessage.setMsg(((ImageContent) item.getContent()).getImgUrl());
            shareMessage.setMsgType(2);
            shareMessage.setShareFrom(100);
            ShareUtil.openShare(shareMessage, 4);
        } else if (item.getContent() instanceof VideoContent) {
            // Video uses message type 4 but mode 5, the mode that file shares use.
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.setMsg(((VideoContent) item.getContent()).getVideoUrl());
            DownloadFileDTO downloadFileDTO = new DownloadFileDTO();
            downloadFileDTO.setFileName(S3Util.getFileNameFromUrl(((VideoContent) item.getContent()).getVideoUrl()));
            downloadFileDTO.setDownLoadUrl(((VideoContent) item.getContent()).getVideoUrl());
            downloadFileDTO.setResource(((VideoContent) item.getContent()).getVideoUrl());

            List<DownloadFileDTO> list = new ArrayList<>();
            list.add(downloadFileDTO);

            shareMessage.setFileDownloadList(list);
            shareMessage.setMsgType(4);
            shareMessage.setShareFrom(100);
            ShareUtil.openShare(shareMessage, 5);
        } else if (item.getContent() instanceof FileContent) {
            // Unlike image and video, the file name comes from the content itself rather than from
            // the URL.
            ShareMessage shareMessage = new ShareMessage();
            shareMessage.setMsg(((FileContent) item.getContent()).getFileUrl());

            DownloadFileDTO downloadFileDTO = new DownloadFileDTO();
            downloadFileDTO.setFileName(((FileContent) item.getContent()).getFileName());
            downloadFileDTO.setDownLoadUrl(((FileContent) item.getContent()).getFileUrl());
            downloadFileDTO.setResource(((FileContent) item.getContent()).getFileUrl());

            List<DownloadFileDTO> list = new ArrayList<>();
            list.add(downloadFileDTO);

            shareMessage.setFileDownloadList(list);
            shareMessage.setMsgType(5);
            shareMessage.setShareFrom(100);
            ShareUtil.openShare(shareMessage, 5);
        } else if (item.getContent() instanceof LightAppContent) {
            // Mirrors shareLightAppToMsg's type 11 and mode 3, and passes the collected content's
            // JSON to the constructor.
            ShareMessage shareMessage = new ShareMessage("", 11, ((LightAppContent) item.getContent()).getJsonContent(), 100);
            ShareUtil.openShare(shareMessage, 3);
        } else if (item.getContent() instanceof LinkContent) {
            // Link content is sent as type 14 with mode 1, and its JSON is set separately from the
            // constructor.
            ShareMessage shareMessage = new ShareMessage("", 14, 100);
            shareMessage.setJsonContent(((LinkContent) item.getContent()).getJsonContent());
            ShareUtil.openShare(shareMessage, 1);
        } else if (item.getContent() instanceof ContextContent) {
            // This is the only branch that assigns a message id and an extension object. Both the
            // object id and the file URL of the extension are the content's jsonFileUrl, with
            // direction 2. It is shared as type 15 with mode 8.
            ContextContent contextContent = (ContextContent) item.getContent();

            MsgExtensionCombineMsgFile extensionMsgObject = new MsgExtensionCombineMsgFile();
            extensionMsgObject.setObjId(contextContent.getJsonFileUrl());
            extensionMsgObject.setDirection(2);
            extensionMsgObject.setFileUrl(contextContent.getJsonFileUrl());
            extensionMsgObject.setFileEncypted(contextContent.isEncryptedJsonFile());

            ShareMessage shareMessage = new ShareMessage("", 15, 100);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("desc", contextContent.getDesc());
            jsonObject.addProperty("title", contextContent.getTitle());
            jsonObject.addProperty("jsonFileUrl", contextContent.getJsonFileUrl());
            // The encryption flag is written as 1 or 0 rather than as a JSON boolean.
            jsonObject.addProperty("isEncryptedJsonFile", contextContent.isEncryptedJsonFile() ? 1 : 0);
            shareMessage.setJsonContent(jsonObject.toString());
            shareMessage.setMsgId(String.valueOf(MsgGenerate.getMsgId()));
            shareMessage.setExtensionObject(extensionMsgObject);
            ShareUtil.openShare(shareMessage, 8);
        }
    }
}
