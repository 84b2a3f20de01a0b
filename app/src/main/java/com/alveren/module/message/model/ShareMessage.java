/*
 * Holds everything needed to forward or share one item (text, type and source codes, message ids,
 * paths, a download list, an extension object and an optional bitmap) and carries it between
 * Android components as a Parcelable. The constructors each set msg, msgType and shareFrom plus at
 * most one extra field, and the setters fill in the rest. The type constants (1–8) and source
 * constants (100–104) are plain int codes; nothing in this class checks msgType or shareFrom
 * against them. writeToParcel and the Parcel constructor share a fixed field order, which is the
 * wire format. The bitmap travels as PNG bytes preceded by their length, and a length of 0 means
 * no bitmap.
 */
package com.alveren.module.message.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.modimbase.AppConstant;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class Name      : ShareMessage.
 * <p>
 * Description   :  转发 model.
 * <p>
 */
@NBSInstrumented
public class ShareMessage implements Parcelable{

    /**
     * 转发类型 文本消息
     */
    public final static int SHARE_MESSAGE = 1;
    /**
     * 转发类型 名片
     */
    public final static int SHARE_CARDS = 2;
    /**
     * 转发类型 轻应用
     */
    public final static int SHARE_LIGHT_APP = 3;
    /**
     * 转发类型 转发图片
     */
    public final static int SHARE_IMAGE = 4;
    /**
     * 转发类型 转发文件
     */
    public final static int SHARE_FILE = 5;
    /**
     * 转发类型 公众号卡片
     */
    public final static int SHARE_SERVICE_AC_CARD = 6;
    /**
     * 转发类型 转发视频
     */
    public final static int SHARE_VIDEO = 7;
    /**
     * 转发类型 文件
     */
    public final static int SHARE_MSG_FILE = 8;

    /**
     * 转发来源 coco
     */
    public final static int SHARE_FROM_COCO = 100;
    /**
     * 转发来源 外部
     */
    public final static int SHARE_FROM_OUT = 101;
    /**
     * 轻应用内部分享
     */
    public final static int SHARE_FROM_LIGHT_APP = 102;
    /**
     * 二维码名片 分享
     */
    public final static int SHARE_FROM_QR_CODE = 103;
    /**
     * 本地文件预览的时候进行转发
     */
    public final static int SHARE_FROM_FILE_PREVIEW = 104;
    /**
     * 转发来源
     */
    private int shareFrom;
    /**
     * 用于转发文本 .
     */
    private String msg;
    /**
     * 用于转发消息move forward type .
     */
    private int msgType;
    /**
     * 消息Id .
     */
    private String msgId;
    /**
     * 用于转发附加数据 .
     */
    private String addition;
    /**
     * 用于分享一些卡片数据等 ，json .
     */
    private String jsonContent;
    /**
     * 后缀名 .
     */
    private String suffixName;
    /**
     * 文件路径 .
     */
    private String filePath;
    /**
     * 本地文件 .
     */
    private String localPath;
    /**
     * 消息Id集合 .
     */
    private ArrayList<String> msgIdList;
    /**
     * 文件下载集合 .
     */
    private List<DownloadFileDTO> fileDownloadList;
    /**
     * 消息文本内容 .
     */
    private String textContent;
    /**
     * att  at数据 .
     */
    private boolean isAtAll = false;
    /**
     * Encryption flag for a shared file. No public constructor takes it, so it is set only through
     * setFileEncrypt or by reading a Parcel.
     */
    private boolean isFileEncrypt = false;
    /**
     * MsgExtensionObject extension .
     */
    private MsgExtensionObject extension;
    /**
     * image bmp .
     */
    private Bitmap bitmap;
    private static byte[] bytes;

    /**
     * Parcelable lookup hook that Android uses to rebuild instances; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ShareMessage> CREATOR = new Creator<ShareMessage>() {
        @Override
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        @Override
        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };

    /**
     * 构造 ShareMessage.
     */
    public ShareMessage() {
    }

    /**
     * 用于转发文本消息.
     * @param msg msg
     * @param msgType msg type
     */
    public ShareMessage(final String msg, final int msgType, final int shareFrom) {
        this.msg = msg;
        this.msgType = msgType;
        this.shareFrom = shareFrom;
    }

