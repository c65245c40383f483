/*
 * Dialog built on AnimatedDialog that holds an optional listener for the agree and disagree
 * choices.
 */
package app.ui;

import android.content.Context;

public class AgreementView extends AnimatedDialog {
    public AgreementView.AgreementListener listener;

    public AgreementView(Context context) {
        super(context);
    }

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }
}
