/*
 * Working replacement for the logoSticker library's text sticker (see Sticker): its text is laid
 * out inside the drawable's bounds with its paint, which styles it.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.text.*;

public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        super(null);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Lays the text out in the largest size, from the drawable's height down, that fits its bounds.
     */
    public void resizeText() {
        float size = getHeight();
        do {
            textPaint.setTextSize(size);
            staticLayout = new StaticLayout(text, textPaint, getWidth(), alignment, 1f, 0f, false);
            size *= 0.9f;
        } while (staticLayout.getHeight() > getHeight() && size > 1);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        canvas.save();
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
