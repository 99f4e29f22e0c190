/*
 * One resource id per grid cell; the colour grid stores a colour id here.
 */
package com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings;

public class FramesItems {
    protected int image;

    public FramesItems(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
