/*
 * Reads a saved boolean flag. When the flag is set, this activity forwards straight to
 * MainActivity and finishes; otherwise it shows AgreementView with itself as the listener, and
 * both listener callbacks only finish it.
 */
package com.congl.ascertai;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AgreementView;
import app.util.StringDecoder;

/** The app's start: asks for the agreement once, then goes to MainActivity. */
public class SplashActivity extends AppCompatActivity implements AgreementView.AgreementListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the flag that AgreeClickListener saves
        if (getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE).getBoolean(StringDecoder.decode(""), false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here skips the dialog, so a launch after agreeing shows none.
            return;
        }
        AgreementView agreementView = new AgreementView(this);
        agreementView.listener = this;
        agreementView.show();
    }

    @Override
    public void onAgree() {
        finish();
    }

    @Override
    public void onDisagree() {
        finish();
    }
}
