/*
 * Hosts a single WebView from the frag_web layout and points it at a fixed address. The view is
 * inflated and kept in onCreateView, then configured and loaded in onActivityCreated, once the
 * fragment has a context for ViewUtils.setupWebView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;

import app.util.ViewUtils;

public final class WebFragment extends Fragment {

    /**
     * Root view kept from onCreateView so that onActivityCreated can look up the WebView.
     */
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frag_web, container, false);
        this.mView = inflate;
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View view = this.mView;
        // A null view gives a null WebView, and the two null checks below then skip the client and
        // the load.
        WebView webView = view == null ? null : (WebView) view.findViewById(R.id.web);
        ViewUtils.setupWebView(requireContext(), webView, false);
        if (webView != null) {
            // The client is set before loadUrl so that it already handles the first page load.
            webView.setWebViewClient(new SslCancellingWebClient());
        }
        if (webView != null) {
            webView.loadUrl(WebUrls.url);
        }
    }
}
