/*
 * Collects shared literal values: string keys and labels, regular expressions, date and time
 * patterns, fixed identifiers and numeric prices. The class holds no logic, and each value is read
 * directly by name. Most fields are static final with constant initializers, so they are
 * compile-time constants that get inlined into the code that uses them.
 */
package biz.valsanor.assettracker.utils;

public class Constants {


    /**
     * Plain int markers 1 and 0; nothing here ties them to a meaning, so the code that sets them
     * and the code that tests them must agree on which is which.
     */
    public static final int DATA = 1;
    public static final int VALUE = 0;
    public static final String FROM_DATE = "fromdate";
    public static final String TO_DATE = "todate";
    public static final String QUANTITY = "quantity";
    public static final String FROM_TIME = "fromtime";
    public static final String TO_TIME = "totime";
    public static final String COMING_FROM = "ComingFrom";
    public static final String LOG_DETAIL = "LOG_DETAIL";
    public static final String SEARCH = "search";
    public static final String TRIP = "trip";
    public static final String SUBSETS = "subsets";
    public static final String LOCKVIDEOS = "lockvideos";
    public static final String ID = "id";
    public static final String RADIO_BUTTON_SELECTED = "radiobuttonselected";
    /**
     * SimpleDateFormat-style pattern: hh is the 12-hour clock and a is the AM/PM marker, so 2:05
     * in the afternoon formats as "02:05 PM".
     */
    public static final String REQ_TIME_FORMAT = "hh:mm a";
    /**
     * MM is the month and yyyy a four-digit year, giving a two-digit month, two-digit day and year
     * separated by slashes; a lowercase mm would mean minutes instead.
     */
    public static final String REQ_DATE_FORMAT = "MM/dd/yyyy";
    public static final String OS_NAME = "Android";
    /**
     * Fixed literal rather than a value read at runtime, so it changes only when edited here.
     */
    public static final String BUILD_VERSION = "4.4.6";
    /**
     * Character class matching any single listed symbol; searching a name with find() flags it if
     * any one occurs, as the ampersand does in "A&B".
     */
    public static final String NAME_VALIDATION_PATTERN = "[<>#%\"\\{}|\\^\\[\\]\\`;/?:@&=+\\$,]";
    /**
     * Same symbols as NAME_VALIDATION_PATTERN plus a nested [0-9], which Java regex treats as a
     * union, so any digit also matches: in "Unit 5" the 5 is caught.
     */
    public static final String ADDRESS_VALIDATION_PATTERN = "[<>#%\"\\{}|\\^\\[\\]\\`;/?:@&=+\\$,[0-9]]";
    public static final String Statuses = "statuses";
    public static final String TYPE = "type";
    public static final String OFF_DUTY = "OffDuty";
    public static final String ON_DUTY = "OnDuty";
    public static final String DRIVING = "Driving";
    public static final String SLEEPER = "Sleeper";
    public static final String SB = "SB";
    public static final String D = "D";
    public static final String PERSONAL_CONVEYANCE = "PersonalConveyance";
    public static final String YARD_MOVES = "YardMoves";
    public static final String FIRST_TYM = "First Time Moving";
    public static final String ALERT_MODEL = "ALERT_MODEL";
    public static final String ALERT_CONTACT = "ALERT_CONTACT";
    public static final String SPEED = "Speed";
    public static final String CROSSSTATE = "Crossed State Lines";
    public static final String GEO_FENCE = "GeoFence";
    public static final String DATE = "Date";
    public static final String DRIVERS_LIST = "driverlist";
    public static final String DRIVERS_IDS = "driverids";
    public static final String DRIVERS_SELECTION_LIST = "driverselectionlist";
    public static final String DRIVER_FILTER_ACTIVITY = "driverfilteractivity";
    public static final String IS_COMING_AFTER_FILTER = "iscomingafterfilter";
    public static final String DRIVER_DATA_DOWNLOAD_TYPE_CSV = "getDriverReportExportCSV";
    public static final String DRIVER_DATA_DOWNLOAD_TYPE_PDF = "getDriverReportExportPDF";
    public static final String VIOLATION_LIST = "violationlist";
    public static final String VIOLATION_SELECTION_LIST = "violationselectionlist";
    public static final String VIOLATION_FILTER_ACTIVITY = "violationfilteractivity";
    public static final String INCIDENT = "incident";

