package com.zalneTor.threeDcameraphotoeditor.Utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * The app's own full-screen ad for its store page, shown when it is made.
 */
public class Custom_Interstitial_Ad {

    public Custom_Interstitial_Ad(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setPositiveButton("Open store", (dialog, which) -> Custom_BannerAd.openStorePage(activity))
                .setNegativeButton("Close", null)
                .show();
    }
}
