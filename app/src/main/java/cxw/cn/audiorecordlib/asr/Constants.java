package cxw.cn.audiorecordlib.asr;

/**
 * 常量类
 */
public class Constants {
}
