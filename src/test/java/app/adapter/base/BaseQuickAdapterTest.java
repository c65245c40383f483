/*
 * Exercises the adapter base through ChenLianAdapter with four identical beans: the load-more
 * footer's views and retry click, item clicks reaching onItemClickListener, and full-span footer
 * rows in grid and staggered layouts. JUnit creates a new instance per test method, so each test
 * gets a fresh RecyclerView, adapter and click slot.
 */
package app.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allotaction.decom.R;
import com.congl.ascertai.chenlian.ChenLianBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.base.loadmore.LoadMoreView;
import app.ui.chenlian.ChenLianAdapter;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    final RecyclerView rv = new RecyclerView(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get());
    final ChenLianAdapter adapter = new ChenLianAdapter(beans());
    /**
     * -2 marks that the listener was never called, distinct from NO_POSITION (-1) and from any
     * real position.
     */
    final int[] clicked = {-2};

    {
        // A linear layout manager is set up front; tests that need a grid replace it before
        // attaching the adapter.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
    }

    static List<ChenLianBean> beans() {
        List<ChenLianBean> beans = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            beans.add(new ChenLianBean(R.mipmap.img_chenlian_1, "", 10, ""));
        }
        return beans;
    }

    void listen() {
        adapter.onItemClickListener = (a, view, position) -> {
            assertSame(adapter, a);
            clicked[0] = position;
        };
    }

    static boolean shown(BaseViewHolder holder, int id) {
        return holder.getView(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void loadMoreFooterShowsItsStateAndRetriesAfterAFailure() {
        // The position just past the counted items serves as the footer, and its view type selects
        // the load-more layout.
        int footer = adapter.getItemCount();
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(footer));
        int[] states = {LoadMoreView.STATE_DEFAULT, LoadMoreView.STATE_LOADING, LoadMoreView.STATE_FAIL, LoadMoreView.STATE_END};
        // Each state must show only its own view: DEFAULT shows none of the three, LOADING only
        // the loading view, FAIL only the fail view, END only the end view.
        for (int state : states) {
            adapter.loadMoreView.loadMoreState = state;
            adapter.onBindViewHolder(holder, footer);
            assertEquals(state == LoadMoreView.STATE_LOADING, shown(holder, R.id.load_more_loading_view));
            assertEquals(state == LoadMoreView.STATE_FAIL, shown(holder, R.id.load_more_load_fail_view));
            assertEquals(state == LoadMoreView.STATE_END, shown(holder, R.id.load_more_load_end_view));
        }
        // A click in END leaves the state alone; the same click after setting FAIL moves it to
        // LOADING, which is the retry.
        holder.itemView.performClick();
        assertEquals(LoadMoreView.STATE_END, adapter.loadMoreView.loadMoreState);
        adapter.loadMoreView.loadMoreState = LoadMoreView.STATE_FAIL;
        holder.itemView.performClick();
        assertEquals(LoadMoreView.STATE_LOADING, adapter.loadMoreView.loadMoreState);
    }

    @Test
    public void itemClicksReachTheListener() {
        listen();
        BaseViewHolder fresh = (BaseViewHolder) adapter.createViewHolder(rv, adapter.getItemViewType(0));
        // A holder never attached to the RecyclerView has no adapter position, so the listener
        // receives NO_POSITION.
        fresh.itemView.performClick();
        assertEquals(RecyclerView.NO_POSITION, clicked[0]);

        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
        rv.setAdapter(adapter);
        // Measuring and laying out at 480 by 800 binds the visible rows, so
        // findViewHolderForAdapterPosition(3) finds the fourth row of the two-column grid.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, clicked[0]);
        // One click both reports the position to the listener and makes that row the selected one.
        assertEquals(3, adapter.selectedPosition);
    }

    @Test
    public void fixedRowsTakeTheWholeSpan() {
        GridLayoutManager grid = new GridLayoutManager(rv.getContext(), 3);
        rv.setLayoutManager(grid);
        rv.setAdapter(adapter);
        // In a three-column grid a data row takes one column and the footer takes all three.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(adapter.getItemCount()));

        FrameLayout parent = new FrameLayout(rv.getContext());
        for (int position : new int[]{0, adapter.getItemCount()}) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            // Staggered-grid params are set by hand with no staggered manager attached, so
            // onViewAttachedToWindow alone decides full span: false for row 0, true for the
            // footer.
            holder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            adapter.onViewAttachedToWindow(holder);
            assertEquals(position > 0, ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).isFullSpan());
        }
    }
}
