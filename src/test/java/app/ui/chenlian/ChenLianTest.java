/*
 * Drives the ChenLian tab as MainActivity shows it, at index 1 and started offline. Robolectric's
 * main-looper clock only moves when idle() advances it, so the test controls countdown progress.
 * The tests cover the six-exercise list and selection, play, pause and resume through to the end,
 * and stop resetting the timer.
 */
package app.ui.chenlian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.allotaction.decom.R;
import com.congl.ascertai.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.adapter.base.BaseViewHolder;
import app.util.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class ChenLianTest {
    /**
     * One minute in milliseconds, the unit of remainingMillis.
     */
    static final long MINUTE = 60_000L;

    /** The ChenLian tab as MainActivity shows it. */
    static ChenLianFragment tab() throws Exception {
        return (ChenLianFragment) MainActivityTest.select(MainActivityTest.start(false), 1);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int icon(ChenLianFragment tab) {
        // Returns the resource id the start button's image was created from, which tells the play
        // icon from the pause icon.
        return shadowOf(tab.binding.ivStart.getDrawable()).getCreatedFromResId();
    }

    static int imageWidth(ChenLianFragment tab, int position) {
        BaseViewHolder holder = (BaseViewHolder) tab.binding.rv.findViewHolderForAdapterPosition(position);
        return holder.<ImageView>getView(R.id.iv).getLayoutParams().width;
    }

    @Test
    public void listShowsSixExercisesAndTappingOneSelectsIt() throws Exception {
        ChenLianFragment tab = tab();
        assertEquals(6, tab.adapter.getItemCount());
        assertEquals(0, tab.adapter.selectedPosition);
        // The selected row's image is 80 dp wide and every other row's 60 dp.
        assertEquals(ViewUtils.dp2px(80), imageWidth(tab, 0));
        assertEquals(ViewUtils.dp2px(60), imageWidth(tab, 1));
        assertEquals(20 * MINUTE, tab.remainingMillis);
        // The countdown text shows whole minutes: 20 × 60 000 ms reads "20".
        assertEquals("20", tab.binding.tvCountdown.getText().toString());

        // Playing and then picking row 1 must pause, reload 15 minutes, show row 1's description
        // and restore the play icon; idle(0) first runs the queued work.
        tab.binding.ivStart.performClick();
        tab.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(0);
        assertEquals(1, tab.adapter.selectedPosition);
        assertEquals(ViewUtils.dp2px(80), imageWidth(tab, 1));
        assertEquals(ViewUtils.dp2px(60), imageWidth(tab, 0));
        assertEquals(15 * MINUTE, tab.remainingMillis);
        assertEquals(tab.adapter.getItem(1).getDesc(), tab.binding.tvDesc.getText().toString());
        assertTrue(tab.paused);
        assertEquals(R.mipmap.img_chenlian_play, icon(tab));
        // While paused, three seconds of clock leave the time untouched.
        idle(3000);
        assertEquals(15 * MINUTE, tab.remainingMillis);
    }

    @Test
    public void playCountsDownPausesResumesAndFinishes() throws Exception {
        ChenLianFragment tab = tab();
        tab.binding.ivStart.performClick();
        assertFalse(tab.paused);
        assertEquals(R.mipmap.img_chenlian_pause, icon(tab));
        idle(3000);
        long remaining = tab.remainingMillis;
        // After 3 s of play, at least 3000 ms and less than 5000 ms are gone, which leaves room
        // for tick granularity.
        assertTrue(remaining <= 20 * MINUTE - 3000 && remaining > 20 * MINUTE - 5000);

        tab.binding.ivStart.performClick();
        assertTrue(tab.paused);
        assertEquals(R.mipmap.img_chenlian_play, icon(tab));
        idle(5000);
        assertEquals(remaining, tab.remainingMillis);

        tab.binding.ivStart.performClick();
        idle(2000);
        // Resuming continues from the paused value: within 2 s, between 0 and 3000 ms more are
        // gone.
        assertTrue(tab.remainingMillis < remaining && tab.remainingMillis >= remaining - 3000);

        // Running the clock 20 more minutes ends the countdown: it pauses itself with at most one
        // second left.
        idle(20 * MINUTE);
        assertTrue(tab.paused);
        assertTrue(tab.remainingMillis <= 1000);
    }

    @Test
    public void stopReloadsTheSelectedExercise() throws Exception {
        ChenLianFragment tab = tab();
        tab.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        tab.binding.ivStart.performClick();
        idle(4000);
        // Stopping after 4 s of play pauses the timer, restores the play icon and resets the time
        // to row 1's full 15 minutes, which then stays put.
        tab.binding.ivStop.performClick();
        assertTrue(tab.paused);
        assertEquals(R.mipmap.img_chenlian_play, icon(tab));
        assertEquals(15 * MINUTE, tab.remainingMillis);
        idle(3000);
        assertEquals(15 * MINUTE, tab.remainingMillis);
    }
}
