/*
 * Binds the voice-message row's views from the inflated source view into ChatVoiceViewHolder's
 * fields and sends their click, long-click and touch events to methods on the holder. The
 * constructor runs the base binding first, then looks up each view by id and casts it to the
 * field's type. For the three views that get listeners, it keeps a reference so unbind can detach
 * them later. unbind works once only: it nulls the holder fields, removes those listeners and then
 * hands off to the base unbind.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatVoiceViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; unbind relies on this null to detect a second
   * call.
   */
  private ChatVoiceViewHolder target;

  /**
   * Keeps the ll_voice_view row so unbind can remove its click, long-click and touch listeners.
   */
  private View view7f0c0a07;

  /**
   * Keeps ll_voice_to_text so unbind can remove its long-click and touch listeners.
   */
  private View view7f0c09ff;

  /**
   * Keeps tv_voice_to_text_content so unbind can remove its long-click and touch listeners.
   */
  private View view7f0c0a01;

  public ChatVoiceViewHolder_ViewBinding(final ChatVoiceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.tvUnReadFlag = Utils.findRequiredViewAsType(source, R.id.tv_unreadflag, "field 'tvUnReadFlag'", TextView.class);
    target.llChatBg = Utils.findRequiredViewAsType(source, R.id.ll_chatbg, "field 'llChatBg'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.chat_item_voice, "field 'ivVoice'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voicetime, "field 'tvVoiceTime'", TextView.class);
    View view;
    // findRequiredView is used here and then cast, because the same view also receives listeners.
    // The description lists every field and method that depend on this id, so a missing view
    // reports all of them.
    view = Utils.findRequiredView(source, R.id.ll_voice_to_text, "field 'llVoiceToText', method 'onVoiceTextLongClick', and method 'onVoiceTextTouch'");
    target.llVoiceToText = Utils.castView(view, R.id.ll_voice_to_text, "field 'llVoiceToText'", RelativeLayout.class);
    view7f0c09ff = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
       // The enter and exit calls wrap the holder call so the instrumentation records the event.
       // onVoiceTextLongClick's result is returned, so the holder decides whether the long press
       // is consumed.
       NBSActionInstrumentation.onLongClickEventEnter(p0, this);
       boolean res = target.onVoiceTextLongClick(p0);
        NBSActionInstrumentation.onLongClickEventExit();
        return res;
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // When the holder returns true, Android skips the view's own touch handling, and the
        // long-press detection above never fires.
        return target.onVoiceTextTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_view, "field 'rLVoiceLayout', method 'onVoiceClick', method 'onVoiceLongClick', and method 'onVoiceTouch'");
    target.rLVoiceLayout = Utils.castView(view, R.id.ll_voice_view, "field 'rLVoiceLayout'", LinearLayout.class);
    view7f0c0a07 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap reaches onVoiceClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onVoiceClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
       NBSActionInstrumentation.onLongClickEventEnter(p0, this);
       boolean res = target.onVoiceLongClick(p0);
        NBSActionInstrumentation.onLongClickEventExit();
        return res;
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onVoiceTouch(p0, p1);
      }
    });
    // Uses the same handlers as ll_voice_to_text, so a long press or touch acts the same on the
    // container and on its text.
    view = Utils.findRequiredView(source, R.id.tv_voice_to_text_content, "field 'tvVoiceToTextContent', method 'onVoiceTextLongClick', and method 'onVoiceTextTouch'");
    target.tvVoiceToTextContent = Utils.castView(view, R.id.tv_voice_to_text_content, "field 'tvVoiceToTextContent'", TextView.class);
    view7f0c0a01 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
       NBSActionInstrumentation.onLongClickEventEnter(p0, this);
       boolean res = target.onVoiceTextLongClick(p0);
        NBSActionInstrumentation.onLongClickEventExit();
        return res;
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onVoiceTextTouch(p0, p1);
      }
    });
    // These conversion-status views only receive fields, with no listeners, so unbind just nulls
    // them.
    target.tvConvertStatus = Utils.findRequiredViewAsType(source, R.id.tv_convert_status, "field 'tvConvertStatus'", TextView.class);
    target.ivConvertComplete = Utils.findRequiredViewAsType(source, R.id.iv_convert_complete, "field 'ivConvertComplete'", ImageView.class);
    target.pbConvertText = Utils.findRequiredViewAsType(source, R.id.pb_convert_text, "field 'pbConvertText'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChatVoiceViewHolder target = this.target;
    // A repeated unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnReadFlag = null;
    target.llChatBg = null;
    target.ivVoice = null;
    target.tvVoiceTime = null;
    target.llVoiceToText = null;
    target.rLVoiceLayout = null;
    target.tvVoiceToTextContent = null;
    target.tvConvertStatus = null;
    target.ivConvertComplete = null;
    target.pbConvertText = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the holder.
    view7f0c09ff.setOnLongClickListener(null);
    view7f0c09ff.setOnTouchListener(null);
    view7f0c09ff = null;
    view7f0c0a07.setOnClickListener(null);
    view7f0c0a07.setOnLongClickListener(null);
    view7f0c0a07.setOnTouchListener(null);
    view7f0c0a07 = null;
    view7f0c0a01.setOnLongClickListener(null);
    view7f0c0a01.setOnTouchListener(null);
    view7f0c0a01 = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
