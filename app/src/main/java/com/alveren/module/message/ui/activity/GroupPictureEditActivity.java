/*
 * Sets the group portrait either from a palette colour or from a gallery image, one way on each of
 * two ViewPager pages. The colour path stores selectedColor and previews it on ivGroupPortrait;
 * the top-bar menu then turns that view into a bitmap for presenter.upload. The picture path runs
 * from the gallery to ImageCropper.startCrop, then handleCropResult, then onHandleCropResult and
 * presenter.uploadFile. Both paths end in operationSuccess or operationFailed, each of which hides
 * the wait dialog; success also closes the screen. showTab recomputes whether save is enabled
 * every time the page changes.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.SelectColorGridViewAdapter;
import com.alveren.module.message.presenter.GroupPicturePresenter;
import com.alveren.module.message.presenter.iview.IGroupPictureView;
import com.alveren.module.message.utils.ImageCropper;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * Sets a group's portrait (extra groupId), two ways on two pages: a colour from the palette behind
 * the group name, sent with the top bar's menu, or a picture from the gallery, cropped and sent.
 */
@Route(path = "/app/GroupPictureEditActivity")
public class GroupPictureEditActivity extends BaseImActivity implements IGroupPictureView, ImageCropper.OnHandleCropResultListener {

    /**
     * Pager page indexes: instantiateItem builds the colour grid for 0 and the gallery button for
     * any other position.
     */
    static final int PAGE_COLOR = 0;
    static final int PAGE_PICTURE = 1;

    TopBarView topBar;
    CircleTextImageView ivGroupPortrait;
    TextView btnEditColor;
    TextView btnUploadPicture;
    LinearLayout llSwitch;
    View line;
    ViewPager vpSwitchEditGroupPicture;

    GroupPicturePresenter presenter;
    ImageCropper imgCropper;
    /**
     * The palette colour picked, null until one is.
     */
    String selectedColor;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_picture_edit;
    }

    @Override
    protected void init() {
        presenter = new GroupPicturePresenter(getIntent().getStringExtra("groupId"), this, this);
        imgCropper = new ImageCropper();
        imgCropper.setOnHandleCropResultListener(this);
        topBar.setTitle(ApplicationUtils.getResources().getString(R.string.edit_group_photo));
        topBar.getRightMenu().setText(ApplicationUtils.getResources().getString(R.string.save));
        // Save starts disabled because no colour has been picked yet.
        topBar.setRightMenuEnable(false);
        topBar.getRightMenu().setOnClickListener(v -> uploadColor());
        // Shows the current portrait before any choice is made; onGroupChange redraws it later
        // only while no colour is picked.
        showPortrait();
        // Pages are plain views built on demand and removed in destroyItem, so a rebuilt colour
        // page gets a fresh adapter while selectedColor keeps the last pick.
        vpSwitchEditGroupPicture.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = position == PAGE_COLOR ? colorPage() : picturePage();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpSwitchEditGroupPicture.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the tab state is set here
        // by hand.
        showTab(PAGE_COLOR);
    }

    void showPortrait() {
        GroupInfo groupInfo = presenter.getGroupInfo();
        ImageUtils.displayPortrait(groupInfo.groupName, groupInfo.portrait, ivGroupPortrait, false, 1);
    }

    View colorPage() {
        GridView grid = new GridView(this);
        // Five columns of swatches, each sized from the dp_40 dimension.
        grid.setNumColumns(5);
        grid.setGravity(Gravity.CENTER);
        int item = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_40);
        SelectColorGridViewAdapter adapter = new SelectColorGridViewAdapter(this, item);
        adapter.setOnColorSelectedListener((position, color) -> {
            selectedColor = color;
            // The preview shows the group name on the picked colour, as it will be sent.
            ivGroupPortrait.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.parseColor(color)));
            ivGroupPortrait.setText(presenter.getGroupInfo().groupName);
            // Picking a colour is what first enables save.
            topBar.setRightMenuEnable(true);
        });
        grid.setAdapter(adapter);
        return grid;
    }

    View picturePage() {
        TextView pick = new TextView(this);
        pick.setGravity(Gravity.CENTER);
        pick.setText(ApplicationUtils.getResources().getString(R.string.msg_select_album));
        // The gallery result comes back through onActivityResult under ImageCropper.REQUEST_MODE.
        pick.setOnClickListener(v -> imgCropper.pickFromGallery(this, ImageCropper.REQUEST_MODE));
        return pick;
    }

    void showTab(int page) {
        btnEditColor.setSelected(page == PAGE_COLOR);
        btnUploadPicture.setSelected(page == PAGE_PICTURE);
        // Save is live only on the colour page with a colour chosen; going to the picture page
        // disables it, and coming back enables it again if a colour was picked.
        topBar.setRightMenuEnable(page == PAGE_COLOR && selectedColor != null);
    }

    /**
     * Shared handler for the two tab buttons: the upload button goes to the picture page and any
     * other view to the colour page; a page change then fires onPageSelected, which updates the
     * tabs.
     */
    public void onClick(View view) {
        vpSwitchEditGroupPicture.setCurrentItem(view.getId() == R.id.btn_upload_picture ? PAGE_PICTURE : PAGE_COLOR);
    }

    void uploadColor() {
        if (selectedColor == null) {
            return;
        }
        showWaitDialog();
        // The preview view, which shows the group name on the chosen colour, is rendered into the
        // bitmap that gets uploaded.
        presenter.upload(ImageUtils.createBitmapFromView(ivGroupPortrait, Color.parseColor(selectedColor)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result from either step stops here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A gallery pick with a URI goes on to cropping; a result under request code 69 is handed
        // to the cropper, which reports the cropped file through onHandleCropResult.
        if (requestCode == ImageCropper.REQUEST_MODE && data.getData() != null) {
            imgCropper.startCrop(data.getData(), this);
        } else if (requestCode == 69) {
            imgCropper.handleCropResult(data);
        }
    }

    @Override
    public void onHandleCropResult(String path) {
        // The cropped file is uploaded at once, with no preview or confirm step.
        showWaitDialog();
        presenter.uploadFile(path);
    }

    @Override
    protected void release() {
        // There is no null check here; presenter is the first thing set in init.
        presenter.detachView();
    }

    @Override
    public void onGroupChange() {
        // On the UI thread, a group update redraws the portrait only while no colour is picked, so
        // it does not overwrite the colour preview.
        runOnUiThread(() -> {
            if (selectedColor == null) {
                showPortrait();
            }
        });
    }

    @Override
    public void operationSuccess(int type) {
        // Both upload paths end here; type is not used to tell them apart.
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_success));
        finish();
    }

    @Override
    public void operationFailed(int type, int code, String msg) {
        hideWaitDialog();
        // The screen stays open after a failure, so the user can try again.
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
    }
}
