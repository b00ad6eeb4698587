/*
 * Checks that showAd runs its action exactly once whether or not the ad has loaded, and shows a
 * toast only when it has not loaded.
 */
package com.norvatix.prescriptionstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RewardedInterstitialManagerTest {
    private final RewardedInterstitialManager manager =
            new RewardedInterstitialManager(Robolectric.setupActivity(Activity.class), MainActivity.AD_UNIT_ID);
    private final AtomicInteger rewards = new AtomicInteger();

    @Test
    public void beforeTheAdLoadsTheActionRunsAtOnce() {
        manager.showAd(rewards::incrementAndGet);
        assertEquals("Ad not ready. Proceeding without it.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rewards.get());
    }

    @Test
    public void aLoadedAdRunsTheActionOnReward() {
        // Idling first lets the pending load finish, so the ad is shown and its reward runs the
        // action.
        shadowOf(Looper.getMainLooper()).idle();
        manager.showAd(rewards::incrementAndGet);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, rewards.get());
    }
}
