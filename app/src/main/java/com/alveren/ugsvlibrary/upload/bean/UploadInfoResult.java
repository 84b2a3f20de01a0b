package com.alveren.ugsvlibrary.upload.bean;

/**
 * Reply body of uploadByType, handed to the listener as it comes.
 */
public class UploadInfoResult implements JsonData {
}
