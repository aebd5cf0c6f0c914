package biz.valsanor.assettracker.model;

/**
 * Reply of insertUpdateAssetTags. The app reads nothing from it.
 */
public class InsertUpdatePojoV2 {
}
