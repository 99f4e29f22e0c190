/*
 * Receives the filter of a tapped thumbnail; ThumbnailsAdapter turns any exception thrown here
 * into a toast.
 */
package com.zalneTor.threeDcameraphotoeditor.ThumbnailManager;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ThumbnailCallback {
    void onThumbnailClick(Filter filter) throws Exception;
}
