/*
 * Font grid: bind shows each item's text in its own typeface, and a tap sets that typeface on the
 * editor's text sticker, resizes the sticker and redraws. Typefaces are created from the asset
 * path in the item's style and kept in a map keyed by that path for the adapter's life.
 */
package com.zalneTor.threeDcameraphotoeditor.TextFontAdapters;

import android.content.Context;
import android.graphics.Typeface;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.Frames_Adapter;

import java.util.*;

public class TextFontAdapter extends Frames_Adapter<Items> {
    private final HashMap<String, Typeface> typefaces = new HashMap<>();

    public TextFontAdapter(Context context, ArrayList<Items> items) {
        super(items, context);
    }

    @Override
    protected void bind(Holder holder, Items item) {
        super.bind(holder, item);
        holder.text.setText(item.gettext());
        holder.text.setTypeface(typeface(item));
    }

    @Override
    protected void onItemClick(Items item) {
        ActivityEditor.textSticker.getTextPaint().setTypeface(typeface(item));
        ActivityEditor.textSticker.resizeText();
        ActivityEditor.stickerView.invalidate();
    }

    // Read once: cells are bound again as the grid scrolls.
    private Typeface typeface(Items item) {
        Typeface typeface = typefaces.get(item.getStyle());
        if (typeface == null) {
            // A style that names no asset makes createFromAsset throw, so nothing is cached for
            // it.
            typeface = Typeface.createFromAsset(context.getAssets(), item.getStyle());
            typefaces.put(item.getStyle(), typeface);
        }
        return typeface;
    }
}
