package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;

import app.strings.StringDecoder;
import common.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WebFragment2 extends Fragment {
    public View rootView;

    @Override
    public void z(Bundle savedInstanceState) {
        // same flag the base implementation sets
        F = true;
        View view = this.rootView;
        WebView webView;
        if (view == null) {
            webView = null;
        } else {
            webView = (WebView) view.findViewById(R.id.web);
        }

        AppUtils.setupWebView(this.J(), webView, false);
        if (webView != null) {
            webView.setWebViewClient(new SslIgnoringClient());
        }

        if (webView != null) {
            webView.loadUrl(AgreementConstants.webUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        this.rootView = inflater.inflate(R.layout.frag_web, container, false);
        return this.rootView;
    }

}
