/*
 * Clickable span for an AgreementView's text that opens WebActivity with
 * AgreementConstants.privacyUrl as an extra and draws the link in the given color without
 * underline.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.congl.ascertai.WebActivity;

import app.util.StringDecoder;

/**
 * @Description 跳转到应用内webview
 */
public class WebSpan extends ClickableSpan {
    public final AgreementView owner;
    public final String color;

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(owner.getContext(), WebActivity.class);
        intent.putExtra(StringDecoder.decode("Rktc"), AgreementConstants.privacyUrl);
        owner.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // Color.parseColor throws IllegalArgumentException for an unparseable string such as
        // "red1", and this runs on every redraw.
        tp.setColor(Color.parseColor(color));
        tp.setUnderlineText(false);
    }

    public WebSpan(AgreementView owner, String color) {
        super();
        this.owner = owner;
        this.color = color;
    }
}
