// Stand-in for the TableView library's AbstractTableAdapter (com.evrencoskun.tableview, not
// served): holds the column headers, row headers and cell rows, and makes and binds their views
// through the subclass's onCreate/onBind methods when the TableView lays them out.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    private final List<CH> columnHeaderItems = new ArrayList<>();
    private final List<RH> rowHeaderItems = new ArrayList<>();
    private final List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItem, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItem, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItem, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int columnPosition);

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems.clear();
        this.columnHeaderItems.addAll(columnHeaderItems);
        this.rowHeaderItems.clear();
        this.rowHeaderItems.addAll(rowHeaderItems);
        this.cellItems.clear();
        this.cellItems.addAll(cellItems);
        // Any change to the items rebuilds the whole table through layoutItems, where the
        // library's adapter passes the new items to its RecyclerView adapters and lets them update
        // their rows.
        if (tableView != null) tableView.layoutItems();
    }

    public void removeRow(int rowPosition) {
        if (rowPosition < 0 || rowPosition >= rowHeaderItems.size()) return;
        rowHeaderItems.remove(rowPosition);
        if (rowPosition < cellItems.size()) cellItems.remove(rowPosition);
        if (tableView != null) tableView.layoutItems();
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    public ITableView getTableView() {
        return tableView;
    }

    /** Called by TableView.setAdapter. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }
}
