/*
 * Supplies start() and select() to the other test classes and checks the main screen: each tab's
 * fragment and icon set, the two web tabs' URL, script setting and certificate handling, and the
 * last tab's rows opening WebActivity with their URLs.
 */
package com.congl.ascertai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.Menu;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AgreementConstants;
import app.ui.PrivacyFragment;
import app.ui.WebFragment;
import app.ui.WebFragment2;
import app.ui.WebUrls;
import app.ui.chenlian.ChenLianFragment;
import app.util.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** From the app's start once the agreement is saved: the launcher hands on to MainActivity. */
    public static MainActivity start(boolean online) throws Exception {
        if (!online) {
            // Clearing the active network makes the start offline, so the time fetch sends no
            // request.
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        // The first launch shows the agreement, and its preferences get the flag; commit() writes
        // synchronously, so the second launch below finds it and forwards to MainActivity.
        AgreementTest.launch().getSharedPreferences(StringDecoder.decode(""), 0).edit()
                .putBoolean(StringDecoder.decode(""), true).commit();
        Intent next = shadowOf(AgreementTest.launch()).getNextStartedActivity();
        // MainActivity is built from that forwarded intent and taken through setup, which runs
        // onCreate and so starts the time fetch.
        return (MainActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
    }

    public static Fragment select(MainActivity activity, int index) {
        // Selecting the item runs the navigation listener. Idling the main looper then executes
        // the queued fragment transaction, so findFragmentById returns the new tab.
        activity.navigation.setSelectedItemId(index);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static int iconRes(Menu menu, int index) {
        // The resource id that the item's current icon was created from.
        return shadowOf(menu.getItem(index).getIcon()).getCreatedFromResId();
    }

    @Test
    public void tabsShowTheirFragmentsAndSwapIcons() throws Exception {
        MainActivity activity = start(false);
        Menu menu = activity.navigation.getMenu();
        assertEquals(4, menu.size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WebFragment);
        Class<?>[] shown = {WebFragment.class, ChenLianFragment.class, WebFragment2.class, PrivacyFragment.class};
        // Descending order makes every step move to another tab and ends on tab 0, the one shown
        // at start; each time, only the selected item carries its selected icon.
        for (int tab = 3; tab >= 0; tab--) {
            assertEquals(shown[tab], select(activity, tab).getClass());
            for (int i = 0; i < 4; i++) {
                int expected = (i == tab ? AgreementConstants.selectedIcons : AgreementConstants.unselectedIcons).get(i);
                assertEquals(expected, iconRes(menu, i));
            }
        }
    }

    @Test
    public void webTabsLoadTheirUrlAndCancelSslErrors() throws Exception {
        MainActivity activity = start(false);
        String[] urls = {WebUrls.url, AgreementConstants.webUrl};
        int[] tabs = {0, 2};
        for (int i = 0; i < 2; i++) {
            WebView web = select(activity, tabs[i]).getView().findViewById(R.id.web);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            boolean[] cancelled = {false};
            // This handler only records whether cancel() was called; the client under test is
            // whatever the fragment installed on its WebView.
            SslErrorHandler handler = new SslErrorHandler() {
                @Override
                public void cancel() {
                    cancelled[0] = true;
                }
            };
            // An untrusted-certificate error must be cancelled on both web tabs.
            shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("", "", "", "")));
            assertTrue(cancelled[0]);
        }
    }

    @Test
    public void mineTabRowsOpenTheirPages() throws Exception {
        MainActivity activity = start(false);
        Fragment mine = select(activity, 3);
        // The rows run in the order privacy, policy, content, each expected to start WebActivity
        // with the matching AgreementConstants URL. Each started intent is then fed to a real
        // WebActivity.
        int[] rows = {R.id.layout_privary, R.id.layout_agree, R.id.tv_beian};
        String[] urls = {AgreementConstants.privacyUrl, AgreementConstants.policyUrl, AgreementConstants.contentUrl};
        for (int i = 0; i < 3; i++) {
            mine.getView().findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(urls[i], shadowOf(web.webView).getLastLoadedUrl());
        }
    }
}
