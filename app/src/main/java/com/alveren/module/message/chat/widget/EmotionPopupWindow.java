/*
 * Popup that shows an emoji's picture and a caption just above an anchor view, either as a plain
 * preview or as a delete prompt that needs two taps. initAttributes sets the layout and animation,
 * initViews stores the child views, and both show methods use those fields, so the views must be
 * found before show is called. Both show methods place the popup the same way: centred over the
 * anchor with its bottom at the anchor's top. Position 0 and position 4 instead pin it near the
 * left or right screen edge.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.zyyoona7.popup.BasePopup;

public class EmotionPopupWindow extends BasePopup<EmotionPopupWindow> {
    private TextView textView;
    private ImageView imageView;
    private LinearLayout linearLayout;
    private View viewLine;
    private Context context;

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static EmotionPopupWindow create(Context context) {
        return new EmotionPopupWindow(context);
    }

    private EmotionPopupWindow(Context context) {
        this.setContext(context);
        this.context = context;
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.layout_emotion_pop)
                .setAnimationStyle(R.style.BottomPopAnim);
    }

    @Override
    protected void initViews(View view, EmotionPopupWindow popup) {
        linearLayout = view.findViewById(R.id.ll_emotion_pop);
        imageView = view.findViewById(R.id.iv_pop);
        textView = view.findViewById(R.id.iv_text);
        viewLine = view.findViewById(R.id.view_pop_line);
    }

    @Override
    protected void onPopupWindowCreated() {
        super.onPopupWindowCreated();
    }

    /**
     * Preview variant: hides the divider, loads the emoji's URL with Glide and shows its name in a
     * full-width text row.
     */
    public void show(View anchor, int position, EmotionGroupConfig.EmotionGroupBean.EmojiListBean emojiListBean) {
        int width = UIUtils.dip2px(context, 142, false);
        viewLine.setVisibility(View.GONE);
        Glide.with(context).load(emojiListBean.getUrl()).into(imageView);
        textView.setText(emojiListBean.getName());

        int textHeight = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_51_5));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = textHeight;
        layoutParams.width = -1;
        textView.setLayoutParams(layoutParams);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int pHeight = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_163_5));
        int pMarginLeft = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_10));

        // These offsets centre the popup over the anchor and put its bottom at the anchor's top
        // edge. They use the popup's current size, which is zero before it is first laid out.
        int xoff = (anchor.getWidth() - linearLayout.getWidth()) / 2;
        int yoff = location[1] - linearLayout.getHeight();

        // 布局尚未测量时使用预设尺寸
        if (linearLayout.getWidth() == 0) {
            xoff = (anchor.getWidth() - width) / 2;
            yoff = location[1] - pHeight;
        }
        if (position == 0) {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg0);
            // Left-edge case: location[0] is zeroed so the final x is just the margin, an absolute
            // screen position and not one relative to the anchor.
            xoff = pMarginLeft;
            location[0] = 0;
        } else if (position == 4) {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg2);
            // Example: a screen width of 1080, a margin of 30 and a width of 426 give x = 624, so
            // the popup's right side sits 30px from the screen edge.
            xoff = UIUtils.getScreenWidth() - pMarginLeft - width;
            location[0] = 0;
        } else {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg1);
        }
        LogUtil.d("linearLayout.getWidth()", linearLayout.getWidth(), width);

        // With NO_GRAVITY, x and y are screen coordinates, which is why the anchor's on-screen
        // location is added.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, yoff);
    }

    /**
     * Delete-prompt variant: shows the divider and the tip text, clears any confirm background
     * left from an earlier show, and sets a new click handler on the text.
     */
    public void show(View anchor, int position, String pic, String tip, String tip2, View.OnClickListener listener) {
        int width = UIUtils.dip2px(context, 142, false);
        viewLine.setVisibility(View.VISIBLE);
        Glide.with(context).load(pic).into(imageView);
        int textHeight = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_44));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = textHeight;
        layoutParams.width = -1;
        textView.setLayoutParams(layoutParams);

        textView.setText(tip);
        textView.setTextColor(context.getResources().getColor(R.color.c333333));
        // A one-element array holds the tap count because the anonymous listener can only capture
        // effectively final locals. Each show call starts a fresh counter.
        final int[] clickCount = {0};
        clickCount[0] = 0;
        textView.setBackground(null);
        // 第一次点击切换为确认状态，第二次点击才回调 listener
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(tip2);
                textView.setTextColor(context.getResources().getColor(R.color.white));
                clickCount[0]++;
                // Only the first tap swaps in the confirm background that matches the popup's edge
                // position.
                if (clickCount[0] == 1) {
                    if (position == 0) {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.confirm_delete_bg0));
                    } else if (position == 4) {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.confirm_delete_bg2));
                    } else {
                        textView.setBackground(context.getResources().getDrawable(R.drawable.confirm_delete_bg1));
                    }
                }
                // The second tap resets the count before calling listener, so a third tap starts
                // the confirm cycle over. With a null listener it only resets the count.
                if (clickCount[0] == 2) {
                    clickCount[0] = 0;
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int pHeight = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_164));
        int pMarginLeft = UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_10));

        int xoff = (anchor.getWidth() - linearLayout.getWidth()) / 2;
        int yoff = location[1] - linearLayout.getHeight();

        if (linearLayout.getWidth() == 0) {
            xoff = (anchor.getWidth() - width) / 2;
            yoff = location[1] - pHeight;
        }

        if (position == 0) {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg0);
            xoff = pMarginLeft;
            location[0] = 0;
        } else if (position == 4) {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg2);
            xoff = UIUtils.getScreenWidth() - pMarginLeft - width;
            location[0] = 0;
        } else {
            linearLayout.setBackgroundResource(R.drawable.emotion_pop_bg1);
        }
        LogUtil.d("linearLayout.getWidth()", linearLayout.getWidth(), width);

        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, yoff);
    }
}
