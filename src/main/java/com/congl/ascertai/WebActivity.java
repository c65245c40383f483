/*
 * Applies the shared settings, installs the certificate-cancelling client, then loads whatever
 * url() returns; subclasses change only url(). Settings and client come before loadUrl, so the
 * very first page already runs with scripts enabled and the certificate rule in place.
 */
package com.congl.ascertai;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.allotaction.decom.R;

import app.ui.SslCancellingWebClient;
import app.util.StringDecoder;
import app.util.ViewUtils;

/** Shows in a WebView the URL it is given. */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_web);
        webView = findViewById(R.id.web);
        ViewUtils.setupWebView(this, webView, false);
        webView.setWebViewClient(new SslCancellingWebClient());
        webView.loadUrl(url());
    }

    // the key under which WebSpan and the Open*Listener put the URL
    protected String url() {
        return getIntent().getStringExtra(StringDecoder.decode("Rktc"));
    }
}
