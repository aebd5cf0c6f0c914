/*
 * Gives ViewModelProvider one AdasReportViewModel for each request, built on the repository this
 * factory holds.
 */
package biz.valsanor.assettracker.adasreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import biz.valsanor.assettracker.adasreport.data.AdasReportsRepository

/**
 * Builds [AdasReportViewModel] with its repository.
 */
class AdasReportViewModelFactory(
    private val repository: AdasReportsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for supertypes: asking for ViewModel::class.java still returns an
        // AdasReportViewModel, so the unchecked cast holds.
        if (modelClass.isAssignableFrom(AdasReportViewModel::class.java)) {
            return AdasReportViewModel(repository) as T
        }
        // Any other class is rejected, and its name appears in the message.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
