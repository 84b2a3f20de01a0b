/*
 * Turns chat messages into JSON resource strings, each a BaseResource tagged with a content-type
 * number, holding a typed content object and a display text. msgToResource switches on the
 * message's content type and reads the matching extension object or JSON body; the generate and
 * extension helpers build the same shapes from raw inputs. The two type-token methods give Gson
 * the generic type to parse those strings back, keyed by the same numbers. getParam batches
 * several converted messages under a server group id, and getTouchMsgType maps the same numbers to
 * display labels.
 */
package com.alveren.service.message.core.protocol;

import android.text.TextUtils;

import com.alveren.modaudio.Utils;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Converter {

    /**
     * 根据消息内容生成消息内容的json字符串
     */
    @SuppressWarnings("unchecked")
    public static String msgToResource(ICMessage msg, String content) {
        // Stays empty when the message, its body or its type is missing, for unsupported types,
        // and for a public-account article whose JSON is empty or unparseable; getParam skips
        // empty results.
        String resource = "";
        if (msg != null && msg.getMessageBody() != null && msg.getMessageBody().getMessageType() != null) {
            // These type numbers must stay in step with getBaseResourceTypeToken,
            // getCollectMsgTypeToken and getTouchMsgType, or a written resource cannot be parsed
            // back or labelled.
            switch (msg.getMessageBody().getContentType().getNumber()) {
                case 5://文件
                    BaseResource baseFile = new BaseResource(5);
                    // When the extension object is not a file extension, no content is set and the
                    // resource still goes out carrying only its type and display text.
                    if (msg.getExtensionObject() instanceof MsgExtensionFile) {
                        MsgExtensionFile file = (MsgExtensionFile) msg.getExtensionObject();
                        // The file length is sent as its decimal text, not as a number.
                        FileContent fileContent = new FileContent(file.getSuffixName(), file.getFileUrl(), String.valueOf(file.getFileLength()));
                        baseFile.setContent(fileContent);
                    }
                    baseFile.setDisplay(content);
                    resource = new Gson().toJson(baseFile);
                    break;

                case 4://视频
                    BaseResource baseVideo = new BaseResource(4);
                    // As with files, a missing or mismatched extension leaves the video content
                    // unset rather than failing.
                    if (msg.getExtensionObject() instanceof MsgExtensionVideo) {
                        MsgExtensionVideo videoInfo = (MsgExtensionVideo) msg.getExtensionObject();
                        VideoContent videoContent = new VideoContent(videoInfo.getFileUrl(), videoInfo.getWidth(), videoInfo.getHeight(), videoInfo.getDuration(), videoInfo.getVideoFileMD5(), videoInfo.getRotation());
                        baseVideo.setContent(videoContent);
                    }
                    baseVideo.setDisplay(content);
                    resource = new Gson().toJson(baseVideo);
                    break;

                case 2://图片类型
                    BaseResource base = new BaseResource(2);
                    if (msg != null && msg.getExtensionObject() != null && msg.getExtensionObject() instanceof MsgExtensionImg) {
                        MsgExtensionImg imgModel = (MsgExtensionImg) msg.getExtensionObject();

                        //如果是GIF,则直接发原图(url)
                        if (imgModel.isGif() && !TextUtils.isEmpty(imgModel.originalImgUrl)) {
                            // Both branches take the normal image's width and height; only the URL
                            // differs between the GIF and non-GIF cases.
                            ImageContent imageContent = new ImageContent(imgModel.originalImgUrl, imgModel.normalImgW, imgModel.normalImgH);
                            base.setContent(imageContent);
                        } else {
                            ImageContent imageContent = new ImageContent(imgModel.normalImgUrl, imgModel.normalImgW, imgModel.normalImgH);
                            base.setContent(imageContent);
                        }
                    }
                    base.setDisplay(content);
                    resource = new Gson().toJson(base);
                    break;

                case 3://语音
                    BaseResource baseAudio = new BaseResource(3);
                    if (msg.getExtensionObject() instanceof MsgExtensionVoice) {
                        // The Opus time is multiplied by 1000 so that AudioContent holds
                        // milliseconds; e.g. a value of 7 becomes "7000", which
                        // getVoiceDurationSecond turns back into 7.
                        long time = Utils.getOpusTime(((MsgExtensionVoice) msg.getExtensionObject()).getVoiceFileName()) * 1000L;
                        AudioContent audioContent = new AudioContent(((MsgExtensionVoice) msg.getExtensionObject()).getFileUrl(), time);
                        baseAudio.setContent(audioContent);
                    }
                    baseAudio.setDisplay(content);
                    resource = new Gson().toJson(baseAudio);
                    break;

                case 1://文字
                    BaseResource baseText = new BaseResource(1);
                    // Plain text is read from the body's text field, not from its JSON content.
                    TextContent textContent = new TextContent(msg.getMessageBody().getTextContent());
                    baseText.setContent(textContent);
                    baseText.setDisplay(content);
                    resource = new Gson().toJson(baseText);
                    break;
                case 14://轻应用
                    BaseResource baseLightApp = new BaseResource(14);
                    try {
                        // LightAppMsgBean parses the body's JSON; on a JSONException the error is
                        // logged and the resource is still built without content.
                        LightAppMsgBean bean = new LightAppMsgBean(msg.getMessageBody().getJsonContent());
                        LightAppContent lightAppContent = new LightAppContent(bean.getTitle(), bean.getDesc(), bean.getImage(), bean.getAppName(), bean.getIcon(), bean.getParamsString(), bean.getForwardStatus());
                        baseLightApp.setContent(lightAppContent);
                    } catch (JSONException e) {
                        LogUtil.e("", e);
                    }
                    baseLightApp.setDisplay(content);
                    resource = new Gson().toJson(baseLightApp);
                    break;
                case 23://合并消息
                    BaseResource baseCombine = new BaseResource(23);
                    // The content object is attached before it is filled, so empty or unparseable
                    // JSON still yields a resource whose fields are null and whose encryption flag
                    // keeps its default of true.
                    ContextContent contextContent = new ContextContent();
                    baseCombine.setContent(contextContent);
                    String jscontent = msg.getMessageBody().getJsonContent();
                    if (!TextUtils.isEmpty(jscontent)) {
                        JsonObject jsonObject = str2Json(jscontent);
                        if (jsonObject != null) {
                            if (jsonObject.has("desc")) {
                                contextContent.setDesc(jsonObject.get("desc").getAsString());
                            }
                            if (jsonObject.has("title")) {
                                contextContent.setTitle(jsonObject.get("title").getAsString());
                            }
                            if (jsonObject.has("jsonFileUrl")) {
                                contextContent.setJsonFileUrl(jsonObject.get("jsonFileUrl").getAsString());
                            }
                            if (jsonObject.has("isEncryptedJsonFile")) {
                                // Only the value 1 means encrypted, so 0 or 2 gives false; when
                                // the key is absent the default of true stays.
                                contextContent.setEncryptedJsonFile(jsonObject.get("isEncryptedJsonFile").getAsInt() == 1);
                            }
                        }
                    }
                    baseCombine.setDisplay(content);
                    resource = new Gson().toJson(baseCombine);
                    break;

                case 17://富文本
                    BaseResource baseLink = new BaseResource(17);
                    // Rich text also reads the body's text field and wraps it unchanged.
                    RichTextContent richTextContent = new RichTextContent(msg.getMessageBody().getTextContent());
                    baseLink.setContent(richTextContent);
                    baseLink.setDisplay(content);
                    resource = new Gson().toJson(baseLink);
                    break;

                case 16://公众号文章
                    BaseResource baseArticle = new BaseResource(16);

                    // A public-account article can come out as type 14 or 16, depending on the
                    // parsed model.
                    String serviceJsonContent = msg.getMessageBody().getJsonContent();
                    if (!TextUtils.isEmpty(serviceJsonContent)) {
                        //先转换成公众号的MsgBean
                        ServiceAccountMsgJSContent model = null;
                        try {
                            // A malformed JSON body is logged and leaves model null, so the case
                            // ends with an empty resource.
                            model = new Gson().fromJson(serviceJsonContent, ServiceAccountMsgJSContent.class);
                        } catch (JsonSyntaxException e) {
                            LogUtil.e("", e);
                        }
                        if (model != null) {
                            if (model.isLightApp()) {
                                //公众号文章变成轻应用类型
                                String params = new Gson().toJson(model.getLappContent());
                                LightAppContent lightAppContent = new LightAppContent(model.getTitle(), model.getDesc(), model.getImg(), model.getFromName(), model.getFromIcon(), params, model.getForwardStatus());
                                // This resource is tagged 14, not 16, so readers must use the
                                // light-app type token for it even though the message was an
                                // article.
                                BaseResource baseArticleLightApp = new BaseResource(14);
                                baseArticleLightApp.setContent(lightAppContent);
                                baseArticleLightApp.setDisplay(content);
                                resource = new Gson().toJson(baseArticleLightApp);
                            } else {
                                // Non-light-app articles become a link resource tagged 16;
                                // LinkContent.getJsonContent maps these fields back to the article
                                // model.
                                LinkContent linkContent = new LinkContent(model.getUrl(), model.getTitle(), model.getDesc(),
                                        model.getImg(), model.getFromIcon(), model.getFromName());
                                baseArticle.setContent(linkContent);
                                baseArticle.setDisplay(content);
                                resource = new Gson().toJson(baseArticle);
                            }
                        }
                    }
                    break;
                default:
                    // Unsupported types return at once, so they skip the debug log below.
                    return resource;
            }
        }

        LogUtil.d("msgToResource() resource=" + resource);
        return resource;
    }

    /**
     * Builds the same type-23 resource as msgToResource's combined-message case, but from a raw
     * context JSON string and display text. The same key handling applies: absent keys leave
     * fields unset, and an unparseable string yields an empty content object.
     */
    public static String generateCombineMsgResource(String contextJsContent, String msgRealContent) {
        BaseResource baseCombine = new BaseResource(23);
        ContextContent contextContent = new ContextContent();
        baseCombine.setContent(contextContent);
        if (!TextUtils.isEmpty(contextJsContent)) {
            JsonObject jsonObject = str2Json(contextJsContent);
            if (jsonObject != null) {
                if (jsonObject.has("desc")) {
                    contextContent.setDesc(jsonObject.get("desc").getAsString());
                }
                if (jsonObject.has("title")) {
                    contextContent.setTitle(jsonObject.get("title").getAsString());
                }
                if (jsonObject.has("jsonFileUrl")) {
                    contextContent.setJsonFileUrl(jsonObject.get("jsonFileUrl").getAsString());
                }
                if (jsonObject.has("isEncryptedJsonFile")) {
                    contextContent.setEncryptedJsonFile(jsonObject.get("isEncryptedJsonFile").getAsInt() == 1);
                }
            }
        }
        baseCombine.setDisplay(msgRealContent);
        return new Gson().toJson(baseCombine);
    }

    /**
     * Same image mapping as msgToResource's type-2 case but without the null and type checks, so
     * the extension must not be null; a GIF with an original URL uses that URL, otherwise the
     * normal image URL.
     */
    public static String msgExtensionImgToResource(MsgExtensionImg msgExtensionImg, String content) {
        BaseResource base = new BaseResource(2);
        MsgExtensionImg imgModel = msgExtensionImg;
        //如果是GIF,则直接发原图(url)
        if (imgModel.isGif() && !TextUtils.isEmpty(imgModel.originalImgUrl)) {
            ImageContent imageContent = new ImageContent(imgModel.originalImgUrl, imgModel.normalImgW, imgModel.normalImgH);
            base.setContent(imageContent);
        } else {
            ImageContent imageContent = new ImageContent(imgModel.normalImgUrl, imgModel.normalImgW, imgModel.normalImgH);
            base.setContent(imageContent);
        }
        base.setDisplay(content);
        return new Gson().toJson(base);
    }

    /**
     * Same video mapping as msgToResource's type-4 case for a given extension, which must not be
     * null.
     */
    public static String msgExtensionVideoToResource(MsgExtensionVideo msgExtensionVideo, String content) {
        BaseResource baseVideo = new BaseResource(4);
        VideoContent videoContent = new VideoContent(msgExtensionVideo.getFileUrl(), msgExtensionVideo.getWidth(), msgExtensionVideo.getHeight(), msgExtensionVideo.getDuration(), msgExtensionVideo.getVideoFileMD5(), msgExtensionVideo.getRotation());
        baseVideo.setContent(videoContent);
        baseVideo.setDisplay(content);
        return new Gson().toJson(baseVideo);
    }


    /**
     * 根据不同的type，返回不同的type
     */
    @Nullable
    public static Type getBaseResourceTypeToken(int type) {
        // An anonymous TypeToken subclass captures the generic argument that erasure would
        // otherwise drop, so Gson can fill the content field with the right class. Unknown numbers
        // give null, which callers must check before parsing.
        Type t;
        switch (type) {
            case 1:
                t = new TypeToken<BaseResource<TextContent>>() {
                }.getType();
                break;
            case 2:
                t = new TypeToken<BaseResource<ImageContent>>() {
                }.getType();
                break;
            case 3:
                t = new TypeToken<BaseResource<AudioContent>>() {
                }.getType();
                break;
            case 4:
                t = new TypeToken<BaseResource<VideoContent>>() {
                }.getType();
                break;
            case 5:
                t = new TypeToken<BaseResource<FileContent>>() {
                }.getType();
                break;
            case 14:
                t = new TypeToken<BaseResource<LightAppContent>>() {
                }.getType();
                break;
            case 23:
                t = new TypeToken<BaseResource<ContextContent>>() {
                }.getType();
                break;
            case 16:
                t = new TypeToken<BaseResource<LinkContent>>() {
                }.getType();
                break;
            case 17:
                t = new TypeToken<BaseResource<RichTextContent>>() {
                }.getType();
                break;
            default:
                t = null;
        }
        return t;
    }

    @Nullable
    public static Type getCollectMsgTypeToken(int type) {
        // Same number-to-content mapping as getBaseResourceTypeToken, but for CollectMsg wrappers;
        // unknown numbers again give null.
        Type t;
        switch (type) {
            case 1:
                t = new TypeToken<CollectMsg<TextContent>>() {
                }.getType();
                break;
            case 2:
                t = new TypeToken<CollectMsg<ImageContent>>() {
                }.getType();
                break;
            case 3:
                t = new TypeToken<CollectMsg<AudioContent>>() {
                }.getType();
                break;
            case 4:
                t = new TypeToken<CollectMsg<VideoContent>>() {
                }.getType();
                break;
            case 5:
                t = new TypeToken<CollectMsg<FileContent>>() {
                }.getType();
                break;
            case 14:
                t = new TypeToken<CollectMsg<LightAppContent>>() {
                }.getType();
                break;
            case 23:
                t = new TypeToken<CollectMsg<ContextContent>>() {
                }.getType();
                break;
            case 16:
                t = new TypeToken<CollectMsg<LinkContent>>() {
                }.getType();
                break;
            case 17:
                t = new TypeToken<CollectMsg<RichTextContent>>() {
                }.getType();
                break;
            default:
                t = null;
        }
        return t;
    }

    /**
     * Builds a JSON request body holding the group's server id and an optional resources array.
     * Each message is converted with an empty display text, and messages that convert to an empty
     * string are skipped; e.g. three messages, one of an unsupported type, give an array of two. A
     * null list or an all-skipped list leaves the resources key out.
     */
    public static String getParam(String groupId, @Nullable List<ICMessage> msgs) {
        JSONObject param = new JSONObject();
        try {
            // The local group id is mapped to its server id before being sent.
            param.put("groupId", GroupManager.localIdToServerId(groupId));
            if (msgs != null) {
                JSONArray resources = new JSONArray();
                for (ICMessage msg : msgs) {
                    String resource = Converter.msgToResource(msg, "");
                    if (TextUtils.isEmpty(resource)) {
                        continue;
                    }
                    // Each resource string is parsed back into a JSONObject so that it nests as an
                    // object in the array rather than as quoted text.
                    resources.put(new JSONObject(resource));
                }
                if (resources.length() > 0) {
                    param.put("resources", resources);
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed, so the body returned may be partly filled.
            e.printStackTrace();
        }
        LogUtil.d("getParam() param=" + param.toString());
        return param.toString();
    }

    /**
     * 将字符串转化成json对象, 解析失败时返回null
     */
    private static JsonObject str2Json(String jscontent) {
        JsonObject jsonObject;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        try {
            jsonObject = gson.fromJson(jscontent, JsonObject.class);
        } catch (JsonSyntaxException ex) {
            LogUtil.d("消息数据异常 ", jscontent);
            return null;
        }
        return jsonObject;
    }


    //获取消息的类型
    public static String getTouchMsgType(ICMessage data) {

        // Returns an empty string for a null message or body and for any type number not listed
        // below; the labels are user-facing Chinese names for each content type.
        String typeName = "";
        if (data != null && data.getMessageBody() != null) {
            switch (data.getMessageBody().getContentType().getNumber()) {
                case 1:
                    typeName = "文字";
                    break;
                case 17:
                    typeName = "富文本";
                    break;
                case 2:
                    typeName = "图片";
                    break;
                case 3:
                    typeName = "语音";
                    break;
                case 4:
                    typeName = "视频";
                    break;
                case 5:
                    typeName = "文件";
                    break;
                case 23:
                    typeName = "合并消息";
                    break;
                case 14:
                    typeName = "轻应用消息";
                    break;
                case 16:
                    typeName = "公众号文章";
                    break;
            }
        }

        return typeName;
    }
}
