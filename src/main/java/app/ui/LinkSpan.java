/*
 * Clickable span that keeps ClickableSpan's default link styling but takes no action on tap.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        // clicking does nothing
    }

}
