/*
 * Keeps the stored mail headers of each account and box: writes replace on key conflict, deletes
 * go by row, by account or by box, and counts and uid bounds come from aggregate queries. The
 * search methods pair unseen, flagged and attachmentCount filters with a uid cursor, one method
 * per filter mix and paging direction. searchAll runs SQL built by the caller, and both uid bounds
 * give 0 for an empty box.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.alveren.cmail.db.model.MailHeader;

import java.util.List;

/**
 * 邮件头查询。按 uid 翻页：不带 Early 的取比 uid 新的，带 Early 的取比 uid 旧的，都按 uid 倒序、最多 size 条；
 * 不带 boxName 的在该账号全部文件夹中查；WithLimit 取最近的 size 条。
 */
@Dao
public interface MailHeaderDao {
    /**
     * The caller supplies the SQL and its bind arguments; the selected columns must map onto
     * MailHeader so Room can build each row.
     */
    @RawQuery(observedEntities = MailHeader.class)
    List<MailHeader> searchAll(SupportSQLiteQuery query);

    /**
     * REPLACE deletes an existing row that clashes on the key and inserts the new one; the
     * returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMailHeader(MailHeader mailHeader);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMailHeaders(List<MailHeader> mailHeaders);

    @Delete
    void deleteMailHeader(MailHeader mailHeader);

    @Delete
    void deleteMailHeaders(List<MailHeader> mailHeaders);

    /**
     * Removes every header of the account across all its boxes and returns the number of rows
     * deleted.
     */
    @Query("delete from MailHeader where mailAccount == :mailAccount")
    int deleteMailHeaders(String mailAccount);

    @Query("delete from MailHeader where mailAccount == :mailAccount and boxName == :boxName")
    int deleteAllMailHeaderInFolder(String mailAccount, String boxName);

    @Update
    void updateMailHeaders(List<MailHeader> mailHeaders);

    /**
     * Finds headers of one box by uid; an empty uidList matches nothing.
     */
    @Query("select * from MailHeader where mailAccount == :mailAccount and boxName == :boxName and uid in (:uidList)")
    List<MailHeader> queryMailHeaders(String mailAccount, String boxName, List<Long> uidList);

    /**
     * Example: with uids 101 to 150 stored, uid 100 and size 20 return 150 down to 131, the newest
     * twenty above the cursor.
     */
    @Query("select * from MailHeader where boxName == :boxName and uid > :uid and mailAccount == :mailAccount and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByFlagged(String boxName, long uid, String mailAccount, boolean flagged, int size);

    @Query("select * from MailHeader where uid > :uid and mailAccount == :mailAccount and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByFlagged(long uid, String mailAccount, boolean flagged, int size);

    @Query("select * from MailHeader where boxName == :boxName and uid > :uid and mailAccount == :mailAccount and attachmentCount > 0 ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachment(String boxName, long uid, String mailAccount, int size);

    /**
     * Paging backward: uid 131 and size 20 return 130 down to 111, so passing the smallest uid of
     * one page fetches the next older page.
     */
    @Query("select * from MailHeader where boxName == :boxName and uid < :uid and mailAccount == :mailAccount and attachmentCount > 0 ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachmentEarly(String boxName, long uid, String mailAccount, int size);

    @Query("select * from MailHeader where boxName == :boxName and uid > :uid and mailAccount == :mailAccount and unseen == :unseen ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByUnseen(String boxName, long uid, String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where uid > :uid and mailAccount == :mailAccount and unseen == :unseen ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByUnseen(long uid, String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where uid < :uid and mailAccount == :mailAccount and unseen == :unseen ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByUnseenEarly(long uid, String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where uid > :uid and mailAccount == :mailAccount and unseen == :unseen and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByUnseenWithFlag(long uid, String mailAccount, boolean unseen, boolean flagged, int size);

    @Query("select * from MailHeader where uid < :uid and mailAccount == :mailAccount and unseen == :unseen and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByUnseenWithFlagEarly(long uid, String mailAccount, boolean unseen, boolean flagged, int size);

    @Query("select * from MailHeader where uid > :uid and mailAccount == :mailAccount and attachmentCount > 0 and unseen == :unseen ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachmentWithUnseen(long uid, String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where uid < :uid and mailAccount == :mailAccount and attachmentCount > 0 and unseen == :unseen ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachmentWithUnseenEarly(long uid, String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where uid > :uid and mailAccount == :mailAccount and attachmentCount > 0 and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachmentWithFlagged(long uid, String mailAccount, boolean flagged, int size);

    @Query("select * from MailHeader where uid < :uid and mailAccount == :mailAccount and attachmentCount > 0 and flagged == :flagged ORDER BY uid DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByAttachmentWithFlaggedEarly(long uid, String mailAccount, boolean flagged, int size);

    /**
     * Ordered by mailTime rather than uid, so headers from all of the account's boxes interleave
     * by time.
     */
    @Query("select * from MailHeader where mailAccount == :mailAccount and unseen == :unseen ORDER BY mailTime DESC LIMIT :size")
    List<MailHeader> searchAllMailHeadersByUnseenWithLimit(String mailAccount, boolean unseen, int size);

    @Query("select * from MailHeader where mailAccount == :mailAccount and flagged == :flagged ORDER BY mailTime DESC LIMIT :size")
    List<MailHeader> searchMailHeadersByFlaggedWithLimit(String mailAccount, boolean flagged, int size);

    /**
     * With no uid cursor this returns the box's newest size headers by uid, a first page from
     * which the Early queries can continue.
     */
    @Query("select * from MailHeader where mailAccount == :mailAccount and boxName == :boxName ORDER BY uid DESC LIMIT :size")
    List<MailHeader> queryMailHeaders(String mailAccount, String boxName, int size);

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from MailHeader where id == :id")
    MailHeader queryByid(String id);

    @Query("select count(*) from MailHeader where mailAccount == :mailAccount")
    long searchMailCount(String mailAccount);

    @Query("select count(*) from MailHeader where mailAccount == :mailAccount and boxName == :boxName")
    long searchBoxMailCount(String mailAccount, String boxName);

    /**
     * ifnull turns the empty-box result into 0, so a following uid > 0 query matches every header
     * in the box.
     */
    @Query("select ifnull(max(uid), 0) from MailHeader where mailAccount == :mailAccount and boxName == :boxName")
    long searchMaxUidByMailAccount(String mailAccount, String boxName);

    /**
     * Gives 0 for an empty box, the same as searchMaxUidByMailAccount.
     */
    @Query("select ifnull(min(uid), 0) from MailHeader where mailAccount == :mailAccount and boxName == :boxName")
    long searchMinUidByMailAccount(String mailAccount, String boxName);
}
