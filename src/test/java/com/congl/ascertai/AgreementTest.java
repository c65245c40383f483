/*
 * Starts the app through its manifest launcher and drives the agreement dialog: its text and two
 * links, the agree and disagree buttons, the saved flag and the dismiss animation. launch() builds
 * whichever activity the manifest names, so these tests follow the real entry point rather than a
 * fixed class. Robolectric gives each test fresh preferences, so each one begins with no flag
 * saved.
 */
package com.congl.ascertai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.allotaction.decom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.AgreementConstants;
import app.ui.AgreementView;
import app.ui.WebSpan;
import app.ui.WebTwoSpan;
import app.util.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /** Starts the app as a launcher does: the activity that the manifest names for MAIN / LAUNCHER. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the component; that class is loaded and built with the same
        // intent, as a launcher would start it.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static AgreementView dialog() {
        // The most recent dialog Robolectric recorded; after a launch that asks for agreement,
        // this is the AgreementView.
        return (AgreementView) ShadowDialog.getLatestDialog();
    }

    static ClickableSpan[] links(AgreementView dialog) {
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_detail)).getText();
        // Collects every ClickableSpan across the whole detail text.
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    static boolean agreed() {
        // Reads the same preferences name and key as SplashActivity's check, defaulting to false.
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0)
                .getBoolean(StringDecoder.decode(""), false);
    }

    @Test
    public void firstLaunchShowsTheAgreementDialog() throws Exception {
        launch();
        AgreementView dialog = dialog();
        assertTrue(dialog.isShowing());
        TextView detail = dialog.findViewById(R.id.tv_detail);
        assertTrue(detail.getText().toString().contains(dialog.getContext().getString(R.string.app_name)));
        // LinkMovementMethod is what SpanBuilder.setClickSpan installs, and without it the spans
        // would not react to taps.
        assertTrue(detail.getMovementMethod() instanceof LinkMovementMethod);
        ClickableSpan[] links = links(dialog);
        assertEquals(2, links.length);
        assertTrue(links[0] instanceof WebSpan);
        assertTrue(links[1] instanceof WebTwoSpan);
        assertTrue(dialog.findViewById(R.id.agree) != null && dialog.findViewById(R.id.disagree) != null);
    }

    @Test
    public void agreeOpensMainAndIsRemembered() throws Exception {
        Activity splash = launch();
        AgreementView dialog = dialog();
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agreed());

        // A second launch finds the flag, finishes at once and forwards to MainActivity without
        // creating a new dialog, so the latest dialog is still the first one.
        Activity next = launch();
        assertTrue(next.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals(dialog, dialog());
    }

    @Test
    public void disagreeClosesAndSavesNothing() throws Exception {
        Activity splash = launch();
        AgreementView dialog = dialog();
        dialog.findViewById(R.id.disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash without starting anything and leaves the flag false, so
        // the next launch asks again.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(agreed());
    }

    @Test
    public void linksOpenThePrivacyAndAgreementPages() throws Exception {
        Activity splash = launch();
        ClickableSpan[] links = links(dialog());

        // The click is given no view; the resulting intent is recorded on the splash activity that
        // hosts the dialog.
        links[0].onClick(null);
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The intent is fed to a real WebActivity to check that the URL it carries becomes the
        // loaded page.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals(AgreementConstants.privacyUrl, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());

        links[1].onClick(null);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebTwoActivity.class.getName(), agreement.getComponent().getClassName());
        // WebTwoActivity ignores the URL extra and always loads agreementUrl.
        WebActivity webTwo = Robolectric.buildActivity(WebTwoActivity.class, agreement).setup().get();
        assertEquals(AgreementConstants.agreementUrl, shadowOf(webTwo.webView).getLastLoadedUrl());
    }

    @Test
    public void dismissPlaysTheAnimationBeforeClosing() throws Exception {
        launch();
        AgreementView dialog = dialog();
        // dismiss() first starts dismissAnimation on contentView, so the dialog is still showing;
        // it only closes once a second of looper time has run the animation out.
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.contentView.getAnimation() == dialog.dismissAnimation);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }
}
