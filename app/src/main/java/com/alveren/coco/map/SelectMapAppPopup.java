/*
 * Bottom popup listing map apps that can open a shared location, plus a cancel row. The
 * constructor builds one full-width row for each (label, value) pair, in list order, and appends
 * the cancel row. A click maps the row's position back to its pair. The pair's value is then
 * passed, with the location's name and coordinates, to MapUtils.openWithMapApp.
 */
package com.alveren.coco.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class SelectMapAppPopup extends PopupWindow implements View.OnClickListener {
    private final LinearLayout mLinearLayout;
    private List<Pair<String, String>> mData;
    private MsgExtensionLocation mExtensionLocation;
    public SelectMapAppPopup(Context context, MsgExtensionLocation extensionLocation, List<Pair<String, String>> supportedAppList) {
        super(context);
        mData = supportedAppList;
        mExtensionLocation = extensionLocation;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup; the transparent background drawable is set alongside,
        // since PopupWindow needs a background for outside-touch dismissal on older Android.
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        mLinearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.select_map_app_layout, null);
        addTextView(mLinearLayout);
        setContentView(mLinearLayout);
        update();
    }

    private void addTextView(LinearLayout linearLayout) {
        // Rows are added in mData order with cancel last, so a row's child index equals its mData
        // index as long as the inflated layout has no children of its own.
        for (Pair<String, String> data : mData) {
            TextView textView = getTextView(data.first, linearLayout.getContext());
            linearLayout.addView(textView);
        }
        TextView textView = getTextView("取消", linearLayout.getContext());
        linearLayout.addView(textView);
    }

    /**
     * Each row gets centered 17sp text, a white background and a 1px top margin that leaves a gap
     * between rows; every row uses this popup as its click listener.
     */
    private TextView getTextView(String text, Context context) {
        TextView textView = new TextView(context);
        textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setHeight(UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_50)));
        textView.setText(text);
        textView.setTextSize(17);
        textView.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_50)));
        layoutParams.setMargins(0, 1 , 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        textView.setOnClickListener(this);
        return textView;
    }

    public void show(View contentView) {
        // Shows the popup at the bottom of the window that holds contentView, with no offset.
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int height = mLinearLayout.indexOfChild(view);
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        // Cancel is recognised by its text, not by its position; it dismisses the popup and drops
        // the data and location references.
        if ("取消".equals(text)) {
            this.dismiss();
            mData = null;
            mExtensionLocation = null;
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The child index picks the pair, and its second value goes to openWithMapApp along with
        // the location's name and coordinates before the popup is dismissed.
        Pair<String, String> data = mData.get(height);
        MapUtils.openWithMapApp(data.second, mLinearLayout.getContext(), mExtensionLocation.getName(),
                mExtensionLocation.getLatitude(), mExtensionLocation.getLongitude());
        this.dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}
