/*
 * Handles the stop button. It cancels any countdown, restores the play icon, then reloads the
 * selected item through showBean, which brings remainingMillis back to the item's full duration.
 */
package app.ui.chenlian;

import android.os.CountDownTimer;
import android.view.View;

import com.allotaction.decom.R;
import com.congl.ascertai.chenlian.ChenLianBean;

public final class ResetListener implements View.OnClickListener {
    public final ChenLianFragment fragment;

    public ResetListener(ChenLianFragment chenLianFragment) {
        this.fragment = chenLianFragment;
    }

    // Stops the countdown and reloads the currently selected item.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChenLianFragment chenLianFragment = this.fragment;
        // The paused state and icon are reset before the early returns below, so they change even
        // when no item can be reloaded.
        chenLianFragment.paused = true;
        chenLianFragment.binding.ivStart.setImageResource(R.mipmap.img_chenlian_play);
        CountDownTimer countDownTimer = chenLianFragment.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ChenLianAdapter currentAdapter = chenLianFragment.adapter;
        if (currentAdapter == null) {
            return;
        }
        // The currently highlighted row is reloaded, so stopping keeps the same item and only
        // resets its time.
        ChenLianBean chenLianBean = currentAdapter.getItem(currentAdapter.selectedPosition);
        if (chenLianBean == null) {
            return;
        }
        chenLianFragment.showBean(chenLianBean);
    }
}
