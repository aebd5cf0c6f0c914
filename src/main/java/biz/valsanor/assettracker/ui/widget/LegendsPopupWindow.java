/*
 * Shows the map legend in a popup near the map's legend button. On any dismissal, it sets that
 * button back to a white background with a black icon tint. The popup is built here rather than by
 * the base helper so it can be raised by 130 px.
 */
package biz.valsanor.assettracker.ui.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;

import com.google.android.material.button.MaterialButton;

public class LegendsPopupWindow extends BasePopupWindow {

    private View selectedMapBtn;

    public LegendsPopupWindow(View anchor) {
        super(anchor);
        // The anchor must be a MaterialButton, because onDismiss casts it to set the icon tint.
        this.selectedMapBtn = anchor;
    }

    public void showPopupWindow() {
        mPopupView = LayoutInflater.from(selectedMapBtn.getContext())
                .inflate(getPopupView(), null, false);
        int popupWidth = selectedMapBtn.getContext().getResources().getDimensionPixelSize(R.dimen.popup_width);
        final PopupWindow popupWindow = new PopupWindow(mPopupView, popupWidth, WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(this::onDismiss);
        // The -130 px offset moves the popup up from its default spot just under the button.
        popupWindow.showAsDropDown(selectedMapBtn, 0, -130);

        mPopupView.findViewById(R.id.btnMapLegendClose).setOnClickListener(view -> popupWindow.dismiss());
    }

    @Override
    public int getPopupView() {
        return R.layout.legends_popup_view;
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including a tap on the close button.
        selectedMapBtn.setBackgroundColor(selectedMapBtn.getContext().getColor(R.color.white));
        ((MaterialButton) selectedMapBtn).setIconTintResource(R.color.black);
    }
}
