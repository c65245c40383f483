/*
 * Forwards a click on a data row to the adapter's OnItemClickListener, passing the holder's layout
 * position at click time rather than at creation.
 */
package app.adapter.base;

import android.view.View;

public class ItemClickListener implements View.OnClickListener  {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

            // The adapter's listener is read on each click, so it must still be set when the row
            // is tapped.
            adapter.onItemClickListener.onItemClick(adapter, v, holder.getLayoutPosition());
    }
}
