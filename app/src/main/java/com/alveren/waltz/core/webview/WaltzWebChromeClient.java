/*
 * Connects a WebView's browser-side events to the hosting Activity: fullscreen video, geolocation
 * and capture permission prompts, page progress, console logging and file uploads. An upload
 * request stores the WebView's ValueCallback in uploadMessage or uploadMessageArray, then starts a
 * picker or camera Activity with a request code. The host Activity must pass its result to
 * onActivityResult, which answers the pending callback and clears it. imageUri and takePhotoFile
 * carry the capture target from that launch to the result, and a new chooser request cancels any
 * pending one. Console messages go to the Logger on an I/O thread.
 */
package com.alveren.waltz.core.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alveren.waltz.core.delegate.IVideo;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.logger.Logger;
import com.alveren.waltz.core.utils.FileUtil;
import com.alveren.waltz.core.utils.UriUtil;
import com.alveren.waltz.core.utils.WaltzConstant;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps one Activity and WebView for its whole life. When mAct is null, every file-chooser entry
 * point does nothing or returns false.
 */
public class WaltzWebChromeClient extends WebChromeClient {


  private static final String PROTOCOL_HEAD = "waltz://";
  /**
   * FileProvider URI of the capture target set up by the latest onShowFileChooser.
   * onActivityResult reads it back for request code 100 and REQUEST_TAKE_PHOTO.
   */
  private Uri imageUri;
  public static final String TAG = WaltzWebChromeClient.class.getSimpleName();
  private Activity mAct;
  private Map<String, Map<String, Method>> mMehtodMap = new HashMap<>();

  private WaltzWebView mWebView;
  /**
   * Non-null while a fullscreen custom view is shown. It is the guard that stops a second one from
   * being shown.
   */
  private View mCustomView;
  private CustomViewCallback mCustomViewCallback;
  /**
   * Created empty just before the combined chooser opens. Its length on return tells
   * onActivityResult whether the camera wrote to it.
   */
  private File takePhotoFile;
  private IWebViewChromeClientListener mChromeClientListener;
  private IVideo mIVideo;

  /**
   * Optional listener. Only page progress is passed on to it.
   */
  public void setChromeClientListener(
      IWebViewChromeClientListener chromeClientListener) {
    mChromeClientListener = chromeClientListener;
  }

  public WaltzWebChromeClient(Activity ctx, WaltzWebView waltzWebView) {
    mAct = ctx;
    mWebView = waltzWebView;
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    super.onShowCustomView(view, callback);
    // Only one custom view at a time: a second request is dismissed at once through its own
    // callback, and the first one stays on screen.
    if (mCustomView != null) {
      callback.onCustomViewHidden();
      return;
    }
    mCustomView = view;
    mCustomViewCallback = callback;
    // With no layout, the view is still recorded so that onHideCustomView can release it, but the
    // delegate is not told and the orientation is not changed.
    if (mWebView.getLayout() == null) {
      return;
    }

    if (mIVideo != null) {
      mIVideo.onShowCustomView(view, callback);
    }
    // Forces landscape for fullscreen. onHideCustomView then sets portrait, not whatever
    // orientation was in use before.
    mWebView.getLayout().getMainActivity()
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  @Override
  public void onHideCustomView() {
    // Runs before the null check, so the WebView is made visible even when no custom view is
    // tracked.
    mWebView.setVisibility(View.VISIBLE);
    if (mCustomView == null) {
      return;
    }
    mCustomView.setVisibility(View.GONE);
    // The callback is told the view is hidden before the field is cleared. This lets a later
    // onShowCustomView pass the guard.
    mCustomViewCallback.onCustomViewHidden();
    mCustomView = null;

    if (mWebView.getLayout() == null) {
      return;
    }
    if (mIVideo != null) {
      mIVideo.onHideCustomView();
    }
    mWebView.getLayout().getMainActivity()
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }


  /**
   * Grants the origin with retain set to false, so WebView does not remember the answer and asks
   * again on the next prompt.
   */
  @Override
  public void onGeolocationPermissionsShowPrompt(String origin,
      GeolocationPermissions.Callback callback) {
    // 始终授权给定源进行地理定位
    callback.invoke(origin, true, false);
    super.onGeolocationPermissionsShowPrompt(origin, callback);
  }

  @Override
  public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
      JsPromptResult result) {
    return super.onJsPrompt(view, url, message, defaultValue, result);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void onPermissionRequest(final PermissionRequest request) {
    // The decision is posted to the UI thread. A resource is granted only if the app already holds
    // the matching runtime permission; no permission is requested here.
    mAct.runOnUiThread(new Runnable() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public void run() {
        // Inspector hooks bracket the body, and both are skipped if the field is null.
        if (nbsHandler != null) {
          nbsHandler.preRunMethod();
        }
        List<String> granted = new ArrayList<>();
        for (String resource : request.getResources()) {
          // && binds tighter than ||, so each resource is paired with its own permission. Example:
          // the page asks for video and audio capture while only CAMERA is held; the list becomes
          // [VIDEO_CAPTURE]. Any other resource type is never granted.
          if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
              && ContextCompat.checkSelfPermission(mAct, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
              || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
              && ContextCompat.checkSelfPermission(mAct, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            granted.add(resource);
          }
        }
        // An empty list denies the whole request instead of granting an empty set.
        if (granted.isEmpty()) {
          request.deny();
        } else {
          request.grant(granted.toArray(new String[0]));
        }
        if (nbsHandler != null) {
          nbsHandler.sufRunMethod();
        }
      }
    });
  }


  public ValueCallback<Uri> getUploadMessage() {
    return uploadMessage;
  }

  public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
    this.uploadMessage = uploadMessage;
  }

