/*
 * Resolves and creates the app's storage directories and holds the current server type and the
 * socket URL setting. Most getters read the Application stored by init, and all except getExtDir
 * dereference it directly, so init must run first. Folders are placed under the app-specific
 * external files or cache directory when one exists and fall back to internal storage otherwise.
 * Each getter creates its folder on demand, and the image folder also receives a .nomedia marker.
 */
package com.alveren.service.message.core.fun.config;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.alveren.service.message.cmimlib.Constant;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.IOException;

public class ConfigMgr {
  private String appFilesPath;

  /**
   * Holder idiom: the instance is built on the first getInstance call, and class initialization
   * makes that thread-safe. The public constructor still allows other instances.
   */
  static class SingleHolder {
    public static ConfigMgr instance = new ConfigMgr();
  }

  /**
   * curType is static, so this runs after the DEV initializer and resets the shared value to PROD
   * each time any instance is built.
   */
  public ConfigMgr() {
    curType = ServerType.PROD;

  }

  public static ConfigMgr getInstance() {
    return SingleHolder.instance;
  }

  private Application mApp;


  public enum ServerType {
    PROD, RC, DEV, UAT, SIT
  }


  static ServerType curType = ServerType.DEV;

  public void init(Application application) {
    mApp = application;
  }

  private static boolean isInitAutoSize;

  public static boolean isIsInitAutoSize() {
    return isInitAutoSize;
  }

  /**
   * Uses the external files root without "/cmft" if available. Otherwise it uses external cache or
   * internal files plus "/cmft", and "" before init. Callers append "/cmft/...", so with files
   * root "/X/files" the image folder is "/X/files/cmft/img", while the cache fallback "/X/cache"
   * gives "/X/cache/cmft/cmft/img".
   */
  private String getExtDir() {
    File extendDir = null;
    if (mApp != null) {
      extendDir = mApp.getExternalFilesDir("");
    }

    String appExtendDir = "";
    if (extendDir != null) {
      appExtendDir = extendDir.getPath();
    } else if (mApp != null) {
      File extCacheDir = mApp.getExternalCacheDir();
      appExtendDir = (extCacheDir != null ? extCacheDir : mApp.getFilesDir()).getPath() + "/cmft";
    }

    return appExtendDir;
  }