    public static final String HOSLOCATION = "hoslocation";
    public static final String TRIP_DETAIL = "tripdetail";
    /**
     * Boolean values kept as strings; compare them with equals, since == checks identity and not
     * content.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String ACTIVE = "active";
    public static final String BLANK = "blank";
    public static final String PRICEDATA = "pricedata";
    public static final String LOGS = "logs";
    public static final String EMPTY_STRING = "";
    public static final String CREATE_TRIP = "CREATE_TRIP";
    /**
     * Unlike the fields around them, these seven are not final: any class can reassign them, and
     * because they are not compile-time constants, readers see the current value rather than an
     * inlined copy.
     */
    public static String SIGNATURE = "SIGNATURE";
    public static String AssetListFragment = "AssetListFragment";
    public static String DashCamListFragment = "DashCamListFragment";
    public static String LocationListFragment = "LocationListFragment";
    public static String LocationMapFragment = "LocationMapFragment";
    public static String AssetsMapFragment = "AssetsMapFragment";
    public static String USERID = "USER_ID";

    public static final String PH_NO = "1-800-555-0100";
    public static final String CALL_NOW_PH_NO = "1-800-555-0199";
    public static final String FROM = "from";
    public static final String KEY_URL = "url";
    public static final String WEEK = "Week";
    public static final String MAIN_OFFICE = "mainOffice";
    public static final String SINGLE_CONTACT = "SINGLE_CONTACT";
    public static final String EMAIL = "email";
    public static final String NOTIFICATION = "notification";
    public static final String HUMIDITY = "Humidity";
    public static final String HIGH_HUMIDITY = "High Humidity";
    public static final String LOW_HUMIDITY = "Low Humidity";
    public static final String TEMPRATURE = "Temperature";
    /**
     * String comparison is case-sensitive, so this mixed casing ("HIGH" against "Low" in LOW_TEMP)
     * must be matched exactly; the same holds for FAHRENHEIT beside "Celsius".
     */
    public static final String HIGH_TEMP = "HIGH Temperature";
    public static final String LOW_TEMP = "Low Temperature";
    public static final String CELSIUS = "Celsius";
    public static final String FAHRENHEIT = "FAHRENHEIT";
    public static final String TEMP_BELOW_TYPE = "tempBelowType";
    public static final String TEMP_ABOVE_TYPE = "tempAboveType";
    public static final String ON = "ON";
    public static final String OFF = "OFF";
    public static final String TODAY = "Today";
    public static final String ACTIVE_TRIPS = "Active Trips";
    public static final String FINISHED_TRIPS = "Finished Trips";
    public static final String CELSIUS_SYMBOL = "C";
    public static final String FAHRENHEIT_SYMBOL = "F";
    /**
     * JSON content type with a UTF-8 charset parameter, for labelling request or response bodies.
     */
    public static final String MEDIA_TYPE = "application/json; charset=utf-8";
    public static final String BRANCH_ADMIN = "BRANCH ADMIN";
    public static final String BRANCH_MANAGER = "BRANCH MANAGER";
    public static final String TAILLIGHTTRACKER = "TailLightTracker";
    public static final String LOCATION = "Location";
    public static final String TAGS = "Tags";
    public static final String ASSEST = "Assets";
    public static final String BATTERY = "Battery";
    public static final String ASSET_GUID = "f17f94c0-4f5d-434a-985e-a75b252030bc";
    public static final String DASH_CAM_GUID = "9245fe4a-d402-451c-b9ed-9c1a04247482";
    public static final String ASSETS = "assets";
    public static final String POSITION = "position";
    /**
     * Prices are doubles, which cannot hold most decimal fractions exactly; the .95 in
     * DASH_CAM_PRICE is stored as the nearest binary value, so sums of these may pick up rounding
     * error and should be rounded before display or comparison.
     */
    public static final double SHIPPING_COST = 20000000;
    public static final double ASSET_UPFRONT_PRICE = 1990000;
    public static final double DASH_CAM_UPFRONT_PRICE = 19900000;
    public static final String SHIPPING_ADDRESS = "shipping_address";
    public static final String DASHCAM = "DashCams";
    public static final double ASSET_PRICE = 120000;
    public static final double DASH_CAM_PRICE = 1900000.95;
    public static final String POST_DRIVER_FILTER = "postdriverfilter";
    public static final String POST_VIOLATION_FILTER = "postviolationfilter";
    public static final String ASSEST_TYPE = "assestType";
    public static final String WHITE = "White";
    public static final String VideoId = "videoId";
    public static final String FromDatePicker = "fromdatepicker";
    public static final String FromTimePicker = "fromtimepicker";
    public static final String ToDatePicker = "todatepicker";
    public static final String ToTimePicker = "totimepicker";
    /**
     * 24-hour bounds covering a whole day to the minute; they have no AM/PM marker, so parsing
     * them with REQ_TIME_FORMAT fails with a ParseException.
     */
    public static final String START_TIME = "00:00";
    public static final String END_TIME = "23:59";
    public static final String ALERT_TYPE = "ALERT_TYPE";
    public static final String RECORD_STATUS = "InactiveChanged";


}
