/*
 * Builds outgoing chat messages and delivery or read receipts. Each message is a protobuf
 * MessageProtocol.Message body wrapped in an ICMessage. Text, card, light-app, location and
 * service messages go from a create method through getComProto or getJsonContentMsg to
 * generateMsgBuilder, which fills in the sender, receiver, session, send time, platform and a
 * fresh id from getMsgId; getICMsgByProto then wraps the body. Media methods first create an
 * ICMessage that carries only a local extension object. Later, createImgMsgBody,
 * createFileMsgBody, createCombineMsgBody or createVideoMsgBody attach the body, built from that
 * extension and the message's chat session. The only shared mutable state is the id counter, which
 * the synchronized getMsgId guards; the user's uid and session are read from CocoSDK on every
 * call.
 */
package com.alveren.service.message.core.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息体生成器，有用户输入（发文本信息）或者从手机传出的信息生成专门的CIMessage对象；使用Builder构造模式生成messageBody对象
 */

public class MsgGenerate {
    /**
     * Number of ids already issued within the millisecond held in preTimeMills; it ranges from 0
     * to 9 and resets to 0 when the clock moves on.
     */
    private static int differNum = 0;
    /**
     * The millisecond timestamp used for the most recently issued id; it starts at 0, so the first
     * call always takes the reset branch.
     */
    private static long preTimeMills = 0;
    /**
     * Issues ids of the form millis*100 + counter*10 + 6, so up to ten distinct ids fit in each
     * millisecond. The method is synchronized because the two static fields are read and written
     * together. Example: the first call at 1000 ms resets the counter and returns 100006. A second
     * call in the same millisecond returns 100016, and the tenth returns 100096.
     */
    public static synchronized long getMsgId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Once the tenth id of this millisecond has been issued, the method spins until the system
        // clock reports a different value. Without this, the counter would pass 9 and the id would
        // spill into the next millisecond's range.
        while (preTimeMills == currentTimeMillis && differNum >= 9) {
            currentTimeMillis = System.currentTimeMillis();
        }
        if (preTimeMills == currentTimeMillis) {
            differNum++;//说明这次的时间是上次的时间
        } else {
            differNum = 0;
            preTimeMills = currentTimeMillis;
        }
        // The counter is multiplied by 10, so the final digit is always 6. For example, 1234 ms
        // with a counter of 2 gives 123400 + 20 + 6 = 123426.
        return currentTimeMillis * 100L + differNum * 10 + 6;
    }

    /**
     * Copies the existing body and gives it a fresh id and the current user's session id. Every
     * other field carried by mergeFrom is kept. The same ICMessage is mutated and returned.
     */
    public static ICMessage createNewMessage(ICMessage icMessage) {
        MessageProtocol.Message messageBody = MessageProtocol.Message.newBuilder().mergeFrom(icMessage.getMessageBody()).setMessageId(getMsgId()).setSessionId(CocoSDK.get().getUserInfo().getSessionId()).build();
        icMessage.setMessageBody(messageBody);
        return icMessage;
    }

    /**
     * 创建新的组合消息
     *
     * @param icMessage
     * @return
     */
    public static ICMessage createNewCombineMessage(ICMessage icMessage) {
        // Same as createNewMessage, but also sets the body's entire-message id from the
        // ICMessage's getSendEntireMsgId value.
        MessageProtocol.Message messageBody = MessageProtocol.Message.newBuilder().mergeFrom(icMessage.getMessageBody()).setMessageId(getMsgId()).setSessionId(CocoSDK.get().getUserInfo().getSessionId()).setEntireMsgId(icMessage.getSendEntireMsgId()).build();
        icMessage.setMessageBody(messageBody);
        return icMessage;
    }

    /**
     * 创建本地消息
     *
     * @param icMessage
     * @return
     */
    public static ICMessage createTmpMessage(ICMessage icMessage) {
        // Produces a local copy with a fresh id and the receive sequence reset to 0.
        long messageId = getMsgId();
        icMessage.setMessageBody(MessageProtocol.Message.newBuilder().mergeFrom(icMessage.getMessageBody()).setMessageId(messageId).setSessionId(CocoSDK.get().getUserInfo().getSessionId()).setRcvSeq(0).build());
        // This must run after setMessageBody, because setMsgId reads the id from the body that was
        // just replaced.
        icMessage.setMsgId(icMessage.getMessageBody());
        return icMessage;
    }

    /**
     * Unlike the other create methods, this does not assign a new message id; the id merged from
     * the old body is kept. The send time is replaced by the ICMessage's own time and the receive
     * sequence is reset to 0.
     */
    public static ICMessage copyMessage(ICMessage icMessage, String sendText, String additionData) {
        MessageProtocol.Message.Builder builder = MessageProtocol.Message.newBuilder()
                .mergeFrom(icMessage.getMessageBody())
                .setSendTime(icMessage.getTime())
                .setSessionId(CocoSDK.get().getUserInfo().getSessionId())
                .setRcvSeq(0);
        // Text and additional data are overwritten only when non-empty; null or "" leaves the
        // merged values in place.
        if (!TextUtils.isEmpty(sendText)) {
            builder.setTextContent(sendText);
        }
        if (!TextUtils.isEmpty(additionData)) {
            builder.setAdditionalData(additionData);
        }
        icMessage.setMessageBody(builder.build());
        icMessage.setMsgId(icMessage.getMsgId());
        return icMessage;
    }

    /**
     * 名片生成
     *
     * @param sendType    消息类型（单聊/组聊）
     * @param toUserId    接收方
     * @param textContent 名片对应的用户id
     * @param jsonContent 附加数据
     * @return
     */
    public static ICMessage createCardMsg(ChatUserType sendType, String toUserId, String textContent, String jsonContent) {
        // The card's user id goes into both the body text and the ICMessage text. jsonContent is
        // passed to getComProto as additional data, not as the JSON field, and the local message
        // type is 10.
        MessageProtocol.Message message = getComProto(sendType, toUserId, textContent, MessageProtocol.ContentType.CARD_MESSAGE,
                jsonContent);
        return getICMsgByProto(message, 10, textContent);
    }



    /**
     * 创建轻应用消息
     *
     * @param sendType    消息类型（单聊/组聊）
     * @param toUserId    接收方
     * @param jsonContent 轻应用消息内容
     * @return
     */
    public static ICMessage createLightAppMsg(ChatUserType sendType,  String toUserId, String jsonContent) {
        // The content goes into the JSON field with empty text, and the local message type is 11.
        // A null jsonContent leaves the JSON field unset.
        MessageProtocol.Message message = getJsonContentMsg(sendType, toUserId, "", MessageProtocol.ContentType.LIGHT_APP,
                jsonContent);
        return getICMsgByProto(message, 11, "");
    }

    /***
     * 移动轻服务预览消息
     * @param sendType
     * @param toUserId
     * @param jsonContent
     * @return
     */
    public static ICMessage createServiceAcResendMsg(ChatUserType sendType, String toUserId, String jsonContent,int messageType) {
        // Builds a graphic-link body from the JSON content; the caller supplies the local message
        // type.
        MessageProtocol.Message message = getJsonContentMsg(sendType, toUserId, "", MessageProtocol.ContentType.GRAPHIC_LINK_MESSAGE,
                jsonContent);
        ICMessage icMessage = getICMsgByProto(message, messageType, "");
        // The title parsed from the JSON becomes the search text. Gson throws JsonSyntaxException
        // on malformed input, and that exception is not caught here. HTML escaping is disabled,
        // which only affects serialisation, not this parse.
        if (!TextUtils.isEmpty(jsonContent)){
            ServiceAccountMsgJSContent jsContent = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonContent, ServiceAccountMsgJSContent.class);
            if (jsContent!=null){
                icMessage.setSearchText(jsContent.getTitle());
            }
        }
        return icMessage;
    }

    /***
     * 创建移动轻服务名片消息
     * @param sendType
     * @param toUserId
     * @param jsonContent
     * @return
     */
    public static ICMessage createServiceAcCardMsg(ChatUserType sendType, String toUserId, String jsonContent,int messageType) {
        // Same path as createServiceAcResendMsg but with the official-service-card content type,
        // and no search text is set.
        MessageProtocol.Message message = getJsonContentMsg(sendType, toUserId, "", MessageProtocol.ContentType.OFFICIAL_SERVICE_CARD,
                jsonContent);
        ICMessage icMessage = getICMsgByProto(message, messageType, "");
        return icMessage;
    }

    /**
     * 创建语音消息
     *
     * @param audioPath
     * @return
     */
    public static ICMessage createVoiceMsg(String audioPath) {
        // Voice messages have type 3 and carry only the audio path in an extension built by the
        // generic builder; they have no protobuf body yet.
        return getVoiceICMsg(3, audioPath, MsgExtensionVoice.class);
    }

    /**
     * 创建视频消息
     *
     * @param videoPath
     * @param snapPath
     * @return
     */
    public static ICMessage createVideoMsg(String videoPath, String snapPath) {
        // Video messages have type 4. Metadata, the MD5 and the rotation are read from the files
        // on the calling thread in getVideoICMsg.
        return getVideoICMsg(4, videoPath, snapPath, MsgExtensionVideo.class);
    }

    /**
     * 创建转发视频消息
     *
     * @param msgExtensionVideo
     * @return
     */
    public static ICMessage createForwardVideoMsg(MsgExtensionVideo msgExtensionVideo) {
        // Forwarded videos reuse the type 4 extension as a copy; the passed object itself is not
        // changed.
        return getForwardVideoICMsg(4, msgExtensionVideo);
    }

    /**
     * 创建文件消息
     *
     * @param filePath
     * @return
     */
    public static ICMessage createFileMsg(String filePath, String fileType) {
        // File messages have type 5. The size is read from disk, and the file category is derived
        // from fileType.
        return getFileICMsg(5, filePath, fileType);
    }

    /**
     * 重发消息
     *
     * @param file
     * @return
     */
    public static ICMessage createResendFileMsg(MsgExtensionFile file) {
        // Resending reuses the file extension. getFileICMsg copies it only when it already has a
        // non-zero id.
        return getFileICMsg(5, file);
    }

    /**
     * 重发消息
     *
     * @param img
     * @return
     */
    public static ICMessage createResendImgMsg(MsgExtensionImg img) {
        // Goes to the MsgExtensionImg overload, which copies the extension only when its id is
        // non-zero.
        return getImageICMsg(img);
    }

    public static ICMessage createCombineMsg(MsgExtensionCombineMsgFile msgExtensionCombineMsgFile) {
        // Combined messages have type 15 and start in the PRESEND state, unlike file and image
        // messages, which start in SENDING.
        return getCombineFileICMsg(15, msgExtensionCombineMsgFile);
    }

    /**
     * 生成定位消息
     *
     * @param sendType     群聊还是单聊
     * @param toUserId     对方id
     * @param mLocationInfo 位置信息
     * @return
     */
    public static ICMessage createLocationMsg(ChatUserType sendType, String toUserId, LocationInfo mLocationInfo) {
        // Gson serialises the whole LocationInfo into the JSON content, so every field it exposes
        // is sent, not just the five copied below.
        Gson gson = new Gson();
        String locationJson = gson.toJson(mLocationInfo);
        MessageProtocol.Message message = getJsonContentMsg(sendType, toUserId, "", MessageProtocol.ContentType.GEO_MESSAGE, locationJson);
        // Local message type 7. The body's text content is empty.
        ICMessage icMessage = getICMsgByProto(message, 7, "");
        // A MsgExtensionLocation copy of the name, address, coordinates and map image path is
        // attached as the extension for local display.
        MsgExtensionLocation locationObj = new MsgExtensionLocation();
        locationObj.setName(mLocationInfo.getName());
        locationObj.setAddress(mLocationInfo.getAddress());
        locationObj.setLatitude(mLocationInfo.getLatitude());
        locationObj.setLongitude(mLocationInfo.getLongitude());
        locationObj.setLocationImgPath(mLocationInfo.getLocationImgPath());
        icMessage.setExtensionObject(locationObj);
        return icMessage;
    }

    /**
     * 生成压缩图片等信息
     *
     * @param path
     * @return
     */
    public static ICMessage createImgMsgWithCompress(String path, boolean isNeedOriganlImg, boolean isNeedCompressNormalImg, boolean isFromOut) {
        // Produces small, normal and original image paths, then measures them and wraps them in a
        // SENDING image message without a body. isFromOut combined with Android Q or later means
        // the path is parsed as a Uri, and the content is first copied into the app's image
        // directory.
        String normalImgPath;
        String smallImgPath;
        String originImgPath;

        boolean andQ = FileUtilQ.isAndQ();
        boolean isGif = ImageUtils.isGif(path);
        LogUtil.d(" isGif: ",isGif);
        // GIF sources skip compression entirely, and all three paths point to the given file.
        if (isGif) {
            normalImgPath = path;
            smallImgPath = path;
            originImgPath = path;

        } else {
            File small = null, normal = null;
            String copiedImgPath = "";
            normalImgPath = "";
            smallImgPath = "";
            //分区存储下将外部共享文件拷入沙盒目录
            try {
                // The copy is named with the current millisecond plus .jpg in the configured image
                // directory. All later compression reads this copy instead of the Uri.
                if (isFromOut && andQ) {
                    copiedImgPath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
                    FileUtilQ.copyFileFromOut(Uri.parse(path), copiedImgPath);
                }

                // The normal image is bounded to 1280x720 and 500 * 1024 = 512000 bytes, and
                // written to a new timestamped file.
                if (isNeedCompressNormalImg) {
                    normalImgPath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
                    if (isFromOut && andQ) {
                        //android Q 版本
                        normal = ImageUtils.compressImage(copiedImgPath, 1280, 720, 500 * 1024L, normalImgPath);
                    } else {
                        normal = ImageUtils.compressImage(path, 1280, 720, 500 * 1024L, normalImgPath);
                    }
                } else {
                    // Without compression, the normal image is the sandbox copy on Android Q or
                    // later, and the source path otherwise.
                    if (isFromOut && andQ) {
                        //android Q 版本
                        normalImgPath = copiedImgPath;
                    } else {
                        normalImgPath = path;
                    }

                }
                //生成缩略图
                smallImgPath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
                if (isFromOut && andQ) {
                    //android Q 版本
                    small = ImageUtils.compressImage(copiedImgPath, 80 * 8, 60 * 8, 20 * 8 * 128L, smallImgPath);
                } else {
                    small = ImageUtils.compressImage(path, 80 * 8, 60 * 8, 20 * 8 * 128L, smallImgPath);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The original path is the sandbox copy, so it stays "" unless the external Android Q
            // copy was made.
            originImgPath = copiedImgPath;

            // When compressImage returned an existing file, its absolute path replaces the planned
            // path.
            if (normal != null && normal.exists()) {
                normalImgPath = normal.getAbsolutePath();
            }

            if (small != null && small.exists()) {
                smallImgPath = small.getAbsolutePath();
            }
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setSmallImgFile(smallImgPath);
        imageInfo.setNormalImgFile(normalImgPath);
        imageInfo.setOriginImgFile(originImgPath);
        // On Android Q or later the dimensions are read through FileUtilQ with a file Uri string
        // built from each path; otherwise FileUtil reads them from the plain path. Each dimension
        // call decodes the bounds again.
        if (FileUtilQ.isAndQ()){
            imageInfo.setNormalImgW(FileUtilQ.getImageOption(Uri.fromFile(new File(normalImgPath)).toString()).outWidth);
            imageInfo.setNormalImgH(FileUtilQ.getImageOption(Uri.fromFile(new File(normalImgPath)).toString()).outHeight);
            imageInfo.setOriginalImgW(FileUtilQ.getImageOption(Uri.fromFile(new File(originImgPath)).toString()).outWidth);
            imageInfo.setOriginalImgH(FileUtilQ.getImageOption(Uri.fromFile(new File(originImgPath)).toString()).outHeight);
        }else {
            imageInfo.setNormalImgW(FileUtil.getImageOption(normalImgPath).outWidth);
            imageInfo.setNormalImgH(FileUtil.getImageOption(normalImgPath).outHeight);
            imageInfo.setOriginalImgW(FileUtil.getImageOption(originImgPath).outWidth);
            imageInfo.setOriginalImgH(FileUtil.getImageOption(originImgPath).outHeight);
        }
        // The original size is read from the original path, which is "" when no copy was made.
        imageInfo.setOriginalImgSize(FileUtil.getFileSize(originImgPath));
        LogUtil.d("image_send   info =", imageInfo.toString());
        return getImageICMsg(imageInfo);
    }
    /**
     * 生成压缩图片等信息
     *
     * @param path
     * @return
     */
    public static ICMessage createImageMsgWithCompress(String path, boolean isNeedOriganlImg, boolean isNeedCompressNormalImg, boolean forceNotCompress) {
        // All the path and size work is delegated to createImgInfo. The message logged on the next
        // line and the returned one are separate instances.
        ImageInfo imageInfo = createImgInfo(path,isNeedOriganlImg,isNeedCompressNormalImg,forceNotCompress);
        LogUtil.d("image_send   info =", imageInfo.toString());
        LogUtil.d("getImageICMsg(imageInfo): " + getImageICMsg(imageInfo));
        return getImageICMsg(imageInfo);
    }

    /**
     * 使用bitmap 生成压缩图片等信息
     *
     * @param bitmap
     * @return
     */
    public static ICMessage createImgMsgWithCompress(Bitmap bitmap, boolean isNeedOriganlImg, boolean isNeedCompressNormalImg) {
        // Bitmap variant: there is no original file, so the original path is "" and the original
        // width, height and size are never set.
        String normalImgPath = "";
        String smallImgPath = "";
        File small = null, normal = null;
        try {
            // With isNeedCompressNormalImg false, the normal path stays "", and the normal width
            // and height below are read from an empty path.
            if (isNeedCompressNormalImg) {
                normalImgPath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
                normal = ImageUtils.compressImage(bitmap, 1280, 720, 500 * 1024L, normalImgPath);
            } else {
                normalImgPath = "";
            }

            smallImgPath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
            // The thumbnail limits match the path-based variants: 640x480 and 20480 bytes.
            small = ImageUtils.compressImage(bitmap, 640, 480, 20 * 8 * 128L, smallImgPath);

        } catch (IOException e) {
            LogUtil.e("", e);
        }

        // A returned file that exists replaces the planned path; otherwise the planned name is
        // kept even if nothing was written.
        if (normal != null && normal.exists()) {
            normalImgPath = normal.getAbsolutePath();
        }

        if (small != null && small.exists()) {
            smallImgPath = small.getAbsolutePath();
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setSmallImgFile(smallImgPath);
        imageInfo.setNormalImgFile(normalImgPath);
        imageInfo.setOriginImgFile("");

        imageInfo.setNormalImgW(FileUtil.getImageOption(normalImgPath).outWidth);
        imageInfo.setNormalImgH(FileUtil.getImageOption(normalImgPath).outHeight);
        LogUtil.d("image_send   info =", imageInfo.toString());
        return getImageICMsg(imageInfo);
    }

    /**
     * 生成带消息体的图片消息
     *
     * @param msgExtensionObject
     * @return
     */

    public static ICMessage createImgMsg(ChatUserType sendType, String  toUserId, MsgExtensionObject msgExtensionObject, String jsonContent, String textContent) {
        // Builds the image body first, then attaches it to a fresh ICMessage that holds a copy of
        // the extension. Protobuf setters reject null, so jsonContent and textContent must both be
        // non-null.
        MessageProtocol.Message message = generateMsgBuilder(getMsgType(sendType), toUserId)
                .setContentType(MessageProtocol.ContentType.IMAGE_MESSAGE)
                .setJsonContent(jsonContent)
                .setTextContent(textContent).build();
        ICMessage iMessage = createImgMsg(msgExtensionObject);
        iMessage.setMessageBody(message);
        return iMessage;
    }

    /**
     * 创建图片消息
     *
     * @param msgExtensionObject
     * @return
     */
    public static ICMessage createImgMsg(MsgExtensionObject msgExtensionObject) {
        // Copies the extension through the copy constructor for its concrete class (image, file or
        // voice). Any other class is only logged, and the extension stays null.
        MsgExtensionObject newMsg = null;
        if (msgExtensionObject instanceof MsgExtensionImg)
            newMsg = new MsgExtensionImg((MsgExtensionImg) msgExtensionObject);
        else if (msgExtensionObject instanceof MsgExtensionFile)
            newMsg = new MsgExtensionFile((MsgExtensionFile) msgExtensionObject);
        else if (msgExtensionObject instanceof MsgExtensionVoice)
            newMsg = new MsgExtensionVoice((MsgExtensionVoice) msgExtensionObject);
        else
            LogUtil.e("createImgMsg  程序异常");
        // The state is SENDFAILED and the type is IMAGE_MESSAGE whatever extension class was
        // passed; the time is now.
        ICMessage message = new ICMessage.Builder().setMessageState(ICMessageState.SENDFAILED).setMessageDirection(ICMessageDirection.SEND).setMessageType(MessageType.IMAGE_MESSAGE).setMsgExtensionObj(newMsg).setTime(System.currentTimeMillis()).build();
        return message;
    }


    /**
     * Returns the small, normal and original paths with their measured sizes. With
     * forceNotCompress the given path is used unchanged as both small and normal. Otherwise the
     * small image is always compressed, and the normal one only when isNeedCompressNormalImg is
     * set.
     */
    public static ImageInfo createImgInfo(String path, boolean isNeedOriganlImg, boolean isNeedCompressNormalImg, boolean forceNotCompress) {
        LogUtil.d(" imgPath:  ",path,"isNeedOriganlImg: ",isNeedOriganlImg," isNeedCompressNormalImg: ",isNeedCompressNormalImg);
        String normalImgPath;
        String smallImgPath;
        if (!forceNotCompress) {

            File small = null, normal = null;
            smallImgPath = "";
            normalImgPath = "";
            try {
                // The normal image is limited to 1280x720 and 512000 bytes; without compression
                // the source path serves as the normal image.
                if (isNeedCompressNormalImg) {
                    normalImgPath = ConfigMgr.getInstance().getImgDir() +File.separator+System.currentTimeMillis() + ".jpg";
                    normal = ImageUtils.compressImage(path, 1280, 720, 500 * 1024L, normalImgPath);
                } else {
                    normalImgPath = path;
                }
                smallImgPath = ConfigMgr.getInstance().getImgDir() +File.separator+System.currentTimeMillis() + ".jpg";

                // The thumbnail is limited to 640x480 and 20480 bytes, the same limits as the
                // other image builders.
                small = ImageUtils.compressImage(path, 640, 480, 20 * 8 * 128L, smallImgPath);

            } catch (IOException e) {
                LogUtil.e("", e);
            }

            if (normal != null) {
                if (normal.exists())
                    normalImgPath = normal.getAbsolutePath();
            }

            if (small != null) {
                if (small.exists())
                    smallImgPath = small.getAbsolutePath();
            }
        } else {
            //传过来的是缩略图地址
            normalImgPath = path;
            smallImgPath = path;
        }
        // The reversed check is made on the source path before that path may be cleared below.
        boolean isReserve = ImageUtils.isWHReversed(path);
        // The original path is kept only when the original was requested or compression was
        // skipped. When cleared, the original width, height and size below are read from "".
        if ((!isNeedOriganlImg) && (!forceNotCompress)) {
            path = "";//不需要原图时清空原图路径
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setSmallImgFile(smallImgPath);
        imageInfo.setNormalImgFile(normalImgPath);
        imageInfo.setOriginImgFile(path);

        // When the source reports reversed width and height, each pair is swapped. For example, a
        // 4000x3000 original is recorded as width 3000 and height 4000, and the normal image is
        // swapped the same way.
        imageInfo.setNormalImgW(isReserve ? FileUtil.getImageOption(normalImgPath).outHeight : FileUtil.getImageOption(normalImgPath).outWidth);
        imageInfo.setNormalImgH(isReserve ? FileUtil.getImageOption(normalImgPath).outWidth : FileUtil.getImageOption(normalImgPath).outHeight);
        imageInfo.setOriginalImgW(isReserve ? FileUtil.getImageOption(path).outHeight : FileUtil.getImageOption(path).outWidth);
        imageInfo.setOriginalImgH(isReserve ? FileUtil.getImageOption(path).outWidth : FileUtil.getImageOption(path).outHeight);
        imageInfo.setOriginalImgSize(FileUtil.getFileSize(path));
        return imageInfo;
    }

    /**
     * 生成文本消息
     *
     * @param sendType
     * @param toUserId
     * @param textContent
     * @return
     */
    public static ICMessage createTextMsg(ChatUserType sendType, String toUserId, String textContent, String additionDataStr) {
        // Text messages have local type 1. A null additionDataStr leaves additional data unset,
        // while "" sets it to an empty string.
        com.alveren.coco.message.protocol.MessageProtocol.Message proto = getComProto(sendType, toUserId, textContent,            com.alveren.coco.message.protocol.MessageProtocol.ContentType.TEXT_MESSAGE, additionDataStr);
        return getICMsgByProto(proto, 1, textContent);
    }

    /**
     * 生成@全部人的文本消息
     *
     * @param sendType
     * @param toUserId
     * @param textContent
     * @param additionDataJson
     * @return
     */
    public static ICMessage createAtAllTextMsg(ChatUserType sendType, String toUserId, String textContent, JsonObject additionDataJson) {
        // The caller's JsonObject is modified in place. With null input, the additional data
        // becomes {"atAll":true,"version":1}.
        if (additionDataJson == null) {
            additionDataJson = new JsonObject();
        }
        // Existing atAll or version keys are overwritten by addProperty.
        additionDataJson.addProperty("atAll", true);
        additionDataJson.addProperty("version", 1);
        return createTextMsg(sendType, toUserId, textContent, additionDataJson.toString());
    }

    /**
     * 生成@指定人的文本消息
     *
     * @param sendType
     * @param toUserId    群组id
     * @param textContent
     * @param atTarget    被@人
     * @param additionDataJson
     * @return
     */
    public static ICMessage createAtTextMsg(ChatUserType sendType, String toUserId, String textContent, List<String> atTarget, JsonObject additionDataJson) {
        // With a null or empty target list the additional data stays null, so getComProto leaves
        // the field unset and any passed additionDataJson is not sent.
        String resultAdditionData = null;
        // For targets u1 and u2, with no extra JSON, the additional data becomes
        // {"atTarget":["u1","u2"],"version":1}. The caller's JsonObject is modified in place when
        // one is passed.
        if (!CollUtil.isEmpty(atTarget)) {
            JsonArray jsonArray = new JsonArray();
            // Gson's JsonArray.add(String) stores a null entry as JsonNull, so null targets still
            // appear in the array.
            for (String target : atTarget) {
                jsonArray.add(target);
            }
            if (jsonArray.size() > 0) {
                if (additionDataJson == null) {
                    additionDataJson = new JsonObject();
                }
                additionDataJson.add("atTarget", jsonArray);
                additionDataJson.addProperty("version", 1);
                resultAdditionData = additionDataJson.toString();
            }
        }
        return createTextMsg(sendType, toUserId, textContent, resultAdditionData);
    }

    /**
     * Only TOGROUP maps to a point-to-group message; every other ChatUserType, including null,
     * maps to point-to-point.
     */
    private static MessageProtocol.MessageType getMsgType(ChatUserType sendType) {
        MessageProtocol.MessageType msgType = MessageProtocol.MessageType.P2P_MESSAGE;
        if (sendType == ChatUserType.TOGROUP) {
            msgType = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        return msgType;
    }

    /**
     * 生成通用消息
     *
     * @param proto
     * @param type
     * @param textContent
     * @return
     */
    private static ICMessage getICMsgByProto(MessageProtocol.Message proto, int type, String textContent) {
        // Wraps a built body in a PRESEND outgoing message whose local time equals the body's send
        // time. When generateMsgBuilder returned a bare builder, that send time is 0.
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.PRESEND).setMessageBoy(proto).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setTextContent(textContent).setTime(proto.getSendTime()).build();
        return icMessage;
    }

    /**
     * The extension class is instantiated by the generic builder with only the file path set. The
     * message starts in SENDING and has no body.
     */
    private static ICMessage getVoiceICMsg(int type, String path, Class<? extends MsgExtensionObject> className) {
        MsgExtensionObject msgExtensionObject = new MsgExtensionObject.Builder().setFile(path).build(className);
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(msgExtensionObject).setTime(System.currentTimeMillis()).build();
        return icMessage;
    }

    /**
     * Reads width, height and duration from the video. When setDataSource or extraction throws,
     * the values stay "". extractMetadata returns null for keys the file lacks.
     */
    private static ICMessage getVideoICMsg(int type, String videoPath, String snapPath, Class<? extends MsgExtensionObject> className) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String duration = "", videoWidth = "", videoHeight = "";
        try {
            //设置输入文件。
            retriever.setDataSource(videoPath);
            videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } catch (IllegalArgumentException e) {
            LogUtil.e("", e);
        } catch (RuntimeException e) {
            LogUtil.e("", e);
        } finally {
            // The retriever is released in every case, so its native resources are freed even
            // after a failed extraction.
            try { retriever.release(); } catch (java.io.IOException e) { LogUtil.e("", e); }
        }
        String videoRotation;
        // Rotation is derived from the snapshot rather than the video metadata: a snapshot wider
        // than tall gives "90", anything else "0". For example, 1280x720 gives "90", while
        // 720x1280 or a square image gives "0".
        BitmapUtils.Size size = BitmapUtils.getImgSize(snapPath);
        if (size.width > size.height)
            videoRotation = String.valueOf(90);
        else
            videoRotation = String.valueOf(0);
        // The MD5 of the video file is stored so it can be sent in the JSON body built later by
        // createVideoMsgBody.
        String videoFileMD5 = MD5Utils.getFileMD5(videoPath);
        MsgExtensionVideo messageVideo = new MsgExtensionVideo();
        messageVideo.setObjName(videoPath);
        messageVideo.setWidth(videoWidth);
        messageVideo.setHeight(videoHeight);
        messageVideo.setDuration(duration);
        messageVideo.setRotation(videoRotation);
        messageVideo.setVideoFileMD5(videoFileMD5);
        messageVideo.setSnapFileName(snapPath);
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(messageVideo).setTime(System.currentTimeMillis()).build();
        return icMessage;
    }

    private static ICMessage getForwardVideoICMsg(int type, MsgExtensionVideo msgExtensionVideo) {
        // The forwarded extension is a copy with its id reset to 0, so the source object is left
        // untouched.
        MsgExtensionVideo messageVideo = new MsgExtensionVideo(msgExtensionVideo);
        messageVideo.setId(0);
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(messageVideo).setTime(System.currentTimeMillis()).build();
        return icMessage;
    }

    /**
     * The object name holds the full path. The size is measured from disk, the suffix is stored as
     * given, and the file category is derived from that suffix.
     */
    private static ICMessage getFileICMsg(int type, final String filePath, String fileType) {
        MsgExtensionFile messageFile = new MsgExtensionFile();
        messageFile.setObjName(filePath);
        messageFile.setFileSize(FileUtil.getFileSize(filePath));
        messageFile.setSuffixName(fileType);
        messageFile.setFileType(FileUtil.getFileType(fileType));
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(messageFile).setTime(System.currentTimeMillis()).build();
        return icMessage;
    }

    /**
     * A file extension with a non-zero id is copied and its id set to 0. One with id 0 is reused
     * as is, so later changes reach the caller's object. The text content is the file id.
     */
    private static ICMessage getFileICMsg(int type, MsgExtensionFile msgExtensionFile) {
        MsgExtensionFile messageFile = msgExtensionFile;
        if (msgExtensionFile.getId()
                != 0) {
            messageFile = new MsgExtensionFile(msgExtensionFile);
            messageFile.setId(0);
        }
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(messageFile).setTime(System.currentTimeMillis()).setTextContent(messageFile.getFileId()).build();
        return icMessage;
    }

    /**
     * Follows the same copy rule as getFileICMsg, but the state is PRESEND and the text content is
     * the file URL.
     */
    private static ICMessage getCombineFileICMsg(int type, MsgExtensionCombineMsgFile msgExtensionCombineMsgFile) {
        MsgExtensionCombineMsgFile messageFile = msgExtensionCombineMsgFile;
        if (msgExtensionCombineMsgFile.getId()
                != 0) {
            messageFile = new MsgExtensionCombineMsgFile(msgExtensionCombineMsgFile);
            messageFile.setId(0);
        }
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.PRESEND).setMessageDirection(ICMessageDirection.SEND).setMessageType(type).setMsgExtensionObj(messageFile).setTime(System.currentTimeMillis()).setTextContent(messageFile.getFileUrl()).build();
        return icMessage;
    }

    /**
     * Follows the same copy rule as the file resend; the text content is the image file id.
     */
    private static ICMessage getImageICMsg(MsgExtensionImg msgExtensionImg) {
        MsgExtensionImg messageImg = msgExtensionImg;
        if (msgExtensionImg.getId()
                != 0) {
            messageImg = new MsgExtensionImg(msgExtensionImg);
            messageImg.setId(0);
        }
        ICMessage icMessage = new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(MessageType.IMAGE_MESSAGE).setMsgExtensionObj(messageImg).setTime(System.currentTimeMillis()).setTextContent(messageImg.getFileId()).build();
        return icMessage;
    }

    /**
     * A new image extension gets direction 1. The message has no text and no body until
     * createImgMsgBody runs.
     */
    private static ICMessage getImageICMsg(ImageInfo imageInfo) {
        MsgExtensionImg messageImg = new MsgExtensionImg();
        messageImg.setImageInfo(imageInfo);
        messageImg.setDirection(1);
        return new ICMessage.Builder().setMessageState(ICMessageState.SENDING).setMessageDirection(ICMessageDirection.SEND).setMessageType(MessageType.IMAGE_MESSAGE).setMsgExtensionObj(messageImg).setTime(System.currentTimeMillis()).build();
    }

    /*============================protoBuf================================*/


    private static MessageProtocol.Message getComProto(ChatUserType sendType, String toUserId, String textContent, MessageProtocol.ContentType contentType, String additionData) {
        // Protobuf builder setters reject null with a NullPointerException. A null additionData
        // therefore leaves the field unset, while an empty string sets it to "".
        MessageProtocol.Message message;
        MessageProtocol.Message.Builder msgBuilder = generateMsgBuilder(getMsgType(sendType), toUserId)
                .setContentType(contentType)
                .setTextContent(textContent);
        message = (additionData == null ? msgBuilder.build() : msgBuilder.setAdditionalData(additionData).build());
        return message;

    }

    /**
     * Counterpart of getComProto that puts the payload in the JSON field: null leaves it unset,
     * and textContent must be non-null.
     */
    private static MessageProtocol.Message getJsonContentMsg(ChatUserType sendType, String toUserId, String textContent, MessageProtocol.ContentType contentType, String jscontent) {
        MessageProtocol.Message message;
        MessageProtocol.Message.Builder msgBuilder = generateMsgBuilder(getMsgType(sendType), toUserId)
                .setContentType(contentType)
                .setTextContent(textContent);
        message = (jscontent == null ? msgBuilder.build() : msgBuilder.setJsonContent(jscontent).build());
        return message;
    }

    /**
     * Fills in the common header for an outgoing body. A group receiver id is converted from its
     * local form to the server id before the emptiness check. SYS_MESSAGE sets a SYS receiver
     * type, and every other type keeps PERSON. userInfo must be non-null, because its uid is read
     * directly.
     */
    public static MessageProtocol.Message.Builder generateMsgBuilder(MessageProtocol.MessageType type, String recId) {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        MessageProtocol.ReceiverType receiverType = MessageProtocol.ReceiverType.PERSON;
        if (type == MessageProtocol.MessageType.P2G_MESSAGE) {
            receiverType = MessageProtocol.ReceiverType.GROUP;
            recId = GroupManager.localIdToServerId(recId);
        } else if (type == MessageProtocol.MessageType.SYS_MESSAGE) {
            receiverType = MessageProtocol.ReceiverType.SYS;
        }

        // With an empty uid or receiver, the builder is returned bare: no id, sender, receiver or
        // send time. Callers still build and send from it.
        if (TextUtils.isEmpty(userInfo.getUid()) || TextUtils.isEmpty(recId)) {
            LogUtil.e("程序错误  ", userInfo.toString(), "  receiverId=", recId);
            return MessageProtocol.Message.newBuilder();
        }
        // A fresh id comes from getMsgId, so each body built here gets its own id.
        MessageProtocol.Message.Builder builder = MessageProtocol.Message.newBuilder().setMessageType(type).setReceiverType(receiverType).setReceiverId(recId).setSessionId(userInfo.getSessionId()).setSendTime(System.currentTimeMillis()).setFromPlatform("android").setMessageId(getMsgId()).setSenderId(userInfo.getUid());
        return builder;
    }

    /**
     * 生成相应消息体
     *
     * @param srcMessage
     * @return
     */
    public static MessageProtocol.Message generateAckMsg(MessageProtocol.Message srcMessage) {
        // Delivery receipt: state TARGET_ACK, reusing the source body's entire-message id.
        return generateAckMsg(srcMessage, MessageProtocol.MessageState.TARGET_ACK, srcMessage.getEntireMsgId());
    }

    /**
     * 生成消息已读体
     *
     * @param srcMessage
     * @return
     */
    public static MessageProtocol.Message generateAckMsg(MessageProtocol.Message srcMessage, String entireMsgId) {
        // Read receipt for one message: state TARGETREAD with the supplied entire-message id.
        return generateAckMsg(srcMessage, MessageProtocol.MessageState.TARGETREAD, entireMsgId);
    }


    /**
     * 批量发送消息已读回执
     */
    public static MessageProtocol.Message generateAckMsg(MessageProtocol.Message srcMessage, List<String> entireMsgIdList) {
        // Batched read receipt; the ids are joined in generateReadAckMsg.
        return generateReadAckMsg(srcMessage, MessageProtocol.MessageState.TARGETREAD, entireMsgIdList);
    }
    /**
     * 生成指定状态的回执消息体
     *
     * @param srcMessage
     * @return
     */
    public static MessageProtocol.Message generateAckMsg(MessageProtocol.Message srcMessage, MessageProtocol.MessageState type) {
        return generateAckMsg(srcMessage, type, srcMessage.getEntireMsgId());
    }

    /**
     * Swaps the source's sender and receiver and echoes its message id and receive sequence, with
     * the current user's session. Returns null when no user info is available, so callers must
     * handle null.
     */
    public static MessageProtocol.Message generateAckMsg(MessageProtocol.Message srcMessage, MessageProtocol.MessageState type, String entireMsgId) {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo == null)
            return null;
        return MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.ACK_MESSAGE)
                .setSenderId(srcMessage.getReceiverId()).
                        setReceiverId(srcMessage.getSenderId()).setSendTime(System.currentTimeMillis()).setMessageId(srcMessage
                .getMessageId()).
                        setEntireMsgId(entireMsgId).setCmdType(MessageProtocol.CommandType.ACK_RCVD)
                .setFromPlatform("android").setSessionId(userInfo.getSessionId()).setMessageState(type).setRcvSeq(srcMessage.getRcvSeq())
                .build();
    }


    /**
     * Joins the ids with commas by prefixing each with a comma and dropping the first character.
     * For example, ["a","b"] becomes ",a,b" and then "a,b". An empty list makes substring(1) throw
     * StringIndexOutOfBoundsException, so at least one id is required.
     */
    public static MessageProtocol.Message generateReadAckMsg(MessageProtocol.Message srcMessage, MessageProtocol.MessageState type, List<String> entireMsgIdList) {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo == null)
            return null;

        StringBuffer entireMsgIds=new StringBuffer();
        for (String entireMsgId:entireMsgIdList){
            entireMsgIds.append(","+entireMsgId);
        }

        // Unlike the single receipt, this sets no receive sequence and always sets the additional
        // data to "notify".
        return MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.ACK_MESSAGE)
                .setSenderId(srcMessage.getReceiverId()).
                        setReceiverId(srcMessage.getSenderId()).setSendTime(System.currentTimeMillis())
                .setMessageId(srcMessage.getMessageId()).
                        setEntireMsgId(entireMsgIds.toString().substring(1)).setCmdType(MessageProtocol.CommandType.ACK_RCVD)
                .setFromPlatform("android").setSessionId(userInfo.getSessionId())
                .setMessageState(type).setAdditionalData("notify")
                .build();
    }




    /**
     * Group read receipt: the sender is the current user, the receiver is the source's receiver
     * (the group), and the session id comes from the source message rather than the current user.
     * Returns null without user info.
     */
    public static MessageProtocol.Message generateGroupReadAckMsg(MessageProtocol.Message srcMessage, String entireMsgId) {
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo == null)
            return null;
        return MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.ACK_MESSAGE).setSenderId(userInfo.getUid()).
                setReceiverId(srcMessage.getReceiverId()).setSendTime(System.currentTimeMillis()).setMessageId
                        (srcMessage.getMessageId()).
                setEntireMsgId(entireMsgId).setCmdType(MessageProtocol.CommandType.ACK_RCVD).
                setFromPlatform("android").setSessionId(srcMessage.getSessionId()).setMessageState(MessageProtocol.MessageState.TARGETREAD)
                .setReceiverType(MessageProtocol.ReceiverType.GROUP).setRcvSeq(srcMessage.getRcvSeq()).build();
    }


    /**
     * Builds the image body for a message whose upload is complete. On a first send, the JSON is
     * derived from the extension's ImageInfo. On a resend, the supplied JSON is reused with its
     * fileName refreshed. Either way, a failed validity check marks the extension's task as
     * unfinished, but the body is still built and attached.
     */
    public static ICMessage createImgMsgBody(ICMessage iMessage, boolean reSend, String jsonContent, String textContent, String additionData, MsgExtensionImg msgExtensionImg) {
        MessageProtocol.Message message;
        MessageProtocol.MessageType type = MessageProtocol.MessageType.P2P_MESSAGE;
        if (iMessage.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
            type = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        ImageInfo imageInfo = msgExtensionImg.getImageInfo();
        String tmpAddition = additionData;
        if (TextUtils.isEmpty(tmpAddition)) {
            tmpAddition = "";
        }

        if (!reSend) {
            // The file name must be read before the small image path is nulled a few lines below.
            String fileName = FileUtil.getFileNameWithoutDir(imageInfo.getSmallImgFile());
            imageInfo.setFileName(fileName);
            // Each id is copied from the matching URL, and the local paths are cleared so the
            // serialised JSON carries no local paths. This mutates the ImageInfo held by the
            // extension.
            imageInfo.setSmallImgId(imageInfo.getSmallImgUrl());
            imageInfo.setNormalImgId(imageInfo.getNormalImgUrl());
            imageInfo.setOriginalImgId(imageInfo.getOriginalImgUrl());
            imageInfo.setSmallImgFile(null);
            imageInfo.setNormalImgFile(null);
            imageInfo.setOriginImgFile(null);
            // HTML escaping is disabled so characters such as = and & in URLs are written
            // literally. The text content becomes the normal image URL.
            jsonContent = new GsonBuilder().disableHtmlEscaping().create().toJson(imageInfo);
            textContent = imageInfo.getNormalImgUrl();
        } else {//如果是重发的 要更新文件名
            if (!TextUtils.isEmpty(jsonContent)) {
                // Parsed before the fileName update, so tmpImageInfo reflects the stored JSON.
                // When it parses, it replaces imageInfo for the validity check and the default
                // additional data.
                ImageInfo tmpImageInfo = ImageInfo.getImageInfo(jsonContent);
                try {
                    // Any parse or put failure is swallowed, and the supplied JSON is sent
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    jsonObject.put("fileName", FileUtil.getFileNameWithoutDir(imageInfo.getSmallImgFile()));
                    //将原始消息体set新的文件名信息
                    jsonContent = jsonObject.toString();
                } catch (Exception e) {
                }

                if (tmpImageInfo != null) {
                    imageInfo = tmpImageInfo;

                }
            }
            // With no caller-supplied additional data, the small image's file name is used, taken
            // from the parsed info when parsing succeeded.
            if (TextUtils.isEmpty(tmpAddition)) {
                String tmpFileName = FileUtil.getFileNameWithoutDir(imageInfo.getSmallImgFile());
                tmpAddition = tmpFileName;
            }
        }
        // Protobuf setters reject null, so every string sent is normalised to "".
        jsonContent = jsonContent == null ? "" : jsonContent;
        textContent = textContent == null ? "" : textContent;
        tmpAddition = tmpAddition == null ? "" : tmpAddition;
        boolean isMsgSucc = CheckMsgDateIsValid(imageInfo);
        if (!isMsgSucc)
            msgExtensionImg.setTaskFinish(false);
        LogUtil.d("send createMsgBody  jsonContent=", jsonContent);
        message = generateMsgBuilder(type, iMessage.getChatSessionEntity()
                .getToUserId()).setContentType(MessageProtocol.ContentType.IMAGE_MESSAGE).setJsonContent(jsonContent).setTextContent(textContent).setAdditionalData(tmpAddition).build();
        iMessage.setMessageBody(message);
        return iMessage;
    }

    /**
     * Valid only when the small image has a URL or id, the normal image has a URL or id, and the
     * normal width and height are both positive. For example, an empty small URL and an empty
     * small id give false.
     */
    private static boolean CheckMsgDateIsValid(ImageInfo imageInfo) {
        return (!(TextUtils.isEmpty(imageInfo.smallImgUrl) && TextUtils.isEmpty(imageInfo.smallImgId))) && (!(TextUtils.isEmpty(imageInfo.normalImgUrl) && TextUtils.isEmpty(imageInfo.normalImgId))) && imageInfo.normalImgW > 0 && imageInfo.normalImgH > 0;
    }

    /**
     * The name is the suffix name when set, otherwise the last path segment of the file name. The
     * size comes from the extension, or from the file on disk when it is 0 or less; File.length
     * gives 0 for a missing file. The name also becomes the search text.
     */
    public static ICMessage createFileMsgBody(ICMessage iMessage, boolean reSend, String jsonContent, String textContent, MsgExtensionFile msgExtensionFile) {
        MessageProtocol.Message message;
        MessageProtocol.MessageType type = MessageProtocol.MessageType.P2P_MESSAGE;
        if (iMessage.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
            type = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        String fileName = msgExtensionFile.getSuffixName();
        if (TextUtils.isEmpty(fileName)) {
            fileName = msgExtensionFile.getFileName().substring(msgExtensionFile.getFileName().lastIndexOf('/') + 1);

        }
        long fileSize = msgExtensionFile.getFileLength();
        if (fileSize <= 0) {
            fileSize = new File(msgExtensionFile.getFileName()).length();
        }
        // A first send produces {"size":…,"resourceUrl":…,"fileName":…} with fastjson, and the
        // text content is the file URL.
        if (!reSend) {
            Map<String, Object> map = new HashMap<>();
            map.put("size", fileSize);
            map.put("resourceUrl", msgExtensionFile.getFileUrl());
            map.put("fileName", fileName);
            jsonContent = JSON.toJSONString(map);
            textContent = msgExtensionFile.getFileUrl();
        } else {
            // A resend overwrites fileName in the supplied JSON. On a JSONException the original
            // JSON is kept, and textContent is used as passed, so it must be non-null.
            if (!TextUtils.isEmpty(jsonContent)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    jsonObject.put("fileName", fileName);
                    //将原始消息体set新的文件名信息
                    jsonContent = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        message = generateMsgBuilder(type, iMessage.getChatSessionEntity().getToUserId()).setContentType
                (MessageProtocol.ContentType.FILE_MESSAGE).setTextContent(textContent).setJsonContent(jsonContent).build();

        iMessage.setMessageBody(message);
        iMessage.setSearchText(fileName);
        return iMessage;
    }


    /**
     * The file name is trimmed to its last path segment only when non-empty. A first send produces
     * JSON with size, fileName and resourceUrl; a resend uses jsonContent as passed. No text
     * content is set. The child ids are stored on the message.
     */
    public static ICMessage createCombineMsgBody(ICMessage iMessage, boolean reSend, String jsonContent, String textContent, ArrayList<String> childIdArr, MsgExtensionCombineMsgFile combineMsgFile) {
        MessageProtocol.Message message;
        MessageProtocol.MessageType type = MessageProtocol.MessageType.P2P_MESSAGE;
        if (iMessage.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
            type = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        String fileName = combineMsgFile.getFileName();
        if (!TextUtils.isEmpty(fileName)) {
            fileName = combineMsgFile.getFileName().substring(combineMsgFile.getFileName().lastIndexOf('/') + 1);

        }
        long fileSize = combineMsgFile.getFileLength();
        if (fileSize <= 0) {
            fileSize = new File(combineMsgFile.getFileName()).length();
        }
        if (!reSend) {
            Map<String, Object> map = new HashMap<>();
            map.put("size", fileSize);
            map.put("fileName", fileName);

            map.put("resourceUrl", combineMsgFile.getFileUrl());
            jsonContent = JSON.toJSONString(map);

        }
        // The body uses the MESSAGE_CONTEXT content type, and the JSON field must be non-null,
        // because protobuf rejects null.
        message = generateMsgBuilder(type, iMessage.getChatSessionEntity().getToUserId()).setContentType
                (MessageProtocol.ContentType.MESSAGE_CONTEXT).setJsonContent(jsonContent).build();
        iMessage.setMessageBody(message);
        iMessage.setSearchText(fileName);
        iMessage.setSubMsgIdList(childIdArr);
        return iMessage;
    }


    /**
     * Builds the video JSON from the extension's eight fields and sends the file URL as the text.
     * A HashMap with capacity 8 and load factor 1 holds all eight entries without resizing. The
     * search text ends up "", because additionData is passed as "".
     */
    public static ICMessage createVideoMsgBody(ICMessage iMessage, MsgExtensionVideo msgExtensionVideo) {
        String videoFileUrl = msgExtensionVideo.getFileUrl();
        String videoFileName = msgExtensionVideo.getFileName();
        String fileName = videoFileName.substring(videoFileName.lastIndexOf('/') + 1);
        Map<String, Object> map = new HashMap<>(8, 1);
        map.put("resourceUrl", videoFileUrl);
        map.put("fileName", fileName);
        map.put("videoDuration", msgExtensionVideo.getDuration());
        map.put("videoHeight", msgExtensionVideo.getHeight());
        map.put("videoWidth", msgExtensionVideo.getWidth());
        map.put("videoRotation", msgExtensionVideo.getRotation());
        map.put("videoSnapUrl", msgExtensionVideo.getSnapFileUrl());
        map.put("videoFileMD5", msgExtensionVideo.getVideoFileMD5());
        return createVideoMsgBody(iMessage, msgExtensionVideo, "", videoFileUrl, JSON.toJSONString(map));
    }

    /**
     * Adds fileName to the JSON only when it is missing. The name is the last path segment of the
     * extension's file name, or additionData when that is empty. Parse errors leave the JSON
     * unchanged.
     */
    public static ICMessage createVideoMsgBody(ICMessage iMessage, MsgExtensionVideo msgExtensionVideo, String additionData, String textContent, String jsonContent) {
        MessageProtocol.Message message;
        MessageProtocol.MessageType type = MessageProtocol.MessageType.P2P_MESSAGE;
        if (iMessage.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
            type = MessageProtocol.MessageType.P2G_MESSAGE;
        }
        if (!TextUtils.isEmpty(jsonContent)) {
            try {
                String videoFileName = msgExtensionVideo.getFileName();
                videoFileName = !TextUtils.isEmpty(videoFileName) ? videoFileName.substring(videoFileName.lastIndexOf('/') + 1) : additionData;
                JSONObject jsonObject = new JSONObject(jsonContent);
                if (!jsonObject.has("fileName")) {
                    jsonObject.put("fileName", videoFileName);
                    jsonContent = jsonObject.toString();
                }
            } catch (Exception e) {
            }
        }
        message = generateMsgBuilder(type, iMessage.getChatSessionEntity().getToUserId()).setContentType(MessageProtocol.ContentType.VIDEO_MESSAGE).setTextContent(textContent).setJsonContent(jsonContent).build();
        iMessage.setMessageBody(message);
        // The search text is additionData, which the two-argument overload always passes as "".
        iMessage.setSearchText(additionData);
        return iMessage;
    }

    /**
     * Rich text card with local type 23. Passing null JSON leaves that field unset, and the text
     * goes into the text field.
     */
    public static ICMessage createRichTextMsg(ChatUserType sendType, String toUserId, String textContent) {

        MessageProtocol.Message message = getJsonContentMsg(sendType, toUserId, textContent, MessageProtocol.ContentType.RICH_TEXT_CARD,
                null);
        return getICMsgByProto(message, 23, textContent);
    }

}
