package com.alveren.modimbase.noticeKit;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内通知卡片数据，由推送 JSON（"android" 字段）经 Gson 解析而来
 */
public class NoticeKitBean {

    /**
     * 图标地址
     */
    private String icon;
    /**
     * 标题
     */
    private String title;
    /**
     * HTML 描述
     */
    private String desc;
    /**
     * 按钮，前两个显示
     */
    private List<NoticeAction> action;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Never null: a card without an "action" array has no buttons.
     */
    public List<NoticeAction> getAction() {
        if (action == null) {
            action = new ArrayList<>();
        }
        return action;
    }

    /**
     * 按钮：文字与点击事件，事件中的 "eventParams" 描述要打开的轻应用
     */
    public static class NoticeAction {
        private String label;
        private JsonObject event;

        public String getLabel() {
            return label;
        }

        public JsonObject getEvent() {
            return event;
        }
    }
}
