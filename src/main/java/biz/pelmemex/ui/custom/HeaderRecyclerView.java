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

	private RecyclerView.ViewHolder mHeaderHolder;
	private RecyclerView.ViewHolder mChildHolder;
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
		// A null adapter or any other adapter type throws here and is never set.
		if (adapter instanceof StickyHeaderRecyclerAdapter) {
			Log.d(TAG, "setAdapter: StickyHeaderRecyclerAdapter");
			StickyHeaderRecyclerAdapter stickyAdapter = (StickyHeaderRecyclerAdapter) adapter;

			for (int position = 0; position < adapter.getItemCount(); position++) {
				Log.d(TAG, "setAdapter: mHeaderHolder");
				// mHeaderId starts at 0 and keeps the last id from any earlier call, so position 0
				// is compared against that value.
				if (stickyAdapter.getHeaderId(position) == mHeaderId) {
					// One header holder and one child holder are created, using the first matching
					// position's view type, and then rebound for every position.
					if (mHeaderHolder == null) {
						mHeaderHolder = stickyAdapter.onCreateHeaderViewHolder(this,  adapter.getItemViewType(position));
					}
					adapter.bindViewHolder( mHeaderHolder, position);
					Log.d(TAG, "setAdapter: mHeaderHolder");
				} else {
					if (mChildHolder == null) {
						mChildHolder = stickyAdapter.onCreateViewHolder(this,  adapter.getItemViewType(position));
					}
					adapter.bindViewHolder( mChildHolder, position);
					Log.d(TAG, "setAdapter: mChildHolder");
				}
				mHeaderId = stickyAdapter.getHeaderId( position );
			}
			super.setAdapter( adapter );
		}else {
			throw new HeaderAdapterNotFoundException(ResourceUtils.getString(R.string.no_header_adepter));
		}
	}
}
