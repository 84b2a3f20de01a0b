package com.quaviza.pptxreader.txtext;

/**
 * 项目符号: a text bullet (text in font and color; color 0 = the text's colour) or a picture.
 */
public class BulletStyle {

    public static class Font {
        public String family;

        public Font(String family) {
            this.family = family;
        }
    }

    public String text = null;
    public Font font = new Font(null);
    public int color = 0;
    public BulletImage image = null;

    public boolean isTextBullet() {
        return image == null && text != null;
    }
}
