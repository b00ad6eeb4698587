/*
 * Shows a splash screen with an animated logo and, when the root background is an
 * AnimationDrawable, a cross-fading background. After 2.5 seconds it opens LoginActivity and
 * finishes itself. The session-flag check in proceedToNextScreen is not part of this flow.
 */
package com.norvatix.prescriptionstore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImageView logo = findViewById(R.id.logo);
        // The null check lets a layout with no logo view skip the animation.
        if (logo != null) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.logo_anim);
            logo.startAnimation(anim);
        }

        // Set animated background
        ConstraintLayout rootLayout = findViewById(R.id.splash_root);

        Drawable background = rootLayout.getBackground();
        Log.d("SplashActivity", "Background class: " + background.getClass().getSimpleName());

        // Fade timings apply only to frame animations, so any other drawable stays a static
        // background.
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            animationDrawable.setEnterFadeDuration(500);
            animationDrawable.setExitFadeDuration(1000);
            animationDrawable.start();
        }

        // The Handler is bound to the main looper here, so navigation runs on the UI thread after
        // 2500 ms, whether or not the animations have finished.
        new Handler().postDelayed(() -> {
            // Directly go to LoginActivity
            startActivity(new Intent(this, LoginActivity.class));
            finish(); // finish this activity so user doesn't come back
        }, 2500);
    }

    /**
     * Not called from anywhere in this class.
     */
    private void proceedToNextScreen() {
        // Reads "isLoggedIn" from the private "user_session" preferences and defaults to false
        // when the key is absent.
        SharedPreferences prefs = getSharedPreferences("user_session", MODE_PRIVATE);
        boolean isLoggedIn = prefs.getBoolean("isLoggedIn", false);

        if (isLoggedIn) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        finish();
    }
}
