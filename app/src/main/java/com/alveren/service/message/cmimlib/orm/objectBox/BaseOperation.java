/*
 * Wraps an ObjectBox Box with write and query helpers that every entity-specific subclass in this
 * package builds on. Each write checks whether the caller is on the Android main thread. If it is,
 * the Box call is submitted to one shared cached thread pool and the caller blocks on the Future
 * until it finishes. On any other thread, the call runs inline. Queries always run on the calling
 * thread, and every failure is logged through handleException rather than thrown, so callers see
 * only a null or empty result.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.os.Looper;

import com.alveren.service.message.cmimlib.orm.dao.IBaseOperation;
import com.alveren.service.message.cmimlib.orm.objectBox.executor.DatabaseThreadFactory;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.exception.DbException;
import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseOperation<T> implements IBaseOperation<T> {
    private static final String TAG = "DatabaseOperation";
    protected Box<T> mBox;
    private final ExecutorService mExecutor;
    /**
     * Static, so every BaseOperation instance of every entity type shares this one pool. A cached
     * pool creates threads through DatabaseThreadFactory when none is idle and reuses idle ones.
     */
    static ExecutorService sDatabaseThreadPool =  Executors.newCachedThreadPool(new DatabaseThreadFactory());

    public BaseOperation(Box<T> box) {
        this.mBox = box;
        mExecutor = getDataBaseExecutor();
    }

    private ExecutorService getDataBaseExecutor() {
        return sDatabaseThreadPool;
    }

    @Override
    public void put(final List<T> t) {
        // On the main thread, the write is handed to the pool and get() waits for it, so put still
        // returns only after the data is stored. The same main-thread branch appears in all four
        // write methods.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                mExecutor.submit(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        putList(t);
                        return true;
                    }
                }).get();
            } catch (InterruptedException | ExecutionException e) {
                // This catches only an interrupted wait or an exception escaping the callable.
                // putList handles its own Box exceptions, so those are logged inside putList
                // instead.
                handleException("putList", e);
            }
        } else {
            putList(t);
        }
    }

    /**
     * Performs the list write. It is called either directly or from the pool thread, and any
     * exception from the Box is logged and swallowed.
     */
    private void putList(final List<T> t) {
        try {
            mBox.put(t);
        } catch (Exception e) {
            handleException("putList", e);
        }
    }

    @Override
    public void put(final T t) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                mExecutor.submit(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        putItem(t);
                        return true;
                    }
                }).get();
            } catch (ExecutionException | InterruptedException e) {
                handleException("put", e);
            }
        } else {
            putItem(t);
        }
    }

    private void putItem(T t) {
        try {
            mBox.put(t);
        } catch (Exception e) {
            handleException("put", e);
        }
    }

    @Override
    public void remove(final T t) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                mExecutor.submit(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        removeItem(t);
                        return true;
                    }
                }).get();
            } catch (ExecutionException | InterruptedException e) {
                handleException("remove", e);
            }
        } else {
            removeItem(t);
        }
    }

    private void removeItem(T t) {
        try {
            mBox.remove(t);
        } catch (Exception e) {
            handleException("remove", e);
        }
    }

    @Override
    public void remove(final List<T> tList) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            try {
                mExecutor.submit(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        removeList(tList);
                        return true;
                    }
                }).get();
            } catch (InterruptedException | ExecutionException e) {
                handleException("removeList", e);
            }
        } else {
            removeList(tList);
        }
    }

    private void removeList(final List<T> tList) {
        try {
            mBox.remove(tList);
        } catch (Exception e) {
            handleException("remove", e);
        }
    }

    @Override
    public T findFirst(Object query) {
        // The Object overloads cast straight to Query<T>. An argument of any other type fails here
        // with a ClassCastException, which is not caught.
        return findFirst((Query<T>) query);
    }

    @Override
    public List<T> find(Object query) {
        return find((Query<T>) query);
    }

    @Override
    public List<T> findLimit(Object query, long limit) {
        return findLimit((Query<T>) query, limit);
    }

    public T findFirst(final Query<T> query) {
        int id = query.hashCode();
        try {
            return atomicFindFirst(id, query);
        } catch (ExecutionException | InterruptedException | DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<T> find(final Query<T> query) {
        int id = query.hashCode();
        try {
            return atomicFind(id, query);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<T> findLimit(final Query<T> query, final long limit) {
        int id = query.hashCode();
        try {
            return atomicFindLimit(id, query, limit);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first match in the query's own order, or null both when nothing matches and when
     * the query throws.
     */
    private T atomicFindFirst(final int boxId, final Query<T> query) throws ExecutionException, InterruptedException {
        try {
            return query.findFirst();
        } catch (Exception e) {
            handleException("findFirst", e);
        }
        return null;
    }

    private List<T> atomicFind(final int boxId, final Query<T> query) throws ExecutionException, InterruptedException {
        try {
            return query.find();
        } catch (Exception e) {
            handleException("findFirst", e);
        }
        // A failed query yields an empty list, so callers of find get null only through the outer
        // catch.
        return new ArrayList<>();
    }

    private List<T> atomicFindLimit(final int boxId, final Query<T> query, final long limit)
            throws ExecutionException, InterruptedException {
        try {
            // Offset 0 with a maximum of limit rows; with limit 20, the first 20 results in query
            // order are returned.
            return query.find(0, limit);
        } catch (Exception e) {
            handleException("findFirst", e);
        }
        return new ArrayList<>();
    }

    /**
     * The caller's method name is used as the log tag, so failures can be told apart by function
     * in the log.
     */
    private void handleException(String function, Exception e) {
        LogUtil.e(function, e);
    }
}
