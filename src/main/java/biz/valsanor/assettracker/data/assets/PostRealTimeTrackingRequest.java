/*
 * Asks the main REST client for real-time tracking data, sending the input string, and yields the
 * returned list. onExecute starts the call only when a user is stored. The result then comes back
 * through onResponse, which either stores the list and completes or sets the no-data message and
 * fails.
 */
package biz.valsanor.assettracker.data.assets;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.ApplicationContext;
import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.api.DataRequest;
import biz.valsanor.assettracker.api.RestClientDataRequest;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.model.RealTimeTrackingResponse;
import biz.valsanor.assettracker.model.User;

import com.riontech.retrofit.callback.RestCall;

import java.util.List;

import retrofit2.Call;

public class PostRealTimeTrackingRequest extends
		RestClientDataRequest<String, List<RealTimeTrackingResponse>, List<RealTimeTrackingResponse>> {

	public PostRealTimeTrackingRequest(String input,
			DataRequest.DataRequestTransactions transactions) {
		super(input, transactions);
	}

	@Override
	protected void onExecute() {


		User user = UserPreference.getUser();
		if (user != null) {
			ATApp app = ApplicationContext.getInstance().getApp();

			// The token, the fixed client string and the input are sent in that order.
			Call<List<RealTimeTrackingResponse>> call = app.getRestClient()
					.realTimeTracking(UserPreference.getToken(), "Android;4.4.6", input);
			new RestCall<List<RealTimeTrackingResponse>>().executeCall(this, call);

		} else {
			// With no stored user the request fails before any network call, and errorMsgAlert is
			// not set here.
			reportFailure();
		}

	}

	@Override
	public void onResponse(List<RealTimeTrackingResponse> output) {
		// An empty list is not null, so a reply with no entries still completes, with an empty
		// output.
		if(output!=null){
			this.output = output;
			reportCompletion();
		}else{
			errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
			reportFailure();
		}
	}

}
