/*
 * Handles refusal in the agreement dialog: it closes the dialog at once without the exit animation
 * and calls onDisagree on the dialog's listener when one is set, without storing anything.
 */
package app.ui;

import android.view.View;

public final class DisagreeClickListener implements View.OnClickListener {
    public final AgreementView dialog;

    public DisagreeClickListener(AgreementView dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismissImmediately();
        AgreementView.AgreementListener agreementListener = dialog.listener;
        if (agreementListener != null) {
            agreementListener.onDisagree();
        }
    }
}
