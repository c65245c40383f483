/*
 * Holds one URL, fixed once at class load; the first tab loads it.
 */
package app.ui;

import app.util.StringDecoder;

public final class WebUrls {
    public static final String url = StringDecoder.decode("");
}
