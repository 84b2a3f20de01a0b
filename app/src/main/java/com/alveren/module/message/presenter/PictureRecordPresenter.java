/*
 * Builds the picture history of one conversation from locally stored messages. loadData runs on a
 * cached thread pool: first it collects image extensions into imgMsgs, then it collects images and
 * videos into objectMsgs while cutting them into AlbumBean time groups, and last it hands
 * albumBeans to the listener. Both collectors skip messages flagged 32 and images with no file
 * path or with a file of 10 MiB or more. Both also prefer the object bound to a pending send task
 * over the database copy. The fields are written on the worker thread, so albumBeans and imgMsgs
 * hold the new results only once the listener has fired.
 */
package com.alveren.module.message.presenter;

import android.text.TextUtils;

import com.alveren.module.message.model.AlbumBean;
import com.alveren.module.message.presenter.iview.IPictureRecordView;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 聊天图片记录
 */
public class PictureRecordPresenter {
    IPictureRecordView view;
    /**
     * Image-only result of the latest load or refresh; null until the loadData worker or
     * getRefreshImgMsgs has run.
     */
    List<MsgExtensionImg> imgMsgs;
    List<MsgExtensionObject> objectMsgs;
    String mToId;
    /**
     * volatile so that the list reference swapped in by the worker thread can be seen by the
     * thread calling getAlbumBeans; it starts empty, so the getter does not return null before a
     * load.
     */
    volatile List<AlbumBean> albumBeans;

    public PictureRecordPresenter(String toId, IPictureRecordView view) {
        this.view = view;
        albumBeans =  new ArrayList<>();
        mToId =  toId;
    }

