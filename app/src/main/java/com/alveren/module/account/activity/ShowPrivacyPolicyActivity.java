/*
 * Shows the privacy-policy dialog on an empty layout and acts on the user's choice. Agreeing
 * stores an acceptance flag, the build's version code and a policy version in the privacy
 * key-value store. It then does one of two things: it forces a logout to the login screen when the
 * SDK earlier reported login status 1 and long init is off, or it requests storage permissions
 * before moving on. Declining leads through two confirmation dialogs, which can reopen the policy
 * dialog or clear the stored protocol version and kill the process. Tapping the policy link copies
 * a bundled PDF from assets to the external cache and opens it in a system viewer, with a chooser
 * as fallback.
 */
package com.alveren.module.account.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.wps.util.Util;
import com.alveren.coco.utils.AppUtil;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.PermissionMap;
import com.alveren.modimbase.event.QuitEvent;
import com.alveren.module.account.R;
import com.alveren.module.message.presenter.LogoutPresenter;
import com.alveren.module.message.ui.dialog.FileOpenListDialog;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.listener.IFixLoginstatusListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.OpenFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 显示隐私政策
 **/
@Route(path = "/modlogin/ShowPrivacyPolicyActivity")
public class ShowPrivacyPolicyActivity extends BaseImActivity {

    /**
     * Set only by the login-status callback when it reports status 1, and read when Agree is
     * tapped. It defaults to false, so if the callback has not fired by then, the permission path
     * is taken.
     */
    private boolean relogin;

    /**
     * The same link span is passed to every showing of the policy dialog, both from init and from
     * viewProtocol, so the link acts the same each time.
     */
    private ClickableSpan clickableSpan;

    @Override
    protected void init() {
        // Tapping the link in the dialog text opens the bundled PDF, and updateDrawState removes
        // the usual underline.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toViewPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // Registered before the dialog appears, so relogin can be set before the user taps Agree.
        setLoginStatusListener();
        DialogUtil.showPrivacyPolicy(this, agreeListener, noAgreeListener, clickableSpan);
    }

    protected void setLoginStatusListener() {
        CocoSDK.get().fixLoginStatue(true, new IFixLoginstatusListener() {
            @Override
            public void onFixLoginStatus(int status) {
                LogUtil.d("  status" + status);
                // Only status 1 changes anything; other values leave relogin as it was.
                if(status == 1) {
                    relogin = true;
                }
            }
        });
    }

