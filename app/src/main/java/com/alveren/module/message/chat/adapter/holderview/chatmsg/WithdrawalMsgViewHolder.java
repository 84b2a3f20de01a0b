/*
 * Shows the notice row for a withdrawn chat message. updateView chooses the wording by whether the
 * current user sent the message and, for a group chat, by the sender's name. For the user's own
 * type-1 messages it also shows an edit control while less than five minutes have passed since the
 * withdraw time. It then posts a delayed re-render that hides the control once that time has
 * passed. Tapping the control posts a UseTextEvent carrying the message's text on the default
 * EventBus. The views and the click are wired by the matching _ViewBinding class.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.event.UseTextEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class WithdrawalMsgViewHolder extends BaseChatRowViewHolder {

  @BindView(R.id.tv_text) TextView mText;
  @BindView(R.id.tv_text_edit) TextView mEdit;

  public WithdrawalMsgViewHolder(Context context, View view, int viewStubLayout) {
    super(context, view, viewStubLayout);
  }

  @Override protected void updateView() {

    super.updateView();

    LogUtil.d(" WithdrawalMsgViewHolder  updateView ");

    // Returning here skips the reset below, so the edit control keeps whatever visibility an
    // earlier bind of this holder gave it.
    if (data == null || data.getMessageBody() == null) return;

    // The edit control starts hidden on every pass, including the delayed re-render. It shows
    // again only if the time check below still passes.
    mEdit.setVisibility(View.GONE);

    if (MsgUtil.isSenderMyself(data.getMessageBody(), CocoSDK.get().getUserInfo().getUid())) {
      mText.setText(
          ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_this));

      long time;

      // The start of the edit window is the withdraw time when one is set (non-zero). Otherwise it
      // falls back to the message's own time.
      if (data.getWithDrawTime() != 0) {
        time = data.getWithDrawTime();
      } else {
        time = data.getTime();
      }

      // Worked example: if the window started 120000 ms ago, 120000 < 300000, so the control is
      // shown.
      if (data.getMessageType() == 1
          && (System.currentTimeMillis() - time) < 5 * 60 * 1000) {// 5分钟后取消编辑
        mEdit.setVisibility(View.VISIBLE);
        // The delay is 300000 − elapsed + 100. With 120000 ms elapsed it is 180100 ms, so the
        // re-run comes 100 ms after the window closes, the check above fails, and the control is
        // hidden. The posted runnable is never cancelled, so it re-renders whatever data the
        // holder holds when it fires.
        mEdit.postDelayed(new Runnable() {
          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

          @Override public void run() {
            NBSRunnableInspect handler = this.nbsHandler;
            if (handler != null) {
              handler.preRunMethod();
            }
            updateView();
            NBSRunnableInspect afterHandler = this.nbsHandler;
            if (afterHandler != null) {
              afterHandler.sufRunMethod();
            }
          }
        }, 5 * 60 * 1000 - (System.currentTimeMillis() - time) + 100);
      }
    } else {
      // For a group message the sender's name is looked up through the contact manager. When the
      // lookup returns null, the unKnow string is used as the name.
      if (data.getMessageBody()
          .getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {//群消息

        UserInfoV3 userInfoV3 = CocoSDK.get()
            .contactManager()
            .getUserInfoV3(data.getMessageBody().getSenderId(), null);

        String name;

        if (userInfoV3 != null) {
          name = userInfoV3.getName();
          mText.setText(ApplicationUtils.getResources()
              .getString(R.string.withdrawal_message_by_that, name));
        } else {
          name = ApplicationUtils.getResources().getString(R.string.unKnow);
          mText.setText(ApplicationUtils.getResources()
              .getString(R.string.withdrawal_message_by_that, name));
        }
      } else {//私聊
        mText.setText(
            ApplicationUtils.getResources().getString(R.string.withdrawal_message_by_the_other));
      }
    }
  }

  /**
   * data is non-null here only because the edit view becomes visible after updateView has passed
   * its null check.
   */
  @OnClick(R.id.tv_text_edit) public void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view);
    EventBus.getDefault()
        .post(new UseTextEvent(data.getMessageBody().getTextContent()));
    NBSActionInstrumentation.onClickEventExit();
  }
}
