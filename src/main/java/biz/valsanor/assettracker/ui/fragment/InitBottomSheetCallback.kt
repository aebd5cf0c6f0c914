/*
 * Supplies a bottom-sheet callback whose state-change and slide handlers both do nothing.
 */
package biz.valsanor.assettracker.ui.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class InitBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
