/*
 * Row callbacks for location history and logs, each given the row as a String; the type parameter
 * T appears in neither method.
 */
package biz.valsanor.assettracker.ui.listener;

public interface OnLocationListListener<T> {
    void onLocationHistoryClick(String rowData);
    void onLogsClick(String rowData);
}
