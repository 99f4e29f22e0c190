/*
 * Runs the editor screen, which stacks the user's photo, a frame overlay and stickers and hosts
 * the tool panels. onCreate sets up ads and the sticker view. It then calls initItems, which looks
 * up views into public static fields in a fixed order before handing them to MainButtons,
 * TextEditingTools and BindFilterData. Touching the photo, the overlay or the save area hides the
 * sticker borders and icons, and tapping a sticker shows them. A filter callback redraws the photo
 * from a copy of MainActivity.imageBitmap, and Back asks for confirmation before the activity
 * finishes.
 */
package com.zalneTor.threeDcameraphotoeditor.EditorJob;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.zalneTor.threeDcameraphotoeditor.AddTextHelping.TextEditingTools;
import com.zalneTor.threeDcameraphotoeditor.FacebookBannerAds;
import com.zalneTor.threeDcameraphotoeditor.FacebookInterstitialAds;
import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.Frames_Adapter;
import com.zalneTor.threeDcameraphotoeditor.MainActivity;
import com.zalneTor.threeDcameraphotoeditor.MianorsubButtonsWorkings.MainButtons;
import com.zalneTor.threeDcameraphotoeditor.R;
import com.zalneTor.threeDcameraphotoeditor.ThumbnailManager.BindFilterData;
import com.zalneTor.threeDcameraphotoeditor.ThumbnailManager.ThumbnailCallback;
import com.zalneTor.threeDcameraphotoeditor.Utils.Custom_BannerAd;
import com.zalneTor.threeDcameraphotoeditor.Utils.Custom_Interstitial_Ad;
import com.zalneTor.threeDcameraphotoeditor.Utils.GetDisplayMatrics;
import com.zalneTor.threeDcameraphotoeditor.collageviews.MultiTouchListener;
import com.zalneTor.threeDcameraphotoeditor.interfaces.OnViewTouched;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;
import com.zomato.photofilters.imageprocessors.Filter;

/**
 * Editor screen. Its views are public static so helper classes can reach them. Those fields hold
 * nothing until onCreate has run initItems, nor after onDestroy.
 */
public class ActivityEditor extends AppCompatActivity implements ThumbnailCallback {
    /**
     * Passed as the label to FacebookInterstitialAds.
     */
    private final String TAG = ActivityEditor.class.getSimpleName();

    /**
     * Same object as this; handed to BindFilterData together with this.
     */
    private Activity activity;
    public static LinearLayout mFrames_Lay, mThumbsLay, mEmojis_Lay,
            mAddText_Lay, mTextFontLay,
            mTextColorLay, mTextShadowLay, mTextureLay;
    public static CardView mainFontCV, mainFontColorCV, mainFontShadowCV, mainTextureCV;

    public static RecyclerView mFrames_RV, thumbs_RV, mEmojis_rv, mFontsRV, mFontColorRv, mTextureRV;
    public static RelativeLayout saveLayout;
    public static StickerView stickerView;
    public static RelativeLayout mSticker_lay;
    public static TextSticker textSticker;
    static {
        // Loads the native library once, when the class is loaded and before any instance exists.
        // The photofilters Filter.processFilter call in onThumbnailClick depends on it.
        System.loadLibrary("NativeImageProcessor");

    }

    CardView mFilters, mEmojis, mAddtext, mGallery,mFrams;
    public static ImageView overLayImage;
    public static ImageView userBackImage;
    SeekBar seekBar;
    int px = 0;
    int yx = 0;
    int zx = 0;

    /**
     * Static so the back dialog can reach it; it is created in onCreate and cleared in onDestroy.
     */
    public static InterstitialAd mainInterstitialAd;
    Bitmap mBitmap;

