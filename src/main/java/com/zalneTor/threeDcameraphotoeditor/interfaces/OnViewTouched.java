/*
 * Called by MultiTouchListener with the touched view on each first-finger down.
 */
package com.zalneTor.threeDcameraphotoeditor.interfaces;

import android.view.View;

public interface OnViewTouched {
    void viewSelected(View view);
}
