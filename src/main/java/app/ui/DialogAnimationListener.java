/*
 * Ends the dialog's exit animation by calling onDismissAnimationEnd through a post on the content
 * view, so the real dismiss runs after the animation callback returns.
 */
package app.ui;

import android.view.animation.Animation;

public class DialogAnimationListener implements Animation.AnimationListener {
    public final AnimatedDialog dialog;

    public DialogAnimationListener( AnimatedDialog dialog) {
        this.dialog = dialog;
    }

    public void onAnimationEnd(Animation animation) {
        this.dialog.contentView.post(new Runnable() {
            @Override
            public void run() {
                DialogAnimationListener.this.dialog.onDismissAnimationEnd();
            }
        });
    }

    /**
     * Repeat and start need no action; only the end of the exit animation matters.
     */
    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
