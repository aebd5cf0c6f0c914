/*
 * A row-header cell whose id and data go unchanged to the Cell constructor.
 */
package biz.valsanor.assettracker.ui.tableview.model;

public class RowHeader extends Cell {
    public RowHeader(String id, String data) {
        super(id, data);
    }
}
