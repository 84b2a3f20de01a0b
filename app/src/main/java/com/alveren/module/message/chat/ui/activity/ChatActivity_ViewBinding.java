/*
 * Binds the chat activity's view fields to views found by id under a root view and routes touch,
 * click and text-change events from those views back to the activity. The constructor looks up
 * each required view, checks and casts it to the field's type, and stores it on the activity.
 * Views that get a listener are also kept in this object's own fields so that unbind can detach
 * them later. Every click handler is a debouncing listener that brackets the activity's single
 * onClick with instrumentation enter and exit calls. unbind is meant to run once after
 * construction; it clears the activity's fields and listeners, and a second call throws.
 */
package com.alveren.module.message.chat.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alveren.coco.widget.ForWardView;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 聊天界面的视图绑定
 */
public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind; null here means the bindings have already been
     * cleared, which unbind uses as its double-call guard.
     */
    private ChatActivity target;

    /**
     * Views that carry a listener are remembered here, separately from the activity's fields,
     * because unbind must reach them to detach that listener. Views bound without a handler are
     * not kept in this class.
     */
    private View xrvMsgListView;
    private View tvSendMsgView;
    private View edtMsgView;
    /**
     * The exact watcher instance is kept because removeTextChangedListener only removes a listener
     * that is the same object that was added.
     */
    private TextWatcher edtMsgTextWatcher;
    private View tvContactNameView;
    private View tvMemberNumView;
    private View tvBackView;
    private View ivQuoteDelView;
    private View ivClearTopMsgView;
    private View mRLTopMsgView;
    private View ivCallView;
    private View ivVoiceTextSwitchView;
    private View ivDetailsView;
    private View ivGroupMeetingView;
    private View tvAtTextView;
    private View llLastView;
    private View llMoreView;
    /**
     * This field and the four after it have no matching activity field; their views exist only to
     * receive clicks, so this object is the only holder of the reference.
     */
    private View ivAtCloseView;
    private View tvTextNameView;
    private View llForwardSepartView;
    private View llForwardMergeView;
    private View llMultiCollectView;

    /**
     * Uses the window's decor view as the search root, so each id may sit anywhere in the
     * activity's window. It must run after the content view is set, because a required id that is
     * not found makes the lookup throw.
     */
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that every lookup searches. The local view variable is reused for each
     * view that also gets a handler: it is found, cast into the activity field, saved in this
     * object, then given its listener.
     */
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used to build the error message when the id is missing or
        // the view has the wrong type, so it names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.xrv_msglist, "field 'xrvMsgList' and method 'onTouch'");
        target.xrvMsgList = Utils.castView(view, R.id.xrv_msglist, "field 'xrvMsgList'", RecyclerView.class);
        xrvMsgListView = view;
        // Returns whatever the activity's onTouch returns. If that is true the event counts as
        // consumed and the list's own touch handling does not receive it, so scrolling depends on
        // the activity returning false for events it does not want.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sendmsg, "field 'tvSendMsg' and method 'onClick'");
        target.tvSendMsg = Utils.castView(view, R.id.tv_sendmsg, "field 'tvSendMsg'", TextView.class);
        tvSendMsgView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap on send reaches
        // the activity once. doClick is the hook it calls in place of onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit bracket the activity's handler for the instrumentation agent.
                // Exit runs only when onClick returns normally, because an exception thrown from
                // onClick skips it.
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Of the watcher's three callbacks, only onTextChanged is forwarded. The watcher is
        // attached to the view cast as TextView, which EditText extends.
        view = Utils.findRequiredView(source, R.id.edt_send, "field 'edtMsg' and method 'onTextChanged'");
        target.edtMsg = Utils.castView(view, R.id.edt_send, "field 'edtMsg'", EditText.class);
        edtMsgView = view;
        edtMsgTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Arguments are passed through unchanged as text, start, replaced count and new
                // count; for example, typing one character at position 5 gives start 5, before 0,
                // count 1.
                target.onTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtMsgTextWatcher);
        // The contact name and member count views share the activity's single onClick with every
        // other clickable view here, so the activity must tell them apart by the view passed in,
        // typically by its id.
        view = Utils.findRequiredView(source, R.id.tv_contactname, "field 'tvContactName' and method 'onClick'");
        target.tvContactName = Utils.castView(view, R.id.tv_contactname, "field 'tvContactName'", TextView.class);
        tvContactNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_num, "field 'tvMemberNum' and method 'onClick'");
        target.tvMemberNum = Utils.castView(view, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
        tvMemberNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The back control is bound as a TextView; the cast is checked at run time, so a layout
        // that changes the type of this id fails here with the field named in the message.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These views get no handler, so they are only found, type-checked and assigned; nothing
        // is stored in this object for them.
        target.llRightMenu = Utils.findRequiredViewAsType(source, R.id.ll_right_menu, "field 'llRightMenu'", LinearLayout.class);
        target.llForwardView = Utils.findRequiredViewAsType(source, R.id.forward_view, "field 'llForwardView'", ForWardView.class);
        // The root panel comes from the keyboard/panel switching library; the type check makes a
        // mismatched layout fail at bind time rather than at first use.
        target.kpsllRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'kpsllRoot'", KPSwitchPanelLinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.chat_swipe_layout, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        target.ivEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'ivEmotion'", ImageView.class);
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        target.llEditView = Utils.findRequiredViewAsType(source, R.id.ll_edit_view, "field 'llEditView'", LinearLayout.class);
        target.rlQuote = Utils.findRequiredViewAsType(source, R.id.ll_quote, "field 'rlQuote'", RelativeLayout.class);
        target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
        target.tvQuoteContent = Utils.findRequiredViewAsType(source, R.id.tv_quote_content, "field 'tvQuoteContent'", TextView.class);
        target.ivQuote = Utils.findRequiredViewAsType(source, R.id.iv_quote, "field 'ivQuote'", ImageView.class);
        // The quote delete control is both a field and a click source, unlike the quote name,
        // content and image above, which are display-only.
        view = Utils.findRequiredView(source, R.id.quote_del, "field 'ivQuoteDel' and method 'onClick'");
        target.ivQuoteDel = Utils.castView(view, R.id.quote_del, "field 'ivQuoteDel'", ImageView.class);
        ivQuoteDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_top_msg, "field 'ivClearTopMsg' and method 'onClick'");
        target.ivClearTopMsg = Utils.castView(view, R.id.iv_clear_top_msg, "field 'ivClearTopMsg'", ImageView.class);
        ivClearTopMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Binding follows the id, not the field name: the field ivTopMsg takes the view with id
        // file_icon, and ivVoiceTopMsg takes iv_voice.
        target.ivTopMsg = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'ivTopMsg'", ImageView.class);
        target.ivVoiceTopMsg = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoiceTopMsg'", ImageView.class);

        target.tvTopMsgTip = Utils.findRequiredViewAsType(source, R.id.top_msg_tip, "field 'tvTopMsgTip'", TextView.class);
        target.tvTopMsgContent = Utils.findRequiredViewAsType(source, R.id.top_msg_content, "field 'tvTopMsgContent'", TextView.class);
        // The top-message container is clickable as a whole, separately from the clear button
        // inside it, so the activity gets distinct view ids for the two taps.
        view = Utils.findRequiredView(source, R.id.ll_top_msg, "field 'mRLTopMsg' and method 'onClick'");
        target.mRLTopMsg = Utils.castView(view, R.id.ll_top_msg, "field 'mRLTopMsg'", RelativeLayout.class);
        mRLTopMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_calling, "field 'ivCall' and method 'onClick'");
        target.ivCall = Utils.castView(view, R.id.iv_calling, "field 'ivCall'", ImageView.class);
        ivCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The voice send view is bound without a handler, so any press or hold behaviour on it is
        // set up elsewhere, not here.
        target.tvSendVoice = Utils.findRequiredViewAsType(source, R.id.send_voice_btn, "field 'tvSendVoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.voice_text_switch_iv, "field 'ivVoiceTextSwitch' and method 'onClick'");
        target.ivVoiceTextSwitch = Utils.castView(view, R.id.voice_text_switch_iv, "field 'ivVoiceTextSwitch'", ImageView.class);
        ivVoiceTextSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // No type is given for these two lookups, so any view type with these ids is accepted and
        // stored as found.
        target.flEmotion = Utils.findRequiredView(source, R.id.fl_emotion, "field 'flEmotion'");
        target.flFunction = Utils.findRequiredView(source, R.id.fl_function, "field 'flFunction'");

        view = Utils.findRequiredView(source, R.id.iv_details, "field 'ivDetails' and method 'onClick'");
        target.ivDetails = Utils.castView(view, R.id.iv_details, "field 'ivDetails'", ImageView.class);
        ivDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_group_meeting, "field 'ivGroupMeeting' and method 'onClick'");
        target.ivGroupMeeting = Utils.castView(view, R.id.iv_group_meeting, "field 'ivGroupMeeting'", ImageView.class);
        ivGroupMeetingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The mention container is display-only, while its text child below also takes clicks.
        target.llAt = Utils.findRequiredViewAsType(source, R.id.ll_at, "field 'llAt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_at_text, "field 'tvAtText' and method 'onClick'");
        target.tvAtText = Utils.castView(view, R.id.tv_at_text, "field 'tvAtText'", TextView.class);
        tvAtTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_last, "field 'llLast' and method 'onClick'");
        target.llLast = Utils.castView(view, R.id.ll_last, "field 'llLast'", LinearLayout.class);
        llLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Work status views are display-only bindings; only the surrounding last and more
        // containers react to clicks.
        target.llWorkStatus = Utils.findRequiredViewAsType(source, R.id.ll_work_status, "field 'llWorkStatus'", LinearLayout.class);
        target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivWorkStatus'", ImageView.class);
        target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status_des, "field 'tvWorkStatus'", TextView.class);
        target.tvLastText = Utils.findRequiredViewAsType(source, R.id.tv_last_text, "field 'tvLastText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_msg, "field 'tvMoreText'", TextView.class);
        // The description names only the method because no activity field exists for this view;
        // the listener is its only binding.
        view = Utils.findRequiredView(source, R.id.iv_at_close, "method 'onClick'");
        ivAtCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text_name, "method 'onClick'");
        tvTextNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The three multi-select actions (separate forward, merged forward, collect) all route to
        // the same onClick and differ only by view id.
        view = Utils.findRequiredView(source, R.id.ll_forward_separt, "method 'onClick'");
        llForwardSepartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_forward_merge, "method 'onClick'");
        llForwardMergeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_multi_collect, "method 'onClick'");
        llMultiCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Reads and clears target first, then nulls every activity field set by the constructor, then
     * detaches each listener and drops the saved view references.
     */
    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind, or one after clearing, fails fast instead of nulling fields on an
        // activity that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so even if a later step throws, a repeat call
        // still hits the guard above.
        this.target = null;

        // Nulling the activity's fields lets the views be collected once the activity drops its
        // layout; the activity must not touch these fields after unbind.
        target.xrvMsgList = null;
        target.tvSendMsg = null;
        target.edtMsg = null;
        target.tvContactName = null;
        target.tvMemberNum = null;
        target.tvBack = null;
        target.llRightMenu = null;
        target.llForwardView = null;
        target.kpsllRoot = null;
        target.srlRefresh = null;
        target.ivPlus = null;
        target.ivEmotion = null;
        target.llInput = null;
        target.llEditView = null;
        target.rlQuote = null;
        target.tvQuoteName = null;
        target.tvQuoteContent = null;
        target.ivQuote = null;
        target.ivQuoteDel = null;
        target.ivClearTopMsg = null;
        target.ivTopMsg = null;
        target.ivVoiceTopMsg = null;
        target.tvTopMsgTip = null;
        target.tvTopMsgContent = null;
        target.mRLTopMsg = null;
        target.ivCall = null;
        target.tvSendVoice = null;
        target.ivVoiceTextSwitch = null;
        target.flEmotion = null;
        target.flFunction = null;

        target.ivDetails = null;
        target.ivGroupMeeting = null;
        target.llAt = null;
        target.tvAtText = null;

        target.llLast = null;
        target.llWorkStatus = null;
        target.ivWorkStatus = null;
        target.tvWorkStatus = null;
        target.tvLastText = null;

        target.llMore = null;
        target.tvMoreText = null;

        // Each listener is an anonymous class that captures the activity, so detaching it stops
        // the view from keeping the activity reachable through the listener.
        xrvMsgListView.setOnTouchListener(null);
        xrvMsgListView = null;
        tvSendMsgView.setOnClickListener(null);
        tvSendMsgView = null;
        ((TextView) edtMsgView).removeTextChangedListener(edtMsgTextWatcher);
        // The watcher is removed from the view before its reference is dropped; the reverse order
        // would leave nothing to pass to removeTextChangedListener.
        edtMsgTextWatcher = null;
        edtMsgView = null;
        tvContactNameView.setOnClickListener(null);
        tvContactNameView = null;
        tvMemberNumView.setOnClickListener(null);
        tvMemberNumView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        ivQuoteDelView.setOnClickListener(null);
        ivQuoteDelView = null;
        ivClearTopMsgView.setOnClickListener(null);
        ivClearTopMsgView = null;
        mRLTopMsgView.setOnClickListener(null);
        mRLTopMsgView = null;
        ivCallView.setOnClickListener(null);
        ivCallView = null;
        ivVoiceTextSwitchView.setOnClickListener(null);
        ivVoiceTextSwitchView = null;

        ivDetailsView.setOnClickListener(null);
        ivDetailsView = null;
        ivGroupMeetingView.setOnClickListener(null);
        ivGroupMeetingView = null;
        tvAtTextView.setOnClickListener(null);
        tvAtTextView = null;

        llLastView.setOnClickListener(null);
        llLastView = null;

        llMoreView.setOnClickListener(null);
        llMoreView = null;
        // These five views have no activity field, so clearing their listener and reference here
        // is the only cleanup they receive.
        ivAtCloseView.setOnClickListener(null);
        ivAtCloseView = null;
        tvTextNameView.setOnClickListener(null);
        tvTextNameView = null;
        llForwardSepartView.setOnClickListener(null);
        llForwardSepartView = null;
        llForwardMergeView.setOnClickListener(null);
        llForwardMergeView = null;
        llMultiCollectView.setOnClickListener(null);
        llMultiCollectView = null;
    }
}
