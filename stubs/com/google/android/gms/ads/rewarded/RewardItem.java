// Stand-in for Google Mobile Ads: only what the app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
