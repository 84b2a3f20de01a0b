/*
 * Renders the body of a collected voice message as a single text line. The constructor sets up the
 * row through BaseCollectRowViewHolder and finds the text view. bindData, after the base binding,
 * writes the audio duration into that view through a string resource.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.AudioContent;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * Body for collected voice messages, showing only their length.
 */
public class CollectVoiceViewHolder extends BaseCollectRowViewHolder {

    private TextView tvContent;

    public CollectVoiceViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);

        tvContent = itemView.findViewById(R.id.tv_content);

    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // Non-audio content leaves the previous duration text in place.
        if (data.getContent() instanceof AudioContent) {
            // String.valueOf turns the long duration into the format argument.
            long voiceDurationSecond = ((AudioContent) data.getContent()).getVoiceDurationSecond();
            // The duration in seconds is formatted into duration_second. Example: 12 becomes "12"
            // in that string.
            tvContent.setText(ApplicationUtils.getApplicationContext().getString(R.string.duration_second, String.valueOf(voiceDurationSecond)));
        }
    }
}
