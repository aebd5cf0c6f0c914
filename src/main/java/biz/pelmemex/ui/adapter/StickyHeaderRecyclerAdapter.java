/*
 * Adds two abstract hooks to the selection-aware list adapter, for subclasses to implement: a
 * header id for each position, and a factory for header view holders.
 */
package biz.pelmemex.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class StickyHeaderRecyclerAdapter<T> extends BaseSelectedRecyclerViewAdapter<T> {

	private long prevHeaderId;

	public StickyHeaderRecyclerAdapter(Context context, List<T> items) {
		super(context, items);
	}

	/**
	 * The id is compared across neighbouring positions.
	 */
	public abstract long getHeaderId(int position);

	public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);


}
