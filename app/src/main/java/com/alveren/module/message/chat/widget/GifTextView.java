/*
 * Shows chat text in which bracketed emotion tokens become image spans, animated when they have
 * several frames, and otherwise turns URLs and phone numbers into colored clickable spans.
 * setSpanText sets the raw text at once and then parses on a pool thread. Image frames go into a
 * fresh list, which is swapped into spanInfoList on the UI thread only if myText still matches.
 * Link spans are applied by a post that makes the same check. For animated emotions, TextRunnable
 * rebuilds the spans every 600 ms through parseMessage, while any span has more than one frame.
 * The view and LocalLinkMovementMethod share one static press time to tell taps from long presses.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.EmotionUtils;
import com.alveren.module.message.chat.GifOpenHelper;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView支持gif图片
 */
@NBSInstrumented
public class GifTextView extends BaseWrapHeightTextView {

    /**
     * Type codes passed to OnClickSpanListener. parseText also returns TYPE_URL when it sets any
     * link or phone span.
     */
    public static final int TYPE_URL = 2;
    public static final int TYPE_NUMBER = 3;
    private Handler handler;
    private String myText;
    private int urlColor;
    private OnClickSpanListener onClickSpanListener;
    /**
     * Static, so all instances share one press time. LocalLinkMovementMethod reads it to reject
     * presses of 500 ms or more as link clicks.
     */
    private static long clickDownTime;
    /**
     * Static listener that onTouchEvent fires for a press held over 500 ms. It is checked for null
     * before each use.
     */
    private static View.OnLongClickListener onLongClickListener;
    /**
     * Press position from ACTION_DOWN. It is compared with the release position, and a long press
     * allows at most 24 px of drift on each axis.
     */
    private int mDownX;
    private int mDownY;

    public interface OnClickSpanListener {
        void onClickSpan(String clickString, int type);
    }


    /**
     * Read when parseText builds link spans, so it must be set before setSpanText to color that
     * text's links.
     */
    public void setUrlColor(int urlColor) {
        this.urlColor = urlColor;
    }

    private final static int TYPE_NONE = 0;
    private final static int TYPE_GIF = 1;
    /**
     * For each matched emotion, chooses parseGif (all frames) or parseBmp (one still image).
     */
    private boolean isGif;
    /**
     * Frames that parseMessage shows. On the UI thread it is replaced only by a parsed list whose
     * text is still current.
     */
    private ArrayList<SpanInfo> spanInfoList = null;
    /**
     * Makes pool-thread parses run one at a time, because parseGif and parseBmp append to the
     * shared parseList field.
     */
    private final Object parseLock = new Object();
    private ArrayList<SpanInfo> parseList = null;

    public GifTextView(Context context) {
        super(context);
        setFocusableInTouchMode(false);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(false);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusableInTouchMode(false);
    }

