/*
 * Checks the server for a newer build, keeps the result in a static flag and in AppSetting, and
 * shows an update dialog when it applies. The context-only checkUpdate runs first and stores or
 * clears the force-update record; the isAlreadyNeedUpdate and isHasForceUpdate checks read that
 * record later. The dialog overload takes the returned UpdateInfo and decides whether to show it.
 * installApk and the MD5 helpers manage the downloaded package, keying MD5 values by build number
 * in their own preferences file.
 */
package com.alveren.service.appconfig.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.AppSetting;
import com.alveren.service.appconfig.R;
import com.alveren.service.appconfig.ui.activity.UpdateDialog;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.io.File;

/**
 * 版本更新：检查、强制更新记录、更新弹框、安装包 MD5 记录和安装
 */
public class UpdateUtils {

    /**
     * 强制更新的 updateLevel
     */
    public static final String FORCE_UPDATE_LEVEL = "1";

    /**
     * Preferences file for package MD5 values. Each key is a build number string and each value is
     * that build's MD5.
     */
    private static final String APK_MD5_SP = "appUpdateMd5";

    /**
     * 最近一次检查的结果：有可升级的新版本
     */
    private static boolean isCanUpgrade = false;

    /**
     * Set only in the server callback, so it stays false until a check succeeds. A failed check
     * keeps the previous value.
     */
    public static boolean isIsCanUpgrade() {
        return isCanUpgrade;
    }

    /**
     * 此前的检查已记下比当前版本新的强制更新版本
     */
    public static boolean isAlreadyNeedUpdate() {
        // The stored version is 0 when the last check found no force update, so this is false for
        // any positive version code.
        return AppSetting.getForceUpdateVersion() > AppConstant.VERSION_CODE;
    }

    /**
     * 有待安装的强制更新（记下的强制更新信息的版本号比当前版本新）
     */
    public static boolean isHasForceUpdate() {
        UpdateInfo info = AppSetting.getForceUpdateInfo();
        // A build number that is not a number parses to 0, so it does not count as newer.
        return info != null && parseBuild(info.getBuildNum()) > AppConstant.VERSION_CODE;
    }

    /**
     * Needs both isNeedUpdate and update level "1". A null input gives false.
     */
    public static boolean checkForceUpdate(UpdateInfo updateInfo) {
        return updateInfo != null && updateInfo.isNeedUpdate()
                && FORCE_UPDATE_LEVEL.equals(updateInfo.getUpdateLevel());
    }

    /**
     * 向服务端查询当前版本之后的更新，记下是否可升级及强制更新信息
     */
    public static void checkUpdate(Context context, final IResultListener<UpdateInfo> listener) {
        CocoSDK.get().checkUpdate(AppConstant.VERSION_CODE, new IResultListener<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo updateInfo) {
                // A null result counts as no upgrade.
                isCanUpgrade = updateInfo != null && updateInfo.isNeedUpdate();
                if (checkForceUpdate(updateInfo)) {
                    // For example, buildNum "120" stores 120, while "abc" stores 0 but still saves
                    // the info.
                    AppSetting.setForceUpdateVersion(parseBuild(updateInfo.getBuildNum()));
                    AppSetting.setForceUpdateInfo(updateInfo);
                } else {
                    // Any non-force result clears both records. A force update that the server no
                    // longer reports is dropped here.
                    AppSetting.setForceUpdateVersion(0);
                    AppSetting.setForceUpdateInfo(null);
                }
                if (listener != null) {
                    listener.onSuccess(updateInfo);
                }
            }

            @Override
            public void onError(int code, String reason) {
                // Errors leave isCanUpgrade and the stored force-update records unchanged.
                LogUtil.d("checkUpdate onError ", code, reason);
                if (listener != null) {
                    listener.onError(code, reason);
                }
            }
        });
    }

    /**
     * Automatic or manual check with no listener.
     */
    public static void checkUpdate(UpdateInfo updateInfo, Context context, boolean isUserCheck) {
        checkUpdate(updateInfo, context, isUserCheck, false, null);
    }

    /**
     * 有更新时弹出更新框。自动检查时，非强制更新在"下次提醒"的间隔内不再弹出。
     *
     * @param isUserCheck 用户手动检查：无更新时提示已是最新版本，并忽略"下次提醒"
     * @param isForceWait 调用方等待结果（强制更新流程）
     * @param listener    没有弹框时以 onError 结束；弹框后由更新框回调
     */
    public static void checkUpdate(final UpdateInfo updateInfo, final Context context, final boolean isUserCheck,
                                   final boolean isForceWait, final ICallListener listener) {
        // Listeners get code -1 both here and for "remind later", so they can tell these cases
        // apart only by the reason text.
        if (updateInfo == null || !updateInfo.isNeedUpdate()) {
            if (isUserCheck) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.already_latest_version), Toast.LENGTH_SHORT);
            }
            SafeCall.callError(listener, -1, "no update");
            return;
        }
        final boolean isForce = checkForceUpdate(updateInfo);
        // The remind-later check applies only to automatic, non-force checks. A user check or a
        // force update always reaches the dialog.
        if (!isForce && !isUserCheck && AppSetting.isVersionIgnored(updateInfo.getBuildNum())) {
            LogUtil.d("checkUpdate version remind later: ", updateInfo.getBuildNum());
            SafeCall.callError(listener, -1, "remind later");
            return;
        }
        LogUtil.d("checkUpdate show dialog, force=", isForce, " wait=", isForceWait);
        // The dialog is built on the UI thread. It prefers the current activity and uses the
        // passed context only when there is none.
        HandleUtil.runOnUiGround(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityMgr.getInstance().getCurrentActivity();
                Context dialogContext = activity != null ? activity : context;
                UpdateDialog dialog = new UpdateDialog(dialogContext);
                // The second argument is false for force updates.
                dialog.setUpdateTipUI(updateInfo, !isForce, listener);
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel stores the build and the cancel time as remind data. It reports
                        // code 0, unlike the -1 used when no dialog is shown.
                        AppSetting.setVersionRemindData(updateInfo.getBuildNum(), System.currentTimeMillis());
                        SafeCall.callError(listener, 0, "cancel");
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 调起系统安装器安装 apk，文件不存在或无法调起时返回 false
     */
    public static boolean installApk(Context context, String apkPath) {
        File apk = new File(apkPath);
        if (!apk.isFile()) {
            LogUtil.e("installApk file not found: ", apkPath);
            return false;
        }
        try {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider". The content URI avoids exposing a raw file path to the installer.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is needed when the context is not an activity. The read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtil.e("installApk", e);
            return false;
        }
    }

    /**
     * 已下载安装包的 MD5（下载校验通过后写入），没有时返回 ""
     */
    public static String readAppMD5(Context context, String buildNum) {
        return context.getSharedPreferences(APK_MD5_SP, Context.MODE_PRIVATE).getString(buildNum, "");
    }

    public static void writeAppMD5(Context context, String buildNum, String md5) {
        // apply saves asynchronously, so a read right after this call in the same process already
        // sees the new value.
        context.getSharedPreferences(APK_MD5_SP, Context.MODE_PRIVATE).edit().putString(buildNum, md5).apply();
    }

    /**
     * 删除所有已记下的安装包 MD5
     */
    public static void deleAppMD5(Context context) {
        // Clears the MD5 values for every build at once.
        context.getSharedPreferences(APK_MD5_SP, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * A null or non-numeric build number gives 0, for example "abc" becomes 0.
     */
    private static int parseBuild(String buildNum) {
        try {
            return Integer.parseInt(buildNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