  /**
   * 获取应用缓存的目录,用于存储需要缓存的图片/文件，可以进行清理
   */
  public String getAppCacheDir() {
    // The external cache is used when storage is mounted or is not removable and the directory is
    // available. Otherwise the internal cache is used.
    File extCacheDir = mApp.getExternalCacheDir();
    // The external cache is used only when it is non-null and storage is either mounted or not
    // removable.
    if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
      || !Environment.isExternalStorageRemovable()) && extCacheDir != null) {
      return extCacheDir.getPath();
    } else {
      return mApp.getCacheDir().getPath();
    }
  }

  /**
   * 应用图片等文件的存储目录  Sdcrad/Android/data/包名/files
   */
  public String getAppExtendDir() {
    File extendDir = mApp.getExternalFilesDir("");
    String appExtendDir = (extendDir != null ? extendDir : mApp.getFilesDir()).getPath() + "/cmft";
    File file = new File(appExtendDir);
    if (!file.exists()) {
      file.mkdirs();
    }
    return appExtendDir;
  }

  /**
   * 获取头像等保存的目录
   * Sdcrad/Android/data/包名/files/cmft/picture
   */
  public String getSavedImgDir() {
    File extendDir = mApp.getExternalFilesDir("");
    String headPath = (extendDir != null ? extendDir : mApp.getFilesDir()).getPath() + "/cmft/picture";
    File headDir = new File(headPath);
    if (!headDir.exists()) {
      headDir.mkdirs();
    }
    return headPath;
  }

  public String getSavedImgDirNotQ() {
    // Unlike getSavedImgDir, this uses the shared external storage root instead of the
    // app-specific directory.
    String headPath = Environment.getExternalStorageDirectory().getPath() + "/cmft/picture";
    File headDir = new File(headPath);
    if (!headDir.exists()) {
      headDir.mkdirs();
    }
    return headPath;
  }

  public String getImgDir() {
    String imgPath = getExtDir() + "/cmft/img";
    File imgDir = new File(imgPath);
    if (!imgDir.exists()) {
      imgDir.mkdirs();
    }
    // A .nomedia file makes Android media scanners skip this folder, so cached images stay out of
    // galleries.
    addIgnore(imgDir);
    return imgPath;
  }

  public String getImgCacheDir() {
    String imgPath = getAppCacheDir() + "/img";
    File imgDir = new File(imgPath);
    if (!imgDir.exists()) {
      imgDir.mkdirs();
    }
    return imgPath;
  }

  public String getDownloadCacheDir() {
    String imgPath = getAppCacheDir() + "/download";
    File imgDir = new File(imgPath);
    if (!imgDir.exists()) {
      imgDir.mkdirs();
    }
    return imgPath;
  }

  public String getFileDir() {
    String filePath = getExtDir() + "/cmft/file";
    File fileDir = new File(filePath);
    if (!fileDir.exists()) {
      fileDir.mkdirs();
    }
    return filePath;
  }

  public String getLogFileDir() {
    String logFilePath = getExtDir() + "/cmft/logs";
    File logDir = new File(logFilePath);
    if (!logDir.exists()) {
      logDir.mkdirs();
    }
    return logFilePath;
  }

  public String getVoiceFileDir() {
    String voicePath = getExtDir() + "/cmft/voice";
    File voiceDir = new File(voicePath);
    if (!voiceDir.exists()) {
      voiceDir.mkdirs();
    }
    return voicePath;
  }

  public String getVideoFileDir() {
    String voicePath = getExtDir() + "/cmft/video";
    File voiceDir = new File(voicePath);
    if (!voiceDir.exists()) {
      voiceDir.mkdirs();
    }
    return voicePath;
  }


  public String generateVoiceFileName() {
    // The name is the current time in milliseconds, so two calls in the same millisecond return
    // the same path.
    return getVoiceFileDir() + "/" + System.currentTimeMillis() + ".opus";
  }

  /**
   * The name is fixed, so every call returns the same path and a new recording replaces the old
   * one.
   */
  public String generateVoiceAssistantFileName() {
    StringBuffer sb = new StringBuffer();
    sb.append(getVoiceFileDir())
      .append(File.separator)
      .append("VoiceAssistant")
      .append(".opus");
    return sb.toString();
  }

  public boolean isInnerFile(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return false;
    }

    String extDir = Environment.getExternalStorageDirectory().getPath() + "/cmft";
    // Before init, getExtDir is "" and startsWith("") is true, so every non-empty path counts as
    // inner.
    if (filePath.startsWith(getExtDir()) || filePath.startsWith(extDir)) {
      return true;
    }
    return false;
  }

  public void setSocketServerIpPort(String serverIp, String serverPort) {
    Constant.WEBSOCKETURL_1_2 = "ws://" + serverIp + ":" + serverPort
                                + "/iocp-msg-engine/websocket";
  }

  public ServerType getCurType() {
    return curType;
  }

  public String getHomePage() {
    return Constant.WEB_HOMEPAGE;
  }

  /**
   * Locks on this instance. It returns early when .nomedia already exists as a file. A directory
   * with that name makes createNewFile return false, and IO errors are logged, not thrown.
   */
  private synchronized void addIgnore(File imgDir) {
    if (!imgDir.exists()) {
      imgDir.mkdirs();
    }
    File ignoreFile = new File(imgDir.getPath() + "/.nomedia");
    if (ignoreFile.exists()) {
      if (ignoreFile.isFile()) {
        return;
      }

    }
    try {
      ignoreFile.createNewFile();
    } catch (IOException e) {
      LogUtil.e("", e);
    }
  }

  /**
   * 获取底部tab图标存储目录
   */
  public String getTabIcoDir(){
    // The internal files path is cached after the first call. getAbsolutePath drops the trailing
    // separator, and the folder is not created here.
    if (TextUtils.isEmpty(appFilesPath)) {
      appFilesPath = mApp.getFilesDir().getAbsolutePath();
    }

    String tabIcoDir = appFilesPath + File.separator + "tabIco" + File.separator;
    tabIcoDir = new File(tabIcoDir).getAbsolutePath();
    return tabIcoDir;
  }
}
