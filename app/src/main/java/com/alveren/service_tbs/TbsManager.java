/*
 * Wraps the TBS reader engine behind one shared instance from getInstance. A license is set and
 * the engine is loaded synchronously or on a background thread, then documents open either with no
 * parent view or embedded in a caller's FrameLayout. Both open methods first reject a missing,
 * finishing or destroyed activity and an extension the engine says it cannot open. They then pass
 * the file path, extension and a temp directory under the app's external files dir in a Bundle.
 * onSizeChanged and closeFileReader act on the same reader instance the open methods used.
 */
package com.alveren.service_tbs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.alveren.modimbase.ImBaseApplication;
import com.fenlelia.androidcommonutils.LogUtil;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

/**
 * 腾讯x5内核 文件预览 Manager
 */

public class TbsManager {
    private final static String TAG = "TbsManager";
    /**
     * Created once at class load; TbsManager keeps no instance state, so every call goes straight
     * to TbsFileInterfaceImpl.
     */
    private final static TbsManager sInstance = new TbsManager();
    public void setTbsLicense(String license) {
        LogUtil.d(TAG, "setTbsLicense()");
        // An empty or null license is only logged, and setLicense is not called.
        if (!TextUtils.isEmpty(license)){
            TbsFileInterfaceImpl.setLicense(license);
        } else {
            LogUtil.e(TAG, "setTbsLicense() but license null");
        }
    }
    /**
     * 同步初始化 TBSReader 引擎
     *
     * @param context
     */
    public void initTbsEngine(Context context){
        LogUtil.d(TAG, "initTbsEngine() context=" +context);
        // Loading is skipped when the engine is already loaded. A nonzero return code is only
        // logged, and nothing is returned, so callers learn the state through canOpenFile, which
        // checks isEngineLoaded.
        if (!TbsFileInterfaceImpl.isEngineLoaded()){
            int initEngine = TbsFileInterfaceImpl.initEngine(context);
            if(initEngine!=0) {
                LogUtil.e(TAG, "initEngine失败, ret = " + initEngine);
            }
        } else {
            LogUtil.w(TAG, "initTbsEngine() but engine already init");
        }
    }
    /**
     * 异步线程初始化 TBSReader 引擎
     * 内核初始化状态（流程中实现回调）
     * 引擎已加载时不重复初始化
     *
     * @param context
     */
    public void initTbsEngineAsync(Context context){
        LogUtil.d(TAG, "initTbsEngineAsync() context=" +context);
        // The load's result (action 7002) sets ImBaseApplication.isInitTbsView. For action 7002, args is
        // cast to int, so it must be an Integer, and 0 means the engine loaded.
        ITbsReaderCallback callback = new ITbsReaderCallback(){
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                LogUtil.d(TAG, "actionType=" +actionType+"，args="+args+"，result="+result);
                // Action codes other than 7002 are only logged.
                switch (actionType){
                    //接收异步线程的回调状态
                    case 7002:
                        int ret = (int) args;
                        ImBaseApplication.isInitTbsView = ret == 0;
                        if(ret==0){
                            LogUtil.d(TAG, "initTbsEngineAsync success, ret = " + ret);
                        }else{
                            LogUtil.d(TAG, "initTbsEngineAsync fail, ret = " + ret);
                        }
                        break;
                }
            }
        };
        // initEngineAsync returns at once, and ImBaseApplication.isInitTbsView keeps its prior
        // value until the 7002 callback arrives. When the engine is already loaded, no callback is
        // registered and the flag is not touched.
        if (!TbsFileInterfaceImpl.isEngineLoaded()){
            TbsFileInterfaceImpl.initEngineAsync(context, callback);
        } else {
            LogUtil.w(TAG, "initTbsEngine() but engine already init");
        }
    }
    /**
     *  判断是否支持预览文件格式
     *
     * @param suffixName 文件后缀名 例如：doc docx
     * @return
     */
    public boolean canOpenFile(String suffixName){
        LogUtil.d(TAG, "canOpenFile() suffixName=" +suffixName);
        // Returns false whenever the engine is not loaded, even for an extension such as "docx",
        // so the answer is only meaningful after initialization has finished.
        if (TbsFileInterfaceImpl.isEngineLoaded()
                &&TbsFileInterfaceImpl.canOpenFileExt(suffixName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 打开的 Dialog 样式
     *
     * @param activity
     * @param fileName 文件名字
     * @param filePath 预览文件的路径
     * @param fileExtName 传入后根据后缀名称查看是否支持打开
     * @return
     */
    public boolean openFileReaderInDialog(Activity activity, String fileName, String filePath,String fileExtName) {
        LogUtil.d(TAG, "openFileReaderInDialog() activity" +activity+
                "fileName=" +fileName+ "filePath=" +filePath+ "fileExtName" +fileExtName);
        // A null, finishing or destroyed activity is refused with false before any reader work
        // starts.
        if (activity==null || activity.isFinishing() || activity.isDestroyed()) {
            LogUtil.e(TAG, "openFileReaderInDialog() but activity=" +activity);
            return false;
        }
        //判断是否支持预览文件格式
        if (!TbsFileInterfaceImpl.canOpenFileExt(fileExtName)) {
            LogUtil.e(TAG, "don't canOpenFileExt()");
            return false;
        }
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                LogUtil.d(TAG, "onCallBackAction=" +actionType);
                // Action 7000 carries a Bundle, and a typeId of 1 closes the reader from inside
                // the callback; other typeIds and non-Bundle args are ignored.
                switch (actionType) {
                    case 7000:
                        if (args instanceof Bundle) {
                            Bundle data = (Bundle) args;
                            int typeId = data.getInt("typeId");
                            if (typeId == 1) {
                                TbsFileInterfaceImpl.getInstance().closeFileReader();
                            }
                        }
                        break;
                }
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", fileExtName);
        bundle.putString("tempPath", activity.getExternalFilesDir("temp").getAbsolutePath());
        // The null last argument supplies no parent view, unlike openFileReader, which passes
        // rootParent; a return of 0 means opened and becomes true.
        int result = TbsFileInterfaceImpl.getInstance().openFileReader(activity, bundle, callback, null);
        if(result!=0) {
            LogUtil.e(TAG, "openFileReader失败, ret = " + result);
        }
        if (result == 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * view 样式
     *
     * @param activity
     * @param fileName 文件名字
     * @param filePath 预览文件的路径
     * @param fileExtName 传入后根据后缀名称查看是否支持打开
     * @param contentViewHeight 内容区域的高度
     * @param rootParent 承载预览内容的布局
     * @return
     */
    public boolean openFileReader(Activity activity, String fileName, String filePath,String fileExtName, int contentViewHeight, FrameLayout rootParent) {
        LogUtil.d(TAG, "openFileReader() activity" +activity+
                "fileName=" +fileName+ "filePath=" +filePath+ "fileExtName" +fileExtName
        +"contentViewHeight="+contentViewHeight);
        if (activity==null || activity.isFinishing() || activity.isDestroyed()) {
            LogUtil.e(TAG, "openFileReader() but activity=" +activity);
            return false;
        }
        //判断是否支持预览文件格式
        if (!TbsFileInterfaceImpl.canOpenFileExt(fileExtName)) {
            LogUtil.e(TAG, "don't canOpenFileExt()");
            return false;
        }
        // Uses the same keys as the dialog variant plus set_content_view_height, so the embedded
        // reader gets the caller's content height; PreviewActivity passes its root view's measured
        // height.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", fileExtName);
        bundle.putString("tempPath", activity.getExternalFilesDir("temp").getAbsolutePath());
        // 设置内容区域的高
        bundle.putInt("set_content_view_height", contentViewHeight);
        // This callback only logs, and no action closes the reader here, so the caller closes it
        // through closeFileReader, as PreviewActivity does on teardown.
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                LogUtil.d(TAG, "openFileReader onCallBackAction() integer=" +integer
                        +"o="+o+"o1="+o1);

            }
        };
        // Unlike the dialog variant, a nonzero result is not logged; the caller only sees true or
        // false.
        int result = TbsFileInterfaceImpl.getInstance().openFileReader(activity, bundle, callback, rootParent);
        if (result == 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * 监听屏幕旋转及分屏等状态。
     * @param width
     * @param height
     */
    public void onSizeChanged( int width,int height) {
        LogUtil.d(TAG, "onSizeChanged() width=" +width+"height="+height);
        // Values are forwarded as given; PreviewActivity passes the display size minus its header
        // heights.
        TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height);
    }

    /**
     * 关闭文件预览
     */
    public void closeFileReader() {
        LogUtil.d(TAG, "closeFileReader()");
        // The dialog flow's 7000 callback calls the same library method directly, bypassing this
        // log.
        TbsFileInterfaceImpl.getInstance().closeFileReader();
    }

    public static TbsManager getInstance() {
        return sInstance;
    }
}
