package me.nereo.multi_image_selector.presenter;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.Image;

/**
 * The last media query of the picker, all items and by folder, kept for the preview screen.
 */
public class QueryMediaPresenter {
    private static List<Image> imageData = new ArrayList<>();
    private static List<Folder> folderData = new ArrayList<>();

    public static synchronized void setResult(List<Image> images, List<Folder> folders) {
        imageData = images;
        folderData = folders;
    }

    public static synchronized List<Image> getImageData() {
        return imageData;
    }

    public static synchronized List<Folder> getFolderData() {
        return folderData;
    }
}
