package com.zalneTor.threeDcameraphotoeditor;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

public class FacebookInterstitialAds {

    public FacebookInterstitialAds(Activity activity, String tag, InterstitialAd interstitialAd) {
        Log.d(tag, "Loading the interstitial ad");
        interstitialAd.loadAd();
    }
}
