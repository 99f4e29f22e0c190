/*
 * Plain-Java replacement for the photo filter library's sub-filter (the library's work is native,
 * Android only, and not served here): one step of a Filter, mapping each colour channel, 0 to 255.
 */
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    int process(int channel);
}
