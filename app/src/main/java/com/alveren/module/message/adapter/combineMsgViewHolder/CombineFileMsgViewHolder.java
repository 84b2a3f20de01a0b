/*
 * Shows a file message: name, size and a type icon taken from the MsgExtensionFile attached to the
 * message, under the header drawn by the base updateView. Taps on the content area reach the
 * adapter's click callback through the @OnClick binding. A helper checks whether the file can be
 * reached locally or by URL.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CombineFileMsgViewHolder extends BaseCombineMsgViewHolder {
    @BindView(R2.id.iv_file)
    ImageView ivFile;
    @BindView(R2.id.tx_file_name)
    TextView txFileName;
    @BindView(R2.id.tx_file_size)
    TextView txFileSize;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Set on each updateView. checkFileIsExist reads it, so it relies on at least one prior bind.
     */
    MsgExtensionFile msgExtensionFile;
    public CombineFileMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        // Assumes the extension object is a MsgExtensionFile. An invalid file clears both labels,
        // shows the unknown-file icon and returns.
        msgExtensionFile = (MsgExtensionFile) data.getExtensionObject();
        if (!msgExtensionFile.isValid()) {
            txFileName.setText("");
            txFileSize.setText("");
            ivFile.setImageResource(R.drawable.ic_unknown_file);
            return;
        }
        // An empty suffix name falls back to the processed additional data of the body; when the
        // body is null, the empty name is shown as is.
        String suffixName = msgExtensionFile.getSuffixName();
        if (TextUtils.isEmpty(suffixName) && data.getMessageBody() != null) {
            suffixName = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
        }
        txFileName.setText(suffixName);
        // The icon is chosen from the full file name, independently of the label text.
        updateFileThumb(msgExtensionFile);
        txFileSize.setText(msgExtensionFile.getFileSize());

    }


    /**
     * Checks run in this fixed order and the first match wins. No match gives the unknown-file
     * icon.
     */
    private void updateFileThumb(MsgExtensionFile msgExtensionFile) {
        if (msgExtensionFile == null) {
            return;
        }
        String fullFileName = msgExtensionFile.getFileName();
        if (FileUtil.isZipOrRar(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_zip);
        } else if (FileUtil.isExcel(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_excel);
        } else if (FileUtil.isPpt(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_ppt);
        } else if (FileUtil.isWord(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_word);
        } else if (FileUtil.isPdf(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_pdf);
        } else if (FileUtil.isMarkdown(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_markdown);
        } else if (FileUtil.isTxt(fullFileName)) {
            ivFile.setImageResource(R.drawable.ic_text);
        } else {
            ivFile.setImageResource(R.drawable.ic_unknown_file);
        }
    }

    /**
     * Returns false and shows a notice toast only when there is no local copy and no remote URL;
     * either one alone gives true.
     */
    boolean checkFileIsExist() {
        if (!msgExtensionFile.checkLocalFileExist() && TextUtils.isEmpty(msgExtensionFile.getFileUrl())) {
            ToastUtil.show(ApplicationUtils.getApplicationContext(),
                    ApplicationUtils.getResources().getString(R.string.file_not_exist),
                    ToastUtil.TIP_MODE_NOTICE);
            return false;
        }
        return true;
    }

    /**
     * The id check matches the only view wired to this handler, so each delivered click reaches
     * msgClick whenever it is set.
     */
    @OnClick(R2.id.rl_content)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.rl_content) {
            if (msgClick != null) {
                msgClick.onClick(data, view);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
