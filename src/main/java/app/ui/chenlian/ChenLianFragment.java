/*
 * A timer screen. It lists six items in a horizontal row; picking one loads that item's duration
 * in minutes as a stopped countdown, and the play/pause and stop buttons drive it. Countdown state
 * lives in public fields (timer, initialMillis, remainingMillis, paused), which the listener and
 * timer classes in this package read and change directly. The binding must exist before showBean
 * runs, so onCreateView has to come before onActivityCreated, which builds the list and shows the
 * first item.
 */
package app.ui.chenlian;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allotaction.decom.R;
import com.congl.ascertai.chenlian.ChenLianBean;

import java.util.ArrayList;

import app.databinding.FramentChenlianBinding;
import app.util.StringDecoder;

public final class ChenLianFragment extends Fragment {
    public FramentChenlianBinding binding;
    public ChenLianAdapter adapter;
    public CountDownTimer timer;

    /**
     * Full duration of the current item in milliseconds, set by showBean.
     */
    public long initialMillis;
    /**
     * Time left in milliseconds. Timer ticks update it, and play starts the next timer from it.
     */
    public long remainingMillis;
    /**
     * True while no countdown is running. PlayPauseListener uses it to choose between starting and
     * pausing.
     */
    public boolean paused = true;

    public ChenLianFragment() {

        // initialMillis still holds its default of 0 here, so remainingMillis starts at 0 until
        // showBean sets both.
        this.remainingMillis = this.initialMillis;
    }

    // Stores the remaining time and shows it as minutes and seconds.
    public static void updateCountdown(ChenLianFragment fragment, long millisUntilFinished) {
        fragment.remainingMillis = millisUntilFinished;
        // For 125000 ms, the minutes are 125000 / 60000 = 2 and the seconds are (125000 / 1000) %
        // 60 = 5. Integer division drops the leftover milliseconds.
        String format = String.format(StringDecoder.decode(""), millisUntilFinished / 60000, (millisUntilFinished / 1000) % 60);
        fragment.binding.tvCountdown.setText(format);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root.
        View inflate = getLayoutInflater().inflate(R.layout.frament_chenlian, null, false);
        // missingId always holds the ID currently being checked. If a lookup returns null, the
        // exception below names that first missing view.
        int missingId = R.id.cl_middle;
        ConstraintLayout clMiddle = (ConstraintLayout) inflate.findViewById(R.id.cl_middle);
        if (clMiddle != null) {
            missingId = R.id.iv_start;
            ImageView ivStart = (ImageView) inflate.findViewById(R.id.iv_start);
            if (ivStart != null) {
                missingId = R.id.iv_stop;
                ImageView ivStop = (ImageView) inflate.findViewById(R.id.iv_stop);
                if (ivStop != null) {
                    missingId = R.id.iv_title;
                    ImageView ivTitle = (ImageView) inflate.findViewById(R.id.iv_title);
                    if (ivTitle != null) {
                        missingId = R.id.rv;
                        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
                        if (rv != null) {
                            missingId = R.id.tv_countdown;
                            TextView tvCountdown = (TextView) inflate.findViewById(R.id.tv_countdown);
                            if (tvCountdown != null) {
                                missingId = R.id.tv_desc;
                                TextView tvDesc = (TextView) inflate.findViewById(R.id.tv_desc);
                                if (tvDesc != null) {
                                    // The root is cast to NestedScrollView, so the layout's root
                                    // element must be that type.
                                    FramentChenlianBinding chenLianBinding = new FramentChenlianBinding((NestedScrollView) inflate, clMiddle, ivStart, ivStop, ivTitle, rv, tvCountdown, tvDesc);
                                    this.binding = chenLianBinding;
                                    return chenLianBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops further ticks from writing to the countdown views after the view
        // is torn down.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
    }

    // Shows the item's duration and description and prepares a stopped countdown for it.
    public void showBean(ChenLianBean chenLianBean) {
        // A time of 20 gives 20 * 60 * 1000 = 1,200,000 ms.
        long millis = chenLianBean.getTime() * 60 * 1000L;
        this.initialMillis = millis;
        this.remainingMillis = millis;
        this.binding.tvCountdown.setText(chenLianBean.getTime() + StringDecoder.decode(""));
        this.binding.tvDesc.setText(chenLianBean.getDesc());
        // Any previous timer is cancelled before it is replaced, so switching items cannot leave
        // an old countdown ticking.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // This timer is not started. The play button replaces it with a PlayTimer that starts from
        // remainingMillis.
        this.timer = new CountdownTicker(this, this.initialMillis);
        // A freshly loaded item is always stopped, so the icon goes back to the play image.
        this.paused = true;
        this.binding.ivStart.setImageResource(R.mipmap.img_chenlian_play);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ArrayList<ChenLianBean> arrayList = new ArrayList<>();
        // Each item carries an image, a name, a duration in minutes (20, 15, 30, 15, 10 and 10 in
        // order) and a description.
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_1, StringDecoder.decode(""), 20, StringDecoder.decode("")));
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_2, StringDecoder.decode(""), 15, StringDecoder.decode("")));
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_3, StringDecoder.decode(""), 30, StringDecoder.decode("")));
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_4, StringDecoder.decode(""), 15, StringDecoder.decode("")));
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_5, StringDecoder.decode(""), 10, StringDecoder.decode("")));
        arrayList.add(new ChenLianBean(R.mipmap.img_chenlian_6, StringDecoder.decode(""), 10, StringDecoder.decode("")));
        ChenLianAdapter chenLianAdapter = new ChenLianAdapter(arrayList);
        this.adapter = chenLianAdapter;
        chenLianAdapter.onItemClickListener = new ItemSelectListener(this);
        this.binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.binding.rv.setAdapter(this.adapter);
        // The first item is shown to match the adapter's initial selectedPosition of 0.
        ChenLianBean chenLianBean = arrayList.get(0);
        showBean(chenLianBean);
        this.binding.ivStart.setOnClickListener(new PlayPauseListener(this));
        this.binding.ivStop.setOnClickListener(new ResetListener(this));
    }
}
