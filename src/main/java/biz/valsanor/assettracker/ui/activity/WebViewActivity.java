/*
 * Shows a web page in an AdvancedWebView with a back button. It loads the "url" extra with the
 * token appended and shows progress until the page finishes or fails.
 */
package biz.valsanor.assettracker.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.utils.AppUtils;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends CoreBaseActivity implements AdvancedWebView.Listener{
    private AdvancedWebView webView;
    String url;

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onContentViewBind() {
        // Requires extras that contain a "url" entry.
        url = getIntent().getExtras().getString("url");

        init();

    }

    /**
     * init android web view
     */
    private void init(){
        webView = findViewById(R.id.webView);
        showProgressAnimation(true);
        findViewById(R.id.btnBack).setOnClickListener(view->finish());

        openWebWiew(url);
    }

    /**
     * loading web view, with the token appended to the url
     */
    private void openWebWiew(String url) {

        // Mixed content is refused, so insecure resources on a secure page are not loaded.
        webView.setMixedContentAllowed(false);
        // Passing this twice makes the activity both the host and the receiver of the page
        // callbacks.
        webView.setListener(this, this);
        // The loaded address is the extra followed by a percent-encoded "|" and the value from
        // AppUtils.removingBearerFromToken().
        webView.loadUrl(url+"%7C"+ AppUtils.removingBearerFromToken());

    }

    /**
     * Thin wrapper over showProgress from the base class.
     */
    private void showProgressAnimation(boolean show){
        showProgress(show);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        // Hides the progress shown in init; onPageError hides it too.
        showProgressAnimation(false);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        showProgressAnimation(false);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }
}
