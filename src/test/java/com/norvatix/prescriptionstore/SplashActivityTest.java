/*
 * Checks the splash screen's starting state, and that it opens LoginActivity and finishes exactly
 * 2500 ms later.
 */
package com.norvatix.prescriptionstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void animatesThenOpensLoginAfter2500ms() {
        // Only create() runs; by then the background must already be an AnimationDrawable and the
        // logo must have an animation set.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.findViewById(R.id.splash_root).getBackground() instanceof AnimationDrawable);
        assertNotNull(splash.findViewById(R.id.logo).getAnimation());

        // Advancing 2499 ms leaves the launch pending; one more millisecond reaches 2500 and runs
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
