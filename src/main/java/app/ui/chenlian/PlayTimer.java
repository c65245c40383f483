/*
 * The running countdown started by the play button. It ticks once per second, storing the time
 * left on the fragment and showing it, and when time runs out it marks the fragment paused and
 * sets a fixed text.
 */
package app.ui.chenlian;

import android.os.CountDownTimer;

import app.util.StringDecoder;

public final class PlayTimer extends CountDownTimer {
    private final ChenLianFragment fragment;

    public PlayTimer(ChenLianFragment fragment, long millis) {
        super(millis, 1000);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        this.fragment.remainingMillis = millisUntilFinished;
        ChenLianFragment.updateCountdown(this.fragment, millisUntilFinished);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        ChenLianFragment chenLianFragment = this.fragment;
        // Marking the countdown paused sends the next play click down the start branch, not the
        // cancel branch.
        chenLianFragment.paused = true;
        chenLianFragment.binding.tvCountdown.setText(StringDecoder.decode(""));
    }
}
