package com.alveren.appst.bean

/**
 * 多语言实体类
 */
data class MultiLanguage(
    val language: String,//语言标识
    val name: String,//名称
)
