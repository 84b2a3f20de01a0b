/*
 * A full-screen pager that previews the images and videos of the whole gallery or of one folder,
 * lets the user select or unselect each item, edit an image, and return the selection to the
 * caller. The caller's intent supplies how many items were already selected (size), the start
 * index and the selected list, and initData must run before initView. Selection changes are
 * counted in offset, so size + offset is the live total that drives the send button text, the
 * limit check and whether the original-image toggle is enabled. Returning from the image editor
 * with request code 1 stores the edited path and reruns the selection toggle. Every exit goes
 * through handleResult, which packs the selection into the result intent and finishes.
 */
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.fragment.BasePreviewFragment;
import me.nereo.multi_image_selector.fragment.PreviewImgFragment;
import me.nereo.multi_image_selector.fragment.PreviewVideoFragment;
import me.nereo.multi_image_selector.presenter.QueryMediaPresenter;

@NBSInstrumented
public class MultiPreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MultiPreviewActivity";

    private ViewPager mImageViewPager;
    private Button imgSendBt;
    private TextView imgEditBt;
    private TextView curPosition;
    private TextView indexDes;
    /**
     * Pager position of the page on screen; it starts at the "index" extra and follows
     * onPageSelected.
     */
    private int currentIndex;
    private RelativeLayout mToplayout;
    private PreviewImgFragment imgFragment;
    private PreviewVideoFragment videoFragment;
    private View RLImgAction;
    private TextView tvSendOriginal;
    private Image bean;
    /**
     * True when the current item is in selectedImage; initPositionView and switchSelectCurPosition
     * keep it in step.
     */
    private boolean isSelect = true;
    private boolean isPick4Send = true;
    private boolean isSendOriginal = false;//是否发送原图

    /**
     * Top bar visibility, copied into each fragment as its page is selected.
     */
    private boolean showBar = true;
    /**
     * size is the selection count received from the caller; it is never changed here, and the live
     * count is size + offset.
     */
    private int size, selectedSize;
    private int maxCount;
    /**
     * Net number of items added (+1) or removed (-1) on this screen, e.g. size 3 with one add and
     * two removes gives offset -1 and a total of 2.
     */
    private int offset = 0;
    private ArrayList<Image> allImage;
    private ArrayList<Image> selectedImage;
    /**
     * Path returned by the editor for the current page; it is cleared on every page change so an
     * edit is not applied to another item.
     */
    private String editedPath;
    private int selectPosition;
    /**
     * Start index from the caller, sent back unchanged in the result.
     */
    private int index = -1;
    /**
     * Set once any add, remove or replacement in selectedImage happens, and reported as
     * "isChanged".
     */
    private boolean isChange = false;

    public NBSTraceUnit _nbs_trace;

    /**
     * One preview fragment per image or video entry of allImage, in list order; the pager adapter
     * serves these same instances.
     */
    private List<BasePreviewFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        initStatBar();

        setContentView(R.layout.mis_activity_multi_preview);
        // initData must run before initView, which reads allImage, fragments and bean. When
        // initData finishes the activity for a missing picture, there is nothing to show.
        initData();
        if (!isFinishing()) {
            initView();
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initStatBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initData() {
        Intent intent = getIntent();
        // selectPosition is shifted by one, so the default extra 0 gives 1 and isSelect true,
        // while -1 gives 0 and isSelect false.
        size = intent.getIntExtra("size", 0);
        selectPosition = intent.getIntExtra("selectPosition", 0) + 1;
        isPick4Send = intent.getBooleanExtra("is_send", true);
        isSendOriginal = intent.getBooleanExtra("is_send_original", false);
        LogUtil.d("isSendOriginal: ", isSendOriginal);

        maxCount = intent.getIntExtra("max_select_count", 9);
        isSelect = selectPosition > 0;
        originSelectFlag = selectPosition > 0;
        String path = intent.getStringExtra("path");
        bean = intent.getParcelableExtra("image");
        index = intent.getIntExtra("index", -1);
        int mIndex = intent.getIntExtra("folder_index", 0);
        currentIndex = index;
        LogUtil.d("  getSelectIndex =", mIndex);
        // Folder index 0 means all media; any other value n picks folder n - 1 from the
        // presenter's folder list.
        if (mIndex == 0) {
            allImage = (ArrayList<Image>) QueryMediaPresenter.getImageData();
        } else {
            allImage = ((Folder) QueryMediaPresenter.getFolderData().get(mIndex - 1)).images;
        }
        selectedImage = intent.getParcelableArrayListExtra("select_image");

        // Fragments are built here, while offset is still 0, so image pages get the caller's size
        // as their count.
        initFragment(allImage);

        LogUtil.d("图片选择    updateDoneText   allImage.size() =", allImage.size());
        LogUtil.d(TAG, "图片选择  onCreate: size=", size, ",p=", selectPosition, ",path=", path);

        if (bean == null || TextUtils.isEmpty(path) || index < 0) {
            ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.mis_obtain_picture_exception), Toast.LENGTH_SHORT);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.img_send_bt) {
            onFragmentSend();
        } else if (id == R.id.img_edit_bt) {
            LogUtil.d("img_edit_bt: ");
            onImageEdit();
        } else if (id == R.id.tv_is_origin) {
            if (isSendOriginal) {   //已经勾选了原图了，取消吧
                isSendOriginal = false;
                tvSendOriginal.setSelected(false);
                LogUtil.d("image_send", " 取消了发送原图");
            } else {    //点击发送原图
                isSendOriginal = true;
                tvSendOriginal.setSelected(true);
                LogUtil.d("image_send", " 点了发送原图");
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initFragment(ArrayList<Image> allImage) {
        if (allImage != null && !allImage.isEmpty()) {
            for (Image bean : allImage) {
                // Image pages show the edited file when one exists and the original file
                // otherwise; entries of any other media type get no page.
                if (bean.getMediaType() == Image.MEDIA_TYPE_IMG) { // 图片
                    PreviewImgFragment imgFragment = PreviewImgFragment.newInstance(
                            TextUtils.isEmpty(bean.fileEditPath) ? bean.absolutePath : bean.fileEditPath,
                            "",
                            isSendOriginal,
                            this.size + offset);
                    fragments.add(imgFragment);
                } else if (bean.getMediaType() == Image.MEDIA_TYPE_VIDEO) {
                    // Video pages receive the current send text, since their own send control is
                    // inside the fragment.
                    String sendStr = getSendButtonText();
                    PreviewVideoFragment videoFragment = PreviewVideoFragment.newInstance(
                            bean.uri, sendStr);
                    fragments.add(videoFragment);
                }
            }
        }
    }

    private void initView() {
        // Going back from the top bar returns the current selection without sending.
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                handleResult(false);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mToplayout = findViewById(R.id.action_container);
        indexDes = findViewById(R.id.curr_position);
        imgSendBt = findViewById(R.id.img_send_bt);
        imgEditBt = findViewById(R.id.img_edit_bt);
        RLImgAction = findViewById(R.id.layout_image_action);
        tvSendOriginal = findViewById(R.id.tv_is_origin);    //发送原图

        //允许发送原图的前提是选中了照片
        if (size + offset > 0 && !tvSendOriginal.isEnabled()) {
            tvSendOriginal.setEnabled(true);
        }

        // Shows a one-based counter, e.g. index 2 of 10 items reads "3/10".
        indexDes.setText((currentIndex + 1) + "/" + allImage.size());
        tvSendOriginal.setSelected(isSendOriginal);
        imgSendBt.setOnClickListener(this);
        imgEditBt.setOnClickListener(this);
        tvSendOriginal.setOnClickListener(this);
        initFragmentSendBtn(getSendButtonText());

        curPosition = findViewById(R.id.button_position);
        initPositionView();
        // Tapping the position badge selects or unselects the current item, reusing an edited path
        // if this page was just edited.
        curPosition.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            switchSelectCurPosition(editedPath);
            NBSActionInstrumentation.onClickEventExit();
        });

        BasePreviewFragment previewFragment = fragments.get(currentIndex);
        // Videos hide the image action row; for GIFs the edit button and the original toggle are
        // hidden but keep their space.
        if (previewFragment instanceof PreviewVideoFragment) {
            RLImgAction.setVisibility(View.GONE);
        } else {
            String path = TextUtils.isEmpty(bean.fileEditPath) ? bean.absolutePath : bean.fileEditPath;
            boolean gif = ImageUtils.isGif(path);
            imgEditBt.setVisibility(gif ? View.INVISIBLE : View.VISIBLE);
            tvSendOriginal.setVisibility(!gif ? View.VISIBLE : View.INVISIBLE);
            RLImgAction.setVisibility(View.VISIBLE);
        }

        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        mImageViewPager = findViewById(R.id.v_pager);
        mImageViewPager.setAdapter(pagerAdapter);
        mImageViewPager.setCurrentItem(currentIndex);
        // Keeps up to three pages on each side alive, so fragments are not recreated on short
        // swipes.
        mImageViewPager.setOffscreenPageLimit(3);
        mImageViewPager.setOnClickListener(this);
        mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                currentIndex = position;
                mImageViewPager.setCurrentItem(currentIndex, true);
                editedPath = "";
                Image image = allImage.get(position);
                // The bounds check guards the fragments lookup when the list is shorter than the
                // position.
                if (fragments != null && fragments.size() > position) {
                    BasePreviewFragment previewFragment = fragments.get(position);
                    previewFragment.showBar = showBar;
                    if (previewFragment instanceof PreviewVideoFragment) {
                        RLImgAction.setVisibility(View.GONE);
                        PreviewVideoFragment videoFragment = (PreviewVideoFragment) previewFragment;
                        videoFragment.onSetSendText(getSendButtonText());
                    } else {
                        String path = TextUtils.isEmpty(image.fileEditPath) ? image.absolutePath : image.fileEditPath;
                        boolean gif = ImageUtils.isGif(path);
                        imgEditBt.setVisibility(gif ? View.INVISIBLE : View.VISIBLE);
                        tvSendOriginal.setVisibility(!gif ? View.VISIBLE : View.INVISIBLE);
                        // The image action row follows the top bar, so it stays hidden while the
                        // user has hidden the bars.
                        RLImgAction.setVisibility(mToplayout.getVisibility());
                        // Sending the original image is disabled when the live total is zero.
                        onSetSendText(getSendButtonText(), (size + offset == 0));
                    }
                    indexDes.setText((currentIndex + 1) + "/" + allImage.size());
                    initPositionView();
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    //点击即选中或取消
    private void switchSelectCurPosition(String editedPath) {
        // Adds or removes the current item; with a non-empty editedPath on an already selected
        // item, it replaces that entry instead.
        if (allImage.isEmpty()) {
            return;
        }
        Image image = allImage.get(currentIndex);
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes; bigger items cannot be selected or
        // unselected.
        if (image.getSize() > 200 * 1024 * 1024) {//大于200M
            ToastUtil.show(MultiPreviewActivity.this,
                    ApplicationUtils.getApplicationContext().getString(R.string.mis_video_exceed_max),
                    Toast.LENGTH_SHORT,
                    -1);
            return;
        }
        // Stores the edited file on the Image itself, so later previews and the returned list use
        // it.
        if (!TextUtils.isEmpty(editedPath)) {
            image.setFileEditPath(editedPath);
        }
        // Membership uses the list's contains and indexOf, so it depends on Image equality.
        if (selectedImage.contains(image)) {
            isSelect = true;
            if (!TextUtils.isEmpty(editedPath)) {
                // Replacing at the same index keeps the item's selection number and leaves offset
                // unchanged.
                selectedImage.set(selectedImage.indexOf(image), image);
                isChange = true;
            } else {
                offset--;
                selectedImage.remove(image);
                isChange = true;
            }
        } else {
            isSelect = false;
            // The limit is checked against both the live total and the list size, so either
            // one reaching maxCount, e.g. 9 of 9, blocks adding.
            if (size + offset >= maxCount || selectedImage.size() >= maxCount) {
                String message = String.format(ApplicationUtils.getResources().getString(R.string.mis_msg_amount_limit), maxCount);
                ToastUtil.show(getBaseContext(), message, Toast.LENGTH_SHORT);
                return;
            }
            // Example: size 3, offset 0, max 9 leads to offset 1, a total of 4, and the badge
            // shows the item's place in the list.
            offset++;
            isChange = true;
            selectedImage.add(image);
        }
        // Refreshes the badge and send text so they match the new selection.
        initPositionView();
        initFragmentSendBtn(getSendButtonText());
    }

    /**
     * Shows the item's one-based place in the selected list, e.g. "3" for the third selected, or
     * an empty unselected badge.
     */
    private void initPositionView() {
        Image image = allImage.get(currentIndex);
        if (selectedImage.contains(image)) {
            isSelect = true;
            int position = selectedImage.indexOf(image) + 1;
            curPosition.setText(String.valueOf(position));
            curPosition.setBackgroundResource(R.drawable.mis_btn_selected_shape);
        } else {
            isSelect = false;
            curPosition.setText("");
            curPosition.setBackgroundResource(R.drawable.mis_btn_unselected_shape);
        }
    }

    private String getSendButtonText() {
        LogUtil.d("图片选择器    getSendButtonText   size =", size, " ||  offset  = ", offset);
        // The count filled into the send label is the live total size + offset.
        String sFinalSize = String.format(ApplicationUtils.getResources().getString(R.string.mis_action_button_string_count), size + offset);
        LogUtil.d("图片选择 1   updateDoneText    size =", size, "  sFinalSize =", sFinalSize);
        return sFinalSize;
    }

    /**
     * Image pages update this activity's send button and original toggle; video pages get the text
     * passed into their own control.
     */
    private void initFragmentSendBtn(String sendStr) {
        BasePreviewFragment previewFragment = fragments.get(currentIndex);
        if (previewFragment == null) {
            LogUtil.d("previewFragment is null");
            return;
        }
        if (previewFragment instanceof PreviewImgFragment) {
            // A zero total disables the original-image toggle.
            onSetSendText(sendStr, (size + offset == 0) ? true : false);  //如果图片没有选中，就禁止点击
        } else {
            LogUtil.d("视频选择 1   updateDoneText    size =", size, "  sFinalSize =", previewFragment);
            PreviewVideoFragment videoFragment = (PreviewVideoFragment) previewFragment;
            videoFragment.onSetSendText(sendStr);
        }
    }

    /**
     * Public so that fragments can also update the bar; imgSendBt is null-checked, while
     * tvSendOriginal must already be bound by initView.
     */
    public void onSetSendText(String sendStr, boolean noData) {
        if (imgSendBt != null) {
            imgSendBt.setText(sendStr);
        }
        LogUtil.d("noData: ", noData);
        //没图片选中就禁止点击
        tvSendOriginal.setEnabled(!noData);
    }

    //发送按钮点击
    public void onFragmentSend() {
        // When nothing is selected and the current item is not, sending first selects the current
        // item so it is what gets sent.
        if (!isSelect && (size + offset == 0)) {
            switchSelectCurPosition(editedPath);
        }
        // If the total is still zero, for example because the size check refused the item,
        // handleResult returns and nothing happens.
        handleResult(true);
    }

    /**
     * Lets another component set the original flag directly, without changing the toggle's
     * selected state.
     */
    public void updateSendOriginalStatus(boolean isOriginal) {
        isSendOriginal = isOriginal;
    }

    /**
     * Stores the bar state so pages selected later receive it through onPageSelected.
     */
    public void updateBarVisibile(boolean hiden) {
        mToplayout.setVisibility(hiden ? View.GONE : View.VISIBLE);
        showBar = !hiden;
    }

    /**
     * 图片操作栏是否隐藏
     */
    public void updateActionBarVisibile(boolean invisible) {
        RLImgAction.setVisibility(invisible ? View.GONE : View.VISIBLE);
    }

    public void onImageEdit() {
        LogUtil.d(" image : ", bean.toString());
        // Invalid state shows the error toast instead of opening the editor.
        if (allImage == null || allImage.size() == 0 || currentIndex < 0 || currentIndex >= allImage.size()) {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.error_image), Toast.LENGTH_SHORT);
            return;
        }
        Image image = allImage.get(currentIndex);
        String path = TextUtils.isEmpty(image.fileEditPath) ? image.absolutePath : image.fileEditPath;
        // A positive decoded width from the unedited file is taken as proof that the file is a
        // readable image; a zero or negative width shows the error toast.
        int imageWidth = FileUtilQ.getImageOptionV2(image.absolutePath).outWidth;
        if (imageWidth > 0) {
            // Opens the editor through ARouter with request code 1, which onActivityResult
            // matches.
            ARouter.getInstance().build("/app/IMGEditActivity")
                    .withBoolean("needBack", true)
                    .withString("IMAGE_SAVE_NAME", image.name)
                    .withString("path", path)
                    .navigation(MultiPreviewActivity.this, 1);
        } else {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.error_image), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Edited output paths keyed by pager position, returned to the caller as a serializable map.
     */
    private Map<Integer, String> editPathMap = new HashMap<>();

    private void handleResult(boolean isPick) {
        // A send with nothing selected does nothing and leaves the screen open; a plain return
        // always goes through.
        if (isPick && (size + offset <= 0)) {
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isSend", isPick);
        resultIntent.putExtra("index", index);
        resultIntent.putExtra("isSendOriginal", isSendOriginal);
        if (!TextUtils.isEmpty(editedPath)) {
            resultIntent.putExtra("editPath", editedPath);
        }
        resultIntent.putParcelableArrayListExtra("select_image", selectedImage);
        resultIntent.putExtra("editPathMap", (Serializable) editPathMap);
        resultIntent.putExtra("isChanged", isChange);

        LogUtil.d("图片选择器   isSend=", isPick, "  index=", index,
                "   isSelect=", isSelect, "  originSelectFlag=", originSelectFlag);
        // RESULT_OK is set for both send and back; the "isSend" extra tells the two apart.
        setResult(RESULT_OK, resultIntent);
        MultiPreviewActivity.this.finish();
    }

    /**
     * Records whether the item was selected when the screen opened; it is only logged.
     */
    private boolean originSelectFlag;

    @Override
    public void onBackPressed() {
        // handleResult sets the result and finishes first, so the result is in place before the
        // default back handling runs.
        handleResult(false);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only editor results are handled here; a cancelled edit leaves the selection untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            editedPath = data.getStringExtra("filePath");
            LogUtil.d(" filePath:", editedPath);
            BasePreviewFragment previewFragment = fragments.get(currentIndex);
            if (!TextUtils.isEmpty(editedPath) && previewFragment != null) {
                // The cast assumes the current page is an image page, which holds because editing
                // is only reachable from image pages.
                PreviewImgFragment imgFragment = (PreviewImgFragment) previewFragment;
                imgFragment.updateImage(editedPath);
                // isSelect is refreshed so the toggle below knows whether to replace an existing
                // entry or add the edited image as a new one.
                isSelect = selectedImage.contains(allImage.get(currentIndex));
                editPathMap.put(currentIndex, editedPath);
                // Editing an unselected image selects it, within the count limit, while editing a
                // selected one updates its entry in place.
                switchSelectCurPosition(editedPath);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hands each touch to the NBS gesture agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        //Trace 开始计算onRestart时间
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        //Trace 结束计算onRestart时间
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        //Trace 开始计算onResume时间
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //Trace 结束计算onResume时间
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        //Trace 结束计算onStart时间
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Pager adapter over the prebuilt fragment list; it never creates fragments itself, so the
     * list must be filled before setAdapter.
     */
    private class PhotoPagerAdapter extends FragmentPagerAdapter {

        PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BasePreviewFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

}
