/*
 * Text colour grid: each item's image field holds a colour resource id, and a tap paints the
 * editor's text sticker in that colour.
 */
package com.zalneTor.threeDcameraphotoeditor.FontColorAdapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.*;

import java.util.ArrayList;

public class FontColorAdapter extends Frames_Adapter<FramesItems> {

    public FontColorAdapter(Context context, ArrayList<FramesItems> items) {
        super(items, context);
    }

    @Override
    protected void onItemClick(FramesItems item) {
        TextPaint paint = ActivityEditor.textSticker.getTextPaint();
        // A shader set by the texture grid would override the paint colour, so it is cleared
        // first.
        paint.setShader(null);
        paint.setColor(ContextCompat.getColor(context, item.getImage()));
        ActivityEditor.stickerView.invalidate();
    }
}
