package biz.valsanor.assettracker.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import biz.valsanor.assettracker.ATApp;
import biz.valsanor.assettracker.utils.NetworkUtil;

/**
 * One request of the data layer: it takes an input, runs (onExecute) and ends with an output.
 * The outcome goes to the DataRequestTransactions callback and, on completion, to the LiveData
 * that getLiveData returns.
 *
 * @param <I> input type
 * @param <O> output type
 */
public abstract class DataRequest<I, O> {

    /**
     * Callbacks of a request, all called on the main thread.
     */
    public interface DataRequestTransactions {
        void onDataRequestCompleted(DataRequest dataRequest);

        void onDataRequestFailed(DataRequest dataRequest);

        void onDataRequestProgress(float progress);

        void onNoInternetConnection(DataRequest dataRequest);
    }

    protected I input;
    protected O output;
    protected DataRequestTransactions transactions;
    private final MutableLiveData<O> liveData = new MutableLiveData<>();

    public DataRequest(I input, DataRequestTransactions transactions) {
        this.input = input;
        this.transactions = transactions;
    }

    /**
     * Starts the request when the device is online, otherwise reports the missing connection.
     * Returns this request so the caller can take its LiveData.
     */
    public DataRequest<I, O> enqueue() {
        if (NetworkUtil.isOnline(ATApp.getInstance())) {
            onExecute();
        } else {
            reportNoInternetConnection();
        }
        return this;
    }

    protected abstract void onExecute();

    /**
     * Publishes the output to the LiveData, then tells the callback.
     */
    protected void reportCompletion() {
        liveData.setValue(output);
        if (transactions != null) {
            transactions.onDataRequestCompleted(this);
        }
    }

    protected void reportFailure() {
        if (transactions != null) {
            transactions.onDataRequestFailed(this);
        }
    }

    protected void reportNoInternetConnection() {
        if (transactions != null) {
            transactions.onNoInternetConnection(this);
        }
    }

    public I getInput() {
        return input;
    }

    public O getOutput() {
        return output;
    }

    public LiveData<O> getLiveData() {
        return liveData;
    }
}
