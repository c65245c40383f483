/*
 * Toggles the countdown. A running countdown is cancelled and marked paused; a paused one is
 * restarted as a new PlayTimer from remainingMillis, with the button icon switched to match.
 */
package app.ui.chenlian;

import android.view.View;

import com.allotaction.decom.R;

public final class PlayPauseListener implements View.OnClickListener {
    public final ChenLianFragment fragment;

    public PlayPauseListener(ChenLianFragment chenLianFragment) {
        this.fragment = chenLianFragment;
    }

    // Pauses a running countdown, or resumes it from the remaining time.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChenLianFragment chenLianFragment = this.fragment;
        // Pausing only cancels the timer. remainingMillis keeps the value from the last tick, and
        // the next play resumes from it.
        if (!chenLianFragment.paused) {
            chenLianFragment.timer.cancel();
            chenLianFragment.paused = true;
            chenLianFragment.binding.ivStart.setImageResource(R.mipmap.img_chenlian_play);
            return;
        }
        // A fresh timer is built because a cancelled CountDownTimer cannot continue from where it
        // stopped.
        chenLianFragment.timer = new PlayTimer(chenLianFragment, chenLianFragment.remainingMillis);
        chenLianFragment.timer.start();
        chenLianFragment.paused = false;
        chenLianFragment.binding.ivStart.setImageResource(R.mipmap.img_chenlian_pause);
    }
}
