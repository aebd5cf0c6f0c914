package biz.valsanor.assettracker.model;

/**
 * Reply of getAssetFiveDaysDeviceData. The app reads nothing from it.
 */
public class GetAssetFiveDaysDeviceData {
}