    /**
     * 用于转发文本消息.
     * @param msg msg
     * @param msgType msg type
     */
    public ShareMessage(final String msg, final int msgType, final String addition, final int shareFrom) {
        this.msg = msg;
        this.msgType = msgType;
        // Both this constructor and setAddition pass addition through
        // ShareUtil.filterQuoteAddition, so either path stores the filtered value. The other
        // constructors leave addition null.
        this.addition = ShareUtil.filterQuoteAddition(addition);
        this.shareFrom = shareFrom;
        if(10 == msgType){
            AppConstant.testUID = msg;
        }
    }

    /**
     * 用于转发文本消息.
     * @param msg msg
     * @param msgType msg type
     * @param extObject -- extObject.
     */
    public ShareMessage(final String msg, final int msgType, final MsgExtensionObject extObject, final int shareFrom) {
        this.msg = msg;
        this.msgType = msgType;
        this.extension = extObject;
        this.shareFrom = shareFrom;
    }

    /**
     * 用于转发文本消息.
     * @param msg msg
     * @param msgType msg type
     */
    public ShareMessage(final String msg, final int msgType, final boolean isAtall, final int shareFrom) {
        this.msg = msg;
        this.msgType = msgType;
        this.isAtAll = isAtall;
        this.shareFrom = shareFrom;
    }

    /**
     * 构造 ShareMessage.
     * @param in in
     */
    public ShareMessage(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side without the other shifts every later read and corrupts
        // the result.
        msg = in.readString();
        msgType = in.readInt();
        shareFrom = in.readInt();
        // Each flag is wrapped in a one-element array to match writeBooleanArray. readBooleanArray
        // fails if the stored length differs from the array passed in, so the size must stay 1 on
        // both sides.
        boolean[] atAllArray = new boolean[1];
        in.readBooleanArray(atAllArray);
        isAtAll = atAllArray[0];
        boolean[] fileEncryptArray = new boolean[1];
        in.readBooleanArray(fileEncryptArray);
        isFileEncrypt = fileEncryptArray[0];
        addition = in.readString();
        jsonContent = in.readString();
        suffixName = in.readString();
        filePath = in.readString();
        localPath = in.readString();
        msgId = in.readString();
        // The lists are always created fresh before reading, so after unparceling msgIdList and
        // fileDownloadList are non-null. A list written as null comes back as an empty list, not
        // as null.
        msgIdList = new ArrayList<String>();
        in.readList(msgIdList, String.class.getClassLoader());
        fileDownloadList = new ArrayList<DownloadFileDTO>();
        in.readList(fileDownloadList, DownloadFileDTO.class.getClassLoader());
        textContent = in.readString();
        extension = in.readParcelable(MsgExtensionObject.class.getClassLoader());
        // The int written before the bytes doubles as a presence flag and a buffer size. 0 skips
        // decoding and leaves bitmap null; a positive value, for example 2048, allocates a
        // 2048-byte buffer, which readByteArray requires to match the stored array length exactly.
        int hasBitmap = in.readInt();
        if (hasBitmap > 0) {
            byte[] bytes = new byte[hasBitmap];
            LogUtil.d("readInt: ",hasBitmap);
            in.readByteArray(bytes);
            bitmap = getBitmapFromArrayBytes(bytes);
        }
    }

    /**
     * Getter method.
     * @return msg string
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Setter method.
     * @param msg string
     */
    public void setMsg(final String msg) {
        this.msg = msg;
    }

    /**
     * 转发消息type getter  .
     * @return msgType int
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * 转发消息type setter .
     * @param msgType int
     */
    public void setMsgType(final int msgType) {
        this.msgType = msgType;
    }

    /**
     * at全部 getter  .
     * @return isAtAll boolean
     */
    public boolean isAtAll() {
        return isAtAll;
    }

    /**
     * at全部 setter .
     * @param atAll boolean
     */
    public void setAtAll(final boolean atAll) {
        isAtAll = atAll;
    }

    /**
     * 文件加密 getter  .
     * @return isFileEncrypt boolean
     */
    public boolean isFileEncrypt() {
        return isFileEncrypt;
    }

    /**
     * 文件加密 setter .
     * @param fileEncrypt boolean
     */
    public void setFileEncrypt(final boolean fileEncrypt) {
        isFileEncrypt = fileEncrypt;
    }

