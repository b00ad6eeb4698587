/*
 * Checks that a mobile number was typed, writes a logged-in flag and the number to the
 * user_session preferences, then replaces itself with MainActivity, which reads that number back
 * to query prescriptions.
 */
package com.norvatix.prescriptionstore;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes the user's mobile number, saves the session in user_session and opens MainActivity.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        EditText etPhone = findViewById(R.id.etPhone);
        findViewById(R.id.btnSendOtp).setOnClickListener(v -> {
            // Trimming first makes a spaces-only entry count as empty, and stores ' 9876543210 '
            // as '9876543210'.
            String mobile = etPhone.getText().toString().trim();
            if (mobile.isEmpty()) {
                Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
                return;
            }
            getSharedPreferences("user_session", MODE_PRIVATE).edit()
                    .putBoolean("isLoggedIn", true)
                    .putString("mobile", mobile)
                    .apply();
            startActivity(new Intent(this, MainActivity.class));
            // finish() takes this screen off the back stack, so Back from MainActivity does not
            // return to it.
            finish();
        });
    }
}
