/*
 * Drives the app end to end under Robolectric: each test opens the editor through the launcher
 * with /photo.png and then clicks, taps and touches the editor's static views, checking pixels,
 * drawables, visibility, colours and sticker counts. Each UI action is followed by idling the main
 * looper, so posted work such as grid layout and dialogs has run before an assertion.
 */
package com.zalneTor.threeDcameraphotoeditor;

import static android.view.MotionEvent.*;
import static com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Expected colour of the test photo's pixel at (100, 50), as photoPixel reads it.
     */
    private static final int PHOTO = 0xFF3366CC;
    private ActivityEditor editor;

    // From the launcher, its picture request answered as the system would, to the editor it opens.
    public static ActivityEditor openEditor(byte[] picture) throws InterruptedException {
        // setup runs onCreate, so the picker request has already been started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://pictures/photo");
        // Registered before the result is delivered, because onActivityResult opens the stream at
        // once.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Started from the exact intent the launcher sent, as a user would reach the editor.
        ActivityEditor editor = Robolectric.buildActivity(ActivityEditor.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Glide loads the photo on its own threads.
        for (int i = 0; i < 500 && userBackImage.getDrawable() == null; i++) {
            // Up to 500 rounds of 10 ms, about 5 s; if the photo never arrives the editor is
            // returned anyway and the assertions fail.
            Thread.sleep(10);
            idle();
        }
        return editor;
    }

    @Before
    public void open() throws Exception {
        // Read from the test classpath root.
        editor = openEditor(getClass().getResourceAsStream("/photo.png").readAllBytes());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(editor.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void click(int button, Dialog dialog) {
        click(dialog.findViewById(button));
    }

    private static int photoPixel() {
        // Read in the bitmap's own pixels, so moving or scaling the view does not change it.
        return ((BitmapDrawable) userBackImage.getDrawable()).getBitmap().getPixel(100, 50);
    }

    private boolean highlighted(View card) {
        // Compares against the colour select gives the clicked card.
        return ((CardView) card).getCardBackgroundColor().getDefaultColor() == editor.getColor(R.color.botmback);
    }

    private static void touch(View view, int action, float x, float y) {
        // A one-pointer event at time 0 with no meta state.
        view.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
    }

    private static void tap(View view, float x, float y) {
        touch(view, ACTION_DOWN, x, y);
        touch(view, ACTION_UP, x, y);
    }

    @Test
    public void pickedPictureOpensTheEditorWithPhotoFrameAndFrames() {
        assertEquals(PHOTO, photoPixel());
        assertEquals(R.drawable.f1, shadowOf(overLayImage.getDrawable()).getCreatedFromResId());
        // All four frames must be laid out as cells for this count to hold.
        assertEquals(4, mFrames_RV.getChildCount());
        assertEquals(saveLayout.getWidth(), saveLayout.getHeight());
    }

    @Test
    public void emojiCardShowsOnlyItsPanelAndAnEmojiTapAddsASticker() {
        click(R.id.btn_emjis);
        assertTrue(highlighted(editor.findViewById(R.id.btn_emjis)));
        assertFalse(highlighted(editor.findViewById(R.id.btn_frams)));
        assertEquals(View.GONE, mFrames_Lay.getVisibility());
        click(mEmojis_rv.getChildAt(0));
        assertEquals(1, stickerView.getStickerCount());
    }

    @Test
    public void frameTapPutsThatFrameOverThePhoto() {
        click(mFrames_RV.getChildAt(1));
        assertEquals(R.drawable.f2, shadowOf(overLayImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void filterTapFiltersTheOriginalPhotoEachTime() {
        click(R.id.btn_filters);
        // Tapped twice, then checked against one fixed value; tapping the unfiltered entry must
        // then give back PHOTO exactly.
        click(thumbs_RV.getChildAt(1));
        click(thumbs_RV.getChildAt(1));
        assertEquals(0xFF6598FE, photoPixel());
        click(thumbs_RV.getChildAt(0));
        assertEquals(PHOTO, photoPixel());
    }

    @Test
    public void saveAddsAPictureOfTheSaveAreaToTheGallery() {
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The row insertImage creates is taken to be id 1, so its compressed picture lands in
        // saved.
        shadowOf(editor.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(R.id.btn_gallery);
        Bitmap picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(saveLayout.getHeight(), picture.getHeight());
    }

    @Test
    public void backAsksFirstAndOnlyYesFinishes() {
        editor.onBackPressed();
        // button2 is the dialog's negative button, button1 below its positive one.
        click(android.R.id.button2, ShadowDialog.getLatestDialog());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(android.R.id.button1, ShadowDialog.getLatestDialog());
        assertTrue(editor.isFinishing());
        // Runs onDestroy, which must clear the static stickerView.
        new Instrumentation().callActivityOnDestroy(editor);
        assertNull(stickerView);
    }

    private void addText(String text) {
        click(R.id.btn_addtext);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText(text);
        click(android.R.id.button1, dialog);
    }

    @Test
    public void doneAddsTheTextOnTheFontTabAndTheTabsRestyleIt() {
        addText("");
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickerView.getStickerCount());
        addText("One");
        assertEquals("One", textSticker.getText());
        assertEquals(99, mFontsRV.getAdapter().getItemCount());
        // The paint is fetched once and checked after each tab, so every tab must change this same
        // TextPaint.
        TextPaint paint = textSticker.getTextPaint();
        click(mFontsRV.getChildAt(1));
        assertNotNull(paint.getTypeface());
        click(mainFontColorCV);
        click(mFontColorRv.getChildAt(2));
        assertEquals(editor.getColor(R.color.textRed), paint.getColor());
        click(mainTextureCV);
        click(mTextureRV.getChildAt(0));
        assertNotNull(paint.getShader());
        // A second text brings the text tabs back to the font tab.
        addText("Two");
        assertEquals(View.GONE, mTextureLay.getVisibility());
        assertEquals(View.VISIBLE, mTextFontLay.getVisibility());
        assertTrue(highlighted(mainFontCV));
        assertEquals(2, stickerView.getStickerCount());
    }

    @Test
    public void stickerTapShowsItsBorderAndATapBesideItHidesIt() {
        click(R.id.btn_emjis);
        click(mEmojis_rv.getChildAt(0));
        // The new sticker is expected under the view's centre.
        tap(stickerView, stickerView.getWidth() / 2f, stickerView.getHeight() / 2f);
        assertTrue(stickerView.showBorder && stickerView.showIcons);
        // (1, 1) on saveLayout lies outside the sticker.
        tap(saveLayout, 1, 1);
        assertFalse(stickerView.showBorder || stickerView.showIcons);
    }

    @Test
    public void oneFingerMovesThePhotoAndTwoFingersScaleIt() {
        touch(userBackImage, ACTION_DOWN, 10, 10);
        // From (10, 10) to (40, 30): translation grows by 30 in x and 20 in y.
        touch(userBackImage, ACTION_MOVE, 40, 30);
        assertEquals(20, userBackImage.getTranslationY(), 0.01);
        PointerProperties[] ids = {new PointerProperties(), new PointerProperties()};
        // Pointer 0 stays at (0, 0) and pointer 1 starts at x 50, a span of 50; moving it to 100
        // doubles the span and so the scale.
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        ids[1].id = 1;
        at[1].x = 50;
        // ACTION_POINTER_2_DOWN is the second pointer's down action; the arguments give two
        // pointers with unit precision.
        userBackImage.dispatchTouchEvent(obtain(0, 0, ACTION_POINTER_2_DOWN, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 100;
        userBackImage.dispatchTouchEvent(obtain(0, 0, ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2, userBackImage.getScaleX(), 0.01);
    }

    @Test
    public void ownAdsOpenTheStorePageAndTheBannerCloses() {
        // The own interstitial dialog must already be on screen when the editor opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.goToGooglePlay);
        // Matches the URI openStorePage builds.
        assertEquals(Uri.parse("market://details?id=" + editor.getPackageName()),
                shadowOf(editor).getNextStartedActivity().getData());
        click(R.id.closeAd);
        assertEquals(View.GONE, editor.findViewById(R.id.customAdBackLayout).getVisibility());
    }
}
