/*
 * Working replacement for the logoSticker library, which no registry here serves: a drawable
 * that a StickerView draws at its place.
 */
package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class Sticker {
    float left, top;
    Drawable drawable;

    public Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        drawContent(canvas);
        canvas.restore();
    }

    boolean contains(float x, float y) {
        return x >= left && x <= left + getWidth() && y >= top && y <= top + getHeight();
    }
}
