/*
 * Callbacks for sharing or downloading, each given a url string.
 */
package biz.valsanor.assettracker.ui.listener;

public interface OnOptionClickListener {
    public void onShare(String url);
    public void onDownload(String url);
}
