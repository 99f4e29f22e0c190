/*
 * Asks the user for text in a dialog and, on Done, turns it into a centered TextSticker on the
 * editor's StickerView, then opens the text-styling panel on its font tab. All the work happens in
 * the constructor, so creating the object is what builds and shows the dialog. It reads and writes
 * ActivityEditor's static views, so it only works while that editor is alive. It repeats the
 * font-tab setup of TextEditingTools (5-column grid, font card highlighted) directly instead of
 * going through that class's tab listener.
 */
package com.zalneTor.threeDcameraphotoeditor.AddTextHelping;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.viethoa.DialogUtils;
import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.FacebookBannerAds;
import com.zalneTor.threeDcameraphotoeditor.R;
import com.zalneTor.threeDcameraphotoeditor.TextFontAdapters.TextFontAdapter;
import com.xiaopo.flying.logoSticker.TextSticker;

public class TextInputDialog {
    /**
     * Also captured by the button listener for the toast, the sticker drawable and the card
     * colors.
     */
    Context context;

    public TextInputDialog(final Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies the container.
        View mDialogview = layoutInflater.inflate(R.layout.text_input_dialog, null);
        final EditText mEditText = mDialogview.findViewById(R.id.textInput_ET);
        LinearLayout linearLayout = mDialogview.findViewById(R.id.textDialogAdView);
        // Puts a banner ad into the dialog's ad container before the dialog is built.
        new FacebookBannerAds(context,linearLayout);
        Dialog mDialog = DialogUtils.createCustomDialog(context
                , "Type Your Text", mDialogview,
                "Close",
                "Done",
                false,
                new DialogUtils.DialogListener() {
                    @Override
                    public void onPositiveButton() {
                        // Only an exactly empty string is refused; text made only of spaces passes
                        // and becomes a sticker.
                        if (mEditText.getText().toString().equals("")){
                            Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
                        }else {
                            // The static field is pointed at the newest sticker. Stickers added
                            // earlier stay on the StickerView but this field no longer refers to
                            // them.
                            ActivityEditor.textSticker = new TextSticker(context);
                            ActivityEditor.textSticker.setDrawable(ContextCompat.getDrawable(context,
                                    R.drawable.sticker_transparent_background));
                            ActivityEditor.textSticker.setText(mEditText.getText().toString());
                            ActivityEditor.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                            // Called after the text and the alignment are set, so the resize works
                            // on the final text.
                            ActivityEditor.textSticker.resizeText();
                            ActivityEditor.stickerView.addSticker(ActivityEditor.textSticker);
                            // Opens the text panel with only the font sub-panel visible, matching
                            // the font card highlight set below.
                            ActivityEditor.mAddText_Lay.setVisibility(View.VISIBLE);
                            ActivityEditor.mTextFontLay.setVisibility(View.VISIBLE);
                            ActivityEditor.mTextColorLay.setVisibility(View.GONE);
                            ActivityEditor.mTextureLay.setVisibility(View.GONE);
                            // The font grid is rebuilt here too, so it is filled even if the font
                            // tab card was never clicked.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5);
                            ActivityEditor.mFontsRV.setLayoutManager(gridLayoutManager);
                            ActivityEditor.mFontsRV.setAdapter(new TextFontAdapter(context,TextEditingTools.getFontsFromAssets()));

                            // These colors match what TextEditingTools sets for its font tab;
                            // mainFontShadowCV is left unchanged.
                            ActivityEditor.mainFontCV.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
                            ActivityEditor.mainFontColorCV.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                            ActivityEditor.mainTextureCV.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                        }
                    }

                    // Close runs no code here.
                    @Override
                    public void onNegativeButton() {

                    }
                });
        // Shows the dialog only if DialogUtils returned one and it is not already showing.
        if (mDialog != null) {
            if (!mDialog.isShowing())
                mDialog.show();
        }

    }
}
