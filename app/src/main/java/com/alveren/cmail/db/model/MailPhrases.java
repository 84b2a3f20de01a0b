package com.alveren.cmail.db.model;

/**
 * 常用语（表 phrases_info，id 自增）
 */
public class MailPhrases {
    public long id;
    public String content;
}
