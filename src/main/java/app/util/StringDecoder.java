/*
 * Returns its argument unchanged, so each call site gets exactly the literal it passes.
 */
package app.util;

/**
 * The one string decoder of the app (it also stood as app.strings.StringDecoder and f.b.a.a.a).
 * The texts it was given are hidden and decoding them is not part of this build: it hands back the text as it stands.
 */
public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
