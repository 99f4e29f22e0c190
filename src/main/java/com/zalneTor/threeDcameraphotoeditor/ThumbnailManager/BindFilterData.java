/*
 * Builds the filter strip from MainActivity.imageBitmap, which must already be set: the photo is
 * centre-cropped and scaled to 120 by 120 pixels, and three filters go to a ThumbnailsAdapter, one
 * without sub-filters, one with brightness 50 and one with contrast 1.6.
 */
package com.zalneTor.threeDcameraphotoeditor.ThumbnailManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.zalneTor.threeDcameraphotoeditor.EditorJob.ActivityEditor;
import com.zalneTor.threeDcameraphotoeditor.MainActivity;
import com.zomato.photofilters.imageprocessors.*;
import com.zomato.photofilters.imageprocessors.subfilters.*;

import java.util.ArrayList;

/**
 * Fills ActivityEditor.thumbs_RV with filters, each shown on a small copy of the photo; the first
 * is unfiltered. A tap goes to the activity's onThumbnailClick.
 */
public class BindFilterData {
    private static final int THUMBNAIL_SIZE = 120;
    Activity activity;

    public BindFilterData(Context context, Activity activity) {
        this.activity = activity;
    }

    public void bindDataToAdapter() {
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(MainActivity.imageBitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        ArrayList<Filter> filters = new ArrayList<>();
        filters.add(new Filter());
        filters.add(filter(new BrightnessSubFilter(50)));
        filters.add(filter(new ContrastSubFilter(1.6f)));
        // The cast throws ClassCastException unless the activity implements ThumbnailCallback.
        ActivityEditor.thumbs_RV.setAdapter(new ThumbnailsAdapter(activity, filters, thumbnail, (ThumbnailCallback) activity));
    }

    /**
     * Wraps one sub-filter in a fresh Filter, so each entry applies a single adjustment.
     */
    private static Filter filter(SubFilter subFilter) {
        Filter filter = new Filter();
        filter.addSubFilter(subFilter);
        return filter;
    }
}
