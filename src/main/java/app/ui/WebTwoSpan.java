/*
 * Clickable span that starts WebTwoActivity from the owning AgreementView's context with no
 * extras, and draws its text in the given color without underline.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.congl.ascertai.WebTwoActivity;

/**
 * @Description 跳转到应用内webview
 */
public class WebTwoSpan extends ClickableSpan {
    public final AgreementView owner;
    public final String color;

    @Override
    public void onClick(View widget) {
        owner.getContext().startActivity(new Intent(owner.getContext(), WebTwoActivity.class));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        // parseColor fails on an invalid string, so the constructor's color must be a parseable
        // value such as "#FF0000".
        tp.setColor(Color.parseColor(color));
        tp.setUnderlineText(false);
    }

    public WebTwoSpan(AgreementView owner, String color) {
        super();
        this.owner = owner;
        this.color = color;
    }
}
