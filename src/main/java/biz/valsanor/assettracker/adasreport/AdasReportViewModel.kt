/*
 * Loads ADAS report events and event types from the repository on viewModelScope and publishes
 * each result to its LiveData. Any failure message goes to the error LiveData that both loads
 * share. Sorting cycles through three states kept in sortBy and reorders, in place, a list the
 * caller owns, and clearTags resets the checked flags on event types.
 */
package biz.valsanor.assettracker.adasreport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.valsanor.assettracker.adasreport.data.AdasEvent
import biz.valsanor.assettracker.adasreport.data.AdasEventType
import biz.valsanor.assettracker.adasreport.data.AdasReportsRepository
import kotlinx.coroutines.launch

class AdasReportViewModel(
    private val repository: AdasReportsRepository
) : ViewModel() {

    private val _reports = MutableLiveData<List<AdasEvent>>()
    val reports: LiveData<List<AdasEvent>> = _reports

    private val _eventTypes = MutableLiveData<List<AdasEventType>>()
    val eventTypes: LiveData<List<AdasEventType>> = _eventTypes

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    // Sort state: 0 = unsorted, 1 = ascending by device name, 2 = descending by device name
    private var sortBy: Int = 0

    /**
     * Each call launches its own coroutine, and each writes _reports when it finishes. If calls
     * overlap, a slower earlier request can overwrite the reports from a later one.
     */
    fun fetchAdasReports(
        selectedIds: String,
        fromDate: String,
        toDate: String
    ) {
        viewModelScope.launch {
            val result = repository.fetchAdasReports(selectedIds, fromDate, toDate)
            result.onSuccess { response ->
                _reports.value = response.data ?: emptyList()
            }.onFailure { throwable ->
                _error.value = throwable.localizedMessage ?: "Unknown error fetching ADAS reports"
            }
        }
    }

    fun fetchAdasEventTypes() {
        viewModelScope.launch {
            val result = repository.fetchAdasEventTypes()
            result.onSuccess { response ->
                _eventTypes.value = response.data ?: emptyList()
            }.onFailure { throwable ->
                _error.value = throwable.localizedMessage ?: "Unknown error fetching ADAS event types"
            }
        }
    }

    /**
     * Each call moves the cycle 0→1→2→0 and returns the new state; a null list leaves the state
     * unchanged. Going from 2 to 0 does not reorder anything, so the list stays descending. A null
     * device name compares as an empty string, so it sorts first when ascending.
     */
    fun sortInAscendingOrder(reportList: MutableList<AdasEvent>?): Int {
        if (reportList == null) return sortBy

        if (sortBy == 0) {
            sortBy = 1
            reportList.sortWith { lhs, rhs ->
                (lhs.deviceName?.lowercase() ?: "").compareTo(rhs.deviceName?.lowercase() ?: "")
            }
        } else if (sortBy == 1) {
            sortBy = 2
            reportList.sortWith { lhs, rhs ->
                (rhs.deviceName?.lowercase() ?: "").compareTo(lhs.deviceName?.lowercase() ?: "")
            }
        } else {
            sortBy = 0
        }
        return sortBy
    }

    fun clearTags(tags: List<AdasEventType>?) {
        if (!tags.isNullOrEmpty()) {
            for (injTag in tags) {
                injTag.isChecked = false
            }
        }
    }

}
