/*
 * Keeps one Room database per process, opened from the "Infors" file with a migration from version
 * 2 to 3, and offers fire-and-forget helpers that store an event and may start an upload. Each
 * helper subscribes to a Completable that inserts through the matching DAO and completes only when
 * the insert returned an id other than -1 and the app is not in the background. On completion the
 * helper reads back at most 20 rows and starts a foreground upload once that many are stored,
 * using the application context saved by getInstance. Exceptions thrown during the insert reach
 * the error consumer, which logs them.
 */
package com.cm.android.infors.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.Logger;
import com.cm.android.infors.core.events.ActivityTracker;
import com.cm.android.infors.core.report.Upload;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InforsDatabase extends RoomDatabase {

  private final AtomicInteger eventCounts = new AtomicInteger(0);
  private final AtomicInteger apmEventCounts = new AtomicInteger(0);

  /**
   * volatile, so that the double-checked locking in getInstance hands other threads only a fully
   * built instance.
   */
  private static volatile InforsDatabase INSTANCE;
  /**
   * Implemented by InforsDatabase_Impl, which creates each DAO on first use and returns the same
   * one afterwards.
   */
  public abstract EventDao eventDao();
  public abstract APMEventDao apmEventDao();

  /**
   * Set once, inside getInstance. The upload calls below read it, so getInstance must run before
   * any insert helper is used.
   */
  private static Context sContext;

  public static InforsDatabase getInstance(Context context) {
    if (INSTANCE == null) {
      synchronized (InforsDatabase.class) {
        if (INSTANCE == null) {
          // The application context is stored instead of the caller's, so an Activity passed in is
          // not held by this static field.
          sContext = context.getApplicationContext();
          INSTANCE = buildDatabase(context.getApplicationContext());
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Build the database. {@link Builder#build()} only sets up the database configuration and
   * creates a new instance of the database. The SQLite database is only created when it's accessed
   * for the first time.
   */
  private static InforsDatabase buildDatabase(final Context appContext) {
    // A version-2 file is upgraded with MIGRATION_2_3. Because no other migration or destructive
    // fallback is registered, Room refuses to open any other older version.
    return Room.databaseBuilder(appContext, InforsDatabase.class, "Infors")
        .addMigrations(Migrations.MIGRATION_2_3)
        .addCallback(
            new Callback() {
              // Both hooks are empty. They run after the table creation and open handling done in
              // InforsDatabase_Impl.
              @Override
              public void onCreate(SupportSQLiteDatabase db) {
              }

              @Override
              public void onOpen(SupportSQLiteDatabase db) {
              }
            })
        .build();
  }

  /**
   * event ，insert event and upload immediate
   *
   * @param events
   */
  public void insertEventAndUpload(EventEntity events) {

    Logger.d(" insertEventAndUpload ");

    // No scheduler is applied here, so the insert and the follow-up query run on the thread that
    // calls this method.
    insertEvent(events)
        .subscribe(
            new Action() {
              @Override
              public void run() throws Exception {
                // Reads up to 20 rows. With 19 events stored no upload starts, while a 20th event
                // inserted in the foreground starts one.
                List<EventEntity> listEvents = eventDao().getTopListEvents(20);
                Logger.d(" insertAndUpload " + " onComplete " + listEvents.size());
                // complete  then try upload data immediate !
                if (listEvents != null && listEvents.size() >= 20) {
                  Upload.getInstance(InforsConfig.getInstance(), Logger.isEnable())
                      .uploadEventForeground(sContext);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // error inset database
                Logger.e(
                    " insertEventAndUpload"
                        + " error message  :"
                        + throwable.getMessage()
                        + " event Contents : "
                        + events.toString());
                Logger.saveSDKLog(
                    " insertEventAndUpload"
                        + " error message  :"
                        + throwable.getMessage()
                        + " event Contents : "
                        + events.toString());
              }
            });
  }

  private Completable insertEvent(final EventEntity events) {

    return Completable.create(
        new CompletableOnSubscribe() {
          @Override
          public void subscribe(CompletableEmitter emitter) throws Exception {
            EventDao eventDao = eventDao();
            // If insert throws, for example an id conflict under the ABORT policy,
            // Completable.create catches the exception and delivers it as onError to the consumer
            // below.
            long id = eventDao.insert(events);
            // upload under app foreground .
            boolean appBackground = false;
            try {
              // If the foreground check itself throws, appBackground stays false and the event is
              // handled as if the app were in the foreground.
              appBackground = ActivityTracker.get().isAppBackground();
            } catch (Exception e) {
              Logger.saveSDKLog(" insert event isAppBackground error   :", e.getMessage());
            }
            // app backgroud or insert failed: no completion.
            if (eventDao() == null || id == -1 || appBackground) {
              if (id == -1) {
                Logger.saveSDKLog(" insert event to database failed  :");
              }
            } else {
              // success
              emitter.onComplete();
            }
          }
        });
  }

  /**
   * APM event ，insert event and upload immediate
   *
   * @param events
   */
  public void insertAPMEventAndUpload(APMEventEntity events) {

    Logger.d(" insertAPMEventAndUpload ");

    // Mirrors insertEventAndUpload for the APM DAO, with the same 20-row threshold but the APM
    // upload path.
    insertAPMEvent(events)
        .subscribe(
            new Action() {
              @Override
              public void run() throws Exception {
                List<APMEventEntity> listEvents = apmEventDao().getTopListEvents(20);
                Logger.d(" insertAPMEventAndUpload " + " onComplete " + listEvents.size());
                // complete  then try upload data immediate !
                if (listEvents != null && listEvents.size() >= 20) {
                  Upload.getInstance(InforsConfig.getInstance(), Logger.isEnable())
                      .uploadAPMEventForeground(sContext);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // error inset database
                Logger.e(
                    " insertAPMEventAndUpload"
                        + " error message  :"
                        + throwable.getMessage()
                        + "events Contents :"
                        + events.toString());
                Logger.saveSDKLog(
                    " insertAPMEventAndUpload"
                        + " error message  :"
                        + throwable.getMessage()
                        + "events Contents :"
                        + events.toString());
              }
            });
  }

  /**
   * Inserts an APM event; completes only when inserted while the app is in the foreground.
   * @param apmEvents
   * @return
   */
  private Completable insertAPMEvent(final APMEventEntity apmEvents) {

    return Completable.create(
        new CompletableOnSubscribe() {
          @Override
          public void subscribe(CompletableEmitter emitter) throws Exception {
            APMEventDao apmEventDao = apmEventDao();
            long id = apmEventDao.insert(apmEvents);
            // upload under app foreground .
            boolean appBackground = false;
            try {
              // As in insertEvent, an exception from the foreground check leaves appBackground
              // false.
              appBackground = ActivityTracker.get().isAppBackground();
            } catch (Exception e) {
              Logger.saveSDKLog("insert apmEvent  isAppBackground error   :", e.getMessage());
            }
            // app backgroud or insert failed: no completion.
            if (apmEventDao() == null || id == -1 || appBackground) {
              if (id == -1) {
                Logger.saveSDKLog(" insert apmEvent to database failed  :");
              }
            } else {
              // success
              emitter.onComplete();
            }
          }
        });
  }
}
