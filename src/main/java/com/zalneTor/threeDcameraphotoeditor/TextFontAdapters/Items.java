/*
 * Font grid item: keeps the inherited image id, 0 until setImage, and adds a style that
 * TextFontAdapter opens as a typeface asset path, plus the text the cell shows.
 */
package com.zalneTor.threeDcameraphotoeditor.TextFontAdapters;

import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.FramesItems;

public class Items extends FramesItems {
    private String style;
    private String text;

    public Items() {
        super(0);
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String gettext() {
        return text;
    }

    public void settext(String text) {
        this.text = text;
    }
}
