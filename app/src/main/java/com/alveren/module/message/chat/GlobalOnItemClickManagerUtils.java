/*
 * Handles taps on the chat emotion grids through one shared instance. A tap on an emoji grid
 * splices that emoji into the attached EditText at the cursor. A tap on a collected-sticker grid
 * first checks the file size limit, then downloads the image with Glide on a pool thread and sends
 * it through the attached presenter as an image message. newEmotionGridViewClick sends a local
 * file the same way without downloading it. The EditText and presenter set by attach are the only
 * state, and every entry point returns early once detachEditText has cleared them, so attach must
 * run before any click is handled.
 */
package com.alveren.module.message.chat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.CollectEmotionGridViewAdapter;
import com.alveren.module.message.chat.adapter.EmotionGridViewAdapter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.service.message.core.model.CollectionDataBean;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class GlobalOnItemClickManagerUtils {
    /**
     * These fields hold the one screen currently attached. Since all callers share the singleton,
     * a second attach replaces the first.
     */
    private EditText mEditText;
    private SendMsgPresenter mPresenter;

    /**
     * The holder class is initialised only on the first getInstance call, so the JVM creates the
     * instance exactly once.
     */
    private static class SingleHolder {
        public static GlobalOnItemClickManagerUtils instance = new GlobalOnItemClickManagerUtils();
    }

    public static GlobalOnItemClickManagerUtils getInstance() {
        return SingleHolder.instance;
    }

    public void attach(EditText editText, SendMsgPresenter presenter) {
        mEditText = editText;
        mPresenter = presenter;
    }

    public void detachEditText() {
        mEditText = null;
        mPresenter = null;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(final Context context) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = parent.getAdapter();
                if (adapter instanceof EmotionGridViewAdapter) {
                    final EmotionGridViewAdapter emotionGridViewAdapter = (EmotionGridViewAdapter) adapter;
                    // Both references are required even though this branch edits only the text.
                    if (mEditText == null || mPresenter == null) {
                        return;
                    }

                    String item = emotionGridViewAdapter.getItem(position);
                    int index = mEditText.getSelectionStart();
                    StringBuilder stringBuilder = new StringBuilder(mEditText.getText().toString());
                    // The emoji is spliced at the cursor. For example, with text "ab", the cursor
                    // at 1 and an emoji of length 2, the text becomes "a😀b" and the cursor is then
                    // set to 3.
                    stringBuilder.insert(index, item);
                    // The whole text is rebuilt through Utils.getEmotionContent and set again.
                    // Because of that, the cursor must be restored explicitly afterwards.
                    mEditText.setText(Utils.getEmotionContent(context, mEditText, stringBuilder.toString()));
                    mEditText.setSelection((index + item.length()));
                } else if (adapter instanceof CollectEmotionGridViewAdapter) {
                    final CollectEmotionGridViewAdapter collectEmotionGridViewAdapter = (CollectEmotionGridViewAdapter) adapter;
                    if (mEditText == null || mPresenter == null) {
                        return;
                    }
                    String url = collectEmotionGridViewAdapter.getItem(position).getUrl();
                    // The configured limit is treated as megabytes. A value of 5 gives a threshold
                    // of 5 × 1024 × 1024 = 5,242,880.
                    int integer = CocoSDK.get().hostPlatFormConfigManager().getParamsConfig();
                    if (FileUtil.getFileSize(url) > integer * 1024 * 1024) {
                        // The limit number fills the localized message, and the sticker is not
                        // sent.
                        String txtStr = String.format(ApplicationUtils.getResources().getString(R.string.image_over_limit), integer);
                        ToastUtil.show(context, txtStr, ToastUtil.TIP_MODE_DEFAULT);
                        return;
                    }

                    CollectionDataBean collectionDataBean = collectEmotionGridViewAdapter.getItem(position);
                    sendEmotion(collectionDataBean, context);
                }
            }
        };
    }

    private void sendEmotion(final CollectionDataBean collectionDataBean, final Context context) {
        if (collectionDataBean == null) {
            return;
        }

        // FutureTarget.get blocks until the download finishes, so the work runs on the pool thread
        // instead of the caller's thread.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                String path = null;
                File sourceFile = null;
                // The normal-size URL is tried first. path records which URL produced the file and
                // later becomes the message's text content.
                if(!TextUtils.isEmpty(collectionDataBean.getNormalUrl())){
                    path = collectionDataBean.getNormalUrl();
                    FutureTarget<File> future = Glide.with(context).load(collectionDataBean.getNormalUrl())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    try {
                        sourceFile = future.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // This falls back to the plain URL when the normal URL is empty or its download
                // failed or was interrupted.
                if(null == sourceFile){
                    path = collectionDataBean.getUrl();
                    FutureTarget<File> future = Glide.with(context).load(collectionDataBean.getUrl())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    try {
                        sourceFile = future.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // If both downloads fail, the sticker is dropped with no message to the user.
                if (sourceFile == null) {
                    return;
                }
                sendCollections(collectionDataBean,sourceFile, path);
            }
        });
    }

    public void sendCollections(CollectionDataBean collectionDataBean,File resultFile, String path) {
        // The field is read once into a local variable, so a detach on another thread cannot clear
        // it between the check and the send. This method runs on the pool thread.
        SendMsgPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        String absolutePath = resultFile.getAbsolutePath();
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsg(absolutePath);
        // Type 2 with share source 100 matches what sendImage uses for local stickers.
        shareMessage.setMsgType(2);
        shareMessage.setTextContent(path);
        // The stored JSON content is expected to be a String here.
        String jsonContent = makeupJsonContent((String) collectionDataBean.getJsonContent());
        shareMessage.setJsonContent(jsonContent);
        MsgExtensionImg msgExtensionImg = getCollectionExtensionObject(absolutePath, jsonContent);
        shareMessage.setExtensionObject(msgExtensionImg);
        shareMessage.setShareFrom(100);
        presenter.sendMsgWithTaskListener(shareMessage, null);
    }

    // collection sendMessage just needs the SmallImgUrl not null string
    private String makeupJsonContent(String jsonContent) {
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(jsonContent, JsonObject.class);
        // ID fields are stripped and the small URL is filled from the normal URL. For example,
        // {"normalImgUrl":"u","normalImgId":"1"} becomes {"normalImgUrl":"u","smallImgUrl":"u"}.
        jsonObject.remove("smallImgId");
        jsonObject.remove("normalImgId");
        if (!jsonObject.has("smallImgUrl") && jsonObject.has("normalImgUrl")) {
            jsonObject.addProperty("smallImgUrl", jsonObject.get("normalImgUrl").getAsString());
        }
        return jsonObject.toString();
    }

    /**
     * Returns null when the JSON is empty or cannot be parsed into ImageInfo. In that case
     * sendCollections sends the message with a null extension object.
     */
    public MsgExtensionImg getCollectionExtensionObject(String absolutePath, String jsonContent) {
        MsgExtensionImg object = new MsgExtensionImg();
        object.setDirection(1);

        ImageInfo imageInfo = null;
        if (!TextUtils.isEmpty(jsonContent)) {
            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                imageInfo = gson.fromJson(jsonContent, ImageInfo.class);
            } catch (Exception e) {
                LogUtil.e("image_send    handlerImgMsg  ", e.getMessage());
            }
        }

        if(null == imageInfo) {
            return null;
        }

        // The cleaned JSON string is stored as is, alongside the individual fields copied from it.
        object.setImageInfo(jsonContent);

        object.setTaskFinished(true);
        object.setTaskFinish(true);
        object.setTaskFailed(false);
        object.setSmallImgUrl(imageInfo.getSmallImgUrl());
        object.setNormalImgUrl(imageInfo.getNormalImgUrl());
        object.setOriginImgUrl(imageInfo.getOriginalImgUrl());
        object.setObjName(absolutePath);
        // The downloaded file's image bounds are decoded twice, once for the height and once for
        // the width.
        object.setNormalImgH(FileUtilQ.getImageOption(Uri.fromFile(new File(absolutePath)).toString()).outHeight);
        object.setNormalImgW(FileUtilQ.getImageOption(Uri.fromFile(new File(absolutePath)).toString()).outWidth);
        // The file and image ID fields reuse URL values, because the ID keys were removed from the
        // JSON.
        object.setFileId(imageInfo.getSmallImgUrl());
        object.setNormalImgId(imageInfo.getNormalImgUrl());
        object.setOriginalImgId(imageInfo.getOriginalImgUrl());

        return object;
    }

    public void deleteEmotionClick() {
        if (mEditText == null || mPresenter == null) {
            return;
        }
        // Only a key-down event is dispatched to the EditText. That alone removes the character
        // before the cursor.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mEditText.dispatchKeyEvent(keyEventDown);
    }

    public void newEmotionGridViewClick(String path, String version) {
        // Only the presenter is checked, because this path sends a message and does not touch the
        // EditText.
        if (TextUtils.isEmpty(path) || mPresenter == null) {
            return;
        }
        sendImage(path, version);
    }

    private void sendImage(String path, String version) {
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.setMsg(path);
        shareMessage.setMsgType(2);
        shareMessage.setTextContent(version);
        String jsonContent = getFileJsonContent(path, version);
        shareMessage.setJsonContent(jsonContent);
        MsgExtensionImg msgExtensionImg = getExtensionObject(path, version);
        shareMessage.setExtensionObject(msgExtensionImg);
        shareMessage.setShareFrom(100);
        // mPresenter is read directly. The caller already checked it for null on the same thread.
        mPresenter.sendMsgWithTaskListener(shareMessage, null);
    }

    public String getFileJsonContent(String absolutePath, String version) {
        // Every ID and URL key takes the same version string. The dimensions are fixed at 272×272.
        // extraInfo is stored as a string value, so it serialises as an escaped string rather than
        // a nested object. HashMap gives no fixed key order in the output.
        Map imageMap = new HashMap();
        imageMap.put("normalImgId",version);
        imageMap.put("normalImgUrl", version);
        imageMap.put("smallImgId",version);
        imageMap.put("smallImgUrl", version);
        imageMap.put("normalImgFile",absolutePath);
        imageMap.put("normalImgH", 272);
        imageMap.put("normalImgW", 272);
        imageMap.put("extraInfo", "{ \"border\":false }");
        String jsonString = JSON.toJSONString(imageMap);
        return jsonString;
    }

    /**
     * Mirrors getFileJsonContent on the extension object, and imageInfo receives the same JSON
     * text.
     */
    public MsgExtensionImg getExtensionObject(String absolutePath, String version) {
        MsgExtensionImg object = new MsgExtensionImg();
        object.setDirection(1);
        object.setImageInfo(getFileJsonContent(absolutePath, version));
        object.setTaskFinished(true);
        object.setTaskFinish(true);
        object.setTaskFailed(false);
        object.setObjName(absolutePath);
        object.setSmallImgUrl(version);
        object.setNormalImgUrl(version);
        object.setNormalImgId(version);
        // The small URL is set a second time with the same value as above. No small image ID is
        // set.
        object.setSmallImgUrl(version);
        object.setNormalImgFile(absolutePath);
        // One variable is reused for both the height and the width, matching the square 272 size
        // in the JSON.
        int width = 272;
        object.setNormalImgH(width);
        object.setNormalImgW(width);
        object.setFileId(version);
        String extraInfo = "{ \"border\":false }";
        object.setExtraInfo(extraInfo);
        return object;
    }
}
