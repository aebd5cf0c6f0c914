package biz.valsanor.assettracker.api;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.R;

import com.riontech.retrofit.callback.OnCallExecuted;
import com.riontech.retrofit.errorhandler.APIError;

/**
 * A DataRequest answered by a REST call: subclasses start the call in onExecute with this
 * request as its OnCallExecuted, and turn the response into the output in onResponse. The other
 * outcomes end as a failure with errorMsgAlert set, which is also the request's text (toString).
 *
 * @param <I> input type
 * @param <O> output type
 * @param <T> type of the call's response body
 */
public abstract class RestClientDataRequest<I, O, T> extends DataRequest<I, O> implements OnCallExecuted<T> {

    protected String errorMsgAlert;
    protected APIError apiError;

    public RestClientDataRequest(I input, DataRequestTransactions transactions) {
        super(input, transactions);
    }

    @Override
    public void noDataFound(T response) {
        errorMsgAlert = ATApp.getRes().getString(R.string.no_data);
        reportFailure();
    }

    @Override
    public void onError(APIError error) {
        apiError = error;
        errorMsgAlert = error.message() != null && !error.message().isEmpty()
                ? error.message() : ATApp.getRes().getString(R.string.something_went_wrong);
        reportFailure();
    }

    @Override
    public void onAuthorizationFail(int responseCode) {
        errorMsgAlert = ATApp.getRes().getString(R.string.something_went_wrong);
        reportFailure();
    }

    @Override
    public void onTimeout() {
        errorMsgAlert = ATApp.getRes().getString(R.string.connection_error);
        reportFailure();
    }

    @Override
    public void onConnectionError() {
        errorMsgAlert = ATApp.getRes().getString(R.string.connection_error);
        reportFailure();
    }

    @Override
    protected void reportNoInternetConnection() {
        errorMsgAlert = ATApp.getRes().getString(R.string.no_internet_connection);
        super.reportNoInternetConnection();
    }

    public String getErrorMsgAlert() {
        return errorMsgAlert;
    }

    public APIError getApiError() {
        return apiError;
    }

    @Override
    public String toString() {
        return errorMsgAlert != null ? errorMsgAlert : super.toString();
    }
}
