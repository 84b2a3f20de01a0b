/*
 * Stores NavigationAppInfo records in a Room table and reads them back, for coroutine callers,
 * blocking callers and LiveData observers. Writes go through two adapters built once in the
 * constructor. One is an INSERT OR REPLACE adapter that flattens the nested TabIcons into the
 * normal and selected columns and turns the language list into one string through Converters. The
 * other is a delete adapter keyed on tabId. Every write runs between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a whole list commits together or not at all.
 * Reads map each cursor row back into NavigationAppInfo by column name, and the LiveData variants
 * rerun their query whenever the invalidation tracker reports a write to the table.
 */
package com.alveren.authcenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.appst.bean.MultiLanguage;
import com.alveren.appst.bean.NavigationAppInfo;
import com.alveren.appst.bean.TabIcons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class NavigationDao_Impl implements NavigationDao {
  /**
   * Database that both adapters and every query run against; each transaction in this class begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Its createQuery column order must match the bind indexes 1 to 9 used in bind, or values land
   * in the wrong columns.
   */
  private final EntityInsertionAdapter<NavigationAppInfo> __insertionAdapterOfNavigationAppInfo;

  /**
   * Removes rows by tabId only; the other fields of the passed entity are not used for matching.
   */
  private final EntityDeletionOrUpdateAdapter<NavigationAppInfo> __deletionAdapterOfNavigationAppInfo;

  /**
   * Shared by the write path (listMultiLanguage2String) and every read path
   * (string2MultiLanguageList). A row reads back with the same language list only if the second
   * method undoes the first.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds both adapters once, and every insert and delete call below reuses them instead of
   * preparing new statement text each time.
   */
  public NavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigationAppInfo = new EntityInsertionAdapter<NavigationAppInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row's key replaces the old row
        // instead of making the insert throw, so re-inserting a changed record overwrites it.
        return "INSERT OR REPLACE INTO `NavigationAppInfo` (`tabId`,`tabName`,`tabWeight`,`tabStyle`,`multiLanguage`,`appId`,`appType`,`normal`,`selected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavigationAppInfo value) {
        // Each nullable string is checked before binding because SQLite's bindString rejects null;
        // a null field is stored as SQL NULL instead.
        if (value.getTabId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTabId());
        }
        if (value.getTabName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTabName());
        }
        // tabWeight is a primitive int, so it needs no null check and is widened to long; a weight
        // of 3 is stored as 3.
        stmt.bindLong(3, value.getTabWeight());
        if (value.getTabStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTabStyle());
        }
        final String _tmp;
        // The whole language list becomes one string column; if the converter returns null, the
        // column is stored as NULL.
        _tmp = __converters.listMultiLanguage2String(value.getMultiLanguage());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAppId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppId());
        }
        stmt.bindLong(7, value.getAppType());
        // TabIcons is spread over two columns. When the object is null, both columns get NULL.
        // When it is present, each field is null-checked on its own. A TabIcons whose two fields
        // are both null is stored exactly like a null TabIcons, and the read paths give it back as
        // null.
        final TabIcons _tmpTabIcons = value.getTabIcons();
        if (_tmpTabIcons != null) {
          if (_tmpTabIcons.getNormal() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTabIcons.getNormal());
          }
          if (_tmpTabIcons.getSelected() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTabIcons.getSelected());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfNavigationAppInfo = new EntityDeletionOrUpdateAdapter<NavigationAppInfo>(__db) {
      @Override
      public String createQuery() {
        // If the entity's tabId is null, NULL is bound, and `tabId = NULL` is never true in SQL,
        // so such an entity deletes nothing.
        return "DELETE FROM `NavigationAppInfo` WHERE `tabId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavigationAppInfo value) {
        if (value.getTabId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTabId());
        }
      }
    };
  }

  /**
   * Suspending insert. Passing true to CoroutinesRoom.execute marks the work as a transaction for
   * Room, and the continuation resumes with Unit once the Callable returns.
   */
  @Override
  public Object insert(final List<NavigationAppInfo> navigation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction wraps the whole list. If inserting any element throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNavigationAppInfo.insert(navigation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking version of insert with the same all-or-nothing batch. assertNotSuspendingTransaction
   * throws if this is called inside a suspending Room transaction, so a blocking write cannot run
   * in that context.
   */
  @Override
  public void insertSync(final List<NavigationAppInfo> navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNavigationAppInfo.insert(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete of several records. handleMultiple binds and runs the delete once per
   * element. Elements whose tabId matches no row change nothing and raise no error. An empty list
   * deletes nothing, and the transaction still commits.
   */
  @Override
  public Object deleteAll(final List<NavigationAppInfo> navigation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNavigationAppInfo.handleMultiple(navigation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart of deleteAll; it has the same per-element delete and the same rollback if
   * any element fails.
   */
  @Override
  public void deleteAllSync(final List<NavigationAppInfo> navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNavigationAppInfo.handleMultiple(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query is acquired outside the Callable and used for exactly one run, then released in the
   * finally below. The cancellation signal lets cancelling the coroutine abort a query that is
   * still running. Passing false means no transaction is opened for this read.
   */
  @Override
  public Object getAllNavigation(final Continuation<? super List<NavigationAppInfo>> continuation) {
    final String _sql = "select * from NavigationAppInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NavigationAppInfo>>() {
      @Override
      public List<NavigationAppInfo> call() throws Exception {
        // Runs the prepared statement directly against the database. The cursor must be closed on
        // every path, which the finally does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name instead of position, so the table's column order does not
          // matter. getColumnIndexOrThrow throws if the table lacks any of the nine columns.
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tabWeight");
          final int _cursorIndexOfTabStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "tabStyle");
          final int _cursorIndexOfMultiLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiLanguage");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<NavigationAppInfo> _result = new ArrayList<NavigationAppInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NavigationAppInfo _item;
            final String _tmpTabId;
            if (_cursor.isNull(_cursorIndexOfTabId)) {
              _tmpTabId = null;
            } else {
              _tmpTabId = _cursor.getString(_cursorIndexOfTabId);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final int _tmpTabWeight;
            // An Android cursor returns 0 from getInt on a NULL value, so a missing weight reads
            // as 0 and never as null.
            _tmpTabWeight = _cursor.getInt(_cursorIndexOfTabWeight);
            final String _tmpTabStyle;
            if (_cursor.isNull(_cursorIndexOfTabStyle)) {
              _tmpTabStyle = null;
            } else {
              _tmpTabStyle = _cursor.getString(_cursorIndexOfTabStyle);
            }
            final List<MultiLanguage> _tmpMultiLanguage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMultiLanguage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMultiLanguage);
            }
            // The converter receives null when the column is NULL; whether that becomes null or an
            // empty list depends on Converters.
            _tmpMultiLanguage = __converters.string2MultiLanguageList(_tmp);
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final int _tmpAppType;
            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
            final TabIcons _tmpTabIcons;
            // TabIcons is rebuilt when at least one of its two columns holds a value. For example,
            // normal "a" with selected NULL gives TabIcons("a", null), while both NULL gives a
            // null TabIcons.
            if (!_cursor.isNull(_cursorIndexOfNormal) || !_cursor.isNull(_cursorIndexOfSelected)) {
              final String _tmpNormal;
              if (_cursor.isNull(_cursorIndexOfNormal)) {
                _tmpNormal = null;
              } else {
                _tmpNormal = _cursor.getString(_cursorIndexOfNormal);
              }
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpTabIcons = new TabIcons(_tmpNormal,_tmpSelected);
            }  else  {
              _tmpTabIcons = null;
            }
            // The constructor takes tabIcons fourth, before tabStyle, which is not the table's
            // column order; keep this argument order when the class changes.
            _item = new NavigationAppInfo(_tmpTabId,_tmpTabName,_tmpTabWeight,_tmpTabIcons,_tmpTabStyle,_tmpMultiLanguage,_tmpAppId,_tmpAppType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Releasing returns the query
          // object to Room's pool, so it must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable version of the full-table read. The statement is acquired once and reused on every
   * recomputation, so it is not released inside call.
   */
  @Override
  public LiveData<List<NavigationAppInfo>> getAllNavigationLiveData() {
    final String _sql = "select * from NavigationAppInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker to rerun the Callable after any committed write to
    // NavigationAppInfo, including those from insert and deleteAll above. false means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NavigationAppInfo"}, false, new Callable<List<NavigationAppInfo>>() {
      @Override
      public List<NavigationAppInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tabWeight");
          final int _cursorIndexOfTabStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "tabStyle");
          final int _cursorIndexOfMultiLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiLanguage");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<NavigationAppInfo> _result = new ArrayList<NavigationAppInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NavigationAppInfo _item;
            final String _tmpTabId;
            if (_cursor.isNull(_cursorIndexOfTabId)) {
              _tmpTabId = null;
            } else {
              _tmpTabId = _cursor.getString(_cursorIndexOfTabId);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final int _tmpTabWeight;
            _tmpTabWeight = _cursor.getInt(_cursorIndexOfTabWeight);
            final String _tmpTabStyle;
            if (_cursor.isNull(_cursorIndexOfTabStyle)) {
              _tmpTabStyle = null;
            } else {
              _tmpTabStyle = _cursor.getString(_cursorIndexOfTabStyle);
            }
            final List<MultiLanguage> _tmpMultiLanguage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMultiLanguage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMultiLanguage);
            }
            _tmpMultiLanguage = __converters.string2MultiLanguageList(_tmp);
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final int _tmpAppType;
            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
            final TabIcons _tmpTabIcons;
            if (!_cursor.isNull(_cursorIndexOfNormal) || !_cursor.isNull(_cursorIndexOfSelected)) {
              final String _tmpNormal;
              if (_cursor.isNull(_cursorIndexOfNormal)) {
                _tmpNormal = null;
              } else {
                _tmpNormal = _cursor.getString(_cursorIndexOfNormal);
              }
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpTabIcons = new TabIcons(_tmpNormal,_tmpSelected);
            }  else  {
              _tmpTabIcons = null;
            }
            _item = new NavigationAppInfo(_tmpTabId,_tmpTabName,_tmpTabWeight,_tmpTabIcons,_tmpTabStyle,_tmpMultiLanguage,_tmpAppId,_tmpAppType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the same statement must survive for the
          // next recomputation.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when this Callable is garbage-collected,
      // which is after the LiveData that holds it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one record by tabId. A null tabId binds NULL, and since `tabId= NULL` matches no row,
   * the result is then null.
   */
  @Override
  public Object getNavigationByTabId(final String tabId,
      final Continuation<? super NavigationAppInfo> continuation) {
    final String _sql = "select * from NavigationAppInfo where tabId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tabId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NavigationAppInfo>() {
      @Override
      public NavigationAppInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tabWeight");
          final int _cursorIndexOfTabStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "tabStyle");
          final int _cursorIndexOfMultiLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiLanguage");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final NavigationAppInfo _result;
          // Only the first row is mapped. If several rows had the same tabId, the rest would be
          // ignored. With no match, the result is null and no exception is thrown.
          if(_cursor.moveToFirst()) {
            final String _tmpTabId;
            if (_cursor.isNull(_cursorIndexOfTabId)) {
              _tmpTabId = null;
            } else {
              _tmpTabId = _cursor.getString(_cursorIndexOfTabId);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final int _tmpTabWeight;
            _tmpTabWeight = _cursor.getInt(_cursorIndexOfTabWeight);
            final String _tmpTabStyle;
            if (_cursor.isNull(_cursorIndexOfTabStyle)) {
              _tmpTabStyle = null;
            } else {
              _tmpTabStyle = _cursor.getString(_cursorIndexOfTabStyle);
            }
            final List<MultiLanguage> _tmpMultiLanguage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMultiLanguage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMultiLanguage);
            }
            _tmpMultiLanguage = __converters.string2MultiLanguageList(_tmp);
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final int _tmpAppType;
            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
            final TabIcons _tmpTabIcons;
            if (!_cursor.isNull(_cursorIndexOfNormal) || !_cursor.isNull(_cursorIndexOfSelected)) {
              final String _tmpNormal;
              if (_cursor.isNull(_cursorIndexOfNormal)) {
                _tmpNormal = null;
              } else {
                _tmpNormal = _cursor.getString(_cursorIndexOfNormal);
              }
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpTabIcons = new TabIcons(_tmpNormal,_tmpSelected);
            }  else  {
              _tmpTabIcons = null;
            }
            _result = new NavigationAppInfo(_tmpTabId,_tmpTabName,_tmpTabWeight,_tmpTabIcons,_tmpTabStyle,_tmpMultiLanguage,_tmpAppId,_tmpAppType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement serves a single suspending call, unlike the
          // LiveData variants.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observable single-record lookup. It emits null while no row matches and emits again after any
   * write to the table, even if the matching row did not change.
   */
  @Override
  public LiveData<NavigationAppInfo> getNavigationByTabIdLiveData(final String tabId) {
    final String _sql = "select * from NavigationAppInfo where tabId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tabId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabId);
    }
    // The bound tabId stays fixed for the life of this LiveData; watching a different tab needs a
    // new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NavigationAppInfo"}, false, new Callable<NavigationAppInfo>() {
      @Override
      public NavigationAppInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tabWeight");
          final int _cursorIndexOfTabStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "tabStyle");
          final int _cursorIndexOfMultiLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiLanguage");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final NavigationAppInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTabId;
            if (_cursor.isNull(_cursorIndexOfTabId)) {
              _tmpTabId = null;
            } else {
              _tmpTabId = _cursor.getString(_cursorIndexOfTabId);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final int _tmpTabWeight;
            _tmpTabWeight = _cursor.getInt(_cursorIndexOfTabWeight);
            final String _tmpTabStyle;
            if (_cursor.isNull(_cursorIndexOfTabStyle)) {
              _tmpTabStyle = null;
            } else {
              _tmpTabStyle = _cursor.getString(_cursorIndexOfTabStyle);
            }
            final List<MultiLanguage> _tmpMultiLanguage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMultiLanguage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMultiLanguage);
            }
            _tmpMultiLanguage = __converters.string2MultiLanguageList(_tmp);
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final int _tmpAppType;
            _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
            final TabIcons _tmpTabIcons;
            if (!_cursor.isNull(_cursorIndexOfNormal) || !_cursor.isNull(_cursorIndexOfSelected)) {
              final String _tmpNormal;
              if (_cursor.isNull(_cursorIndexOfNormal)) {
                _tmpNormal = null;
              } else {
                _tmpNormal = _cursor.getString(_cursorIndexOfNormal);
              }
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpTabIcons = new TabIcons(_tmpNormal,_tmpSelected);
            }  else  {
              _tmpTabIcons = null;
            }
            _result = new NavigationAppInfo(_tmpTabId,_tmpTabName,_tmpTabWeight,_tmpTabIcons,_tmpTabStyle,_tmpMultiLanguage,_tmpAppId,_tmpAppType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This shared statement is released only through finalize, for the same reason as in
        // getAllNavigationLiveData.
        _statement.release();
      }
    });
  }

  /**
   * Returns only the appId of the first matching row. It returns null both when no row matches and
   * when the row's appId is NULL, so callers cannot tell these apart.
   */
  @Override
  public Object getNavigationAppId(final String tabId, final Continuation<? super String> continuation) {
    final String _sql = "select appId from NavigationAppInfo where tabId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tabId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only one column is selected, so it is read by position 0 instead of by name.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * An empty list means this DAO asks the database for no converter instances. The Converters it
   * uses is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
