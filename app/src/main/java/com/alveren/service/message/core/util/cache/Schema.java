package com.alveren.service.message.core.util.cache;

/**
 * Storage processing scheme description
 */
class Schema {

    /**
     * In-Memory cache
     */
    static final int IN_MEMORY = 0x0001;
    /**
     * Each OFFSET is the bit position of its flag. check uses it to shift the masked bit down to
     * 1.
     */
    private static final int IN_MEMORY_OFFSET = 0;

    /**
     * data persistence, use {@link android.content.SharedPreferences} to store simple types
     */
    static final int SHARED_PREFERENCE = 0x0002;
    private static final int SHARED_PREFERENCE_OFFSET = 1;

    /**
     * data persistence, use DB to store complex types
     */
    static final int DATA_BASE = 0x0004;
    private static final int DATA_BASE_OFFSET = 2;


    /**
     * get data from the network
     */
    static final int NETWORK = 0x0008;
    private static final int NETWORK_OFFSET = 3;

    /**
     * Already cached, but still need to obtain data from network
     */
    static final int ALWAYS_SYNC_FROM_SERVER = 0x0100;
    /**
     * Strategy flags start at bit 8, so setSyncStrategy can strip the low 8 storage bits from its
     * argument.
     */
    private static final int ALWAYS_SYNC_FROM_SERVER_OFFSET = 8;

    /**
     * Re-acquire data from the network when the cache fails
     */
    static final int SYNC_FROM_SERVER_IF_CACHE_MISS = 0x0200;
    private static final int SYNC_FROM_SERVER_IF_CACHE_MISS_OFFSET = 9;


    /**
     * Whether to always re-acquire data from the network
     *
     * @param schema {@link Schema#ALWAYS_SYNC_FROM_SERVER}
     */
    public static boolean isAlwaysSync(int schema) {
        return check(schema, ALWAYS_SYNC_FROM_SERVER, ALWAYS_SYNC_FROM_SERVER_OFFSET);
    }

    /**
     * Whether to re-acquire data from the network when the cache fails
     *
     * @param schema {@link Schema#SYNC_FROM_SERVER_IF_CACHE_MISS}
     */
    public static boolean isSyncIfCacheMiss(int schema) {
        return check(schema, SYNC_FROM_SERVER_IF_CACHE_MISS, SYNC_FROM_SERVER_IF_CACHE_MISS_OFFSET);
    }


    /**
     * Whether to enable In-Memory cache
     *
     * @param schema {@link Schema#IN_MEMORY}
     */
    public static boolean inMemoryEnabled(int schema) {
        return check(schema, IN_MEMORY, IN_MEMORY_OFFSET);
    }


    /**
     * Whether to enable get data from the network
     *
     * @param schema {@link Schema#NETWORK}
     */
    public static boolean networkRequestEnabled(int schema) {
        return check(schema, NETWORK, NETWORK_OFFSET);
    }


    /**
     * whether to enable read and write operations from database
     *
     * @param schema {@link Schema#DATA_BASE}
     */
    public static boolean dataBaseEnabled(int schema) {
        return check(schema, DATA_BASE, DATA_BASE_OFFSET);
    }


    /**
     * whether to enable read and write operations from SharedPreference
     *
     * @param schema {@link Schema#SHARED_PREFERENCE}
     */
    public static boolean sharedPreferenceEnabled(int schema) {
        return check(schema, SHARED_PREFERENCE, SHARED_PREFERENCE_OFFSET);
    }


    /**
     * Masking and then shifting by the flag's own bit position gives 1 when the flag is set and 0
     * otherwise. For example, schema 0x0105 with DATA_BASE (0x0004, offset 2) gives 4 >> 2 = 1, so
     * the check is true. If mark and offset disagree, the result is always false.
     */
    private static boolean check(int flag, int mark, int offset) {
        return ((flag & mark) >> offset) == 1;
    }
}
