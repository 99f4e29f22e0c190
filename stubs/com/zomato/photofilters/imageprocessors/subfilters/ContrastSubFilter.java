/*
 * Plain-Java replacement for the photo filter library's contrast step (see SubFilter).
 */
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public int process(int channel) {
        return Math.round((channel - 128) * contrast + 128);
    }
}
