package com.alveren.service.message.cmimlib.bean.file;

/**
 * Body of a /cos-upload/v1/uploadFile reply. No caller reads its fields yet.
 */
public class FileUploadRes {
}
