// Stand-in for the TableView library's ITableView (com.evrencoskun.tableview, not served): the
// table as its adapter and view holders see it.
package com.evrencoskun.tableview;

public interface ITableView {
}
