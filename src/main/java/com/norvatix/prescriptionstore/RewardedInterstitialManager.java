/*
 * Keeps at most one preloaded rewarded interstitial ad and runs a caller's action when the user
 * earns the reward. The constructor starts a load, and the load callback stores or clears the held
 * ad. showAd either displays that ad or, when nothing is loaded, runs the action straight away.
 * After a show attempt or a skipped show, a new load begins, so each ad is used for one show only.
 */
package com.norvatix.prescriptionstore;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialManager {

    private final String adUnitId;
    private final Activity activity;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    public RewardedInterstitialManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        loadAd();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedInterstitialAd = null;
            }
        });
    }

    public void showAd(Runnable onRewardEarned) {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is cleared before reloading so a used ad is never shown again.
                    rewardedInterstitialAd = null;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    rewardedInterstitialAd = null;
                    loadAd();
                }
            });

            // The action runs only if the reward callback fires, so closing the ad before the
            // reward leaves it unrun.
            rewardedInterstitialAd.show(activity, rewardItem -> onRewardEarned.run());

        } else {
            Toast.makeText(activity, "Ad not ready. Proceeding without it.", Toast.LENGTH_SHORT).show();
            // With no loaded ad, the action still runs, so the feature is not blocked.
            onRewardEarned.run();
            loadAd(); // try again
        }
    }
}
