/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit builds the implementation
 * from the annotations, and each method returns an unexecuted Call that the caller runs once with
 * execute or enqueue, cloning it to retry. Nearly every method takes the Authorization header
 * value as its first argument, and many also need a Platform header, so callers supply these on
 * each request. Paths come in two forms: absolute ones starting with /api/v2 and relative ones
 * such as v2/hos or DashCamMaster, and the two resolve differently against the base URL. Several
 * methods hit the same endpoint and differ only in which optional query parameters or headers they
 * send.
 */
package biz.valsanor.assettracker.api;

import biz.valsanor.assettracker.data.AssetGpsTripDetailPojo;
import biz.valsanor.assettracker.data.DeviceGpsTripRouteAndIncidentPojo;
import biz.valsanor.assettracker.data.GetAllDashCamVideoByTripPojo;
import biz.valsanor.assettracker.data.dashcams.ShareableLinkPojo;
import biz.valsanor.assettracker.data.home.PriceResponse;
import biz.valsanor.assettracker.data.login.ForgotPasswordResult;
import biz.valsanor.assettracker.data.logs.LogDetail;
import biz.valsanor.assettracker.data.logs.LogsResponse;
import biz.valsanor.assettracker.data.roles.CountryPojo;
import biz.valsanor.assettracker.data.roles.InsertUpdatePojo;
import biz.valsanor.assettracker.data.roles.ResPojo;
import biz.valsanor.assettracker.data.roles.RoleIdPojo;
import biz.valsanor.assettracker.data.roles.RolePojo;
import biz.valsanor.assettracker.data.roles.RoleResponsePojo;
import biz.valsanor.assettracker.data.roles.ZipCodePojoList;
import biz.valsanor.assettracker.model.AdasLiveResponse;
import biz.valsanor.assettracker.model.AllDashcams;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.AssetDetails;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.model.AssetTagResponse;
import biz.valsanor.assettracker.model.CheckIn;
import biz.valsanor.assettracker.model.CoordinatesResponse;
import biz.valsanor.assettracker.model.DashCamLiveResponse;
import biz.valsanor.assettracker.model.DashcamVideos;
import biz.valsanor.assettracker.model.DriverLocations;
import biz.valsanor.assettracker.model.DriverModel;
import biz.valsanor.assettracker.model.DriversNames;
import biz.valsanor.assettracker.model.GetAssestDeviceConnectionStatusResponse;
import biz.valsanor.assettracker.model.GetAssetCheckIn;
import biz.valsanor.assettracker.model.GetAssetDetails;
import biz.valsanor.assettracker.model.GetAssetDistinctTags;
import biz.valsanor.assettracker.model.GetAssetFiveDaysDeviceData;
import biz.valsanor.assettracker.model.GetAssetLocationDataDeviceIDWiseResp;
import biz.valsanor.assettracker.model.GetRealtimeTrackingValidation;
import biz.valsanor.assettracker.model.GetSNSDeliveryStatusByMessageIdResponse;
import biz.valsanor.assettracker.model.IncidentList;
import biz.valsanor.assettracker.model.InsertUpdateDeviceTokenResponse;
import biz.valsanor.assettracker.model.InsertUpdatePojoV2;
import biz.valsanor.assettracker.model.LoginResponse;
import biz.valsanor.assettracker.model.RealTimeTrackingResponse;
import biz.valsanor.assettracker.model.ResponsePojo;
import biz.valsanor.assettracker.model.SimDataResponse;
import biz.valsanor.assettracker.model.UpdateAsset;
import biz.valsanor.assettracker.model.UpdateAssetPojo;
import biz.valsanor.assettracker.model.ViolationModel;
import biz.valsanor.assettracker.model.hos.ConnectHosPojo;
import biz.valsanor.assettracker.model.menu.Example;
import biz.valsanor.assettracker.model.post.AdasLiveStreaming;
import biz.valsanor.assettracker.model.post.PostAssetDate;
import biz.valsanor.assettracker.model.post.PostDashCamLiveStreaming;
import biz.valsanor.assettracker.model.post.PostTags;
import biz.valsanor.assettracker.model.post.PostViolationFilter;
import biz.valsanor.assettracker.model.purchase.CustomerCardChargeDeviceRequest;
import biz.valsanor.assettracker.model.report.alert.AlertsData;
import biz.valsanor.assettracker.model.report.alert.AlertsDetails;
import biz.valsanor.assettracker.model.report.alert.AlertsReport;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.valsanor.assettracker.model.report.alert.SpecificAssets;
import biz.valsanor.assettracker.model.report.alert.SpecificAssetsResponse;
import biz.valsanor.assettracker.model.report.dormancy.DormancyReport;
import biz.valsanor.assettracker.model.report.frequent.FrequentCheckInReport;
import biz.valsanor.assettracker.model.report.speed.SpeedReport;
import biz.valsanor.assettracker.model.report.utilization.UtilizationReport;
import biz.valsanor.assettracker.model.trips.TripDetailsResponse;
import biz.valsanor.assettracker.model.trips.TripsListResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Retrofit resolves each path against the base URL, which must end in "/". A path starting with
 * "/" replaces the base URL's whole path, while a path without it is appended to that path. With a
 * base path of /api/, "v2/hos/getDriverLog" becomes /api/v2/hos/getDriverLog,
 * "/api/v2/hos/connectHOS" stays /api/v2/hos/connectHOS, and "Login" becomes /api/Login.
 */
