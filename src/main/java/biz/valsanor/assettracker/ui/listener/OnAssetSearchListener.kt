/*
 * A single callback that passes the asset list from a search to the listener.
 */
package biz.valsanor.assettracker.ui.listener

import biz.valsanor.assettracker.model.Asset

interface OnAssetSearchListener<T> {
    fun onSearch(assets: List<Asset>)
}
