package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.StringDecoder;

import com.congl.ascertai.WebActivity;

public final class OpenPrivacyListener implements View.OnClickListener {
    public final PrivacyFragment fragment;

    public OpenPrivacyListener(PrivacyFragment openPrivacyListener) {
        this.fragment = openPrivacyListener;
    }

    public final void onClick(View v) {
        PrivacyFragment this_ = this.fragment;
        Intent intent = new Intent(this_.getActivity(), WebActivity.class);
        intent.putExtra(StringDecoder.decode("Rktc"), AgreementConstants.INSTANCE.privacyUrl);
        this_.startActivity(intent);
    }
}
