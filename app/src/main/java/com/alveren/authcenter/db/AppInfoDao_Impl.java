/*
 * Stores, replaces, removes and reads ApplicationVersion records in the SQLite table AppInfo. Each
 * record is flattened into one row: its App part fills the first fifteen columns and its Config
 * part the remaining thirty-three. Writes go through three statement adapters built once in the
 * constructor, and each adapter's bind method must follow its own SQL string's column order. List,
 * JSON and Service columns pass through the shared Converters instance as text. Suspend writes run
 * inside a transaction through CoroutinesRoom.execute, and reads come either as one-shot suspend
 * lookups returning one record or null, or as LiveData that reruns whenever AppInfo changes.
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

import com.alveren.appst.bean.App;
import com.alveren.appst.bean.ApplicationVersion;
import com.alveren.appst.bean.Config;
import com.alveren.appst.bean.Service;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room 2.6.1 implementation of AppInfoDao over table `AppInfo` (schema of AuthCenterDatabase_Impl).
 */
@SuppressWarnings("unchecked")
public final class AppInfoDao_Impl implements AppInfoDao {
  /**
   * Database handle shared by every adapter and query in this DAO. Transactions, cursor queries
   * and the invalidation tracker that drives the two LiveData methods all come from it, so the DAO
   * is bound to exactly one database for its lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter reused by every insert call. Its SQL uses INSERT OR REPLACE, so a row that
   * conflicts with a stored row on a unique or primary key constraint replaces that stored row
   * instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<ApplicationVersion> __insertionAdapterOfApplicationVersion;

  /**
   * Deletion adapter used by delete. Its statement matches on appId and appSysVersion only, so
   * every other field of the record passed in is ignored; a record that differs from the stored
   * row in any other column still deletes it.
   */
  private final EntityDeletionOrUpdateAdapter<ApplicationVersion> __deletionAdapterOfApplicationVersion;

  /**
   * Update adapter used by update. It rewrites all 48 columns of the row matched by the record's
   * appId and appSysVersion. Its OR REPLACE clause means that if the new values would break a
   * unique constraint held by another row, SQLite removes that other row rather than aborting.
   */
  private final EntityDeletionOrUpdateAdapter<ApplicationVersion> __updateAdapterOfApplicationVersion;

  /**
   * List and JSON columns of the embedded Config go through this DAO's own Converters.
   */
  private final Converters __converters = new Converters();

