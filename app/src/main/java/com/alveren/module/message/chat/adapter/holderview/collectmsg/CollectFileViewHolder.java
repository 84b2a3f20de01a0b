/*
 * Collected-file row that shows the file's name and formatted size. It also picks a type icon by
 * testing the file name against a series of FileUtil checks.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.FileContent;
import com.fenlelia.androidcommonutils.FileUtil;

public class CollectFileViewHolder extends BaseCollectRowViewHolder {

    private ImageView ivThumb;

    private TextView tvContent;

    private TextView tvFileSize;

    public CollectFileViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);
        ivThumb = itemView.findViewById(R.id.iv_thumb);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvFileSize = itemView.findViewById(R.id.tv_file_size);
    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // Content that is not a FileContent returns early. The name, size and icon from any
        // earlier bind of this holder stay on screen.
        if (!(data.getContent() instanceof FileContent)) {
            return;
        }
        String fileName = ((FileContent) data.getContent()).getFileName();
        tvContent.setText(fileName);
        tvFileSize.setText(((FileContent) data.getContent()).getFormatFileSize());

        // The first branch that matches decides the icon, so a name accepted by more than one
        // check gets the icon of the earliest one. A name that matches none gets the unknown-file
        // icon.
        if (FileUtil.isZipOrRar(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_zip);
        } else if (FileUtil.isExcel(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_excel);
        } else if (FileUtil.isPpt(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_ppt);
        } else if (FileUtil.isWord(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_word);
        } else if (FileUtil.isPdf(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_pdf);
        } else if (FileUtil.isMarkdown(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_markdown);
        } else if (FileUtil.isTxt(fileName)) {
            ivThumb.setImageResource(R.drawable.ic_text);
        } else {
            ivThumb.setImageResource(R.drawable.ic_unknown_file);
        }
    }


}
