/*
 * Plain-Java replacement for the photo filter library's Filter (see SubFilter).
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.*;

import java.util.*;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    // Works in place on the mutable bitmap.
    public Bitmap processFilter(Bitmap bitmap) {
        // A null bitmap throws here in this stub, while the library's Filter returns null for it.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter f : subFilters) {
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                pixels[i] = Color.argb(Color.alpha(c), channel(f, Color.red(c)), channel(f, Color.green(c)),
                        channel(f, Color.blue(c)));
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static int channel(SubFilter subFilter, int value) {
        return Math.max(0, Math.min(255, subFilter.process(value)));
    }
}
