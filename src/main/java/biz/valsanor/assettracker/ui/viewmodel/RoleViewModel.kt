/*
 * Wraps the branch, contact, role and location lookup requests of a role-management screen; each
 * request starts when its method is called and returns its result as LiveData. Insert and update
 * calls take a JSONObject and send it as a JSON request body. This ViewModel passes itself as the
 * DataRequestTransactions listener, and both request failures and lost connectivity post the
 * request's errorMsgAlert to errorLiveData, which getErrorObservable also returns.
 */
package biz.valsanor.assettracker.ui.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import biz.valsanor.assettracker.api.DataRequest
import biz.valsanor.assettracker.api.RestClientDataRequest
import biz.valsanor.assettracker.data.roles.CountryPojo
import biz.valsanor.assettracker.data.roles.DeleteBrancheRequest
import biz.valsanor.assettracker.data.roles.DeleteContactRequest
import biz.valsanor.assettracker.data.roles.GetCompanyBranchesListRequest
import biz.valsanor.assettracker.data.roles.GetContactsListRequest
import biz.valsanor.assettracker.data.roles.GetCountryListRequest
import biz.valsanor.assettracker.data.roles.GetRoleListRequest
import biz.valsanor.assettracker.data.roles.GetStateListRequest
import biz.valsanor.assettracker.data.roles.GetZipCodeListRequest
import biz.valsanor.assettracker.data.roles.InsertBranchRequest
import biz.valsanor.assettracker.data.roles.InsertContactRequest
import biz.valsanor.assettracker.data.roles.InsertUpdatePojo
import biz.valsanor.assettracker.data.roles.RoleIdPojo
import biz.valsanor.assettracker.data.roles.RolePojo
import biz.valsanor.assettracker.data.roles.RoleResponsePojo
import biz.valsanor.assettracker.data.roles.UpdateBranchRequest
import biz.valsanor.assettracker.data.roles.UpdateContactRequest
import biz.valsanor.assettracker.data.roles.ZipCodeInput
import biz.valsanor.assettracker.data.roles.ZipCodePojoList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Extends plain ViewModel rather than AndroidViewModel, so it holds no Application reference.
 */
class RoleViewModel : ViewModel(), DataRequest.DataRequestTransactions {

    val errorLiveData = MutableLiveData<String>()
    val networkErrorLiveData = MutableLiveData<String>()


    /**
     * Each call builds and enqueues a new request object and returns that request's LiveData.
     */
    fun getCompanyBranchesList():LiveData<RolePojo>{
        return GetCompanyBranchesListRequest("", this)
            .enqueue().liveData
    }

    fun getContactsList():LiveData<RolePojo>{
        return GetContactsListRequest("", this)
            .enqueue().liveData
    }

    fun deleteBranch(branchId:Int):LiveData<RoleResponsePojo>{
        return DeleteBrancheRequest(branchId, this)
            .enqueue().liveData
    }

    fun deleteContact(contactId:Int):LiveData<RoleResponsePojo>{
        return DeleteContactRequest(contactId, this)
            .enqueue().liveData
    }

    fun getCountryList():LiveData<CountryPojo>{
        return GetCountryListRequest("", this)
            .enqueue().liveData
    }

    fun getStateList(countryId:Int):LiveData<CountryPojo>{
        return GetStateListRequest(countryId, this)
            .enqueue().liveData
    }

    fun getZipCodeList(zipCodeInput: ZipCodeInput):LiveData<ZipCodePojoList>{
        return GetZipCodeListRequest(zipCodeInput, this)
            .enqueue().liveData
    }

    /**
     * Serialises the whole JSONObject with toString and wraps it as an OkHttp body with media type
     * application/json and UTF-8 charset. The string is a valid media type, so toMediaTypeOrNull
     * does not return null here. The three methods below repeat the same conversion and differ
     * only in the request class.
     */
    fun insertBranchDetails(jsonObject: JSONObject): LiveData<InsertUpdatePojo> {
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return InsertBranchRequest(body,this)
            .enqueue().liveData
    }

    fun updateBranchDetails(jsonObject: JSONObject): LiveData<InsertUpdatePojo> {
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return UpdateBranchRequest(body,this)
            .enqueue().liveData
    }

    fun insertContactDetails(jsonObject: JSONObject): LiveData<InsertUpdatePojo> {
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return InsertContactRequest(body,this)
            .enqueue().liveData
    }

    fun updateContactDetails(jsonObject: JSONObject): LiveData<InsertUpdatePojo> {
        val body: RequestBody =
            jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return UpdateContactRequest(body,this)
            .enqueue().liveData
    }

    fun getRoleList(): LiveData<RoleIdPojo> {
        return GetRoleListRequest("", this)
            .enqueue().liveData
    }

    override fun onDataRequestProgress(progress: Float) {

    }

    /**
     * Only logs the finished request's toString at error level under the tag "DataRequest";
     * results reach callers through the returned LiveData, not here.
     */
    override fun onDataRequestCompleted(dataRequest: DataRequest<*, *>) {
        Log.e("DataRequest","$dataRequest")
    }

    /**
     * Kotlin's toString on a null errorMsgAlert yields the text "null", so observers always
     * receive a non-null string; postValue allows this to be called off the main thread.
     */
    override fun onDataRequestFailed(dataRequest: DataRequest<*, *>) {
        if(dataRequest is RestClientDataRequest<*, *, *>)
            errorLiveData.postValue(dataRequest.errorMsgAlert.toString())
    }

    /**
     * Reports no-connection cases on the same errorLiveData as failures, so observers cannot tell
     * the two apart by channel.
     */
    override fun onNoInternetConnection(dataRequest: DataRequest<*, *>) {
        if(dataRequest is RestClientDataRequest<*, *, *>)
            errorLiveData.postValue(dataRequest.errorMsgAlert.toString())
    }

    /**
     * Returns the same instance as errorLiveData, not a copy.
     */
    fun getErrorObservable(): MutableLiveData<String> = errorLiveData

    companion object {
        private const val TAG = "RoleViewModel"
    }
}
