package biz.valsanor.assettracker.ui.tableview.model;

/**
 * One table cell: an id (its column) and the data it shows.
 */
public class Cell {

    private final String id;
    private final Object data;

    public Cell(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