    /**
     * setContentView must come first so findViewById works. stickerView is assigned before
     * initItems because the touch listeners set up there, and stickerOpratingListner, write to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        activity = this;
        new Custom_BannerAd(this,findViewById(R.id.goToGooglePlay),
                findViewById(R.id.closeAd),
                findViewById(R.id.adInfo),
                findViewById(R.id.customAdBackLayout));
        new Custom_Interstitial_Ad(this);
        // The ad unit id comes from a string resource; FacebookInterstitialAds is given this ad
        // object to work with.
        mainInterstitialAd = new InterstitialAd(this,getString(R.string.InterstialAd));
        new FacebookInterstitialAds(this,TAG,mainInterstitialAd);
        new FacebookBannerAds(this,findViewById(R.id.mianAdView));
        stickerView = findViewById(R.id.sticker_view);
        initItems();
        stickerOpratingListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Chained assignments null every static view and the ad. A static reference to a view
        // keeps its destroyed activity in memory, and other classes could otherwise reach views of
        // a finished screen.
        mFrames_Lay = mThumbsLay = mEmojis_Lay = mAddText_Lay = mTextFontLay = mTextColorLay = mTextShadowLay = mTextureLay = null;
        mainFontCV = mainFontColorCV = mainFontShadowCV = mainTextureCV = null;
        mFrames_RV = thumbs_RV = mEmojis_rv = mFontsRV = mFontColorRv = mTextureRV = null;
        saveLayout = mSticker_lay = null;
        stickerView = null;
        textSticker = null;
        overLayImage = userBackImage = null;
        mainInterstitialAd = null;
    }
    /**
     * Only the click callback does work: it turns the border and icons back on and invalidates so
     * the StickerView redraws. The other callbacks are empty.
     */
    private void stickerOpratingListner() {
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {

            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                stickerView.showIcons = true;
                stickerView.showBorder = true;
                stickerView.invalidate();
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }
        });
    }
    /**
     * The order matters. The layouts must exist before overLayImages sets mFrames_Lay, before
     * GetDisplayMatrics gets mSticker_lay, and before the panel helpers use them. thumbs_RV must
     * exist before initHorizontalList, and the cards and recycler views before
     * enheritateActivities.
     */
    private void initItems() {
        initLinearLayouts();
        initButtons();
        initRecyclerViews();
        initCardViews();
        overLayImages();
        userBackgroundImage();
        saveLayout = findViewById(R.id.saveLay);
        new GetDisplayMatrics(this).getDefaultDisplay(saveLayout);
        new GetDisplayMatrics(this).getDefaultDisplay(mSticker_lay);
        // Returning true consumes the touch, so a tap on empty space only hides the sticker
        // selection border and icons.
        saveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
                return true;
            }
        });
        initHorizontalList();
        enheritateActivities();
    }

    private void initCardViews() {
        mainFontCV = findViewById(R.id.cv_addText);
        mainFontColorCV = findViewById(R.id.cv_textColor);
        mainFontShadowCV = findViewById(R.id.cv_textShadow);
        mainTextureCV = findViewById(R.id.cv_texture);
    }

    private void initRecyclerViews() {
        mFrames_RV = findViewById(R.id.rv_frames);
        // Only the frames grid (5 columns) is filled at startup. The other recycler views are just
        // looked up here and are filled later by the helpers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
        mFrames_RV.setLayoutManager(gridLayoutManager);
        mFrames_RV.setAdapter(new Frames_Adapter(MainButtons.framesOverLayItems(),this));

        thumbs_RV = findViewById(R.id.thumbnails_rv);
        mEmojis_rv = findViewById(R.id.emojis_holder_rv);
        mFontsRV = findViewById(R.id.rv_fonts);
        mFontColorRv = findViewById(R.id.rv_fontColor);
        mTextureRV = findViewById(R.id.rv_font_texture);
    }
    private void initButtons() {
        mFrams = findViewById(R.id.btn_frams);
        // The frames button starts highlighted because the frames panel starts visible.
        mFrams.setCardBackgroundColor(ContextCompat.getColor(this,R.color.botmback));
        mFilters = findViewById(R.id.btn_filters);
        mEmojis = findViewById(R.id.btn_emjis);
        mAddtext = findViewById(R.id.btn_addtext);
        mGallery = findViewById(R.id.btn_gallery);
    }
    private void initLinearLayouts() {
        mSticker_lay = findViewById(R.id.sticker_Lay);
        mFrames_Lay = findViewById(R.id.frames_Lay);
        mFrames_Lay.setVisibility(View.VISIBLE);
        mThumbsLay = findViewById(R.id.thumb_lay);
        mEmojis_Lay = findViewById(R.id.emojis_lay);
        mAddText_Lay = findViewById(R.id.addText_Lay);
        mTextFontLay = findViewById(R.id.textFont_Lay);
        mTextColorLay = findViewById(R.id.textFontColor_Lay);
        mTextureLay = findViewById(R.id.texture_Lay);
    }
    private void overLayImages() {
        overLayImage = findViewById(R.id.place_holder_imageview);
        // Like the save area, this listener hides the sticker border and icons and consumes the
        // touch.
        overLayImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();
                return true;
            }
        });
        // Loads frame f1 as the default overlay; if that throws, a toast is shown and the overlay
        // stays empty.
        try {
            overLayImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.f1));
        } catch (Exception e) {
            Toast.makeText(this, "can't load image", Toast.LENGTH_SHORT).show();
        }
        mFrames_Lay.setVisibility(View.VISIBLE);
        overLayImage.setEnabled(false);
    }
    private void userBackgroundImage() {
        userBackImage = findViewById(R.id.userImage);
        try {
            // Loads the shared bitmap from MainActivity; any exception raised here is caught and
            // only reported with a toast.
            Glide.with(this).load(MainActivity.imageBitmap).into(userBackImage);
        } catch (Exception e) {
            Toast.makeText(this, "can't load image", Toast.LENGTH_SHORT).show();

        }
        // Whenever MultiTouchListener reports the photo as selected, the sticker border and icons
        // are hidden.
        userBackImage.setOnTouchListener(new MultiTouchListener(
                new OnViewTouched() {
                    @Override
                    public void viewSelected(View view) {
                        stickerView.showBorder = false;
                        stickerView.showIcons = false;
                        stickerView.invalidate();
                    }
                }
        ));
    }



    /**
     * Needs all views from initItems. The main tool buttons go to MainButtons, and the text tab
     * cards and their recycler views go to TextEditingTools.
     */
    private void enheritateActivities() {
        new MainButtons(this).mianButtonsJob(mFrams,mFilters,mEmojis,mAddtext, mGallery);
        new TextEditingTools(this).onViewsClicked(mainFontCV,mFontsRV,mainFontColorCV,mFontColorRv,
                mainFontShadowCV,mainTextureCV,mTextureRV);
    }

    /**
     * Horizontal filter thumbnail list starting at position 0. setHasFixedSize is set because item
     * changes do not change the list's own size. BindFilterData receives both this and activity.
     */
    private void initHorizontalList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityEditor.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        thumbs_RV.setLayoutManager(layoutManager);
        thumbs_RV.setHasFixedSize(true);
        new BindFilterData(this,activity).bindDataToAdapter();
    }
    /**
     * Filters a mutable ARGB_8888 copy, so MainActivity.imageBitmap stays the untouched source.
     * Each tap therefore filters the original: tapping filter A and then filter B shows only B,
     * not B applied on top of A.
     */
    @Override
    public void onThumbnailClick(Filter filter) throws Exception {
        userBackImage.setImageBitmap(filter.processFilter(MainActivity.imageBitmap.copy(Bitmap.Config.ARGB_8888, true)));
        userBackImage.invalidate();
    }


    /**
     * Back never leaves directly; it always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        goBackDialoge();
    }

    private void goBackDialoge() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Attention");
        alertDialog.setMessage("Have you saved your work?");
        // "yes" shows the interstitial only if it has loaded, then runs the default back handling
        // and finish.
        alertDialog.setButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mainInterstitialAd.isAdLoaded()){
                    mainInterstitialAd.show();
                }
                ActivityEditor.super.onBackPressed();
                ActivityEditor.this.finish();

            }
        });
        alertDialog.setButton2("no", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        // Not cancelable, so Back or an outside tap cannot close the dialog; the user must choose
        // yes or no.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
