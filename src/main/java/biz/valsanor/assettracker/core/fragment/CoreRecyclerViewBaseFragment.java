package biz.valsanor.assettracker.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fragment built around one RecyclerView (getRecyclerViewId) with a vertical
 * LinearLayoutManager, the optional getItemDecoration and the getRecyclerAdapter adapter. The
 * list is attached after onViewBind.
 */
public abstract class CoreRecyclerViewBaseFragment extends CoreBaseFragment {

    protected RecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = viewById(getRecyclerViewId());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.setAdapter(getRecyclerAdapter());
        onRecyclerViewAttached();
    }

    @Override
    protected void onViewBind() {
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public abstract int getRecyclerViewId();

    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> getRecyclerAdapter();

    /**
     * Called once the RecyclerView has its adapter.
     */
    public abstract void onRecyclerViewAttached();
}
