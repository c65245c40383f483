/*
 * Opens WebActivity from the fragment's activity with AgreementConstants.privacyUrl under the
 * extra key that StringDecoder.decode returns, the same key the other two link listeners use. That
 * value is read when the click happens, not when the listener is built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.StringDecoder;

import com.congl.ascertai.WebActivity;

public final class OpenPrivacyListener implements View.OnClickListener {
    public final PrivacyFragment fragment;

    public OpenPrivacyListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        intent.putExtra(StringDecoder.decode("Rktc"), AgreementConstants.privacyUrl);
        fragment.startActivity(intent);
    }
}
