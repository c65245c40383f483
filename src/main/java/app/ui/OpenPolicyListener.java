package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.StringDecoder;

import com.congl.ascertai.WebActivity;

public final class OpenPolicyListener implements View.OnClickListener {
    public final PrivacyFragment fragment;

    public OpenPolicyListener(PrivacyFragment openPolicyListener) {
        this.fragment = openPolicyListener;
    }

    public final void onClick(View v) {
        PrivacyFragment this_ = this.fragment;
        Intent intent = new Intent(this_.getActivity(), WebActivity.class);
        intent.putExtra(StringDecoder.decode("Rktc"), AgreementConstants.INSTANCE.contentUrl );
        this_.startActivity(intent);
    }
}
