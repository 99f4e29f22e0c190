/*
 * Asks the system for an image as soon as it is created, decodes the chosen content into the
 * static imageBitmap and, on success, starts the editor. It finishes itself on every result, so a
 * cancelled pick and a failed decode also end this screen.
 */
package com.zalneTor.threeDcameraphotoeditor;

import android.content.Intent;
import android.graphics.*;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;

import java.io.IOException;

/**
 * The launcher: asks the system for a picture, keeps it in imageBitmap and opens the editor.
 */
public class MainActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    /**
     * Static so other screens read the same picture; null after a pick that cannot be decoded.
     */
    public static Bitmap imageBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                // decodeStream gives null for content that is not an image, and openInputStream
                // throws when the content cannot be opened; both end in the toast below.
                imageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (IOException e) {
                imageBitmap = null;
            }
            if (imageBitmap == null) {
                Toast.makeText(this, "can't load image", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, ActivityEditor.class));
            }
        }
        finish();
    }
}
