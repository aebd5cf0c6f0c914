package biz.valsanor.assettracker.core.adapter;

import android.content.Context;

import java.util.List;

/**
 * The pelmemex list adapter with a getCount that getItemCount reports, for subclasses that
 * count their own rows.
 */
public abstract class BaseRecyclerViewAdapter<T> extends biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter<T> {

    public BaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> objectsList) {
        super(context, objectsList);
    }

    public int getCount() {
        return objectsList.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }
}
