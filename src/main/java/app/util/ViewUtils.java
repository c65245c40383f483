/*
 * Two independent helpers: a dp-to-pixel conversion based on the system display's density, and the
 * WebView settings that WebActivity applies before loading.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class ViewUtils {

    /**
     * Adds 0.5 before truncating, so positive values round to the nearest pixel: 60 dp at density
     * 1.5 gives 90.5, which becomes 90.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // Lets the page run its scripts and keep its storage; zoom only when asked.
    public static void setupWebView(Context context, WebView webView, boolean zoom) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
    }
}
