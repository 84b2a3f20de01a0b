/*
 * A bottom popup that shows a meeting's details: theme, a spaced-out meeting number, host, an
 * encryption badge and an optional description. All content is bound once in the constructor
 * through init(), so a new instance is needed to show changed details. Tapping the number hands
 * the raw channel name to InviteHelper.share(), and show() places the popup at the bottom of the
 * anchor's window.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.InviteHelper;
import com.alveren.coco.meetinglib.util.StringUtil;

public class MeetInfoPopupWindow extends PopupWindow {
    private Context mContext;
    private final View mView;
    private String mChannelName;
    private final String mChannelTheme;
    private final String mHostName, mChannelInfo;
    private Activity activity;
    private MeetingPresenter meetingPresenter;

    private final boolean mIsEncrypt;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public MeetInfoPopupWindow(Context context, View view, String channelTheme, String mChannelName, boolean isEncrypt, String hostName, String channelInfo, MeetingPresenter meetingPresenter) {
        super(context);
        this.activity = (Activity) context;
        mView = view;
        this.mChannelName = mChannelName;
        this.mChannelTheme = channelTheme;
        this.mIsEncrypt = isEncrypt;
        this.mHostName = hostName;
        this.mChannelInfo = channelInfo;
        this.meetingPresenter = meetingPresenter;
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_pop_meet_info, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus a non-null transparent background lets taps outside the popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView themeName = view.findViewById(R.id.tv_meet_theme);
        TextView meetNumber = view.findViewById(R.id.tv_meet_num);
        TextView meetHost = view.findViewById(R.id.tv_meet_host);
        TextView encryptMeet = view.findViewById(R.id.tv_encrypt_meet);
        TextView tvInfoTitle = view.findViewById(R.id.tv_meet_info_title);
        TextView meetInfo = view.findViewById(R.id.tv_meet_info);

        themeName.setText(mChannelTheme);
        // The spaced form is for display only; the click handler below shares the unformatted
        // mChannelName.
        meetNumber.setText(StringUtil.addBlankInMiddle(mChannelName));
        // With no host name supplied, the stored creator name is shown instead.
        if (TextUtils.isEmpty(mHostName)) {
            meetHost.setText(AGORASp.getCreatorName());
        } else {
            meetHost.setText(mHostName);
        }
        if (mIsEncrypt) {
            encryptMeet.setVisibility(View.VISIBLE);
        } else {
            encryptMeet.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mChannelInfo)) {
            meetInfo.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the title's space in the layout while the empty
            // description itself is removed.
            tvInfoTitle.setVisibility(View.INVISIBLE);
        } else {
            meetInfo.setText(mChannelInfo);
            meetInfo.setVisibility(View.VISIBLE);
            tvInfoTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mChannelTheme)) {
            themeName.setVisibility(View.GONE);
        } else {
            themeName.setVisibility(View.VISIBLE);
        }


        meetNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null) {
                    InviteHelper.share(mContext, mChannelName, "已复制到剪贴板");
                }
            }
        });

        setContentView(view);
        update();
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
