/*
 * Generic callback passing the clicked row's data, typed as T.
 */
package biz.valsanor.assettracker.ui.listener;

public interface OnViewHolderClickListener<T> {
    void onRowClick(T rowData);
}
