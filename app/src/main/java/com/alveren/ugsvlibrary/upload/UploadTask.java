/*
 * Holds the state of one part of a multipart upload: the file, the byte range it covers, the
 * server upload id and token, and the part number. It also holds a fail counter and the ETag the
 * server returns, which are updated as the part is sent. Hashes of the whole file and of the
 * part's range are kept for reference.
 */
package com.alveren.ugsvlibrary.upload;

import android.text.TextUtils;

import com.alveren.ugsvlibrary.utils.FileUtils;

import java.io.File;

public class UploadTask {
    private String fileName;
    private File file;
    private String multipartUploadToken;
    private String uploadId;
    private int partNumber;
    private long fileLength;
    private long offset;
    private long partLength;
    /**
     * Counts failed send attempts. It is raised by the uploader and compared with its retry limit
     * both when retrying and when deciding whether the part failed.
     */
    private int failTime = 0;
    /**
     * Null until a send succeeds, then the ETag that the merge request needs for this part.
     */
    private String etag;
    private String md5;
    private String partMd5;

    /**
     * This form takes a whole-file length but no upload id, so `getUploadId` returns null for
     * tasks built with it.
     */
    public UploadTask(String fileName, File file, String multipartUploadToken, int partNumber, long fileLength, long offset, long partLength , String md5) {
        this.fileName = fileName;
        this.file = file;
        this.multipartUploadToken = multipartUploadToken;
        this.partNumber = partNumber;
        this.fileLength = fileLength;
        this.offset = offset;
        this.partLength = partLength;
        this.md5 = md5;
        // Hashing the range reads `partLength` bytes from `offset` at construction time, so
        // building a task costs one pass over its part.
        this.partMd5 =  FileUtils.getFileMD5s(file, offset, partLength);
    }

    /**
     * The form the uploader uses. `fileLength` stays 0 unless `setFileLength` is called.
     */
    public UploadTask(String fileName, File file, String multipartUploadToken, String uploadId, int partNumber, long offset, long partLength , String md5) {
        this.fileName = fileName;
        this.file = file;
        this.multipartUploadToken = multipartUploadToken;
        this.uploadId = uploadId;
        this.partNumber = partNumber;
        this.offset = offset;
        this.partLength = partLength;
        this.md5 = md5;
        this.partMd5 =  FileUtils.getFileMD5s(file, offset, partLength);
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public String getMultipartUploadToken() {
        return multipartUploadToken;
    }

    public String getUploadId() {
        return uploadId;
    }

    public long getOffset() {
        return offset;
    }

    public long getPartLength() {
        return partLength;
    }

    public void increaseFailTime() {
        failTime++;
    }

    public int getFailTime() {
        return failTime;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getMd5() {
        // The whole-file hash is computed lazily when none was given, and is then cached in the
        // field.
        if (TextUtils.isEmpty(md5)) {
            md5 = FileUtils.getFileMD5s(file);
        }
        return md5;
    }

    public String getPartMd5() {
        return partMd5;
    }

    @Override
    public String toString() {
        // The uploader puts this text into its failure message when a part runs out of retries.
        return "UploadTask{" +
                "fileName='" + fileName + '\'' +
                ", file=" + file +
                ", multipartUploadToken='" + multipartUploadToken + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", partNumber=" + partNumber +
                ", fileLength=" + fileLength +
                ", offset=" + offset +
                ", partLength=" + partLength +
                ", failTime=" + failTime +
                ", etag='" + etag + '\'' +
                ", md5='" + md5 + '\'' +
                ", partMd5='" + partMd5 + '\'' +
                '}';
    }
}
