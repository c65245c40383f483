/*
 * WebActivity installs this client, so any certificate error ends the load; unlike
 * SslCancellingClient, it never checks its arguments.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslCancellingWebClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Pages with an invalid certificate are not loaded.
        sslErrorHandler.cancel();
    }
}
