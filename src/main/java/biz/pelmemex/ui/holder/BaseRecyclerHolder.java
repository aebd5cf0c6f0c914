/*
 * Wraps one RecyclerView row view and looks up child views by id within that row only.
 */
package biz.pelmemex.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public <T> View _findView(int id) {
        return itemView.findViewById(id);
    }
}
