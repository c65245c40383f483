package app.ui.chenlian;

import android.view.View;

import f.e.a.a.a.b;
import f.e.a.a.a.d_2;

public final class ItemClickListener implements View.OnClickListener {
    public final ChenLianAdapter adapter;
    public final d_2 holder;

    public ItemClickListener(ChenLianAdapter chenLianAdapter, d_2 viewHolder) {
        this.adapter = chenLianAdapter;
        this.holder = viewHolder;
    }

    // Moves the selection to the clicked item and tells the item listener about it.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChenLianAdapter chenLianAdapter = this.adapter;
        d_2 viewHolder = this.holder;
        int previousPosition = chenLianAdapter.selectedPosition;
        chenLianAdapter.selectedPosition = viewHolder.getAdapterPosition();
        chenLianAdapter.notifyItemChanged(previousPosition);
        chenLianAdapter.notifyItemChanged(chenLianAdapter.selectedPosition);
        b.b_2 listener = chenLianAdapter.b;
        if (listener == null) {
            return;
        }
        ((ItemSelectListener) listener).a(chenLianAdapter, viewHolder.itemView, viewHolder.getAdapterPosition());
    }
}
