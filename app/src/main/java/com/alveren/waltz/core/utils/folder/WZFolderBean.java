package com.alveren.waltz.core.utils.folder;

/**
 * Holds an image's name and its bitmap string; the name is kept in the field key.
 */
public class WZFolderBean {
    private String key;
    private String bitmap;

    public String getName() {
        return key;
    }

    public void setName(String name) {
        this.key = name;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
