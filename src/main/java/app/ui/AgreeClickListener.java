package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.StringDecoder;

import com.congl.ascertai.MainActivity;

public final class
AgreeClickListener implements View.OnClickListener {
    public final AgreementView dialog;

    public AgreeClickListener(AgreementView agreeClickListener) {
        this.dialog = agreeClickListener;
    }

    public final void onClick(View v) {
        AgreementView this_ = this.dialog;
        this_.dismissImmediately();
        Intent toMainIntent = new Intent(this_.getContext(), MainActivity.class);
        this_.getContext().startActivity(toMainIntent);
        this_.getContext().getSharedPreferences(StringDecoder.decode(""), 0).edit().putBoolean( StringDecoder.decode(""), true).apply();
        AgreementView.AgreementListener agreementListener = this_.listener;
        if (agreementListener != null) {
            agreementListener.onAgree();
        }
    }
}
