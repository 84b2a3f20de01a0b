/*
 * Builds the settings screen for a one-to-one chat from intent extras and hands every change to a
 * ContactInfoPresenter, which reports back through IContactInfoView. showSwitches sets the pin and
 * do-not-disturb boxes from the presenter, and it runs again after a failed operation to restore
 * them. A new group goes through the contact picker. The pick comes back as JSON to a listener
 * that init registers under CREATE_GROUP_ID and release removes, and createGroup then ends in
 * onCreateSuccess or onCreateFailed.
 */
package com.alveren.module.message.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.model.JsContactInfo;
import com.alveren.module.message.presenter.ContactInfoPresenter;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.contact.ContactHelper;
import com.alveren.service.contact.JsContactListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Settings of a single chat (extras contactId, userName, portraitUrl): the contact's card, pin and
 * do-not-disturb switches, the chat records, and a new group started with this contact.
 */
@Route(path = "/app/ContactSettingActivity")
public class ContactSettingActivity extends BaseImActivity implements ContactInfoPresenter.IContactInfoView {

    /**
     * This key registers the result listener with ContactHelper and is also passed to
     * selectContact; both uses must agree for the picked contacts to reach this screen.
     */
    static final String CREATE_GROUP_ID = "contact_setting_create_group";

    CircleTextImageView ivPortrait;
    LinearLayout llSetTop;
    CheckBox cbSetTop;
    LinearLayout llNotDisturb;
    CheckBox cbNotDisturb;
    TextView tvRecords;
    TextView tvNickName;
    TextView tvAddMember;

    ContactInfoPresenter presenter;
    String contactId;
    String userName;

    /**
     * Kept in a field so showSwitches can detach and reattach this same listener around its own
     * setChecked call.
     */
    private final CompoundButton.OnCheckedChangeListener notDisturbListener = (button, checked) -> presenter.setNotDisturb(checked);

    @Override
    protected int getLayout() {
        return R.layout.activity_contact_setting;
    }

    @Override
    protected void init() {
        contactId = getIntent().getStringExtra("contactId");
        userName = getIntent().getStringExtra("userName");
        presenter = new ContactInfoPresenter(contactId, this);
        ImageUtils.displayPortrait(userName, getIntent().getStringExtra("portraitUrl"), ivPortrait, false);
        tvNickName.setText(userName);
        showSwitches();
        // Registered for the screen's lifetime; release removes it by the same key.
        ContactHelper.getInstance().addContactListener(CREATE_GROUP_ID, new JsContactListener() {
            @Override
            public void receiverFromJs(String jsonString) {
                JsContactInfo info = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonString, JsContactInfo.class);
                // The contact is seeded first, and names starts with the current user and then the
                // contact, so names holds one more entry than uids: the creator.
                ArrayList<String> uids = new ArrayList<>();
                uids.add(contactId);
                ArrayList<String> names = new ArrayList<>();
                names.add(CocoSDK.get().getUserInfo().getName());
                names.add(userName);
                // uidList and nameList are read at the same index. Picked ids already in uids,
                // such as the contact preselected by onClickCreateGroup, are skipped so neither
                // list gets a duplicate. For example, picks [contact, A, B] give uids [contact, A,
                // B] and names [me, contact, A's name, B's name].
                for (int i = 0; i < info.getUidList().size(); i++) {
                    if (!uids.contains(info.getUidList().get(i))) {
                        uids.add(info.getUidList().get(i));
                        names.add(info.getNameList().get(i));
                    }
                }
                // The dialog is hidden again by onCreateSuccess or onCreateFailed. With four names
                // the group name joins only the first three with 、; with two names it joins both.
                showWaitDialog(false, "");
                // The group is named after its first members, as the group list shows it.
                presenter.createGroup(TextUtils.join("、", names.subList(0, Math.min(names.size(), 3))), uids);
            }

            @Override
            public void receiverFail(String errorMsg) {
                // A failed pick takes the same path as a failed creation: hide the dialog and show
                // the error.
                onCreateFailed(errorMsg);
            }
        });
    }

    /**
     * Shows the session's pin and do-not-disturb state; only a shown session can change them.
     */
    void showSwitches() {
        // Pin uses a tag guard, while do-not-disturb below swaps its listener out. Both ways keep
        // the display of the stored state from being sent back to the presenter.
        cbSetTop.setTag(Boolean.TRUE);
        cbSetTop.setChecked(presenter.isSetTop());
        cbSetTop.setTag(null);
        cbNotDisturb.setOnCheckedChangeListener(null);
        cbNotDisturb.setChecked(presenter.isNotDistrub());
        cbNotDisturb.setOnCheckedChangeListener(notDisturbListener);
        boolean shown = presenter.isShowSession();
        llSetTop.setVisibility(shown ? View.VISIBLE : View.GONE);
        llNotDisturb.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void onSetTopCheckedChanged(CompoundButton button, boolean checked) {
        // The tag marks a change made by showSwitches, which sends nothing.
        if (button.getTag() == null) {
            presenter.setSetTop(checked);
        }
    }

    public void onRecordClick(View view) {
        // The records screen gets the contact id as toId and the contact's name as its chatName.
        ARouter.getInstance().build("/app/ChatMsgSearchActivity").withString("toId", contactId).withString("chatName", userName)
                .navigation();
    }

    public void onClickCreateGroup(View view) {
        // The contact is passed as already selected so the picker starts with them. The result
        // arrives at the listener registered in init.
        ArrayList<String> selected = new ArrayList<>();
        selected.add(contactId);
        ContactUtils.selectContact(this, ContactSelectType.MULTIPLE_SELECTION, selected, CREATE_GROUP_ID);
    }

    public void onContactInfo(View view) {
        ContactUtils.toUserDetail(this, contactId);
    }

    @Override
    protected void release() {
        // Undoes what init set up: the picker listener and the presenter's view.
        ContactHelper.getInstance().removeContactListener(CREATE_GROUP_ID);
        presenter.detachView();
    }

    @Override
    public void operationFailed(int operationtype, String errmsg) {
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + errmsg);
        // Re-reads the stored state so a box the user flipped goes back after the request failed.
        runOnUiThread(this::showSwitches);
    }

    @Override
    public void operationSussess(int operationtype) {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onDeleteFailed(String errorMsg) {
    }

    @Override
    public void toast(String msg) {
        showToastOnUI(msg);
    }

    @Override
    public void onCreateSuccess(String groupName, String uid) {
        hideWaitDialog();
        // Opens the new group's chat by the uid the presenter returned; finish then removes this
        // screen from the back stack.
        ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", uid).withString("chatName", groupName).navigation();
        finish();
    }

    @Override
    public void onCreateFailed(String errorMsg) {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + errorMsg);
    }
}
