/*
 * Runs the text-styling panel of the editor. onViewsClicked wires four tab cards so that a tab
 * click highlights that card and shows its panel, and the font, color and texture tabs also refill
 * that panel's grid. The panels are ActivityEditor's static layouts (mTextFontLay, mTextColorLay,
 * mTextureLay), so onViewsClicked must run after the editor has looked them up. Each tab method
 * sets the card colors and the panel visibility together. The grids are filled by builder methods
 * that make font entries by index or wrap MyData arrays into FramesItems. getFontsFromAssets is
 * static so the text input dialog can fill the font grid without an instance.
 */
package com.zalneTor.threeDcameraphotoeditor.AddTextHelping;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FontColorAdapters.FontColorAdapter;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.FramesItems;
import com.zalneTor.threeDcameraphotoeditor.R;
import com.zalneTor.threeDcameraphotoeditor.TextFontAdapters.Items;
import com.zalneTor.threeDcameraphotoeditor.TextFontAdapters.TextFontAdapter;
import com.zalneTor.threeDcameraphotoeditor.TextureRecyclerView.Texture_Adapter;
import com.zalneTor.threeDcameraphotoeditor.UserData.MyData;

import java.util.ArrayList;

public class TextEditingTools {
    /**
     * Used to read colors and resource arrays and to build layout managers and adapters; kept for
     * the object's whole lifetime.
     */
    Context context;

    public TextEditingTools(Context context) {
        this.context = context;
    }

    /**
     * The views are captured as final so each listener can hand the same four cards to its tab
     * method, which repaints all four on every click. The shadow card gets its own listener but
     * passes no views along.
     */
    public void onViewsClicked(final CardView textFonts,
                               final RecyclerView fontsRV,
                               final CardView textColor,
                               final RecyclerView fontsColorRv,
                               final CardView textShadow,
                               final CardView texture,
                               final RecyclerView texureRV){
        textFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textFontsjobs(textFonts,textColor,textShadow,texture,fontsRV);
            }
        });
        textColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textColorjobs(textFonts,textColor,textShadow,texture,fontsColorRv);
            }
        });
        textShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textShadowJobs();
            }
        });
        texture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textureJobs(textFonts,textColor,textShadow,texture,texureRV);
            }
        });
    }
    /**
     * Texture tab: the texture card gets botmback, the other three get whiteColor, and only
     * mTextureLay is shown. A new 6-column layout manager and adapter are built on every click, so
     * the grid is rebuilt from MyData.texturesData each time the tab is chosen.
     */
    private void textureJobs(CardView textFonts, CardView textColor, CardView textShadow, CardView texture, RecyclerView textureRv) {
        textFonts.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textColor.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textShadow.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        texture.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,6);
        textureRv.setLayoutManager(gridLayoutManager);
        textureRv.setAdapter(new Texture_Adapter(getTexturesFromDrawable(),context));
    }
    private void textShadowJobs() {

    }
    /**
     * Color tab: same pattern as the texture tab, with the color card highlighted, only
     * mTextColorLay shown and a 6-column grid of entries from MyData.textColorData.
     */
    private void textColorjobs(CardView textFonts, CardView textColor, CardView textShadow, CardView texture, RecyclerView fontColorRv) {
        textFonts.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textColor.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        textShadow.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        texture.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.VISIBLE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,6);
        fontColorRv.setLayoutManager(gridLayoutManager);
        fontColorRv.setAdapter(new FontColorAdapter(context,getColorsFromDrawable()));

    }
    /**
     * Font tab: shows only mTextFontLay, highlights the font card and fills a 5-column grid, one
     * column fewer than the color and texture grids. TextInputDialog repeats this setup when a new
     * text sticker is added.
     */
    private void textFontsjobs(CardView textFonts, CardView textColor, CardView textShadow, CardView texture, RecyclerView fontsRv) {
        ActivityEditor.mTextFontLay.setVisibility(View.VISIBLE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);

        textFonts.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        textColor.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textShadow.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        texture.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5);
        fontsRv.setLayoutManager(gridLayoutManager);
        fontsRv.setAdapter(new TextFontAdapter(context,getFontsFromAssets()));
    }

    /**
     * Builds exactly 99 entries, with i running from 0 to 98, so styles go from "f0.ttf" to
     * "f98.ttf". Every entry shares the same placeholder image and the preview text "Text", so the
     * entries differ only by style name.
     */
    public static ArrayList<Items> getFontsFromAssets() {
        ArrayList<Items> arrayList = new ArrayList<>();
        int fonts = 99;
        for (int i = 0; i < fonts; i++) {
            Items items = new Items();
            items.setImage(R.color.cardview_light_background);
            items.setStyle("f"+i+".ttf");
            items.settext("Text");
            arrayList.add(items);
        }
        return arrayList;
    }
    /**
     * R.array.androidcolors is read as strings only to get the entry count, then as a typed array
     * to get the resource id at index i. getResourceId returns 0 for an entry that is not a
     * resource reference. Each entry has empty text.
     */
    ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> arrayList = new ArrayList<>();
        String[] mColors = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < mColors.length; i++) {
            TypedArray drawableResource = context.getResources().obtainTypedArray(R.array.androidcolors);
            int drawableId = drawableResource.getResourceId(i, 0);
            Items itemsAaray = new Items();
            itemsAaray.setImage(drawableId);
            itemsAaray.settext("");
            arrayList.add(itemsAaray);
        }
        return arrayList;
    }


    /**
     * One FramesItems per element of MyData.texturesData, kept in array order; an empty array
     * gives an empty list.
     */
    public ArrayList<FramesItems> getTexturesFromDrawable() {
        ArrayList<FramesItems> arrayList = new ArrayList<>();
        for (int i = 0; i < MyData.texturesData.length; i++) {
            FramesItems framesItems = new FramesItems(MyData.texturesData[i]);
            arrayList.add(framesItems);
        }
        return arrayList;
    }
    /**
     * Same as getTexturesFromDrawable, but reading MyData.textColorData.
     */
    public ArrayList<FramesItems> getColorsFromDrawable() {
        ArrayList<FramesItems> arrayList = new ArrayList<>();
        for (int i = 0; i < MyData.textColorData.length; i++) {
            FramesItems framesItems = new FramesItems(MyData.textColorData[i]);
            arrayList.add(framesItems);
        }
        return arrayList;
    }
}
