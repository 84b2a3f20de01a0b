package com.alveren.module.message.constant;

/**
 * FILE_200MB is 209,715,200 bytes. The int product stays below Integer.MAX_VALUE.
 */
public class Constant {
    //超过 200Mb 的文件不让传输
    public static long FILE_200MB = 200 * 1024 * 1024;
}
