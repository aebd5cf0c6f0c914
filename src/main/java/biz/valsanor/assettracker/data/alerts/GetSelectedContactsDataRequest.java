/*
 * Fetches the contacts already chosen for one alert, identified by the master ID, within the
 * signed-in user's company and branch. The constructor keeps the ID, onExecute sends it with the
 * user's IDs and token to getSelectedContactList, and onResponse passes on any non-null list. A
 * missing user fails before any call is made, and a null reply fails with the no-data string.
 */
package biz.valsanor.assettracker.data.alerts;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.User;
import biz.valsanor.assettracker.model.report.alert.Contacts;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class GetSelectedContactsDataRequest extends RestClientDataRequest<Void,List<Contacts>,List<Contacts>> {

    /**
     * Alert whose selected contacts are wanted; sent unchanged.
     */
    private int masterId;
    public GetSelectedContactsDataRequest(int masterId,Void noInput,DataRequest.DataRequestTransactions transactions) {
        super(noInput, transactions);
        this.masterId=masterId;
    }

    @Override
    protected void onExecute() {
        // One read of the saved user feeds both the null check and the company and branch IDs.
        User user=UserPreference.getUser();
        if (user != null) {
            Call<List<Contacts>> makeCall = ApplicationContext.getInstance().getApp().getRestClient()
                    .getSelectedContactList(UserPreference.getToken(), "Android;4.4.6",user.getCompanyID(),user.getBranchID(),masterId);
            new RestCall<List<Contacts>>().executeCall(this, makeCall);
        } else {
            reportFailure();
        }
    }

    @Override
    public void onResponse(List<Contacts> output) {
        if (output != null) {
            this.output = output;
            reportCompletion();
        } else {
            errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
            reportFailure();
        }
    }
}
