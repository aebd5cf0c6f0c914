/*
 * Accepts only sticky-header adapters. setAdapter walks every position once and binds each into
 * either a reused header holder or a reused child holder. It then hands the adapter to
 * RecyclerView. A position goes to the header holder when its header id equals that of the
 * position visited before it.
 */
package biz.pelmemex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.pelmemex.exceptions.HeaderAdapterNotFoundException;
import biz.pelmemex.ui.adapter.StickyHeaderRecyclerAdapter;
import biz.pelmemex.utils.ResourceUtils;

public class HeaderRecyclerView extends RecyclerView {

	private static final String TAG = "HeaderRecyclerView";

	/**
	 * These single holders are reused and are cleared at the start of each setAdapter.
	 */
	private RecyclerView.ViewHolder mHeaderHolder;
	private RecyclerView.ViewHolder mChildHolder;
	/**
	 * Compared with the current view type to decide between rebinding and recreating.
	 */
	private int mHeaderViewType;
	private int mChildViewType;
	/**
	 * Not reset in setAdapter, so position 0 is compared with the value left by the previous call,
	 * or 0 on first use.
	 */
	private long mHeaderId;

	public HeaderRecyclerView(Context context) {
		super(context);
	}

	public HeaderRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (adapter instanceof StickyHeaderRecyclerAdapter) {
			Log.d(TAG, "setAdapter: StickyHeaderRecyclerAdapter");
			StickyHeaderRecyclerAdapter stickyAdapter = (StickyHeaderRecyclerAdapter) adapter;
			mHeaderHolder = null;
			mChildHolder = null;

			for (int position = 0; position < adapter.getItemCount(); position++) {
				Log.d(TAG, "setAdapter: mHeaderHolder");
				int viewType = adapter.getItemViewType(position);
				// With ids 5,5,7 and mHeaderId 0, position 0 goes to the child holder, 1 to the
				// header holder and 2 to the child holder.
				if (stickyAdapter.getHeaderId(position) == mHeaderId) {
					// A header holder and a child holder are created for the position's view type,
					// and rebound while following positions share that view type.
					if (mHeaderHolder == null || mHeaderViewType != viewType) {
						mHeaderHolder = stickyAdapter.onCreateHeaderViewHolder(this,  viewType);
						mHeaderViewType = viewType;
					}
					adapter.bindViewHolder( mHeaderHolder, position);
					Log.d(TAG, "setAdapter: mHeaderHolder");
				} else {
					if (mChildHolder == null || mChildViewType != viewType) {
						mChildHolder = stickyAdapter.onCreateViewHolder(this,  viewType);
						mChildViewType = viewType;
					}
					adapter.bindViewHolder( mChildHolder, position);
					Log.d(TAG, "setAdapter: mChildHolder");
				}
				// Stored after the branch so the next position compares against this one.
				mHeaderId = stickyAdapter.getHeaderId( position );
			}
			super.setAdapter( adapter );
		}else {
			// Every other adapter, null included, makes this throw.
			throw new HeaderAdapterNotFoundException(ResourceUtils.getString(R.string.no_header_adepter));
		}
	}
}
