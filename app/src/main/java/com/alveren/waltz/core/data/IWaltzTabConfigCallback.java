/*
 * Tab-config listener; every method is an empty default, so implementers override only the
 * overloads they need.
 */
package com.alveren.waltz.core.data;

import com.alveren.waltz.model.bean.TabConfigInfo;

import java.util.List;

public interface IWaltzTabConfigCallback {
    default void success() {}

    default void success(List<TabConfigInfo> tabConfigInfos) {}

    default void fail() {}

    default void fail(String message) {}
}
