package com.alveren.waltz.core.utils;

import androidx.core.content.FileProvider;

/**
 * 文件转换，从ContentProvider 转化为 FileProvider
 */
public class WaltzFileProvider extends FileProvider {
}
