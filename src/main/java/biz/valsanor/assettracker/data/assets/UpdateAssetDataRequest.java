/*
 * Saves an edited asset through the main REST client after stamping it with the stored user's
 * branch and company IDs. onExecute builds and starts the call only when a user is stored, and
 * fails at once otherwise. The request hands itself to RestCall as the OnCallExecuted callback, so
 * the server's reply arrives in onResponse. Unlike the sibling requests, onResponse completes for
 * every body it receives.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.UpdateAsset;
import biz.valsanor.assettracker.model.UpdateAssetPojo;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.callback.RestCall;

import retrofit2.Call;

public class UpdateAssetDataRequest extends RestClientDataRequest<UpdateAsset, UpdateAssetPojo, UpdateAssetPojo> implements
		OnCallExecuted<UpdateAssetPojo> {

	public UpdateAssetDataRequest(UpdateAsset input,
			DataRequest.DataRequestTransactions transactions) {
		super(input, transactions);
	}

	@Override
	protected void onExecute() {
		User user = UserPreference.getUser();
		if(user != null) {
			ATApp app = ApplicationContext.getInstance().getApp();
			// These writes replace any branch or company ID the caller set on input, so the server
			// always gets the logged-in user's IDs, whatever the caller supplied.
			input.setBranchId(user.getBranchID());
			input.setCompanyId(user.getCompanyID());
			Call<UpdateAssetPojo> call = app.getRestClient().updateAssetData(UserPreference.getToken(), "Android;4.4.6", input);
			new RestCall<UpdateAssetPojo>().executeCall(this, call);
		}else{
			// No user means no call is made and errorMsgAlert is left as it was.
			reportFailure();
		}
	}

	@Override
	public void onResponse(UpdateAssetPojo output) {
		// A non-null body is stored; a null body completes too, with no output, which the caller
		// takes as a cancelled save.
		this.output = output;
		reportCompletion();
	}

}
