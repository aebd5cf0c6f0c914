/*
 * Shows a small popup with download and share actions for one dashcam video record. The
 * constructor stores the listener and the record. showPopupWindow fetches the window from the base
 * class and binds both buttons in the inflated share_options_popup_view layout. Each click hands
 * the same record to the listener and then dismisses the window.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.model.DashcamVideos;

public class ShareOptionsPopupWindow extends BasePopupWindow {


    private OnOptionsSelectionListener optionsSelectionListener;

    DashcamVideos model;

    public ShareOptionsPopupWindow(View anchorView, OnOptionsSelectionListener optionsSelectionListener, DashcamVideos model) {
        super(anchorView);
        this.optionsSelectionListener = optionsSelectionListener;
        this.model = model;
    }

    /**
     * The listener is called without a null check, so a null listener makes either click throw a
     * NullPointerException.
     */
    public void showPopupWindow() {
        final PopupWindow popupWindow = getPopupWindow();

        mPopupView.findViewById(R.id.download)
                .setOnClickListener(view -> {
                    optionsSelectionListener.onDownload(model);
                    popupWindow.dismiss();
                });

        mPopupView.findViewById(R.id.share)
                .setOnClickListener(view -> {
                    optionsSelectionListener.onShare(model);
                    popupWindow.dismiss();
                });

    }

    @Override
    public int getPopupView() {
        return R.layout.share_options_popup_view;
    }

    @Override
    public void onDismiss() {

    }

    public interface OnOptionsSelectionListener {

        void onDownload(DashcamVideos model);

        void onShare(DashcamVideos model);
    }
}
