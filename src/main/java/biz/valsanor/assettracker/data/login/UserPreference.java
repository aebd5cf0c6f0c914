/*
 * Static-only store for session state, kept in the SharedPrefsHelper singleton under string keys.
 * saveLoginResult writes the user as Gson JSON, sets IS_LOGIN and stores the token; getUser and
 * getMenu parse their JSON back, and getToken supplies the token the requests send. logout resets
 * IS_LOGIN, overwrites TOKEN with null and deletes the two token-insert keys, while USER, MENU,
 * the HOS company values and the price list stay stored. The private constructor prevents
 * instances.
 */
package biz.valsanor.assettracker.data.login;

import biz.valsanor.assettracker.data.home.PriceData;
import biz.valsanor.assettracker.model.LoginResponse;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.menu.Data;
import biz.valsanor.assettracker.model.menu.Example;
import biz.valsanor.assettracker.utils.SharedPrefsHelper;

import com.google.gson.Gson;

import java.util.List;

public class UserPreference {


    private static final String IS_LOGIN = "is_login";
    public static final String TOKEN = "token";
    public static final String USER = "user";
    public static final String MENU = "menu";
    public static final String PRICEDATA = "pricedata";
    public static final String HOSCOMPANY = "hosCompany";
    public static final String HOSCOMPANYID = "hosCompanyId";
    public static List<PriceData> priceData;
    private static String isInsertUpdateTokenInserted = "isInsertUpdateTokenInserted";
    private static String FIREBASE_TOKEN = "firebasetoken";

    public static final String USER_ID = "userId";
    public static final String USER_NAME = "username";
    public static final String COLUMN_DATA = "ColumnData";

    /**
     * Returns the stored value cast to String, the type savehosCompanyId writes.
     */
    public static String getHOSCOMPANYID() {
        return (String) SharedPrefsHelper.getInstance().get(HOSCOMPANYID);
    }
    public static String getHOSCOMPANY() {
        return (String) SharedPrefsHelper.getInstance().get(HOSCOMPANY);
    }

    private UserPreference() { }
    /**
     * Only the login flag, the token and the two token-insert keys are reset here; the user JSON
     * and menu remain, so getUser can still return a user after logout.
     */
    public static void logout(){
        SharedPrefsHelper.getInstance().save(IS_LOGIN,false);
        // The token is overwritten with null rather than deleted with delete, as the two keys
        // below are.
        SharedPrefsHelper.getInstance().save(TOKEN,null);
        SharedPrefsHelper.getInstance().delete(isInsertUpdateTokenInserted);
        SharedPrefsHelper.getInstance().delete(FIREBASE_TOKEN);
    }

    public static boolean isLoggedIn(){
        return SharedPrefsHelper.getInstance().get(IS_LOGIN,false);
    }
    /**
     * Package-private, so it is reached through LoginRepository; only the user object is
     * serialized to JSON, and the token is stored separately as a plain string.
     */
    static void  saveLoginResult(LoginResponse loginResponse){
        String userObj = new Gson().toJson(loginResponse.getUser());
        SharedPrefsHelper.getInstance().save(USER,userObj);
        SharedPrefsHelper.getInstance().save(IS_LOGIN,true);
        SharedPrefsHelper.getInstance().save(TOKEN,loginResponse.getToken());

    }

    /**
     * Only getData is serialized, and getMenu later parses that JSON back as Data; the token saved
     * here replaces the one from login.
     */
    static void  saveMenu(Example loginResponse){
        String userObj = new Gson().toJson(loginResponse.getData());
        SharedPrefsHelper.getInstance().save(MENU,userObj);
        SharedPrefsHelper.getInstance().save(TOKEN,loginResponse.getToken());

    }
    static void  savehosCompanyId(String hosCompanyId){
        SharedPrefsHelper.getInstance().save(HOSCOMPANYID,hosCompanyId);

    }
    static void  savehosCompany(String hosCompany){
        SharedPrefsHelper.getInstance().save(HOSCOMPANY,hosCompany);

    }

    /**
     * The list object is passed directly rather than as Gson JSON, and getPriceList casts it back
     * to a List.
     */
    public static void savePriceList(List<PriceData> priceList) {
        SharedPrefsHelper.getInstance().save(PRICEDATA,priceList);
    }

    /**
     * Sets the login flag without storing a user or token, so isLoggedIn can be true while getUser
     * and getToken still hold earlier values.
     */
    public static void validateUser() {
        SharedPrefsHelper.getInstance().save(IS_LOGIN,true);

    }

    /**
     * The cast unboxes the stored value, so if get returns null for USER_ID, this throws
     * NullPointerException.
     */
    public static int getUserId() {
        return (int) SharedPrefsHelper.getInstance().get(USER_ID);
    }

    public static void setUserName(String userName) {
        SharedPrefsHelper.getInstance().save(USER_NAME,userName);
    }

    public static String getUserName() {
        return (String) SharedPrefsHelper.getInstance().get(USER_NAME);
    }

    /**
     * Returns null when no user JSON is stored; otherwise each call parses a fresh User with Gson.
     */
    public static User getUser(){
        String userObj = (String)SharedPrefsHelper.getInstance().get(USER);
        if(userObj != null){
            return(new Gson().fromJson(userObj,User.class));
        }
        return null;
    }
    public static Data getMenu(){
        String userObj = (String)SharedPrefsHelper.getInstance().get(MENU);
        if(userObj != null){
            return(new Gson().fromJson(userObj,Data.class));
        }
        return null;
    }

    public static String getToken(){
        return (String)SharedPrefsHelper.getInstance().get(TOKEN);
    }

    public static final String TRIP_VIEW_MAP_STATUS = "TripViewMapStatus";
    public static void setTripViewMapStatus(Boolean status) {
        SharedPrefsHelper.getInstance().save(TRIP_VIEW_MAP_STATUS, status);
    }
    /**
     * Defaults to true when no status has been saved, so the map view starts enabled.
     */
    public static boolean getTripViewMapStatus() {
        return (boolean) SharedPrefsHelper.getInstance().get(TRIP_VIEW_MAP_STATUS,true);
    }

    /**
     * Unchecked cast: it returns whatever object was saved under PRICEDATA by savePriceList.
     */
    public static List<PriceData> getPriceList() {
        return (List<PriceData>) SharedPrefsHelper.getInstance().get(PRICEDATA);
    }
}
