/*
 * Renders the editor for a picture given by path, without a device: the qualifiers fix a 411 by
 * 891 dp hdpi screen, openEditor loads the picture, and the decor view is drawn into a bitmap
 * saved as target/editor.png.
 */
package com.zalneTor.threeDcameraphotoeditor;

import android.graphics.*;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.file.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The start (see the README): the editor on the picture that -Dpicture names, drawn to a PNG.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class StartEditor {

    @Test
    public void start() throws Exception {
        View screen = EditorTest.openEditor(Files.readAllBytes(Paths.get(System.getProperty("picture"))))
                .getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/editor.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
