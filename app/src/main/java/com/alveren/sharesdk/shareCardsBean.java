package com.alveren.sharesdk;

import java.util.List;

/**
 * JS 传入的分享卡片配置：cards 为卡片编码（0 更多、1 同事圈、2 微信好友、3 朋友圈），
 * showCard 为 0 且只有一种卡片时不弹框直接分享
 */
public class shareCardsBean {
    private List<Integer> cards;
    private int showCard;

    public List<Integer> getCards() {
        return cards;
    }

    public int getShowCard() {
        return showCard;
    }
}
