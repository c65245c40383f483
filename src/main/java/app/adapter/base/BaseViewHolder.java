/*
 * Wraps a row view and caches its child views by id, so repeated binds avoid fresh findViewById
 * searches; setVisible builds on that cache to show or hide a child and returns the holder for
 * chaining.
 */
package app.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    
    /**
     * A missing id is stored as null, and get returns null again, so lookups for absent ids repeat
     * the search each call.
     */
    public final SparseArray<View> views = new SparseArray<>();
    
    public BaseViewHolder(View view) {
        super(view);
        
        new LinkedHashSet<>();
        new LinkedHashSet<>();
        new HashSet<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
    
    public BaseViewHolder setVisible( int viewId,  boolean visible) {
        View view = getView(viewId);
        // Hidden views use GONE so they take no layout space; an id not found in the row makes
        // this call throw.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
    
}
