/*
 * Cancels every TLS certificate error, so the page never loads. Before that, Kotlin's parameter
 * checks throw a NullPointerException if any argument is null.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SslCancellingClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
        // pages whose certificate fails validation are not loaded
        handler.cancel();
    }
}
