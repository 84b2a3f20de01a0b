/*
 * Turns chat messages into ShareMessage objects and opens the forwarding screen at route
 * "/app/ResendActivity" through ARouter. generateShareMessageWithMsgType dispatches on the numeric
 * message type, either building the share inline or handing off to the image, video and file
 * helpers. It returns null for types it does not handle or that cannot be forwarded. The openShare
 * variants put a list of these objects into a Bundle under "sendMsg", while openShareBigData
 * stores the list in the IntentBigDataUtils singleton and only flags it in the bundle.
 * forwardStatus and filterQuoteAddition read or strip fields in the JSON attached to a message.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.util.IntentBigDataUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：分享到消息相关
 */
public class ShareUtil {


    /**
     * 打开二级转发界面
     *
     * @param msg
     * @param shareMode
     */
    public static void openShare(ShareMessage msg, int shareMode) {
        // Wraps the single message in a one-element list under "data", the same key the list-based
        // overload fills.
        Bundle bundle = new Bundle();
        ArrayList<ShareMessage> list = new ArrayList<>();
        list.add(msg);
        bundle.putParcelableArrayList("data", list);

        String tipString;
        // Maps shareMode to the text passed as tipString. Modes 1 and 3 both use the
        // forward-message string, and any value outside 1 to 7 sends an empty string.
        if (shareMode == 1) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_forward_msg);
        } else if (shareMode == 2) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_card);
        } else if (shareMode == 3) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_forward_msg);
        } else if (shareMode == 4) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_photo);
        } else if (shareMode == 5) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_file);
        } else if (shareMode == 6) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_official_account);
        } else if (shareMode == 7) {
            tipString = ApplicationUtils.getResources().getString(R.string.weather_share_video);
        } else {
            tipString = "";
        }

        // Navigates with no request code, so this path delivers no result back to any Activity.
        ARouter.getInstance().build("/app/ResendActivity")
                .withBundle("sendMsg", bundle)
                .withString("tipString", tipString)
                .navigation();
    }


    /**
     * 打开二级转发界面
     *
     * @param shareMessageList -要分享的内容
     * @param needBack         -是否需要返回结果
     * @param soruceAct        -原始对话activity
     */
    public static void openShare(ArrayList<ShareMessage> shareMessageList, boolean needBack, Activity soruceAct) {
        // The caller's list goes into the bundle as given; putParcelableArrayList requires
        // ShareMessage to be Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", shareMessageList);

        // With needBack, the route is started for a result from soruceAct with request code 1, and
        // that Activity receives the outcome. soruceAct is only used on this branch.
        if (needBack) {
            ARouter.getInstance().build("/app/ResendActivity")
                    .withBundle("sendMsg", bundle)
                    .withString("tipString", "")
                    .navigation(soruceAct, 1);
        } else {
            ARouter.getInstance().build("/app/ResendActivity")
                    .withBundle("sendMsg", bundle)
                    .withString("tipString", "")
                    .navigation();
        }
    }

    /**
     * 二级转发文件时将list内容存于公共数据类中
     *
     * @param shareMessageList -要分享的内容
     * @param needBack         -是否需要返回结果
     * @param soruceAct        -原始对话activity
     */
    public static void openShareBigData(ArrayList<ShareMessage> shareMessageList, boolean needBack, Activity soruceAct) {
        Bundle bundle = new Bundle();
        // The list bypasses the Bundle. It is stored in the IntentBigDataUtils singleton under
        // "INTENT_BIG_DATA_JSON", and the bundle carries only isBigData=true, so the list can only
        // be reached through that store with the same key.
        IntentBigDataUtils.getInstance().setBigData("INTENT_BIG_DATA_JSON", shareMessageList);
        bundle.putBoolean("isBigData", true);

        // Same routing choice as openShare: request code 1 against soruceAct when needBack is set,
        // otherwise a plain navigation.
        if (needBack) {
            ARouter.getInstance().build("/app/ResendActivity")
                    .withBundle("sendMsg", bundle)
                    .withString("tipString", "")
                    .navigation(soruceAct, 1);
        } else {
            ARouter.getInstance().build("/app/ResendActivity")
                    .withBundle("sendMsg", bundle)
                    .withString("tipString", "")
                    .navigation();
        }
    }

    /**
     * 构建shareMessage
     *
     * @param data -
     * @return -
     */
    public static ShareMessage generateShareMessageWithMsgType(ICMessage data) {
        // Dispatches on getMessageType(). Types not listed here return null. So do type 13 with a
        // forwardStatus of 0 and media types whose helper finds no usable source, so callers must
        // null-check the result.
        if (data.getMessageType() == 1) {
            //普通文本消息
            ShareMessage oneshareMessage = new ShareMessage(data.getTextMessage(), 1, 100);
            oneshareMessage.setMsgId(data.getMsgId());
            return oneshareMessage;
        } else if (data.getMessageType() == 2) {
            //图片消息
            return createImageShareMessage(data);
        } else if (data.getMessageType() == 10) {
            //文本消息是引用消息
            ShareMessage imageShareMessage = new ShareMessage(data.getTextMessage(), 10, MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody()), 100);
            imageShareMessage.setMsgId(data.getMsgId());
            return imageShareMessage;
        } else if (data.getMessageType() == 5) {
            return createFileShareMessage(data);
        } else if (data.getMessageType() == 4) {
            //转发视频消息
            return createVideoShareMessage(data);
        } else if (data.getMessageType() == 11) {
            //转发九宫格消息
            ShareMessage momentShareMessage = new ShareMessage("", 11, data.getMessageBody().getJsonContent(), 100);
            momentShareMessage.setMsgId(data.getMsgId());
            return momentShareMessage;
        } else if (data.getMessageType() == 14) {
            // Types 14 and 13 both keep the text and the raw body JSON; only 13 goes through the
            // forwardStatus check.
            ShareMessage shareMessage = new ShareMessage(data.getTextMessage(), 14, 100);
            shareMessage.setMsgId(data.getMsgId());
            shareMessage.setJsonContent(data.getMessageBody().getJsonContent());
            return shareMessage;
        } else if (data.getMessageType() == 13) {
            //转发文本链接消息
            if (forwardStatus(data) == 0) {
                return null;
            }
            ShareMessage shareMessage = new ShareMessage(data.getTextMessage(), 13, 100);
            shareMessage.setJsonContent(data.getMessageBody().getJsonContent());
            shareMessage.setMsgId(data.getMsgId());
            return shareMessage;
        } else if (data.getMessageType() == 15) {
            //转发聊天记录消息
            ShareMessage shareMessage = new ShareMessage("", 15, 100);
            shareMessage.setJsonContent(data.getMessageBody().getJsonContent());
            // Raw ArrayList cast: the list returned by getSubMsgIdList must be an ArrayList at
            // runtime, or a ClassCastException follows.
            shareMessage.setMsgIdList((ArrayList) data.getSubMsgIdList());
            shareMessage.setMsgId(String.valueOf(MsgGenerate.getMsgId()));//重新生成一个messageId
            // The cast assumes type 15 always carries a MsgExtensionCombineMsgFile; any other
            // extension throws ClassCastException. As in the image and video paths, a copy is
            // made before setDirection.
            MsgExtensionCombineMsgFile extensionObject = new MsgExtensionCombineMsgFile((MsgExtensionCombineMsgFile) data.getExtensionObject());
            extensionObject.setDirection(1);
            shareMessage.setExtensionObject(extensionObject);
            return shareMessage;

        } else if (data.getMessageType() == 7) {
            //转发卡片消息
            ShareMessage botcardShareMessage = new ShareMessage(data.getTextMessage(), 7, data.getMessageBody().getJsonContent(), 100);
            botcardShareMessage.setJsonContent(data.getMessageBody().getJsonContent());
            botcardShareMessage.setMsgId(data.getMsgId());
            return botcardShareMessage;
        } else if (data.getMessageType() == 23) {
            //转发音视频通话消息
            ShareMessage mShareMessage = new ShareMessage(data.getMessageBody().getTextContent(), 23, 100);
            mShareMessage.setMsgId(data.getMsgId());
            return mShareMessage;
        }
        return null;
    }

    /**
     * 创建转发视频消息
     *
     * @param icMessage 视频消息实体
     * @return 转发消息，本地文件不存在时为null
     */
    private static ShareMessage createVideoShareMessage(ICMessage icMessage) {
        ShareMessage videoShareMessage = null;
        //fileUrl有值时使用fileUrl，否则使用fileName（本地文件路径）
        String videoUri = null;
        // The original extension is only read for its URL and file name. The copy on the next line
        // is what the share carries, with direction 1 and id 0.
        MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) icMessage.getExtensionObject();
        MsgExtensionVideo newExtensionObject = new MsgExtensionVideo(((MsgExtensionVideo) icMessage.getExtensionObject()));
        newExtensionObject.setDirection(1);
        newExtensionObject.setId(0);
        // Source choice: a non-empty fileUrl wins even if a local file exists. With an empty
        // fileUrl, an existing local fileName is used; with neither, null is returned.
        if (TextUtils.isEmpty(msgExtensionVideo.getFileUrl())) {
            //无视频缓存地址，但是fileName（本地文件路径）存在，直接使用本地路径
            if (isVideoFileExist(icMessage)) {
                videoUri = msgExtensionVideo.getFileName();
            } else {
                //本地缓存文件已被删除，无法完成分享
                return videoShareMessage;
            }
        } else {
            //有视频缓存地址，则使用视频缓存地址
            videoUri = msgExtensionVideo.getFileUrl();
        }
        videoShareMessage = new ShareMessage(videoUri, 4, newExtensionObject, 100);

        // Without a message body, the share carries no addition, text or JSON content, only the
        // URI, the extension copy and the id.
        if (icMessage.getMessageBody() != null) {
            //视频消息的附加信息
            String addition = MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.getMessageBody());
            videoShareMessage.setAddition(addition);
            videoShareMessage.setTextContent(icMessage.getMessageBody().getTextContent());
            videoShareMessage.setJsonContent(icMessage.getMessageBody().getJsonContent());
        }
        videoShareMessage.setExtensionObject(newExtensionObject);
        videoShareMessage.setMsgId(icMessage.getMsgId());
        return videoShareMessage;
    }

    /**
     * 判断视频对应文件（fileName为本地视频文件地址）是否存在
     *
     * @param icmessage 视频消息
     * @return true表示文件存在
     */
    private static boolean isVideoFileExist(ICMessage icmessage) {
        String filePath = ((MsgExtensionVideo) icmessage.getExtensionObject()).getFileName();
        // An empty or null fileName counts as missing, so new File is never built from an empty
        // path.
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * Returns null for a null message, for a non-file extension, or for a file extension with no
     * fileId, fileUrl or filePath.
     */
    private static ShareMessage createFileShareMessage(ICMessage icMessage) {
        if (icMessage == null || !(icMessage.getExtensionObject() instanceof MsgExtensionFile)) {
            return null;
        }
        MsgExtensionFile msgExtensionFile = (MsgExtensionFile) icMessage.getExtensionObject();
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsgType(5);
        shareMessage.setMsgId(icMessage.getMsgId());
        // Priority is fileId, then fileUrl, then filePath, and only one is used. A fileId or
        // fileUrl goes into msg, whereas a local path goes into filePath and leaves msg unset.
        if (!TextUtils.isEmpty(msgExtensionFile.getFileId())) {
            shareMessage.setMsg(msgExtensionFile.getFileId());
        } else if (!TextUtils.isEmpty(msgExtensionFile.getFileUrl())) {
            shareMessage.setMsg(msgExtensionFile.getFileUrl());
        } else if (!TextUtils.isEmpty(msgExtensionFile.getFilePath())) {
            shareMessage.setFilePath(msgExtensionFile.getFilePath());
        } else {
            return null;
        }
        shareMessage.setShareFrom(100);
        // Unlike the image and video builders, this attaches the original extension object
        // directly, and its direction and id are not touched.
        shareMessage.setExtensionObject(msgExtensionFile);
        if (icMessage.getMessageBody() != null) {
            shareMessage.setTextContent(icMessage.getMessageBody().getTextContent());
            shareMessage.setJsonContent(icMessage.getMessageBody().getJsonContent());
        }
        return shareMessage;
    }


    /**
     * Assumes the extension is a MsgExtensionImg; any other type throws ClassCastException. The
     * copy gets id 0 and direction 1, and its image file becomes the share text.
     */
    private static ShareMessage createImageShareMessage(ICMessage icMessage) {
        MsgExtensionImg newExtensionObject = new MsgExtensionImg(((MsgExtensionImg) icMessage.getExtensionObject()));
        newExtensionObject.setId(0);
        newExtensionObject.setDirection(1);

        ShareMessage shareMessage = new ShareMessage(
                newExtensionObject.getImgFile()
                , 2
                , newExtensionObject
                , 100);


        // 格式化普通图片消息对象
        if (icMessage.getDirection() == ICMessageDirection.RECV || icMessage.getState() == ICMessageState.SENT) {
            shareMessage.setJsonContent(icMessage.getMessageBody().getJsonContent());
            shareMessage.setTextContent(icMessage.getMessageBody().getTextContent());
            String addition = MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.getMessageBody());
            // When the processed addition is empty, FileUtil.getFileNameWithoutDir of the image
            // file is used instead.
            shareMessage.setAddition(TextUtils.isEmpty(addition) ? FileUtil.getFileNameWithoutDir(newExtensionObject.getImgFile()) : addition);
            shareMessage.setMsgId(icMessage.getMsgId());
        }
        return shareMessage;
    }

    /**
     * Returns the int value of forwardStatus from the body JSON when it is present, and 1
     * otherwise. getInt throws JSONException for a non-numeric value, so that case also falls
     * through to 1.
     */
    public static int forwardStatus(ICMessage tempData) {
        try {
            JSONObject jsonObject = new JSONObject(tempData.getMessageBody().getJsonContent());
            if (jsonObject.has("forwardStatus")) {
                return jsonObject.getInt("forwardStatus");
            } else {
                return 1;
            }
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return 1;
    }


    /**
     * 过滤掉addition里的引用消息内容
     *
     * @param addition -
     * @return -
     */
    public static String filterQuoteAddition(String addition) {
        // Parse failures are swallowed, including malformed JSON and JSON that is not an object,
        // and the input is returned unchanged.
        JsonParser jp = new JsonParser();
        JsonObject jsonObjectTemp = null;
        try {
            jsonObjectTemp = jp.parse(addition).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonObjectTemp != null) {
            // Only a present quoteMsg key triggers a rewrite. For example, {"quoteMsg":{},"k":1}
            // becomes {"k":1}, while {"quoteMsg":{}} becomes the empty string rather than "{}".
            if (jsonObjectTemp.has("quoteMsg")) {
                if (jsonObjectTemp.size() >= 1) {
                    jsonObjectTemp.remove("quoteMsg");
                }

                if (jsonObjectTemp.size() >= 1) {
                    addition = jsonObjectTemp.toString();
                } else {
                    addition = "";
                }
            }
        }
        return addition;
    }

}
