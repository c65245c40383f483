/*
 * Binds each item's image and name into a row and draws the selected row differently from the
 * rest. Clicks reach ItemClickListener, which moves selectedPosition and rebinds the affected
 * rows.
 */
package app.ui.chenlian;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allotaction.decom.R;
import com.congl.ascertai.chenlian.ChenLianBean;

import java.util.List;

import app.util.ViewUtils;
import app.adapter.base.BaseQuickAdapter;
import app.adapter.base.BaseViewHolder;

public final class ChenLianAdapter extends BaseQuickAdapter<ChenLianBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row is selected until
     * a click changes it; ItemClickListener and ResetListener read and write it directly.
     */
    public int selectedPosition;

    public ChenLianAdapter(List<ChenLianBean> list) {
        super(R.layout.item_chenlian, list);
    }

    // The selected item is drawn larger and without top padding.
    @Override
    public void convert(BaseViewHolder holder, ChenLianBean chenLianBean) {
        ((TextView) holder.getView(R.id.tv)).setText(chenLianBean.getName());
        // The name is set through a cast view above; these typed lookups are for the size and
        // padding changes.
        ImageView imageView = holder.getView(R.id.iv);
        TextView textView = holder.getView(R.id.tv);
        imageView.setImageResource(chenLianBean.getImgResId());
        // Both sizes are converted from dp to pixels each time a row binds: a 60 dp square for
        // normal rows and an 80 dp square for the selected one.
        int smallSize = ViewUtils.dp2px(60.0f);
        final LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams(smallSize, smallSize);
        int largeSize = ViewUtils.dp2px(80.0f);
        final LinearLayout.LayoutParams largeParams = new LinearLayout.LayoutParams(largeSize, largeSize);
        // The comparison uses the holder's current adapter position, so a row that moved is judged
        // by where it sits now.
        if (holder.getAdapterPosition() == this.selectedPosition) {
            imageView.setLayoutParams(largeParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            holder.itemView.setPadding(0, 0, 0, 0);
        } else {
            imageView.setLayoutParams(smallParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            // Unselected rows get 10 dp of top padding, which offsets their smaller image relative
            // to the selected row.
            holder.itemView.setPadding(0, ViewUtils.dp2px(10.0f), 0, 0);
        }
        // A new listener is attached on every bind so that it holds this row's holder.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
    }
}