public interface RestClient {


    /**
     * A null searchString is left out of the URL, because Retrofit omits null query values. The
     * primitive limit is always sent, so limit=0 still goes out as "limit=0".
     */
    @GET("/api/v2/entity/getZipCodesList")
    Call<ZipCodePojoList> getZipCodesList(
            @Header("Authorization") String token,
            @Query("searchString") String searchString,
            @Query("limit") int limit
    );

    @GET("/api/v2/entity/getCountriesList")
    Call<CountryPojo> getCountryList(
            @Header("Authorization") String token
    );

    /**
     * States are parsed into the same CountryPojo type as the country list, so both calls share
     * one response shape.
     */
    @GET("/api/v2/entity/getStatesList")
    Call<CountryPojo> getStatesList(
            @Header("Authorization") String token,
            @Query("countryId") int countryId
    );

    /**
     * Like getContactsList below, this needs only the token and parses into RolePojo.
     */
    @GET("/api/v2/companyAdmin/getCompanyBranchesList")
    Call<RolePojo> getCompanyBranchesList(
            @Header("Authorization") String token
    );

    @GET("/api/v2/branchAdmin/getContactsList")
    Call<RolePojo> getContactsList(
            @Header("Authorization") String token
    );

    /**
     * A RequestBody is passed through without any converter, so the MediaType the caller gave it
     * becomes the Content-Type. Passing null makes Retrofit throw IllegalArgumentException when
     * the request is built.
     */
    @POST("/api/v2/asset/insertUpdateAssetTags")
    Call<InsertUpdatePojoV2> insertUpdateTags(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Body RequestBody body
    );

    @POST("/api/v2/companyAdmin/insertBranchDetails")
    Call<InsertUpdatePojo> insertBranchDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    @POST("/api/v2/branchAdmin/insertContactDetails")
    Call<InsertUpdatePojo> insertContactDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    @PUT("/api/v2/alert/updateAlertAssetsStatus")
    Call<AlertsReport> updateAlertStatus(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("alertMasterId") String alertId,
            @Query("isActive") boolean isActive
    );

    /**
     * The caller builds the JSON in the RequestBody. Retrofit does no serialization for it.
     */
    @POST("/api/v2/alert/saveAlertAssetsContact")
    Call<AlertsReport> saveContact(@Header("Authorization") String token,
                                   @Header("Platform") String platform,
                                   @Body RequestBody body);

    @POST("/api/v2/alert/getAlertAssetList")
    Call<AlertsData> getFiltersAlertsData(@Header("Authorization") String token,
                                          @Header("Platform") String platform,
                                          @Body RequestBody body);

    /**
     * This is the PUT counterpart of insertContactDetails and carries its payload in a raw
     * RequestBody.
     */
    @PUT("/api/v2/branchAdmin/updateContactDetails")
    Call<InsertUpdatePojo> updateContactDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    @PUT("/api/v2/companyAdmin/updateBranchDetails")
    Call<InsertUpdatePojo> updateBranchDetails(
            @Header("Authorization") String token,
            @Body RequestBody body
    );

