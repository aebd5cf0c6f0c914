/*
 * Drop-down menu of dashcam actions under an anchor view. The edit entry is always offered, and
 * the locked-videos entry only when the caller enables it. Each chosen entry calls the listener
 * and then dismisses the popup.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;

public class DashcamOptionsPopupWindow extends BasePopupWindow {

    private OnOptionsSelectionListener optionsSelectionListener;

    public DashcamOptionsPopupWindow(View anchor, OnOptionsSelectionListener listener) {
        super(anchor);
        this.optionsSelectionListener = listener;
    }

    public void showPopupWindow(boolean isLockViewEnable) {
        PopupWindow popupWindow = super.getPopupWindow();

        mPopupView.findViewById(R.id.txtEdit).setOnClickListener(view -> {
            optionsSelectionListener.onEdit();
            popupWindow.dismiss();
        });

        if (!isLockViewEnable) {
            // The entry is hidden completely, so it takes no space and gets no click handler.
            mPopupView.findViewById(R.id.txtLockedVideos).setVisibility(View.GONE);
        } else {
            mPopupView.findViewById(R.id.txtLockedVideos).setOnClickListener(view -> {
                optionsSelectionListener.onSelectedLockVideos();
                popupWindow.dismiss();
            });
        }

    }

    @Override
    public int getPopupView() {
        return R.layout.dashcam_options_popup_view;
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Both callbacks fire before the popup is dismissed.
     */
    public interface OnOptionsSelectionListener {
        void onSelectedLockVideos();

        void onEdit();
    }
}
