package app.ui.chenlian;

import android.os.CountDownTimer;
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
        if (!chenLianFragment.paused) {
            if (!chenLianFragment.paused) {
                CountDownTimer countDownTimer = chenLianFragment.timer;
                countDownTimer.cancel();
                chenLianFragment.paused = true;
                chenLianFragment.binding.ivStart.setImageResource(R.mipmap.img_chenlian_play);
            }
            return;
        }
        boolean isPaused = chenLianFragment.paused;
        if (isPaused) {
            if (isPaused) {
                chenLianFragment.timer = new PlayTimer(chenLianFragment, chenLianFragment.remainingMillis);
                CountDownTimer playTimer = chenLianFragment.timer;
                playTimer.start();
                chenLianFragment.paused = false;
                chenLianFragment.binding.ivStart.setImageResource(R.mipmap.img_chenlian_pause);
            }
        }
    }
}
