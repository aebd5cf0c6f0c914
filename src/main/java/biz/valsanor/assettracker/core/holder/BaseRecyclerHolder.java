/*
 * Wraps a RecyclerView item view; findView looks up a child by id and casts it to whatever type
 * the caller assigns it to.
 */
package biz.valsanor.assettracker.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemview)
    {
        super(itemview);
    }

    protected <T> T findView(int id)
    {
        View view = itemView.findViewById(id);
        return (T)view;
    }


}
