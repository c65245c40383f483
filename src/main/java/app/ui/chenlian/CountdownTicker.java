/*
 * Counts down from a given duration in one-second steps and sends each tick to
 * ChenLianFragment.updateCountdown. When it ends it sets a fixed text. showBean creates it but
 * never starts it.
 */
package app.ui.chenlian;

import android.os.CountDownTimer;

import app.util.StringDecoder;

public final class CountdownTicker extends CountDownTimer {
    private final ChenLianFragment fragment;

    public CountdownTicker(ChenLianFragment fragment, long millis) {
        super(millis, 1000);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        ChenLianFragment.updateCountdown(this.fragment, millisUntilFinished);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.fragment.binding.tvCountdown.setText(StringDecoder.decode(""));
    }
}