    /**
     * Queries by the toId argument, not by mToId. On success the listener gets albumBeans, with 1
     * passed through to SafeCall as given.
     */
    public void loadData(final String toId, final IResultListener<List<AlbumBean>> listener) {
        ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                List<ICMessage> message = CocoSDK.get().imOrmMgr().getICMessageOperator()
                        .getMsgsByMessageType(toId, 2);
                imgMsgs = getMsgExtensionImgs(message);
                List<ICMessage> messages = CocoSDK.get().imOrmMgr().getICMessageOperator()
                        .getMsgsByMessageTypes(toId, new int[]{2, 4});
                List<ICMessage> mllist = new ArrayList<>();
                // addAll throws if the query returned null, and that ends the task before the
                // listener is called.
                mllist.addAll(messages);
                // This call also replaces albumBeans, which is the list the listener receives
                // next.
                objectMsgs = getMsgExtensionObject(mllist);
                if (listener != null){
                    SafeCall.callSuccess(listener,albumBeans,1);
                }

            }
        });
    }

    public List<MsgExtensionImg> getImgMsgs(){
        return imgMsgs;
    }

    /**
     * Image half of loadData, run on the calling thread with the constructor's conversation id; it
     * rereads the database and leaves albumBeans as it was.
     */
    public List<MsgExtensionImg> getRefreshImgMsgs() {
        List<ICMessage> message = CocoSDK.get().imOrmMgr().getICMessageOperator()
                .getMsgsByMessageType(mToId, 2);
        imgMsgs = getMsgExtensionImgs(message);
        return imgMsgs;
    }

    public List<AlbumBean> getAlbumBeans() {
        return albumBeans;
    }

    /**
     * Walks the messages in store order and keeps only image extensions whose stored row has a
     * file path and a size under the limit. For example, a file of exactly 10,485,760 bytes
     * (10*1024*1024) is dropped, while 10,485,759 bytes is kept. Each kept image is stamped with
     * its message time.
     */
    private List<MsgExtensionImg> getMsgExtensionImgs(List<ICMessage> message) {
        List<MsgExtensionImg> mllist = new ArrayList<>();
        List<MsgExtensionImg> images = null;
        ICMessage lastAddimage = null;
        for (int i = 0; i < message.size(); i++) {
            ICMessage messageInList = message.get(i);
            int msgStatus = messageInList.getMsgType();
            if (ICMessageType.hasType(msgStatus, 32)) {//带 32 标记的消息跳过
                continue;
            }
            if (messageInList.getExtensionObject() instanceof MsgExtensionImg) {
                // The image row is read again by the extension's id and used without a null check,
                // so the row must exist.
                MsgExtensionImg dbImg = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().getImgMsg(messageInList.getExtensionObject().getId());
                if (!TextUtils.isEmpty(dbImg.getImgFile())) {//图片文件路径不为空
                    long fileSize = FileUtil.getFileSize(dbImg.getImgFile());
                    if (fileSize >= 10*1024*1024) {//太大的图片不添加
                        LogUtil.d("image_send  onClick   imageFile =" ,dbImg ,"  || too big ||   FileSize =" ,
                                FileUtil.getFileSize(dbImg.getImgFile()));
                        continue;
                    }
                    // The task-bound copy replaces the database copy only after the size check,
                    // which was made on the database copy's file.
                    MsgExtensionObject taskImg = TasksMgr.getInstance().getTaskBindObject(messageInList.getExtensionObject());
                    if (taskImg != null) {//优先使用发送任务中缓存的图片
                        LogUtil.d("get MsgExtensionImg from TaskMgr,add 2 PhotoFragment");
                        dbImg = (MsgExtensionImg) taskImg;
                    }
                    dbImg.setMsgTime(messageInList.getTime());
                    LogUtil.d("DateDecoration  setMsgTime " ,messageInList.getTime() );
                    // images is created on the first kept image; grouping by time happens only in
                    // getMsgExtensionObject, and this method returns one flat list.
                    if (lastAddimage == null){
                        images = new ArrayList<>();
                    }else {
                        isDiffTime(messageInList.getTime(), lastAddimage.getTime());
                    }
                    images.add(dbImg);
                    mllist.add(dbImg);
                    lastAddimage = messageInList;
                    LogUtil.d("image_send  onClick  imageFile =" ,dbImg ,"   FileSize =" ,FileUtil.getFileSize(dbImg.getImgFile()));

                }
            }
        }
        return mllist;
    }



    /**
     * Applies the image filtering of getMsgExtensionImgs, takes videos with no path or size check,
     * and splits the kept items into AlbumBean groups. A new group starts whenever isDiffTime
     * reports that the current message and the previously kept one fall in different buckets, and
     * each group takes the time of its last member. Example: kept messages A, B, C with
     * isDiffTime(B,A) false and isDiffTime(C,B) true give [A,B] with B's time and [C] with C's
     * time.
     */
    private List<MsgExtensionObject> getMsgExtensionObject(List<ICMessage> message) {
        List<MsgExtensionObject> mllist = new ArrayList<>();
        List<MsgExtensionObject> mesibjs = null;
        ICMessage lastAddimage = null;
        // Built in a new list and published at the end, so a repeated load replaces the albums instead of appending duplicates.
        List<AlbumBean> beans = new ArrayList<>();
        for (int i = 0; i < message.size(); i++) {
            ICMessage messageInList = message.get(i);
            int msgStatus = messageInList.getMsgType();
            if (ICMessageType.hasType(msgStatus, 32)) {//带 32 标记的消息跳过
                continue;
            }
            // object is replaced below with the database or task copy, so the lists hold the
            // enriched instance.
            MsgExtensionObject object = messageInList.getExtensionObject();
            boolean isImage = object instanceof MsgExtensionImg;
            boolean isVedio = object instanceof MsgExtensionVideo;
            if (isImage || isVedio) {
                if (isImage) {//图片需要验证文件是否存在，大小等信息
                    MsgExtensionImg dbImg = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().getImgMsg(object.getId());
                    if (TextUtils.isEmpty(dbImg.getImgFile()) || FileUtil.getFileSize(dbImg.getImgFile()) >= 10*1024*1024) {//文件路径为空或图片太大则跳过
                        LogUtil.d("image_send  onClick   imageFile =" ,dbImg ," FileSize =" ,FileUtil.getFileSize(dbImg.getImgFile()));
                        continue;
                    }
                    MsgExtensionObject taskImg = TasksMgr.getInstance().getTaskBindObject(object);
                    if (taskImg != null) {//优先使用发送任务中缓存的图片
                        LogUtil.d("get MsgExtensionImg from TaskMgr,add 2 PhotoFragment");
                        dbImg = (MsgExtensionImg) taskImg;
                    }
                    dbImg.setMsgTime(messageInList.getTime());
                    LogUtil.d("DateDecoration  setMsgTime " ,messageInList.getTime() );
                    LogUtil.d("image_send  onClick  imageFile =" ,dbImg ,"   FileSize =" ,FileUtil.getFileSize(dbImg.getImgFile()));
                    object = dbImg;
                } else {
                    // Videos skip the path and size check that images get; only the task-bound
                    // copy can replace them.
                    MsgExtensionVideo dbVedio = CocoSDK.get().imOrmMgr().getMsgExtensionVideoOperation().getVideoMsg(object.getId());
                    MsgExtensionObject taskVedio = TasksMgr.getInstance().getTaskBindObject(object);
                    if (taskVedio != null){
                        dbVedio = (MsgExtensionVideo) taskVedio;
                    }
                    dbVedio.setMsgTime(messageInList.getTime());
                    object = dbVedio;
                }
                // Each album item carries its source message.
                object.setICMessage(messageInList);
                // The comparison uses the previously kept message, not the previous entry in the
                // list, so skipped messages never split a group.
                if (lastAddimage == null){
                    mesibjs = new ArrayList<>();
                }else {
                    boolean timeIsDiff = isDiffTime(messageInList.getTime(), lastAddimage.getTime());
                    if (timeIsDiff){//时间分组不同，结束上一组
                        LogUtil.d("   messageInList.getTime() =" ,messageInList.getTime(),
                                "    lastAddimage.getTime() =" ,lastAddimage.getTime());
                        AlbumBean albumBean =  new AlbumBean();
                        albumBean.setImgs(mesibjs);
                        albumBean.setTime(lastAddimage.getTime());
                        // The closed group ends at lastAddimage, so its time is its last item's
                        // time; its type is 0.
                        albumBean.setType(0);
                        beans.add(albumBean);
                        mesibjs = new ArrayList<>();

                    }
                }
                mesibjs.add(object);
                mllist.add(object);
                lastAddimage = messageInList;

            }
        }
        //最后一组
        if (lastAddimage != null) {
            // The last open group is flushed here; if no item was kept, beans stays empty and
            // albumBeans becomes an empty list.
            AlbumBean albumBean =  new AlbumBean();
            albumBean.setImgs(mesibjs);
            albumBean.setTime(lastAddimage.getTime());
            albumBean.setType(0);
            beans.add(albumBean);
        }
        // A single assignment to the volatile field publishes the finished list in one step.
        albumBeans = beans;
        return mllist;
    }



    /**
     * Returns true when the new time is outside the current week while lastTime is in this week
     * and this month, or the reverse; otherwise it is true only when the two times fall in
     * different months. Example: lastTime in this week and the new time two weeks earlier in the
     * same month gives a break, while two times in the same earlier month give false. When
     * lastTime is in this week but not this month, only the month comparison applies.
     */
    private boolean isDiffTime(long messageInList, long lastTime) {
        boolean b = !DateUtil.isThisWeek(messageInList) && DateUtil.isThisWeek(lastTime) && DateUtil.isThisMonth(lastTime);
        if (b) {
            return true;
        }
        boolean b1 = DateUtil.isThisWeek(messageInList) && !DateUtil.isThisWeek(lastTime) && DateUtil.isThisMonth(lastTime);
        if (b1) {
            return true;
        }
        return !DateUtil.isSameMonth(lastTime, messageInList);
    }

}
