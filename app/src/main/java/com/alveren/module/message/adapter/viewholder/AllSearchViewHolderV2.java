/*
 * Binds one search result, a SearchUnit wrapping a MemberInfo, to a row with a portrait, a name
 * line, a secondary line, a selection checkbox and a bottom divider. updateView is the entry
 * point. It resets the row, highlights the keyword in the name, picks the portrait and then fills
 * the secondary line according to the item's type code. Selection state and divider visibility
 * come from two callbacks, and multi-select mode comes from setSelectType. All three are read only
 * inside updateView, so they must be set before the row is bound. Secondary text is either
 * keyword-highlighted or shortened with a middle ellipsis once the view has been laid out.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.SearchFromServerAdapter;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.model.ChatSessionDraft;
import com.alveren.service.message.core.model.ChatUserType;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllSearchViewHolderV2 extends BaseViewHolder<SearchUnit<MemberInfo>> {

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;

    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;

    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;

    @BindView(R2.id.bottom_line)
    View bottomLine;

    @BindView(R2.id.cb_contact_search_selected)
    CheckBox checkBox;

    /**
     * When true, updateView shows the checkbox and asks mHasSelectedCallback for its checked
     * state.
     */
    private boolean mIsSelectType; //是否是多选模式

    private HasSelectedCallback mHasSelectedCallback;

    private BottomLineCallback mBottomLineCallback;

    public void setSelectType(boolean selectType) {
        this.mIsSelectType = selectType;
    }

    public AllSearchViewHolderV2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A click anywhere on the row hands the bound item to the inherited listener, and does
        // nothing while no listener is set.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setBottomLineCallback(BottomLineCallback bottomLineCallback) {
        this.mBottomLineCallback = bottomLineCallback;
    }

    public void setDataHasSelectedCallback(HasSelectedCallback hasSelectedCallback) {
        this.mHasSelectedCallback = hasSelectedCallback;
    }

    @Override
    protected void updateView() {
        // Background, portrait visibility and secondary text are reset on every bind, so values
        // from an earlier item do not survive branches that leave them untouched.
        itemView.setBackgroundColor(Color.WHITE);
        ivPortrait.setVisibility(View.VISIBLE);
        tvContactCompany.setVisibility(View.VISIBLE);
        tvContactCompany.setText("");
        // The name line passes isDraft false and msgType 0, so it never gets a draft, file or link
        // tag.
        setRecordText(data.data.getNickName(), data.data.getKeyWords(), tvNickName, false, 0);
        LogUtil.d(data.data.toString());
        LogUtil.d("updateView:", data.data);
        displayPortraitWithUserInfo();
        updateContactCompanyStatus();

        // The checked state is written on both paths, so a reused row never keeps an old check.
        if (mIsSelectType) {
            checkBox.setVisibility(View.VISIBLE);
            if (mHasSelectedCallback != null && mHasSelectedCallback.isSelected(data.data.getMemberId())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // The divider is hidden only when the callback reports that the next entry is of the
        // "more" kind, and it is shown when no callback is set.
        if (mBottomLineCallback != null && mBottomLineCallback.nextIsMoreType(data)) {
            //下一个是更多的情况
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新联系人公司或组织架构
     */
    private void updateContactCompanyStatus() {
        // Type 4 shows matched member names, type 2 the ellipsized organization, types 8 and 128
        // message content, and types 16 and 32 a department icon plus the organization path. Any
        // other type keeps the empty but visible line that updateView set.
        if (data.data.getItemType() == 4) {
            if (!TextUtils.isEmpty(data.data.getMemberMatchNames())) {
                tvContactCompany.setVisibility(View.VISIBLE);
                setMatchGroupNameText(data.data.getMemberMatchNames(), data.data.getKeyWords(), tvContactCompany);
            } else {
                tvContactCompany.setVisibility(View.GONE);
            }
        } else if (data.data.getItemType() == 2) {
            String doctorGrouping = data.data.getOrganization();
            if (TextUtils.isEmpty(doctorGrouping)) {
                tvContactCompany.setVisibility(View.GONE);
            } else {
                tvContactCompany.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(doctorGrouping)) {
                    showAndConvertTextViewEllipsis(doctorGrouping, tvContactCompany);
                }
            }
        } else if (data.data.getItemType() == 8 ||
                data.data.getItemType() == 128) {
            updateContactCompanyInTypeRecordOrChatSession();
        } else if (data.data.getItemType() == 16 ||
                data.data.getItemType() == 32) {
            // This replaces the portrait already loaded by displayPortraitWithUserInfo, because it
            // runs afterwards.
            ivPortrait.setAdaptiveFontStyle(false);
            Glide.with(ivPortrait.getContext()).load(R.drawable.ic_department).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPortrait);
            // For example, "Sales_North" becomes "Sales/North" before it is shortened.
            String department = convertOrganization(data.data.getOrganization());
            if (!TextUtils.isEmpty(department)) {
                showAndConvertTextViewEllipsis(department, tvContactCompany);
            }
        }
    }

    /**
     * Empty content leaves the line blank but visible. With a keyword, a single matching message
     * shows a highlighted snippet, while several show the record_count string filled with
     * getMsgNum.
     */
    private void updateContactCompanyInTypeRecordOrChatSession() {
        if (!TextUtils.isEmpty(data.data.getContent())) {
            tvContactCompany.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.data.getKeyWords())) {
                if (data.data.getMsgNum() <= 1) {
                    setRecordText(data.data.getContent(), data.data.getKeyWords(), tvContactCompany, data.data.isHasDraft(), data.data.getMesageType());
                } else {
                    String text = String.format(ApplicationUtils.getResources().getString(R.string.record_count),
                            data.data.getMsgNum());
                    tvContactCompany.setText(text);
                }
            } else {
                tvContactCompany.setText(data.data.getContent());
            }
            // Matched member names overwrite whatever message text was just set on the same view.
            if (!TextUtils.isEmpty(data.data.getMemberMatchNames())) {
                //本地搜索联系人，就是在 本地查询成员群一样，会根据 内部成员的昵称信息，刷选出对应群
                setMatchGroupNameText(data.data.getMemberMatchNames(), data.data.getKeyWords(), tvContactCompany);
            }
        }
    }

    /**
     * 显示头像，当联系人为本地服务号的时候显示本地图片，为组内成员的时候，只显示名称最后的二个文字
     */
    private void displayPortraitWithUserInfo() {
        // Local group service accounts get a bundled icon chosen by postion. Type 4 items and
        // group chats call the displayPortrait overload with an extra 1, and everything else uses
        // the shorter overload.
        if (ServiceAccountManager.isLocalGroupServiceAccountId(data.data.getMemberId())) {
            ivPortrait.setAdaptiveFontStyle(false);
            Glide.with(ivPortrait.getContext()).load(getServiceAccountDrawable(data.data.postion)).dontAnimate()
                    .into(ivPortrait);
        } else if (data.data.getItemType() == 4 ||
                isGroupChatSession(data.data)) {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(),
                    ivPortrait, false, 1);
        } else {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(),
                    ivPortrait, false);
        }
    }

    /**
     * 是否时多人聊天消息
     *
     * @return
     */
    private boolean isGroupChatSession(MemberInfo contactInfo) {
        return contactInfo.chatUserType ==
                ChatUserType.TOGROUP;
    }

    private int getServiceAccountDrawable(int postion) {
        // Only 0 and 2 have their own icons, and any other value, 1 included, falls to the default
        // icon.
        switch (postion) {
            case 0:
                return R.drawable.application_account_icon;
            case 2:
                return R.drawable.content_account_icon;
            default:
                return R.drawable.account_def_icon;
        }
    }


    /**
     * 聊天记录
     *
     * @param content
     * @param keywords
     */
    private void setRecordText(String content, String keywords, TextView tvContent, boolean isDraft, int msgType) {
        // Without a keyword the text is shown as is, so no tag or highlight is added.
        if (TextUtils.isEmpty(keywords)) {
            tvContent.setText(content);
        } else {
            //增加[文件]标签
            String fileTag = tvContent.getResources().getString(R.string.search_file_tag);
            //增加[链接]标签
            String linkTag = tvContent.getResources().getString(R.string.search_link_tag);
            //增加[草稿]标签
            String draftTag = tvContent.getResources().getString(R.string.search_draft_tag);
            // The draft text is parsed as a ChatSessionDraft from the item's content as JSON. If
            // parsing throws or yields null, the row shows an empty string.
            if(isDraft){
                ChatSessionDraft chatSessionDraft = null;
                try {
                    chatSessionDraft = JSON.parseObject(data.data.getContent(), ChatSessionDraft.class);
                } catch (Exception e) {
                    LogUtil.d(e.toString());
                }
                String draftText = "";
                if (chatSessionDraft != null) {
                    draftText = draftTag + chatSessionDraft.draft;
                }
                SpannableString draftString = new SpannableString(draftText);
                // The colour span covers at most the first four characters, and Math.min keeps it
                // inside shorter strings, the empty one included.
                int start = 0, end = Math.min(4, draftText.length());
                draftString.setSpan(new ForegroundColorSpan(Color.parseColor("#D0021B")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(draftString);
            } else {
                SpannableStringBuilder sb = new SpannableStringBuilder(content);
                //防止大小写造成的搜索不到问题。
                int start = content.toLowerCase().indexOf(keywords.toLowerCase());
                boolean insertDot = false;
                // Example: content "abcdefghijklmnopKEY" with keyword "key" matches at 16, so the
                // text is cut from index 6 to "ghijklmnopKEY". The match is searched again and
                // found at 10, and insertDot is set.
                if (start > 10) {
                    //只截取关键字前10位与后面文字
                    start = start - 10;
                    sb = new SpannableStringBuilder(sb.subSequence(start, content.length()));
                    start = sb.toString().toLowerCase().indexOf(keywords.toLowerCase());
                    insertDot = true;
                }
                // When there is no match, plain content is shown without any ellipsis or tag.
                if (start < 0) {
                    tvContent.setText(content);
                    return;
                }
                // The span length uses keywords.length(), which assumes lower-casing left the
                // matched length unchanged.
                int end = start + keywords.length();
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                // Prefixes are inserted after the span is set, and the builder shifts the span
                // right by each inserted length. Message type 5 gets the file tag and type 14 the
                // link tag, and these go in front of the "...".
                if (insertDot) {
                    sb.insert(0, "...");
                }
                if (msgType == 5) {
                    sb.insert(0, fileTag);
                }else if (msgType == 14) {
                    sb.insert(0, linkTag);
                }
                tvContent.setText(sb);
            }
        }
    }

    /**
     * 匹配文字色值
     *
     * @param content
     * @param keywords
     * @param tvContent
     */
    private void setMatchGroupNameText(String content, String keywords, TextView tvContent) {
        // Unlike setRecordText, matching here is case-sensitive and highlights every occurrence
        // rather than only the first.
        if (TextUtils.isEmpty(keywords)) {
            tvContent.setText(content);
        } else {
            SpannableString spannableString = new SpannableString(content);
            // 关键字按字面匹配，避免其中的正则特殊字符
            Matcher matcher = Pattern.compile(Pattern.quote(keywords)).matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search_include string is placed in front of the highlighted names.
            SpannableStringBuilder sb = new SpannableStringBuilder(ApplicationUtils.getResources().getString(R.string
                    .search_include));
            sb.append(spannableString);
            tvContent.setText(sb);
        }
    }

    /**
     * 转换组织架构的字符串
     *
     * @param department
     * @return
     */
    private String convertOrganization(String department) {
        if (!TextUtils.isEmpty(department) && department.contains("_")) {
            department = department.replaceAll("_", "/");
        }
        return department;
    }

    /**
     * 分割并显示文字，带省略号的
     */
    private void showAndConvertTextViewEllipsis(final String dataStr, final TextView textView) {
        // The full text is set at once, so the row shows something before layout, and so the later
        // check can tell whether the view still holds this string.
        textView.setText(dataStr);
        // The work is posted so that getWidth is read after layout has given the view its size.
        textView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                float textSize = textView.getTextSize();
                TextPaint textPaintInstance = new TextPaint();
                textPaintInstance.setTextSize(textSize);
                StringBuffer textStr = new StringBuffer(dataStr);
                float viewWidth = textView.getWidth();//获取textView的宽度
                float elipsisLength = textPaintInstance.measureText("...");

                float textLength = textPaintInstance.measureText(textStr.toString());//单行TextView下此方法准确；多行时不准确
                if (textLength > viewWidth) {
                    // The loop deletes the character at index 9 until the text plus "..." fits.
                    // This keeps the first nine characters and the tail. Strings of nine or fewer
                    // characters are trimmed from the end, and the loop stops when the text is
                    // empty.
                    while (textPaintInstance.measureText(textStr.toString()) >= (viewWidth - elipsisLength)) {
                        if (textStr.length() > 9) {
                            textStr.deleteCharAt(9);
                        } else if (textStr.length() > 0) {
                            textStr.deleteCharAt(textStr.length() - 1);
                        } else {
                            break;
                        }
                    }
                    // Example: "ABCDEFGHIJKLMNOP", trimmed to "ABCDEFGHINOP", becomes
                    // "ABCDEFGHI...NOP". Shorter results just get "..." appended.
                    if (textStr.length() > 9) {
                        textStr.replace(9, 10, "..." + textStr.charAt(9));
                    } else {
                        textStr.append("...");
                    }
                }
                final String finalTextStr = textStr.toString();
                HandleUtil.runOnUiGround(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // The shortened text is applied only if the view still shows dataStr, so a
                        // view rebound to other data meanwhile is not overwritten.
                        if (TextUtils.equals(textView.getText(), dataStr)) {
                            textView.setText(finalTextStr);
                        }
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    public void setAdapter(SearchFromServerAdapter adapter) {

    }

    public void setIsFromResend(boolean mIsFromResend) {

    }

    /**
     * 判断搜索出来的数据是否已经被选择
     */
    public interface HasSelectedCallback {
        /**
         * Receives the member id of the bound item and returns whether it is already chosen.
         */
        boolean isSelected(String data);
    }

    public interface BottomLineCallback {
        /**
         * Returns true when the entry after the given one is of the "more" kind, which hides this
         * row's divider.
         */
        boolean nextIsMoreType(SearchUnit<MemberInfo> data);
    }
}
