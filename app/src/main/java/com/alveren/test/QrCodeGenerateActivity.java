/*
 * Reads light-app fields from text boxes, packs them into a QrCodeParam, turns it into JSON with
 * Gson, and asks the SDK's QR code manager to create an app QR code string. The result comes back
 * through a callback. On success, the string is drawn as a 478 x 483 QR bitmap on the UI thread;
 * an error is only logged. init binds the views and wires the generate and close buttons, and the
 * lifecycle overrides add NBS instrumentation around their super calls.
 */
package com.alveren.test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.R;
import com.alveren.service.message.cmimlib.bean.qrcode.QrCodeParam;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class QrCodeGenerateActivity extends BaseImActivity {


    String groupName;
    TextView tvGroupName;
    ImageView ivQrCode;
    EditText mEdAppId;
    EditText mEdParam;
    EditText mEdAction;
    Button mGenerate;

    private EditText ed_service_id;
    private EditText ed_app_name;
    private EditText ed_ico;
    private EditText ed_option;

    @Override
    protected void init() {
        tvGroupName = findViewById(R.id.tv_groupName);
        ivQrCode=findViewById(R.id.image_content);
        mEdAppId = findViewById(R.id.ed_app_id);
        mEdParam = findViewById(R.id.ed_param);
        mEdAction = findViewById(R.id.ed_action);
        mGenerate = findViewById(R.id.generate);

        ed_service_id = findViewById(R.id.ed_service_id);
        ed_app_name = findViewById(R.id.ed_app_name);
        ed_ico = findViewById(R.id.ed_ico);
        ed_option = findViewById(R.id.ed_option);

        tvGroupName.setText(groupName);
        // The App ID box starts with placeholder text, and whatever remains in it is sent as
        // appId.
        mEdAppId.setText("YOUR_APP_ID");
        mGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Every box is read as raw text at click time; an empty box gives an empty string,
                // not null.
                String appId = mEdAppId.getText().toString();
                String param = mEdParam.getText().toString();
                String action = mEdAction.getText().toString();

                String serviceId = ed_service_id.getText().toString();
                String appName = ed_app_name.getText().toString();
                String ico = ed_ico.getText().toString();
                String options = ed_option.getText().toString();


                openLightApp(appId, param, action, serviceId, appName, ico, options);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_qr_code;
    }

    private void openLightApp(String appId, String appParam, String action, String serviceId, String appName, String icon, String options) {
        // If appId is empty, this shows a toast and stops, so no request is made.
        if (TextUtils.isEmpty(appId)) {
            showToast("appId不能为空");
            return;
        }
        // A blank action falls back to the command openLightApp.
        String cmd = action;
        if (TextUtils.isEmpty(cmd)) {
            cmd = "openLightApp";
        }
        QrCodeParam qrCodeParam = new QrCodeParam(cmd, appParam, appId);
        // The setters chain on the same QrCodeParam, and empty optional boxes are set as empty
        // strings rather than left unset.
        qrCodeParam.setServiceId(serviceId).setAppName(appName).setIcon(icon).setOptions(options);
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(qrCodeParam);
        // The success path moves to the UI thread with runOnUiThread before touching ivQrCode,
        // because views may only be changed on that thread.
        CocoSDK.get().qrCodeManager().createAppQrCode(json, new QRCodeManager.AppQrCodeDecryptListener() {
            @Override
            public void onCreateAppQrCodeSuccess(final String qrCode) {
                runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // An empty result counts as failure: a toast appears and the previous
                        // image stays in place.
                        if (TextUtils.isEmpty(qrCode)) {
                            showToast("二维码生产失败");
                        } else {
                            // encodeAsBitmap returns null when encoding fails, and
                            // setImageBitmap(null) then clears the image.
                            final Bitmap bitmap = encodeAsBitmap(qrCode);
                            ivQrCode.setImageBitmap(bitmap);
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }

            @Override
            public void onDecryptAppQrCodeSuccess(String content) {

            }

            @Override
            public void onDecryptError(int errorCode, String errorMsg) {
                // Errors are only logged; the user sees no toast.
                Log.e("createAppQrCode", errorCode + " : " + errorMsg);
            }
        });
    }

    /**
     * Returns null on failure: a WriterException is logged and bitmap stays null, while an
     * IllegalArgumentException returns null directly.
     */
    private Bitmap encodeAsBitmap(String contents) {
        BitMatrix result;
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // 二维码图片尺寸 478 * 483 像素
            result = writer.encode(contents, BarcodeFormat.QR_CODE, 478, 483);
            // BarcodeEncoder turns the matrix into a Bitmap of the same width and height, with one
            // pixel per matrix cell, black or white.
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap=encoder.createBitmap(result);
        } catch (WriterException e) {
            LogUtil.e("",e);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return bitmap;
    }
    @Override
    protected boolean checkLive() {
        return true;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NBS tracing starts before super.onCreate and ends after it, so the base class's creation
        // work falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // Same NBS begin and end pattern as the other lifecycle overrides, tagged with this class
        // name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Only a stop notice is sent; no end marker follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    public NBSTraceUnit _nbs_trace;
}
