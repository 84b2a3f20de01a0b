/*
 * isSuccess compares the reply code with "Y" ignoring case, so "y" also counts and a missing
 * (null) code counts as failure.
 */
package com.alveren.ugsvlibrary.upload.bean;

/**
 * Reply to one transcode part upload.
 */
public class FilePartResult implements JsonData {
    private String code;
    private String message;

    public boolean isSuccess() {
        return "Y".equalsIgnoreCase(code);
    }

    @Override
    public String toString() {
        return "FilePartResult{code='" + code + "', message='" + message + "'}";
    }
}
