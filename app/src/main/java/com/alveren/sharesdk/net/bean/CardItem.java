/*
 * A plain field holder whose snake_case names match the JSON keys they map to.
 */
package com.alveren.sharesdk.net.bean;

/**
 * 微信卡包选中的发票：查询发票批量接口的 item_list 元素
 */
public class CardItem {
    private String card_id;
    private String encrypt_code;
}
