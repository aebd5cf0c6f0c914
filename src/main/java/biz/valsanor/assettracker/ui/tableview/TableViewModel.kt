/*
 * Turns a list of driver records and a list of column titles into the three lists a table view
 * needs: row headers, column headers and a grid of cells. Rows follow the driver list order and
 * columns follow the title order. Each header or cell id is its position as text, so cell j in any
 * row lines up with column header j. Each cell's text comes from matching its column title against
 * the fixed titles in the companion object and reading that driver field. The public properties
 * rebuild their lists on every read and keep no cache.
 */
package biz.valsanor.assettracker.ui.tableview

import biz.valsanor.assettracker.model.DriversData
import biz.valsanor.assettracker.ui.tableview.model.Cell
import biz.valsanor.assettracker.ui.tableview.model.ColumnHeader
import biz.valsanor.assettracker.ui.tableview.model.RowHeader
import biz.valsanor.assettracker.utils.AppUtils

/**
 * mList gives one row per driver, and mColumnList gives the column titles in display order; both
 * are only read.
 */
class TableViewModel(
    private val mList: List<DriversData>,
    private val mColumnList: List<String>,
) {
    companion object {
        const val GENDER_COLUMN_INDEX = 4
        const val MOOD_COLUMN_INDEX = 3
        private const val TIME_GAINED_AT_START_OF_DAY = "Time Gained At StartOfDay"
        private const val GAIN_TIME_AT = "Gain Time At"
        private const val STATUS = "Status"
        private const val DRIVE_LEFT = "Drive Left"
        private const val NEXT_VIOLATION = "Next Violation"
        private const val UNTIL_BREAK = "Until Break"
        private const val SHIFT_LEFT = "Shift Left"
        private const val PENDING_EDITS = "Pending Edits"
        private const val CURRENT_RULESET = "Current Ruleset"
        private const val LAST_POSITION = "Last Position"
        private const val VIOLATION = "Violation"
        private const val DRIVER_ID = "Driver ID"
        private const val VEHICLE = "Vehicle"
        private const val CYCLE_LEFT = "Cycle Left"
        private const val LAST_CONTACT = "Last Contact"
        private const val UNCERTIFIED_LOGS = "Uncertified Logs"
        private const val TIME_GAINED = "Time Gained"
        private const val TIME_OF_NEXT_VIOLATION = "Time of Next Violation"
    }

    /**
     * Row i gets id i as text and the driver's name as its label, so two drivers yield ids "0" and
     * "1".
     */
    private val simpleRowHeaderList: List<RowHeader>
        get() {
            val list: MutableList<RowHeader> = ArrayList()
            for (i in mList.indices) {
                val rowHeader = RowHeader(i.toString(), mList[i].driverName)
                list.add(rowHeader)
            }
            return list
        }

    /**
     * With titles [Status, Vehicle] this yields ids "0" and "1", and each header keeps its title
     * text unchanged.
     */
    fun getColumnHeaderList(): List<ColumnHeader> {
        val list: MutableList<ColumnHeader> = ArrayList()
        for (i in mColumnList.indices) {
            val header = mColumnList[i]
            val columnHeader = ColumnHeader(i.toString(), header)
            list.add(columnHeader)
        }
        return list
    }
    /**
     * An unknown column adds an empty cell and keeps its index. With columns [Status, Foo, Vehicle],
     * each row holds cells "0", "1" and "2", so rows match the header list.
     */
    private val cellListForSortingTest: List<List<Cell>>
        get() {
            val list: MutableList<List<Cell>> = ArrayList()
            // The grid has one row per driver and one cell per column, so an empty driver list
            // gives an empty grid and an empty column list gives rows with no cells.
            for (i in mList.indices) {
                val cellList: MutableList<Cell> = ArrayList()
                for (j in mColumnList.indices) {
                    val column = mColumnList[j]


                        // Index i picks the driver, and the column title picks which of its fields
                        // fills the cell.
                        val columnData = getColumnRowData(column,i)
                        val cell = Cell(j.toString(), columnData )
                        cellList.add(cell)

                }
                list.add(cellList)
            }
            return list
        }

    /**
     * Columns are matched by exact header text, so any other spelling, spacing or case falls
     * through to an empty value.
     */
    private fun getColumnRowData(columnName:String,index: Int): String {
        // A when on a String compares by equality, so each known title reaches exactly one branch.
        when(columnName){
            GAIN_TIME_AT -> {
                return mList[index].gainTimeAt
            }
            TIME_GAINED_AT_START_OF_DAY -> {
               return mList[index].timeGainedAtStartOfDay
            }
            STATUS -> {
                return mList[index].status
            }
            DRIVE_LEFT -> {
                return mList[index].driveLeft
            }
            NEXT_VIOLATION -> {
                return mList[index].nextViolation
            }
            UNTIL_BREAK -> {
                return mList[index].untilBreak
            }
            SHIFT_LEFT -> {
                return mList[index].shiftLeft
            }
            PENDING_EDITS -> {
                return mList[index].pendingEdits
            }
            CURRENT_RULESET -> {
                // Falls back to an empty string whenever AppUtils.isEmpty reports the field empty;
                // the Violation and Vehicle branches do the same.
                return if(!AppUtils.isEmpty(mList[index].currentRuleset)) mList[index].currentRuleset else ""
            }
            LAST_POSITION -> {
                return mList[index].lastPosition
            }
            VIOLATION -> {
                return if(!AppUtils.isEmpty(mList[index].violation)) mList[index].violation else ""
            }
            DRIVER_ID -> {
                return mList[index].driverId
            }
            VEHICLE -> {
                return if(!AppUtils.isEmpty(mList[index].vehicle)) mList[index].vehicle  else ""
            }
            CYCLE_LEFT -> {
                return mList[index].cycleLeft
            }
            LAST_CONTACT -> {
                return mList[index].lastContact
            }
            UNCERTIFIED_LOGS -> {
                return mList[index].uncertifiedLogs
            }
            TIME_GAINED -> {
                return mList[index].timeGained
            }
            TIME_OF_NEXT_VIOLATION -> {
                return mList[index].timeOfNextViolation
            }

            else -> {
                // Unknown columns get an empty cell
                return ""
            }
        }
    }

    /**
     * A new grid is built on each read, so callers that read it repeatedly should keep one result.
     */
    val cellList: List<List<Cell>>
        get() = cellListForSortingTest

    /**
     * This list is also rebuilt from the driver list on each read.
     */
    val rowHeaderList: List<RowHeader>
        get() = simpleRowHeaderList
}
