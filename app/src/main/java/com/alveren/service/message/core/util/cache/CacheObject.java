package com.alveren.service.message.core.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache configuration: storage type flags and the query/update handlers
 */

public class CacheObject<V> {

    /**
     * Bit set of Schema flags. The low bits select storage and network; bits 8 and up carry the
     * sync strategy.
     */
    private int type = 0;
    private MemoryQuery<V> memoryQuery;
    private MemoryUpdate<V> memoryUpdate;
    private NetworkRequest networkRequest;
    private DatabaseUpdate<V> databaseUpdate;
    private DatabaseQuery<V> databaseQuery;
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * In-Memory Cache query
     */
    @FunctionalInterface
    public interface MemoryQuery<T> {

        /**
         * query data from memory
         *
         * @param args constant for query data
         * @return data or null
         */
        List<T> query(Object... args);
    }

    /**
     * In-Memory Cache update
     */
    @FunctionalInterface
    public interface MemoryUpdate<T> {

        /**
         * update data in memory
         */
        void update(List<T> data, Object... args);
    }

    /**
     * query data from Database
     */
    @FunctionalInterface
    public interface DatabaseQuery<T> {

        /**
         * query data from database
         *
         * @param args constant for query data
         * @return data or null
         */
        List<T> query(Object... args);
    }

    /**
     * update data to Database
     */
    @FunctionalInterface
    public interface DatabaseUpdate<T> {

        /**
         * update data to database
         */
        void update(List<T> data, Object... args);
    }

    /**
     * network request
     */
    @FunctionalInterface
    public interface NetworkRequest {

        /**
         * send request to network
         */
        void request(CachePool.OnCacheRequestCallBack callBack, Object... args);
    }

    NetworkRequest getNetworkRequest() {
        return networkRequest;
    }

    DatabaseQuery<V> getDatabaseQuery() {
        return databaseQuery;
    }

    DatabaseUpdate<V> getDatabaseUpdate() {
        return databaseUpdate;
    }

    public MemoryQuery<V> getMemoryQuery() {
        return memoryQuery;
    }

    public MemoryUpdate<V> getMemoryUpdate() {
        return memoryUpdate;
    }

    public int getStatus() {
        return status;
    }

    /**
     * get cache type
     *
     * @return Schema
     */
    int getType() {
        return type;
    }

    /**
     * Each enable call ORs its flag into type, so calls combine. Handlers from a repeated call
     * replace the earlier ones.
     */
    static class Builder<V> {
        private int type;
        private Map<Object, V> memoryCache;
        private NetworkRequest networkRequest;
        private DatabaseQuery<V> databaseQuery;
        private DatabaseUpdate<V> databaseUpdate;
        private MemoryQuery<V> memoryQuery;
        private MemoryUpdate<V> memoryUpdate;
        private SharedPreferences sp;

        Builder<V> enableNetworkRequest(NetworkRequest networkRequest) {
            this.type |= Schema.NETWORK;
            this.networkRequest = networkRequest;
            return this;
        }

        /**
         * store data to SharedPreferences, replaces the database storage
         */
        Builder<V> enableSharedPreference(Context context, String fileName, int mode) {
            this.sp = context.getSharedPreferences(fileName, mode);
            // SharedPreference and database storage are mutually exclusive, and whichever is
            // enabled last wins. The database handlers stay set but are ignored once DATA_BASE is
            // cleared.
            if (Schema.dataBaseEnabled(type)) {
                this.type &= ~Schema.DATA_BASE;
            }
            this.type |= Schema.SHARED_PREFERENCE;
            return this;
        }

        /**
         * store data to Database
         *
         * @see CacheObject.DatabaseQuery
         */
        public Builder<V> enableDatabase(DatabaseQuery<V> query, DatabaseUpdate<V> update) {
            // This mirrors enableSharedPreference: the later of the two calls decides the
            // persistence mode.
            if (Schema.sharedPreferenceEnabled(type)) {
                this.type &= ~Schema.SHARED_PREFERENCE;
            }

            this.type |= Schema.DATA_BASE;
            this.databaseQuery = query;
            this.databaseUpdate = update;
            return this;
        }

        /**
         * In-Memory cache
         *
         * @see CacheObject.MemoryQuery
         */
        Builder<V> enableInMemoryCache(MemoryQuery<V> query, MemoryUpdate<V> update) {
            // The map is created only on the first call and is reused by later calls.
            if (this.memoryCache == null) {
                this.memoryCache = new HashMap<>();
            }

            this.type |= Schema.IN_MEMORY;
            this.memoryQuery = query;
            this.memoryUpdate = update;
            return this;
        }

        /**
         * set synchronization strategy
         *
         * @param type {@link Schema#ALWAYS_SYNC_FROM_SERVER} or {@link Schema#SYNC_FROM_SERVER_IF_CACHE_MISS}
         */
        Builder<V> setSyncStrategy(int type) {
            // Shifting right and back left by 8 zeroes the argument's low 8 bits, so only strategy
            // bits are merged and storage flags cannot be set here. For example, 0x0105 becomes
            // 0x0100 before the OR. Earlier strategy bits are kept, so both strategies can end up
            // set.
            this.type = ((type >> 8) << 8) | this.type;
            return this;
        }

        /**
         * finish build , create a {@link CacheObject}
         *
         * @return CacheObject
         */
        CacheObject<V> build() {
            return new CacheObject<>(this);
        }
    }

    /**
     * the following codes are the constructors of this object.
     */

    private CacheObject(Builder<V> builder) {
        // Copies the flags and handlers. status stays 0 until setStatus is called.
        this.type = builder.type;
        SharedPreferences sp = builder.sp;

        this.memoryQuery = builder.memoryQuery;
        this.memoryUpdate = builder.memoryUpdate;
        this.networkRequest = builder.networkRequest;
        this.databaseUpdate = builder.databaseUpdate;
        this.databaseQuery = builder.databaseQuery;
    }
}
