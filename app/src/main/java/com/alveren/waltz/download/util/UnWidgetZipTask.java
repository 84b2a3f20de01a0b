/*
 * Adds nothing to UnZipTask, so widget packages are unpacked exactly like light-app packages.
 */
package com.alveren.waltz.download.util;

import com.alveren.waltz.download.WaltzResourceListener;

/**
 * 解压微件包，与轻应用包相同：解压到 解压目录/包名 下并回调入口地址和包名
 */
public class UnWidgetZipTask extends UnZipTask {

    public UnWidgetZipTask(WaltzResourceListener listener) {
        super(listener);
    }
}
