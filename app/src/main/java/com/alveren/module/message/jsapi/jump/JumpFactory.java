/*
 * Maps option strings to shared strategy instances, filled once when the class loads; each
 * instance keeps no state, so reuse across calls is fine.
 */
package com.alveren.module.message.jsapi.jump;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过静态HashMap实例化option和{@link JumpStrategy}的映射，根据option获取对应的跳转策略方法
 */
public class JumpFactory {
    private final static Map<String, JumpStrategy> map = new HashMap<>();

    static {
        map.put("chat", new JumpChat());
        map.put("new_friend", new JumpNewFriend());
        map.put("external_contact", new JumpExternalContact());
        map.put("created_group", new JumpCreatedGroup());
        map.put("added_group", new JumpAddedGroup());

        map.put("add_friend", new JumpAddFriend());
        map.put("coco_scanner", new JumpCocoScanner());

        map.put("my_company", new JumpMyCompany());
        map.put("setting", new JumpSetting());
        map.put("default", new JumpDefault());
        map.put("tab", new JumpTab());

        map.put("mineCenter", new JumpMineCenter());

    }

    private JumpFactory() {
    }

    public static JumpStrategy getJumpStrategy(String type) {
        // Unknown keys fall back to JumpDefault, and so does null, since HashMap allows a null
        // lookup; matching is case-sensitive, so mineCenter matches but minecenter does not.
        if (!map.containsKey(type)) type = "default";
        return map.get(type);
    }
}
