package biz.pelmemex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items (objectsList); subclasses create and bind the holders.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> objectsList;

    public BaseRecyclerViewAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> objectsList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.objectsList = objectsList != null ? new ArrayList<>(objectsList) : new ArrayList<>();
    }

    public T getItem(int position) {
        return objectsList.get(position);
    }

    @Override
    public int getItemCount() {
        return objectsList.size();
    }

    /**
     * Replaces the items (a null list empties the adapter) and redraws.
     */
    public void updateList(List<? extends T> objectsList) {
        this.objectsList = objectsList != null ? new ArrayList<>(objectsList) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones.
     */
    public void addAtLast(List<? extends T> newItems) {
        int start = objectsList.size();
        objectsList.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void remove(int position) {
        objectsList.remove(position);
        notifyItemRemoved(position);
    }
}
