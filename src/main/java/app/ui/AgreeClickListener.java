/*
 * Handles acceptance in the agreement dialog: it closes the dialog without the exit animation,
 * opens MainActivity, records a boolean flag in private SharedPreferences and then calls onAgree
 * on the dialog's listener when one is set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.StringDecoder;

import com.congl.ascertai.MainActivity;

public final class
AgreeClickListener implements View.OnClickListener {
    public final AgreementView dialog;

    public AgreeClickListener(AgreementView dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismissImmediately();
        Intent toMainIntent = new Intent(dialog.getContext(), MainActivity.class);
        dialog.getContext().startActivity(toMainIntent);
        // apply writes the flag asynchronously, so the call returns before it reaches storage.
        dialog.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putBoolean( StringDecoder.decode(""), true).apply();
        AgreementView.AgreementListener agreementListener = dialog.listener;
        if (agreementListener != null) {
            agreementListener.onAgree();
        }
    }
}
