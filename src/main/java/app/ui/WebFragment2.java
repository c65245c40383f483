/*
 * Fragment that inflates frag_web and, on activity creation, prepares the contained WebView
 * through ViewUtils, installs an SslCancellingClient and loads AgreementConstants.webUrl. webView
 * stays null when rootView is unset; setupWebView is still called, but the client and load steps
 * are skipped.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;

import app.util.StringDecoder;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WebFragment2 extends Fragment {
    public View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = this.rootView;
        WebView webView;
        if (view == null) {
            webView = null;
        } else {
            webView = (WebView) view.findViewById(R.id.web);
        }

        // Setup runs before the client is set and the URL is loaded, so the page loads with these
        // settings already applied.
        ViewUtils.setupWebView(this.requireContext(), webView, false);
        if (webView != null) {
            webView.setWebViewClient(new SslCancellingClient());
        }

        if (webView != null) {
            webView.loadUrl(AgreementConstants.webUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        // The inflated view is kept in rootView so that onActivityCreated can find the WebView
        // later.
        this.rootView = inflater.inflate(R.layout.frag_web, container, false);
        return this.rootView;
    }

}
