package me.nereo.multi_image_selector.bean;

import java.util.ArrayList;

/**
 * A folder of pictures and videos, as the picker lists them.
 */
public class Folder {
    public String name;
    public String path;
    public ArrayList<Image> images = new ArrayList<>();
}
