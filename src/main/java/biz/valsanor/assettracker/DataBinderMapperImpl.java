/*
 * Maps Android layout resource ids and view tags to data-binding classes for this app's layouts,
 * and maps binding-variable ids to names. A static SparseIntArray turns each R.layout id into a
 * dense local number from 1 to 111. getDataBinder switches on that number, checks the root view's
 * tag string and builds the matching binding class, picking a landscape class for the six layouts
 * that have one. getLayoutId goes the other way, from a tag string back to an R.layout id, through
 * a lazily built HashMap; convertBrIdToString reads a lazily built table of 31 variable names, and
 * collectDependencies adds one further mapper from the data-binding library.
 */
package biz.valsanor.assettracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.databinding.ActivityAlertDataCreationBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityAssetDetailBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityCartBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityCreditCardPurchaseFlowBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityDriverAllFiltersBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityDriverAllFiltersBindingLandImpl;
import biz.valsanor.assettracker.databinding.ActivityEditAssetBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityEditEventBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityFilterByDriversBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityFilterByDriversBindingLandImpl;
import biz.valsanor.assettracker.databinding.ActivityForgotPasswordBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityGeofenceAlertBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityIncidentDetailBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityLockVideosBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityLogChartViewBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityPlacesBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityRoleDetailBindingImpl;
import biz.valsanor.assettracker.databinding.ActivitySelectTagsBindingImpl;
import biz.valsanor.assettracker.databinding.ActivitySpecificAssetsBindingImpl;
import biz.valsanor.assettracker.databinding.ActivitySuccessBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityTripDetailsBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityVideoPlayerBindingImpl;
import biz.valsanor.assettracker.databinding.ActivityViolationAllFilterBindingImpl;
import biz.valsanor.assettracker.databinding.AppBarLayoutBindingImpl;
import biz.valsanor.assettracker.databinding.AssetDetailBottomViewBindingImpl;
import biz.valsanor.assettracker.databinding.AssetDetailContentBindingImpl;
import biz.valsanor.assettracker.databinding.AssetDetailHeaderViewBindingImpl;
import biz.valsanor.assettracker.databinding.AssetDetailHistoryViewBindingImpl;
import biz.valsanor.assettracker.databinding.BottomSheetDashcamsBindingImpl;
import biz.valsanor.assettracker.databinding.BottomSheetDateFilterBindingImpl;
import biz.valsanor.assettracker.databinding.BottomSheetDriverDetailsBindingImpl;
import biz.valsanor.assettracker.databinding.BottomSheetShareVideoBindingImpl;
import biz.valsanor.assettracker.databinding.ColumnHeaderLogsDetailsBindingImpl;
import biz.valsanor.assettracker.databinding.ColumnLogsDetailsBindingImpl;
import biz.valsanor.assettracker.databinding.ContentDriverFilterOptionsBindingImpl;
import biz.valsanor.assettracker.databinding.DashcamDetailLivestreamingViewBindingImpl;
import biz.valsanor.assettracker.databinding.DashcamDetailsMapIconsLayoutBindingImpl;
import biz.valsanor.assettracker.databinding.DialogDriverColumnsBindingImpl;
import biz.valsanor.assettracker.databinding.DriverExportPopupViewBindingImpl;
import biz.valsanor.assettracker.databinding.DriverLocationMarkerBindingImpl;
import biz.valsanor.assettracker.databinding.EditAssetFormContentBindingImpl;
import biz.valsanor.assettracker.databinding.EditEventHeaderBindingImpl;
import biz.valsanor.assettracker.databinding.FilterByDriverContentBindingImpl;
import biz.valsanor.assettracker.databinding.FilterByDriverContentBindingLandImpl;
import biz.valsanor.assettracker.databinding.FilterCardviewBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentChangePasswordBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentConnectHosBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentCreateTripBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentDriversBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentDriversBindingLandImpl;
import biz.valsanor.assettracker.databinding.FragmentLocationListBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentLocationsBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentLogsBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentMapBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentPurchasePageBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentRoleBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentViewTripsBindingImpl;
import biz.valsanor.assettracker.databinding.FragmentViolationBindingImpl;
import biz.valsanor.assettracker.databinding.GraphChartGridLayoutBindingImpl;
import biz.valsanor.assettracker.databinding.HomeBaseContentBindingImpl;
import biz.valsanor.assettracker.databinding.HomeContentBindingImpl;
import biz.valsanor.assettracker.databinding.HomeContentBindingLandImpl;
import biz.valsanor.assettracker.databinding.ItemViolationDetailBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutApplySectionBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutDropoffLocationBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutGeofenceBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutHeaderRoleBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutInternetFailureBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutMapBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutPickLocationBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutTripDetailsDropoffBindingImpl;
import biz.valsanor.assettracker.databinding.LayoutTripDetailsPickupBindingImpl;
import biz.valsanor.assettracker.databinding.LogDateSelectorBindingImpl;
import biz.valsanor.assettracker.databinding.MapLegendsAndZoomBtnsBindingImpl;
import biz.valsanor.assettracker.databinding.MapMarkerBindingImpl;
import biz.valsanor.assettracker.databinding.MapViewBindingImpl;
import biz.valsanor.assettracker.databinding.MapZoomBtnsBindingImpl;
import biz.valsanor.assettracker.databinding.MarkerInfoWindowBindingImpl;
import biz.valsanor.assettracker.databinding.PcydStatusBindingImpl;
import biz.valsanor.assettracker.databinding.RoleEditBindingImpl;
import biz.valsanor.assettracker.databinding.RoleEditContentBindingImpl;
import biz.valsanor.assettracker.databinding.RootLogItemBindingImpl;
import biz.valsanor.assettracker.databinding.RowChartGridBindingImpl;
import biz.valsanor.assettracker.databinding.RowChartNumbersBindingImpl;
import biz.valsanor.assettracker.databinding.RowContactsBindingImpl;
import biz.valsanor.assettracker.databinding.RowDashcamVideoBindingImpl;
import biz.valsanor.assettracker.databinding.RowDashcamsBindingImpl;
import biz.valsanor.assettracker.databinding.RowDriverColumnBindingImpl;
import biz.valsanor.assettracker.databinding.RowEditContactsBindingImpl;
import biz.valsanor.assettracker.databinding.RowFilterByViolationBindingImpl;
import biz.valsanor.assettracker.databinding.RowFiltersByDriversBindingImpl;
import biz.valsanor.assettracker.databinding.RowHosLocationItemBindingImpl;
import biz.valsanor.assettracker.databinding.RowIncidentBindingImpl;
import biz.valsanor.assettracker.databinding.RowIncidentDetailBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemActiveMapIconsBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemAssetDetailHistoryListBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemAssetsBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemDashcamsBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemFrequentCheckInReportBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemPurchaseListBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemReportBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemSpeedReportBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemTripsBindingImpl;
import biz.valsanor.assettracker.databinding.RowItemUtilizationReportBindingImpl;
import biz.valsanor.assettracker.databinding.RowLocationBindingImpl;
import biz.valsanor.assettracker.databinding.RowRoleBindingImpl;
import biz.valsanor.assettracker.databinding.RowSpeicificAssetsBindingImpl;
import biz.valsanor.assettracker.databinding.RowSpeicificTagsBindingImpl;
import biz.valsanor.assettracker.databinding.RowVideosBindingImpl;
import biz.valsanor.assettracker.databinding.RowViewAlertBindingImpl;
import biz.valsanor.assettracker.databinding.SearchAndFilterViewBindingImpl;
import biz.valsanor.assettracker.databinding.SearchAndFilterViewBindingLandImpl;
import biz.valsanor.assettracker.databinding.SelectTagsContentBindingImpl;
import biz.valsanor.assettracker.databinding.TripDetailsContentBindingImpl;
import biz.valsanor.assettracker.databinding.UnavailableLayoutBindingImpl;
import biz.valsanor.assettracker.databinding.VideoHistoryBindingImpl;
import biz.valsanor.assettracker.databinding.ViolationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and holds no instance state: every table is static and
 * filled once during class initialization, so all instances share them. To register a layout, four
 * places must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder with the exact tag strings, and those same strings as keys in InnerLayoutIdLookup.
 * Leaving out the put makes getDataBinder return null for that layout, and leaving out a tag key
 * makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 111, in alphabetical order of layout name.
   * Zero is not assigned, and that matters because SparseIntArray.get returns 0 for a key it does
   * not hold; getDataBinder reads 0 as a layout this class does not handle. A new constant must
   * take a fresh positive value, since reusing a number would make two layouts share one switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYALERTDATACREATION = 1;

  private static final int LAYOUT_ACTIVITYASSETDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  /**
   * Value 4. These numbers are used only inside this class, as lookup values and switch labels;
   * they are not R.layout ids and must not be passed where a resource id is expected.
   */
  private static final int LAYOUT_ACTIVITYCREDITCARDPURCHASEFLOW = 4;

  /**
   * One constant serves both the default and the landscape form of activity_driver_all_filters;
   * getDataBinder tells the two apart later by the view's tag, not by this number.
   */
  private static final int LAYOUT_ACTIVITYDRIVERALLFILTERS = 5;

  private static final int LAYOUT_ACTIVITYEDITASSET = 6;

  private static final int LAYOUT_ACTIVITYEDITEVENT = 7;

  /**
   * Also covers a landscape form: under this same number 8, the tag
   * 'layout-land/activity_filter_by_drivers_0' later selects
   * ActivityFilterByDriversBindingLandImpl.
   */
  private static final int LAYOUT_ACTIVITYFILTERBYDRIVERS = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGEOFENCEALERT = 10;

  private static final int LAYOUT_ACTIVITYINCIDENTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYLOCKVIDEOS = 12;

  private static final int LAYOUT_ACTIVITYLOGCHARTVIEW = 13;

  private static final int LAYOUT_ACTIVITYPLACES = 14;

  private static final int LAYOUT_ACTIVITYROLEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSELECTTAGS = 16;

  private static final int LAYOUT_ACTIVITYSPECIFICASSETS = 17;

  private static final int LAYOUT_ACTIVITYSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 20;

  private static final int LAYOUT_ACTIVITYVIOLATIONALLFILTER = 21;

  /**
   * From here the names drop the activity prefix but follow the same scheme: LAYOUT_ plus the
   * layout file name uppercased with underscores removed, so app_bar_layout becomes
   * LAYOUT_APPBARLAYOUT with value 22.
   */
  private static final int LAYOUT_APPBARLAYOUT = 22;

  private static final int LAYOUT_ASSETDETAILBOTTOMVIEW = 23;

  private static final int LAYOUT_ASSETDETAILCONTENT = 24;

  private static final int LAYOUT_ASSETDETAILHEADERVIEW = 25;

  private static final int LAYOUT_ASSETDETAILHISTORYVIEW = 26;

  private static final int LAYOUT_BOTTOMSHEETDASHCAMS = 27;

  private static final int LAYOUT_BOTTOMSHEETDATEFILTER = 28;

  private static final int LAYOUT_BOTTOMSHEETDRIVERDETAILS = 29;

  private static final int LAYOUT_BOTTOMSHEETSHAREVIDEO = 30;

  private static final int LAYOUT_COLUMNHEADERLOGSDETAILS = 31;

  private static final int LAYOUT_COLUMNLOGSDETAILS = 32;

  private static final int LAYOUT_CONTENTDRIVERFILTEROPTIONS = 33;

  private static final int LAYOUT_DASHCAMDETAILLIVESTREAMINGVIEW = 34;

  private static final int LAYOUT_DASHCAMDETAILSMAPICONSLAYOUT = 35;

  private static final int LAYOUT_DIALOGDRIVERCOLUMNS = 36;

  private static final int LAYOUT_DRIVEREXPORTPOPUPVIEW = 37;

  private static final int LAYOUT_DRIVERLOCATIONMARKER = 38;

  private static final int LAYOUT_EDITASSETFORMCONTENT = 39;

  private static final int LAYOUT_EDITEVENTHEADER = 40;

  /**
   * Number 41 stands for filter_by_driver_content in both orientations.
   */
  private static final int LAYOUT_FILTERBYDRIVERCONTENT = 41;

  private static final int LAYOUT_FILTERCARDVIEW = 42;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 43;

  private static final int LAYOUT_FRAGMENTCONNECTHOS = 44;

  private static final int LAYOUT_FRAGMENTCREATETRIP = 45;

  /**
   * Number 46 is shared by the default and the landscape fragment_drivers binding classes.
   */
  private static final int LAYOUT_FRAGMENTDRIVERS = 46;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 47;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 48;

  private static final int LAYOUT_FRAGMENTLOGS = 49;

  /**
   * Number 50. A view of R.layout.fragment_map reaches this number through
   * INTERNAL_LAYOUT_ID_LOOKUP and then reaches the case labelled LAYOUT_FRAGMENTMAP in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTMAP = 50;

  private static final int LAYOUT_FRAGMENTPURCHASEPAGE = 51;

  private static final int LAYOUT_FRAGMENTROLE = 52;

  private static final int LAYOUT_FRAGMENTVIEWTRIPS = 53;

  private static final int LAYOUT_FRAGMENTVIOLATION = 54;

  private static final int LAYOUT_GRAPHCHARTGRIDLAYOUT = 55;

  private static final int LAYOUT_HOMEBASECONTENT = 56;

  /**
   * Number 57 is shared by HomeContentBindingImpl and HomeContentBindingLandImpl; only the view
   * tag decides between them.
   */
  private static final int LAYOUT_HOMECONTENT = 57;

  private static final int LAYOUT_ITEMVIOLATIONDETAIL = 58;

  private static final int LAYOUT_LAYOUTAPPLYSECTION = 59;

  private static final int LAYOUT_LAYOUTDROPOFFLOCATION = 60;

  private static final int LAYOUT_LAYOUTGEOFENCE = 61;

  private static final int LAYOUT_LAYOUTHEADERROLE = 62;

  private static final int LAYOUT_LAYOUTINTERNETFAILURE = 63;

  private static final int LAYOUT_LAYOUTMAP = 64;

  private static final int LAYOUT_LAYOUTPICKLOCATION = 65;

  private static final int LAYOUT_LAYOUTTRIPDETAILSDROPOFF = 66;

  private static final int LAYOUT_LAYOUTTRIPDETAILSPICKUP = 67;

  private static final int LAYOUT_LOGDATESELECTOR = 68;

  private static final int LAYOUT_MAPLEGENDSANDZOOMBTNS = 69;

  private static final int LAYOUT_MAPMARKER = 70;

  private static final int LAYOUT_MAPVIEW = 71;

  private static final int LAYOUT_MAPZOOMBTNS = 72;

  private static final int LAYOUT_MARKERINFOWINDOW = 73;

  private static final int LAYOUT_PCYDSTATUS = 74;

  private static final int LAYOUT_ROLEEDIT = 75;

  private static final int LAYOUT_ROLEEDITCONTENT = 76;

  private static final int LAYOUT_ROOTLOGITEM = 77;

  private static final int LAYOUT_ROWCHARTGRID = 78;

  private static final int LAYOUT_ROWCHARTNUMBERS = 79;

  private static final int LAYOUT_ROWCONTACTS = 80;

  private static final int LAYOUT_ROWDASHCAMVIDEO = 81;

  private static final int LAYOUT_ROWDASHCAMS = 82;

  private static final int LAYOUT_ROWDRIVERCOLUMN = 83;

  private static final int LAYOUT_ROWEDITCONTACTS = 84;

  private static final int LAYOUT_ROWFILTERBYVIOLATION = 85;

  private static final int LAYOUT_ROWFILTERSBYDRIVERS = 86;

  private static final int LAYOUT_ROWHOSLOCATIONITEM = 87;

  private static final int LAYOUT_ROWINCIDENT = 88;

  private static final int LAYOUT_ROWINCIDENTDETAIL = 89;

  private static final int LAYOUT_ROWITEMACTIVEMAPICONS = 90;

  private static final int LAYOUT_ROWITEMASSETDETAILHISTORYLIST = 91;

  private static final int LAYOUT_ROWITEMASSETS = 92;

  private static final int LAYOUT_ROWITEMDASHCAMS = 93;

  private static final int LAYOUT_ROWITEMFREQUENTCHECKINREPORT = 94;

  private static final int LAYOUT_ROWITEMPURCHASELIST = 95;

  private static final int LAYOUT_ROWITEMREPORT = 96;

  private static final int LAYOUT_ROWITEMSPEEDREPORT = 97;

  private static final int LAYOUT_ROWITEMTRIPS = 98;

  private static final int LAYOUT_ROWITEMUTILIZATIONREPORT = 99;

  private static final int LAYOUT_ROWLOCATION = 100;

  private static final int LAYOUT_ROWROLE = 101;

  /**
   * The spelling 'SPEICIFIC' follows the layout file name row_speicific_assets. The R.layout
   * field, the tag strings and the binding class use that same spelling, and tag comparison is
   * exact, so changing the spelling in only one place breaks the match.
   */
  private static final int LAYOUT_ROWSPEICIFICASSETS = 102;

  private static final int LAYOUT_ROWSPEICIFICTAGS = 103;

  private static final int LAYOUT_ROWVIDEOS = 104;

  private static final int LAYOUT_ROWVIEWALERT = 105;

  /**
   * Number 106 is shared by the default and the landscape search_and_filter_view bindings; it is
   * the last of the six layouts with two variants.
   */
  private static final int LAYOUT_SEARCHANDFILTERVIEW = 106;

  private static final int LAYOUT_SELECTTAGSCONTENT = 107;

  private static final int LAYOUT_TRIPDETAILSCONTENT = 108;

  private static final int LAYOUT_UNAVAILABLELAYOUT = 109;

  private static final int LAYOUT_VIDEOHISTORY = 110;

  /**
   * 111 is the highest number. It equals the count of constants, the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of puts in the static block below.
   */
  private static final int LAYOUT_VIOLATIONITEM = 111;

  /**
   * Turns an R.layout resource id into the local number above: keys are resource ids from the
   * app's R class, values run from 1 to 111. The capacity of 111 matches the entry count, so the
   * table is sized in full from the start. The static block fills it during class initialization,
   * which Java finishes before any method of this class runs, so lookups never see a partly filled
   * table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put pairs one R.layout id with its local number. Every layout id appears once, so no
    // put overwrites another; a second put with the same key would silently replace the first
    // number. Landscape variants get no put of their own, because both orientations of a layout
    // share a single R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_data_creation, LAYOUT_ACTIVITYALERTDATACREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_detail, LAYOUT_ACTIVITYASSETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_purchase_flow, LAYOUT_ACTIVITYCREDITCARDPURCHASEFLOW);
    // activity_driver_all_filters maps to 5 whether its view came from the default folder or the
    // landscape folder, since both define the same resource name and so share one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_all_filters, LAYOUT_ACTIVITYDRIVERALLFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_asset, LAYOUT_ACTIVITYEDITASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_event, LAYOUT_ACTIVITYEDITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_by_drivers, LAYOUT_ACTIVITYFILTERBYDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geofence_alert, LAYOUT_ACTIVITYGEOFENCEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_detail, LAYOUT_ACTIVITYINCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_videos, LAYOUT_ACTIVITYLOCKVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_chart_view, LAYOUT_ACTIVITYLOGCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_places, LAYOUT_ACTIVITYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_detail, LAYOUT_ACTIVITYROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tags, LAYOUT_ACTIVITYSELECTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specific_assets, LAYOUT_ACTIVITYSPECIFICASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_all_filter, LAYOUT_ACTIVITYVIOLATIONALLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_detail_bottom_view, LAYOUT_ASSETDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_detail_content, LAYOUT_ASSETDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_detail_header_view, LAYOUT_ASSETDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_detail_history_view, LAYOUT_ASSETDETAILHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dashcams, LAYOUT_BOTTOMSHEETDASHCAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_filter, LAYOUT_BOTTOMSHEETDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_driver_details, LAYOUT_BOTTOMSHEETDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_video, LAYOUT_BOTTOMSHEETSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_header_logs_details, LAYOUT_COLUMNHEADERLOGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_logs_details, LAYOUT_COLUMNLOGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_driver_filter_options, LAYOUT_CONTENTDRIVERFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashcam_detail_livestreaming_view, LAYOUT_DASHCAMDETAILLIVESTREAMINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashcam_details_map_icons_layout, LAYOUT_DASHCAMDETAILSMAPICONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_driver_columns, LAYOUT_DIALOGDRIVERCOLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_export_popup_view, LAYOUT_DRIVEREXPORTPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_location_marker, LAYOUT_DRIVERLOCATIONMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_asset_form_content, LAYOUT_EDITASSETFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_event_header, LAYOUT_EDITEVENTHEADER);
    // filter_by_driver_content maps to 41 for both orientations; the tag alone later picks the
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_by_driver_content, LAYOUT_FILTERBYDRIVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_cardview, LAYOUT_FILTERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_hos, LAYOUT_FRAGMENTCONNECTHOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_trip, LAYOUT_FRAGMENTCREATETRIP);
    // fragment_drivers maps to 46 for both orientations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drivers, LAYOUT_FRAGMENTDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs, LAYOUT_FRAGMENTLOGS);
    // fragment_map maps to 50. Reordering these puts changes nothing, because the table is keyed
    // by resource id; only the pairing of key and number matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_page, LAYOUT_FRAGMENTPURCHASEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role, LAYOUT_FRAGMENTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_trips, LAYOUT_FRAGMENTVIEWTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation, LAYOUT_FRAGMENTVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graph_chart_grid_layout, LAYOUT_GRAPHCHARTGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_base_content, LAYOUT_HOMEBASECONTENT);
    // home_content maps to 57 for both orientations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_detail, LAYOUT_ITEMVIOLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_section, LAYOUT_LAYOUTAPPLYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropoff_location, LAYOUT_LAYOUTDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_geofence, LAYOUT_LAYOUTGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_role, LAYOUT_LAYOUTHEADERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_internet_failure, LAYOUT_LAYOUTINTERNETFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map, LAYOUT_LAYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pick_location, LAYOUT_LAYOUTPICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trip_details_dropoff, LAYOUT_LAYOUTTRIPDETAILSDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trip_details_pickup, LAYOUT_LAYOUTTRIPDETAILSPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_date_selector, LAYOUT_LOGDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_legends_and_zoom_btns, LAYOUT_MAPLEGENDSANDZOOMBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker, LAYOUT_MAPMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view, LAYOUT_MAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_zoom_btns, LAYOUT_MAPZOOMBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_window, LAYOUT_MARKERINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcyd_status, LAYOUT_PCYDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_edit, LAYOUT_ROLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_edit_content, LAYOUT_ROLEEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_log_item, LAYOUT_ROOTLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_grid, LAYOUT_ROWCHARTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_numbers, LAYOUT_ROWCHARTNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contacts, LAYOUT_ROWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashcam_video, LAYOUT_ROWDASHCAMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashcams, LAYOUT_ROWDASHCAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_driver_column, LAYOUT_ROWDRIVERCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_contacts, LAYOUT_ROWEDITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_by_violation, LAYOUT_ROWFILTERBYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filters_by_drivers, LAYOUT_ROWFILTERSBYDRIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hos_location_item, LAYOUT_ROWHOSLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_incident, LAYOUT_ROWINCIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_incident_detail, LAYOUT_ROWINCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_active_map_icons, LAYOUT_ROWITEMACTIVEMAPICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_asset_detail_history_list, LAYOUT_ROWITEMASSETDETAILHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_assets, LAYOUT_ROWITEMASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_dashcams, LAYOUT_ROWITEMDASHCAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_frequent_check_in_report, LAYOUT_ROWITEMFREQUENTCHECKINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_purchase_list, LAYOUT_ROWITEMPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_report, LAYOUT_ROWITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_speed_report, LAYOUT_ROWITEMSPEEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_trips, LAYOUT_ROWITEMTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_utilization_report, LAYOUT_ROWITEMUTILIZATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location, LAYOUT_ROWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_role, LAYOUT_ROWROLE);
    // row_speicific_assets maps to 102. The name here must keep the same spelling as in the R
    // class, the tag strings and InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speicific_assets, LAYOUT_ROWSPEICIFICASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speicific_tags, LAYOUT_ROWSPEICIFICTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_videos, LAYOUT_ROWVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_alert, LAYOUT_ROWVIEWALERT);
    // search_and_filter_view maps to 106, shared by both of its binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_and_filter_view, LAYOUT_SEARCHANDFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_tags_content, LAYOUT_SELECTTAGSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_details_content, LAYOUT_TRIPDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unavailable_layout, LAYOUT_UNAVAILABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_history, LAYOUT_VIDEOHISTORY);
    // Last put: violation_item maps to 111, which makes 111 entries in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.violation_item, LAYOUT_VIOLATIONITEM);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It turns layoutId into a
   * local number and returns null at once if the layout is not one of these; otherwise it demands
   * a tag on the root and builds the class whose expected tag string equals it. For example, with
   * R.layout.activity_cart the lookup gives 3, and a root tagged 'layout/activity_cart_0' yields a
   * new ActivityCartBindingImpl holding the given component and view. The method returns a
   * binding, returns null or throws; it never returns a binding for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layout id that was not put into the table above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 111 are registered, so this test separates these layouts from all others.
    // Unknown ids skip the tag check and fall through to return null, so a view without a tag
    // passes without an exception when its layout is not registered.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. It is typed Object
      // because View.getTag can hold any object; each check below calls equals on the string
      // literal, so a non-String tag simply fails to match rather than causing a
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched to a variant, so this throws
        // a plain RuntimeException instead of falling back to the default binding. This is
        // separate from the IllegalArgumentException thrown below for a tag that is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against the exact strings of that layout's variants and returns on
      // the first match. A case that matches nothing throws, so no case falls through into the
      // next.
      switch(localizedLayoutId) {
        // Number 1, the first registered layout. Like most cases it has a single variant, so only
        // 'layout/activity_alert_data_creation_0' is accepted; a tag such as
        // 'layout-land/activity_alert_data_creation_0' ends in the exception below.
        case  LAYOUT_ACTIVITYALERTDATACREATION: {
          if ("layout/activity_alert_data_creation_0".equals(tag)) {
            return new ActivityAlertDataCreationBindingImpl(component, view);
          }
          // The message names the layout and repeats the received tag. For example, a view of
          // activity_cart passed with the id of activity_alert_data_creation gives 'The tag for
          // activity_alert_data_creation is invalid. Received: layout/activity_cart_0'.
          throw new IllegalArgumentException("The tag for activity_alert_data_creation is invalid. Received: " + tag);
        }
        // Number 2 has the same single-tag shape. A view of this layout with no tag fails earlier,
        // at the null check, and never reaches this case.
        case  LAYOUT_ACTIVITYASSETDETAIL: {
          if ("layout/activity_asset_detail_0".equals(tag)) {
            return new ActivityAssetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITCARDPURCHASEFLOW: {
          if ("layout/activity_credit_card_purchase_flow_0".equals(tag)) {
            return new ActivityCreditCardPurchaseFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card_purchase_flow is invalid. Received: " + tag);
        }
        // Number 5 has two variants. The default-folder tag is tested first and the landscape tag
        // second; the two strings differ, so the order of the tests does not change the result.
        case  LAYOUT_ACTIVITYDRIVERALLFILTERS: {
          if ("layout/activity_driver_all_filters_0".equals(tag)) {
            return new ActivityDriverAllFiltersBindingImpl(component, view);
          }
          // A root inflated from the landscape folder carries the 'layout-land/' prefix. It gets
          // the separate ActivityDriverAllFiltersBindingLandImpl class while still sharing number
          // 5 with the default form.
          if ("layout-land/activity_driver_all_filters_0".equals(tag)) {
            return new ActivityDriverAllFiltersBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_all_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITASSET: {
          if ("layout/activity_edit_asset_0".equals(tag)) {
            return new ActivityEditAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEVENT: {
          if ("layout/activity_edit_event_0".equals(tag)) {
            return new ActivityEditEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_event is invalid. Received: " + tag);
        }
        // Number 8 follows the same two-variant pattern as number 5: default tag first, landscape
        // tag second.
        case  LAYOUT_ACTIVITYFILTERBYDRIVERS: {
          if ("layout/activity_filter_by_drivers_0".equals(tag)) {
            return new ActivityFilterByDriversBindingImpl(component, view);
          }
          if ("layout-land/activity_filter_by_drivers_0".equals(tag)) {
            return new ActivityFilterByDriversBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_by_drivers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCEALERT: {
          if ("layout/activity_geofence_alert_0".equals(tag)) {
            return new ActivityGeofenceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTDETAIL: {
          if ("layout/activity_incident_detail_0".equals(tag)) {
            return new ActivityIncidentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKVIDEOS: {
          if ("layout/activity_lock_videos_0".equals(tag)) {
            return new ActivityLockVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGCHARTVIEW: {
          if ("layout/activity_log_chart_view_0".equals(tag)) {
            return new ActivityLogChartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_chart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACES: {
          if ("layout/activity_places_0".equals(tag)) {
            return new ActivityPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEDETAIL: {
          if ("layout/activity_role_detail_0".equals(tag)) {
            return new ActivityRoleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTAGS: {
          if ("layout/activity_select_tags_0".equals(tag)) {
            return new ActivitySelectTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICASSETS: {
          if ("layout/activity_specific_assets_0".equals(tag)) {
            return new ActivitySpecificAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specific_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATIONALLFILTER: {
          if ("layout/activity_violation_all_filter_0".equals(tag)) {
            return new ActivityViolationAllFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation_all_filter is invalid. Received: " + tag);
        }
        // Number 22. Every single-variant case has this shape: one equality test against 'layout/'
        // plus the layout name plus '_0', one constructor call, then the throw.
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETDETAILBOTTOMVIEW: {
          if ("layout/asset_detail_bottom_view_0".equals(tag)) {
            return new AssetDetailBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asset_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETDETAILCONTENT: {
          if ("layout/asset_detail_content_0".equals(tag)) {
            return new AssetDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asset_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETDETAILHEADERVIEW: {
          if ("layout/asset_detail_header_view_0".equals(tag)) {
            return new AssetDetailHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asset_detail_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETDETAILHISTORYVIEW: {
          if ("layout/asset_detail_history_view_0".equals(tag)) {
            return new AssetDetailHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asset_detail_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDASHCAMS: {
          if ("layout/bottom_sheet_dashcams_0".equals(tag)) {
            return new BottomSheetDashcamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dashcams is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDATEFILTER: {
          if ("layout/bottom_sheet_date_filter_0".equals(tag)) {
            return new BottomSheetDateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDRIVERDETAILS: {
          if ("layout/bottom_sheet_driver_details_0".equals(tag)) {
            return new BottomSheetDriverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_driver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREVIDEO: {
          if ("layout/bottom_sheet_share_video_0".equals(tag)) {
            return new BottomSheetShareVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COLUMNHEADERLOGSDETAILS: {
          if ("layout/column_header_logs_details_0".equals(tag)) {
            return new ColumnHeaderLogsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_header_logs_details is invalid. Received: " + tag);
        }
        case  LAYOUT_COLUMNLOGSDETAILS: {
          if ("layout/column_logs_details_0".equals(tag)) {
            return new ColumnLogsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_logs_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDRIVERFILTEROPTIONS: {
          if ("layout/content_driver_filter_options_0".equals(tag)) {
            return new ContentDriverFilterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_driver_filter_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHCAMDETAILLIVESTREAMINGVIEW: {
          if ("layout/dashcam_detail_livestreaming_view_0".equals(tag)) {
            return new DashcamDetailLivestreamingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashcam_detail_livestreaming_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHCAMDETAILSMAPICONSLAYOUT: {
          if ("layout/dashcam_details_map_icons_layout_0".equals(tag)) {
            return new DashcamDetailsMapIconsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashcam_details_map_icons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVERCOLUMNS: {
          if ("layout/dialog_driver_columns_0".equals(tag)) {
            return new DialogDriverColumnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_columns is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVEREXPORTPOPUPVIEW: {
          if ("layout/driver_export_popup_view_0".equals(tag)) {
            return new DriverExportPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_export_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERLOCATIONMARKER: {
          if ("layout/driver_location_marker_0".equals(tag)) {
            return new DriverLocationMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_location_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITASSETFORMCONTENT: {
          if ("layout/edit_asset_form_content_0".equals(tag)) {
            return new EditAssetFormContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_asset_form_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEVENTHEADER: {
          if ("layout/edit_event_header_0".equals(tag)) {
            return new EditEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_event_header is invalid. Received: " + tag);
        }
        // Number 41 tests the landscape tag before the default one, the reverse of number 5. An
        // equality test can match at most one of two distinct strings, so either order gives the
        // same binding.
        case  LAYOUT_FILTERBYDRIVERCONTENT: {
          if ("layout-land/filter_by_driver_content_0".equals(tag)) {
            // A tag of 'layout-land/filter_by_driver_content_0' selects
            // FilterByDriverContentBindingLandImpl.
            return new FilterByDriverContentBindingLandImpl(component, view);
          }
          if ("layout/filter_by_driver_content_0".equals(tag)) {
            return new FilterByDriverContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_by_driver_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCARDVIEW: {
          if ("layout/filter_cardview_0".equals(tag)) {
            return new FilterCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTHOS: {
          if ("layout/fragment_connect_hos_0".equals(tag)) {
            return new FragmentConnectHosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_hos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETRIP: {
          if ("layout/fragment_create_trip_0".equals(tag)) {
            return new FragmentCreateTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_trip is invalid. Received: " + tag);
        }
        // Number 46, fragment_drivers: landscape tag first, then default. A root tagged
        // 'layout/fragment_drivers_0' fails the first test and gets FragmentDriversBindingImpl.
        case  LAYOUT_FRAGMENTDRIVERS: {
          if ("layout-land/fragment_drivers_0".equals(tag)) {
            return new FragmentDriversBindingLandImpl(component, view);
          }
          if ("layout/fragment_drivers_0".equals(tag)) {
            return new FragmentDriversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drivers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONLIST: {
          if ("layout/fragment_location_list_0".equals(tag)) {
            return new FragmentLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FragmentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGS: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new FragmentLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        // Number 50, fragment_map. As in every case, the new binding receives the component and
        // view passed in, unchanged.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPAGE: {
          if ("layout/fragment_purchase_page_0".equals(tag)) {
            return new FragmentPurchasePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROLE: {
          if ("layout/fragment_role_0".equals(tag)) {
            return new FragmentRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWTRIPS: {
          if ("layout/fragment_view_trips_0".equals(tag)) {
            return new FragmentViewTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIOLATION: {
          if ("layout/fragment_violation_0".equals(tag)) {
            return new FragmentViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAPHCHARTGRIDLAYOUT: {
          if ("layout/graph_chart_grid_layout_0".equals(tag)) {
            return new GraphChartGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graph_chart_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBASECONTENT: {
          if ("layout/home_base_content_0".equals(tag)) {
            return new HomeBaseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_base_content is invalid. Received: " + tag);
        }
        // Number 57, home_content: the tag 'layout-land/home_content_0' yields
        // HomeContentBindingLandImpl and 'layout/home_content_0' yields HomeContentBindingImpl,
        // both reached from the one R.layout.home_content id.
        case  LAYOUT_HOMECONTENT: {
          if ("layout-land/home_content_0".equals(tag)) {
            return new HomeContentBindingLandImpl(component, view);
          }
          if ("layout/home_content_0".equals(tag)) {
            return new HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIOLATIONDETAIL: {
          if ("layout/item_violation_detail_0".equals(tag)) {
            return new ItemViolationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_violation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPLYSECTION: {
          if ("layout/layout_apply_section_0".equals(tag)) {
            return new LayoutApplySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_apply_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDROPOFFLOCATION: {
          if ("layout/layout_dropoff_location_0".equals(tag)) {
            return new LayoutDropoffLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dropoff_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEOFENCE: {
          if ("layout/layout_geofence_0".equals(tag)) {
            return new LayoutGeofenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_geofence is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERROLE: {
          if ("layout/layout_header_role_0".equals(tag)) {
            return new LayoutHeaderRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERNETFAILURE: {
          if ("layout/layout_internet_failure_0".equals(tag)) {
            return new LayoutInternetFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_internet_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAP: {
          if ("layout/layout_map_0".equals(tag)) {
            return new LayoutMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKLOCATION: {
          if ("layout/layout_pick_location_0".equals(tag)) {
            return new LayoutPickLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pick_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIPDETAILSDROPOFF: {
          if ("layout/layout_trip_details_dropoff_0".equals(tag)) {
            return new LayoutTripDetailsDropoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trip_details_dropoff is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIPDETAILSPICKUP: {
          if ("layout/layout_trip_details_pickup_0".equals(tag)) {
            return new LayoutTripDetailsPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trip_details_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGDATESELECTOR: {
          if ("layout/log_date_selector_0".equals(tag)) {
            return new LogDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLEGENDSANDZOOMBTNS: {
          if ("layout/map_legends_and_zoom_btns_0".equals(tag)) {
            return new MapLegendsAndZoomBtnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_legends_and_zoom_btns is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKER: {
          if ("layout/map_marker_0".equals(tag)) {
            return new MapMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPVIEW: {
          if ("layout/map_view_0".equals(tag)) {
            return new MapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPZOOMBTNS: {
          if ("layout/map_zoom_btns_0".equals(tag)) {
            return new MapZoomBtnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_zoom_btns is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERINFOWINDOW: {
          if ("layout/marker_info_window_0".equals(tag)) {
            return new MarkerInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_info_window is invalid. Received: " + tag);
        }
        // Number 74. The tag literal is the lower-case layout name 'pcyd_status' with the usual
        // prefix and suffix; String.equals is case-sensitive, so a tag that differs only in case
        // does not match and throws.
        case  LAYOUT_PCYDSTATUS: {
          if ("layout/pcyd_status_0".equals(tag)) {
            return new PcydStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pcyd_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEEDIT: {
          if ("layout/role_edit_0".equals(tag)) {
            return new RoleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEEDITCONTENT: {
          if ("layout/role_edit_content_0".equals(tag)) {
            return new RoleEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTLOGITEM: {
          if ("layout/root_log_item_0".equals(tag)) {
            return new RootLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for root_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTGRID: {
          if ("layout/row_chart_grid_0".equals(tag)) {
            return new RowChartGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTNUMBERS: {
          if ("layout/row_chart_numbers_0".equals(tag)) {
            return new RowChartNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTS: {
          if ("layout/row_contacts_0".equals(tag)) {
            return new RowContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHCAMVIDEO: {
          if ("layout/row_dashcam_video_0".equals(tag)) {
            return new RowDashcamVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashcam_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHCAMS: {
          if ("layout/row_dashcams_0".equals(tag)) {
            return new RowDashcamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashcams is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRIVERCOLUMN: {
          if ("layout/row_driver_column_0".equals(tag)) {
            return new RowDriverColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_driver_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITCONTACTS: {
          if ("layout/row_edit_contacts_0".equals(tag)) {
            return new RowEditContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERBYVIOLATION: {
          if ("layout/row_filter_by_violation_0".equals(tag)) {
            return new RowFilterByViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_by_violation is invalid. Received: " + tag);
        }
        // Number 86, row_filters_by_drivers, is a separate layout from row_filter_by_violation at
        // 85 and from filter_by_driver_content at 41; each has its own tag and binding class.
        case  LAYOUT_ROWFILTERSBYDRIVERS: {
          if ("layout/row_filters_by_drivers_0".equals(tag)) {
            return new RowFiltersByDriversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filters_by_drivers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOSLOCATIONITEM: {
          if ("layout/row_hos_location_item_0".equals(tag)) {
            return new RowHosLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hos_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINCIDENT: {
          if ("layout/row_incident_0".equals(tag)) {
            return new RowIncidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_incident is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINCIDENTDETAIL: {
          if ("layout/row_incident_detail_0".equals(tag)) {
            return new RowIncidentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_incident_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMACTIVEMAPICONS: {
          if ("layout/row_item_active_map_icons_0".equals(tag)) {
            return new RowItemActiveMapIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_active_map_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMASSETDETAILHISTORYLIST: {
          if ("layout/row_item_asset_detail_history_list_0".equals(tag)) {
            return new RowItemAssetDetailHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_asset_detail_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMASSETS: {
          if ("layout/row_item_assets_0".equals(tag)) {
            return new RowItemAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMDASHCAMS: {
          if ("layout/row_item_dashcams_0".equals(tag)) {
            return new RowItemDashcamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_dashcams is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMFREQUENTCHECKINREPORT: {
          if ("layout/row_item_frequent_check_in_report_0".equals(tag)) {
            return new RowItemFrequentCheckInReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_frequent_check_in_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPURCHASELIST: {
          if ("layout/row_item_purchase_list_0".equals(tag)) {
            return new RowItemPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_purchase_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMREPORT: {
          if ("layout/row_item_report_0".equals(tag)) {
            return new RowItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSPEEDREPORT: {
          if ("layout/row_item_speed_report_0".equals(tag)) {
            return new RowItemSpeedReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_speed_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMTRIPS: {
          if ("layout/row_item_trips_0".equals(tag)) {
            return new RowItemTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMUTILIZATIONREPORT: {
          if ("layout/row_item_utilization_report_0".equals(tag)) {
            return new RowItemUtilizationReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_utilization_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOCATION: {
          if ("layout/row_location_0".equals(tag)) {
            return new RowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROLE: {
          if ("layout/row_role_0".equals(tag)) {
            return new RowRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_role is invalid. Received: " + tag);
        }
        // Number 102. The tag literal uses the same 'speicific' spelling as the layout name, and
        // the comparison is exact, so a tag with any other spelling throws here.
        case  LAYOUT_ROWSPEICIFICASSETS: {
          if ("layout/row_speicific_assets_0".equals(tag)) {
            return new RowSpeicificAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speicific_assets is invalid. Received: " + tag);
        }
        // Number 103 uses the same 'speicific' spelling as number 102.
        case  LAYOUT_ROWSPEICIFICTAGS: {
          if ("layout/row_speicific_tags_0".equals(tag)) {
            return new RowSpeicificTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_speicific_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOS: {
          if ("layout/row_videos_0".equals(tag)) {
            return new RowVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWALERT: {
          if ("layout/row_view_alert_0".equals(tag)) {
            return new RowViewAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_alert is invalid. Received: " + tag);
        }
        // Number 106, search_and_filter_view, is the last two-variant case; it checks the default
        // tag before the landscape one.
        case  LAYOUT_SEARCHANDFILTERVIEW: {
          if ("layout/search_and_filter_view_0".equals(tag)) {
            return new SearchAndFilterViewBindingImpl(component, view);
          }
          // Matches the landscape tag and returns SearchAndFilterViewBindingLandImpl.
          if ("layout-land/search_and_filter_view_0".equals(tag)) {
            return new SearchAndFilterViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_and_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTAGSCONTENT: {
          if ("layout/select_tags_content_0".equals(tag)) {
            return new SelectTagsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_tags_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILSCONTENT: {
          if ("layout/trip_details_content_0".equals(tag)) {
            return new TripDetailsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_content is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAVAILABLELAYOUT: {
          if ("layout/unavailable_layout_0".equals(tag)) {
            return new UnavailableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unavailable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOHISTORY: {
          if ("layout/video_history_0".equals(tag)) {
            return new VideoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_history is invalid. Received: " + tag);
        }
        // Number 111, the highest value, closes the switch. The lookup yields only 0 or a number
        // from 1 to 111, and every such number has a case, so control leaves this switch only by a
        // return or a throw.
        case  LAYOUT_VIOLATIONITEM: {
          if ("layout/violation_item_0".equals(tag)) {
            return new ViolationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for violation_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for that layout, not that the view was invalid.
    return null;
  }

  /**
   * Overload for a binding whose layout supplies several root views. It applies the same id
   * translation and tag requirement as the single-view version, but reads the tag from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for any id not registered above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are not consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here, as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every registered layout whose first view is tagged,
      // control reaches the return null below; none of the 111 layouts in this class is bound
      // through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Null for an empty or null array, for unregistered layouts and for every registered layout
    // whose first view is tagged.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id. Both orientation tags of a layout
   * resolve to the same id, so 'layout-land/home_content_0' and 'layout/home_content_0' each give
   * R.layout.home_content. A result of 0 means the tag is unknown, the same value SparseIntArray
   * uses above for a missing key. With getDataBinder, this lets a tagged view lead to its id and
   * then to a binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching InnerLayoutIdLookup, so that nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, which fills its
    // 117-entry map; the map is not built until then. Lookup is by exact string, so a difference
    // in case or prefix finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; unboxing a missing, null value would throw
    // NullPointerException, and the conditional returns 0 in its place.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding-variable id: for example, 5 gives 'asset' and 29 gives
   * 'viewModel'. Ids outside 0 to 30 return null, because SparseArray.get returns null for a
   * missing key, and the result is passed back unchanged, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its 31-entry table; later calls reuse
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to combine with this one. The list holds exactly one entry, the
   * base-adapters mapper from the data-binding library, so what that mapper registers can be
   * resolved alongside the layouts of this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on every call; nothing here caches them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable ids to variable names. It sits in a nested class, so it is
   * built on first use by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its 31 entries, ids 0 through 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 names '_all', the one entry whose name does not start with a letter; the others
      // follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "alertModel");
      sKeys.put(3, "alertViewModel");
      // The name is stored as spelled, 'assestdetailmapview', and this exact string is what id 4
      // returns, so any comparison against it must use the same spelling.
      sKeys.put(4, "assestdetailmapview");
      sKeys.put(5, "asset");
      sKeys.put(6, "assetData");
      sKeys.put(7, "bottomAsset");
      sKeys.put(8, "dashcam");
      sKeys.put(9, "dashcamasset");
      sKeys.put(10, "data");
      sKeys.put(11, "driver");
      sKeys.put(12, "driverviewmodel");
      sKeys.put(13, "from");
      sKeys.put(14, "handler");
      // Names keep their mixed case, so id 15 returns 'headerAsset' and not a lower-cased form.
      sKeys.put(15, "headerAsset");
      sKeys.put(16, "historyAsset");
      sKeys.put(17, "incident");
      sKeys.put(18, "isShow");
      sKeys.put(19, "listener");
      sKeys.put(20, "logsdata");
      sKeys.put(21, "model");
      sKeys.put(22, "report");
      sKeys.put(23, "secondAsset");
      sKeys.put(24, "secondAssetDetails");
      sKeys.put(25, "statusVisible");
      sKeys.put(26, "tag");
      sKeys.put(27, "trip");
      sKeys.put(28, "tripDetails");
      sKeys.put(29, "viewModel");
      // The last id, 30, gives 'violation'; convertBrIdToString(31) finds no entry and returns
      // null.
      sKeys.put(30, "violation");
    }
  }

  /**
   * Static table from root-view tag strings to R.layout ids, read only by getLayoutId. As a nested
   * class, its static block runs on first access to sKeys, not when the outer class loads. It
   * mirrors the tag checks in getDataBinder: each string tested there is a key here, and its value
   * is the layout id whose local number leads to that test.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 117 equals the number of keys: 111 layouts plus 6 landscape tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Tags have the form folder name, a slash, the layout name and '_0'. For this key
      // getLayoutId returns R.layout.activity_alert_data_creation, which INTERNAL_LAYOUT_ID_LOOKUP
      // then maps to 1.
      sKeys.put("layout/activity_alert_data_creation_0", R.layout.activity_alert_data_creation);
      sKeys.put("layout/activity_asset_detail_0", R.layout.activity_asset_detail);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_credit_card_purchase_flow_0", R.layout.activity_credit_card_purchase_flow);
      sKeys.put("layout/activity_driver_all_filters_0", R.layout.activity_driver_all_filters);
      // Two keys share one value: the landscape tag resolves to the same
      // R.layout.activity_driver_all_filters id as the default tag on the line above. So
      // getLayoutId alone cannot tell the orientations apart; getDataBinder does that from the
      // tag.
      sKeys.put("layout-land/activity_driver_all_filters_0", R.layout.activity_driver_all_filters);
      sKeys.put("layout/activity_edit_asset_0", R.layout.activity_edit_asset);
      sKeys.put("layout/activity_edit_event_0", R.layout.activity_edit_event);
      sKeys.put("layout/activity_filter_by_drivers_0", R.layout.activity_filter_by_drivers);
      // The second of the six landscape keys; again the value repeats the default entry's id.
      sKeys.put("layout-land/activity_filter_by_drivers_0", R.layout.activity_filter_by_drivers);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_geofence_alert_0", R.layout.activity_geofence_alert);
      sKeys.put("layout/activity_incident_detail_0", R.layout.activity_incident_detail);
      sKeys.put("layout/activity_lock_videos_0", R.layout.activity_lock_videos);
      sKeys.put("layout/activity_log_chart_view_0", R.layout.activity_log_chart_view);
      sKeys.put("layout/activity_places_0", R.layout.activity_places);
      sKeys.put("layout/activity_role_detail_0", R.layout.activity_role_detail);
      sKeys.put("layout/activity_select_tags_0", R.layout.activity_select_tags);
      sKeys.put("layout/activity_specific_assets_0", R.layout.activity_specific_assets);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_violation_all_filter_0", R.layout.activity_violation_all_filter);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/asset_detail_bottom_view_0", R.layout.asset_detail_bottom_view);
      sKeys.put("layout/asset_detail_content_0", R.layout.asset_detail_content);
      sKeys.put("layout/asset_detail_header_view_0", R.layout.asset_detail_header_view);
      sKeys.put("layout/asset_detail_history_view_0", R.layout.asset_detail_history_view);
      sKeys.put("layout/bottom_sheet_dashcams_0", R.layout.bottom_sheet_dashcams);
      sKeys.put("layout/bottom_sheet_date_filter_0", R.layout.bottom_sheet_date_filter);
      sKeys.put("layout/bottom_sheet_driver_details_0", R.layout.bottom_sheet_driver_details);
      sKeys.put("layout/bottom_sheet_share_video_0", R.layout.bottom_sheet_share_video);
      sKeys.put("layout/column_header_logs_details_0", R.layout.column_header_logs_details);
      sKeys.put("layout/column_logs_details_0", R.layout.column_logs_details);
      sKeys.put("layout/content_driver_filter_options_0", R.layout.content_driver_filter_options);
      sKeys.put("layout/dashcam_detail_livestreaming_view_0", R.layout.dashcam_detail_livestreaming_view);
      sKeys.put("layout/dashcam_details_map_icons_layout_0", R.layout.dashcam_details_map_icons_layout);
      sKeys.put("layout/dialog_driver_columns_0", R.layout.dialog_driver_columns);
      sKeys.put("layout/driver_export_popup_view_0", R.layout.driver_export_popup_view);
      sKeys.put("layout/driver_location_marker_0", R.layout.driver_location_marker);
      sKeys.put("layout/edit_asset_form_content_0", R.layout.edit_asset_form_content);
      sKeys.put("layout/edit_event_header_0", R.layout.edit_event_header);
      // Here the landscape key is put before the default key. HashMap keeps no order, so insertion
      // order has no effect on lookups.
      sKeys.put("layout-land/filter_by_driver_content_0", R.layout.filter_by_driver_content);
      sKeys.put("layout/filter_by_driver_content_0", R.layout.filter_by_driver_content);
      sKeys.put("layout/filter_cardview_0", R.layout.filter_cardview);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_connect_hos_0", R.layout.fragment_connect_hos);
      sKeys.put("layout/fragment_create_trip_0", R.layout.fragment_create_trip);
      // fragment_drivers: both keys, landscape first, map to one id.
      sKeys.put("layout-land/fragment_drivers_0", R.layout.fragment_drivers);
      sKeys.put("layout/fragment_drivers_0", R.layout.fragment_drivers);
      sKeys.put("layout/fragment_location_list_0", R.layout.fragment_location_list);
      sKeys.put("layout/fragment_locations_0", R.layout.fragment_locations);
      sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_purchase_page_0", R.layout.fragment_purchase_page);
      sKeys.put("layout/fragment_role_0", R.layout.fragment_role);
      sKeys.put("layout/fragment_view_trips_0", R.layout.fragment_view_trips);
      sKeys.put("layout/fragment_violation_0", R.layout.fragment_violation);
      sKeys.put("layout/graph_chart_grid_layout_0", R.layout.graph_chart_grid_layout);
      sKeys.put("layout/home_base_content_0", R.layout.home_base_content);
      // home_content: both orientation keys give R.layout.home_content.
      sKeys.put("layout-land/home_content_0", R.layout.home_content);
      sKeys.put("layout/home_content_0", R.layout.home_content);
      sKeys.put("layout/item_violation_detail_0", R.layout.item_violation_detail);
      sKeys.put("layout/layout_apply_section_0", R.layout.layout_apply_section);
      sKeys.put("layout/layout_dropoff_location_0", R.layout.layout_dropoff_location);
      sKeys.put("layout/layout_geofence_0", R.layout.layout_geofence);
      sKeys.put("layout/layout_header_role_0", R.layout.layout_header_role);
      sKeys.put("layout/layout_internet_failure_0", R.layout.layout_internet_failure);
      // layout_map and map_view are separate layouts with separate ids and keys, despite their
      // similar names.
      sKeys.put("layout/layout_map_0", R.layout.layout_map);
      sKeys.put("layout/layout_pick_location_0", R.layout.layout_pick_location);
      sKeys.put("layout/layout_trip_details_dropoff_0", R.layout.layout_trip_details_dropoff);
      sKeys.put("layout/layout_trip_details_pickup_0", R.layout.layout_trip_details_pickup);
      sKeys.put("layout/log_date_selector_0", R.layout.log_date_selector);
      sKeys.put("layout/map_legends_and_zoom_btns_0", R.layout.map_legends_and_zoom_btns);
      sKeys.put("layout/map_marker_0", R.layout.map_marker);
      sKeys.put("layout/map_view_0", R.layout.map_view);
      sKeys.put("layout/map_zoom_btns_0", R.layout.map_zoom_btns);
      sKeys.put("layout/marker_info_window_0", R.layout.marker_info_window);
      sKeys.put("layout/pcyd_status_0", R.layout.pcyd_status);
      sKeys.put("layout/role_edit_0", R.layout.role_edit);
      sKeys.put("layout/role_edit_content_0", R.layout.role_edit_content);
      sKeys.put("layout/root_log_item_0", R.layout.root_log_item);
      sKeys.put("layout/row_chart_grid_0", R.layout.row_chart_grid);
      sKeys.put("layout/row_chart_numbers_0", R.layout.row_chart_numbers);
      sKeys.put("layout/row_contacts_0", R.layout.row_contacts);
      sKeys.put("layout/row_dashcam_video_0", R.layout.row_dashcam_video);
      sKeys.put("layout/row_dashcams_0", R.layout.row_dashcams);
      sKeys.put("layout/row_driver_column_0", R.layout.row_driver_column);
      sKeys.put("layout/row_edit_contacts_0", R.layout.row_edit_contacts);
      sKeys.put("layout/row_filter_by_violation_0", R.layout.row_filter_by_violation);
      sKeys.put("layout/row_filters_by_drivers_0", R.layout.row_filters_by_drivers);
      sKeys.put("layout/row_hos_location_item_0", R.layout.row_hos_location_item);
      sKeys.put("layout/row_incident_0", R.layout.row_incident);
      sKeys.put("layout/row_incident_detail_0", R.layout.row_incident_detail);
      sKeys.put("layout/row_item_active_map_icons_0", R.layout.row_item_active_map_icons);
      sKeys.put("layout/row_item_asset_detail_history_list_0", R.layout.row_item_asset_detail_history_list);
      sKeys.put("layout/row_item_assets_0", R.layout.row_item_assets);
      sKeys.put("layout/row_item_dashcams_0", R.layout.row_item_dashcams);
      sKeys.put("layout/row_item_frequent_check_in_report_0", R.layout.row_item_frequent_check_in_report);
      sKeys.put("layout/row_item_purchase_list_0", R.layout.row_item_purchase_list);
      sKeys.put("layout/row_item_report_0", R.layout.row_item_report);
      sKeys.put("layout/row_item_speed_report_0", R.layout.row_item_speed_report);
      sKeys.put("layout/row_item_trips_0", R.layout.row_item_trips);
      sKeys.put("layout/row_item_utilization_report_0", R.layout.row_item_utilization_report);
      sKeys.put("layout/row_location_0", R.layout.row_location);
      sKeys.put("layout/row_role_0", R.layout.row_role);
      // The key spelling 'speicific' must match the tag string in getDataBinder character for
      // character; otherwise getLayoutId returns 0 for a view that getDataBinder would accept.
      sKeys.put("layout/row_speicific_assets_0", R.layout.row_speicific_assets);
      sKeys.put("layout/row_speicific_tags_0", R.layout.row_speicific_tags);
      sKeys.put("layout/row_videos_0", R.layout.row_videos);
      sKeys.put("layout/row_view_alert_0", R.layout.row_view_alert);
      sKeys.put("layout/search_and_filter_view_0", R.layout.search_and_filter_view);
      // The last landscape key; with it the map holds all 6 'layout-land/' tags, one for each
      // layout that has a landscape binding class.
      sKeys.put("layout-land/search_and_filter_view_0", R.layout.search_and_filter_view);
      sKeys.put("layout/select_tags_content_0", R.layout.select_tags_content);
      sKeys.put("layout/trip_details_content_0", R.layout.trip_details_content);
      sKeys.put("layout/unavailable_layout_0", R.layout.unavailable_layout);
      sKeys.put("layout/video_history_0", R.layout.video_history);
      // The final key brings the count to 117. A layout added to getDataBinder but not here still
      // binds by layout id, yet its tag maps to 0 in getLayoutId.
      sKeys.put("layout/violation_item_0", R.layout.violation_item);
    }
  }
}
