/*
 * Builds a three-item popup menu anchored on a row header's item view and acts on the table when
 * an item is picked. The constructor reads the row's adapter position once, so the Remove item's
 * label and its removal use that captured position, not wherever the row sits later. The constant
 * item ids double as the switch cases in onMenuItemClick, and the two column actions work on set
 * column positions whichever row was pressed.
 */
package biz.valsanor.assettracker.ui.tableview.popup;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;

import com.evrencoskun.tableview.TableView;

public class RowHeaderLongPressPopup extends PopupMenu implements PopupMenu.OnMenuItemClickListener {
    private static final int SCROLL_COLUMN = 1;
    private static final int SHOWHIDE_COLUMN = 2;
    private static final int REMOVE_ROW = 3;
    private final TableView mTableView;
    private final int mRowPosition;
    public RowHeaderLongPressPopup(RecyclerView.ViewHolder viewHolder, TableView tableView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        this.mTableView = tableView;
        // Read once at construction; later moves of the row do not update this value.
        this.mRowPosition = viewHolder.getBindingAdapterPosition();
        initialize();
    }

    private void initialize() {
        createMenuItem();

        // Setup custom item selection
        setOnMenuItemClickListener(this);
    }

    private void createMenuItem() {

        final Context contextWrapper = mTableView.getContext();

        // Add menu items
        getMenu().add(Menu.NONE, SCROLL_COLUMN, Menu.NONE,
                contextWrapper.getString(R.string.scroll_to_column_position));
        // The order values Menu.NONE (0), Menu.FIRST (1) and Menu.FIRST + 1 (2) sort the items as
        // scroll, show/hide, then remove.
        getMenu().add(Menu.NONE, SHOWHIDE_COLUMN, Menu.FIRST,
                contextWrapper.getString(R.string.show_hide_the_column));
        getMenu().add(Menu.NONE, REMOVE_ROW, Menu.FIRST + 1,
                "Remove " + mRowPosition + " position");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case SCROLL_COLUMN:
                mTableView.scrollToColumnPosition(15);
                break;

            case SHOWHIDE_COLUMN:
                if (mTableView.isColumnVisible(1)) {
                    mTableView.hideColumn(1);
                } else {
                    mTableView.showColumn(1);
                }
                break;

            case REMOVE_ROW:
                mTableView.getAdapter().removeRow(mRowPosition);

                break;
        }
        // Returns true for every id, including ids with no case, so each click counts as handled.
        return true;
    }
}
