/*
 * Turns an item click into showBean on the fragment. This loads the clicked item's duration and
 * description and resets the countdown to a stopped state.
 */
package app.ui.chenlian;

import android.view.View;

import com.congl.ascertai.chenlian.ChenLianBean;

import app.adapter.base.BaseQuickAdapter;

public final class ItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChenLianFragment fragment;

    public ItemSelectListener(ChenLianFragment chenLianFragment) {
        this.fragment = chenLianFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        ChenLianFragment chenLianFragment = this.fragment;
        ChenLianAdapter currentAdapter = chenLianFragment.adapter;
        // The item is fetched from the fragment's adapter, not from the adapter that was passed
        // in. A missing adapter or a null item does nothing.
        ChenLianBean chenLianBean = currentAdapter == null ? null : currentAdapter.getItem(position);
        if (chenLianBean == null) {
            return;
        }
        chenLianFragment.showBean(chenLianBean);
    }
}
