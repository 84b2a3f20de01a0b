/*
 * Binds the chat-sessions screen's views to the fields of a ChatSessionsFragment and routes seven
 * clickable views to its single onClick method. The constructor runs the parent binding first. It
 * then finds each view by id in the given root, casts it to the field's type and assigns it. For
 * clickable views it also keeps the raw View in this binding so unbind can later detach the
 * listener. unbind reverses all of this: it nulls the fragment's fields, removes every listener,
 * then hands over to the parent binding, and it may succeed only once per instance.
 */
package com.alveren.module.message.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatSessionsFragment_ViewBinding extends BaseHomeFragment_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ChatSessionsFragment target;

  /**
   * Raw views that received click listeners, kept only so unbind can call setOnClickListener(null)
   * on each; the last three have no matching field in the fragment.
   */
  private View ivMeetingView;
  private View tvChatTopScheduleView;
  private View tvChatTopTodoView;
  private View tvChatTopReadView;
  private View tvAddView;
  private View ivLeftMenuView;
  private View llSearchView;

  public ChatSessionsFragment_ViewBinding(final ChatSessionsFragment target, View source) {
    // The parent binding fills the fields it declares before this class fills its own, so both
    // sets are ready when the constructor returns.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted description, if the id is
    // absent from source or the view has the wrong type, so a layout mismatch fails at bind time
    // rather than as a later null.
    target.rvSessionList = Utils.findRequiredViewAsType(source, R.id.rv_chatsessions, "field 'rvSessionList'", RecyclerView.class);
    target.rlNoMessage = Utils.findRequiredViewAsType(source, R.id.rl_message_no, "field 'rlNoMessage'", LinearLayout.class);
    target.rvNetErr = Utils.findRequiredViewAsType(source, R.id.rv_net_err, "field 'rvNetErr'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSate = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvSate'", TextView.class);
    target.ivWarring = Utils.findRequiredViewAsType(source, R.id.iv_warring, "field 'ivWarring'", ImageView.class);
    target.ivBeginImage = Utils.findRequiredViewAsType(source, R.id.rl_message_begin, "field 'ivBeginImage'", ImageView.class);
    target.pbNotice = Utils.findRequiredViewAsType(source, R.id.pb_notice, "field 'pbNotice'", ProgressBar.class);
    target.rlNewFriend = Utils.findRequiredViewAsType(source, R.id.rl_new_friend, "field 'rlNewFriend'", RelativeLayout.class);
    target.tvNewfriendsTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_newfriends_tip_bottom, "field 'tvNewfriendsTipBottom'", TextView.class);
    target.tvNewfriendsUnhandlePoint = Utils.findRequiredViewAsType(source, R.id.tv_newfriends_unhandle_point, "field 'tvNewfriendsUnhandlePoint'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'toolbar'", Toolbar.class);
    // A clickable view that also has a field is looked up once, cast separately for the field, and
    // kept in a member; the shared local view is reused for each such view in turn.
    view = Utils.findRequiredView(source, R.id.iv_meeting, "field 'ivMeeting' and method 'onClick'");
    target.ivMeeting = Utils.castView(view, R.id.iv_meeting, "field 'ivMeeting'", ImageView.class);
    ivMeetingView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; the instrumentation enter and
    // exit calls bracket the forwarded onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        // Every clickable view forwards to the same target.onClick, so the fragment must tell them
        // apart by the clicked view's id.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llPcLogin = Utils.findRequiredViewAsType(source, R.id.ll_pc_login, "field 'llPcLogin'", LinearLayout.class);
    target.tvPcLogin = Utils.findRequiredViewAsType(source, R.id.tv_pc_login, "field 'tvPcLogin'", TextView.class);
    target.tbBg = Utils.findRequiredView(source, R.id.tb_bg, "field 'tbBg'");
    target.llTbHide = Utils.findRequiredViewAsType(source, R.id.tb_hide, "field 'llTbHide'", LinearLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.ct_main, "field 'tbLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_top_schedule, "field 'tvChatTopSchedule' and method 'onClick'");
    target.tvChatTopSchedule = Utils.castView(view, R.id.chat_top_schedule, "field 'tvChatTopSchedule'", TextView.class);
    tvChatTopScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_top_todo, "field 'tvChatTopTodo' and method 'onClick'");
    target.tvChatTopTodo = Utils.castView(view, R.id.chat_top_todo, "field 'tvChatTopTodo'", TextView.class);
    tvChatTopTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_top_read, "field 'tvChatTopToBeRead' and method 'onClick'");
    target.tvChatTopToBeRead = Utils.castView(view, R.id.chat_top_read, "field 'tvChatTopToBeRead'", TextView.class);
    tvChatTopReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These three views only get a listener; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_menu, "method 'onClick'");
    ivLeftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChatSessionsFragment target = this.target;
    // Clearing target first makes any second call fail here instead of working on fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of this hierarchy.
    target.rvSessionList = null;
    target.rlNoMessage = null;
    target.rvNetErr = null;
    target.tvSearch = null;
    target.tvSate = null;
    target.ivWarring = null;
    target.ivBeginImage = null;
    target.pbNotice = null;
    target.rlNewFriend = null;
    target.tvNewfriendsTipBottom = null;
    target.tvNewfriendsUnhandlePoint = null;
    target.toolbar = null;
    target.ivMeeting = null;
    target.llPcLogin = null;
    target.tvPcLogin = null;
    target.tbBg = null;
    target.llTbHide = null;
    target.tbLayout = null;
    target.tvChatTopSchedule = null;
    target.tvChatTopTodo = null;
    target.tvChatTopToBeRead = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the fragment.
    ivMeetingView.setOnClickListener(null);
    ivMeetingView = null;
    tvChatTopScheduleView.setOnClickListener(null);
    tvChatTopScheduleView = null;
    tvChatTopTodoView.setOnClickListener(null);
    tvChatTopTodoView = null;
    tvChatTopReadView.setOnClickListener(null);
    tvChatTopReadView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivLeftMenuView.setOnClickListener(null);
    ivLeftMenuView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    // The parent binding is cleared last, the reverse of the constructor, where the parent bound
    // first.
    super.unbind();
  }
}
