/*
 * Texture grid: a tap decodes the item's drawable and sets it on the text sticker's paint as a
 * shader repeated in both directions, so the image tiles across the glyphs.
 */
package com.zalneTor.threeDcameraphotoeditor.TextureRecyclerView;

import android.content.Context;
import android.graphics.*;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.*;

import java.util.ArrayList;

public class Texture_Adapter extends Frames_Adapter<FramesItems> {

    public Texture_Adapter(ArrayList<FramesItems> items, Context context) {
        super(items, context);
    }

    @Override
    protected void onItemClick(FramesItems item) {
        // Decoded again on every tap; it stays until the colour grid clears the shader.
        ActivityEditor.textSticker.getTextPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(
                context.getResources(), item.getImage()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        ActivityEditor.stickerView.invalidate();
    }
}
