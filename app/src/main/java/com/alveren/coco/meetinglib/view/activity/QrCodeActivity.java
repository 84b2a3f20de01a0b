/*
 * Shows a meeting invitation card with a QR code and lets the user save the card to the gallery.
 * initUiAndEvent fills the inviter, theme, time range and host from the intent, the room session
 * and AGORASp, then calls createQrCode. createQrCode asks QrCodeManager for a code for the current
 * room. On success, qrCode draws the returned string with a logo in the middle; on failure or
 * error the page toasts and closes. The save button stores the whole rendered card.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.CreateQrCodeReq;
import com.alveren.coco.meetinglib.bean.CreateQrCodeRes;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.presenter.QrCodeManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.BitmapUtils;
import com.alveren.coco.meetinglib.util.FileUtil;
import com.alveren.coco.meetinglib.util.QrCodeUtils;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.TimeZone;

/**
 * 二维码展示页面
 */
@NBSInstrumented
public class QrCodeActivity extends BaseActivity {

    private TextView TextView;

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

   @Override
    protected void deInitUiAndEvent() {
    }

    private ImageView mQrCodeIv;
    private TextView mQrTheme;
    private TextView mQrTopTip;
    private TextView mQrTime;
    private TextView mQrHost;
    private CardView mQrCardView;
    /**
     * Read from the "ecTHEME" intent extra; when the caller passes none it is null and the theme
     * view shows nothing.
     */
    private   String mChannelTheme;

   @Override
    protected void initUiAndEvent() {
        mChannelTheme = this.getIntent().getStringExtra("ecTHEME");
        mQrCodeIv = findViewById(R.id.meet_qr_code_iv);
        mQrTheme = findViewById(R.id.meet_qr_theme);
        mQrTopTip = findViewById(R.id.meet_qr_top_tip);
        mQrTime = findViewById(R.id.meet_qr_time);
        mQrHost = findViewById(R.id.meet_qr_host);
        mQrCardView = findViewById(R.id.meet_qr_card);
        findViewById(R.id.qr_code_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Captures mQrCardView as drawn, so the saved image also holds the theme, time and host
        // text. A null or empty path counts as failure and keeps the page open for another try; on
        // success the toast shows the resolved file path and the page closes.
        findViewById(R.id.meet_qr_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Bitmap bitmap = BitmapUtils.loadBitmapFromView(mQrCardView);
                String path = FileUtil.saveToGallery(QrCodeActivity.this, bitmap);
                if (!TextUtils.isEmpty(path)) {
                    MeetingToast.showToast("已存至:" + FileUtil.getRealFilePath(QrCodeActivity.this, Uri.parse(path)), Toast.LENGTH_LONG);
                    finish();
                } else {
                    MeetingToast.showToast("储存失败", Toast.LENGTH_LONG);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Uses the local user's own name as the inviter, so a current room session with a status
        // must exist before this page opens.
        String title = RoomSession.getCurrentRoomSession().getMyStatus().getName();
        mQrTopTip.setText(title + "邀请你参加会议");
        mQrTheme.setText(mChannelTheme);
        mQrTime.setText(getMeetTime());
        mQrHost.setText(AGORASp.getCreatorName());
        createQrCode();
    }

    /**
     * An end time of 0 means no end is known, so only the start is shown. When start and end fall
     * on the same day in the device's default time zone, the end is shortened through
     * formatHourTime; across days both sides use formatTime, giving "start-end" with two full
     * stamps.
     */
    private String getMeetTime() {
        if (AGORASp.getEndTime() == 0) {
            return StringUtil.formatTime(AGORASp.getStartTime());
        }
        if (StringUtil.isSameDay(AGORASp.getStartTime(), AGORASp.getEndTime(), TimeZone.getDefault())) {
            return StringUtil.formatTime(AGORASp.getStartTime()) + "-" + StringUtil.formatHourTime(AGORASp.getEndTime());
        } else {
            return StringUtil.formatTime(AGORASp.getStartTime()) + "-" + StringUtil.formatTime(AGORASp.getEndTime());
        }
    }

    /**
     * The payload asks for an "openLightApp" action on "conferenceDetail" for the current room.
     * The room string is encoded with the platform default charset and Base64 NO_WRAP, so it stays
     * one line inside the request.
     */
    private void createQrCode() {
        CreateQrCodeReq.ParamsBean bean = new CreateQrCodeReq.ParamsBean();
        bean.setAction("openLightApp");
        bean.setParams(Base64.encodeToString(AGORASp.getCurrentRoom().getBytes(), Base64.NO_WRAP));
        bean.setAppId(ConstantApp.MEET_LIGHT_APP_ID);
        bean.setServiceId("conferenceDetail");
        // Failure and error behave alike: a toast, then the page closes, so no card without a code
        // stays on screen.
        QrCodeManager.createQrCode(bean, new NetCallBack<CreateQrCodeRes>() {
            @Override
            public void onSuccess(CreateQrCodeRes obj) {
                qrCode(obj.getQrcode());
            }

            @Override
            public void onFail(String errorMsg) {
                MeetingToast.showToast("二维码生成失败", Toast.LENGTH_LONG);
                finish();
            }

            @Override
            public void onError() {
                MeetingToast.showToast("二维码生成失败", Toast.LENGTH_LONG);
                finish();
            }
        });
    }

    /**
     * Encodes the server's qrcode string, not the request payload. If encoding returns null, only
     * a toast appears and, unlike the network failure path, the page stays open with an empty
     * image.
     */
    private void qrCode(String url) {
        Bitmap bitmap = QrCodeUtils.encodeAsBitmap(url);
        if (bitmap != null) {
            Bitmap logo = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.logo_suixing);
            Bitmap result = QrCodeUtils.addLogo(bitmap, logo);
            mQrCodeIv.setImageBitmap(result);
        } else {
            MeetingToast.showToast("二维码生成失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    protected boolean isDarkText() {
        return true;
    }
     public NBSTraceUnit _nbs_trace;
        /**
         * Sets the layout holding every view id that initUiAndEvent looks up; the calls around it
         * mark the start and end of creation for the monitoring agent.
         */
        protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.uopmeet_activity_qr_code);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The remaining overrides only report input and lifecycle events to the monitoring agent
     * around the super call.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
