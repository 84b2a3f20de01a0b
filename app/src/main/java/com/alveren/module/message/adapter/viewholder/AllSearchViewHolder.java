/*
 * Renders one search hit as a row with a portrait, a name with the search keyword highlighted, a
 * secondary line and a divider. updateView first resets the recycled row, then lets several steps
 * overwrite the secondary line in turn: the contact's main department, then the matched message
 * content or a match count, then for item types 16 and 32 the organization path. Long department
 * or organization text is shortened after layout with an ellipsis placed after its first nine
 * characters. A BottomLineCallback supplied by the caller decides whether the divider is hidden
 * before the next row.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class AllSearchViewHolder extends BaseViewHolder<SearchUnit<MemberInfo>> {

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;
    @BindView(R2.id.bottom_line)
    View bottomLine;
    @BindView(R2.id.cb_select)
    CheckBox checkBox;

    /**
     * Optional; when absent the divider is always shown.
     */
    private BottomLineCallback mBottomLineCallback;

    public AllSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Hands the whole bound SearchUnit, not just the member, to the item click listener
        // inherited from the base holder.
        itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(data);
                        }
                    }
                }
        );
    }

    public void setBottomLineCallback(BottomLineCallback bottomLineCallback) {
        mBottomLineCallback = bottomLineCallback;
    }

    @Override
    protected void updateView() {
        // Holders are recycled, so background, visibility and text left by an earlier row are
        // reset before anything is drawn.
        itemView.setBackgroundColor(Color.WHITE);
        ivPortrait.setVisibility(View.VISIBLE);
        tvContactCompany.setVisibility(View.VISIBLE);
        tvContactCompany.setText("");
        setRecordText(data.data.getNickName(), data.data.getKeyWords(), tvNickName, false);
        LogUtil.d(data.data.toString());

        // Order matters: the department line is set first and any message content replaces it, so
        // a hit with content shows the content.
        updateContactCompanyVislibleStatus();
        updateContactCompanyWithContent();

        // The divider is hidden only when the callback says the next row is of the "more" type.
        if (mBottomLineCallback != null && mBottomLineCallback.nextIsMoreType(data)) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }

        // Types 16 and 32 get a fixed drawable instead of a user portrait, with no text overlay,
        // and show their organization path in place of earlier secondary text.
        if (data.data.getItemType() == 16 || data.data.getItemType() == 32) {
            ivPortrait.setVisibility(View.VISIBLE);
            ivPortrait.setText("");
            Glide.with(ivPortrait.getContext())
                    .load(data.data.getItemType() == 16 ? R.drawable.ic_department1 : R.drawable.ic_department2)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivPortrait);

            // Underscores in the organization become slashes, so "a_b_c" is shown as "a/b/c".
            String organization = convertOrganization(data.data.getOrganization());
            tvContactCompany.setTextSize(14);
            if (!TextUtils.isEmpty(organization)) {
                showAndConvertTextViewEllipsis(organization, tvContactCompany);
            }
        }
        else {
            //显示用户头像
            displayPortraitWithUserInfo();
        }
    }

    public void setIsFromResend(boolean mIsFromResend) {
        //Do nothing
    }
    /**
     * 本地群隐藏部门信息，其他显示联系人的主部门
     */
    private void updateContactCompanyVislibleStatus() {
        if(GroupManager.isLocalGroupId(data.data.getMemberId())) {
            tvContactCompany.setVisibility(View.GONE);
        } else {
            // A null user record, such as an unknown member id, hides the department line rather
            // than leaving stale text.
            UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(data.data.getMemberId(), null);
            if (userInfo == null) {
                tvContactCompany.setVisibility(View.GONE);
                return;
            }
            String mainDepartmentFullName = userInfo.getMainDepartmentFullName("/");
            if (TextUtils.isEmpty(mainDepartmentFullName)) {
                tvContactCompany.setVisibility(View.GONE);
            } else {
                tvContactCompany.setVisibility(View.VISIBLE);
                tvContactCompany.setTextSize(14);
                // Type 128 keeps the line visible at size 14 but does not set the department text,
                // leaving whatever text the line already had.
                if (data.data.getItemType() != 128 && !TextUtils.isEmpty(mainDepartmentFullName)) {
                    showAndConvertTextViewEllipsis(mainDepartmentFullName, tvContactCompany);
                }
            }
        }
    }

    private void displayPortraitWithUserInfo(){
        UserInfoV3 userInfo = null;
        //显示用户头像
        if (data.data.getItemType() == 2) {
            // Only type 2, or types 128 and 8 when the chat is with a single peer, look up the
            // user record; other types draw the portrait without the resigned flag.
            userInfo = CocoSDK.get().contactManager().getUserInfoV3(data.data.getMemberId(), null);
        } else if ((data.data.getItemType() == 128 || data.data.getItemType() == 8
        ) && data.data.chatUserType == ChatUserType.TOPEER
                ) {
            userInfo = CocoSDK.get().contactManager().getUserInfoV3(data.data.getMemberId(), null);
        }
        if (userInfo != null) {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(), ivPortrait, userInfo.isResign());
        } else {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(), ivPortrait, false);
        }
    }

    private void updateContactCompanyWithContent() {
        if (!TextUtils.isEmpty(data.data.getContent())) {
            tvContactCompany.setVisibility(View.VISIBLE);
            int size = 14;
            // The larger 19 size applies only when the app's font-size delta setting is exactly 1.
            if (AppSetting.getDeltaFontSize() == 1) {
                size = 19;
            }
            tvContactCompany.setTextSize(size);
            if(!TextUtils.isEmpty(data.data.getKeyWords())) {
                // With a keyword, a single matching message is shown highlighted, while several
                // matches collapse into a count line built from the record_count string.
                if (data.data.getMsgNum() <= 1) {
                    setRecordText(data.data.getContent(), data.data.getKeyWords(), tvContactCompany, data.data.isHasDraft());
                } else {
                    String display = String.format(ApplicationUtils.getResources().getString(R.string.record_count), data.data.getMsgNum());
                    tvContactCompany.setText(display);
                }
            } else {
                tvContactCompany.setText(data.data.getContent());
            }
        }
    }

    /**
     * Highlights the first case-insensitive match of the keyword in content and returns plain text
     * when there is no keyword or no match. When the match starts more than ten characters in, the
     * text is cut to begin ten characters before it and is prefixed with "...".
     */
    private void setRecordText(String content, String highlightString, TextView textView, boolean hasDraft) {
        if (TextUtils.isEmpty(highlightString)) {
            textView.setText(content);
            return;
        }
        String fileTagStr = textView.getResources().getString(R.string.search_file_tag);
        String linkTagStr = textView.getResources().getString(R.string.search_link_tag);
        String draftTagStr = textView.getResources().getString(R.string.search_draft_tag);
        final int highlightLen = highlightString.length();
        // A draft ignores keyword matching and shows the draft tag followed by the item's content,
        // with its first four characters colored.
        if (hasDraft) {
            String preStr = draftTagStr + data.data.getContent();
            SpannableString spannableStr = new SpannableString(preStr);
            spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannableStr);
        } else {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            int start = content.toLowerCase().indexOf(highlightString.toLowerCase());
            // Example: content "abcdefghijklmnopXYZ" with keyword "xyz" matches at 16, so the cut
            // starts at 6. That gives "...ghijklmnopXYZ", and the match is found again at 13 and
            // highlighted from 13 to 16.
            if (start > 10) {
                start = start - 10;
                CharSequence moveBeforeStr = spannableString.subSequence(start, content.length());
                spannableString = new SpannableStringBuilder("...");
                spannableString.append(moveBeforeStr);
                String lowerCase = spannableString.toString().toLowerCase();
                start = lowerCase.indexOf(highlightString.toLowerCase());
            }
            // Reached when the keyword is not in the content, so nothing is highlighted.
            if (start < 0) {
                textView.setText(content);
                return;
            }
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), start,
                    start + highlightLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tag is inserted after the span is set. Inserting into a SpannableStringBuilder
            // shifts existing spans, so the highlight stays on the matched characters.
            if (data.data.getMesageType() == 5) {
                spannableString.insert(0, fileTagStr);
            } else if (data.data.getMesageType() == 14) {
                spannableString.insert(0, linkTagStr);
            }
            textView.setText(spannableString);
        }
    }

    /**
     * Lets the list decide, from the unit being bound, whether this row's divider should be
     * hidden.
     */
    public interface BottomLineCallback {
        boolean nextIsMoreType(SearchUnit<MemberInfo> it);
    }

    private String convertOrganization(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("_")) {
                content = content.replaceAll("_", "/");
            }
        }
        return content;
    }

    /**
     * Shows the full text at once, then trims it after layout by keeping the first nine characters
     * and dropping characters from index 9 until the rest plus "..." fits the view width.
     */
    private void showAndConvertTextViewEllipsis(final String dataStr , final TextView textView) {
        textView.setText(dataStr);
        // Posting defers the measuring until the view has been laid out, so getWidth reflects its
        // real size.
        textView.post(new Runnable() {
            @Override
            public void run() {
                // 测量字符串宽度
                float textSize = textView.getTextSize();
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(textSize);
                StringBuffer strLine = new StringBuffer(dataStr);
                float divisionWidth = (float) textView.getWidth();
                String addStr = "...";
                float addStrWidth = textPaint.measureText(addStr);

                if (textPaint.measureText(strLine.toString()) > divisionWidth) {
                    // Example: "ABCDEFGHIJKLMNOP" loses J, K and so on from index 9 until it fits,
                    // say as "ABCDEFGHIMNOP", and becomes "ABCDEFGHI...MNOP" below. Strings of
                    // nine characters or fewer are shortened from the end instead, and an empty
                    // string stops the loop.
                    while (textPaint.measureText(strLine.toString()) >= divisionWidth - addStrWidth) {
                        int lenght = strLine.length();
                        if(lenght > 9){
                            strLine.deleteCharAt(9);
                        }else if(lenght > 0){
                            strLine.deleteCharAt(strLine.length() - 1);
                        }else{
                            break;
                        }
                    }
                    int lenght = strLine.length();
                    // The replace puts "..." in front of the character at index 9, marking where
                    // the middle was removed; a shorter string gets "..." at its end.
                    if(lenght > 9){
                        strLine.replace(9, 10, addStr + strLine.charAt(9));
                    }else{
                        strLine.append(addStr);
                    }
                }

                final String finalTextStr = strLine.toString();
                HandleUtil.runOnUiGround(new Runnable() {
                    @Override
                    public void run() {
                        // Skip if the line was given other text after this trim was posted.
                        if (dataStr.equals(textView.getText().toString())) {
                            textView.setText(finalTextStr);
                        }
                    }
                });
            }
        });
    }
}
