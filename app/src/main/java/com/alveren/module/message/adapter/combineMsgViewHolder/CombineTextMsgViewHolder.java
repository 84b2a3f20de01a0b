/*
 * Renders a text message inside a combined-message list and handles taps on the link and
 * phone-number spans inside it. updateView picks the text source from the view type and the
 * message type. Type-23 bodies are drawn through RichTextHandler, and everything else is shown as
 * plain span text. Taps arrive through onClickSpan. Links are opened through HybeeUtil with the
 * current activity. Phone numbers lead to a bottom sheet offering dial or copy, and dial shows a
 * confirm dialog before handing the number to the system dialer.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.widget.GifTextView;
import com.alveren.module.message.chat.widget.richtext.RichTextHandler;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CombineTextMsgViewHolder extends BaseCombineMsgViewHolder implements GifTextView.OnClickSpanListener {

    /**
     * Shared by every instance and passed to each setSpanText call; the no-argument constructor
     * binds it to the Looper of whichever thread first initializes this class.
     */
    static Handler handler = new Handler();

    @BindView(R2.id.chat_item_content_text)
    GifTextView chatItemContentText;

    private RichTextHandler richTextHandler;

    public CombineTextMsgViewHolder(Context context, View convertView,int viewstublayout) {
        super(context, convertView,viewstublayout);
        // Registers this holder so that span taps in the text reach onClickSpan.
        chatItemContentText.setOnClickSpanListener(this);

        // One renderer per holder, built from the holder's context and reused on every bind.
        richTextHandler = new RichTextHandler.Builder()
                .withContext(context)
                .build();
        chatItemContentText.setHeightOffset(15);
    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();

        // View types -1 and 0 skip the message body entirely and show the localized not-supported
        // text.
        int type = getItemViewType();
        if (type == -1 || type == 0) {
            chatItemContentText.setSpanText(handler, ApplicationUtils.getResources().getString(R.string.message_not_support), false);
        } else {
            // Message type 23 goes through the rich-text renderer; the Runnable handed to
            // renderView swaps in the not-supported text, and RichTextHandler decides when it
            // runs.
            if (data.getMessageType() == 23) {
                final String text = data.getMessageBody().getTextContent();
                if (!TextUtils.isEmpty(text)) {
                    richTextHandler.renderView(chatItemContentText, text, new Runnable() {
                        @Override
                        public void run() {
                            chatItemContentText.setSpanText(handler, ApplicationUtils.getResources().getString(R.string.message_not_support), false);
                        }
                    });
                } else {
                    // An empty or null body clears the view, so text from an earlier bind of this
                    // recycled holder does not remain.
                    chatItemContentText.setSpanText(handler, "", false);
                }
            }else {
                // Every other message type shows its text content directly as span text.
                chatItemContentText.setSpanText(handler, data.getMessageBody().getTextContent(), false);
            }

        }
        chatItemContentText.setUrlColor(
                context.getResources().getColor(R.color.msg_recv_url_color));

    }


    /**
     * Any span type other than 2 or 3 only shows a not-supported toast.
     */
    @Override
    public void onClickSpan(String str, int type) {
        // 2: link span, 3: phone number span
        if (type == 2) {
            try {
                if (str.startsWith("http")) {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", str);
                } else {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", "http://" + str);
                }
            } catch (Exception e) {
                // Any exception thrown while starting the page is reported with the same
                // not-supported toast.
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
        }else if(type == 3){
            showNumberActionDialog(str);
        }
        else {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
        }
    }


    /**
     * The dialog is titled with the number followed by a localized hint, and its options map by
     * list position: 0 dial, 1 copy, 2 cancel. Reordering the adds must therefore be matched in
     * the switch. The cast requires the holder's context to be an Activity.
     */
    private void showNumberActionDialog(final String number) {

        String title = number + ApplicationUtils.getResources().getString(R.string.its_maybe_a_photo_num_you_can);
        List<String> listString = new ArrayList<String>();

        listString.add(ApplicationUtils.getResources().getString(R.string.dial));
        listString.add(ApplicationUtils.getResources().getString(R.string.copy_photo_num));
        listString.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog((Activity) context, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        showCallDialog(number);
                        break;
                    case 1:
                        copyMsg(number);
                        break;
                    case 2:
                        break;
                }

            }
        }, title, listString);
    }

    /**
     * Copies the number as plain text, using it as both clip label and content; empty input does
     * nothing, and the success toast only appears when the clipboard service is available.
     */
    private void copyMsg(String copyMsgContent){
        if(TextUtils.isEmpty(copyMsgContent)){
            return;
        }
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb != null){
            cmb.setPrimaryClip(ClipData.newPlainText(copyMsgContent, copyMsgContent));
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.copy_success), ToastUtil.TIP_MODE_SUCCESS);
        }
    }

    /**
     * Confirmation dialog titled with the number; only the dial button has a listener, which calls
     * call, while cancel gets null.
     */
    private void showCallDialog(final String phoneNumber) {

        String okString = ApplicationUtils.getResources().getString(R.string.dial);
        String cancelString = ApplicationUtils.getResources().getString(R.string.cancel);
        DialogUtil.show2Button(ActivityMgr.getInstance().getCurrentActivity(), phoneNumber, okString, "#4187F9", cancelString, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(phoneNumber);
            }
        }, null);
    }

    private void call(String phoneNumber) {
        LogUtil.d("call phoneNumber: ", phoneNumber);
        // Escapes reserved characters before building the tel: URI, e.g. "+1 555" becomes
        // "%2B1%20555".
        String uriStr = Uri.encode(phoneNumber);
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + uriStr));
        context.startActivity(intent);
    }

}
