/*
 * Sets up a vertical list of group members with section headers and a letter side bar. Touching a
 * letter shows a tip and scrolls the list to the first member under that letter. The adapter is
 * shared by the list and its section decoration, and the letter lookup also goes through it.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alveren.coco.widget.OnQuickSideBarTouchListener;
import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.GroupMembersAdapter;
import com.alveren.module.message.adapter.SectionDecoration;

/**
 * 群成员列表页
 */
public abstract class BaseGroupMembersActivity extends BaseImActivity
    implements OnQuickSideBarTouchListener {
  @BindView(R2.id.xrv_contactlist) RecyclerView rvMembersList;
  @BindView(R2.id.quickSideBarView) QuickSideBarView quickSideBarView;
  @BindView(R2.id.quickSideBarTipsView) QuickSideBarTipsView quickSideBarTipsView;
  GroupMembersAdapter adapter;
  LinearLayoutManager linearLayoutManager;

  /**
   * The layout manager is kept in a field because onLetterChanged scrolls through it. The
   * decoration gets the same adapter so its headers match the rows.
   */
  @Override protected void init() {
    adapter = new GroupMembersAdapter();
    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvMembersList.setLayoutManager(linearLayoutManager);
    rvMembersList.setAdapter(adapter);
    SectionDecoration sectionDecoration = new SectionDecoration(this, adapter);
    rvMembersList.addItemDecoration(sectionDecoration);
    quickSideBarView.setOnQuickSideBarTouchListener(this);
  }

  @Override public void onLetterChanged(String letter, int position, float y) {
    quickSideBarTipsView.setText(letter, position, y);
    //有此key则获取位置并滚动到该位置
    int key = adapter.getPositionByIndex(letter);
    if (key >= 0) {
      // An offset of 0 puts the matching row flush with the top of the list.
      linearLayoutManager.scrollToPositionWithOffset(key, 0);
    }
  }

  @Override public void onLetterTouching(boolean touching) {
    //可以自己加入动画效果渐显渐隐
    quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
  }
}
