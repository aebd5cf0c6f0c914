/*
 * A bottom sheet that lets the user check dashcams or video types in one RecyclerView, and the
 * VIDEO_TYPE argument decides which: an empty string means dashcams. The lists come from the
 * argument bundle. If no dashcams are passed, they are fetched through LockedVideosViewModel while
 * online. Video types are built from two paired resource arrays. Clear All unchecks only the list
 * on screen, while Done hands both lists to OnListItemSelectedListener. The listener comes from
 * LockVideosActivity in onAttach or from setListener. The arguments must hold a VIDEO_TYPE string,
 * since its isEmpty() is called directly.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.databinding.BottomSheetDashcamsBinding;
import biz.valsanor.assettracker.model.AllDashcams;
import biz.valsanor.assettracker.model.AllVideos;
import biz.valsanor.assettracker.ui.activity.LockVideosActivity;
import biz.valsanor.assettracker.ui.adapter.DashcamsAdapter;
import biz.valsanor.assettracker.ui.adapter.VideoTypeAdapter;
import biz.valsanor.assettracker.ui.listener.ClickListener;
import biz.valsanor.assettracker.ui.viewmodel.LockedVideosViewModel;
import biz.valsanor.assettracker.utils.NetworkUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DashcamsBottomSheetFragment extends BottomSheetDialogFragment implements ClickListener {

    public static final String TAG = "DashcamsBottomSheetFragment";
    public static final String KEY_DASHCAMS = "KEY_DASHCAMS";
    public static final String KEY_VIDEO = "KEY_VIDEO";
    public static final String KEY_DASHCAM_ID = "KEY_DASHCAM_ID";
    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    private BottomSheetDashcamsBinding binding;
    private List<AllDashcams> dashcamsList = new ArrayList<>();
    private List<AllVideos> videoList = new ArrayList<>();
    private VideoTypeAdapter videotypeadapter;

    private DashcamsAdapter dashcamsAdapter;
    /**
     * Device id of the dashcam to pre-check; it is only read when a fetched dashcam list arrives,
     * not for lists passed in arguments.
     */
    private String dashcamId;


    /**
     * onClick calls this without a null check, so it must be set before a close or done click,
     * either by attaching to LockVideosActivity or by calling setListener.
     */
    private OnListItemSelectedListener onListItemSelectedListener;


    public static DashcamsBottomSheetFragment getInstance(final Bundle arguments) {
        final DashcamsBottomSheetFragment fragment = new DashcamsBottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes LockVideosActivity implements OnListItemSelectedListener; any other
        // host gets no listener here.
        if (context instanceof LockVideosActivity) {
            onListItemSelectedListener = (OnListItemSelectedListener) context;
        }
    }

    public void setListener(OnListItemSelectedListener onListItemSelectedListener) {
        this.onListItemSelectedListener = onListItemSelectedListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dashcams, container, false);

        binding.setListener(this);

        return binding.getRoot();
    }

    LockedVideosViewModel mViewModel;

    private void initViewModel() {
        // Scoped to this fragment, so the fetched dashcam data lives as long as this sheet's
        // ViewModel store.
        mViewModel = new ViewModelProvider(this).get(LockedVideosViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();

        if (getArguments().containsKey(KEY_DASHCAMS)) {
            dashcamsList = getArguments().getParcelableArrayList(KEY_DASHCAMS);
        }

        if (getArguments().containsKey(KEY_VIDEO)) {
            videoList = getArguments().getParcelableArrayList(KEY_VIDEO);
        }


        // An empty VIDEO_TYPE selects dashcam mode; any other value selects video-type mode.
        if (getArguments().getString(VIDEO_TYPE).isEmpty()) {
            binding.txtDashcam.setText("Dashcam");
            if (getArguments().containsKey(KEY_DASHCAM_ID)) {
                dashcamId = getArguments().getString(KEY_DASHCAM_ID);
            }
            // Dashcams passed in arguments are shown at once; a null or empty list falls back to
            // fetching.
            if (dashcamsList != null && !dashcamsList.isEmpty()) {
                setAdapter();
            } else {
                observeALlDashcams();
            }
        } else {

            if (getArguments().containsKey(KEY_DASHCAM_ID)) {
                dashcamId = getArguments().getString(KEY_DASHCAM_ID);
            }
            // In video-type mode dashcams are still fetched when the passed list is empty, so
            // onDone can return them. The observer does not show them in this mode. A null list
            // skips the fetch.
            if (dashcamsList != null && dashcamsList.size() == 0) {
                observeALlDashcams();
            }
            binding.txtDashcam.setText("Video Type");
            // Builds the video list after 300 ms. The getView check skips it if the view is gone
            // by then.
            new Handler().postDelayed(() -> {
                if (getView() != null) {
                    getVideoList();
                }
            }, 300);
        }


    }


    private void getVideoList() {
        String[] videoTypes = getResources().getStringArray(R.array.video_type);
        int[] videoTypesId = getResources().getIntArray(R.array.video_type_id);
        // A passed video list is reused with its checked flags, and only an empty one is rebuilt.
        // Name i pairs with id i: the second name gets String.valueOf of the second id, so the id
        // array must be at least as long as the name array.
        if (videoList.isEmpty()) {
            for (int i = 0; i < videoTypes.length; i++) {
                AllVideos allVideos = new AllVideos();
                allVideos.setAssetName(videoTypes[i]);
                allVideos.setAssetId(String.valueOf(videoTypesId[i]));
                allVideos.setChecked(false);
                videoList.add(allVideos);

            }
        }
        setVideoAdapter();

    }

    private void observeALlDashcams() {
        // When offline nothing is fetched, and the progress bar and list keep their current
        // visibility.
        if (NetworkUtil.isOnline(getActivity())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Each emission replaces dashcamsList entirely, so flags cleared by Clear All are lost
            // on the next emission.
            mViewModel.getAllDashcams().observe(this, allDashcamsList -> {
                dashcamsList = allDashcamsList;

                // Only the first device whose id matches dashcamId is checked. With no id the loop
                // runs without effect, and other flags stay as received.
                for (int i = 0; i < dashcamsList.size(); i++) {
                    if (dashcamId != null && !dashcamId.isEmpty()) {
                        if (dashcamsList.get(i).getDashcamDeviceId().equals(dashcamId)) {
                            dashcamsList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                // In video-type mode the fetched dashcams are kept only for onDone, and the video
                // adapter stays on screen.
                if (getArguments().getString(VIDEO_TYPE).isEmpty()) {
                    setAdapter();
                }
            });
        }
    }

    private void setAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // A new adapter is built on each call, replacing any earlier one on the RecyclerView.
        dashcamsAdapter = new DashcamsAdapter(getContext(), dashcamsList);
        binding.recyclerView.setAdapter(dashcamsAdapter);

    }

    private void setVideoAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        videotypeadapter = new VideoTypeAdapter(getContext(), videoList);
        binding.recyclerView.setAdapter(videotypeadapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                onListItemSelectedListener.onClose();
                break;

            case R.id.txtClearAll:
                // Clear All resets the list of the current mode only; the adapter null checks
                // cover a list not yet shown.
                if (getArguments().getString(VIDEO_TYPE).isEmpty()) {
                    for (int i = 0; i < dashcamsList.size(); i++) {
                        dashcamsList.get(i).setChecked(false);
                    }
                    if (dashcamsAdapter != null) {
                        dashcamsAdapter.updateList(dashcamsList);
                    }
                } else {

                    for (int i = 0; i < videoList.size(); i++) {
                        videoList.get(i).setChecked(false);
                    }
                    if (videotypeadapter != null) {
                        videotypeadapter.updateList(videoList);
                    }
                }
                break;

            case R.id.txtDone:
                // Both lists are passed whatever the mode, so the one not on screen may be empty,
                // fetched, or as passed in.
                onListItemSelectedListener.onDone(dashcamsList, videoList);

                break;
        }

    }

    public interface OnListItemSelectedListener {
        void onClose();

        void onDone(List<AllDashcams> dashcamsList, List<AllVideos> videoList);

    }
}
