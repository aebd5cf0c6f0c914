/*
 * A bottom sheet that shows one driver's location data, read from the KEY_DRIVER_DETAILS argument,
 * in a bound layout. A read-only seek bar and a status dot are both colored by the driver's color
 * status. The logs and location history buttons pass the driver's user id to OnDismissListener.
 * That listener comes from setOnDismissListener or, failing that, from a parent fragment in
 * onAttach. onDismiss forwards each dismissal to the same listener, and button clicks do nothing
 * while no listener is known.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.BottomSheetDriverDetailsBinding;
import biz.valsanor.assettracker.model.DriverLocationData;
import biz.valsanor.assettracker.utils.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DriverDetailsBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "DriverDetailsBottomSheetFragment";
    public static final String KEY_DRIVER_DETAILS = "KEY_DRIVER_DETAILS";
    private BottomSheetDriverDetailsBinding binding;
    private DriverLocationData driverLocationData;
    /**
     * May stay null when neither setOnDismissListener nor the parent fragment supplies one;
     * onClick and onDismiss both check for that.
     */
    private OnDismissListener onDismissListener;

    @Override
    public void onClick(View view) {
        if (onDismissListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.logs:
                // Without setOnDismissListener, the host fragment is the listener when it
                // implements OnDismissListener (see onAttach).
                onDismissListener.onDismissToOpenLogFragment(driverLocationData.getUserId());
                // The sheet does not dismiss itself here; closing it and opening the next screen
                // is left to the listener.
                break;

            case R.id.locationHistory:
                onDismissListener.onDismissToOpenLocationHistory(driverLocationData.getUserId());
                break;
        }
    }

    public interface OnDismissListener {
        void onDismiss();

        void onDismissToOpenLogFragment(String userId);

        void onDismissToOpenLocationHistory(String userId);
    }


    public static DriverDetailsBottomSheetFragment getInstance(final Bundle arguments) {
        final DriverDetailsBottomSheetFragment fragment = new DriverDetailsBottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_driver_details, container, false);
        // A DriverLocationData must be under KEY_DRIVER_DETAILS, since its color status is read
        // unchecked just below.
        driverLocationData = getArguments().getParcelable(KEY_DRIVER_DETAILS);

        //for not allow user to use seekBar
        binding.seekBar.setPadding(0, 0, 0, 0);
        binding.seekBar.setEnabled(false);

        // AppUtils gets the status color together with circle_black before imgStatus takes that
        // drawable as its background.
        AppUtils.setDrawableColor(getContext(), driverLocationData.getColorStatus(),
                R.drawable.circle_black);
        AppUtils.changeSeekBarColor(getContext(), binding.seekBar, driverLocationData.getColorStatus());
        binding.imgStatus.setBackgroundResource(R.drawable.circle_black);
        // The bound model fills the layout's data fields; the seek bar color and status dot are
        // set by hand above.
        binding.setModel(driverLocationData);

        // Both buttons route to this class's onClick, which tells them apart by view id.
        binding.logs.setOnClickListener(this);
        binding.locationHistory.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A sheet recreated by the system gets no setOnDismissListener call, so the host
        // fragment that showed it becomes the listener again.
        if (onDismissListener == null && getParentFragment() instanceof OnDismissListener) {
            onDismissListener = (OnDismissListener) getParentFragment();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal handling runs first, and the listener is told afterwards.
        super.onDismiss(dialog);
        // Every dismissal reaches the listener when one is set, including a swipe or an outside tap.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }

    }
}
