package com.alveren.service.message.core.protocol;

import com.fenlelia.androidcommonutils.FileUtil;

import java.io.Serializable;

/**
 * 收藏的文件内容
 */
public class FileContent implements Serializable {

    private String fileName;
    private String fileUrl;
    /**
     * Byte count as decimal text.
     */
    private String fileSize;

    public FileContent(String fileName, String fileUrl, String fileSize) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * The size for display, e.g. "1.5MB"; a missing or non-numeric size shows as 0.
     */
    public String getFormatFileSize() {
        long size = 0;
        try {
            size = Long.parseLong(fileSize);
        } catch (Exception e) {
            size = 0;
        }
        return FileUtil.formatFileSize(size);
    }
}
