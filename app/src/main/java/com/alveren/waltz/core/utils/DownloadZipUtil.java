/*
 * Makes sure an app's zipped web resources for a given appid and version exist on disk, and
 * reports the resulting local URL to a download delegate. A local directory whose timestamp
 * matches the one stored in the version record is reused. Otherwise the zip is fetched through a
 * shared WaltzDownload instance, and the new URL and timestamp are written back. The app's service
 * list is copied from the config bean into the stored version record, and getServiceHeader later
 * reads a single service back out by its value. All record reads and writes go through WaltzSource
 * callbacks.
 */
package com.alveren.waltz.core.utils;

import android.text.TextUtils;

import com.alveren.appst.bean.App;
import com.alveren.appst.bean.AppVersionInfo;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.appst.bean.Service;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.data.WaltzSource;
import com.alveren.waltz.core.data.WaltzSourceCallback;
import com.alveren.waltz.core.delegate.IWaltzDownloadDelegate;
import com.alveren.waltz.download.WaltzDownload;
import com.alveren.waltz.download.WaltzResourceListener;
import com.alveren.waltz.model.bean.HomeAppData;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadZipUtil {
    /**
     * Set on each downloadZip call and read by download, so the last caller's WaltzDownload is
     * used by any download still to start.
     */
    private static WaltzDownload mWaltzLoad;

    /**
     * The whole check runs on a background thread via ThreadUtils.exec, so downloadDelegate may be
     * called off the UI thread. Integer.parseInt(version) throws NumberFormatException when
     * version is not numeric.
     */
    public static void downloadZip(WaltzDownload waltzDownload, HomeAppData.DefConfigBean defConfigBean, String appid, String version, IWaltzDownloadDelegate downloadDelegate, boolean homeapp) {
        ThreadUtils.exec(()-> {
            mWaltzLoad = waltzDownload;
            String appUrl = defConfigBean.getResourceUrl();
            File filePath = new File(Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/" + appid + "/" + version);
            // A missing directory, or a regular file in its place, skips the database lookup and
            // always downloads.
            if (!filePath.exists() || !filePath.isDirectory()) {
                download(appUrl, appid, version, downloadDelegate, findHomeUrlValue(defConfigBean), homeapp, defConfigBean);
                return;
            }
            WaltzSource.appVersionInfo(appid, Integer.parseInt(version), new WaltzSourceCallback<AppVersionInfo>() {
                @Override
                public void success(AppVersionInfo appVersionInfo) {
                    if (appVersionInfo!=null){
                        ApplicationVersion applicationVersion = appVersionInfo.getApplicationVersion();
                        if (applicationVersion!=null){
                            App app = applicationVersion.getApp();
                            if (app!=null){
                                String localUrl = app.getLocalUrl();
                                // The cache is treated as valid only when the directory's
                                // lastModified, as a decimal string, equals the stored
                                // zipLastModified exactly. Touching the directory in any way
                                // therefore forces a fresh download.
                                if (TextUtils.equals(String.valueOf(filePath.lastModified()), app.getZipLastModified())){
                                    downloadDelegate.downloadSuccess(localUrl);
                                    return;
                                }
                            }
                        }
                    }
                    // Any missing link in the record chain (info, version, app), or a timestamp
                    // mismatch, falls back to a full download. A failed lookup does the same.
                    download(appUrl, appid, version, downloadDelegate, findHomeUrlValue(defConfigBean), homeapp, defConfigBean);
                }
                @Override
                public void fail(String error) {
                    download(appUrl, appid, version, downloadDelegate, findHomeUrlValue(defConfigBean), homeapp, defConfigBean);
                }
            });
        });
    }

    /**
     * Returns the value of the first service whose index is 0, or null when services is null or
     * none has index 0.
     */
    private static String findHomeUrlValue(HomeAppData.DefConfigBean config) {
        String value = null;
        for (int i = 0; config.getServices() != null && i < config.getServices().size(); i++) {
            if (((HomeAppData.DefConfigBean.ServicesBean) config.getServices().get(i)).getIndex() == 0) {
                value = ((HomeAppData.DefConfigBean.ServicesBean) config.getServices().get(i)).getValue();
                break;
            }
        }
        return value;
    }

    /**
     * Extracts into filesDir/appid with the version as a subfolder name, using
     * filesDir/Temp/appid/version as a staging area. The config's resourceMd5 is passed along to
     * WaltzDownload.
     */
    private static void download(String appUrl, final String appid, final String version, final IWaltzDownloadDelegate downloadDelegate, final String mValue, final boolean homeapp, final HomeAppData.DefConfigBean defConfigBean) {
        mWaltzLoad.downloadResource(Waltz.getSingleton().getAppContext(), appUrl, Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath() + "/" + appid, version
                , Waltz.getSingleton().getAppContext().getFilesDir().getAbsoluteFile() + "/Temp/" + appid + "/" + version, defConfigBean.getResourceMd5(), new WaltzResourceListener() {
            @Override
            public void resourcePrepared(String localUrl, String resName) {
                LogUtils.e("WaltzPreActivity", localUrl);
                String filePath = localUrl.substring(7);
                File file = new File(filePath);
                putServiceHeader(appid, version, localUrl, defConfigBean);
                // When a home service value exists, it is appended directly to localUrl with no
                // separator. The combined URL is both stored and reported.
                if (!TextUtils.isEmpty(mValue)) {
                    String newUrl = localUrl + mValue;
                    // The parent directory's lastModified is saved so a later downloadZip call can
                    // compare it against the directory on disk.
                    putAppLocalUrl(appid, version, newUrl, file.getParentFile().lastModified());
                    downloadDelegate.downloadSuccess(newUrl);
                } else {
                    putAppLocalUrl(appid, version, localUrl, file.getParentFile().lastModified());
                    downloadDelegate.downloadSuccess(localUrl);
                }
            }

            @Override
            public void resourceUnZiping(Float progress) {
            }
        });
    }

    private static void putAppLocalUrl(String appid, String version, String localUrl, long lastModifted) {
        WaltzSource.updateLocalUrl(appid, Integer.parseInt(version), localUrl, lastModifted);
    }

    /**
     * Returns at once when the bean has no services; otherwise the write runs asynchronously, and
     * lookup failures are ignored.
     */
    public static void putServiceHeader(final String appId, final String version, final String localUrl, HomeAppData.DefConfigBean defConfigBean) {
        final List<HomeAppData.DefConfigBean.ServicesBean> services = defConfigBean.getServices();
        if (services == null) return;
        ThreadUtils.exec(() -> {
            WaltzSource.appVersionInfo(appId, Integer.parseInt(version), new WaltzSourceCallback<AppVersionInfo>() {
                @Override
                public void success(AppVersionInfo appVersionInfo) {
                    ApplicationVersion applicationVersion = appVersionInfo == null ? null : appVersionInfo.getApplicationVersion();
                    if (applicationVersion != null) {
                        Config config = applicationVersion.getConfig();
                        if (config != null) {
                            // Builds a fresh list that replaces the stored services wholesale, so
                            // services absent from the bean are dropped.
                            List<Service> list = new ArrayList<>();
                            for (HomeAppData.DefConfigBean.ServicesBean servicesBean : services) {
                                Service service = new Service();
                                service.setIndex(servicesBean.getIndex());
                                service.setName(servicesBean.getName());
                                service.setTitle(servicesBean.getTitle());
                                service.setTitleBack(servicesBean.getTitleBack());
                                service.setScreenFull(servicesBean.getScreenFull());
                                service.setValue(servicesBean.getValue());
                                list.add(service);
                            }
                            config.setServices(list);
                            // Persisted only when both the version record and its Config exist;
                            // otherwise nothing is saved.
                            WaltzSource.update(appVersionInfo);
                        }
                    }
                }
                @Override
                public void fail(String error) {
                }
            });
        });
    }

    /**
     * Runs on the caller's thread and reports through callback. success receives null when no
     * stored service's value equals the given value.
     */
    public static void getServiceHeader(final String appId, int version, final String value, ThreadUtils.ExecuteCallback<HomeAppData.DefConfigBean.ServicesBean> callback) {
        WaltzSource.appVersionInfo(appId, version, new WaltzSourceCallback<AppVersionInfo>() {
            @Override
            public void success(AppVersionInfo appVersionInfo) {
                HomeAppData.DefConfigBean.ServicesBean servicesBean = null;
                if (appVersionInfo!=null){
                    ApplicationVersion applicationVersion = appVersionInfo.getApplicationVersion();
                    if (applicationVersion!=null){
                        Config config = applicationVersion.getConfig();
                        if (config!=null){
                            List<Service> localServices = config.getServices();
                            if (localServices!=null){
                                // The loop does not stop at a match, so when several services
                                // share the value, the last one wins.
                                for (Service service:localServices) {
                                    if (TextUtils.equals(service.getValue(),value)){
                                         servicesBean = new HomeAppData.DefConfigBean.ServicesBean();
                                         // Null Integer fields on the stored Service default to 0
                                         // in the returned bean.
                                         servicesBean.setTitle(service.getTitle()==null?0:service.getTitle());
                                         servicesBean.setName(service.getName());
                                         servicesBean.setTitleBack(service.getTitleBack()==null? 0 : service.getTitleBack());
                                         servicesBean.setIndex(service.getIndex() == null? 0: service.getIndex());
                                         servicesBean.setScreenFull(service.getScreenFull()==null? 0 : service.getScreenFull());
                                    }
                                }
                            }
                        }
                    }
                }
                callback.success(servicesBean);
            }
            @Override
            public void fail(String error) {
                callback.failed(error);
            }
        });
    }
}
