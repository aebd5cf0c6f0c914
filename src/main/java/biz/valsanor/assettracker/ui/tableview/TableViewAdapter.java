/*
 * Adapter for the evrencoskun TableView library that builds and binds the corner, column header,
 * row header and cell views from ColumnHeader, RowHeader and Cell models. The library first calls
 * an onCreate method to inflate a layout and wrap it in the matching holder, then calls the
 * matching onBind method to push one model item into that holder. Rows are striped: odd positions
 * get light grey and even ones white, both for row headers here and for cells in CellViewHolder,
 * so a row header and its cells always share a background.
 */
package biz.valsanor.assettracker.ui.tableview;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.ui.tableview.holder.CellViewHolder;
import biz.valsanor.assettracker.ui.tableview.holder.ColumnHeaderViewHolder;
import biz.valsanor.assettracker.ui.tableview.holder.RowHeaderViewHolder;
import biz.valsanor.assettracker.ui.tableview.model.Cell;
import biz.valsanor.assettracker.ui.tableview.model.ColumnHeader;
import biz.valsanor.assettracker.ui.tableview.model.RowHeader;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    private static final String LOG_TAG = "TableViewAdapter";


    /**
     * View type codes that getCellItemViewType returns for columns 3 and 4; onCreateCellViewHolder
     * does not read viewType, so every column gets the same layout and CellViewHolder.
     */
    private static final int MOOD_CELL_TYPE = 1;
    private static final int GENDER_CELL_TYPE = 2;


    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {

        Log.e(LOG_TAG, " onCreateCellViewHolder has been called");

        View layout;

        // attachToRoot is false because the RecyclerView attaches the view itself; passing parent
        // still lets the layout's own layout params be resolved.
        layout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.table_view_cell_layout, parent, false);
        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell item, int columnPosition, int rowPosition) {

        CellViewHolder viewHolder = (CellViewHolder) holder;
        // The row position is passed on so the holder can choose the striped background matching
        // the row header.
        viewHolder.setCell(item,rowPosition);

    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {

        View layout;

        layout  = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.table_view_column_header_layout, parent, false);


        // The table view is handed to the holder, but its constructor does not keep it.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader item, int columnPosition) {

        ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
        viewHolder.setColumnHeader(item);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {

        View layout;
        layout  = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader item, int rowPosition) {

        RowHeaderViewHolder rowHolderViewHolder = (RowHeaderViewHolder) holder;
        // With a null item the recycled holder keeps the text it last showed, while the background
        // below is still reset.
        if (item != null) {
            rowHolderViewHolder.rowHeaderTextView.setText(String.valueOf(item.getData()));
        }

        // Example: rowPosition 3 leaves remainder 1 and gets grey #F7F7FA, rowPosition 4 gets
        // white; it is set on every bind because holders are reused across rows.
        if (rowPosition % 2 != 0) {
            rowHolderViewHolder.root.setBackgroundColor(Color.parseColor("#F7F7FA"));
        } else {
            rowHolderViewHolder.root.setBackgroundColor(Color.parseColor("#ffffff"));
        }

    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_corner_layout, parent, false);
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // Every column header shares view type 0, so a single holder kind serves all of them.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {

        int viewType = 0;

        // Example: column 3 maps to 1, column 4 to 2, and any other column, such as 0 or 7, to 0.
        switch (columnPosition){
            case 3:
                viewType = MOOD_CELL_TYPE;
                break;
            case 4:
                viewType = GENDER_CELL_TYPE;
                break;
            default:
                viewType = 0;
        }

        return viewType;
    }

}
