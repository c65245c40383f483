/*
 * Supplies a RecyclerView adapter that binds a list of items into rows inflated from one layout,
 * plus a load-more row whose state lives in a shared LoadMoreView. onCreateViewHolder inflates a
 * layout and passes the view to createBaseViewHolder. That method walks the subclass's generic
 * superclasses to find the concrete holder type K and builds it by reflection, falling back to a
 * plain BaseViewHolder. onBindViewHolder either toggles the three load-more child views to match
 * loadMoreState or hands the holder and item to the subclass's convert. Fixed row types span every
 * column in grid and staggered layouts, and startLoadMore switches to the loading state and
 * rebinds the row at data.size().
 */
package app.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.base.config.AnimationConfig;
import app.adapter.base.loadmore.LoadMoreView;

import com.allotaction.decom.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * T is the item type and K the holder type that createBaseViewHolder builds reflectively; because
 * the base adapter is raw RecyclerView.Adapter, holders arrive as RecyclerView.ViewHolder and are
 * cast back to BaseViewHolder or K.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder>  extends RecyclerView.Adapter {
    /**
     * One instance shared with LoadMoreClickListener; its loadMoreState alone decides which child
     * of the load-more row is visible on bind.
     */
    public LoadMoreView loadMoreView = new LoadMoreView();
    /**
     * Reassigned from the parent on every onCreateViewHolder call, so it stays null until the
     * first holder is created.
     */
    public Context context;
    /**
     * Stored by reference and read directly by getItemCount, getItem and getItemViewType, so it
     * must not be null.
     */
    public List<T> data;
    public boolean animationEnabled = true;
    public Interpolator animationInterpolator = new LinearInterpolator();
    public int animationDuration = 300;
    /**
     * Layout inflated for every ordinary data row; it stays 0 when the constructor receives 0.
     */
    public int layoutResId;
    public int loadingLayoutId = -1;
    public AnimationConfig animationConfig = new AnimationConfig();
    public boolean firstOnly = true;

    
    /**
     * A zero layout id skips the assignment and leaves layoutResId at its default 0.
     */
    public BaseQuickAdapter(int layoutResId, List<T> dataList) {
        this.data = dataList;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Out-of-range positions, including the slot just past the data, return null instead of
     * throwing, so convert can receive a null item.
     */
    public T getItem( int position) {
        if ((position >= 0) && (position < data.size())) {
            return data.get(position);
        } else {
            return null;
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Negative positions map to the header type, positions inside the data use the base adapter's
     * type, and every position at or past data.size() maps to the load-more type. Example: with 5
     * items, position 5 gives 5 - 5 = 0, which is not below 0, so the result is 0x222.
     */
    @Override
    public int getItemViewType( int position) {

        
        if (position < 0) {
            return BASE_ITEM_TYPE_HEADER;
        } else {
            int size = data.size();
            if (position < size) {
                return super.getItemViewType(position);
            } else {
                if (position - size < 0) {
                    return BASE_ITEM_TYPE_FOOTER;
                } else {
                    return BASE_ITEM_TYPE_LOAD_MORE;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;
        // The switch uses the type stored on the holder rather than recomputing it from position.
        switch (h.getItemViewType()) {
            case BASE_ITEM_TYPE_HEADER:
                break;
            case BASE_ITEM_TYPE_FOOTER:
                break;
            case BASE_ITEM_TYPE_EMPTY:
                break;
            case BASE_ITEM_TYPE_LOAD_MORE:
                LoadMoreView loadMore = this.loadMoreView;
                // Each state shows at most one of the three views and hides the rest;
                // STATE_DEFAULT hides all three, and an unknown value leaves the previous
                // visibility untouched.
                switch (loadMore.loadMoreState) {
                    case LoadMoreView.STATE_DEFAULT:
                        loadMore.setLoadingVisible(h, false);
                        loadMore.setLoadFailVisible(h, false);
                        loadMore.setLoadEndVisible(h, false);
                        break;
                    case LoadMoreView.STATE_LOADING:
                        loadMore.setLoadingVisible(h, true);
                        loadMore.setLoadFailVisible(h, false);
                        loadMore.setLoadEndVisible(h, false);
                        break;
                    case LoadMoreView.STATE_FAIL:
                        loadMore.setLoadingVisible(h, false);
                        loadMore.setLoadFailVisible(h, true);
                        loadMore.setLoadEndVisible(h, false);
                        break;
                    case LoadMoreView.STATE_END:
                        loadMore.setLoadingVisible(h, false);
                        loadMore.setLoadFailVisible(h, false);
                        loadMore.setLoadEndVisible(h, true);
                        break;
                }
                break;
            default:
                // The unchecked cast relies on createBaseViewHolder having built an instance of K
                // for ordinary rows.
                this.convert((K) h, this.getItem(position));
        }
    }

    public abstract void convert(K holder, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshing context and inflater here is what lets createBaseViewHolder(int, ViewGroup)
        // inflate; that method depends on layoutInflater being set first.
        this.context = parent.getContext();
        layoutInflater = LayoutInflater.from(this.context);
        
        switch (viewType) {
            case BASE_ITEM_TYPE_HEADER:
                break;
            case BASE_ITEM_TYPE_FOOTER:
                break;
            case BASE_ITEM_TYPE_EMPTY:
                break;
            case BASE_ITEM_TYPE_LOAD_MORE:
                K vh1 = this.createBaseViewHolder(R.layout.brvah_quick_view_load_more, parent);
                // Taps on the load-more row go to LoadMoreClickListener, which retries only from
                // the failure state.
                vh1.itemView.setOnClickListener(new LoadMoreClickListener(this));
                return vh1;
            default:
                K vh3 = this.createBaseViewHolder(layoutResId, parent);
                View itemView = vh3.itemView;
                // The item click listener is attached only when onItemClickListener is already set
                // at creation time, so setting it later does not reach holders that already exist.
                if (itemView == null || onItemClickListener == null) {
                    return vh3;
                }
                itemView.setOnClickListener(new ItemClickListener(this, vh3));
                return vh3;
        }

        return this.createBaseViewHolder(null);
    }

    /**
     * Set in onCreateViewHolder from the parent's context and used by the layout-id overload of
     * createBaseViewHolder.
     */
    public LayoutInflater layoutInflater;


    /**
     * The search starts at the runtime class and climbs superclasses until one of them declares a
     * BaseViewHolder subtype as a generic argument. Example: for class A extends
     * BaseQuickAdapter<String, MyHolder>, A's generic superclass yields MyHolder on the first
     * pass. If nothing is found, a plain BaseViewHolder is built.
     */
    public K createBaseViewHolder(View view) {
        Class temp = this.getClass();
        Class z = null;

        while(z == null && temp != null) {
            z = this.getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        
        K k;
        if (z == null) {
            k = (K) new BaseViewHolder(view);
        } else {
            try {
                Constructor constructor1;
                
                // A non-static member class has a hidden first constructor parameter for its outer
                // instance; passing this.getClass() as that type means the lookup matches only
                // when the holder's enclosing class is the adapter's exact runtime class.
                if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                    constructor1 = z.getDeclaredConstructor(new Class[]{this.getClass(), View.class});
                    constructor1.setAccessible(true);
                    k = (K) constructor1.newInstance(this, view);
                } else {
                    constructor1 = z.getDeclaredConstructor(new Class[]{View.class});
                    constructor1.setAccessible(true);
                    k = (K) constructor1.newInstance(view);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                k = (K) new BaseViewHolder(view);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                k = (K) new BaseViewHolder(view);
            } catch (InstantiationException e) {
                e.printStackTrace();
                k = (K) new BaseViewHolder(view);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                k = (K) new BaseViewHolder(view);
            }
        }

        return k;
    }

    /**
     * Returns the first type argument that is a BaseViewHolder class, or a parameterized type
     * whose raw class is one. Example: BaseQuickAdapter<Item, Holder<Item>> yields Holder. Type
     * variables match neither branch and are skipped, and a non-parameterized superclass yields
     * null, so the caller keeps climbing.
     */
    private Class getInstancedGenericKClass(Class z) {
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType)type).getActualTypeArguments();
            int length = types.length;

            for(int index = 0; index < length; ++index) {
                Type temp = types[index];
                if (temp instanceof Class) {
                    Class tempClass = (Class)temp;
                    if (BaseViewHolder.class.isAssignableFrom(tempClass)) {
                        return tempClass;
                    }
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType)temp).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class)rawType)) {
                        return (Class)rawType;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Inflating with attachToRoot false gives the view the parent's layout params while leaving
     * RecyclerView to add it itself.
     */
    K createBaseViewHolder( int layoutResId, ViewGroup parent) {
        return createBaseViewHolder(layoutInflater.inflate(layoutResId, parent, false));
    }
    
        @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedViewType(type)) {
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        } 
    }
    
        /**
         * Ordinary rows get the base adapter's default type 0, which none of these four constants
         * equal, so they are never treated as fixed.
         */
        public boolean isFixedViewType(int type) {
        return type == BASE_ITEM_TYPE_EMPTY 
                || type == BASE_ITEM_TYPE_HEADER 
                || type == BASE_ITEM_TYPE_FOOTER 
                || type == BASE_ITEM_TYPE_LOAD_MORE;
    }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // fixed rows take the whole span
                    if (isFixedViewType(type)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    
                    
                    return 1;
                }
            });
        }
    }

        /**
         * Returning while already loading stops repeated requests. The notify targets position
         * data.size(), the first slot past the data, which getItemViewType maps to the load-more
         * type.
         */
        public void startLoadMore() {
        if (this.loadMoreView.loadMoreState == LoadMoreView.STATE_LOADING) {
            return;
        }
        this.loadMoreView.loadMoreState = LoadMoreView.STATE_LOADING;
        this.notifyItemChanged(data.size());

    }
    
        /**
         * Receives the adapter, the clicked row view and the holder's layout position at click
         * time.
         */
        public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }



    public int spanSize = 1;
    public int columnCount = 1;

    
    
    /**
     * These values differ from the 0 that RecyclerView.Adapter returns for ordinary rows, which is
     * how isFixedViewType tells the two kinds apart.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 0x111;
    private static final int BASE_ITEM_TYPE_FOOTER = 0x333;
    private static final int BASE_ITEM_TYPE_LOAD_MORE = 0x222;

    private static final int BASE_ITEM_TYPE_EMPTY = 0x555;
    
    
    /**
     * Read once when each data holder is created and again on every click through
     * ItemClickListener.
     */
    public OnItemClickListener onItemClickListener;

}
