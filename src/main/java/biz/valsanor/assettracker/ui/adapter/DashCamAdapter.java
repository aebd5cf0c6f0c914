/*
 * Builds dash-cam rows. Each bind sets the holder's listener and data, then, when a user is
 * stored, requests that device's location data to fill the last-active text. It also sets the name
 * and loads a map thumbnail for the asset's coordinates with Picasso, using the googleApiKey
 * manifest meta-data. Name, device ID and coordinates are read from the assests list set by
 * updateListData, not from the base adapter's items. updateListData must therefore be given a list
 * at least as long as the shown items before binding starts.
 */
package biz.valsanor.assettracker.ui.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.databinding.RowItemDashcamsBinding;
import biz.valsanor.assettracker.model.Asset;
import biz.valsanor.assettracker.model.GetAssetLocationDataDeviceIDWiseResp;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.ui.viewholder.DashCamViewHolder;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.pelmemex.ui.adapter.BaseRecyclerViewAdapter;
import biz.pelmemex.ui.holder.BaseViewHolder;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;
import com.riontech.retrofit.errorhandler.APIError;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;

public class DashCamAdapter extends BaseRecyclerViewAdapter<Asset> {

    private BaseViewHolder.ViewHolderClickListener viewHolderClickListener;
    /**
     * Separate from the items given to the constructor, null until updateListData runs, and
     * indexed by the same position as getItem.
     */
    List<Asset> assests;

    private static final String TAG = "DashCamAdapter";


    public void updateListData(List<Asset> assests) {
        this.assests = assests;
    }

    public DashCamAdapter(Context context, List<Asset> item) {
        super(context, item);
    }

    public void setViewHolderClickListener(BaseViewHolder.ViewHolderClickListener viewHolderClickListener) {
        this.viewHolderClickListener = viewHolderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RowItemDashcamsBinding rowItemDashcamsBinding = RowItemDashcamsBinding.inflate(inflater, parent, false);
        return new DashCamViewHolder(rowItemDashcamsBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        DashCamViewHolder dashCamViewHolder = (DashCamViewHolder) holder;
        dashCamViewHolder.setViewClickListener(viewHolderClickListener);
        dashCamViewHolder.bind(getItem(position));

        // With no stored user, no location request is made and this method leaves the last-active
        // text unchanged.
        User user = UserPreference.getUser();
        if (user != null) {
            // A new request is built on every bind, so a row scrolled back into view requests its
            // location data again.
            Call<List<GetAssetLocationDataDeviceIDWiseResp>> getLocationDataDeviceIDWise = ApplicationContext.getInstance().getApp()
                    .getRestClient()
                    .getAssetLocationDataDeviceIDWise(UserPreference.getToken(),
                            assests.get(position).getDeviceID(),
                            user.getCompanyID(),
                            user.getBranchID(),
                            AppUtils.getUTCOffsetInMin());
            new RestCall<List<GetAssetLocationDataDeviceIDWiseResp>>().executeCall(new OnCallExecuted<List<GetAssetLocationDataDeviceIDWiseResp>>() {
                @Override
                public void onTimeout() {
                    Log.e (TAG, "onTimeout: ");
                }

                @Override
                public void onResponse(List<GetAssetLocationDataDeviceIDWiseResp> getAssetLocationDataDeviceIDWiseResp) {

                    // The holder may have been recycled for another row by the time the response
                    // arrives. The text is therefore written only if the holder's adapter position
                    // still equals the position this request was made for. An empty or null list
                    // also leaves the text alone.
                    if (getAssetLocationDataDeviceIDWiseResp != null  && getAssetLocationDataDeviceIDWiseResp.size() > 0
                            && dashCamViewHolder.getAdapterPosition() == position) {
                        TextView textView = dashCamViewHolder.itemView.findViewById(R.id.llastActive);
                        // Only the first entry's display date is used, placed after the
                        // last_active_dashcam label and a space.
                        textView.setText(context.getString(R.string.last_active_dashcam) + " " + getAssetLocationDataDeviceIDWiseResp.get(0).getDisplayDate());
                    }
                }

                @Override
                public void onError(APIError apiError) {
                    Log.e (TAG, "");
                }

                @Override
                public void noDataFound(List<GetAssetLocationDataDeviceIDWiseResp> getAssetLocationDataDeviceIDWiseResp) {
                    // Reads the first entry, so the no-data list is expected to carry at least one
                    // element.
                    Log.e(TAG, getAssetLocationDataDeviceIDWiseResp.get(0).getStatus());
                }

                @Override
                public void onConnectionError() {
                    Log.e (TAG, context.getString(R.string.connection_error));
                }

                @Override
                public void onAuthorizationFail(int code) {
                    Log.e (TAG, code +"");
                }
            }, getLocationDataDeviceIDWise);
        }

        ((TextView) dashCamViewHolder.itemView.findViewById(R.id.txtDashCamName)).setText(assests.get(position).getAssetFullName());
       ImageView imageView = dashCamViewHolder.itemView.findViewById(R.id.dashcamImage);

        try {

            // The Maps key is looked up on every bind from the application's own manifest
            // meta-data under googleApiKey.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String apiKey = info.metaData.getString("googleApiKey");


            // fit() waits until the ImageView is measured and scales the image to its size.
            Picasso.get()
                    .load(AppUtils.getGoogleMapImage(apiKey,assests.get(position).getLatitude(),assests.get(position).getLongitude(), assests.get(position).getSignature() ))
                    .fit()
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The progress bar is hidden only on success; on error it stays
                            // visible and the failure is only logged.
                            dashCamViewHolder.itemView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.e (TAG, String.valueOf(e.getMessage()));
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no thumbnail is requested for this row.
            e.printStackTrace();
        }

    }
}
