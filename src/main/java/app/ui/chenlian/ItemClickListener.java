/*
 * Handles a click on a list row. It moves the adapter's selection to that row, redraws the old and
 * new rows, then passes the click to the adapter's item listener if one is set.
 */
package app.ui.chenlian;

import android.view.View;

import app.adapter.base.BaseQuickAdapter;
import app.adapter.base.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final ChenLianAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(ChenLianAdapter chenLianAdapter, BaseViewHolder viewHolder) {
        this.adapter = chenLianAdapter;
        this.holder = viewHolder;
    }

    // Moves the selection to the clicked item and tells the item listener about it.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChenLianAdapter chenLianAdapter = this.adapter;
        BaseViewHolder viewHolder = this.holder;
        // The old position is saved first so that both the previously selected row and the new one
        // rebind with the right size. A click on the row that is already selected notifies the
        // same row twice.
        int previousPosition = chenLianAdapter.selectedPosition;
        chenLianAdapter.selectedPosition = viewHolder.getAdapterPosition();
        chenLianAdapter.notifyItemChanged(previousPosition);
        chenLianAdapter.notifyItemChanged(chenLianAdapter.selectedPosition);
        BaseQuickAdapter.OnItemClickListener listener = chenLianAdapter.onItemClickListener;
        if (listener == null) {
            return;
        }
        // The listener is called after the selection has changed, so it sees the new
        // selectedPosition.
        listener.onItemClick(chenLianAdapter, viewHolder.itemView, viewHolder.getAdapterPosition());
    }
}
