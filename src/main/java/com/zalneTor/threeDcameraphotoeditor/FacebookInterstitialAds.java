/*
 * Starts loading the given interstitial ad; nothing here shows it.
 */
package com.zalneTor.threeDcameraphotoeditor;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

public class FacebookInterstitialAds {

    public FacebookInterstitialAds(Activity activity, String tag, InterstitialAd interstitialAd) {
        interstitialAd.loadAd();
    }
}
