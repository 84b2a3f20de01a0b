/*
 * The row view for the department popup: a LinearLayout that inflates department_pop_item into
 * itself and shows a name in its TextView. All constructors chain to the three-argument one, which
 * does the inflation, so setText can find the TextView as soon as the object is built.
 */
package com.alveren.coco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.R;

public class DepartmentPopupItem extends LinearLayout {
    private String mText;
    private Context mContext;
    public DepartmentPopupItem(Context context) {
        this(context,null);
    }

    public DepartmentPopupItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DepartmentPopupItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.department_pop_item, this);
    }

    /**
     * Returns this so calls can be chained. The text is also kept for getmText, which returns null
     * until this has been called.
     */
    public DepartmentPopupItem setText(String text){
        mText=text;
        TextView tvDapartmentName=findViewById(R.id.tv_dapartment_name);
        tvDapartmentName.setText(mText);
        return this;
	}

	public void setDevideLineVisible(int visibility) {
	}

    public String getmText() {
        return mText;
    }
}
