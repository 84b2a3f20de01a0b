package com.alveren.module.message.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.GroupInfoModifyPresenter;
import com.alveren.module.message.presenter.iview.IModifyView;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * Renames a group (extras groupId, groupName): the name field starts with the current name, the
 * clear icon empties it, OK sends the new name and closes the screen once the server took it.
 */
@Route(path = "/app/GroupNameModifyActivity")
public class GroupNameModifyActivity extends BaseImActivity implements IModifyView {

    EditText etGroupName;
    TextView tvOk;

    GroupInfoModifyPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_name_modify;
    }

    @Override
    protected void init() {
        presenter = new GroupInfoModifyPresenter(getIntent().getStringExtra("groupId"), this);
        String groupName = getIntent().getStringExtra("groupName");
        etGroupName.setText(groupName);
        if (groupName != null) {
            etGroupName.setSelection(groupName.length());
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_del) {
            etGroupName.setText("");
        } else if (view.getId() == R.id.tv_ok) {
            String name = etGroupName.getText().toString().trim();
            // An empty name or the unchanged one is not sent.
            if (TextUtils.isEmpty(name) || TextUtils.equals(name, getIntent().getStringExtra("groupName"))) {
                return;
            }
            showWaitDialog();
            presenter.modifyGroupName(name);
        }
    }

    @Override
    public void onModifySuccess() {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_success));
        finish();
    }

    @Override
    public void onModifyFailed(String message) {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + message);
    }
}
