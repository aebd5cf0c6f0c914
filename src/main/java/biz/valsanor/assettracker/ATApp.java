package biz.valsanor.assettracker;

import android.app.Application;
import android.content.res.Resources;

import biz.valsanor.assettracker.api.RestClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: keeps the static instance and its resources, and builds the REST client from
 * the base URL setting (R.string.base_url).
 */
public class ATApp extends Application {

    private static ATApp instance;
    /**
     * The application's resources, set in onCreate (Kotlin callers read it as ATApp.res).
     */
    public static Resources res;

    private RestClient restClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        res = getResources();
        ApplicationContext.getInstance().setApp(this);
    }

    public static ATApp getInstance() {
        return instance;
    }

    public static Resources getRes() {
        return res;
    }

    /**
     * Built on first use. The main, dash cam and purchase services share the one base URL, so the
     * three getters hand out the same client.
     */
    public synchronized RestClient getRestClient() {
        if (restClient == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            restClient = retrofit.create(RestClient.class);
        }
        return restClient;
    }

    public RestClient getDashCamRestClient() {
        return getRestClient();
    }

    public RestClient getPurchaseRestClient() {
        return getRestClient();
    }
}