    /**
     * The DELETE carries only a query parameter. The int id is always sent, and the response is
     * parsed as RoleResponsePojo.
     */
    @DELETE("/api/v2/companyAdmin/deleteBranch")
    Call<RoleResponsePojo> deleteBranch(
            @Header("Authorization") String token,
            @Query("branchId") int branchId
    );

    @DELETE("/api/v2/branchAdmin/deleteContact")
    Call<RoleResponsePojo> deleteContact(
            @Header("Authorization") String token,
            @Query("contactId") int contactId
    );

    @POST("/api/v2/companyAdmin/updateContactMenu")
    Call<ResPojo> updateContactMenu(
            @Header("Authorization") String token,
            @Query("contactId") Long contactId,
            @Query("menuId") int menuId
    );

    /**
     * This path is shared with getAlertsTags below. Here the id goes out as alertMasterId and the
     * response is one AssetTagResponse object, not a list.
     */
    @GET("/api/v2/alert/getAlertTags")
    Call<AssetTagResponse>getSelectedTags(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("alertMasterId") int alertId
    );

    /**
     * This and the next three calls key the alert by an int, so the id is always present in the
     * query.
     */
    @GET("/api/v2/alert/getAlertAssets")
    Call<SpecificAssetsResponse>getSelectedSpecificAssets(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("alertMasterId") int alertId
    );

    @GET("/api/v2/alert/getAlertCoOrdinates")
    Call<CoordinatesResponse>getCoordinates(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("alertMasterId") int alertId
    );

    /**
     * The response is expected as a JSON array, because the declared type is List<AlertsReport>.
     */
    @GET("/api/v2/alert/getAlertNotifications")
    Call<List<AlertsReport>>getAlertsNotifications(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("alertMasterId") int alertId
    );

    /**
     * The path matches getSelectedTags, but the query name here is Alert_Master_ID and the body is
     * read as a bare array of AssetTag. Query names are sent exactly as written.
     */
    @GET("/api/v2/alert/getAlertTags")
    Call<List<AssetTag>>getAlertsTags(
            @Header("Authorization") String token,
            @Header("Platform") String platform,
            @Query("Alert_Master_ID") int alertId
    );


    /**
     * The Map is serialized by the converter factory configured on the Retrofit instance. No
     * Authorization header is sent, since this is the call that obtains the token.
     */
    @POST("Login")
    Call<LoginResponse> login(@Header("Platform") String platform, @Body Map<String, String> map);

    /**
     * The request object is converted by the configured converter. Reading the stream status later
     * goes through getDashCamLiveStreamingResponse with an id.
     */
    @POST("DashCamLiveStreaming")
    Call<DashCamLiveResponse> postDashCamLiveStreamingResponse(@Header("Authorization") String token,@Body PostDashCamLiveStreaming postDashCamLiveStreaming);

    /**
     * This is a relative path with a nested segment, so it resolves under the base URL's path like
     * the other relative calls.
     */
    @POST("adasCommands/StartLiveStreaming")
    Call<AdasLiveResponse> postAdasLiveStreamingResponse(@Header("Authorization") String token,@Body AdasLiveStreaming adasLiveStreaming);

    @GET("DashCamLiveStreaming")
    Call<DashCamLiveResponse> getDashCamLiveStreamingResponse(@Header("Authorization") String token, @Query("id") String id);

    /**
     * This reaches the same endpoint as getSNSDeliveryStatusByMessageId but sends no Platform
     * header.
     */
    @GET("Asset/GetSNSDeliveryStatusByMessageId")
    Call<GetSNSDeliveryStatusByMessageIdResponse> getAdasLiveStreamingResponse(@Header("Authorization") String token, @Query("assetMessageId") String assetMessageId);

    /**
     * No headers are sent. The parameter name notwithstanding, the RequestBody is the whole
     * request payload.
     */
    @POST("Login/ForgotPassword")
    Call<ForgotPasswordResult> forgotPassword(@Body RequestBody shareVideo);

    @POST("Login/ChangePasswordById")
    Call<ResponsePojo> changePassword(@Header("Authorization") String token,
                                      @Body RequestBody body);

