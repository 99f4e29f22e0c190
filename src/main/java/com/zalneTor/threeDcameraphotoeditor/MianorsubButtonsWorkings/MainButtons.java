/*
 * Wires five bottom cards to ActivityEditor's static views, which are read at click time and so
 * must be set before any card is clicked. Beyond select, the emoji card builds a five-column grid
 * whose taps add stickers, and the gallery card draws the editing area into a bitmap stored
 * through MediaStore.
 */
package com.zalneTor.threeDcameraphotoeditor.MianorsubButtonsWorkings;

import android.content.Context;
import android.graphics.*;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.Toast;

import com.xiaopo.flying.logoSticker.Sticker;
import com.zalneTor.threeDcameraphotoeditor.AddTextHelping.TextInputDialog;
import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.*;
import com.zalneTor.threeDcameraphotoeditor.R;

import java.util.ArrayList;

/**
 * The bottom cards: a click highlights its card and shows only its panel (TextInputDialog shows
 * the text one).
 */
public class MainButtons {
    Context context;
    /**
     * Filled by mianButtonsJob before any listener is set, in the order frames, filters, emojis,
     * text, gallery.
     */
    CardView[] cards;

    public MainButtons(Context context) {
        this.context = context;
    }

    public static ArrayList<FramesItems> framesOverLayItems() {
        return items(R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4);
    }

    /**
     * Wraps each id in its own FramesItems, keeping argument order; no ids gives an empty list.
     */
    private static ArrayList<FramesItems> items(int... images) {
        ArrayList<FramesItems> arrayList = new ArrayList<>();
        for (int image : images) {
            arrayList.add(new FramesItems(image));
        }
        return arrayList;
    }

    public void mianButtonsJob(final CardView frames, final CardView filters, final CardView emojis,
                               final CardView addText, final CardView gallery) {
        cards = new CardView[]{frames, filters, emojis, addText, gallery};
        frames.setOnClickListener(v -> select(frames, ActivityEditor.mFrames_Lay));
        filters.setOnClickListener(v -> select(filters, ActivityEditor.mThumbsLay));
        emojis.setOnClickListener(v -> {
            select(emojis, ActivityEditor.mEmojis_Lay);
            // Layout manager and adapter are replaced on every tap of this card, so the emoji grid
            // is rebuilt each time.
            ActivityEditor.mEmojis_rv.setLayoutManager(new GridLayoutManager(context, 5));
            ActivityEditor.mEmojis_rv.setAdapter(new Frames_Adapter<FramesItems>(items(R.drawable.e1, R.drawable.e2,
                    R.drawable.e3, R.drawable.e4, R.drawable.e5), context) {
                @Override
                protected void onItemClick(FramesItems item) {
                    ActivityEditor.stickerView.addSticker(new Sticker(ContextCompat.getDrawable(context, item.getImage())));
                }
            });
        });
        addText.setOnClickListener(v -> {
            // With null no panel matches in select, so all four panels are hidden.
            select(addText, null);
            new TextInputDialog(context);
        });
        gallery.setOnClickListener(v -> {
            select(gallery, null);
            saveToGallery();
        });
    }

    private void select(CardView clicked, View panel) {
        for (CardView card : cards) {
            card.setCardBackgroundColor(ContextCompat.getColor(context, card == clicked ? R.color.botmback : R.color.whiteColor));
        }
        View[] panels = {ActivityEditor.mFrames_Lay, ActivityEditor.mThumbsLay, ActivityEditor.mEmojis_Lay,
                ActivityEditor.mAddText_Lay};
        for (View view : panels) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Draws saveLayout, without the sticker border, into a bitmap and adds it to the gallery.
     */
    private void saveToGallery() {
        // Switched off before drawing so the sticker frame and its icons stay out of the saved
        // picture; they are not switched back on here.
        ActivityEditor.stickerView.showBorder = false;
        ActivityEditor.stickerView.showIcons = false;
        // The bitmap takes saveLayout's current size, so the layout must already be measured; a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(ActivityEditor.saveLayout.getWidth(),
                ActivityEditor.saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        ActivityEditor.saveLayout.draw(new Canvas(bitmap));
        // insertImage returns the new content URI as a string, or null when the insert fails,
        // which picks the toast below; the millisecond time keeps titles apart.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "Photo " + System.currentTimeMillis(), context.getString(R.string.app_name));
        Toast.makeText(context, uri == null ? "can't save image" : "Saved to the gallery: " + uri,
                Toast.LENGTH_LONG).show();
    }
}
