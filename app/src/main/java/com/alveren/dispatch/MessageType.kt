package com.alveren.dispatch

/**
 * value is the type string carried in CMPMessage and used as the listener key.
 */
enum class MessageType( val value: String) {

    AV_ROOM("avRoom"), //AVSdk 房间相关
    RING("ring"),   //振铃相关
    NOTICE("noti")  //通知
}
