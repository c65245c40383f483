/*
 * Lets the user retry from the load-more row: a click calls startLoadMore only while the shared
 * state is STATE_FAIL, and clicks in other states do nothing.
 */
package app.adapter.base;

import android.view.View;

import app.adapter.base.loadmore.LoadMoreView;

public class LoadMoreClickListener implements View.OnClickListener  {
    public final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.loadMoreView.loadMoreState == LoadMoreView.STATE_FAIL) {
            adapter.startLoadMore();
        }
    }
}
