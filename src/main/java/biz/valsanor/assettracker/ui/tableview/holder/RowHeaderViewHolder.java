/*
 * Plain holder for a row header that looks up its container and text view once; the fields are
 * public because TableViewAdapter sets the text and the striped background on them directly.
 */
package biz.valsanor.assettracker.ui.tableview.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.valsanor.assettracker.R;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final LinearLayout root;
    public final TextView rowHeaderTextView;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        root = (LinearLayout) itemView.findViewById(R.id.row_header_container);
        rowHeaderTextView = (TextView) itemView.findViewById(R.id.tv_row_header);
    }
}
