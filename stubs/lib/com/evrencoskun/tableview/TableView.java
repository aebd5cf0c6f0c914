// Stand-in for the TableView library's TableView (com.evrencoskun.tableview, not served). Lays out
// the adapter's items as a table: the corner view and a row of column headers on top, a column of
// row headers on the left, the cells beside them. Headers stay in place while the cells scroll
// (vertically with the row headers, horizontally with the column headers). Every column takes the
// width set by setColumnWidth, else its widest view; every row its tallest view. Taps and long
// presses go to the ITableViewListener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TableView extends LinearLayout implements ITableView {

    private final FrameLayout corner;
    private final HorizontalScrollView headerScroll;
    private final LinearLayout columnHeaderRow;
    private final LinearLayout rowHeaderColumn;
    private final HorizontalScrollView cellScroll;
    private final LinearLayout cellRows;

    private final List<View> columnHeaders = new ArrayList<>();
    private final List<View> rowHeaders = new ArrayList<>();
    private final List<List<View>> cells = new ArrayList<>();
    private final Map<Integer, Integer> columnWidths = new HashMap<>();
    private final Set<Integer> hiddenColumns = new HashSet<>();
    private final Runnable sizeViews = this::sizeViews;

    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener listener;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout top = new LinearLayout(context);
        corner = new FrameLayout(context);
        top.addView(corner);
        headerScroll = new HorizontalScrollView(context);
        headerScroll.setHorizontalScrollBarEnabled(false);
        columnHeaderRow = new LinearLayout(context);
        headerScroll.addView(columnHeaderRow);
        top.addView(headerScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView bodyScroll = new ScrollView(context);
        LinearLayout body = new LinearLayout(context);
        rowHeaderColumn = new LinearLayout(context);
        rowHeaderColumn.setOrientation(VERTICAL);
        body.addView(rowHeaderColumn);
        cellScroll = new HorizontalScrollView(context);
        cellRows = new LinearLayout(context);
        cellRows.setOrientation(VERTICAL);
        cellScroll.addView(cellRows);
        body.addView(cellScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bodyScroll.addView(body);
        addView(bodyScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        headerScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> cellScroll.scrollTo(x, 0));
        cellScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> headerScroll.scrollTo(x, 0));
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        if (this.adapter != null) this.adapter.setTableView(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setTableView(this);
        layoutItems();
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    public ITableViewListener getTableViewListener() {
        return listener;
    }

    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
        scheduleSizing();
    }

    public void hideColumn(int column) {
        hiddenColumns.add(column);
        applyColumnVisibility();
    }

    public void showColumn(int column) {
        hiddenColumns.remove(column);
        applyColumnVisibility();
    }

    public boolean isColumnVisible(int column) {
        return !hiddenColumns.contains(column);
    }

    public void scrollToColumnPosition(int column) {
        if (column < 0 || column >= columnHeaders.size()) return;
        headerScroll.scrollTo(columnHeaders.get(column).getLeft(), 0);
    }

    /** Makes and binds the views of all the adapter's items; called when the items change. */
    public void layoutItems() {
        // Each call drops every view and makes and binds a new one for each item, so all rows and
        // columns exist at once; the library's TableView instead shows its items through
        // RecyclerViews that make views only for what is on screen and reuse them while scrolling.
        corner.removeAllViews();
        columnHeaderRow.removeAllViews();
        rowHeaderColumn.removeAllViews();
        cellRows.removeAllViews();
        columnHeaders.clear();
        rowHeaders.clear();
        cells.clear();
        if (adapter != null) build(adapter);
        applyColumnVisibility();
        scheduleSizing();
    }

    private <CH, RH, C> void build(AbstractTableAdapter<CH, RH, C> adapter) {
        View cornerView = adapter.onCreateCornerView(corner);
        if (cornerView != null) corner.addView(cornerView);

        List<CH> columnItems = adapter.getColumnHeaderItems();
        for (int column = 0; column < columnItems.size(); column++) {
            final int c = column;
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(columnHeaderRow,
                    adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(holder, columnItems.get(c), c);
            onTap(holder, () -> listener.onColumnHeaderClicked(holder, c),
                    () -> listener.onColumnHeaderLongPressed(holder, c));
            columnHeaderRow.addView(holder.itemView);
            columnHeaders.add(holder.itemView);
        }

        List<RH> rowItems = adapter.getRowHeaderItems();
        List<List<C>> cellItems = adapter.getCellItems();
        for (int row = 0; row < rowItems.size(); row++) {
            final int r = row;
            AbstractViewHolder rowHolder = adapter.onCreateRowHeaderViewHolder(rowHeaderColumn,
                    adapter.getRowHeaderItemViewType(r));
            adapter.onBindRowHeaderViewHolder(rowHolder, rowItems.get(r), r);
            onTap(rowHolder, () -> listener.onRowHeaderClicked(rowHolder, r),
                    () -> listener.onRowHeaderLongPressed(rowHolder, r));
            rowHeaderColumn.addView(rowHolder.itemView);
            rowHeaders.add(rowHolder.itemView);

            LinearLayout cellRow = new LinearLayout(getContext());
            List<View> rowCells = new ArrayList<>();
            List<C> rowItemsOfCells = r < cellItems.size() ? cellItems.get(r) : new ArrayList<>();
            for (int column = 0; column < rowItemsOfCells.size(); column++) {
                final int c = column;
                AbstractViewHolder holder = adapter.onCreateCellViewHolder(cellRow, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(holder, rowItemsOfCells.get(c), c, r);
                onTap(holder, () -> listener.onCellClicked(holder, c, r),
                        () -> listener.onCellLongPressed(holder, c, r));
                cellRow.addView(holder.itemView);
                rowCells.add(holder.itemView);
            }
            cellRows.addView(cellRow);
            cells.add(rowCells);
        }
    }

    private void onTap(AbstractViewHolder holder, Runnable click, Runnable longPress) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) click.run();
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener == null) return false;
            longPress.run();
            return true;
        });
    }

    private void applyColumnVisibility() {
        for (int c = 0; c < columnHeaders.size(); c++) {
            columnHeaders.get(c).setVisibility(isColumnVisible(c) ? VISIBLE : GONE);
        }
        for (List<View> row : cells) {
            for (int c = 0; c < row.size(); c++) {
                row.get(c).setVisibility(isColumnVisible(c) ? VISIBLE : GONE);
            }
        }
    }

    private void scheduleSizing() {
        removeCallbacks(sizeViews);
        post(sizeViews);
    }

    /** Gives all views of a column one width and all views of a row one height. */
    private void sizeViews() {
        int columns = columnHeaders.size();
        for (List<View> row : cells) columns = Math.max(columns, row.size());
        int[] widths = new int[columns];
        for (int c = 0; c < columns; c++) {
            Integer set = columnWidths.get(c);
            if (set != null) {
                widths[c] = set;
                continue;
            }
            if (c < columnHeaders.size()) widths[c] = measuredWidth(columnHeaders.get(c));
            for (List<View> row : cells) {
                if (c < row.size()) widths[c] = Math.max(widths[c], measuredWidth(row.get(c)));
            }
        }

        int headerWidth = corner.getChildCount() > 0 ? measuredWidth(corner.getChildAt(0)) : 0;
        for (View v : rowHeaders) headerWidth = Math.max(headerWidth, measuredWidth(v));

        int topHeight = corner.getChildCount() > 0 ? measuredHeight(corner.getChildAt(0), headerWidth) : 0;
        for (int c = 0; c < columnHeaders.size(); c++) {
            topHeight = Math.max(topHeight, measuredHeight(columnHeaders.get(c), widths[c]));
        }
        if (corner.getChildCount() > 0) setSize(corner.getChildAt(0), headerWidth, topHeight);
        for (int c = 0; c < columnHeaders.size(); c++) setSize(columnHeaders.get(c), widths[c], topHeight);

        for (int r = 0; r < rowHeaders.size(); r++) {
            List<View> row = cells.get(r);
            int height = measuredHeight(rowHeaders.get(r), headerWidth);
            for (int c = 0; c < row.size(); c++) height = Math.max(height, measuredHeight(row.get(c), widths[c]));
            setSize(rowHeaders.get(r), headerWidth, height);
            for (int c = 0; c < row.size(); c++) setSize(row.get(c), widths[c], height);
        }
    }

    private static int measuredWidth(View v) {
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }

    private static int measuredHeight(View v, int width) {
        v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    private static void setSize(View v, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }
}