  /**
   * Wires the three adapters to the given database. The adapters hold SQL and binding logic but no
   * row data, so one DAO instance can serve every call. Each adapter's createQuery string and its
   * bind method must always be changed together, because values are bound by parameter position,
   * not by column name.
   */
  public AppInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder below fills parameters 1 to 48 in exactly the order of the column list returned
    // by createQuery. Adding, removing or moving a column in one place without the other shifts
    // every later value into the wrong column, and SQLite will not notice as long as the types are
    // loosely compatible.
    this.__insertionAdapterOfApplicationVersion = new EntityInsertionAdapter<ApplicationVersion>(__db) {
      @Override
      public String createQuery() {
        // The column list has 48 names and the VALUES clause 48 placeholders. The App fields come
        // first, from appDescription to zipLastModified at position 15, and the Config fields
        // follow from SDKPermission at 16 to waterMarkString at 48.
        return "INSERT OR REPLACE INTO `AppInfo` (`appDescription`,`appEnvType`,`appIcon`,`appId`,`appName`,`appStatus`,`appSysVersion`,`appType`,`appVersionId`,`appVersionName`,`authType`,`id`,`weight`,`localUrl`,`zipLastModified`,`SDKPermission`,`additionalInfo`,`allowFontSizeZoom`,`appDevelopVersion`,`appVersionStatus`,`bottomSafeArea`,`cachingStrategy`,`containerName`,`disablewebsecurity`,`domainInterception`,`domainList`,`ebableShortcut`,`enableVpn`,`fixedLinks`,`infoList`,`isMustUpgrade`,`kernel`,`lappUnfold`,`lib`,`preLoad`,`presentType`,`resourceMd5`,`resourceType`,`resourceUrl`,`services`,`shareImg`,`sharePermissions`,`shouldClearCache`,`sysVersionNum`,`upgradeThreshold`,`vpnChannel`,`waterMark`,`waterMarkString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable value is tested first and bound as SQL NULL when absent; otherwise text
      // goes through bindString, and numbers and booleans go through bindLong. The record, its App
      // and its Config must all be non-null, because every getter is called on them without any
      // check.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationVersion value) {
        if (value.getApp().getAppDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp().getAppDescription());
        }
        if (value.getApp().getAppEnvType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApp().getAppEnvType());
        }
        if (value.getApp().getAppIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp().getAppIcon());
        }
        if (value.getApp().getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApp().getAppId());
        }
        if (value.getApp().getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApp().getAppName());
        }
        if (value.getApp().getAppStatus() == null) {
          stmt.bindNull(6);
        } else {
          // Integer fields widen to long for bindLong. For example, an appStatus of 4 is bound as
          // 4L, stored as the integer 4, and read back by the queries with getInt as 4 again, so
          // values within the int range round-trip unchanged.
          stmt.bindLong(6, value.getApp().getAppStatus());
        }
        // appSysVersion has no null test, because its getter yields a primitive that can always be
        // bound. Together with appId it forms the pair that the delete and update adapters put in
        // their WHERE clause and that the version lookups match on.
        stmt.bindLong(7, value.getApp().getAppSysVersion());
        if (value.getApp().getAppType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApp().getAppType());
        }
        if (value.getApp().getAppVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApp().getAppVersionId());
        }
        if (value.getApp().getAppVersionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApp().getAppVersionName());
        }
        if (value.getApp().getAuthType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApp().getAuthType());
        }
        if (value.getApp().getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApp().getId());
        }
        if (value.getApp().getWeight() == null) {
          stmt.bindNull(13);
        } else {
          // weight follows the same Integer pattern as appStatus: a null weight becomes SQL NULL,
          // and the readers turn that back into a null Integer rather than 0.
          stmt.bindLong(13, value.getApp().getWeight());
        }
        if (value.getApp().getLocalUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApp().getLocalUrl());
        }
        if (value.getApp().getZipLastModified() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApp().getZipLastModified());
        }
        // Converted columns call the converter first and then test the converter's result for
        // null, not the source list. Whether a null or empty list ends up as SQL NULL or as some
        // text is therefore decided entirely inside listStrToString.
        final String _tmpSDKPermission = __converters.listStrToString(value.getConfig().getSDKPermission());
        if (_tmpSDKPermission == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpSDKPermission);
        }
        // The JSONObject from getAdditionalInfo is stored as whatever text additionalInfo2String
        // returns. The queries read it back through string2AdditionalInfo, so the two conversions
        // must stay inverses of each other, or a stored record will come back changed.
        final String _tmpAdditionalInfo = __converters.additionalInfo2String(value.getConfig().getAdditionalInfo());
        if (_tmpAdditionalInfo == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpAdditionalInfo);
        }
        if (value.getConfig().getAllowFontSizeZoom() == null) {
          stmt.bindNull(18);
        } else {
          // Booleans are stored as integers: true becomes 1, false becomes 0, and a null Boolean
          // becomes SQL NULL. The column therefore keeps three states, which the readers map back
          // to true, false and null.
          stmt.bindLong(18, value.getConfig().getAllowFontSizeZoom() ? 1 : 0);
        }
        if (value.getConfig().getAppDevelopVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConfig().getAppDevelopVersion());
        }
        if (value.getConfig().getAppVersionStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getConfig().getAppVersionStatus());
        }
        if (value.getConfig().getBottomSafeArea() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConfig().getBottomSafeArea());
        }
        if (value.getConfig().getCachingStrategy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfig().getCachingStrategy());
        }
        if (value.getConfig().getContainerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getConfig().getContainerName());
        }
        if (value.getConfig().getDisablewebsecurity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfig().getDisablewebsecurity() ? 1 : 0);
        }
        if (value.getConfig().getDomainInterception() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getConfig().getDomainInterception());
        }
        // domainList uses the same string-list converter as SDKPermission, infoList, lib and
        // sharePermissions. A change to listStrToString's format alters how all five of these
        // columns are stored.
        final String _tmpDomainList = __converters.listStrToString(value.getConfig().getDomainList());
        if (_tmpDomainList == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpDomainList);
        }
        if (value.getConfig().getEbableShortcut() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getConfig().getEbableShortcut() ? 1 : 0);
        }
        if (value.getConfig().getEnableVpn() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getConfig().getEnableVpn() ? 1 : 0);
        }
        if (value.getConfig().getFixedLinks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getConfig().getFixedLinks());
        }
        final String _tmpInfoList = __converters.listStrToString(value.getConfig().getInfoList());
        if (_tmpInfoList == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmpInfoList);
        }
        if (value.getConfig().isMustUpgrade() == null) {
          stmt.bindNull(31);
        } else {
          // The isMustUpgrade getter yields text, so column 31 is bound with bindString and later
          // read with getString. It is not stored as a 0/1 flag like the Boolean columns, and the
          // same holds for shouldClearCache at column 43.
          stmt.bindString(31, value.getConfig().isMustUpgrade());
        }
        if (value.getConfig().getKernel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getConfig().getKernel());
        }
        if (value.getConfig().getLappUnfold() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getConfig().getLappUnfold());
        }
        final String _tmpLib = __converters.listStrToString(value.getConfig().getLib());
        if (_tmpLib == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmpLib);
        }
        if (value.getConfig().getPreLoad() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getConfig().getPreLoad());
        }
        if (value.getConfig().getPresentType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getConfig().getPresentType());
        }
        if (value.getConfig().getResourceMd5() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getConfig().getResourceMd5());
        }
        if (value.getConfig().getResourceType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getConfig().getResourceType());
        }
        if (value.getConfig().getResourceUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getConfig().getResourceUrl());
        }
        // Service lists have their own converter pair, serviceList2String here and
        // string2ServiceList in the readers. This pair is separate from the plain string-list
        // converter used for the other list columns.
        final String _tmpServices = __converters.serviceList2String(value.getConfig().getServices());
        if (_tmpServices == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpServices);
        }
        if (value.getConfig().getShareImg() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getConfig().getShareImg());
        }
        final String _tmpSharePermissions = __converters.listStrToString(value.getConfig().getSharePermissions());
        if (_tmpSharePermissions == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpSharePermissions);
        }
        if (value.getConfig().getShouldClearCache() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getConfig().getShouldClearCache());
        }
        if (value.getConfig().getSysVersionNum() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getConfig().getSysVersionNum());
        }
        if (value.getConfig().getUpgradeThreshold() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getConfig().getUpgradeThreshold());
        }
        if (value.getConfig().getVpnChannel() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getConfig().getVpnChannel());
        }
        if (value.getConfig().getWaterMark() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getConfig().getWaterMark());
        }
        if (value.getConfig().getWaterMarkString() == null) {
          stmt.bindNull(48);
        } else {
          // Index 48 binds the 48th listed column, waterMarkString, which closes the list. The
          // update binder reuses indexes 1 to 48 in the same way and adds two more parameters for
          // its WHERE clause.
          stmt.bindString(48, value.getConfig().getWaterMarkString());
        }
      }
    };
    // The deletion binder fills only the two key parameters. A record whose appId is null binds
    // NULL, and because appId = NULL is never true in SQL, such a call deletes nothing.
    this.__deletionAdapterOfApplicationVersion = new EntityDeletionOrUpdateAdapter<ApplicationVersion>(__db) {
      @Override
      public String createQuery() {
        // Both values must match the row. For example, deleting version 3 of an app leaves its
        // versions 2 and 4 in place.
        return "DELETE FROM `AppInfo` WHERE `appId` = ? AND `appSysVersion` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationVersion value) {
        if (value.getApp().getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp().getAppId());
        }
        stmt.bindLong(2, value.getApp().getAppSysVersion());
      }
    };
    // The update binder repeats the insertion binder for parameters 1 to 48 and then appends the
    // two WHERE values as parameters 49 and 50.
    this.__updateAdapterOfApplicationVersion = new EntityDeletionOrUpdateAdapter<ApplicationVersion>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes appId and appSysVersion, and the WHERE clause matches on them.
        // Parameters 4 and 49 both come from getAppId, and parameters 7 and 50 both come from
        // getAppSysVersion, so the matched row keeps its key. An update cannot move a row to
        // another appId or version; only insert can add that row.
        return "UPDATE OR REPLACE `AppInfo` SET `appDescription` = ?,`appEnvType` = ?,`appIcon` = ?,`appId` = ?,`appName` = ?,`appStatus` = ?,`appSysVersion` = ?,`appType` = ?,`appVersionId` = ?,`appVersionName` = ?,`authType` = ?,`id` = ?,`weight` = ?,`localUrl` = ?,`zipLastModified` = ?,`SDKPermission` = ?,`additionalInfo` = ?,`allowFontSizeZoom` = ?,`appDevelopVersion` = ?,`appVersionStatus` = ?,`bottomSafeArea` = ?,`cachingStrategy` = ?,`containerName` = ?,`disablewebsecurity` = ?,`domainInterception` = ?,`domainList` = ?,`ebableShortcut` = ?,`enableVpn` = ?,`fixedLinks` = ?,`infoList` = ?,`isMustUpgrade` = ?,`kernel` = ?,`lappUnfold` = ?,`lib` = ?,`preLoad` = ?,`presentType` = ?,`resourceMd5` = ?,`resourceType` = ?,`resourceUrl` = ?,`services` = ?,`shareImg` = ?,`sharePermissions` = ?,`shouldClearCache` = ?,`sysVersionNum` = ?,`upgradeThreshold` = ?,`vpnChannel` = ?,`waterMark` = ?,`waterMarkString` = ? WHERE `appId` = ? AND `appSysVersion` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationVersion value) {
        if (value.getApp().getAppDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp().getAppDescription());
        }
        if (value.getApp().getAppEnvType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApp().getAppEnvType());
        }
        if (value.getApp().getAppIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp().getAppIcon());
        }
        if (value.getApp().getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApp().getAppId());
        }
        if (value.getApp().getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApp().getAppName());
        }
        if (value.getApp().getAppStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getApp().getAppStatus());
        }
        // As in the insertion binder, appSysVersion is bound without a null test. It appears again
        // at parameter 50, so the same value both sets the column and selects the row.
        stmt.bindLong(7, value.getApp().getAppSysVersion());
        if (value.getApp().getAppType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApp().getAppType());
        }
        if (value.getApp().getAppVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApp().getAppVersionId());
        }
        if (value.getApp().getAppVersionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApp().getAppVersionName());
        }
        if (value.getApp().getAuthType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApp().getAuthType());
        }
        if (value.getApp().getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApp().getId());
        }
        if (value.getApp().getWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getApp().getWeight());
        }
        if (value.getApp().getLocalUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApp().getLocalUrl());
        }
        if (value.getApp().getZipLastModified() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApp().getZipLastModified());
        }
        // The same Converters instance serves inserts, updates and reads alike, so a stored value
        // reads back identically whichever write path produced it.
        final String _tmpSDKPermission = __converters.listStrToString(value.getConfig().getSDKPermission());
        if (_tmpSDKPermission == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpSDKPermission);
        }
        final String _tmpAdditionalInfo = __converters.additionalInfo2String(value.getConfig().getAdditionalInfo());
        if (_tmpAdditionalInfo == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpAdditionalInfo);
        }
        if (value.getConfig().getAllowFontSizeZoom() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getConfig().getAllowFontSizeZoom() ? 1 : 0);
        }
        if (value.getConfig().getAppDevelopVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConfig().getAppDevelopVersion());
        }
        if (value.getConfig().getAppVersionStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getConfig().getAppVersionStatus());
        }
        if (value.getConfig().getBottomSafeArea() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConfig().getBottomSafeArea());
        }
        if (value.getConfig().getCachingStrategy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConfig().getCachingStrategy());
        }
        if (value.getConfig().getContainerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getConfig().getContainerName());
        }
        if (value.getConfig().getDisablewebsecurity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfig().getDisablewebsecurity() ? 1 : 0);
        }
        if (value.getConfig().getDomainInterception() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getConfig().getDomainInterception());
        }
        final String _tmpDomainList = __converters.listStrToString(value.getConfig().getDomainList());
        if (_tmpDomainList == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpDomainList);
        }
        if (value.getConfig().getEbableShortcut() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getConfig().getEbableShortcut() ? 1 : 0);
        }
        if (value.getConfig().getEnableVpn() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getConfig().getEnableVpn() ? 1 : 0);
        }
        if (value.getConfig().getFixedLinks() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getConfig().getFixedLinks());
        }
        final String _tmpInfoList = __converters.listStrToString(value.getConfig().getInfoList());
        if (_tmpInfoList == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmpInfoList);
        }
        // isMustUpgrade is bound as text in the update as well, keeping the column's storage type
        // the same whether a row was inserted or updated.
        if (value.getConfig().isMustUpgrade() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getConfig().isMustUpgrade());
        }
        if (value.getConfig().getKernel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getConfig().getKernel());
        }
        if (value.getConfig().getLappUnfold() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getConfig().getLappUnfold());
        }
        final String _tmpLib = __converters.listStrToString(value.getConfig().getLib());
        if (_tmpLib == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmpLib);
        }
        if (value.getConfig().getPreLoad() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getConfig().getPreLoad());
        }
        if (value.getConfig().getPresentType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getConfig().getPresentType());
        }
        if (value.getConfig().getResourceMd5() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getConfig().getResourceMd5());
        }
        if (value.getConfig().getResourceType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getConfig().getResourceType());
        }
        if (value.getConfig().getResourceUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getConfig().getResourceUrl());
        }
        final String _tmpServices = __converters.serviceList2String(value.getConfig().getServices());
        if (_tmpServices == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpServices);
        }
        if (value.getConfig().getShareImg() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getConfig().getShareImg());
        }
        final String _tmpSharePermissions = __converters.listStrToString(value.getConfig().getSharePermissions());
        if (_tmpSharePermissions == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpSharePermissions);
        }
        if (value.getConfig().getShouldClearCache() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getConfig().getShouldClearCache());
        }
        if (value.getConfig().getSysVersionNum() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getConfig().getSysVersionNum());
        }
        if (value.getConfig().getUpgradeThreshold() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getConfig().getUpgradeThreshold());
        }
        if (value.getConfig().getVpnChannel() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getConfig().getVpnChannel());
        }
        if (value.getConfig().getWaterMark() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getConfig().getWaterMark());
        }
        if (value.getConfig().getWaterMarkString() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getConfig().getWaterMarkString());
        }
        // Parameters 49 and 50 feed the WHERE clause. If no stored row has this appId and
        // appSysVersion, the statement changes nothing and, unlike insert, does not add a row.
        if (value.getApp().getAppId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getApp().getAppId());
        }
        stmt.bindLong(50, value.getApp().getAppSysVersion());
      }
    };
  }

  /**
   * Runs the single-row insert off the caller's thread and suspends the caller until it finishes.
   * The true flag tells CoroutinesRoom that the block is transactional, and the explicit begin and
   * end inside make the write commit or roll back as one unit. The Object return follows the
   * Kotlin suspend convention: either Unit or a marker meaning the call has suspended.
   */
  @Override
  public Object insert(final ApplicationVersion applicationVersion, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must come before the write, and endTransaction must run in finally. If
        // the adapter throws, setTransactionSuccessful is skipped, endTransaction rolls the write
        // back, and the exception then reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          // The adapter binds the record and executes the statement. No row id is passed back,
          // because the method's result is Unit.
          __insertionAdapterOfApplicationVersion.insert(applicationVersion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on success and on failure alike, so the database never stays
          // inside an open transaction after this call, whatever the outcome.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern as insert. handle returns the number of rows changed, but
   * that number is dropped, so callers cannot tell an update that matched a row from one that
   * touched none.
   */
  @Override
  public Object update(final ApplicationVersion applicationVersion, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row matches appId and appSysVersion, handle changes nothing, and the
          // transaction still commits as successful.
          __updateAdapterOfApplicationVersion.handle(applicationVersion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern as insert. The row count from handle is dropped, so deleting
   * a version that is not stored completes normally without an error.
   */
  @Override
  public Object delete(final ApplicationVersion applicationVersion, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the record's appId and appSysVersion reach the statement, so a partly filled
          // record is enough to delete a row, as long as its App part carries those two values.
          __deletionAdapterOfApplicationVersion.handle(applicationVersion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the stored version of appId with the highest appSysVersion, or null when the app has
   * no rows. For example, rows with appSysVersion 3, 7 and 5 sort as 7, 5, 3, and limit 1 keeps
   * the 7 row. Unlike the LiveData form, this method applies no appStatus filter, so a row with
   * any status can be returned.
   */
  @Override
  public Object getLatestAppInfoById(final String appId, final Continuation<? super ApplicationVersion> continuation) {
    final String _sql = "select * from AppInfo where appId = ? order by appSysVersion desc limit 1";
    // acquire takes a statement object from a shared pool and sizes it for one argument. It must
    // be released after use; the finally block at the end of call does this once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null appId is bound as NULL, and since appId = NULL never matches in SQL, the query then
    // finds no row and the method returns null.
    if (appId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appId);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the Callable holds all the cursor
    // work, so nothing touches the database on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplicationVersion>() {
      @Override
      public ApplicationVersion call() throws Exception {
        // The query runs inside call, so it executes on the executor's thread. The false argument
        // keeps the cursor as returned rather than copying it, and null passes no signal to this
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of being assumed from
          // select *, so the mapping holds whatever order the table's columns have. If a name is
          // absent from the result, getColumnIndexOrThrow throws, and the finally below still
          // closes the cursor and releases the statement.
          final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
          final int _cursorIndexOfAppEnvType = CursorUtil.getColumnIndexOrThrow(_cursor, "appEnvType");
          final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
          // The index for appSysVersion is looked up like any other column, even though the query
          // already sorted on it; the sort affects only which row comes first.
          final int _cursorIndexOfAppSysVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appSysVersion");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfZipLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLastModified");
          final int _cursorIndexOfSDKPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "SDKPermission");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final int _cursorIndexOfAllowFontSizeZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFontSizeZoom");
          final int _cursorIndexOfAppDevelopVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appDevelopVersion");
          final int _cursorIndexOfAppVersionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionStatus");
          final int _cursorIndexOfBottomSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSafeArea");
          final int _cursorIndexOfCachingStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cachingStrategy");
          final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "containerName");
          final int _cursorIndexOfDisablewebsecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "disablewebsecurity");
          final int _cursorIndexOfDomainInterception = CursorUtil.getColumnIndexOrThrow(_cursor, "domainInterception");
          final int _cursorIndexOfDomainList = CursorUtil.getColumnIndexOrThrow(_cursor, "domainList");
          final int _cursorIndexOfEbableShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "ebableShortcut");
          final int _cursorIndexOfEnableVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVpn");
          final int _cursorIndexOfFixedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedLinks");
          final int _cursorIndexOfInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "infoList");
          final int _cursorIndexOfIsMustUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustUpgrade");
          final int _cursorIndexOfKernel = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel");
          final int _cursorIndexOfLappUnfold = CursorUtil.getColumnIndexOrThrow(_cursor, "lappUnfold");
          final int _cursorIndexOfLib = CursorUtil.getColumnIndexOrThrow(_cursor, "lib");
          final int _cursorIndexOfPreLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "preLoad");
          final int _cursorIndexOfPresentType = CursorUtil.getColumnIndexOrThrow(_cursor, "presentType");
          final int _cursorIndexOfResourceMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceMd5");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImg");
          final int _cursorIndexOfSharePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePermissions");
          final int _cursorIndexOfShouldClearCache = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldClearCache");
          final int _cursorIndexOfSysVersionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sysVersionNum");
          final int _cursorIndexOfUpgradeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeThreshold");
          final int _cursorIndexOfVpnChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnChannel");
          final int _cursorIndexOfWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMark");
          final int _cursorIndexOfWaterMarkString = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMarkString");
          // _result is final and is assigned on both branches below, so the compiler guarantees it
          // is set before the return.
          final ApplicationVersion _result;
          // moveToFirst returns false on an empty result, and that is how no matching row becomes
          // a null return. With limit 1 in the SQL, at most one row is ever read.
          if (_cursor.moveToFirst()) {
            final String _tmpAppDescription = _cursor.isNull(_cursorIndexOfAppDescription) ? null : _cursor.getString(_cursorIndexOfAppDescription);
            final String _tmpAppEnvType = _cursor.isNull(_cursorIndexOfAppEnvType) ? null : _cursor.getString(_cursorIndexOfAppEnvType);
            final String _tmpAppIcon = _cursor.isNull(_cursorIndexOfAppIcon) ? null : _cursor.getString(_cursorIndexOfAppIcon);
            final String _tmpAppId = _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId);
            final String _tmpAppName = _cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName);
            // Nullable integer columns test isNull before getInt, so SQL NULL becomes a null
            // Integer instead of 0. A stored appStatus of 0 and an absent one therefore stay
            // distinguishable.
            final Integer _tmpAppStatus = _cursor.isNull(_cursorIndexOfAppStatus) ? null : _cursor.getInt(_cursorIndexOfAppStatus);
            // appSysVersion is read with getInt and no isNull test, matching the primitive int
            // that App's constructor takes at this position.
            final int _tmpAppSysVersion = _cursor.getInt(_cursorIndexOfAppSysVersion);
            final String _tmpAppType = _cursor.isNull(_cursorIndexOfAppType) ? null : _cursor.getString(_cursorIndexOfAppType);
            final String _tmpAppVersionId = _cursor.isNull(_cursorIndexOfAppVersionId) ? null : _cursor.getString(_cursorIndexOfAppVersionId);
            final String _tmpAppVersionName = _cursor.isNull(_cursorIndexOfAppVersionName) ? null : _cursor.getString(_cursorIndexOfAppVersionName);
            final String _tmpAuthType = _cursor.isNull(_cursorIndexOfAuthType) ? null : _cursor.getString(_cursorIndexOfAuthType);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            // weight follows the same pattern as appStatus, so a NULL weight reaches App as null
            // and not as 0.
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            final String _tmpLocalUrl = _cursor.isNull(_cursorIndexOfLocalUrl) ? null : _cursor.getString(_cursorIndexOfLocalUrl);
            final String _tmpZipLastModified = _cursor.isNull(_cursorIndexOfZipLastModified) ? null : _cursor.getString(_cursorIndexOfZipLastModified);
            // The index and NULL checks run before getString. The resulting text, which may be
            // null, is handed to stringToListStr, and that converter decides what a NULL column
            // turns into.
            final String _tmpSDKPermissionText = _cursorIndexOfSDKPermission == -1 || _cursor.isNull(_cursorIndexOfSDKPermission) ? null : _cursor.getString(_cursorIndexOfSDKPermission);
            final List<String> _tmpSDKPermission = __converters.stringToListStr(_tmpSDKPermissionText);
            final String _tmpAdditionalInfoText = _cursorIndexOfAdditionalInfo == -1 || _cursor.isNull(_cursorIndexOfAdditionalInfo) ? null : _cursor.getString(_cursorIndexOfAdditionalInfo);
            // The JSON text comes back through string2AdditionalInfo, the inverse of the
            // additionalInfo2String call used by both writers.
            final JSONObject _tmpAdditionalInfo = __converters.string2AdditionalInfo(_tmpAdditionalInfoText);
            // NULL yields null, and any nonzero integer yields true. A stored 1 reads true and 0
            // reads false; a 2 written by other code would also read true.
            final Boolean _tmpAllowFontSizeZoom = _cursor.isNull(_cursorIndexOfAllowFontSizeZoom) ? null : _cursor.getInt(_cursorIndexOfAllowFontSizeZoom) != 0;
            final String _tmpAppDevelopVersion = _cursor.isNull(_cursorIndexOfAppDevelopVersion) ? null : _cursor.getString(_cursorIndexOfAppDevelopVersion);
            final Integer _tmpAppVersionStatus = _cursor.isNull(_cursorIndexOfAppVersionStatus) ? null : _cursor.getInt(_cursorIndexOfAppVersionStatus);
            final String _tmpBottomSafeArea = _cursor.isNull(_cursorIndexOfBottomSafeArea) ? null : _cursor.getString(_cursorIndexOfBottomSafeArea);
            final String _tmpCachingStrategy = _cursor.isNull(_cursorIndexOfCachingStrategy) ? null : _cursor.getString(_cursorIndexOfCachingStrategy);
            final String _tmpContainerName = _cursor.isNull(_cursorIndexOfContainerName) ? null : _cursor.getString(_cursorIndexOfContainerName);
            final Boolean _tmpDisablewebsecurity = _cursor.isNull(_cursorIndexOfDisablewebsecurity) ? null : _cursor.getInt(_cursorIndexOfDisablewebsecurity) != 0;
            final Integer _tmpDomainInterception = _cursor.isNull(_cursorIndexOfDomainInterception) ? null : _cursor.getInt(_cursorIndexOfDomainInterception);
            final String _tmpDomainListText = _cursorIndexOfDomainList == -1 || _cursor.isNull(_cursorIndexOfDomainList) ? null : _cursor.getString(_cursorIndexOfDomainList);
            final List<String> _tmpDomainList = __converters.stringToListStr(_tmpDomainListText);
            final Boolean _tmpEbableShortcut = _cursor.isNull(_cursorIndexOfEbableShortcut) ? null : _cursor.getInt(_cursorIndexOfEbableShortcut) != 0;
            final Boolean _tmpEnableVpn = _cursor.isNull(_cursorIndexOfEnableVpn) ? null : _cursor.getInt(_cursorIndexOfEnableVpn) != 0;
            final Integer _tmpFixedLinks = _cursor.isNull(_cursorIndexOfFixedLinks) ? null : _cursor.getInt(_cursorIndexOfFixedLinks);
            final String _tmpInfoListText = _cursorIndexOfInfoList == -1 || _cursor.isNull(_cursorIndexOfInfoList) ? null : _cursor.getString(_cursorIndexOfInfoList);
            final List<String> _tmpInfoList = __converters.stringToListStr(_tmpInfoListText);
            // isMustUpgrade is read as text with getString, mirroring the bindString used when
            // writing it.
            final String _tmpIsMustUpgrade = _cursor.isNull(_cursorIndexOfIsMustUpgrade) ? null : _cursor.getString(_cursorIndexOfIsMustUpgrade);
            final Integer _tmpKernel = _cursor.isNull(_cursorIndexOfKernel) ? null : _cursor.getInt(_cursorIndexOfKernel);
            final Integer _tmpLappUnfold = _cursor.isNull(_cursorIndexOfLappUnfold) ? null : _cursor.getInt(_cursorIndexOfLappUnfold);
            final String _tmpLibText = _cursorIndexOfLib == -1 || _cursor.isNull(_cursorIndexOfLib) ? null : _cursor.getString(_cursorIndexOfLib);
            final List<String> _tmpLib = __converters.stringToListStr(_tmpLibText);
            final Integer _tmpPreLoad = _cursor.isNull(_cursorIndexOfPreLoad) ? null : _cursor.getInt(_cursorIndexOfPreLoad);
            final Integer _tmpPresentType = _cursor.isNull(_cursorIndexOfPresentType) ? null : _cursor.getInt(_cursorIndexOfPresentType);
            final String _tmpResourceMd5 = _cursor.isNull(_cursorIndexOfResourceMd5) ? null : _cursor.getString(_cursorIndexOfResourceMd5);
            final String _tmpResourceType = _cursor.isNull(_cursorIndexOfResourceType) ? null : _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceUrl = _cursor.isNull(_cursorIndexOfResourceUrl) ? null : _cursor.getString(_cursorIndexOfResourceUrl);
            final String _tmpServicesText = _cursorIndexOfServices == -1 || _cursor.isNull(_cursorIndexOfServices) ? null : _cursor.getString(_cursorIndexOfServices);
            // The services text is decoded by string2ServiceList into Service objects, which are
            // rebuilt fresh on every read.
            final List<Service> _tmpServices = __converters.string2ServiceList(_tmpServicesText);
            final String _tmpShareImg = _cursor.isNull(_cursorIndexOfShareImg) ? null : _cursor.getString(_cursorIndexOfShareImg);
            final String _tmpSharePermissionsText = _cursorIndexOfSharePermissions == -1 || _cursor.isNull(_cursorIndexOfSharePermissions) ? null : _cursor.getString(_cursorIndexOfSharePermissions);
            final List<String> _tmpSharePermissions = __converters.stringToListStr(_tmpSharePermissionsText);
            // shouldClearCache is read as text, like isMustUpgrade, because both writers store it
            // with bindString.
            final String _tmpShouldClearCache = _cursor.isNull(_cursorIndexOfShouldClearCache) ? null : _cursor.getString(_cursorIndexOfShouldClearCache);
            final Integer _tmpSysVersionNum = _cursor.isNull(_cursorIndexOfSysVersionNum) ? null : _cursor.getInt(_cursorIndexOfSysVersionNum);
            final Integer _tmpUpgradeThreshold = _cursor.isNull(_cursorIndexOfUpgradeThreshold) ? null : _cursor.getInt(_cursorIndexOfUpgradeThreshold);
            final String _tmpVpnChannel = _cursor.isNull(_cursorIndexOfVpnChannel) ? null : _cursor.getString(_cursorIndexOfVpnChannel);
            final Integer _tmpWaterMark = _cursor.isNull(_cursorIndexOfWaterMark) ? null : _cursor.getInt(_cursorIndexOfWaterMark);
            final String _tmpWaterMarkString = _cursor.isNull(_cursorIndexOfWaterMarkString) ? null : _cursor.getString(_cursorIndexOfWaterMarkString);
            // App and Config take their values by position, so the argument order here must match
            // their constructor parameter lists. App receives the fifteen App columns and Config
            // the other thirty-three, in the same order as the INSERT column list; swapping two
            // values of the same type would compile but store them in the wrong fields.
            _result = new ApplicationVersion(new App(_tmpAppDescription,_tmpAppEnvType,_tmpAppIcon,_tmpAppId,_tmpAppName,_tmpAppStatus,_tmpAppSysVersion,_tmpAppType,_tmpAppVersionId,_tmpAppVersionName,_tmpAuthType,_tmpId,_tmpWeight,_tmpLocalUrl,_tmpZipLastModified), new Config(_tmpSDKPermission,_tmpAdditionalInfo,_tmpAllowFontSizeZoom,_tmpAppDevelopVersion,_tmpAppVersionStatus,_tmpBottomSafeArea,_tmpCachingStrategy,_tmpContainerName,_tmpDisablewebsecurity,_tmpDomainInterception,_tmpDomainList,_tmpEbableShortcut,_tmpEnableVpn,_tmpFixedLinks,_tmpInfoList,_tmpIsMustUpgrade,_tmpKernel,_tmpLappUnfold,_tmpLib,_tmpPreLoad,_tmpPresentType,_tmpResourceMd5,_tmpResourceType,_tmpResourceUrl,_tmpServices,_tmpShareImg,_tmpSharePermissions,_tmpShouldClearCache,_tmpSysVersionNum,_tmpUpgradeThreshold,_tmpVpnChannel,_tmpWaterMark,_tmpWaterMarkString));
          } else {
            // With no row, null goes back through the continuation as the method's result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the pooled statement goes
          // back to the pool only once nothing reads from it. Both steps run on success, on an
          // empty result and when the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up the exact row for appId and appSysVersion, the same pair that the delete and update
   * adapters match on. For example, with stored versions 3, 5 and 7, asking for 5 returns the 5
   * row and asking for 6 returns null. There is no ordering, because the two values together
   * select the row.
   */
  @Override
  public Object getAppInfoByVersion(final String appId, final int version, final Continuation<? super ApplicationVersion> continuation) {
    final String _sql = "select * from AppInfo where appId = ? and appSysVersion = ? limit 1";
    // The pooled statement is sized for two arguments, the appId text and the version number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (appId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appId);
    }
    // version is a primitive int and is always bound as a number, so only appId can make the match
    // fail through NULL.
    _statement.bindLong(2, version);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in getLatestAppInfoById, the read runs outside a transaction, and the cancellation signal
    // goes only to CoroutinesRoom.execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplicationVersion>() {
      @Override
      public ApplicationVersion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This column lookup and the mapping below repeat getLatestAppInfoById step for step, so
          // a change to the AppInfo columns has to be applied to all four readers.
          final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
          final int _cursorIndexOfAppEnvType = CursorUtil.getColumnIndexOrThrow(_cursor, "appEnvType");
          final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
          final int _cursorIndexOfAppSysVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appSysVersion");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfZipLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLastModified");
          final int _cursorIndexOfSDKPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "SDKPermission");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final int _cursorIndexOfAllowFontSizeZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFontSizeZoom");
          final int _cursorIndexOfAppDevelopVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appDevelopVersion");
          final int _cursorIndexOfAppVersionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionStatus");
          final int _cursorIndexOfBottomSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSafeArea");
          final int _cursorIndexOfCachingStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cachingStrategy");
          final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "containerName");
          final int _cursorIndexOfDisablewebsecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "disablewebsecurity");
          final int _cursorIndexOfDomainInterception = CursorUtil.getColumnIndexOrThrow(_cursor, "domainInterception");
          final int _cursorIndexOfDomainList = CursorUtil.getColumnIndexOrThrow(_cursor, "domainList");
          final int _cursorIndexOfEbableShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "ebableShortcut");
          final int _cursorIndexOfEnableVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVpn");
          final int _cursorIndexOfFixedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedLinks");
          final int _cursorIndexOfInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "infoList");
          final int _cursorIndexOfIsMustUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustUpgrade");
          final int _cursorIndexOfKernel = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel");
          final int _cursorIndexOfLappUnfold = CursorUtil.getColumnIndexOrThrow(_cursor, "lappUnfold");
          final int _cursorIndexOfLib = CursorUtil.getColumnIndexOrThrow(_cursor, "lib");
          final int _cursorIndexOfPreLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "preLoad");
          final int _cursorIndexOfPresentType = CursorUtil.getColumnIndexOrThrow(_cursor, "presentType");
          final int _cursorIndexOfResourceMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceMd5");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImg");
          final int _cursorIndexOfSharePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePermissions");
          final int _cursorIndexOfShouldClearCache = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldClearCache");
          final int _cursorIndexOfSysVersionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sysVersionNum");
          final int _cursorIndexOfUpgradeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeThreshold");
          final int _cursorIndexOfVpnChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnChannel");
          final int _cursorIndexOfWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMark");
          final int _cursorIndexOfWaterMarkString = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMarkString");
          final ApplicationVersion _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAppDescription = _cursor.isNull(_cursorIndexOfAppDescription) ? null : _cursor.getString(_cursorIndexOfAppDescription);
            final String _tmpAppEnvType = _cursor.isNull(_cursorIndexOfAppEnvType) ? null : _cursor.getString(_cursorIndexOfAppEnvType);
            final String _tmpAppIcon = _cursor.isNull(_cursorIndexOfAppIcon) ? null : _cursor.getString(_cursorIndexOfAppIcon);
            final String _tmpAppId = _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId);
            final String _tmpAppName = _cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName);
            final Integer _tmpAppStatus = _cursor.isNull(_cursorIndexOfAppStatus) ? null : _cursor.getInt(_cursorIndexOfAppStatus);
            // A stored appSysVersion equals the requested version here, because the WHERE clause
            // matched on it.
            final int _tmpAppSysVersion = _cursor.getInt(_cursorIndexOfAppSysVersion);
            final String _tmpAppType = _cursor.isNull(_cursorIndexOfAppType) ? null : _cursor.getString(_cursorIndexOfAppType);
            final String _tmpAppVersionId = _cursor.isNull(_cursorIndexOfAppVersionId) ? null : _cursor.getString(_cursorIndexOfAppVersionId);
            final String _tmpAppVersionName = _cursor.isNull(_cursorIndexOfAppVersionName) ? null : _cursor.getString(_cursorIndexOfAppVersionName);
            final String _tmpAuthType = _cursor.isNull(_cursorIndexOfAuthType) ? null : _cursor.getString(_cursorIndexOfAuthType);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            final String _tmpLocalUrl = _cursor.isNull(_cursorIndexOfLocalUrl) ? null : _cursor.getString(_cursorIndexOfLocalUrl);
            final String _tmpZipLastModified = _cursor.isNull(_cursorIndexOfZipLastModified) ? null : _cursor.getString(_cursorIndexOfZipLastModified);
            final String _tmpSDKPermissionText = _cursorIndexOfSDKPermission == -1 || _cursor.isNull(_cursorIndexOfSDKPermission) ? null : _cursor.getString(_cursorIndexOfSDKPermission);
            final List<String> _tmpSDKPermission = __converters.stringToListStr(_tmpSDKPermissionText);
            final String _tmpAdditionalInfoText = _cursorIndexOfAdditionalInfo == -1 || _cursor.isNull(_cursorIndexOfAdditionalInfo) ? null : _cursor.getString(_cursorIndexOfAdditionalInfo);
            // additionalInfo is decoded the same way as in the other readers, so a JSON column
            // that cannot be parsed is handled however string2AdditionalInfo handles it, for every
            // read path.
            final JSONObject _tmpAdditionalInfo = __converters.string2AdditionalInfo(_tmpAdditionalInfoText);
            final Boolean _tmpAllowFontSizeZoom = _cursor.isNull(_cursorIndexOfAllowFontSizeZoom) ? null : _cursor.getInt(_cursorIndexOfAllowFontSizeZoom) != 0;
            final String _tmpAppDevelopVersion = _cursor.isNull(_cursorIndexOfAppDevelopVersion) ? null : _cursor.getString(_cursorIndexOfAppDevelopVersion);
            final Integer _tmpAppVersionStatus = _cursor.isNull(_cursorIndexOfAppVersionStatus) ? null : _cursor.getInt(_cursorIndexOfAppVersionStatus);
            final String _tmpBottomSafeArea = _cursor.isNull(_cursorIndexOfBottomSafeArea) ? null : _cursor.getString(_cursorIndexOfBottomSafeArea);
            final String _tmpCachingStrategy = _cursor.isNull(_cursorIndexOfCachingStrategy) ? null : _cursor.getString(_cursorIndexOfCachingStrategy);
            final String _tmpContainerName = _cursor.isNull(_cursorIndexOfContainerName) ? null : _cursor.getString(_cursorIndexOfContainerName);
            final Boolean _tmpDisablewebsecurity = _cursor.isNull(_cursorIndexOfDisablewebsecurity) ? null : _cursor.getInt(_cursorIndexOfDisablewebsecurity) != 0;
            final Integer _tmpDomainInterception = _cursor.isNull(_cursorIndexOfDomainInterception) ? null : _cursor.getInt(_cursorIndexOfDomainInterception);
            final String _tmpDomainListText = _cursorIndexOfDomainList == -1 || _cursor.isNull(_cursorIndexOfDomainList) ? null : _cursor.getString(_cursorIndexOfDomainList);
            final List<String> _tmpDomainList = __converters.stringToListStr(_tmpDomainListText);
            final Boolean _tmpEbableShortcut = _cursor.isNull(_cursorIndexOfEbableShortcut) ? null : _cursor.getInt(_cursorIndexOfEbableShortcut) != 0;
            final Boolean _tmpEnableVpn = _cursor.isNull(_cursorIndexOfEnableVpn) ? null : _cursor.getInt(_cursorIndexOfEnableVpn) != 0;
            final Integer _tmpFixedLinks = _cursor.isNull(_cursorIndexOfFixedLinks) ? null : _cursor.getInt(_cursorIndexOfFixedLinks);
            final String _tmpInfoListText = _cursorIndexOfInfoList == -1 || _cursor.isNull(_cursorIndexOfInfoList) ? null : _cursor.getString(_cursorIndexOfInfoList);
            final List<String> _tmpInfoList = __converters.stringToListStr(_tmpInfoListText);
            final String _tmpIsMustUpgrade = _cursor.isNull(_cursorIndexOfIsMustUpgrade) ? null : _cursor.getString(_cursorIndexOfIsMustUpgrade);
            final Integer _tmpKernel = _cursor.isNull(_cursorIndexOfKernel) ? null : _cursor.getInt(_cursorIndexOfKernel);
            final Integer _tmpLappUnfold = _cursor.isNull(_cursorIndexOfLappUnfold) ? null : _cursor.getInt(_cursorIndexOfLappUnfold);
            final String _tmpLibText = _cursorIndexOfLib == -1 || _cursor.isNull(_cursorIndexOfLib) ? null : _cursor.getString(_cursorIndexOfLib);
            final List<String> _tmpLib = __converters.stringToListStr(_tmpLibText);
            final Integer _tmpPreLoad = _cursor.isNull(_cursorIndexOfPreLoad) ? null : _cursor.getInt(_cursorIndexOfPreLoad);
            final Integer _tmpPresentType = _cursor.isNull(_cursorIndexOfPresentType) ? null : _cursor.getInt(_cursorIndexOfPresentType);
            final String _tmpResourceMd5 = _cursor.isNull(_cursorIndexOfResourceMd5) ? null : _cursor.getString(_cursorIndexOfResourceMd5);
            final String _tmpResourceType = _cursor.isNull(_cursorIndexOfResourceType) ? null : _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceUrl = _cursor.isNull(_cursorIndexOfResourceUrl) ? null : _cursor.getString(_cursorIndexOfResourceUrl);
            final String _tmpServicesText = _cursorIndexOfServices == -1 || _cursor.isNull(_cursorIndexOfServices) ? null : _cursor.getString(_cursorIndexOfServices);
            final List<Service> _tmpServices = __converters.string2ServiceList(_tmpServicesText);
            final String _tmpShareImg = _cursor.isNull(_cursorIndexOfShareImg) ? null : _cursor.getString(_cursorIndexOfShareImg);
            final String _tmpSharePermissionsText = _cursorIndexOfSharePermissions == -1 || _cursor.isNull(_cursorIndexOfSharePermissions) ? null : _cursor.getString(_cursorIndexOfSharePermissions);
            final List<String> _tmpSharePermissions = __converters.stringToListStr(_tmpSharePermissionsText);
            final String _tmpShouldClearCache = _cursor.isNull(_cursorIndexOfShouldClearCache) ? null : _cursor.getString(_cursorIndexOfShouldClearCache);
            final Integer _tmpSysVersionNum = _cursor.isNull(_cursorIndexOfSysVersionNum) ? null : _cursor.getInt(_cursorIndexOfSysVersionNum);
            final Integer _tmpUpgradeThreshold = _cursor.isNull(_cursorIndexOfUpgradeThreshold) ? null : _cursor.getInt(_cursorIndexOfUpgradeThreshold);
            final String _tmpVpnChannel = _cursor.isNull(_cursorIndexOfVpnChannel) ? null : _cursor.getString(_cursorIndexOfVpnChannel);
            final Integer _tmpWaterMark = _cursor.isNull(_cursorIndexOfWaterMark) ? null : _cursor.getInt(_cursorIndexOfWaterMark);
            final String _tmpWaterMarkString = _cursor.isNull(_cursorIndexOfWaterMarkString) ? null : _cursor.getString(_cursorIndexOfWaterMarkString);
            // The construction is the same as in getLatestAppInfoById, so both methods return
            // identically shaped records for the same row.
            _result = new ApplicationVersion(new App(_tmpAppDescription,_tmpAppEnvType,_tmpAppIcon,_tmpAppId,_tmpAppName,_tmpAppStatus,_tmpAppSysVersion,_tmpAppType,_tmpAppVersionId,_tmpAppVersionName,_tmpAuthType,_tmpId,_tmpWeight,_tmpLocalUrl,_tmpZipLastModified), new Config(_tmpSDKPermission,_tmpAdditionalInfo,_tmpAllowFontSizeZoom,_tmpAppDevelopVersion,_tmpAppVersionStatus,_tmpBottomSafeArea,_tmpCachingStrategy,_tmpContainerName,_tmpDisablewebsecurity,_tmpDomainInterception,_tmpDomainList,_tmpEbableShortcut,_tmpEnableVpn,_tmpFixedLinks,_tmpInfoList,_tmpIsMustUpgrade,_tmpKernel,_tmpLappUnfold,_tmpLib,_tmpPreLoad,_tmpPresentType,_tmpResourceMd5,_tmpResourceType,_tmpResourceUrl,_tmpServices,_tmpShareImg,_tmpSharePermissions,_tmpShouldClearCache,_tmpSysVersionNum,_tmpUpgradeThreshold,_tmpVpnChannel,_tmpWaterMark,_tmpWaterMarkString));
          } else {
            // When the version is not stored, the method returns null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup order as the other suspend read: the cursor is closed first, then the
          // pooled statement is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData holding the row for appId with the highest appSysVersion among rows whose
   * appStatus is 4, or null. For example, rows (version 7, status 2) and (version 5, status 4)
   * give the version 5 row, even though 7 is higher. No query runs until the LiveData has an
   * active observer.
   */
  @Override
  public LiveData<ApplicationVersion> getLatestAppInfoLiveDataById(final String appId) {
    // Rows whose appStatus is NULL never satisfy appStatus = 4, so they are never emitted here.
    final String _sql = "select * from AppInfo where appId = ? and appStatus = 4 order by appSysVersion desc limit 1";
    // Unlike in the suspend reads, this statement lives as long as the LiveData, because call runs
    // again on every refresh. It is therefore not released in call's finally but in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (appId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appId);
    }
    // The table array lists what triggers a rerun. Any Room write to AppInfo, even one for another
    // appId, makes the LiveData run the query again. The false flag keeps each rerun outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppInfo"}, false, new Callable<ApplicationVersion>() {
      @Override
      public ApplicationVersion call() throws Exception {
        // Every refresh opens a fresh cursor with the same bound arguments, so the appId given at
        // call time stays in force for the whole life of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
          final int _cursorIndexOfAppEnvType = CursorUtil.getColumnIndexOrThrow(_cursor, "appEnvType");
          final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
          final int _cursorIndexOfAppSysVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appSysVersion");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfZipLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLastModified");
          final int _cursorIndexOfSDKPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "SDKPermission");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final int _cursorIndexOfAllowFontSizeZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFontSizeZoom");
          final int _cursorIndexOfAppDevelopVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appDevelopVersion");
          final int _cursorIndexOfAppVersionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionStatus");
          final int _cursorIndexOfBottomSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSafeArea");
          final int _cursorIndexOfCachingStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cachingStrategy");
          final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "containerName");
          final int _cursorIndexOfDisablewebsecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "disablewebsecurity");
          final int _cursorIndexOfDomainInterception = CursorUtil.getColumnIndexOrThrow(_cursor, "domainInterception");
          final int _cursorIndexOfDomainList = CursorUtil.getColumnIndexOrThrow(_cursor, "domainList");
          final int _cursorIndexOfEbableShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "ebableShortcut");
          final int _cursorIndexOfEnableVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVpn");
          final int _cursorIndexOfFixedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedLinks");
          final int _cursorIndexOfInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "infoList");
          final int _cursorIndexOfIsMustUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustUpgrade");
          final int _cursorIndexOfKernel = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel");
          final int _cursorIndexOfLappUnfold = CursorUtil.getColumnIndexOrThrow(_cursor, "lappUnfold");
          final int _cursorIndexOfLib = CursorUtil.getColumnIndexOrThrow(_cursor, "lib");
          final int _cursorIndexOfPreLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "preLoad");
          final int _cursorIndexOfPresentType = CursorUtil.getColumnIndexOrThrow(_cursor, "presentType");
          final int _cursorIndexOfResourceMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceMd5");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImg");
          final int _cursorIndexOfSharePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePermissions");
          final int _cursorIndexOfShouldClearCache = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldClearCache");
          final int _cursorIndexOfSysVersionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sysVersionNum");
          final int _cursorIndexOfUpgradeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeThreshold");
          final int _cursorIndexOfVpnChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnChannel");
          final int _cursorIndexOfWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMark");
          final int _cursorIndexOfWaterMarkString = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMarkString");
          final ApplicationVersion _result;
          // The empty-result and mapping steps match the suspend readers, but here their outcome
          // is posted to observers instead of being returned to a coroutine.
          if (_cursor.moveToFirst()) {
            final String _tmpAppDescription = _cursor.isNull(_cursorIndexOfAppDescription) ? null : _cursor.getString(_cursorIndexOfAppDescription);
            final String _tmpAppEnvType = _cursor.isNull(_cursorIndexOfAppEnvType) ? null : _cursor.getString(_cursorIndexOfAppEnvType);
            final String _tmpAppIcon = _cursor.isNull(_cursorIndexOfAppIcon) ? null : _cursor.getString(_cursorIndexOfAppIcon);
            final String _tmpAppId = _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId);
            final String _tmpAppName = _cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName);
            // Because of the WHERE clause, any row reaching this point has appStatus 4. The value
            // is still read through the general nullable path, the same as in every other reader.
            final Integer _tmpAppStatus = _cursor.isNull(_cursorIndexOfAppStatus) ? null : _cursor.getInt(_cursorIndexOfAppStatus);
            final int _tmpAppSysVersion = _cursor.getInt(_cursorIndexOfAppSysVersion);
            final String _tmpAppType = _cursor.isNull(_cursorIndexOfAppType) ? null : _cursor.getString(_cursorIndexOfAppType);
            final String _tmpAppVersionId = _cursor.isNull(_cursorIndexOfAppVersionId) ? null : _cursor.getString(_cursorIndexOfAppVersionId);
            final String _tmpAppVersionName = _cursor.isNull(_cursorIndexOfAppVersionName) ? null : _cursor.getString(_cursorIndexOfAppVersionName);
            final String _tmpAuthType = _cursor.isNull(_cursorIndexOfAuthType) ? null : _cursor.getString(_cursorIndexOfAuthType);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            final String _tmpLocalUrl = _cursor.isNull(_cursorIndexOfLocalUrl) ? null : _cursor.getString(_cursorIndexOfLocalUrl);
            final String _tmpZipLastModified = _cursor.isNull(_cursorIndexOfZipLastModified) ? null : _cursor.getString(_cursorIndexOfZipLastModified);
            final String _tmpSDKPermissionText = _cursorIndexOfSDKPermission == -1 || _cursor.isNull(_cursorIndexOfSDKPermission) ? null : _cursor.getString(_cursorIndexOfSDKPermission);
            final List<String> _tmpSDKPermission = __converters.stringToListStr(_tmpSDKPermissionText);
            final String _tmpAdditionalInfoText = _cursorIndexOfAdditionalInfo == -1 || _cursor.isNull(_cursorIndexOfAdditionalInfo) ? null : _cursor.getString(_cursorIndexOfAdditionalInfo);
            final JSONObject _tmpAdditionalInfo = __converters.string2AdditionalInfo(_tmpAdditionalInfoText);
            final Boolean _tmpAllowFontSizeZoom = _cursor.isNull(_cursorIndexOfAllowFontSizeZoom) ? null : _cursor.getInt(_cursorIndexOfAllowFontSizeZoom) != 0;
            final String _tmpAppDevelopVersion = _cursor.isNull(_cursorIndexOfAppDevelopVersion) ? null : _cursor.getString(_cursorIndexOfAppDevelopVersion);
            final Integer _tmpAppVersionStatus = _cursor.isNull(_cursorIndexOfAppVersionStatus) ? null : _cursor.getInt(_cursorIndexOfAppVersionStatus);
            final String _tmpBottomSafeArea = _cursor.isNull(_cursorIndexOfBottomSafeArea) ? null : _cursor.getString(_cursorIndexOfBottomSafeArea);
            final String _tmpCachingStrategy = _cursor.isNull(_cursorIndexOfCachingStrategy) ? null : _cursor.getString(_cursorIndexOfCachingStrategy);
            final String _tmpContainerName = _cursor.isNull(_cursorIndexOfContainerName) ? null : _cursor.getString(_cursorIndexOfContainerName);
            final Boolean _tmpDisablewebsecurity = _cursor.isNull(_cursorIndexOfDisablewebsecurity) ? null : _cursor.getInt(_cursorIndexOfDisablewebsecurity) != 0;
            final Integer _tmpDomainInterception = _cursor.isNull(_cursorIndexOfDomainInterception) ? null : _cursor.getInt(_cursorIndexOfDomainInterception);
            final String _tmpDomainListText = _cursorIndexOfDomainList == -1 || _cursor.isNull(_cursorIndexOfDomainList) ? null : _cursor.getString(_cursorIndexOfDomainList);
            final List<String> _tmpDomainList = __converters.stringToListStr(_tmpDomainListText);
            final Boolean _tmpEbableShortcut = _cursor.isNull(_cursorIndexOfEbableShortcut) ? null : _cursor.getInt(_cursorIndexOfEbableShortcut) != 0;
            final Boolean _tmpEnableVpn = _cursor.isNull(_cursorIndexOfEnableVpn) ? null : _cursor.getInt(_cursorIndexOfEnableVpn) != 0;
            final Integer _tmpFixedLinks = _cursor.isNull(_cursorIndexOfFixedLinks) ? null : _cursor.getInt(_cursorIndexOfFixedLinks);
            final String _tmpInfoListText = _cursorIndexOfInfoList == -1 || _cursor.isNull(_cursorIndexOfInfoList) ? null : _cursor.getString(_cursorIndexOfInfoList);
            final List<String> _tmpInfoList = __converters.stringToListStr(_tmpInfoListText);
            final String _tmpIsMustUpgrade = _cursor.isNull(_cursorIndexOfIsMustUpgrade) ? null : _cursor.getString(_cursorIndexOfIsMustUpgrade);
            final Integer _tmpKernel = _cursor.isNull(_cursorIndexOfKernel) ? null : _cursor.getInt(_cursorIndexOfKernel);
            final Integer _tmpLappUnfold = _cursor.isNull(_cursorIndexOfLappUnfold) ? null : _cursor.getInt(_cursorIndexOfLappUnfold);
            final String _tmpLibText = _cursorIndexOfLib == -1 || _cursor.isNull(_cursorIndexOfLib) ? null : _cursor.getString(_cursorIndexOfLib);
            final List<String> _tmpLib = __converters.stringToListStr(_tmpLibText);
            final Integer _tmpPreLoad = _cursor.isNull(_cursorIndexOfPreLoad) ? null : _cursor.getInt(_cursorIndexOfPreLoad);
            final Integer _tmpPresentType = _cursor.isNull(_cursorIndexOfPresentType) ? null : _cursor.getInt(_cursorIndexOfPresentType);
            final String _tmpResourceMd5 = _cursor.isNull(_cursorIndexOfResourceMd5) ? null : _cursor.getString(_cursorIndexOfResourceMd5);
            final String _tmpResourceType = _cursor.isNull(_cursorIndexOfResourceType) ? null : _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceUrl = _cursor.isNull(_cursorIndexOfResourceUrl) ? null : _cursor.getString(_cursorIndexOfResourceUrl);
            final String _tmpServicesText = _cursorIndexOfServices == -1 || _cursor.isNull(_cursorIndexOfServices) ? null : _cursor.getString(_cursorIndexOfServices);
            final List<Service> _tmpServices = __converters.string2ServiceList(_tmpServicesText);
            final String _tmpShareImg = _cursor.isNull(_cursorIndexOfShareImg) ? null : _cursor.getString(_cursorIndexOfShareImg);
            final String _tmpSharePermissionsText = _cursorIndexOfSharePermissions == -1 || _cursor.isNull(_cursorIndexOfSharePermissions) ? null : _cursor.getString(_cursorIndexOfSharePermissions);
            final List<String> _tmpSharePermissions = __converters.stringToListStr(_tmpSharePermissionsText);
            final String _tmpShouldClearCache = _cursor.isNull(_cursorIndexOfShouldClearCache) ? null : _cursor.getString(_cursorIndexOfShouldClearCache);
            final Integer _tmpSysVersionNum = _cursor.isNull(_cursorIndexOfSysVersionNum) ? null : _cursor.getInt(_cursorIndexOfSysVersionNum);
            final Integer _tmpUpgradeThreshold = _cursor.isNull(_cursorIndexOfUpgradeThreshold) ? null : _cursor.getInt(_cursorIndexOfUpgradeThreshold);
            final String _tmpVpnChannel = _cursor.isNull(_cursorIndexOfVpnChannel) ? null : _cursor.getString(_cursorIndexOfVpnChannel);
            final Integer _tmpWaterMark = _cursor.isNull(_cursorIndexOfWaterMark) ? null : _cursor.getInt(_cursorIndexOfWaterMark);
            final String _tmpWaterMarkString = _cursor.isNull(_cursorIndexOfWaterMarkString) ? null : _cursor.getString(_cursorIndexOfWaterMarkString);
            // The record is rebuilt from scratch on every refresh, so observers receive a new
            // object each time rather than a mutated earlier one.
            _result = new ApplicationVersion(new App(_tmpAppDescription,_tmpAppEnvType,_tmpAppIcon,_tmpAppId,_tmpAppName,_tmpAppStatus,_tmpAppSysVersion,_tmpAppType,_tmpAppVersionId,_tmpAppVersionName,_tmpAuthType,_tmpId,_tmpWeight,_tmpLocalUrl,_tmpZipLastModified), new Config(_tmpSDKPermission,_tmpAdditionalInfo,_tmpAllowFontSizeZoom,_tmpAppDevelopVersion,_tmpAppVersionStatus,_tmpBottomSafeArea,_tmpCachingStrategy,_tmpContainerName,_tmpDisablewebsecurity,_tmpDomainInterception,_tmpDomainList,_tmpEbableShortcut,_tmpEnableVpn,_tmpFixedLinks,_tmpInfoList,_tmpIsMustUpgrade,_tmpKernel,_tmpLappUnfold,_tmpLib,_tmpPreLoad,_tmpPresentType,_tmpResourceMd5,_tmpResourceType,_tmpResourceUrl,_tmpServices,_tmpShareImg,_tmpSharePermissions,_tmpShouldClearCache,_tmpSysVersionNum,_tmpUpgradeThreshold,_tmpVpnChannel,_tmpWaterMark,_tmpWaterMarkString));
          } else {
            // An empty result posts null to observers, for example after the last status-4 row for
            // this appId has been deleted or changed to another status.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. Releasing the statement here would return it to
          // the pool while later refreshes still depend on it.
          _cursor.close();

        }
      }

      @Override
      protected void finalize() {
        // finalize runs when the Callable is garbage-collected, which hands the pooled statement
        // back only after nothing can rerun the query. The timing of that release is left to the
        // garbage collector.
        _statement.release();
      }
    });
  }

  /**
   * Observes the single row with exactly this appId and appSysVersion. It has no ordering and no
   * appStatus filter, so it returns what getAppInfoByVersion returns for the same arguments, but
   * refreshes on every change to AppInfo.
   */
  @Override
  public LiveData<ApplicationVersion> getLatestAppInfoLiveDataByVersion(final String appId, final int version) {
    final String _sql = "select * from AppInfo where appId = ? and appSysVersion = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (appId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appId);
    }
    // Both arguments are bound once, here, and every later refresh reuses them.
    _statement.bindLong(2, version);
    // As in getLatestAppInfoLiveDataById, any write to AppInfo reruns the query, even one that
    // leaves this particular row untouched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppInfo"}, false, new Callable<ApplicationVersion>() {
      @Override
      public ApplicationVersion call() throws Exception {
        // Each rerun reads the current row afresh, so an update to this version through the update
        // method reaches observers after its transaction commits.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appDescription");
          final int _cursorIndexOfAppEnvType = CursorUtil.getColumnIndexOrThrow(_cursor, "appEnvType");
          final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "appIcon");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appStatus");
          final int _cursorIndexOfAppSysVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appSysVersion");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
          final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localUrl");
          final int _cursorIndexOfZipLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "zipLastModified");
          final int _cursorIndexOfSDKPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "SDKPermission");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
          final int _cursorIndexOfAllowFontSizeZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFontSizeZoom");
          final int _cursorIndexOfAppDevelopVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appDevelopVersion");
          final int _cursorIndexOfAppVersionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionStatus");
          final int _cursorIndexOfBottomSafeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSafeArea");
          final int _cursorIndexOfCachingStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "cachingStrategy");
          final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "containerName");
          final int _cursorIndexOfDisablewebsecurity = CursorUtil.getColumnIndexOrThrow(_cursor, "disablewebsecurity");
          final int _cursorIndexOfDomainInterception = CursorUtil.getColumnIndexOrThrow(_cursor, "domainInterception");
          final int _cursorIndexOfDomainList = CursorUtil.getColumnIndexOrThrow(_cursor, "domainList");
          final int _cursorIndexOfEbableShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "ebableShortcut");
          final int _cursorIndexOfEnableVpn = CursorUtil.getColumnIndexOrThrow(_cursor, "enableVpn");
          final int _cursorIndexOfFixedLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedLinks");
          final int _cursorIndexOfInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "infoList");
          final int _cursorIndexOfIsMustUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "isMustUpgrade");
          final int _cursorIndexOfKernel = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel");
          final int _cursorIndexOfLappUnfold = CursorUtil.getColumnIndexOrThrow(_cursor, "lappUnfold");
          final int _cursorIndexOfLib = CursorUtil.getColumnIndexOrThrow(_cursor, "lib");
          final int _cursorIndexOfPreLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "preLoad");
          final int _cursorIndexOfPresentType = CursorUtil.getColumnIndexOrThrow(_cursor, "presentType");
          final int _cursorIndexOfResourceMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceMd5");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "shareImg");
          final int _cursorIndexOfSharePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePermissions");
          final int _cursorIndexOfShouldClearCache = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldClearCache");
          final int _cursorIndexOfSysVersionNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sysVersionNum");
          final int _cursorIndexOfUpgradeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeThreshold");
          final int _cursorIndexOfVpnChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnChannel");
          final int _cursorIndexOfWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMark");
          final int _cursorIndexOfWaterMarkString = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMarkString");
          final ApplicationVersion _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAppDescription = _cursor.isNull(_cursorIndexOfAppDescription) ? null : _cursor.getString(_cursorIndexOfAppDescription);
            final String _tmpAppEnvType = _cursor.isNull(_cursorIndexOfAppEnvType) ? null : _cursor.getString(_cursorIndexOfAppEnvType);
            final String _tmpAppIcon = _cursor.isNull(_cursorIndexOfAppIcon) ? null : _cursor.getString(_cursorIndexOfAppIcon);
            final String _tmpAppId = _cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId);
            final String _tmpAppName = _cursor.isNull(_cursorIndexOfAppName) ? null : _cursor.getString(_cursorIndexOfAppName);
            final Integer _tmpAppStatus = _cursor.isNull(_cursorIndexOfAppStatus) ? null : _cursor.getInt(_cursorIndexOfAppStatus);
            // appSysVersion reads back equal to the requested version whenever a row is found.
            final int _tmpAppSysVersion = _cursor.getInt(_cursorIndexOfAppSysVersion);
            final String _tmpAppType = _cursor.isNull(_cursorIndexOfAppType) ? null : _cursor.getString(_cursorIndexOfAppType);
            final String _tmpAppVersionId = _cursor.isNull(_cursorIndexOfAppVersionId) ? null : _cursor.getString(_cursorIndexOfAppVersionId);
            final String _tmpAppVersionName = _cursor.isNull(_cursorIndexOfAppVersionName) ? null : _cursor.getString(_cursorIndexOfAppVersionName);
            final String _tmpAuthType = _cursor.isNull(_cursorIndexOfAuthType) ? null : _cursor.getString(_cursorIndexOfAuthType);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            final String _tmpLocalUrl = _cursor.isNull(_cursorIndexOfLocalUrl) ? null : _cursor.getString(_cursorIndexOfLocalUrl);
            final String _tmpZipLastModified = _cursor.isNull(_cursorIndexOfZipLastModified) ? null : _cursor.getString(_cursorIndexOfZipLastModified);
            final String _tmpSDKPermissionText = _cursorIndexOfSDKPermission == -1 || _cursor.isNull(_cursorIndexOfSDKPermission) ? null : _cursor.getString(_cursorIndexOfSDKPermission);
            final List<String> _tmpSDKPermission = __converters.stringToListStr(_tmpSDKPermissionText);
            final String _tmpAdditionalInfoText = _cursorIndexOfAdditionalInfo == -1 || _cursor.isNull(_cursorIndexOfAdditionalInfo) ? null : _cursor.getString(_cursorIndexOfAdditionalInfo);
            final JSONObject _tmpAdditionalInfo = __converters.string2AdditionalInfo(_tmpAdditionalInfoText);
            final Boolean _tmpAllowFontSizeZoom = _cursor.isNull(_cursorIndexOfAllowFontSizeZoom) ? null : _cursor.getInt(_cursorIndexOfAllowFontSizeZoom) != 0;
            final String _tmpAppDevelopVersion = _cursor.isNull(_cursorIndexOfAppDevelopVersion) ? null : _cursor.getString(_cursorIndexOfAppDevelopVersion);
            final Integer _tmpAppVersionStatus = _cursor.isNull(_cursorIndexOfAppVersionStatus) ? null : _cursor.getInt(_cursorIndexOfAppVersionStatus);
            final String _tmpBottomSafeArea = _cursor.isNull(_cursorIndexOfBottomSafeArea) ? null : _cursor.getString(_cursorIndexOfBottomSafeArea);
            final String _tmpCachingStrategy = _cursor.isNull(_cursorIndexOfCachingStrategy) ? null : _cursor.getString(_cursorIndexOfCachingStrategy);
            final String _tmpContainerName = _cursor.isNull(_cursorIndexOfContainerName) ? null : _cursor.getString(_cursorIndexOfContainerName);
            final Boolean _tmpDisablewebsecurity = _cursor.isNull(_cursorIndexOfDisablewebsecurity) ? null : _cursor.getInt(_cursorIndexOfDisablewebsecurity) != 0;
            final Integer _tmpDomainInterception = _cursor.isNull(_cursorIndexOfDomainInterception) ? null : _cursor.getInt(_cursorIndexOfDomainInterception);
            final String _tmpDomainListText = _cursorIndexOfDomainList == -1 || _cursor.isNull(_cursorIndexOfDomainList) ? null : _cursor.getString(_cursorIndexOfDomainList);
            final List<String> _tmpDomainList = __converters.stringToListStr(_tmpDomainListText);
            final Boolean _tmpEbableShortcut = _cursor.isNull(_cursorIndexOfEbableShortcut) ? null : _cursor.getInt(_cursorIndexOfEbableShortcut) != 0;
            final Boolean _tmpEnableVpn = _cursor.isNull(_cursorIndexOfEnableVpn) ? null : _cursor.getInt(_cursorIndexOfEnableVpn) != 0;
            final Integer _tmpFixedLinks = _cursor.isNull(_cursorIndexOfFixedLinks) ? null : _cursor.getInt(_cursorIndexOfFixedLinks);
            final String _tmpInfoListText = _cursorIndexOfInfoList == -1 || _cursor.isNull(_cursorIndexOfInfoList) ? null : _cursor.getString(_cursorIndexOfInfoList);
            final List<String> _tmpInfoList = __converters.stringToListStr(_tmpInfoListText);
            final String _tmpIsMustUpgrade = _cursor.isNull(_cursorIndexOfIsMustUpgrade) ? null : _cursor.getString(_cursorIndexOfIsMustUpgrade);
            final Integer _tmpKernel = _cursor.isNull(_cursorIndexOfKernel) ? null : _cursor.getInt(_cursorIndexOfKernel);
            final Integer _tmpLappUnfold = _cursor.isNull(_cursorIndexOfLappUnfold) ? null : _cursor.getInt(_cursorIndexOfLappUnfold);
            final String _tmpLibText = _cursorIndexOfLib == -1 || _cursor.isNull(_cursorIndexOfLib) ? null : _cursor.getString(_cursorIndexOfLib);
            final List<String> _tmpLib = __converters.stringToListStr(_tmpLibText);
            final Integer _tmpPreLoad = _cursor.isNull(_cursorIndexOfPreLoad) ? null : _cursor.getInt(_cursorIndexOfPreLoad);
            final Integer _tmpPresentType = _cursor.isNull(_cursorIndexOfPresentType) ? null : _cursor.getInt(_cursorIndexOfPresentType);
            final String _tmpResourceMd5 = _cursor.isNull(_cursorIndexOfResourceMd5) ? null : _cursor.getString(_cursorIndexOfResourceMd5);
            final String _tmpResourceType = _cursor.isNull(_cursorIndexOfResourceType) ? null : _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceUrl = _cursor.isNull(_cursorIndexOfResourceUrl) ? null : _cursor.getString(_cursorIndexOfResourceUrl);
            final String _tmpServicesText = _cursorIndexOfServices == -1 || _cursor.isNull(_cursorIndexOfServices) ? null : _cursor.getString(_cursorIndexOfServices);
            final List<Service> _tmpServices = __converters.string2ServiceList(_tmpServicesText);
            final String _tmpShareImg = _cursor.isNull(_cursorIndexOfShareImg) ? null : _cursor.getString(_cursorIndexOfShareImg);
            final String _tmpSharePermissionsText = _cursorIndexOfSharePermissions == -1 || _cursor.isNull(_cursorIndexOfSharePermissions) ? null : _cursor.getString(_cursorIndexOfSharePermissions);
            final List<String> _tmpSharePermissions = __converters.stringToListStr(_tmpSharePermissionsText);
            final String _tmpShouldClearCache = _cursor.isNull(_cursorIndexOfShouldClearCache) ? null : _cursor.getString(_cursorIndexOfShouldClearCache);
            final Integer _tmpSysVersionNum = _cursor.isNull(_cursorIndexOfSysVersionNum) ? null : _cursor.getInt(_cursorIndexOfSysVersionNum);
            final Integer _tmpUpgradeThreshold = _cursor.isNull(_cursorIndexOfUpgradeThreshold) ? null : _cursor.getInt(_cursorIndexOfUpgradeThreshold);
            final String _tmpVpnChannel = _cursor.isNull(_cursorIndexOfVpnChannel) ? null : _cursor.getString(_cursorIndexOfVpnChannel);
            final Integer _tmpWaterMark = _cursor.isNull(_cursorIndexOfWaterMark) ? null : _cursor.getInt(_cursorIndexOfWaterMark);
            final String _tmpWaterMarkString = _cursor.isNull(_cursorIndexOfWaterMarkString) ? null : _cursor.getString(_cursorIndexOfWaterMarkString);
            _result = new ApplicationVersion(new App(_tmpAppDescription,_tmpAppEnvType,_tmpAppIcon,_tmpAppId,_tmpAppName,_tmpAppStatus,_tmpAppSysVersion,_tmpAppType,_tmpAppVersionId,_tmpAppVersionName,_tmpAuthType,_tmpId,_tmpWeight,_tmpLocalUrl,_tmpZipLastModified), new Config(_tmpSDKPermission,_tmpAdditionalInfo,_tmpAllowFontSizeZoom,_tmpAppDevelopVersion,_tmpAppVersionStatus,_tmpBottomSafeArea,_tmpCachingStrategy,_tmpContainerName,_tmpDisablewebsecurity,_tmpDomainInterception,_tmpDomainList,_tmpEbableShortcut,_tmpEnableVpn,_tmpFixedLinks,_tmpInfoList,_tmpIsMustUpgrade,_tmpKernel,_tmpLappUnfold,_tmpLib,_tmpPreLoad,_tmpPresentType,_tmpResourceMd5,_tmpResourceType,_tmpResourceUrl,_tmpServices,_tmpShareImg,_tmpSharePermissions,_tmpShouldClearCache,_tmpSysVersionNum,_tmpUpgradeThreshold,_tmpVpnChannel,_tmpWaterMark,_tmpWaterMarkString));
          } else {
            // Deleting this version makes the next refresh post null.
            _result = null;
          }
          return _result;
        } finally {
          // As in the other LiveData reader, only the cursor is closed per run, and the statement
          // is kept for the next refresh.
          _cursor.close();

        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released once, when this Callable is collected, and no further
        // refresh can use it after that.
        _statement.release();
      }
    });
  }

  /**
   * The list is empty: the only converter object this DAO uses is the one its own field
   * initializer builds with new Converters(), so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
