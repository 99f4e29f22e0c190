/*
 * Wires three image views of an in-app banner that advertises this same app: one opens the app's
 * store page, one hides the banner layout, and one shows a short toast. The static store-page
 * helper is also called by Custom_Interstitial_Ad's positive button.
 */
package com.zalneTor.threeDcameraphotoeditor.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.*;

public class Custom_BannerAd {

    public Custom_BannerAd(final Activity activity, ImageView goToGooglePlay, ImageView closeAd,
                           ImageView adInfo, final RelativeLayout customAdBackLayout) {
        goToGooglePlay.setOnClickListener(v -> openStorePage(activity));
        // GONE hides the layout and frees its space; nothing here shows it again.
        closeAd.setOnClickListener(v -> customAdBackLayout.setVisibility(View.GONE));
        adInfo.setOnClickListener(v -> Toast.makeText(activity, "An ad for this app on the store",
                Toast.LENGTH_SHORT).show());
    }

    static void openStorePage(Activity activity) {
        // The id is the running app's own package name, so the ad always points to this app; if no
        // installed activity handles the market scheme, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
