/*
 * Holds the shared lists and URL strings the UI reads: four decoded labels paired by position with
 * a selected and an unselected icon list, plus five URLs decoded once when the class is first
 * loaded.
 */
package app.ui;

import com.allotaction.decom.R;

import java.util.List;

import app.util.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class AgreementConstants {
    public static final AgreementConstants INSTANCE = new AgreementConstants();
    public static final List<String> labels = CollectionsKt.listOf(new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    });
    /**
     * Position i here matches position i in labels and unselectedIcons, so all three lists must
     * keep the same length and order.
     */
    public static final List<Integer> selectedIcons = CollectionsKt.listOf(new Integer[]{
            R.mipmap.t1, R.mipmap.t3, R.mipmap.t5, R.mipmap.t7
    });
    public static final List<Integer> unselectedIcons = CollectionsKt.listOf(new Integer[]{
            R.mipmap.t2, R.mipmap.t4, R.mipmap.t6, R.mipmap.t8
    });
    public static final String agreementUrl;
    public static final String webUrl;
    public static final String privacyUrl;
    public static final String policyUrl;
    public static final String contentUrl;

    static {
        StringDecoder.decode("");
        // Each final URL field must be assigned exactly once in this block; WebFragment2 and
        // WebSpan read these values after the class has loaded.
        agreementUrl = StringDecoder.decode("");
        webUrl = StringDecoder.decode("");
        privacyUrl = StringDecoder.decode("");
        policyUrl = StringDecoder.decode("");
        contentUrl = StringDecoder.decode("");
    }
}