    /**
     * Clears the SDK init cache, shows the re-login toast, then runs the logout and login
     * navigation in toLogin.
     */
    public void logOut(){
        CocoSDK.get().clearInitCache();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.login_state_error_please_reLogin));
        toLogin();
    }

    private void toLogin() {
        new LogoutPresenter().logout();
        // CLEAR_TASK with NEW_TASK drops the current back stack so LoginActivity becomes the only
        // task root; QuitEvent then goes to subscribers on the default bus.
        ARouter.getInstance()
                .build("/modlogin/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        EventBus.getDefault().post(new QuitEvent());
    }

    //不同意按钮
    private View.OnClickListener noAgreeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // First decline step: viewProtocol reopens the policy, and the other button moves on
            // to stillNotAgree.
            DialogUtil.show2Button(ShowPrivacyPolicyActivity.this,
                    ApplicationUtils.getResources().getString(R.string.asure_privacy_policy),
                    ApplicationUtils.getResources().getString(R.string.to_view_privacy_policy),
                    "#4187F9",
                    ApplicationUtils.getResources().getString(R.string.still_not_agree),
                    viewProtocol, stillNotAgree);
        }
    };

    private View.OnClickListener agreeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acceptance is recorded as a flag plus AppConstant.VERSION_CODE, so the stored value
            // can later be compared with the running build.
            CocoKV.sPrivacyPolicyMMKv.putBoolean("AGREE_TO_PRIVACY_POLICY", true);
            CocoKV.sPrivacyPolicyMMKv.putInt("PRIVACY_POLICY_VERSION", AppConstant.VERSION_CODE);
            String version = CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion();
            // If the host config has no policy version and long init is on, "tempAgreed" is
            // stored, so PROTOCOL_VERSION is not empty in that case. With long init off, an empty
            // version is stored as is.
            if (CocoSDK.get().isLongInit() && TextUtils.isEmpty(version)) {
                version = "tempAgreed";
            }
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", version);

            // Example: relogin true and isLongInit false leads to logOut. Relogin true with
            // isLongInit true, or relogin false, leads to requestPermission.
            if(relogin && !CocoSDK.get().isLongInit()) {
                logOut();
            } else {
                requestPermission();
            }
        }
    };

    //查看隐私协议
    private View.OnClickListener viewProtocol = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the policy dialog again with the same listeners, so the user can go round
            // agree and decline any number of times.
            DialogUtil.showPrivacyPolicy(ShowPrivacyPolicyActivity.this, agreeListener, noAgreeListener, clickableSpan);
        }
    };

    //仍然不同意
    private View.OnClickListener stillNotAgree = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Second decline step: it keeps the option to reopen the policy, but the other button
            // now leads to exitApp.
            DialogUtil.show2Button(ShowPrivacyPolicyActivity.this,
                    ApplicationUtils.getResources().getString(R.string.think_again),
                    ApplicationUtils.getResources().getString(R.string.to_view_privacy_policy),
                    "#4187F9",
                    ApplicationUtils.getResources().getString(R.string.exit_app),
                    viewProtocol, exitApp);
        }
    };

    //退出应用
    private View.OnClickListener exitApp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only PROTOCOL_VERSION is cleared here; the agreement flag and the stored version
            // code are not touched. The SDK is logged out before the process is killed.
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "");
            CocoSDK.get().logout();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    };

    private void requestPermission() {
        // Permission names are resolved through PermissionMap. If they are granted, the flow goes
        // on to login. If they are denied, a toast is shown and the process is killed, so the app
        // cannot go on without storage access.
        runWithPermission(new String[]{
                        PermissionMap.getInstance().getPermission(PermissionMap.WRITE_EXTERNAL_STORAGE),
                        PermissionMap.getInstance().getPermission(PermissionMap.READ_EXTERNAL_STORAGE)
                },
                new Runnable() {
                    //有权限
                    @Override
                    public void run() {
                        turnToLoginActivity();
                    }
                },
                new Runnable() {
                    //没权限
                    @Override
                    public void run() {
                        showToast(ApplicationUtils.getResources().getString(R.string.no_permission_go_setting_to_enable));
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });
    }


    private void toViewPolicy() {
        AssetManager am = getAssets();
        try {
            // The asset name is reused as the cache file name, so each tap overwrites the earlier
            // copy. An IOException from opening or copying is only logged, and the user sees
            // nothing.
            File inputStreamToFile = InputStreamToFile(am.open("千帆随行隐私权政策.pdf"), "千帆随行隐私权政策.pdf");
            openFileWithSys(inputStreamToFile.getPath());
        } catch (IOException e) {
            LogUtil.e("", e);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean checkLive() {
        return true;
    }

    private void turnToLoginActivity() {
        // Passes null as the second argument. finish runs on the UI thread after 2000 ms, so this
        // activity stays alive while the next screen starts.
        Init.turnToLoginActivity(this, null);
        HandleUtil.runOnUiGround(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000L);
    }

    /**
     * InputStream转成File
     */
    private File InputStreamToFile(InputStream ins, String fileName) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes. The nested finally closes the output stream even if
        // closing the input throws.
        File file = new File(getExternalCacheDir(), fileName);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while ((bytesRead = ins.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                if (ins != null) {
                    ins.close();
                }
            } catch (IOException e) {
                throw e;
            } finally {
                if (os != null) {
                    os.close();
                }
            }
        }
        return file;
    }

    private void openFileWithSys(String name) {
        try {
            // Fallback used by openFileSysApp: it shows the open_file_as_type list. Index 0 goes
            // to openWithWPS, and any other index is passed on as a file-type index, so the array
            // order must match what openInSysWithFileType expects.
            OpenFileUtils.IOpenCallBack openCallBack = new OpenFileUtils.IOpenCallBack() {
                @Override
                public void openWithOther() {
                    String[] fileArray = ApplicationUtils.getResources().getStringArray(R.array.open_file_as_type);
                    List<String> fileList = Arrays.asList(fileArray);
                    DialogUtil.showOpenFileDialog(ShowPrivacyPolicyActivity.this, fileList, new FileOpenListDialog.onSelectListener() {
                        @Override
                        public void onSelect(int index) {
                            if(index == 0){
                                openWithWPS(name);
                            }else{
                                OpenFileUtils.openInSysWithFileType(ShowPrivacyPolicyActivity.this, name, index);
                            }
                        }
                    });
                }
            };

            // The IsWPSFile result is passed to openFileSysApp with the fallback callback. Any
            // exception while opening is logged and shows the unsupported-type toast.
            OpenFileUtils.openFileSysApp(ShowPrivacyPolicyActivity.this, name, Util.IsWPSFile(new File(name)), openCallBack);
        } catch (Exception e) {
            LogUtil.d("openFileWithSys; " + e.toString());
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
    }

    private void openWithWPS(String name) {
        // Three outcomes: an unsupported file shows a toast; if the viewer package is missing, an
        // install notice whose button calls installWPSApk is shown; otherwise SandBox opens the
        // unencrypted file.
        if (!Util.IsWPSFile(new File(name))) {
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        } else {
            if (!AppUtil.checkApkExist(ImBaseApplication.getApplication(), "com.kingsoft.moffice_pro")) {
                DialogUtil.showWPSInstallNotice(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.installWPSApk();
                    }
                });
            } else {
                SandBox.getInstance().openUnencryptFilesWithWPS(name);
            }
        }
    }
}
