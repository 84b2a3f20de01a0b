/*
 * Exposes the library version as a string constant returned by a static getter.
 */
package com.alveren.waltz.core;

/**
 * Waltz版本
 */
public class Version {

    private static final String VERSION_CODE = "1.1.3";

    /**
     * 获取当前版本
     *
     * @return
     */
    public static String getVersion() {
        return Version.VERSION_CODE;
    }
}
