/*
 * Lists the user's business cards from the presenter and preselects a card whose company code
 * equals the user's main company. A tap moves the selection, and the share button sends the
 * selected card as JSON through ShareUtil. selectItem and the selected flags on the adapter's
 * items together track the choice. The lifecycle methods add calls to a performance-monitoring
 * agent around the normal callbacks. release detaches the presenter.
 */
package com.alveren.module.message.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.BusinessCardAdapter;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.presenter.BusinessCardsPresenter;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.service.message.core.model.CardRes;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * 电子名片详情页（仅自己）
 */
@Route(path = "/app/BusinessCardsActivity")
@NBSInstrumented
public class BusinessCardsActivity extends BaseImActivity {
  /**
   * Public field named for the monitoring agent. Nothing in this class reads it.
   */
  public NBSTraceUnit _nbs_trace;
  @BindView(R2.id.rv_cards) RecyclerView rvCards;
  @BindView(R2.id.iv_share_cards) ImageView ivShareCards;
  BusinessCardsPresenter presenter;
  BusinessCardAdapter adapter;
  LinearLayoutManager linearLayoutManager;
  /**
   * The card that share sends. It stays null when no card matched and none was tapped.
   */
  private CardRes selectItem;

  @Override protected void init() {
    presenter = new BusinessCardsPresenter(this);
    adapter = new BusinessCardAdapter();
    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvCards.setLayoutManager(linearLayoutManager);
    rvCards.setAdapter(adapter);
    // Must run after the presenter and adapter are created, since it reads from one and fills the
    // other.
    initCardList();
    adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<CardRes>() {
      @Override public void onItemClick(CardRes data) {
        // Clears the previous card's flag before setting the new one. The full refresh then
        // redraws both rows.
        if (selectItem != null) selectItem.setSelected(false);
        selectItem = data;
        selectItem.setSelected(true);
        adapter.notifyDataSetChanged();
      }

      @Override public void onClick(View view, CardRes data) {

      }

      @Override public void onItemLongClick(View itemView, CardRes data) {

      }
    });
    ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_mine_card));
  }

  @Override protected int getLayout() {
    return R.layout.activity_business_cards;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected void release() {
    // Guards the case where release runs without init having created the presenter.
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @OnClick({R2.id.iv_share_cards}) void onClick(View view) {
    NBSActionInstrumentation.onClickEventEnter(view);
    if (view.getId() == R.id.iv_share_cards) {
      LogUtil.d("onclick  iv_share_cards");
      // With nothing selected, a toast is shown and the method returns, closing the
      // instrumentation first.
      if (selectItem == null) {
        showToast(ApplicationUtils.getResources().getString(R.string.no_card_to_share));
        NBSActionInstrumentation.onClickEventExit();
        return;
      }
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(ChatCard.KEY_NAME, selectItem.getUsername());
      // The department is added only when the list is non-empty, using its first entry. Otherwise
      // the key is left out of the JSON.
      if (!CollUtil.isEmpty(selectItem.getDepartmentName())) jsonObject.addProperty(ChatCard.KEY_DEPARTMENT, selectItem.getDepartmentName().get(0));
      jsonObject.addProperty(ChatCard.KEY_PORTRAITURL, selectItem.getPortraitUrl());
      // The JSON holds the name, the optional department and the portrait URL, and is wrapped with
      // the current user's uid.
      ShareUtil.openShare(new ShareMessage(CocoSDK.get().getUserInfo().getUid(), 10, jsonObject.toString(), 100), 2);
    }
    NBSActionInstrumentation.onClickEventExit();
  }

  @Override protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  void initCardList() {
    List<CardRes> list = presenter.getBusinessCards();
    // A null list leaves the adapter untouched and selectItem null.
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        // Every matching card is flagged, and selectItem ends on the last one. If cards 0 and 2
        // both match, both are flagged and selectItem is card 2.
        if (TextUtils.equals(list.get(i).getCompanyCode(), CocoSDK.get().getUserInfo().getMainCompany())) {
          list.get(i).setSelected(true);
          selectItem = list.get(i);
        }
      }
      adapter.setData(list);
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    // The gesture agent sees each touch before normal dispatch.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override public void onCreate(Bundle bundle) {
    // Tracing starts before super.onCreate so the whole creation is timed.
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(bundle);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override public void onStart() {
    // The state monitor is told of the start before the base class runs.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override public void onStop() {
    // The stop is likewise reported before the base class handles it.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
