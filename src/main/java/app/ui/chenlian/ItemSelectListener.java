package app.ui.chenlian;

import android.view.View;

import com.congl.ascertai.chenlian.ChenLianBean;

import f.e.a.a.a.b;

public final class ItemSelectListener implements b.b_2 {
    public final ChenLianFragment fragment;

    public ItemSelectListener(ChenLianFragment chenLianFragment) {
        this.fragment = chenLianFragment;
    }

    @Override // f.e.a.a.a.b.b_2
    public final void a(b clickedAdapter, View view, int position) {
        ChenLianFragment chenLianFragment = this.fragment;
        b currentAdapter = chenLianFragment.adapter;
        ChenLianBean chenLianBean = currentAdapter == null ? null : (ChenLianBean) currentAdapter.c(position);
        if (chenLianBean == null) {
            return;
        }
        chenLianFragment.showBean(chenLianBean);
    }
}
