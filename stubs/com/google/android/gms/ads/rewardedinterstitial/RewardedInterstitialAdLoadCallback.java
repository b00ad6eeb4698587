// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Receives a loaded rewarded interstitial ad or its load error; both methods are abstract here,
 * unlike the SDK's empty default bodies.
 */
public abstract class RewardedInterstitialAdLoadCallback {
    public abstract void onAdLoaded(RewardedInterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
