/*
 * Keeps one chat session's visible messages in memory, ordered oldest first by time, behind a
 * reentrant read-write lock. Single messages and batches enter through insertMsgToCache. It finds
 * the slot by scanning back from the tail and lets checkIsRepeatAndAdd skip entries already cached
 * with the same time and message id. Outside big-cache mode the list is held near CACHE_MAXSIZE by
 * evicting the oldest entry, and switching big-cache mode off trims it in the background.
 * updateMessage refreshes one entry from the database by deleting and re-adding it.
 */
package com.alveren.service.message.core.fun.chat;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 会话中的消息缓存
 */
public class ChatSessionCacheMsgHelper {
	/**
	 * Limit applied only while bigCache is false; in big-cache mode the list can grow past it
	 * until setBigCache(false) trims it.
	 */
	public static final int    CACHE_MAXSIZE = 110;
	/**
	 * Kept in ascending getTime() order, so index 0 is the oldest message and the last index the
	 * newest; eviction removes index 0.
	 */
	private List<ICMessage> msgListCache = new LinkedList<>();
	//缓存数据量是否较大，需调用大量拉取消息
	private boolean bigCache = false;

	// 消息列表缓存读写锁
	private ReadWriteLock msgListLock = new ReentrantReadWriteLock();

	/**
	 * Returns the live list, not a copy, and takes no lock; copyMsgList gives a snapshot taken
	 * under the read lock.
	 */
	public List<ICMessage> getMsgListCache() {
		return msgListCache;
	}

	/**
	 * Both locks are reentrant, so a method already holding the write lock can call
	 * insertMsgToCache and checkIsRepeatAndAdd, which take it again; each lock call is paired with
	 * its unlock on the same thread.
	 */
	void readLock() {
		msgListLock.readLock().lock();
	}

	void readUnlock() {
		msgListLock.readLock().unlock();
	}

	void writeLock() {
		msgListLock.writeLock().lock();
	}

	void writeUnlock() {
		msgListLock.writeLock().unlock();
	}


	/**
	 * The flag changes at once, so later inserts start evicting, while the trim runs later on the
	 * cache thread pool and keeps only the newest CACHE_MAXSIZE entries; for example 150 cached
	 * messages become the former items 40 to 149.
	 */
	public void setBigCache(boolean bigCache) {
		this.bigCache = bigCache;
		if (!bigCache) {
			ThreadPollUtils.executeOnCacheThreadPool(new Runnable() {
				@Override
				public void run() {
					writeLock();
					if (msgListCache.size() > CACHE_MAXSIZE) {
						msgListCache = msgListCache.subList(msgListCache.size() - CACHE_MAXSIZE, msgListCache.size());
					}
					writeUnlock();
				}
			});

		}
	}


	protected void addMsgToCache(ICMessage message) {

		writeLock();

		// Outside big-cache mode a full cache drops its oldest entry before the insert.
		if (!bigCache && msgListCache.size() >= CACHE_MAXSIZE) {
			msgListCache.remove(0);
		}
		insertMsgToCache(message, true);
		writeUnlock();
	}

	protected void deleteMsg(ICMessage message) {
		writeLock();
		// Matches are collected first and removed afterwards so removal never shifts indexes under
		// the scanning loop; every entry sharing the message id is removed, not only the first.
		List<ICMessage> deleteList = new ArrayList<>();
		for (int i = 0; i < msgListCache.size(); i++) {
			if (TextUtils.equals(msgListCache.get(i).getMsgId(), message.getMsgId())) {
				deleteList.add(msgListCache.get(i));
			}
		}
		if (!deleteList.isEmpty()) {
			for (int i = 0; i < deleteList.size(); i++) {
				boolean isSucceed = msgListCache.remove(deleteList.get(i));
				LogUtil.d("NotSupportMsg_   删缓存消息    msgId =", CodeUtil.getLogKey(deleteList.get(i).getMsgId())
						, "  isSuccess =", isSucceed,
						"  getMessageType=",
						deleteList.get(i).getMessageType());

			}
		}
		writeUnlock();

	}

	/**
	 * 内存中顺序添加消息，先检查与第一条消息的关系，去掉缓存中已有的消息
	 */
	protected void addMsgToCacheStart(List<ICMessage> list) {

		// Walks the incoming list from its end, dropping entries newer than the cached oldest
		// message or identical to it, and stops at the first older entry or an equal-time entry
		// with another id. Example: head at time 100, list times 90, 100 (same id), 120: 120 and
		// the duplicate are removed, 90 stops the loop and is inserted. The caller's list is
		// changed in place.
		writeLock();


		if (!msgListCache.isEmpty()) {
			for (int i = list.size() - 1; i >= 0; i--) {
				if (msgListCache.get(0).getTime() < list.get(i).getTime()) {
					list.remove(i);
				} else if (msgListCache.get(0).getTime() == list.get(i).getTime()) {
					if (TextUtils.equals(msgListCache.get(0).getMsgId(), list.get(i).getMsgId())){
						list.remove(i);
					}else {
						break;
					}

				} else {
					break;
				}
			}
		}

		LogUtil.d("GroupUnread", "addMsgToCacheStart()");
		for (ICMessage message : list) {
			insertMsgToCache(message, true);
		}
		writeUnlock();
	}

