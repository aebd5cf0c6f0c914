/*
 * A column-header cell that passes its id and data straight to Cell.
 */
package biz.valsanor.assettracker.ui.tableview.model;

public class ColumnHeader extends Cell {
    public ColumnHeader(String id, String data) {
        super(id, data);
    }
}