  public ValueCallback<Uri[]> getUploadMessageArray() {
    return uploadMessageArray;
  }

  public void setUploadMessageArray(
      ValueCallback<Uri[]> uploadMessageArray) {
    this.uploadMessageArray = uploadMessageArray;
  }


  /**
   * uploadMessage is answered under FILECHOOSER_RESULTCODE. uploadMessageArray is answered under
   * 103, 100 and REQUEST_TAKE_PHOTO.
   */
  private ValueCallback<Uri> uploadMessage;
  private ValueCallback<Uri[]> uploadMessageArray;

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    if (mChromeClientListener != null) {
      mChromeClientListener.onProgressChanged(view, newProgress);
    }
    // Progress goes to the listener first, then to the monitoring library's JavaScript hook.
    NBSWebChromeClient.initJSMonitor(view, newProgress);
  }

  /**
   * Ignores acceptType and always asks for images. The callback waits in uploadMessage until
   * onActivityResult receives FILECHOOSER_RESULTCODE.
   */
  protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
    if (mAct == null) {
      return;
    }

    uploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    mAct.startActivityForResult(Intent.createChooser(i, "File Browser"), WaltzConstant.FILECHOOSER_RESULTCODE);
  }

  public Uri getImageUri() {
    return imageUri;
  }

  public File getTakePhotoFile() {
    return takePhotoFile;
  }


  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {


    // Returning false tells WebView the chooser was not handled.
    if (mAct == null) {
      return false;
    }

    // Each callback must be answered once, so a still-pending one from an earlier request gets
    // null before it is replaced.
    if (uploadMessageArray != null) {
      uploadMessageArray.onReceiveValue(null);
      uploadMessageArray = null;
    }

    uploadMessageArray = filePathCallback;

    try {
      String[] acceptTypes = fileChooserParams.getAcceptTypes();
      if (acceptTypes.length > 0) {
        String firstType = acceptTypes[0];
        // Only the first accept type is checked. Just the two exact strings below launch the
        // camera or recorder directly; any other type falls through to the combined chooser.
        if ("image/example".equals(firstType)) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
              && mAct.checkSelfPermission(Manifest.permission.CAMERA)
              != PackageManager.PERMISSION_GRANTED) {
            // Without CAMERA, the permission is requested and the chooser is refused. The callback
            // is dropped without being answered, so the page has to ask again once the user grants
            // it.
            mAct.requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                1234);
            uploadMessageArray = null;
            Toast.makeText(mAct, "请授予相机权限", Toast.LENGTH_LONG)
                .show();
            return false;
          }
          String fileDir = FileUtil.getAppExtendDir(mAct);
          DateFormat dateFormat = new DateFormat();
          // The name is IMG_ plus the local date and time down to the second, then .jpg. Two
          // requests in the same second produce the same name.
          String name = "IMG_" + dateFormat.format("yyyyMMdd_HHmmss",
              Calendar.getInstance(Locale.CHINA))
              + ".jpg";
          // No file is created on this path; FileProvider only maps the path. The authority must
          // match a provider declared as the package name plus .fileprovider.
          imageUri = FileProvider.getUriForFile(mAct,
              mAct.getPackageName() + ".fileprovider",
              new File(fileDir + File.separator + name));
          Intent intent = new Intent(
              MediaStore.ACTION_IMAGE_CAPTURE);
          intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
          mAct.startActivityForResult(intent, WaltzConstant.REQUEST_TAKE_PHOTO);
          return true;
        } else if ("video/example".equals(firstType)) {
          //调起录像
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
              && mAct.checkSelfPermission(Manifest.permission.CAMERA)
              != PackageManager.PERMISSION_GRANTED) {
            mAct.requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                1234);
            uploadMessageArray = null;
            Toast.makeText(mAct, "请授予相机权限", Toast.LENGTH_LONG)
                .show();
            return false;
          }
          Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
          // No EXTRA_OUTPUT is set, so onActivityResult under request code 100 reads the recording
          // from the returned intent and falls back to imageUri.
          mAct.startActivityForResult(intent, 100);
          return true;
        }
      }
      // The general path needs both camera and storage permission, because it also prepares a
      // capture file on disk.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
          && (mAct.checkSelfPermission(Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED
          || mAct.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED)) {
        mAct.requestPermissions(
            new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
            1234);
        uploadMessageArray = null;
        Toast.makeText(mAct, "请授予相机和存储权限", Toast.LENGTH_LONG)
            .show();
        return false;
      }

      Intent contentSelectionIntent = new Intent(
          Intent.ACTION_GET_CONTENT);
      if (TextUtils.isEmpty(contentSelectionIntent.getType())) {
        contentSelectionIntent.setType("*/*");
      }
      contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);

      Intent takePictureIntent = new Intent(
          MediaStore.ACTION_IMAGE_CAPTURE);
      String fileDir = FileUtil.getAppExtendDir(mAct);
      DateFormat dateFormat = new DateFormat();
      String name = "IMG_" + dateFormat.format("yyyyMMdd_HHmmss",
          Calendar.getInstance(Locale.CHINA))
          + ".jpg";
      // The empty file exists before launch so that its length can later show whether the camera
      // wrote to it. If creation throws, control goes to the catch below.
      takePhotoFile = new File(fileDir + File.separator + name);
      takePhotoFile.createNewFile();
      imageUri = FileProvider
          .getUriForFile(mAct,
              mAct.getPackageName() + ".fileprovider",
              takePhotoFile);
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);


      Intent pickIntent = new Intent(Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      pickIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

      // The chooser's main entry is the gallery pick. EXTRA_INITIAL_INTENTS adds the content
      // picker, the camera and the pick intent again as further options. Every choice returns
      // under request code 103.
      Intent chooserIntent = Intent.createChooser(pickIntent, "选择操作");
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
          new Parcelable[]{contentSelectionIntent,
              takePictureIntent, pickIntent});
      mAct.startActivityForResult(chooserIntent, 103);
    } catch (Exception e) {
      // Any exception, such as the storage directory lookup or file creation failing, drops the
      // callback and reports false.
      uploadMessageArray = null;
      Toast.makeText(mAct, "Cannot Open File Chooser",
          Toast.LENGTH_LONG).show();
      return false;
    }
    return true;
  }

  /**
   * Same behaviour as the two-argument overload: the capture hint is ignored and only images are
   * offered.
   */
  public void openFileChooser(ValueCallback<Uri> uploadMsg,
      String acceptType, String capture) {
    if (mAct == null) {
      return;
    }

    uploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    mAct.startActivityForResult(Intent.createChooser(i, "File Browser"), WaltzConstant.FILECHOOSER_RESULTCODE);
  }

  protected void openFileChooser(ValueCallback<Uri> uploadMsg) {

    if (mAct == null) {
      return;
    }

    uploadMessage = uploadMsg;
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    mAct.startActivityForResult(
        Intent.createChooser(i, "File Chooser"), WaltzConstant.FILECHOOSER_RESULTCODE);
  }

  /**
   * Optional delegate that is told when a custom view is shown or hidden, but only when the
   * WebView has a layout.
   */
  public void setmIVideo(IVideo mIVideo) {
    this.mIVideo = mIVideo;
  }


  //监听日志
  @Override
  public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
    // Logging failures are swallowed so the message still reaches super. Both branches return
    // super's result.
    if (consoleMessage != null && Logger.getInstance() != null) {
      try {
        logInSubThread(consoleMessage);
      } catch (Exception e) {
      }
      return super.onConsoleMessage(consoleMessage);
    } else {
      return super.onConsoleMessage(consoleMessage);
    }
  }

  @SuppressLint("CheckResult")
  public void logInSubThread(final ConsoleMessage consoleMessage) {
    // Fire-and-forget: the work runs on an I/O thread, and the subscription is not kept, so
    // logging cannot be cancelled.
    Completable.create(new CompletableOnSubscribe() {
      @Override
      public void subscribe(CompletableEmitter completableEmitter)
          throws Exception {
        // Maps each WebView level to a Logger method: TIP to v, LOG to i, DEBUG to d, WARNING to w
        // and ERROR to e. Any other level is dropped.
        switch (consoleMessage.messageLevel()) {
          case TIP:
            Logger.getInstance().v(consoleMessage);
            break;
          case LOG:
            Logger.getInstance().i(consoleMessage);
            break;
          case DEBUG:
            Logger.getInstance().d(consoleMessage);
            break;
          case WARNING:
            Logger.getInstance().w(consoleMessage);
            break;
          case ERROR:
            Logger.getInstance().e(consoleMessage);
            break;
          default:
            break;
        }
      }
    }).subscribeOn(Schedulers.io())
        .subscribe();
  }


  /**
   * Each branch answers its pending callback at most once and then clears it. A branch returns
   * early when nothing is pending.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == 103) {
      if (getUploadMessageArray() == null) {
        return;
      } else if (resultCode == Activity.RESULT_OK) {
        File file = getTakePhotoFile();
        if (file != null) {
          String filePath = "";
          // A non-empty capture file means the camera wrote the photo. An empty one means another
          // chooser entry was used, so the path comes from the returned intent's data URI.
          if (file.length() == 0) {//无效URI
            Uri uri = intent.getData();
            filePath = UriUtil.handleRequestFileResult(mAct, uri);
          } else {
            filePath = file.getAbsolutePath();
          }
          Uri uriFile = Uri.parse("file://" + filePath);
          getUploadMessageArray()
              .onReceiveValue(TextUtils.isEmpty(filePath) ? null : new Uri[]{uriFile});
        } else {
          getUploadMessageArray().onReceiveValue(null);
        }
      } else {
        getUploadMessageArray().onReceiveValue(null);
      }
      setUploadMessageArray(null);
    } else if (requestCode == 100) {
      if (getUploadMessageArray() == null) {
        return;
      }
      if (resultCode == Activity.RESULT_OK) {
        // parseResult reads the URIs from the returned intent. If there are none, the imageUri
        // from the last capture setup is used.
        Uri[] results = FileChooserParams.parseResult(resultCode, intent);
        Uri uri = null;
        if (results == null || results.length == 0) {
          uri = getImageUri();
        } else {
          uri = results[0];
        }
        if (uri != null) {
          if (!TextUtils.isEmpty(uri.getPath())) {
            String fileWithSuffix = UriUtil
                .getFileNameWithSuffix(uri.getPath());
            // An empty name-with-suffix triggers a lookup of the real file path. The URI is
            // replaced only when that lookup returns a non-empty path.
            if ("".equals(fileWithSuffix)) {
              //获取真实路径
              String realFilePath = UriUtil.getRealFilePath(mAct, uri);
              if (!TextUtils.isEmpty(realFilePath)) {
                uri = Uri.parse("file://" + realFilePath);
              }
            }
          }
          getUploadMessageArray().onReceiveValue(new Uri[]{uri});
        } else {
          getUploadMessageArray().onReceiveValue(
              FileChooserParams.parseResult(resultCode, intent));
        }
      } else {
        getUploadMessageArray().onReceiveValue(null);
      }
      setUploadMessageArray(null);
    } else if (requestCode == WaltzConstant.REQUEST_TAKE_PHOTO) {
      if (getUploadMessageArray() == null) {
        return;
      }
      if (resultCode == Activity.RESULT_OK) {
        // The camera wrote to imageUri, so the returned intent is read only if imageUri is null.
        Uri uri = getImageUri();
        if (uri != null) {
          if (!TextUtils.isEmpty(uri.getPath())) {
            String fileWithSuffix = UriUtil
                .getFileNameWithSuffix(uri.getPath());
            if (fileWithSuffix.equals("")) {
              String realFilePath = UriUtil.getRealFilePath(mAct, uri);
              if (!TextUtils.isEmpty(realFilePath)) {
                uri = Uri.parse("file://" + realFilePath);
              }
            }
          }
          getUploadMessageArray().onReceiveValue(new Uri[]{uri});
        } else {
          getUploadMessageArray().onReceiveValue(
              FileChooserParams.parseResult(resultCode, intent));
        }
      } else {
        getUploadMessageArray().onReceiveValue(null);
      }
      setUploadMessageArray(null);
    } else if (requestCode == WaltzConstant.FILECHOOSER_RESULTCODE) {
      if (getUploadMessage() == null) {
        return;
      }
      // A cancelled result or a missing intent answers the callback with null.
      Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
          : intent.getData();
      getUploadMessage().onReceiveValue(result);
      setUploadMessage(null);
    }
    // Runs for every request code, including unmatched ones and the FILECHOOSER_RESULTCODE branch,
    // and clears any pending array callback without answering it.
    setUploadMessageArray(null);
  }


}
