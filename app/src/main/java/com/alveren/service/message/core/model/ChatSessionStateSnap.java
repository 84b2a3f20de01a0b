/*
 * Plain holder of one chat session's list state: the chat partner, counts, times, flags, the last
 * and notice messages, and per-post id queues. All of it is kept in public fields that callers
 * read and write directly, and toString builds a log line from most of them.
 */
package com.alveren.service.message.core.model;

import com.fenlelia.androidcommonutils.CodeUtil;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public class ChatSessionStateSnap {
    public ChatSessionStateSnap() {
    }

    public String userId;                                           //聊天对象ID
    public String nickName;                                         //聊天对象昵称
    public long msgTime = 0;                                        //消息时间
    public int unReadNumber = 0;                                    //未读数量
    public boolean bNotDisturb = false;                             //免打扰
    public boolean isLeveing;                                       //标识是否退出或解散
    public int priority = 0;                                        //优先级
    public int maskForLater = 0;                                    //稍后处理
    public long lastTime = 0;                                       //发布时间戳
    public long lastShowTime = 0;                                   //仅用来前端显示的最终时间
    public ChatUserType chatUserType = ChatUserType.TOPEER;
    public long flag = 0;                                           //标识位
    public long unReadAtNum = 0;                                    //提醒消息数量汇总
    public long disturbLastTime = 0;
    public String lastShowMsg = "";                                 //显示在消息列表的内容
    public boolean hasDraft = false;
    /**
     * LinkedHashMap keeps entries in the order they were first put, so iteration yields the
     * earliest post id first; putting an existing key again changes its value but not its place.
     */
    public LinkedHashMap<String, Integer> subIdMap = new LinkedHashMap<>();//队列map，key主帖ID， integer 0帖子引用；1 帖子提醒；2 帖子回复
    public LinkedList<String> unReadIdList = new LinkedList<>();    //未读帖子ID队列
    public LinkedList<String> disturbIdList = new LinkedList<>();   //免打扰消息ID队列
    public String subName;
    public int postion;
    public String portrait;
    public ICMessage noticeMsg;    //用于提醒的消息（如[有人@我]等）
    public ICMessage lastMsg;

    /**
     * Message text and draft go through CodeUtil.getLogStringMD5 rather than being printed as they
     * are, and lastMsg shows only its print id; isLeveing, disturbLastTime, hasDraft, subName and
     * noticeMsg are left out.
     */
    @Override
    public String toString() {
        return "ChatSessionStateSnap{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", msgTime=" + msgTime +
                ", priority=" + priority +
                ", maskForLater=" + maskForLater +
                ", lastTime=" + lastTime +
                ", lastShowTime=" + lastShowTime +
                ", unReadNumber='" + unReadNumber + '\'' +
                ", bNotDisturb='" + bNotDisturb + '\'' +
                ", chatUserType=" + chatUserType +
                ", flag=" + flag +
                ", unReadAtNum=" + unReadAtNum +
                ", postion=" + postion +
                ", subIdMap=" + subIdMap +
                ", unReadIdList=" + unReadIdList +
                ", disturbIdList=" + disturbIdList +
                ", lastShowMsg=" + CodeUtil.getLogStringMD5(lastShowMsg) +
                ", draft=" + CodeUtil.getLogStringMD5(draft) +
                ", portrait=" + portrait +
                ", lastMsg=" + (lastMsg == null ? "null" : lastMsg.getPrintMsgId()) +
                '}';
    }

    /**
     * Returns only the lastMsg part of toString, e.g. "lastMsg=null" when no last message is set.
     */
    public String getLastPrintMsgId(){
        return "lastMsg=" + (lastMsg == null ? "null" : lastMsg.getPrintMsgId());
    }

    /**
     * Declared after the methods but an ordinary field; toString reads it and passes null to
     * getLogStringMD5 when no draft is set.
     */
    public String draft;
}
