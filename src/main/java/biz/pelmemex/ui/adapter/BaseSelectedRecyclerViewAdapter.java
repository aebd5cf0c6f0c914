package biz.pelmemex.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * Base of the adapters built on a selection of rows, such as StickyHeaderRecyclerAdapter.
 */
public abstract class BaseSelectedRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {

    public BaseSelectedRecyclerViewAdapter(Context context, List<T> items) {
        super(context, items);
    }
}