    /**
     * Runs on the pool thread with parseList already set. Emotion tokens take priority: any
     * bracketed match, such as [ab], returns TYPE_GIF even if EMOTION_STATIC_MAP has no entry for
     * it, and then no URL or phone links are built. Otherwise, link and phone spans go on a
     * SpannableString that is posted to the UI thread, and the method returns TYPE_URL or
     * TYPE_NONE.
     */
    private int parseText(String gifText) {

        final Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        final Matcher matcher = pattern.matcher(gifText);

        boolean flag = false;
        // 如果找到了文本的话
        while (matcher.find()) {
            String key = matcher.group();
            // 根据文本,找到对应的资源,然后解析成gif或者bmp
            Integer gifId = EmotionUtils.EMOTION_STATIC_MAP.get(key);

            if (gifId != null) {
                if (isGif) {
                    // Offsets come from the text after the zero-width spaces were added, so they
                    // line up with myText in parseMessage.
                    parseGif(gifId, matcher.start(), matcher.end());
                } else {
                    parseBmp(gifId, matcher.start(), matcher.end());
                }
            }
            flag = true;
        }

        if (flag) {
            return TYPE_GIF;
        }

        //获取url和电话匹配正则
        String urlRegex = "(http(s?)://)?([A-Za-z0-9_.\\-]+(\\.com|\\.cn|\\.net|\\.top|\\.art|\\.vip|\\.xyz|\\.xin|\\.ltd|\\.shop|\\.club|\\.online|\\.store|\\.info|\\.wang|\\.cc|\\.beer|\\.luxe|\\.pro|\\.ink|\\.site|\\.fun|\\.tech|\\.biz|\\.group|\\.design|\\.link|\\.work|\\.mobi|\\.ren|\\.kim|\\.pub|\\.org|\\.name|\\.co|\\.tv|\\.red|\\.live|\\.wiki|\\.im|\\.io)|(((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}))(:[0-9]{0,5})?([/][\\w/?=&#%.:;\\-]*[-A-Za-z0-9+&@#/%=~_|])?";
        Pattern urlPattern = Pattern.compile(urlRegex);
        // Matches three forms: digits, a comma, digits and an optional '#'; digits, a dash and
        // seven or more digits; or seven or more digits after an optional '+'. Example:
        // '010-12345678' matches the second form.
        Pattern phonePattern = Pattern.compile("(\\d{7,}\\,\\d{1,}(#)?)|(\\d{1,}-\\d{7,})|((\\+)?\\d{7,})");
        Matcher urlMatcher = urlPattern.matcher(gifText);
        Matcher phoneMatcher = phonePattern.matcher(gifText);

        flag = false;
        boolean isphone = false;

        final SpannableString spannable = new SpannableString(gifText);
        // 如果找到了文本的话
        while (urlMatcher.find()) {
            String key = urlMatcher.group();
            if (urlMatcher.start() != 0 &&
                    (urlMatcher.start() == 0 || spannable.charAt(urlMatcher.start() - 1) == '@')) {
                continue;
            }
            flag = true;
            spannable.setSpan(new FeedTextViewSpan(key, onClickSpanListener, urlColor, TYPE_URL), urlMatcher.start(), urlMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (phoneMatcher.find()) {
            String key = phoneMatcher.group();
            isphone = true;
            spannable.setSpan(new FeedTextViewSpan(key, onClickSpanListener, urlColor, TYPE_NUMBER), phoneMatcher.start(), phoneMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // The spannable is applied in a post, and only if myText still equals this text, so an
        // older parse cannot overwrite the text of a later setSpanText call.
        if (flag || isphone) {
            post(new Runnable1<String>(gifText) {
                @Override
                public void run() {
                    synchronized (this) {
                        if (TextUtils.equals(mP1, GifTextView.this.myText)) {
                            setText(spannable);
                            setMovementMethod(LocalLinkMovementMethod.getInstance());
                            setHighlightColor(Color.TRANSPARENT);
                        }
                    }
                }
            });
            // Also returned when only phone numbers matched. changeShow does nothing for this
            // type, because the spans were already posted above.
            return TYPE_URL;
        }
        return TYPE_NONE;
    }


    /**
     * Lets TextView, and through it LocalLinkMovementMethod, handle the event first. Then it
     * records the press for long-press detection. It always returns true, so the view keeps
     * receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int curX = (int) event.getX();
        int curY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                // Set after super.onTouchEvent has run, so LocalLinkMovementMethod reads this
                // value only on the next ACTION_UP.
                clickDownTime = System.currentTimeMillis();
                LogUtil.d(" clickDownTime =", clickDownTime);
                break;
            }
            case MotionEvent.ACTION_UP: {
                long clickUpTime = System.currentTimeMillis();
                LogUtil.d("长按时间： ", (clickUpTime - clickDownTime));
                // Example: a press down at 1000 ms and up at 1600 ms with 10 px of drift fires
                // onLongClickListener. The same hold moved 30 px does not.
                if ((clickUpTime - clickDownTime) > 500) {
                    if (Math.abs(curY - mDownY) < 25 &&
                            Math.abs(curX - mDownX) < 25) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onLongClick(this);
                        }
                    }
                }
            }
        }
        return true;
    }


    /**
     * 解析静态图片
     */
    private void parseBmp(int resId, int start, int end) {

        // Builds a one-frame SpanInfo. With frameCount 1 the index stays 0, so parseMessage keeps
        // the image still and does not count it as animated.
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), resId);

        SpanInfo spanInfo = new SpanInfo();

        spanInfo.currentFrameIndex = 0;
        spanInfo.frameCount = 1;
        spanInfo.start = start;
        spanInfo.end = end;
        spanInfo.delay = 100;
        spanInfo.mapList.add(bitmap);
        parseList.add(spanInfo);
    }

    /**
     * 解析gif表情
     */
    private void parseGif(int resId, int start, int end) {

        // Decodes every frame of the raw GIF resource up front. The helper's frame count becomes
        // the modulus that parseMessage uses to cycle through the frames.
        GifOpenHelper gifOpenHelper = new GifOpenHelper();
        gifOpenHelper.read(getContext().getResources().openRawResource(resId));

        SpanInfo spanInfo = new SpanInfo();

        spanInfo.currentFrameIndex = 0;
        spanInfo.frameCount = gifOpenHelper.getFrameCount();
        spanInfo.start = start;
        spanInfo.end = end;
        spanInfo.mapList.add(gifOpenHelper.getImage());
        for (int i = 1; i < gifOpenHelper.getFrameCount(); i++) {
            spanInfo.mapList.add(gifOpenHelper.nextBitmap());
        }
        spanInfo.delay = gifOpenHelper.nextDelay();
        parseList.add(spanInfo);
    }

    /**
     * Expects the UI thread, since it calls setText directly. The handler is kept for startPost
     * and TextRunnable to schedule animation.
     */
    public void setSpanText(Handler handler, String text, boolean isGif) {

        this.handler = handler;
        this.isGif = isGif;
        // A fresh list per call. parseGif and parseBmp fill a separate list on the pool thread,
        // which replaces this one on the UI thread before changeShow runs.
        spanInfoList = new ArrayList<>();
        // 在每个换行符前和文本末尾插入零宽空格
        text = text.replace("\n", "\u200B\n");
        text = text + "\u200B";

        // myText is the value that every deferred step compares against, so results from an older
        // call are dropped.
        synchronized (this) {
            myText = text;
            setText(text);
        }
        final String parseValue = text;
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {nbsHandler.preRunMethod();}
                // Parses the text this call set into its own list; the result is used only if
                // that text is still current.
                final int mType;
                final ArrayList<SpanInfo> parsedList;
                synchronized (parseLock) {
                    parseList = new ArrayList<>();
                    mType = parseText(parseValue);
                    parsedList = parseList;
                }
                post(new Runnable1<Integer>(mType) {
                    @Override
                    public void run() {
                        if (TextUtils.equals(parseValue, GifTextView.this.myText)) {
                            spanInfoList = parsedList;
                            changeShow(mP1);
                        }
                    }
                });
                if (nbsHandler != null) {nbsHandler.sufRunMethod();}
            }
        });
    }

    /**
     * Only TYPE_GIF needs work here, because parseText's own post already set the link spans.
     * Animation starts only when parseMessage reports a multi-frame span.
     */
    private void changeShow(int type) {
        switch (type) {
            case GifTextView.TYPE_GIF:
                if (parseMessage(this)) {
                    startPost();
                }
                break;
            case GifTextView.TYPE_NONE:

                break;
            case GifTextView.TYPE_URL:

                break;
            case GifTextView.TYPE_NUMBER:

                break;
        }
    }


    /**
     * Rebuilds the whole SpannableString from myText on each call. It places the current frame of
     * every SpanInfo, scaled to a dp_30 square, and advances that span's index modulo frameCount.
     * Example: a 3-frame span shows frames 0, 1, 2, 0 on successive calls. Returns true if any
     * span has more than one frame, which keeps TextRunnable rescheduling.
     */
    public boolean parseMessage(final GifTextView gifTextView) {
        if (gifTextView.myText == null
                || "".equals(gifTextView.myText)) {
            return false;
        }

        boolean isGifFlag = false;

        ImageSpan span = null;
        String object = gifTextView.myText;
        SpannableString mySpan = new SpannableString("" + object);

        for (int i = 0; i < gifTextView.spanInfoList.size(); i++) {
            SpanInfo spanInfo = gifTextView.spanInfoList.get(i);
            if (spanInfo.mapList.size() > 1) {
                isGifFlag = true;
            }
            Bitmap bitmap = spanInfo.mapList.get(spanInfo.currentFrameIndex);
            spanInfo.currentFrameIndex = (spanInfo.currentFrameIndex + 1) % spanInfo.frameCount;

            int imageSize = UIUtils.dip2px(gifTextView.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_30));
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true);

            span = new ImageSpan(gifTextView.getContext(), scaleBitmap);
            // Stops at the first span that no longer fits the current text, and the spans after it
            // are not set.
            if (spanInfo.end > mySpan.length()) {
                break;
            }
            mySpan.setSpan(span, spanInfo.start, spanInfo.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        gifTextView.setText(mySpan);
        return isGifFlag;
    }

    /**
     * Removes the previous runnable from the handler first, so each view has only one animation
     * loop queued.
     */
    public void startPost() {
        if (rTextRunnable != null) {
            handler.removeCallbacks(rTextRunnable);
        }
        rTextRunnable = new TextRunnable(this);
        // Uses the handler passed to setSpanText. Each call replaces any earlier runnable.
        handler.post(rTextRunnable);
    }


    /**
     * Frames and playback position for one emotion. start and end are offsets in myText.
     */
    private class SpanInfo {
        ArrayList<Bitmap> mapList = new ArrayList<Bitmap>();
        int delay = 0;
        int currentFrameIndex = 0;
        int frameCount = 0;

        int end = 0;
        int start = 0;

        public SpanInfo() {
        }
    }

    public TextRunnable rTextRunnable;

    @NBSInstrumented
    public static final class TextRunnable implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private final WeakReference<GifTextView> mWeakReference;

        public TextRunnable(GifTextView f) {
            mWeakReference = new WeakReference<>(f);
        }

        @Override
        public void run() {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            GifTextView areaLivingTV = mWeakReference.get();
            if (areaLivingTV != null) {
                if (areaLivingTV.parseMessage(areaLivingTV)) {
                    areaLivingTV.handler.postDelayed(this, 600);
                }
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    @NBSInstrumented
    static class FeedTextViewSpan extends ClickableSpan {

        private String clickString;
        private OnClickSpanListener onClickUrlListener;
        private int urlColor = 0;
        private int type;

        public FeedTextViewSpan(String clickString, OnClickSpanListener onClickUrlListener, int urlColor, int type) {
            this.clickString = clickString;
            this.onClickUrlListener = onClickUrlListener;
            this.urlColor = urlColor;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(urlColor);
        }

        @Override
        public void onClick(View widget) {
            NBSActionInstrumentation.onClickEventEnter(widget);
            if (onClickUrlListener != null) onClickUrlListener.onClickSpan(clickString, type);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    //   Own custom method when dealing with event on ClickableSpan
    public static class LocalLinkMovementMethod extends LinkMovementMethod {

        static LocalLinkMovementMethod sInstance;

        /**
         * Lazily created instance that every linked GifTextView shares.
         */
        public static LocalLinkMovementMethod getInstance() {

            if (sInstance == null)

                sInstance = new LocalLinkMovementMethod();

            return sInstance;

        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing the padding and
                // adding the scroll offset, before looking up the line and the offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length == 0) {

                    Selection.removeSelection(buffer);

                    Touch.onTouchEvent(widget, buffer, event);

                    return false;
                } else {
                    if (action == MotionEvent.ACTION_UP) {
                        long clickUpTime = System.currentTimeMillis();
                        // A release 500 ms or more after the down time that GifTextView recorded
                        // is not a click, which leaves the gesture to the view's long-press check.
                        if ((clickUpTime - clickDownTime) < 500) {
                            link[0].onClick(widget);
                        } else {
                            return false;
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // Selects the span's text on press down. The transparent highlight set in
                        // parseText keeps that selection from being drawn visibly.
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof GifTextView) {
                        ((GifTextView) widget).setLinkHit(true);
                    }
                    return true;
                }
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    public void setOnClickSpanListener(OnClickSpanListener onClickSpanListener) {
        this.onClickSpanListener = onClickSpanListener;
    }

    public OnClickSpanListener getOnClickSpanListener() {
        return onClickSpanListener;
    }

    /**
     * Always reports no focus, in line with each constructor turning off focus in touch mode.
     */
    @Override
    public boolean hasFocus() {
        return false;
    }

    public void setLinkHit(boolean b) {
    }
}
