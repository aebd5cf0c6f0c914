package biz.valsanor.assettracker.model;

/**
 * Reply of Insert_Update_Device_Token. Only its presence is checked.
 */
public class InsertUpdateDeviceTokenResponse {
}
