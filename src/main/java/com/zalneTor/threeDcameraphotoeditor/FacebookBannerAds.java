/*
 * Adds a banner ad view, built with the placement id from the BannerAd string resource, to the
 * given container and starts loading it.
 */
package com.zalneTor.threeDcameraphotoeditor;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

public class FacebookBannerAds {

    public FacebookBannerAds(Context context, LinearLayout adContainer) {
        AdView adView = new AdView(context, context.getString(R.string.BannerAd));
        adContainer.addView(adView);
        adView.loadAd();
    }
}