    /**
     * A null CompanyId or BranchId is omitted from the query rather than sent empty.
     */
    @GET("DashCamMaster/GetAllDashCam")
    Call<List<AllDashcams>> getAllDashcams(@Header("Authorization") String token, @Query("CompanyId")Long CompanyId, @Query("BranchId") Long branchId);

    /**
     * page and limit are always sent. A null date string drops that bound from the query.
     */
    @GET("DashCamMaster/GetAllDashCamVideoByCompanyBranch")
    Call<List<DashcamVideos>> getDashcamVideos(@Header("Authorization") String token,@Query("CompanyId")Long CompanyId, @Query("BranchId") Long branchId, @Query("Page") int page, @Query("Limit") int limit, @Query("UTCFromDate") String utcFromDate, @Query("UTCToDate") String utcToDate);

    /**
     * This POST mixes query parameters for paging and dates with a raw RequestBody that carries
     * the selection.
     */
    @POST("DashCamMaster/GetAllDashCamVideoByDashCamMasterId")
    Call<List<DashcamVideos>> getDashcamVideosByMasterId(@Header("Authorization") String token, @Query("Page") int page, @Query("Limit") int limit, @Query("UTCFromDate") String utcFromDate, @Query("UTCToDate") String utcToDate, @Body RequestBody body);

    /**
     * This uses the same endpoint as getDashcamVideos. With uploadTypes and dashcamMasterIds both
     * null, the request is identical to that call. dashcamMasterIds is a single String, so several
     * ids must be joined into one value by the caller, whereas a List parameter would repeat the
     * key.
     */
    @GET("DashCamMaster/GetAllDashCamVideoByCompanyBranch")
    Call<List<DashcamVideos>> getDashCamVideoByCompanyBranchByFilter(@Header("Authorization") String token,@Query("CompanyId") Long CompanyId,
                                                                     @Query("BranchId") Long branchId, @Query("Page") int page, @Query("Limit") int limit,
                                                                     @Query("UTCFromDate") String utcFromDate, @Query("UTCToDate") String utcToDate,
                                                                     @Query("UploadTypes") String uploadTypes, @Query("dashcamMasterIds") String dashcamMasterIds);

    /**
     * The profile response parses into the Example type and needs both the token and the Platform
     * header.
     */
    @GET("DashCamMaster/MobileMe")
    Call<Example> getUserData(@Header("Authorization") String token, @Header("Platform") String platform);

    /**
     * This POST sends a caller-built RequestBody and expects a JSON array back.
     */
    @POST("AT_Alert/GET_AT_ALERT_ASSETS_LIST")
    Call<List<AlertsReport>>filterAlertsByDate(@Header("Authorization") String token, @Header("Platform") String platform, @Body RequestBody body);

    /**
     * The platform argument goes into the Platform header and deviceId into the Device_ID
     * query, so the two must not be swapped.
     */
    @GET("ATLocation/GetAssetLocationData_DeviceIDWise")
    Call<List<AssetDetails>> getAssetDetailsData(@Header("Authorization") String token, @Header("Platform") String platform, @Query("Device_ID") String deviceId,@Query("Company_Id")Long companyId, @Query("Branch_id")Long branchId,@Query("UTCOffsetMin")int utC);

    /**
     * The path is the same as getAssetDetailsData, but this call sends no Platform header, writes
     * the branch key as Branch_Id, and parses into a different element type.
     */
    @GET("ATLocation/GetAssetLocationData_DeviceIDWise")
    Call<List<GetAssetLocationDataDeviceIDWiseResp>> getAssetLocationDataDeviceIDWise(@Header("Authorization") String token, @Query("Device_ID") String deviceId,
                                                                                      @Query("Company_Id")Long companyId, @Query("Branch_Id")Long branchId,
                                                                                      @Query("UTCOffsetMin")int utC);

    /**
     * The int Id is always sent, while null company or branch ids are omitted.
     */
    @GET("AT_Alert/AT_ALERT_MASTER_GET")
    Call<List<AlertsDetails>>getAlertDetails(@Header("Authorization") String token, @Header("Platform") String platform,
                                             @Query("Company_Id") Long companyId, @Query("Branch_id") Long branchId, @Query("Id") int id);

