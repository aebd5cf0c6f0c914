// Stand-in for the TableView library's SortState (com.evrencoskun.tableview, not served).
package com.evrencoskun.tableview.sort;

public enum SortState {
    UNSORTED, ASCENDING, DESCENDING
}
