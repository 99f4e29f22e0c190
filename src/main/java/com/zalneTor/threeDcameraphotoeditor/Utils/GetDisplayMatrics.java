/*
 * Sizes a view from the screen's width in pixels.
 */
package com.zalneTor.threeDcameraphotoeditor.Utils;

import android.content.Context;
import android.view.*;

public class GetDisplayMatrics {
    Context context;

    public GetDisplayMatrics(Context context) {
        this.context = context;
    }

    /**
     * Makes the view a square as wide as the screen.
     */
    public void getDefaultDisplay(View view) {
        // Null until the view has layout params, as from inflation into a parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080-pixel-wide screen gives a 1080 by 1080 view.
        layoutParams.height = layoutParams.width;
        view.setLayoutParams(layoutParams);
    }
}
