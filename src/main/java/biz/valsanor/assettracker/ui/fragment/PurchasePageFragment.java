/*
 * Shows the purchase page for one of three products, chosen by the "from" argument, with a header
 * image, a name, a price, a feature list, and two buttons that open the dialer or the cart.
 * onRecyclerViewAttached reads the arguments and starts a price request whose observer fills
 * priceDataList and the price label. It then calls one of the set...Data methods, which load
 * string and drawable arrays into the shared PurchaseAdapter and write the product key back into
 * from. The tail-light path may also post a contact-menu update; on success it reloads user data
 * and notifies the host activity through ConnectDisconnectHosListner. updateData lets the host
 * show a different product again, reading prices from the already loaded priceDataList.
 */
package biz.valsanor.assettracker.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.core.fragment.CoreRecyclerViewBaseFragment;
import biz.valsanor.assettracker.data.home.GetUserDataRequest;
import biz.valsanor.assettracker.data.home.PriceData;
import biz.valsanor.assettracker.data.login.LoginRepository;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.data.purchase.UpdateContactMenuDataRequest;
import biz.valsanor.assettracker.model.menu.Example;
import biz.valsanor.assettracker.ui.activity.CartActivity;
import biz.valsanor.assettracker.ui.activity.HomeActivity;
import biz.valsanor.assettracker.ui.adapter.PurchaseAdapter;
import biz.valsanor.assettracker.ui.listener.ConnectDisconnectHosListner;
import biz.valsanor.assettracker.ui.viewmodel.CreditCartPurchaseFlowViewModel;
import biz.valsanor.assettracker.utils.NetworkUtil;
import biz.valsanor.assettracker.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchasePageFragment extends CoreRecyclerViewBaseFragment implements View.OnClickListener {
    /**
     * Supplies the price LiveData; it is created in onRecyclerViewAttached before getPrice uses
     * it.
     */
    CreditCartPurchaseFlowViewModel viewModel;

    /**
     * Created lazily in getRecyclerAdapter; the set...Data methods use it directly, so
     * getRecyclerAdapter must have created it first.
     */
    private PurchaseAdapter purchaseAdapter;
    /**
     * SharedPrefsHelper key whose stored Boolean becomes true once a contact-menu update has
     * succeeded.
     */
    public static final String UPDATE_CONTACT_MENU_CALLED = "updatecontactmenucalled";
    /**
     * Product key, one of "Assets", "DashCams" or "TailLightTracker"; it picks the price index and
     * is passed to CartActivity.
     */
    private String from;
    /**
     * Comes from the arguments or from updateData; when true, setTailLightData may post the
     * contact-menu update.
     */
    private boolean isupdateContactMenuCalled;
    /**
     * Menu id sent with UpdateContactMenuDataRequest.
     */
    private int menuId;
    /**
     * The host activity cast to the listener; getUserData reports to it through onHOSConnect.
     */
    private ConnectDisconnectHosListner myListner;
    /**
     * Server price list: element 1 is used for DashCams and element 0 for the other products. It
     * stays null until a successful, non-empty price response arrives.
     */
    List<PriceData> priceDataList;

    public PurchasePageFragment() {

    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_purchase_page;
    }

    @Override
    protected void onConnected() {

    }

    @Override
    protected void onDisconnected() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Locks this page to portrait while it is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onRecyclerViewAttached() {
        // The cast throws ClassCastException if the host activity does not implement
        // ConnectDisconnectHosListner.
        myListner = (ConnectDisconnectHosListner) getActivity();
        viewModel = new ViewModelProvider(this).get(CreditCartPurchaseFlowViewModel.class);
        // from must be set here because the price observer reads it to choose the price index.
        from = getArguments().getString("from");
        // The progress indicator shown here is hidden inside the price observer.
        mActivity.showProgress(true);
        getPrice();
        // These flags are read before the set...Data call below, because setTailLightData uses
        // them.
        isupdateContactMenuCalled = getArguments().getBoolean("isupdateContactMenuCalled");
        menuId = getArguments().getInt("menuId");

        ((HomeActivity) getActivity()).hideTabs();
        ((HomeActivity) getActivity()).showLogo(false);


        // A value that matches none of the three keys leaves the list empty and sends no analytics
        // event.
        if (from.equals("Assets")) {
            mActivity.mMixpanel.track("Order Asset Tracker");
            setAssetData();
        } else if (from.equals("DashCams")) {
            mActivity.mMixpanel.track("Order Dashcam");
            setDashCamData();
        } else if (from.equals("TailLightTracker")) {
            mActivity.mMixpanel.track("Order Tail Light Tracker");
            setTailLightData();
        }
        _findViewById(R.id.btnCallNow).setOnClickListener(this);
        _findViewById(R.id.btnOrderNow).setOnClickListener(this);
    }

    /**
     * Observes the price LiveData only while online, with this fragment as owner. On a successful,
     * non-empty response it keeps the list and writes "$ " plus the chosen price. For example, a
     * DashCams page whose element 1 has price 199 shows "$ 199".
     */
    public void getPrice() {
        if (NetworkUtil.isOnline(getContext())) {
            viewModel.getPrice().observe(this, priceResponse -> {
                if (priceResponse.getSuccess()) {
                    if (!priceResponse.getData().isEmpty()) {
                        priceDataList = priceResponse.getData();
                        if (from.equals("DashCams")) {
                            ((TextView) _findViewById(R.id.txtAssetPrice)).setText("$ " + priceDataList.get(1).getProductPrice().toString());
                        } else {
                            ((TextView) _findViewById(R.id.txtAssetPrice)).setText("$ " + priceDataList.get(0).getProductPrice().toString());
                        }
                    }
                }
                // Runs for every response, so the progress indicator is also cleared after a
                // failure or an empty list.
                mActivity.showProgress(false);
            });
        }

    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getRecyclerAdapter() {
        // Built once with an empty list; later calls return the same adapter, which the set...Data
        // methods fill.
        if (purchaseAdapter == null) {
            purchaseAdapter = new PurchaseAdapter(getContext(), new ArrayList<>());
        }
        return purchaseAdapter;
    }

    @Override
    public void onDestroy() {
        ((HomeActivity) getActivity()).setToolbarBackground(0);
        super.onDestroy();
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public String getScreenSubTitle() {
        return "";
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rvPurchaseList;
    }

    private void setAssetData() {
        ((HomeActivity) getActivity()).setToolbarBackground(R.drawable.purchase_asset_img_toolbar);
        ((ImageView) _findViewById(R.id.imgPurchase)).setImageDrawable(getContext().getDrawable(R.drawable.purchase_asset_img_));
        ((TextView) _findViewById(R.id.txtAssetName)).setText(getString(R.string.asset_tracker));
        // The asset and tail-light pages share these string and drawable arrays; they differ only
        // in the toolbar, image and name.
        String[] items = getActivity().getResources().getStringArray(R.array.asset_purchase);
        // Drawable ids are passed as a TypedArray, in step with the string items below.
        purchaseAdapter.setAssetPurchaseDrawableIds(getResources().obtainTypedArray(R.array.asset_purchase_drawable_ids));
        purchaseAdapter.updateList(Arrays.asList(items));
        // from is rewritten so that Order Now sends this product even when updateData chose it.
        this.from = "Assets";
    }

    private void setTailLightData() {
        ((HomeActivity) getActivity()).setToolbarBackground(R.drawable.puchase_tail_light_img_toolbar);
        ((ImageView) _findViewById(R.id.imgPurchase)).setImageDrawable(getContext().getDrawable(R.drawable.puchase_tail_light_img));
        ((TextView) _findViewById(R.id.txtAssetName)).setText(getString(R.string.tail_light_tracker));
        String[] items = getActivity().getResources().getStringArray(R.array.asset_purchase);
        purchaseAdapter.setAssetPurchaseDrawableIds(getResources().obtainTypedArray(R.array.asset_purchase_drawable_ids));
        purchaseAdapter.updateList(Arrays.asList(items));
        this.from = "TailLightTracker";
        // Read as a boxed Boolean. In the condition below, has() is checked first, so the value is
        // only unboxed when the key exists. For example, requested = true and stored = false posts
        // the update; after it succeeds, stored = true skips it.
        Boolean isUpdateContactMenuCalled = (Boolean) SharedPrefsHelper.getInstance().get(UPDATE_CONTACT_MENU_CALLED);

        // Update the contact menu only once, when requested and not already done
        if (isupdateContactMenuCalled &&
                SharedPrefsHelper.getInstance().has(UPDATE_CONTACT_MENU_CALLED) &&
                !isUpdateContactMenuCalled)
            updateContactMenu();
    }

    /**
     * Posts the update for menuId. On success it stores the flag as true and then reloads user
     * data. The failure, no-connection and progress callbacks do nothing, so the stored flag stays
     * unchanged.
     */
    private void updateContactMenu() {
        UpdateContactMenuDataRequest updateContactMenuDataRequest = new UpdateContactMenuDataRequest(this.menuId, new DataRequest.DataRequestTransactions() {
            @Override
            public void onDataRequestCompleted(DataRequest dataRequest) {
                // The instanceof check guards the cast that follows.
                if (dataRequest instanceof UpdateContactMenuDataRequest) {
                    if (((UpdateContactMenuDataRequest) dataRequest).getOutput().getSuccess()) {
                        SharedPrefsHelper.getInstance().save(UPDATE_CONTACT_MENU_CALLED, true);
                        getUserData();
                    }
                }
            }

            @Override
            public void onDataRequestFailed(DataRequest dataRequest) {

            }

            @Override
            public void onNoInternetConnection(DataRequest dataRequest) {

            }

            @Override
            public void onDataRequestProgress(float v) {

            }
        });
        // enqueue starts the request; the returned LiveData is not observed here, and the results
        // arrive through the callbacks above.
        updateContactMenuDataRequest.enqueue().getLiveData();

    }

    /**
     * Fetches user data with a null argument. When the output is non-null and its custom error
     * state is "0", it attaches the token from UserPreference, saves the output as the menu in
     * LoginRepository, and then calls onHOSConnect on the host.
     */
    public void getUserData() {
        GetUserDataRequest getUserDataRequest = new GetUserDataRequest(null, new DataRequest.DataRequestTransactions() {
            @Override
            public void onDataRequestCompleted(DataRequest dataRequest) {
                if (dataRequest instanceof GetUserDataRequest) {
                    LoginRepository loginRepository = LoginRepository.getInstance();
                    Example output = ((GetUserDataRequest) dataRequest).getOutput();
                    if (output != null) {
                        if (output.getCustomErrorState().equals("0")) {
                            output.setToken(UserPreference.getToken());
                            loginRepository.saveMenu(output);
                            // The host is told only after the menu has been saved.
                            myListner.onHOSConnect("");

                        }
                    }
                }
            }

            @Override
            public void onDataRequestFailed(DataRequest dataRequest) {
                // Failures are only logged.
                Log.d(getClass().getName(), "getUserData onDataRequestFailed");
            }

            @Override
            public void onNoInternetConnection(DataRequest dataRequest) {

            }

            @Override
            public void onDataRequestProgress(float v) {
                Log.d(getClass().getName(), "getUserData onDataRequestProgress");
            }
        });
        getUserDataRequest.enqueue().getLiveData();
    }

    private void setDashCamData() {
        ((HomeActivity) getActivity()).setToolbarBackground(R.drawable.purchase_dashcam_img_toolbar);
        ((ImageView) _findViewById(R.id.imgPurchase)).setImageDrawable(getContext().getDrawable(R.drawable.purchase_dashcam_img_));
        ((TextView) _findViewById(R.id.txtAssetName)).setText(getString(R.string.smart_dashcam));
        // The dash-cam page uses its own string and drawable arrays.
        String[] items = getActivity().getResources().getStringArray(R.array.dash_cam_purchase);
        purchaseAdapter.setAssetPurchaseDrawableIds(getResources().obtainTypedArray(R.array.dash_cam_purchase_drawable_ids));
        purchaseAdapter.updateList(Arrays.asList(items));
        this.from = "DashCams";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCallNow:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent.setData(Uri.parse("tel:1-800-555-0100"));
                startActivity(intent);
                break;
            case R.id.btnOrderNow:
                // Passes the current product key and the price list as they stand.
                CartActivity.startCartActivity(getContext(), from, priceDataList);
                break;
        }
    }

    /**
     * Lets the host change the shown product. The flags are stored before the set...Data calls
     * because setTailLightData reads them. The price is read straight from priceDataList, so it
     * requires the price response to have arrived. The label is written as "$" with no space,
     * using the same indices as getPrice.
     */
    public void updateData(String screen, Boolean isupdateContactMenuCalled, int menuId) {
        this.isupdateContactMenuCalled = isupdateContactMenuCalled;
        this.menuId = menuId;
        ((HomeActivity) getActivity()).hideTabs();
        ((HomeActivity) getActivity()).showLogo(false);
        if (screen.equals("Assets")) {
            setAssetData();
            ((TextView) _findViewById(R.id.txtAssetPrice)).setText("$" + priceDataList.get(0).getProductPrice().toString());
        } else if (screen.equals("DashCams")) {
            setDashCamData();
            ((TextView) _findViewById(R.id.txtAssetPrice)).setText("$" + priceDataList.get(1).getProductPrice().toString());
        } else if (screen.equals("TailLightTracker")) {
            setTailLightData();
            ((TextView) _findViewById(R.id.txtAssetPrice)).setText("$" + priceDataList.get(0).getProductPrice().toString());
        }
    }
}
