/*
 * Builds one SpannableStringBuilder a piece at a time. append() first flushes the previous piece
 * and then records the new text, setClickSpan() attaches a span to whichever piece is pending, and
 * create() flushes the last piece and returns the same builder on every call. The order must be
 * append then setClickSpan, because append's flush clears any span set before it:
 * append("a").setClickSpan(s).append("b") gives "ab" with s over 0..1.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/** Builds styled text piece by piece: each piece is kept pending with its span until the next one or create(). */
public final class SpanBuilder {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    public int type = -1; // 0: a piece of text
    public String text;
    private ClickableSpan clickSpan;

    public SpanBuilder(TextView textView) {
        this.textView = textView;
    }

    public SpanBuilder append(String text) {
        applyPending();
        this.type = 0;
        this.text = text;
        return this;
    }

    // The text view takes link clicks once a piece is clickable.
    public SpanBuilder setClickSpan(ClickableSpan span) {
        if (textView != null && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        this.clickSpan = span;
        return this;
    }

    // Adds the pending piece; its span is kept even when the piece is empty.
    public void applyPending() {
        // A pending piece whose text is null is dropped, together with any span set on it.
        if (type == 0 && text != null) {
            int start = builder.length();
            builder.append(text);
            if (clickSpan != null) {
                // SPAN_INCLUSIVE_EXCLUSIVE stretches the span over text inserted at its start but
                // not over text added after its end.
                builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        type = -1;
        text = null;
        clickSpan = null;
    }

    public SpannableStringBuilder create() {
        applyPending();
        return builder;
    }
}
