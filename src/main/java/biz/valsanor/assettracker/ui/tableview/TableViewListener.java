/*
 * Receives every click and long press that the TableView reports, but only a long press on a row
 * header does anything: it opens a RowHeaderLongPressPopup for that header's view holder and the
 * table. All other callbacks are left empty.
 */
package biz.valsanor.assettracker.ui.tableview;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.ui.tableview.popup.RowHeaderLongPressPopup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * Touch listener of the drivers table: a long press on a row header opens its popup menu; other
 * taps need no action.
 */
public class TableViewListener implements ITableViewListener {

    /**
     * Table handed to each popup that a row-header long press opens.
     */
    private final TableView tableView;

    public TableViewListener(TableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder cellView, int column, int row) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int column) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int row) {
    }

    /**
     * The row index is not used; the popup gets the view holder of the pressed header instead.
     */
    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int row) {
        new RowHeaderLongPressPopup(rowHeaderView, tableView).show();
    }
}
