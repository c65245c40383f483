package app.adapter.base;

import android.view.View;

import app.ui.chenlian.ItemSelectListener;

public class ItemClickListener implements View.OnClickListener  {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

            ((ItemSelectListener) adapter.onItemClickListener).fragment(adapter, v, holder.getLayoutPosition());
    }
}
