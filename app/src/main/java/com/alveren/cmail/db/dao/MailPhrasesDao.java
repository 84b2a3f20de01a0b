/*
 * Declares the phrases_info operations: a batch upsert of MailPhrases that returns one row id per
 * item, a delete of every row with a given content, and a read of all content values.
 */
package com.alveren.cmail.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alveren.cmail.db.model.MailPhrases;

import java.util.List;

@Dao
public interface MailPhrasesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<MailPhrases> info);

    @Query("DELETE  FROM phrases_info where  content=:content")
    void delete(String content);

    @Query("SELECT content FROM phrases_info")
    List<String> queryPhrases();
}
