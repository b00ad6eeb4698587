/*
 * Robolectric tests of the login button: a padded number is saved trimmed and opens MainActivity,
 * while an empty field only shows a toast.
 */
package com.norvatix.prescriptionstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    /**
     * Mode 0 is MODE_PRIVATE, the same file the activity writes.
     */
    private final SharedPreferences session = login.getSharedPreferences("user_session", 0);

    @Test
    public void numberSavesSessionAndOpensMain() {
        ((EditText) login.findViewById(R.id.etPhone)).setText(" 9876543210 ");
        login.findViewById(R.id.btnSendOtp).performClick();

        assertTrue(session.getBoolean("isLoggedIn", false));
        assertEquals("9876543210", session.getString("mobile", null));
        // The shadow records started intents instead of launching them, so the next one is checked
        // for its target class.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyNumberAsksForItAndStays() {
        login.findViewById(R.id.btnSendOtp).performClick();

        assertEquals("Enter your mobile number", ShadowToast.getTextOfLatestToast());
        // Uses contains rather than getBoolean, so even a stored false would fail the test.
        assertFalse(session.contains("isLoggedIn"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
