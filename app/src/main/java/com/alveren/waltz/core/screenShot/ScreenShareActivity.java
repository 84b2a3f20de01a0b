/*
 * Shows a captured screenshot, cropped of the status and navigation bars, in a view the user can
 * draw normal or mosaic strokes on, with buttons to undo the last stroke or cancel. On feedback,
 * it encodes the shown bitmap as base64 JPEG, or the file at the passed path if the view has none.
 * It adds identifiers from the "lightAppInfo" bundle extra and opens the feedback web page with
 * that JSON as its service parameter, then finishes. Before Glide loads the file, the image view
 * is sized from the screen's proportions, and failed loads are retried a limited number of times.
 * The lifecycle overrides only wrap the superclass calls with the monitoring SDK's hooks.
 */
package com.alveren.waltz.core.screenShot;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.screenShot.CustomView.LineInfo;
import com.alveren.waltz.core.screenShot.CustomView.PaintableImageView;
import com.alveren.waltz.core.sdk.WaltzWindowManager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class ScreenShareActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    private TextView mFeedback;
    private ImageView withDrawBtn;
    private ImageView normalLineBtn;
    private ImageView mosaicLineBtn;
    private TextView mCancel;
    /**
     * Reused on every feedback tap; each put overwrites the same keys.
     */
    public JSONObject mJSONObject = new JSONObject();
    /**
     * Base64 JPEG of the image, or null when neither the view nor the file yields a bitmap.
     */
    private String screenshotImage;
    private PaintableImageView imageView;
    private ImageView ivContent;
    /**
     * Number of Glide retries made so far; never reset.
     */
    private int count;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and is closed by activityCreateEndIns at the end of
        // this method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_share);
        withDrawBtn = findViewById(R.id.iv_withdraw);
        normalLineBtn = findViewById(R.id.iv_normal_line);
        mosaicLineBtn = findViewById(R.id.iv_mosaic);
        mFeedback = findViewById(R.id.tv_feedback);
        mCancel = findViewById(R.id.tv_cancel);
        withDrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // imageView is assigned further down in onCreate, before any click can be
                // delivered.
                imageView.withDrawLastLine();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        normalLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                imageView.setLineType(LineInfo.LineType.NormalLine);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mosaicLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                imageView.setLineType(LineInfo.LineType.MosaicLine);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        String originPath = getIntent().getStringExtra("pic_path");
        final Bundle bundle = getIntent().getBundleExtra("lightAppInfo");
        imageView = findViewById(R.id.iv_content);
        // With an empty path nothing is loaded, and feedback then sends a null screenshot unless
        // the view already holds a drawable.
        if (!TextUtils.isEmpty(originPath)) {
            initIvContent(originPath);
        }
        mFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                //将imageview 转 bitmap
                if (null != imageView && imageView.getDrawable() != null) {
                    // setImageBitmap installs a BitmapDrawable, so this cast holds for images set
                    // by loadImage or autoFitImageView.
                    Bitmap bm = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    screenshotImage = Bitmap2StrByBase64(bm);
                } else {
                    // Fallback used while the view has no drawable, for example before Glide
                    // delivers; it decodes the uncropped file rather than the cropped view image.
                    if (!TextUtils.isEmpty(originPath)) {
                        File file = new File(originPath);
                        if (file.exists()) {
                            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(originPath);
                            screenshotImage = Bitmap2StrByBase64(bm);
                        } else {
                            screenshotImage = null;
                        }
                    } else {
                        screenshotImage = null;
                    }

                }
                try {
                    // org.json removes the key when the value is null, so a missing screenshot
                    // leaves no "screenshotImage" entry at all.
                    mJSONObject.put("screenshotImage", screenshotImage);
                    mJSONObject.put("lightAppId", bundle.getString("id"));
                    mJSONObject.put("lightAppName", bundle.getString("title"));
                    mJSONObject.put("hostAppId", bundle.getString("hostAppId"));
                    mJSONObject.put("hostAppVersion", bundle.getString("hostAppVersion"));
                    mJSONObject.put("userId", bundle.getString("userId"));
                    mJSONObject.put("logFileName", bundle.getString("logFileName"));
                    //获得hostPlatformApi
                    HashMap parameters = Waltz.getSingleton().getHostPlatformApi();
                    Object[] objects = null;
                    String[] modules = null;
                    boolean hasCustomInterface = false;
                    if (parameters != null) {
                        objects = (Object[]) parameters.get("objects");
                        modules = (String[]) parameters.get("moduleName");
                        hasCustomInterface = true;
                    }

                    // Builds a web window with the built-in header titled with the light app's
                    // name, no watermark and the collected JSON as service parameter, then loads
                    // the feedback URL from this activity.
                    new WaltzWindowManager.Builder().setIsHostNativeHeader(false).setIsWaltzHeader(true).
                            setLayoutIdString("layout_top").setLeftViewIdString("tv_nav_back").setCenterViewIdString("tv_title")
                            .hasCustomInterface(hasCustomInterface)
                            .setTitleContent(bundle.getString("title"))  //显示的标题
                            .setIsBlackWaltzHeader(false)
                            .addJavascriptObject(objects)
                            .addJavascriptModuleName(modules)
                            //服务地址
                            .setUrl("https://feedback-sit.example/fb-web/#/feedback")
                            //关闭水印
                            .setWaterMarkEnable(false)
                            .setServiceParam(mJSONObject.toString())
                            .setCompanyCode("CMFT")
                            .build().justLoadUrl(ScreenShareActivity.this);

                    // The editor closes once the page is launched; if a put throws, it stays open.
                    ScreenShareActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 图片转 base64 字符串
     *
     * @param bit
     * @return
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 trades detail for a much shorter string; NO_WRAP leaves no line breaks in the
        // base64 output.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//质量40压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 根据ImageView 的高度 自动决定Bitmap 尺寸
     * @param originPath
     */
    private void autoFitImageView(String originPath) {
        // The bitmap comes back scaled against the view's current height; the view is then resized
        // to the bitmap's exact pixel size and centred.
        Bitmap bitmap = Utils.getCompressedBitmap(originPath, imageView.getHeight());
        if (null != bitmap) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout();
            imageView.setImageBitmap(bitmap);
        }
    }

    private void initIvContent(final String path){
        final int mStatusBarHeight = Utils.getStatusBarHeight(this);
        final int navigationBarHeight = Utils.getNavigationBarHeight(this);
        // The width is the screen width less 116dp; the height below comes from the screen height
        // less both bars, the same area loadImage crops the screenshot to.
        float imageWidth = Utils.getScreenWidth(this) - Utils.dp2px(this, 116);
        int height = Utils.getScreenHeight(this)-mStatusBarHeight-navigationBarHeight;
        // 按屏幕宽高比由可用宽度换算图片高度
        float imageHeight = imageWidth / (float) Utils.div(Utils.getScreenWidth(this), height, 2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Truncated to whole pixels; the width fills the parent.
        layoutParams.height = (int)imageHeight;
        imageView.setLayoutParams(layoutParams);
        // Bar heights are passed on so the loaded bitmap is cropped to the area used for sizing.
        loadImage(path,mStatusBarHeight,navigationBarHeight);
    }


    private void loadImage(final String path, final int mStatusBarHeight, final int navigationBarHeight){
        Glide.with(this).asBitmap()
                .load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    Bitmap before = resource;
                    // Drops mStatusBarHeight rows at the top and navigationBarHeight rows at the
                    // bottom at full width. For example, a 1080x2340 capture with bars of 80 and
                    // 130 becomes 1080x2130, starting at row 80. If the bitmap is no taller than
                    // both bars together, createBitmap throws and the view keeps its old image.
                    Bitmap finished = Bitmap.createBitmap(resource,0,mStatusBarHeight,before.getWidth(),before.getHeight()-mStatusBarHeight-navigationBarHeight);
                    imageView.setImageBitmap(finished);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // count starts at 0 and is raised before each retry, so the check passes for 0
                // through 5: six retries after the first failure, seven loads in all.
                if (count <= 5){
                    count++;
                    loadImage(path,mStatusBarHeight,navigationBarHeight);
                }

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events are reported to the gesture monitor before normal dispatch; the result is
        // the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets the superclass call with the monitoring SDK's begin and
        // end hooks and adds no behaviour of its own.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before the superclass call; unlike onStart, there is no end hook
        // afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
