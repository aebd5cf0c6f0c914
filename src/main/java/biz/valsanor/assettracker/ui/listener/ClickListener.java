/*
 * Single-method callback that receives the Android View that was clicked.
 */
package biz.valsanor.assettracker.ui.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
