/*
 * String helpers for the message module: pattern and emptiness checks, shortening an email for
 * display, a label for a chat type, measuring and cutting text by encoded byte length, counting
 * emoji, and copying text to the clipboard. Byte counting goes one char at a time in the given
 * charset. With the same limit and charset, substring and subLeftString therefore split a text at
 * the same point from opposite sides, and a surrogate pair cut at that point stays with one side.
 * The methods keep no state between calls.
 */
package com.alveren.module.message.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alveren.emojilib.EmojiReader;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.ChatUserType;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.io.UnsupportedEncodingException;

public class StringUtils {
    /**
     * 方法摘要：通过正则判断是否是英文
     * 参数：要判断的字符串
     * 返回值：true，说明只含英文字母
     */
    public static boolean isEnglish(String charaString) {
        // The * quantifier also accepts the empty string, so "" returns true; a null argument
        // throws NullPointerException.
        return charaString.matches("^[a-zA-Z]*");
    }

    /**
     * 邮箱长度不小于30字符时缩短：保留前3个字符和最后一个@符前的3个字符，中间使用***分割
     *
     * @param email mail address
     * @return short string about the email
     */
    public static String getShortEmail(String email) {
        if (email == null || email.length() == 0) {
            return "";
        }
        if (email.length() < 30) {
            return email;
        }
        int end = email.lastIndexOf("@");
        // Requiring the @ at index 7 or later keeps the first three chars and the three before the
        // @ from overlapping, with at least one char hidden between them.
        if (end < 7) {
            return email;
        }
        return email.substring(0, 3) + "***" + email.substring(end - 3, end) + email.substring(end);
    }

    /**
     * 会话类型描述：群聊、单聊、服务号，其他为未知
     *
     * @return string info about chat
     */
    public static String getSessionTypeStr(ChatUserType peerType) {
        String sessionTypeStr;

        // Labels come from ImageUtils constants for the three known types; null or any other type
        // gets the localized unknown string.
        if (peerType == ChatUserType.TOGROUP) {
            sessionTypeStr = ImageUtils.GROUP_CHAT;
        } else if (peerType == ChatUserType.TOPEER) {
            sessionTypeStr = ImageUtils.PRIVATE_CHAT;
        } else if (peerType == ChatUserType.TOSERVICEACCOUNT) {
            sessionTypeStr = ImageUtils.SERVICE_ACCOUNT;
        } else {
            sessionTypeStr = ApplicationUtils.getResources().getString(R.string.unKnow);
        }

        return sessionTypeStr;
    }

    /**
     * 检查文本是否为空（支持空格和null的判断）
     *
     * @param content content
     * @return true:空
     */
    public static boolean isEmpty(String content) {
        // trim() removes leading and trailing chars up to U+0020, so "  " and "\t" both count as
        // empty.
        return TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim());
    }

    /**
     * 将字符转换成GBK的像素字符
     * @param charSequence charSequence
     * @return size
     */
    public static int getGBKLength(CharSequence charSequence) {
        int valueLength = 0;
        try {
            if (charSequence != null) {
                // Null input counts 0 bytes. If GBK is unsupported the byte part stays 0, but
                // emoji are still added.
                valueLength = charSequence.toString().getBytes("GBK").length;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each emoji adds one unit on top of its encoded bytes; plain text such as "a中" gives 1 +
        // 2 = 3.
        valueLength += getEmojiSize(charSequence);
        return valueLength;
    }

    /**
     * 通过GBK获取对应的字节截取字符
     * 注意：对于复杂的emoji情况解决方案有限（emoji大于设置的字节数，无法正确截取，会直接截取整个emoji表情）
     *
     * @param src     原始字符
     * @param max     字符GBK像素最大值
     * @param charset 编码
     * @return str
     */
    public static String substring(String src, int max, String charset) {
        if (src == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int realLength = 0;
        char[] chars = src.toCharArray();
        for (char aChar : chars) {
            try {
                // Bytes are counted per char; an unsupported charset adds nothing for that char,
                // and cutting goes on with the total unchanged.
                realLength = realLength + String.valueOf(aChar).getBytes(charset).length;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Example: "ab中" with GBK and max 3 gives running totals 1, 2 and 4, so the loop stops
            // at 中 and returns "ab". A high surrogate left as the last char would be half of a
            // pair, so it is dropped.
            if (realLength > max) {
                if (result.length() > 0 && Character.isHighSurrogate(result.charAt(result.length() - 1))) {
                    result.setLength(result.length() - 1);
                }
                break;
            }
            result.append(aChar);
        }
        return result.toString();
    }

    /**
     * 获取截取剩余的文字（适用于图片分割后图片最后一行内容存在表情的情况）
     * 注意：对于复杂的emoji情况解决方案有限（emoji大于设置的字节数，无法正确截取，会直接截取整个emoji表情）
     *
     * @param textContent 文字内容
     * @param shorten     截短像素
     * @param characterSet      编码格式
     * @return content
     */
    public static String subLeftString(String textContent, int shorten, String characterSet) {
        if (textContent == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();

        int realLength = 0;
        char[] chars = textContent.toCharArray();
        char previous = 0;
        // Complement of substring: keeps the chars whose running byte total is past shorten, and
        // keeps an emoji split at the limit whole.
        // For example, "ab中" with GBK and shorten 2 gives "中".
        for (char aChar : chars) {
            try {
                realLength = realLength + String.valueOf(aChar).getBytes(characterSet).length;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (realLength > shorten) {
                // previous is the char just before, already counted under the limit. Only the
                // first appended char can need its high half restored, because the loop never
                // stops early and every later char is appended in order.
                if (result.length() == 0 && Character.isLowSurrogate(aChar) && Character.isHighSurrogate(previous)) {
                    result.append(previous);
                }
                result.append(aChar);
            }
            previous = aChar;
        }
        return result.toString();
    }

    /**
     * 获取emoji个数（视觉上长度为1，实际文本长度为2）
     *
     * @param text text
     * @return size
     */
    public static int getEmojiSize(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int size = 0;
        // Iterates over visual positions from EmojiReader, not char indices, so an emoji made of
        // two chars is tested once.
        int textLength = EmojiReader.INSTANCE.getTextLength(text);
        for (int i = 0; i < textLength; i++) {
            if (EmojiReader.INSTANCE.isEmojiOfVisionIndex(text, i)) {
                size++;
            }
        }
        return size;
    }
    
    public static void copyToClipboard(Context context, String content) {
        // Does nothing for empty content or a null context. The success toast only shows when a
        // clipboard service was obtained.
        if (TextUtils.isEmpty(content) || context == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboardManager != null) {
            // The content doubles as the clip's label.
            ClipData clip = ClipData.newPlainText(content, content);
            clipboardManager.setPrimaryClip(clip);
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.copy_success),
                    ToastUtil.TIP_MODE_SUCCESS);
        }
    }
}
