/*
 * Binds the views of a chat message search screen to the activity's fields and routes their events
 * back to it. Text changes in the search box go to target.onTextChanged. Clicks on the clear icon,
 * the four category entries, the cancel button and the search-data view all go to the one
 * target.onClick, wrapped in click instrumentation calls. The constructor finds each view by id
 * under the source view, and a missing or mistyped view makes the lookup throw. Views that get
 * listeners are kept so that unbind can detach them. unbind may run only once, and it leaves the
 * activity's view fields null.
 */
package com.alveren.module.message.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatMsgSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private ChatMsgSearchActivity target;

  /**
   * These references exist only so that unbind can remove the listeners attached here. btn_cancel
   * and search_data have no field on the activity, so these fields are the only references to
   * them.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivClearView;
  private View searchFileView;
  private View searchPictureView;
  private View searchLinkView;
  private View searchMembersView;
  private View btnCancelView;
  private View searchDataView;

  public ChatMsgSearchActivity_ViewBinding(ChatMsgSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChatMsgSearchActivity_ViewBinding(final ChatMsgSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is missing. The view is
    // cast in a separate step so that the plain View can be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded, with the text, start offset, replaced length and inserted
    // length. The before and after callbacks do nothing, so the activity sees each edit once.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.rvSearchRs = Utils.findRequiredViewAsType(source, R.id.rv_searchrs, "field 'rvSearchRs'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the activity's handler. If onClick throws, the exit call
        // is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0);
        // Every clickable view here shares target.onClick, so that method must tell them apart by
        // the id of the view it receives.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", EmptyView.class);
    target.llClassifiedSearch = Utils.findRequiredViewAsType(source, R.id.ll_classified_search, "field 'llClassifiedSearch'", LinearLayout.class);
    target.llSearchInput = Utils.findRequiredViewAsType(source, R.id.ll_search_input, "field 'llSearchInput'", LinearLayout.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.tb_chat_search, "field 'topBarView'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.search_File, "field 'searchFile' and method 'onClick'");
    target.searchFile = Utils.castView(view, R.id.search_File, "field 'searchFile'", TextView.class);
    searchFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_picture, "field 'searchPicture' and method 'onClick'");
    target.searchPicture = Utils.castView(view, R.id.search_picture, "field 'searchPicture'", TextView.class);
    searchPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_link, "field 'searchLink' and method 'onClick'");
    target.searchLink = Utils.castView(view, R.id.search_link, "field 'searchLink'", TextView.class);
    searchLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_members, "field 'searchMembers' and method 'onClick'");
    target.searchMembers = Utils.castView(view, R.id.search_members, "field 'searchMembers'", TextView.class);
    searchMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound as a plain View with no cast, because the activity field needs no specific widget
    // type.
    target.vDevide = Utils.findRequiredView(source, R.id.v_devide, "field 'vDevide'");
    // This view is bound only for its click, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_data, "method 'onClick'");
    searchDataView = view;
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
    ChatMsgSearchActivity target = this.target;
    // The first call cleared target, so any later call fails here and does not run a second
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's references are cleared first. After that, the listeners are detached from the
    // saved views.
    target.etSearch = null;
    target.rvSearchRs = null;
    target.line = null;
    target.ivClear = null;
    target.emptyLayout = null;
    target.llClassifiedSearch = null;
    target.llSearchInput = null;
    target.topBarView = null;
    target.searchFile = null;
    target.searchPicture = null;
    target.searchLink = null;
    target.searchMembers = null;
    target.vDevide = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // Setting a null listener drops the anonymous listener, which holds the activity through
    // target.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    searchFileView.setOnClickListener(null);
    searchFileView = null;
    searchPictureView.setOnClickListener(null);
    searchPictureView = null;
    searchLinkView.setOnClickListener(null);
    searchLinkView = null;
    searchMembersView.setOnClickListener(null);
    searchMembersView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    searchDataView.setOnClickListener(null);
    searchDataView = null;
  }
}