	/**
	 * Returns true only when the message went after the current newest entry. Invisible and
	 * sub-message types are never cached and return false. The tail-first scan stops at the newest
	 * entry whose time is not later than the message and inserts right after it; if there is none,
	 * i ends at -1 and the head branch below decides.
	 */
	boolean insertMsgToCache(ICMessage message, boolean lastFirst) {
		writeLock();

		if (ICMessageType.hasType(message.getMsgType(), ICMessageType.TYPE_INVISIBLE) ||
				ICMessageType.hasType(message.getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
			writeUnlock();
			return false;
		}

		int i = msgListCache.size() - 1;
		boolean addLast = false;
		// 从后往前找到第一条时间不晚于新消息的位置，插在其后
		for (; i >= 0; i--) {
			if (msgListCache.get(i).getTime() <= message.getTime()) {
				addLast = (i == msgListCache.size() - 1);
				checkIsRepeatAndAdd(message, i + 1);
				break;
			}
		}

		// Checked after the insert, so a list that reached CACHE_MAXSIZE loses its oldest entry
		// here; for example 109 entries plus a mid-list insert makes 110, and index 0 is then
		// removed.
		boolean limitRemove = !bigCache && msgListCache.size() >= CACHE_MAXSIZE;
		// 当前缓存到110条，移除第一位得消息 再判断是否有新消息过来是否插入最前端
		boolean canAddToFirst
				= (bigCache && (msgListCache.size() == 0 || lastFirst)) || (!bigCache && (lastFirst || msgListCache.size() < 109));
		// When the limit removal runs, the head branch is skipped. The head insert needs i == -1,
		// and canAddToFirst allows it in big-cache mode only for an empty cache or lastFirst,
		// otherwise for lastFirst or fewer than 109 entries. Both callers here pass lastFirst as
		// true. For an empty cache the message lands at index 0 and the method returns false.
		if (limitRemove) {
			msgListCache.remove(0);
		}
		// 限制缓存后，如果小于限制并消息时间小于列表第一位的情况
		else if (canAddToFirst && i == -1) {
			checkIsRepeatAndAdd(message, 0);
		}
		writeUnlock();

		return addLast;
	}

	/**
	 * 在插入位置前后检查缓存中是否已有相同消息，没有才插入。
	 * 进入本方法的列表，需要根据时间完成从小到大的排序
	 */
	private void checkIsRepeatAndAdd(ICMessage message, int insertIndex) {
		writeLock();
		boolean isAdd = true;
		int count = 0;
		// The backward scan starts at the insert slot, or the last entry when the slot is the end.
		// It stops at a duplicate (same time and msgId) or after more than five older entries. The
		// forward scan from the next slot runs only if no duplicate was found. isAdd stays true
		// unless a duplicate stopped a scan.
		for (int m = Math.min(insertIndex, msgListCache.size() - 1); m >= 0 && m < msgListCache.size(); m--) {
			ICMessage temp = msgListCache.get(m);
			boolean isRepeat = temp.getTime() == message.getTime() && temp.getMsgId().equals(message.getMsgId());
			boolean isEnd = false;
			if (temp.getTime() < message.getTime()) {
				count++;
				if (count > 5) {
					isEnd = true;
				}
			}
			if (isRepeat) {
				isEnd = true;
			}
			isAdd = !isRepeat;
			if (isEnd) {
				break;
			}
		}
		count = 0;
		for (int m = insertIndex + 1; isAdd && m >= 0 && m < msgListCache.size(); m++) {
			ICMessage temp = msgListCache.get(m);
			boolean isRepeat = temp.getTime() == message.getTime() && temp.getMsgId().equals(message.getMsgId());
			boolean isEnd = false;
			if (temp.getTime() < message.getTime()) {
				count++;
				if (count > 5) {
					isEnd = true;
				}
			}
			if (isRepeat) {
				isEnd = true;
			}
			isAdd = !isRepeat;
			if (isEnd) {
				break;
			}
		}


		if (isAdd) {
			msgListCache.add(insertIndex, message);
		}
		writeUnlock();
	}

	/**
	 * A copy of the cached messages, oldest first, taken under the read lock.
	 */
	public List<ICMessage> copyMsgList() {
		readLock();
		List<ICMessage> copy = new ArrayList<>(msgListCache);
		readUnlock();
		return copy;
	}

	/**
	 * Newest message by time, or null when the cache is empty.
	 */
	public ICMessage getLastMsg() {
		readLock();
		ICMessage lastMessage = null;
		if (!msgListCache.isEmpty()) {
			lastMessage = msgListCache.get(msgListCache.size() - 1);
		}
		readUnlock();
		return lastMessage;
	}

	/**
	 * 缓存是否为空
	 *
	 * @return true: 缓存为空
	 */
	public boolean isCacheEmpty() {
		// CollUtil.isEmpty treats a null list as empty too.
		return CollUtil.isEmpty(msgListCache);
	}

	/**
	 * Stores the given list itself as the cache, so later cache changes act on the caller's list;
	 * the insert scans assume it is in ascending time order.
	 */
	public void resetCache(List<ICMessage> msgList) {
		writeLock();
		this.msgListCache = msgList;
		writeUnlock();
	}

	public void clear() {
		writeLock();
		msgListCache.clear();
		writeUnlock();
	}

	/**
	 * 从数据库重新读取消息，更新内存中缓存的该消息
	 */
	public void updateMessage(long msgId) {
		// Delete-then-add replaces the cached copy matched by message id and places the fresh one
		// by its stored time; nothing happens when no operator is available.
		IICMessageOperation messageOperation = CocoSDK.get().imOrmMgr().getICMessageOperator();
		if (messageOperation != null) {
			ICMessage message = messageOperation.getMessage(msgId);
			deleteMsg(message);
			addMsgToCache(message);
		}
	}
}
