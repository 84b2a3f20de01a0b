package com.alveren.service.message.cmimlib.bean.network;

/**
 * Reply of hostPlatform/log (network diagnosis and log upload). No caller reads its fields yet.
 */
public class UploadNetWorkInfoRes {
}
