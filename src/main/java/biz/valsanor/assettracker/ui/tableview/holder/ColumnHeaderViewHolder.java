/*
 * Column header holder that takes part in the library's sorting: it shows the header text and,
 * whenever the sort state changes, resets the header to wrap-content width and requests a new
 * layout so it is measured again. setColumnHeader runs on bind and onSortingStatusChanged runs on
 * each sort change; both change the same container's layout params.
 */
package biz.valsanor.assettracker.ui.tableview.holder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.tableview.model.ColumnHeader;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.sort.SortState;

public class ColumnHeaderViewHolder extends AbstractSorterViewHolder {
    /**
     * Alias for the LinearLayout wrap-content constant, so the container width follows its
     * content.
     */
    public static final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;

    private final LinearLayout columnHeaderContainer;
    private final TextView columnHeaderTextview;

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        // The tableView argument is accepted but never stored.
        super(itemView);
        columnHeaderTextview = (TextView) itemView.findViewById(R.id.column_header_textView);
        columnHeaderContainer = (LinearLayout) itemView.findViewById(R.id.column_header_container);
    }

    public void setColumnHeader(ColumnHeader value) {

        // A null header value leaves the previous text of a recycled holder in place.
        if (value != null) {
            columnHeaderTextview.setText(String.valueOf(value.getData()));
        }

        // The width is changed in place on the existing layout params, so the requestLayout call
        // below is what makes the change take effect.
        columnHeaderContainer.getLayoutParams().width = WRAP_CONTENT;

        columnHeaderTextview.requestLayout();
    }

    @Override
    public void onSortingStatusChanged(SortState pSortState) {
        // The super call keeps the base class's sorting behaviour before this holder adjusts its
        // own layout.
        super.onSortingStatusChanged(pSortState);
        columnHeaderContainer.getLayoutParams().width = WRAP_CONTENT;

        controlSortState(pSortState);


        // Layout is requested on the text, the container and the root item view so the width
        // change reaches every level of the header.
        this.columnHeaderTextview.requestLayout();
        this.columnHeaderContainer.requestLayout();
        this.itemView.requestLayout();
    }

    /**
     * Logs the new sort state.
     *
     * @param pSortState : new sort state.
     */
    private void controlSortState(SortState pSortState) {
        Log.d("TAG", "" + pSortState);
    }
}
