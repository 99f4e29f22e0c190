/*
 * Reuses the base grid cell but overrides both hooks, since its items are filters rather than
 * FramesItems; the thumbnail and callback are fixed at construction.
 */
package com.zalneTor.threeDcameraphotoeditor.ThumbnailManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.zalneTor.threeDcameraphotoeditor.FramesAdapterSettings.Frames_Adapter;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;

/**
 * Each filter shown on a copy of the thumbnail; a tap hands the filter to the callback.
 */
public class ThumbnailsAdapter extends Frames_Adapter<Filter> {
    private final Bitmap thumbnail;
    private final ThumbnailCallback callback;

    public ThumbnailsAdapter(Context context, ArrayList<Filter> filters, Bitmap thumbnail, ThumbnailCallback callback) {
        super(filters, context);
        this.thumbnail = thumbnail;
        this.callback = callback;
    }

    @Override
    protected void bind(Holder holder, Filter filter) {
        // Each bind runs the filter on the main thread over a new mutable ARGB_8888 copy, so
        // processFilter never receives the shared thumbnail itself.
        holder.image.setImageBitmap(filter.processFilter(thumbnail.copy(Bitmap.Config.ARGB_8888, true)));
    }

    @Override
    protected void onItemClick(Filter filter) {
        try {
            callback.onThumbnailClick(filter);
        } catch (Exception e) {
            Toast.makeText(context, "can't apply filter", Toast.LENGTH_SHORT).show();
        }
    }
}
