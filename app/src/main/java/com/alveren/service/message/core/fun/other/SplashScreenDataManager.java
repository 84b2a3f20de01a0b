/*
 * Keeps a stored list of splash-screen entries in step with the server and picks one entry to show
 * at launch. downloadSplashScreenData fetches the server list, carries local flags and image paths
 * over with setLocalDataToNewData, stores the merged list, then starts one image download per
 * entry. Each finished download writes its file path back into the stored list.
 * getSplashScreenData reads the stored list, filters it by status, date range and daily time
 * window, and sorts it by sort value. It then takes the first unshown entry that has a local
 * image, marks it shown and reports a view. All state lives in the store reached through mCocoSDK.
 */
package com.alveren.service.message.core.fun.other;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.bean.server.StartScreenDataRes;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.model.StartScreenInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SplashScreenDataManager implements BaseManager {

    /**
     * SDK handle used for every read and write of the stored list; the server requests go through
     * CocoSDK.get() instead.
     */
    private CocoSDK mCocoSDK;

    public SplashScreenDataManager(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }

    /**
     * Only a non-null, non-empty server result is merged and stored. A null or empty result
     * deletes the stored data, so getSplashScreenData then returns null. onError does nothing, and
     * the stored list stays as it was.
     */
    public void downloadSplashScreenData() {
        CocoSDK.get().imRequest().getStartScreenData(new IResultListener<StartScreenDataRes>() {
            @Override
            public void onSuccess(StartScreenDataRes startScreenDataRes) {
                if (startScreenDataRes != null && !CollUtil.isEmpty(startScreenDataRes.getData())) {
                    List<StartScreenDataBean> startScreenDataList = mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).getSplashScreenData();
                    List<StartScreenDataBean> serverStartScreenDataList = startScreenDataRes.getData();
                    List<StartScreenDataBean> newStartScreenDataList = setLocalDataToNewData(startScreenDataList, serverStartScreenDataList);

                    StartScreenInfo startScreenInfo = new StartScreenInfo(newStartScreenDataList);

                    // The merged list is stored before downloading. Each download callback re-reads
                    // the stored list, writes its localPath into it and stores the whole list again.
                    mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenDataRes(startScreenInfo);

                    // Downloads start only after the merged list is stored, so each callback finds
                    // the entry by id when it re-reads storage.
                    downloadImage(newStartScreenDataList);
                } else {
                    //list为空，需要删除之前的缓存
                    mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).deleteSplashScreenDataRes();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Reports one view of an entry to the server. Success and failure are only logged, and nothing
     * is retried.
     */
    public void addViewSplashScreenData(String startScreenViewEnum, String startScreenId) {
        CocoSDK.get().imRequest().startScreenAddView(startScreenViewEnum, startScreenId, new IResultListener<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("startScreenAddView_onSuccess:", "startScreenViewEnum:" + startScreenViewEnum, "startScreenId:" + startScreenId);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("startScreenAddView_onFailure:", "startScreenViewEnum:" + startScreenViewEnum, "startScreenId:" + startScreenId);
            }
        });
    }

    /**
     * For each server entry, notShow and show are copied from the local entry with the same id, so
     * the user's choices survive a refresh. localPath is copied only when resourceUrl is
     * unchanged, so a changed image URL leads to a new download. The server list is changed in
     * place and returned. If either list is empty or null, the server list is returned untouched.
     */
    public List<StartScreenDataBean> setLocalDataToNewData(List<StartScreenDataBean> startScreenDataList, List<StartScreenDataBean> serverStartScreenDataList) {
        if (CollUtil.isEmpty(startScreenDataList) || CollUtil.isEmpty(serverStartScreenDataList)) {
            return serverStartScreenDataList;
        }

        for (int i = 0; i < serverStartScreenDataList.size(); i++) {
            for (int j = 0; j < startScreenDataList.size(); j++) {
                // If ids repeat in the local list, the last matching local entry wins, because
                // each match overwrites the earlier one.
                if (TextUtils.equals(serverStartScreenDataList.get(i).getId(), startScreenDataList.get(j).getId())) {
                    serverStartScreenDataList.get(i).setNotShow(startScreenDataList.get(j).isNotShow());
                    serverStartScreenDataList.get(i).setShow(startScreenDataList.get(j).isShow());

                    if (TextUtils.equals(serverStartScreenDataList.get(i).getResourceUrl(), startScreenDataList.get(j).getResourceUrl())) {
                        serverStartScreenDataList.get(i).setLocalPath(startScreenDataList.get(j).getLocalPath());
                    }
                }
            }
        }
        return serverStartScreenDataList;
    }

    public List<StartScreenDataBean> getSplashScreenDataList() {
        return mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).getSplashScreenData();
    }

    public StartScreenDataBean getSplashScreenData() {
        List<StartScreenDataBean> startScreenDataList = getSplashScreenDataList();

        //先判空
        if (CollUtil.isEmpty(startScreenDataList)) {
            return null;
        }

        List<StartScreenDataBean> showSplashScreenDataList = new ArrayList<>();

        //判断可显示的是否全部显示过了，是的话把所有数据的显示状态重置为未显示
        boolean isShowAll = true;
        // isShowAll ends true only when every entry is either notShow or already shown; the loop
        // stops at the first entry that is neither. Example: flags [notShow, shown, unshown] give
        // false at the third entry, while [notShow, shown] give true.
        for (int i = 0; i < startScreenDataList.size(); i++) {
            if (isShowAll) {
                if (startScreenDataList.get(i).isNotShow()) {
                    isShowAll = true;
                } else {
                    isShowAll = startScreenDataList.get(i).isShow();
                }
            } else {
                break;
            }
        }
        // Once everything showable has been shown, all show flags are cleared and stored so the
        // rotation starts over.
        if (isShowAll) {
            for (int i = 0; i < startScreenDataList.size(); i++) {
                startScreenDataList.get(i).setShow(false);
            }
            mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenData(startScreenDataList);
        }

        // Entries marked notShow are never offered. Entries whose status is neither 1 nor 2 are
        // dropped too. Times are compared with System.currentTimeMillis, so start and end times
        // are epoch milliseconds.
        for (int i = 0; i < startScreenDataList.size(); i++) {
            //不能取消,且还能显示的的数据添加到列表里
            if (!startScreenDataList.get(i).isNotShow()) {
                //剔除过期
                if (startScreenDataList.get(i).getStartScreenStatus() == 1) {
                    // Status 1 checks only the end time: an entry is kept until its end has
                    // passed, whatever its start time.
                    if (System.currentTimeMillis() > startScreenDataList.get(i).getEndTime()) {
                        continue;
                    } else {
                        //判断时间段
                        if (inShowPeriod(startScreenDataList.get(i).getShowStartTime(), startScreenDataList.get(i).getShowEndTime())) {
                            showSplashScreenDataList.add(startScreenDataList.get(i));
                        }
                    }
                }
                // Status 2 needs the current time strictly between start and end; an entry is
                // dropped at either exact boundary.
                if (startScreenDataList.get(i).getStartScreenStatus() == 2) {
                    //停留在时间段内
                    if (System.currentTimeMillis() < startScreenDataList.get(i).getEndTime() && System.currentTimeMillis() > startScreenDataList.get(i).getStartTime()) {
                        //判断时间段
                        if (inShowPeriod(startScreenDataList.get(i).getShowStartTime(), startScreenDataList.get(i).getShowEndTime())) {
                            showSplashScreenDataList.add(startScreenDataList.get(i));
                        }
                    }
                }
            }
        }

        //这里需要再次判断list是否为空，因为上边的遍历，会剔除一部分数据
        if (CollUtil.isEmpty(showSplashScreenDataList)) {
            return null;
        }

        //按照优先级排序
        Collections.sort(showSplashScreenDataList, new Comparator<StartScreenDataBean>() {
            @Override
            public int compare(StartScreenDataBean o1, StartScreenDataBean o2) {
                // Sorts ascending, so a lower sort value shows first. Example: sort values 3 and 1
                // give 3 - 1 = 2, and the entry with 1 moves ahead.
                return o1.getSort() - o2.getSort();
            }
        });

        // First, take the first unshown entry that has a local image. Failing that, reset all show
        // flags and take the first entry with a local image.
        StartScreenDataBean showStartScreenBean = null;
        //只要有图片且未显示将第一个提取出来显示
        for (int i = 0; i < showSplashScreenDataList.size(); i++) {
            //如果有没有显示且路径不为空的，直接提取
            if (!showSplashScreenDataList.get(i).isShow() && !TextUtils.isEmpty(showSplashScreenDataList.get(i).getLocalPath())) {
                // Only the filtered, sorted list is searched here, so an unshown entry without a
                // downloaded image is passed over.
                showStartScreenBean = showSplashScreenDataList.get(i);
                break;
            }
        }

        //如果没有取出来，从有图片的里面取第一张
        if (showStartScreenBean == null) {
            // Every entry with an image has been shown, so the show flags on the whole stored list
            // are cleared, including entries that were filtered out.
            for (int i = 0; i < startScreenDataList.size(); i++) {
                startScreenDataList.get(i).setShow(false);
            }
            mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenData(startScreenDataList);
            //找到第一张图片路径
            for (int i = 0; i < showSplashScreenDataList.size(); i++) {
                //路径不为空的，直接提取
                if (!TextUtils.isEmpty(showSplashScreenDataList.get(i).getLocalPath())) {
                    // The first entry with a local image in sort order is chosen, even though it
                    // was shown before.
                    showStartScreenBean = showSplashScreenDataList.get(i);
                    break;
                }

            }
        }

        //判空
        if (showStartScreenBean == null) {
            return null;
        }

        // This re-reads storage instead of using the in-memory list, so it builds on any reset
        // stored just above before setting this entry's show flag.
        updateSplashScreenDataIsShow(showStartScreenBean.getId());

        // "PERSON_COUNT" is passed as the view kind for every view counted here.
        addViewSplashScreenData("PERSON_COUNT", showStartScreenBean.getId());

        return showStartScreenBean;
    }

    /**
     * The current time is cut down to HH:mm:ss and parsed again, so it has the same default date
     * as the parsed window bounds. Only the time of day is then compared. The start must be
     * earlier than the end for any time in between to match.
     */
    private boolean inShowPeriod(String showStartTime, String showEndTime) {
        String currHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[1];

        Date dateInfo = null;
        Date beginTimeInfo = null;
        Date endTimeInfo = null;
        try {
            dateInfo = new SimpleDateFormat("HH:mm:ss").parse(currHMS);
            beginTimeInfo = new SimpleDateFormat("HH:mm:ss").parse(showStartTime);
            endTimeInfo = new SimpleDateFormat("HH:mm:ss").parse(showEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isEffectiveDate(dateInfo, beginTimeInfo, endTimeInfo)) {
            return true;
        }
        return false;
    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean isEffectiveDate(Date nowTime, Date beginTime, Date endTime) {
        // Both endpoints count as inside the window, and other times must fall strictly between
        // them. Example: window 08:00:00–20:00:00 with now 20:00:00 returns true from this first
        // check.
        if (nowTime.getTime() == beginTime.getTime() || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets notShow on matching entries and stores the list. The merge carries notShow across
     * server refreshes, so such an entry stays hidden.
     */
    public void updateSplashScreenDataIsNotShow(String id) {
        List<StartScreenDataBean> startScreenDataList = getSplashScreenDataList();
        for (int i = 0; i < startScreenDataList.size(); i++) {
            if (TextUtils.equals(id, startScreenDataList.get(i).getId())) {
                //设为不显示
                startScreenDataList.get(i).setNotShow(true);
            }
        }
        mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenData(startScreenDataList);
    }

    /**
     * Returns without writing when nothing is stored. Otherwise it sets show on matching ids and
     * stores the whole list.
     */
    public void updateSplashScreenDataIsShow(String id) {
        List<StartScreenDataBean> startScreenDataList = getSplashScreenDataList();
        //判空
        if (CollUtil.isEmpty(startScreenDataList)) {
            return;
        }
        for (int i = 0; i < startScreenDataList.size(); i++) {
            if (TextUtils.equals(id, startScreenDataList.get(i).getId())) {
                startScreenDataList.get(i).setShow(true);
            }
        }
        mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenData(startScreenDataList);
    }

    /**
     * One download per entry; each receives the whole merged list to use as a fallback when
     * storage is empty.
     */
    private void downloadImage(List<StartScreenDataBean> startScreenDataList) {
        for (int i = 0; i < startScreenDataList.size(); i++) {
            downloadImageFileByUrl(startScreenDataList.get(i), startScreenDataList);
        }
    }

    /**
     * A download is skipped only when the URL's directory already holds an image and the entry
     * carries a localPath. Each new download gets a fresh timestamp-named file in that directory.
     */
    private void downloadImageFileByUrl(final StartScreenDataBean startScreenData, final List<StartScreenDataBean> startScreenDataList) {
        if (startScreenData == null) return;
        final String fileUrl = startScreenData.getResourceUrl();
        final String id = startScreenData.getId();

        final String localImgFilePath = createImgPath(fileUrl) + "/" + System.currentTimeMillis() + ".jpg";

        //本地已有文件且缓存里的路径不为空时不再下载，否则开始下载
        if (isLocalFileExist(fileUrl) && !TextUtils.isEmpty(startScreenData.getLocalPath())) {
            LogUtil.d("local file exist update directly ,fileurl ;  ", fileUrl);
            return;
        }

        FileDownload.realDownloadV1(fileUrl, localImgFilePath, new FileDownload.FileDownloadCallback<ResponseBody>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                //下载成功更新本地路径
                LogUtil.d("downloadSuccess ", "fileUrl:", fileUrl);
                //成功 替换本地图片路径
                //更新缓存
                List<StartScreenDataBean> storedList = getSplashScreenDataList();
                // Falls back to the merged list when storage is empty, so a path is still saved
                // even if the stored list has been deleted since.
                if (CollUtil.isEmpty(storedList)) {
                    storedList = startScreenDataList;
                }
                for (int i = 0; i < storedList.size(); i++) {
                    // The list is re-read from storage, so flags and localPaths saved since the
                    // merge are kept; with nothing stored, the merged list is saved.
                    if (TextUtils.equals(id, storedList.get(i).getId())) {
                        storedList.get(i).setLocalPath(localImgFilePath);
                        // The whole list is stored once for each matching id, so the new localPath
                        // persists together with any flags changed since the merge.
                        mCocoSDK.imOrmMgr().getSplashScreenDataOperation(mCocoSDK.getContext()).updateSplashScreenData(storedList);
                    }
                }
            }

            @Override
            public void onLoading(long total, long progress) {
            }

            // A failure is only logged. The entry's stored localPath stays as it was, so an entry
            // without one can't be picked.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.d("downloadFailure ", "fileUrl:", fileUrl);
            }
        });
    }

    private String createImgPath(String fileId) {
        LogUtil.d("fileId : ", fileId);
        // The directory name is the MD5 of the URL, so the same URL maps to the same directory on
        // every run.
        return ConfigMgr.getInstance().getImgDir() + "/" + MD5Utils.getStringMD5(fileId);
    }

    /**
     * Returns true only when the URL's directory exists and the first file it lists is an image;
     * no other file in the directory is checked.
     */
    private boolean isLocalFileExist(String resourceUrl) {
        String localImgDir = createImgPath(resourceUrl);

        File imgFileDir = new File(localImgDir);
        LogUtil.d(" localImgDir: ", imgFileDir.toString());
        if (imgFileDir.exists()) {
            if (imgFileDir.list() != null) {
                File[] files = imgFileDir.listFiles();
                if (files.length == 0) {
                    return false;
                } else {
                    return FileUtil.isImageFile(files[0].getAbsolutePath());
                }
            }
        }
        return false;
    }

    /**
     * Returns the largest lastModifiedTime in the list, or 0 for a null or empty list.
     */
    private long getUpdateTime(List<StartScreenDataBean> startScreenData) {
        if (CollUtil.isEmpty(startScreenData)) {
            return 0L;
        }
        long maxTimeStamp = 0;
        for (int i = 0; i < startScreenData.size(); i++) {
            maxTimeStamp = Math.max(maxTimeStamp, startScreenData.get(i).getLastModifiedTime());
        }
        return maxTimeStamp;
    }

    /**
     * init and onLogout are empty, so logging out leaves the stored splash list and image files in
     * place.
     */
    @Override
    public void init() {

    }

    @Override
    public void onLogout() {

    }
}
