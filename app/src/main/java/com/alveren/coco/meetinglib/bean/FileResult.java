/*
 * The count is nested one level down, read as getData().getTotal(); data stays null unless it gets
 * set.
 */
package com.alveren.coco.meetinglib.bean;

/**
 * Meeting file count (getFileNum).
 */
public class FileResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;

        public int getTotal() {
            return total;
        }

    }
}
