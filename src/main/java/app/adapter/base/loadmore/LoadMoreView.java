/*
 * Keeps the load-more row's state as one of four int constants and maps each of three child view
 * ids to a holder visibility call; the adapter reads loadMoreState when binding and flips these
 * views to match.
 */
package app.adapter.base.loadmore;

import com.allotaction.decom.R;

import app.adapter.base.BaseViewHolder;

public final class LoadMoreView {

    public static final int STATE_DEFAULT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_END = 4;

    /**
     * Starts at 1, STATE_DEFAULT, so all three child views stay hidden until loading begins.
     */
    public int loadMoreState = 1;

    public final void setLoadEndVisible(BaseViewHolder viewHolder, boolean visible) {
        viewHolder.setVisible(R.id.load_more_load_end_view, visible);
    }

    public final void setLoadFailVisible(BaseViewHolder viewHolder, boolean visible) {
        viewHolder.setVisible( R.id.load_more_load_fail_view, visible );
    }

    public final void setLoadingVisible(BaseViewHolder viewHolder, boolean visible) {
        viewHolder.setVisible( R.id.load_more_loading_view, visible);
    }
}
