/*
 * Groups the eight views of one ChenLian screen so a fragment reaches them as fields, with the
 * NestedScrollView as the top view; ChenLianTest drives ivStart, ivStop, rv, tvCountdown and
 * tvDesc through this object.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout frament_chenlian. */
public final class FramentChenlianBinding {
    public final NestedScrollView root;
    public final ConstraintLayout clMiddle;
    public final ImageView ivStart;
    public final ImageView ivStop;
    public final ImageView ivTitle;
    public final RecyclerView rv;
    public final TextView tvCountdown;
    public final TextView tvDesc;

    /**
     * Stores each reference as given, with no null check; several parameters share a type, so
     * callers must pass them in exactly this order.
     */
    public FramentChenlianBinding(NestedScrollView root, ConstraintLayout clMiddle, ImageView ivStart, ImageView ivStop,
                                  ImageView ivTitle, RecyclerView rv, TextView tvCountdown, TextView tvDesc) {
        this.root = root;
        this.clMiddle = clMiddle;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.ivTitle = ivTitle;
        this.rv = rv;
        this.tvCountdown = tvCountdown;
        this.tvDesc = tvDesc;
    }
}
