package biz.valsanor.assettracker.core.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Action bar screen built around one RecyclerView (getRecyclerViewId) with a vertical
 * LinearLayoutManager, the optional getItemDecoration and the getRecyclerAdapter adapter.
 */
public abstract class CoreRecyclerActivity extends CoreActionBarActivity {

    protected RecyclerView recyclerView;

    @Override
    protected void onActionBarAttached() {
        recyclerView = findViewById(getRecyclerViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(getRecyclerAdapter());
        onRecyclerViewAttached();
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