    /**
     * Selected contacts for one alert are fetched by the Alert_Master_ID query key.
     */
    @GET("AT_Alert/AT_ALERT_NOTIFICATIONS_GET")
    Call<List<Contacts>> getSelectedContactList(@Header("Authorization") String token, @Header("Platform") String platform,
                                                @Query("Company_Id")Long companyId, @Query("Branch_id") Long branchId, @Query("Alert_Master_ID") int AlertId);

    /**
     * Unlike the ATLocation calls, this endpoint takes camel-case CompanyId and BranchId keys.
     */
    @GET("GeoFenceSetting/GetNotificationContactList")
    Call<List<Contacts>> getNotificationContactList(@Header("Authorization") String token,@Header("Platform") String platform,@Query("CompanyId") Long companyId, @Query("BranchId") Long branchId);

    @GET("SimCard/SimCardBalances")
    Call<SimDataResponse> getSimData(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * This call and getSpecificAlertsWithAlertType share an endpoint. Because alertType there is
     * an Integer, passing null omits it and yields the same request as this method.
     */
    @GET("GeoFenceSetting/GetAssetDevice")
    Call<List<SpecificAssets>>getSpecificAlerts(@Header("Authorization") String token, @Header("Platform") String platform,@Query("CompanyId") Long companyId, @Query("BranchId") Long branchId);

    @GET("GeoFenceSetting/GetAssetDevice")
    Call<List<SpecificAssets>>getSpecificAlertsWithAlertType(@Header("Authorization") String token, @Header("Platform") String platform,@Query("CompanyId") Long companyId, @Query("BranchId") Long branchId,@Query("alertType") Integer alertType);

    /**
     * This is an absolute /api/v2 path even though the surrounding alert calls use relative paths.
     */
    @POST("/api/v2/alert/insertAlert")
    Call<InsertUpdatePojo> createAlert(@Header("Authorization") String token, @Header("Platform") String platform, @Body RequestBody body);

    /**
     * assetType is a primitive int and is always sent. Use getLastLocationAssetsWithoutType to
     * leave it out entirely.
     */
    @GET("ATLocation/GetATLastLocationAssetData")
    Call<List<Asset>> getLastLocationAssets(@Header("Authorization") String token, @Header("Platform") String platform, @Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId, @Query("UTCOffsetMin") int utcOffset, @Query("assetType") int assetType);

    @GET("ATLocation/GetATLastLocationAssetData")
    Call<List<Asset>> getLastLocationAssetsWithoutType(@Header("Authorization") String token, @Header("Platform") String platform, @Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId, @Query("UTCOffsetMin") int utcOffset);

    /**
     * This is a GET on the same path as filterAssetsByDate, which POSTs a PostAssetDate body
     * instead. A null Start or End is omitted.
     */
    @GET("AssetHistory/get_at_five_days_device_data")
    Call<List<Asset>> getFilterAssetsByDate(@Header("Authorization") String token, @Header("Platform") String platform, @Query("DeviceId") String assetId, @Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId, @Query("UTCOffsetMin") int utcOffset, @Query("Start") Long start, @Query("End") Long end);

    /**
     * Paging is passed straight through. For example, pageLimit 20 and pageOffset 40 produce
     * "pageLimit=20&pageOffset=40", and both are always present.
     */
    @GET("v2/assetHistory/getAssetFiveDaysDeviceData")
    Call<GetAssetFiveDaysDeviceData> getAssetFiveDaysDeviceData(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset, @Query("pageLimit") int pageLimit, @Query("pageOffset") int pageOffset);

    /**
     * This is the same endpoint with fromDate and toDate added. A null date leaves that key out.
     */
    @GET("v2/assetHistory/getAssetFiveDaysDeviceData")
    Call<GetAssetFiveDaysDeviceData> getAssetFiveDaysDeviceDataWithFilter(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset, @Query("pageLimit") int pageLimit, @Query("pageOffset") int pageOffset, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("v2/assetHistory/getAssetDetails")
    Call<GetAssetDetails> getAssetDetails(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset);

    /**
     * The unfiltered variant sends no date keys at all. getAssetGpsTripDetail adds fromDate and
     * toDate.
     */
    @GET("v2/assetHistory/getAssetGpsTrip")
    Call<AssetGpsTripDetailPojo> getAssetGpsTripDetailWithoutFilter(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset);

    @GET("v2/assetHistory/getAssetGpsTrip")
    Call<AssetGpsTripDetailPojo> getAssetGpsTripDetail(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * The dashcam trip endpoints mirror the asset pair above: one variant takes dates and one does
     * not.
     */
    @GET("v2/assetHistory/getDashcamGpsTrip")
    Call<AssetGpsTripDetailPojo> getDashcamsGpsTrip(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("v2/assetHistory/getDashcamGpsTrip")
    Call<AssetGpsTripDetailPojo> getDashcamsGpsTripWithoutFilter(@Header("Authorization") String token, @Query("deviceId") String assetId, @Query("utcOffsetMin") int utcOffset);

    /**
     * tripId is a primitive and always sent. This call pairs with the trip ids returned by the GPS
     * trip lists.
     */
    @GET("v2/assetHistory/getDeviceGpsTripRouteAndIncident")
    Call<DeviceGpsTripRouteAndIncidentPojo> getDeviceGpsTripRouteAndIncident(@Header("Authorization") String token, @Query("tripId") int tripId,@Query("utcOffsetMin") int utcOffset);

    /**
     * The username and password are URL-encoded as query values on this GET.
     */
    @GET("/api/v2/hos/connectHOS")
    Call<ConnectHosPojo> connectToHos(@Header("Authorization") String header, @Query("username") String userName,@Query("password") String password);

    /**
     * This is a POST with no body, so an empty body is sent and the company id travels only in the
     * query.
     */
    @POST("/api/v2/hos/disConnectHOS")
    Call<ConnectHosPojo> disConnectHOS(@Header("Authorization") String header,@Query("hosCompanyId") int hosCompanyId);

    /**
     * Driver filters go in a caller-built RequestBody.
     */
    @POST("v2/hos/getDriverStatusMainList")
    Call<DriverModel> getDriversData(@Header("Authorization") String header, @Body RequestBody body);

    /**
     * The PostViolationFilter object is serialized by the configured converter.
     */
    @POST("v2/hos/getDriverViolationData")
    Call<ViolationModel> getViolationData(@Header("Authorization") String token,@Body PostViolationFilter postViolationFilter);

    /**
     * The path value fills a single segment and is percent-encoded, so a value containing "/" goes
     * out as %2F rather than adding a segment.
     */
    @POST("v2/hos/{fileTypeEndPoint}")
    Call<ResponseBody>downloadDriversData(@Header("Authorization") String token, @Path("fileTypeEndPoint") String fileType, @Body RequestBody body);

    /**
     * This is a GET with only headers. The filtered variant, getFiltersAlertsData, POSTs a body
     * instead.
     */
    @GET("/api/v2/alert/getAlertAssetsList")
    Call<AlertsData> getAlertsData(@Header("Authorization") String token, @Header("Platform") String platform);

    /**
     * The PostTags object is converted to the request body, and the result is a list of
     * last-location assets.
     */
    @POST("ATLocation/POST_AT_LAST_LOCATION_ASSET_DATA")
    Call<List<Asset>> filterAssetsTags(@Header("Authorization") String token,@Header("Platform") String platform, @Body PostTags postTags);

    @POST("AssetHistory/get_at_five_days_device_data")
    Call<List<Asset>> filterAssetsByDate(@Header("Authorization") String token,@Header("Platform") String platform, @Body PostAssetDate postAssetDate);

    /**
     * The dormancy report takes no date range, unlike the three reports that follow.
     */
    @GET("Asset/GetAssetDormancyReport")
    Call<DormancyReport> getAssetDormancyReport(@Header("Authorization") String token, @Header("Platform") String platform,@Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId, @Query("UTCOffsetMin") int utcOffsetMin);

    /**
     * The dates are plain strings sent as given, so their format must match what the server
     * parses. Null dates are omitted.
     */
    @GET("Asset/GetFrequentCheckInReport")
    Call<List<FrequentCheckInReport>> getAssetFrequentCheckInReport(@Header("Authorization") String token, @Header("Platform") String platform,@Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId,
                                                                    @Query("UTCOffsetMin") int UTCOffsetMin, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    @GET("Asset/GetSpeedReport")
    Call<SpeedReport> getAssetSpeedReport(@Header("Authorization") String token, @Header("Platform") String platform,@Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId,
                                          @Query("UTCOffsetMin") int UTCOffsetMin, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * This uses the same query keys as the speed and frequent check-in reports, differing only in
     * path and response type.
     */
    @GET("Asset/GetUtilizationReport")
    Call<UtilizationReport> getAssetUtilizationReport(@Header("Authorization") String token, @Header("Platform") String platform,@Query("Company_Id") Long companyId, @Query("Branch_Id") Long branchId,
                                                      @Query("UTCOffsetMin") int UTCOffsetMin, @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    /**
     * This shares its request form with getIncidentList: a raw RequestBody plus the token and
     * Platform headers.
     */
    @POST("/api/v2/incident/getAlertIncidentsListDetails")
    Call<IncidentList>getIncidentDetail(@Header("Authorization") String token, @Header("Platform") String platform,@Body RequestBody body);

    @POST("/api/v2/incident/getAlertIncidentsList")
    Call<IncidentList>getIncidentList(@Header("Authorization") String token, @Header("Platform") String platform,@Body RequestBody body);

    /**
     * tripId and utcOffsetMin are primitives and always sent. Null CompanyId or BranchId are
     * dropped.
     */
    @GET("DashCamMaster/GetAllDashCamVideoByTrip")
    Call<List<GetAllDashCamVideoByTripPojo>>getAllDashcamVideoByTrip(@Header("Authorization") String token, @Query("CompanyId")Long CompanyId, @Query("BranchId") Long branchId, @Query("tripId") int tripId, @Query("utcOffsetMin") int utcOffSet);

    /**
     * timeZoneName is sent as a string alongside the date range. A null value omits it.
     */
    @GET("v2/hos/getDriverLog")
    Call<LogsResponse> getHosLogsData(@Header("Authorization") String header, @Query("userId") Long userId, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("timeZoneName") String timeZoneName);

    /**
     * The raw ResponseBody is returned unparsed, and the caller must close it to free the
     * connection.
     */
    @POST("v2/hos/postDriverLog")
    Call<ResponseBody>updateLogEvent(@Header("Authorization") String header, @Body LogDetail logDetail);

    @GET("v2/hos/getDriverStatusList")
    Call<DriverLocations>getDriverLocations(@Header("Authorization") String header);

    /**
     * Only the token is needed. The response parses into DriversNames.
     */
    @GET("v2/hos/getDriversNames")
    Call<DriversNames>getDriverData(@Header("Authorization") String header);

    /**
     * This reads distinct tags for a company and branch. getAssetSelectedTags adds deviceId to get
     * one asset's tags.
     */
    @GET("Asset/get_asset_tags_distinct")
    Call<List<AssetTag>> getTags(@Header("Authorization") String token, @Header("Platform") String platform,@Query("Company_Id") Long companyId, @Query("Branch_id") Long branchId);

    @GET("Asset/get_asset_tags")
    Call<List<AssetTag>> getAssetSelectedTags(@Header("Authorization") String token, @Header("Platform") String platform,@Query("deviceId") String deviceId, @Query("Company_Id") Long companyId, @Query("Branch_id") Long branchId);

    @GET("DashCamMaster/GetVideoDirect")
    @Streaming
    Call<ResponseBody> downloadVideo(@Header("Authorization") String token, @Query("videoId") String videoId);

    /**
     * The Double is written with toString, so 7.0 is sent as "expiryTimeInDays=7.0", and null
     * omits the key.
     */
    @GET("DashCamMaster/GetVideoShareableLink")
    Call<ShareableLinkPojo> getVideoShareableLink(@Header("Authorization") String token, @Query("videoId") String videoId,@Query("expiryTimeInDays") Double expiryTimeInDays);

    /**
     * The trip route calls spell the offset key utcOffSetMin with a capital S, and that exact
     * spelling is what goes on the wire.
     */
    @GET("v2/tripRoute/getTripDetails")
    Call<TripDetailsResponse> getTripDetails(@Header("Authorization") String token, @Query("tripId") int tripId,@Query("utcOffSetMin") int utcOffSetMin);

    /**
     * This has the same paging keys as getFinishedTripList, with pageOffset and pageLimit always
     * sent.
     */
    @GET("v2/tripRoute/getActiveTripList")
    Call<TripsListResponse> getActiveTripsList(@Header("Authorization") String token, @Query("pageOffset") int pageOffset,@Query("pageLimit") int pageLimit,@Query("utcOffSetMin") int utcOffSetMin);

    @GET("v2/tripRoute/getFinishedTripList")
    Call<TripsListResponse> getFinishedTripList(@Header("Authorization") String token, @Query("pageOffset") int pageOffset,@Query("pageLimit") int pageLimit,@Query("utcOffSetMin") int utcOffSetMin);

    /**
     * This is a DELETE that carries only the tripId query, and its reply is parsed as
     * TripDetailsResponse.
     */
    @DELETE("v2/tripRoute/deleteTripDetails")
    Call<TripDetailsResponse> deleteTrip(@Header("Authorization") String token, @Query("tripId") int tripId);

    /**
     * The new trip is sent as a caller-built RequestBody.
     */
    @POST("v2/tripRoute/insertTripDetails")
    Call<ResponsePojo> createTripDetails(@Header("Authorization") String token,@Body RequestBody body);

    /**
     * The filter goes out under the query key "type" even though the parameter is named status.
     */
    @GET("Asset/get_at_check_in")
    Call<List<CheckIn>>getAssetsCheckIns(@Header("Authorization") String token,@Header("Platform") String platform,@Query("type") String status);

    @POST("Asset/RealTimeTracking")
    Call<List<RealTimeTrackingResponse>> realTimeTracking(@Header("Authorization") String token,@Header("Platform") String platform,@Query("DeviceId") String deviceId);

    /**
     * The device token payload is a raw RequestBody that the caller builds.
     */
    @POST("Asset/Insert_Update_Device_Token")
    Call<InsertUpdateDeviceTokenResponse>saveFirebaseToken(@Header("Authorization") String token,@Header("Platform") String platform, @Body RequestBody body);

    /**
     * The request object is serialized by the converter, but the reply is left as a raw
     * ResponseBody that the caller must parse and close.
     */
    @POST("Charge/CustomerCardChargeDevice")
    Call<ResponseBody>purchase(@Header("Authorization") String token,@Header("Platform") String platform, @Body CustomerCardChargeDeviceRequest body);

    @GET("v2/asset/getAssetCheckIn")
    Call<GetAssetCheckIn>getAssetCheckIn(@Header("Authorization") String header);

    /**
     * This is an absolute path. The UpdateAsset object is converted to the request body.
     */
    @POST("/api/v2/asset/UpdateAssetData")
    Call<UpdateAssetPojo>updateAssetData(@Header("Authorization") String header, @Header("Platform") String platform,@Body UpdateAsset updateAsset);

    /**
     * This uses the same endpoint as getAdasLiveStreamingResponse, but this variant also sends the
     * Platform header.
     */
    @GET("Asset/GetSNSDeliveryStatusByMessageId")
    Call<GetSNSDeliveryStatusByMessageIdResponse> getSNSDeliveryStatusByMessageId(@Header("Authorization") String token, @Header("Platform") String platform,@Query("assetMessageId") String assetMessageId);

    @GET("v2/asset/getAssetDistinctTags")
    Call<GetAssetDistinctTags>getAssetDistinctTags(@Header("Authorization") String header);

    @GET("v2/asset/getDevicesPrice")
    Call<PriceResponse>getDevicesPrice(@Header("Authorization") String header);

    /**
     * deviceId is a String, so null drops it from the query.
     */
    @GET("v2/asset/getRealtimeTrackingValidation")
    Call<GetRealtimeTrackingValidation>getRealtimeTrackingValidation(@Header("Authorization") String header, @Query("deviceId") String deviceId);

    @GET("/api/v2/entity/getUserRolesList")
    Call<RoleIdPojo> getRoleList(@Header("Authorization") String header);

    /**
     * The argument named vin is sent under the query key deviceId.
     */
    @GET("Asset/AssetDeviceConnectionStatus")
    Call<GetAssestDeviceConnectionStatusResponse> getAssetDeviceConnectionStatus(@Header("Authorization") String header, @Header("Platform") String platform,@Query("deviceId") String vin);


}
