/*
 * A popup that lists department items inside a LinearLayout container from its content layout and
 * opens next to an anchor view with a bottom pop animation. Callers build it with create, fill it
 * with setItems, and then call show. Both methods look the container up in the popup's content
 * view. show does nothing while the container is empty, so setItems has to be called first.
 */
package com.alveren.coco.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alveren.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.zyyoona7.popup.BasePopup;

import java.util.List;

public class DepartmantPopup extends BasePopup<DepartmantPopup> {
    private Context context;

    /**
     * The only way to build the popup, since the constructor is private.
     */
    public static DepartmantPopup create(Context context) {
        return new DepartmantPopup( context );
    }


    private DepartmantPopup(Context context) {
        setContext( context );
        this.context = context;
    }


    @Override
    protected void initAttributes() {
        setContentView( R.layout.layout_department_pop )
                .setAnimationStyle( R.style.BottomPopAnim );
    }

    @Override
    protected void initViews(View view, DepartmantPopup basePopup) {

    }

    public DepartmantPopup show(View anchorView) {

        LinearLayout linearLayout = getPopupWindow().getContentView().findViewById( R.id.ll_department_pop_container );
        int childCount = linearLayout.getChildCount();
        // With no items added yet, the popup is not shown and the same instance is returned.
        if(childCount<1){
            return this;
        }
        // 在anchor下方、左对齐弹出
        showAtAnchorView( anchorView, 2,
                3, UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_m_15)), 0 );
        return this;
    }

    public DepartmantPopup setItems(List<DepartmentPopupItem> list) {
        LinearLayout linearLayout = getPopupWindow().getContentView().findViewById( R.id.ll_department_pop_container );
        // Each call replaces the items from earlier calls rather than adding to them.
        linearLayout.removeAllViews();
        for (View view : list) {
            // A view can have only one parent, and adding a view that still has one throws. Items
            // reused from another container are therefore detached first.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView( view );
            }

            linearLayout.addView( view );

        }
        // The weight sum equals the item count; for example, 3 items give a sum of 3.
        linearLayout.setWeightSum( list.size() );
        LogUtil.d( "initPopupWin    size =", list.size() );
		return this;
	}
}
