/*
 * Fetches the assets already selected for one alert, identified by the master ID passed to the
 * constructor. onExecute checks for a saved user but sends only the token and the master ID to
 * getSelectedSpecificAssets, with no company or branch IDs. RestCall runs the call with this
 * request passed in, and onResponse completes on any non-null reply.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.report.alert.SpecificAssetsResponse;

import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class SelectedSpecificAssetsDataRequest extends RestClientDataRequest<Void, SpecificAssetsResponse,SpecificAssetsResponse> {

    /**
     * Alert whose selected assets are wanted; stored once and sent as given.
     */
    private int masterId;
    public SelectedSpecificAssetsDataRequest(int masterId,Void noInput, DataRequest.DataRequestTransactions transactions){
        super(noInput, transactions);
        this.masterId=masterId;
    }

    @Override
    protected void onExecute() {
        if (UserPreference.getUser() != null) {
            Call<SpecificAssetsResponse> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .getSelectedSpecificAssets(UserPreference.getToken(), "Android;4.4.6",masterId);
            new RestCall<SpecificAssetsResponse>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(SpecificAssetsResponse output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            // Only a null reply reaches this branch; a non-null reply completes whatever it
            // contains.
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
