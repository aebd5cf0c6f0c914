package biz.valsanor.assettracker.model.menu;

/**
 * The "responseMsg" object of the MobileMe reply. The app reads nothing from it.
 */
public class ResponseMsg {
}