    public String getAddition() {
        return addition;
    }

    /**
     * Applies the same filter as the four-argument String constructor, so getAddition always
     * returns filtered text unless the field came from a Parcel.
     */
    public void setAddition(final String addition) {
        this.addition = ShareUtil.filterQuoteAddition(addition);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }

    /**
     * 扩展消息体 getter .
     * @return extObject
     */
    public MsgExtensionObject getExtensionObject() {
        return extension;
    }

    /**
     * 扩展消息体 setter .
     * @param extensionObject object
     */
    public void setExtensionObject(final MsgExtensionObject extensionObject) {
        this.extension = extensionObject;
    }

    public int getShareFrom() {
        return shareFrom;
    }

    public void setShareFrom(final int shareFrom) {
        this.shareFrom = shareFrom;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(final String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(final String localPath) {
        this.localPath = localPath;
    }

    public List<DownloadFileDTO> getFileDownloadList() {
        return fileDownloadList;
    }

    public void setFileDownloadList(final List<DownloadFileDTO> fileDownloadList) {
        this.fileDownloadList = fileDownloadList;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(final String textContent) {
        this.textContent = textContent;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(final Bitmap bmp) {
        this.bitmap = bmp;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public void setSuffixName(final String suffixName) {
        this.suffixName = suffixName;
    }

    public ArrayList<String> getMsgIdList() {
        return msgIdList;
    }

    public void setMsgIdList(ArrayList<String> msgIdList) {
        this.msgIdList = msgIdList;
    }

    @Override
    public String toString() {
        // The text-bearing fields addition, jsonContent, filePath, localPath and textContent are
        // printed through CodeUtil.getLogStringMD5 instead of raw. Extension prints " null " when
        // absent, and the lists and bitmap use their own toString.
        return "ShareMessage{" +
                "msg=" + msg +
                ", msgType='" + msgType + '\'' +
                ", isAtAll='" + isAtAll + '\'' +
                ", isFileEncrypt ='" + isFileEncrypt + '\'' +
                ", addition='" + CodeUtil.getLogStringMD5(addition) + '\'' +
                ", jsonContent='" + CodeUtil.getLogStringMD5(jsonContent) + '\'' +
                ", filePath='" + CodeUtil.getLogStringMD5(filePath) + '\'' +
                ", localPath='" + CodeUtil.getLogStringMD5(localPath) + '\'' +
                ", msgIdList='" + msgIdList + '\'' +
                ", fileDownloadList='" + fileDownloadList + '\'' +
                ", textContent='" + CodeUtil.getLogStringMD5(textContent) + '\'' +
                ", shareFrom='" + shareFrom + '\'' +
                ", msgId='" + msgId + '\'' +
                ", extension='" + (extension == null ? " null " : extension.toString()) + '\'' +
                ", bitmap='" + bitmap + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is written as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format read back by the Parcel constructor; keep the two in
        // step.
        dest.writeString(msg);
        dest.writeInt(msgType);
        dest.writeInt(shareFrom);
        dest.writeBooleanArray(new boolean[]{isAtAll});
        dest.writeBooleanArray(new boolean[]{isFileEncrypt});
        dest.writeString(addition);
        dest.writeString(jsonContent);
        dest.writeString(suffixName);
        dest.writeString(filePath);
        dest.writeString(localPath);
        dest.writeString(msgId);
        dest.writeList(msgIdList);
        dest.writeList(fileDownloadList);
        dest.writeString(textContent);
        // writeParcelable accepts a null extension, and readParcelable in the constructor restores
        // it as null.
        dest.writeParcelable(extension, flags);
        // The bitmap is re-encoded on every write rather than cached. The length is written first
        // so the reader can size its buffer before calling readByteArray.
        if (bitmap != null) {
            byte[] bytes = getBytesFromBitmap(bitmap);
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        } else {
            dest.writeInt(0);
        }
    }

    private byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect and the full image is encoded.
        // Large bitmaps therefore produce large parcels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    private Bitmap getBitmapFromArrayBytes(byte[] bytes) {
        // Decodes the whole array from offset 0, reversing getBytesFromBitmap.
        return NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
    }


}
