package app.ui;

import android.view.View;

public final class DisagreeClickListener implements View.OnClickListener {
    public final AgreementView dialog;

    public DisagreeClickListener(AgreementView disagreeClickListener) {
        this.dialog = disagreeClickListener;
    }

    public final void onClick(View v) {
        AgreementView this_ = this.dialog;
        this_.dismissImmediately();
        AgreementView.AgreementListener agreementListener = this_.listener;
        if (agreementListener != null) {
            agreementListener.onDisagree();
        }
    }
}
