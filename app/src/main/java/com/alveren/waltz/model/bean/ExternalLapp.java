package com.alveren.waltz.model.bean;

/**
 * 平台配置里的外部轻应用（只随 PlatformInfo 传递）
 */
public class ExternalLapp {
}
