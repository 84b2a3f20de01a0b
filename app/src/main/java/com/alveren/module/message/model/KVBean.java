/*
 * Pairs a key with a value, with equality and hash based only on the key, so pairs in a set or map
 * deduplicate by key.
 */
package com.alveren.module.message.model;

import java.util.Objects;

/**
 * <ul>
 * <strong>功能描述</strong>
 * <li>键值对</li>
 * </ul>
 *
 */
public class KVBean<K, V> {
    public K key;
    public V value;

    public KVBean(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KVBean && this.key != null && this.key.equals(((KVBean) obj).key)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key);
    }

}
