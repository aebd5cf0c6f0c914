/*
 * Backs the locked-videos screen. It holds one shared Filter of dates and paging, turns the user's
 * checked dashcams and videos into request parameters, and starts network requests whose results
 * arrive as LiveData. Set the filter with initFilter or initFilterWithCustomDate before the video
 * requests, because those requests read whatever the filter holds at call time. Every request gets
 * this ViewModel as its DataRequestTransactions listener, so failures come back through
 * onDataRequestFailed and onNoInternetConnection and appear as strings on errorObservable and
 * networkErrorLiveData.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.dashcams.DashcamVideosByMasterIdRequest
import biz.valsanor.assettracker.data.dashcams.DashcamVideosRequest
import biz.valsanor.assettracker.data.dashcams.GetDashcamsRequest
import biz.valsanor.assettracker.data.dashcams.GetDashcamsShareableLinkRequest
import biz.valsanor.assettracker.data.dashcams.ShareableLinkInput
import biz.valsanor.assettracker.data.dashcams.ShareableLinkPojo
import biz.valsanor.assettracker.data.dashcams.VideoDownloadDataRequest
import biz.valsanor.assettracker.model.AllDashcams
import biz.valsanor.assettracker.model.AllVideos
import biz.valsanor.assettracker.model.DashcamVideos
import biz.valsanor.assettracker.model.Filter
import biz.valsanor.assettracker.utils.DateTimeUtils

import okhttp3.ResponseBody

class LockedVideosViewModel(application: Application) : AndroidViewModel(application),
    DataRequest.DataRequestTransactions {

    /**
     * isFilterApplied sets this to whether any dashcam is checked; videoFilterObservable below
     * does the same for videos.
     */
    val filterObservable = MutableLiveData(false)
    val videoFilterObservable = MutableLiveData(false)

    val errorObservable = MutableLiveData<String>()
    val networkErrorLiveData = MutableLiveData<String>()
    /**
     * This filter is mutable and shared across calls, and each video request sends this same
     * instance.
     */
    var filter: Filter = Filter()

    /**
     * With applyDate false, the existing fromDate and toDate stay unchanged; paging is always
     * reset to page 1 with 8 items.
     */
    fun initFilter(applyDate:Boolean) {
        if (applyDate) {
            filter.fromDate = DateTimeUtils.getFormattedDate(false)
            filter.toDate = DateTimeUtils.getFormattedDate(true)
        }
        filter.limit = ITEMS_PER_PAGE
        filter.page = PAGE_NO
    }

    fun initFilterWithCustomDate(fromDate : String , toDate : String){
        filter.fromDate = fromDate
        filter.toDate = toDate
        filter.limit = ITEMS_PER_PAGE
        filter.page = PAGE_NO
    }

    fun getAllDashcams(): LiveData<List<AllDashcams>> = GetDashcamsRequest(null, this)
        .enqueue().liveData

    fun getDashcamVideos(): LiveData<List<DashcamVideos>> = DashcamVideosRequest(filter, this)
        .enqueue().liveData


    /**
     * Builds comma-joined id lists from the checked entries only. For example, checked dashcams
     * with device ids 11 and 14 give "11,14", and no checked entries give an empty string for that
     * parameter.
     */
    fun getDashcamVideosByMasterId(
        allDashcamsList: List<AllDashcams>,
        allVideos: List<AllVideos>
    ): LiveData<List<DashcamVideos>> {
        var selectedDashcamId: ArrayList<String> = ArrayList()
        var selectedAssetId: ArrayList<String> = ArrayList()

        allDashcamsList.indices.forEach { index ->
            if (allDashcamsList[index].isChecked) {
                selectedDashcamId.add(allDashcamsList[index].dashcamDeviceId.toString())
            }
        }
        allVideos.indices.forEach { index ->
            if (allVideos[index].isChecked) {
                selectedAssetId.add(allVideos[index].assetId.toString())
            }
        }
        return DashcamVideosByMasterIdRequest(filter, selectedDashcamId.joinToString(","), selectedAssetId.joinToString(","), this)
            .enqueue().liveData
    }

    fun getDashcamVideosShareableLink(shareableLinkInput: ShareableLinkInput): LiveData<ShareableLinkPojo> =
        GetDashcamsShareableLinkRequest(
            shareableLinkInput,
            this
        ).enqueue().liveData

    /**
     * Uses setValue, so it must run on the main thread; a null list fails at the !! assertion.
     */
    fun isFilterApplied(dashcamsList: List<AllDashcams>?):Boolean {

        val boolean=dashcamsList!!.any {
            it.isChecked
        }

        filterObservable.value=boolean

        return boolean
    }

    fun isVideoFilterApplied(videoList: List<AllVideos>?):Boolean {

        val boolean=videoList!!.any {
            it.isChecked
        }

        videoFilterObservable.value=boolean

        return boolean
    }

    fun getVideoDownload(videoId: String): LiveData<ResponseBody> =
        VideoDownloadDataRequest(videoId, this)
            .enqueue().liveData

    companion object {
        const val ITEMS_PER_PAGE = 8
        const val PAGE_NO = 1
    }

    override fun onDataRequestProgress(progress: Float) {
    }

    /**
     * Download failures post the fixed string "100" instead of a server message, while other REST
     * failures post the request's errorMsgAlert. postValue lets these callbacks run on any thread.
     */
    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
        if (dataRequest is VideoDownloadDataRequest){
            errorObservable.postValue("100")
        }
        else{
            if (dataRequest is RestClientDataRequest<*, *, *>) {
                errorObservable.postValue(dataRequest.errorMsgAlert)
            }
        }

    }

    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
        if (dataRequest is RestClientDataRequest<*, *, *>) {
            networkErrorLiveData.postValue(dataRequest.errorMsgAlert)
        }
    }

    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
    }
}
