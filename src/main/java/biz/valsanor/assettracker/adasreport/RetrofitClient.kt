/*
 * Builds one shared Retrofit setup for the ADAS reports API. The OkHttp client, the Retrofit
 * instance and the API proxy are all created lazily, so none is built until retrofit or
 * adasReportsApi is first read.
 */
package biz.valsanor.assettracker.adasreport

import biz.valsanor.assettracker.ATApp
import biz.valsanor.assettracker.R
import biz.valsanor.assettracker.data.login.UserPreference
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Read once when the object initializes, so the application instance must already exist.
     */
    private val BASE_URL = ATApp.getInstance().getString(R.string.base_url)

    // JSON parser
    private val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    // Token interceptor
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                // Read on every request, so a newly saved token applies without rebuilding the
                // client; a null or empty token sends no Authorization header.
                val token = UserPreference.getToken() // saved auth token

                if (!token.isNullOrEmpty()) {
                    requestBuilder.addHeader("Authorization", "Bearer $token")
                }
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    // Retrofit instance
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Expose API
    val adasReportsApi: AdasReportsApi by lazy {
        retrofit.create(AdasReportsApi::class.java)
    }
}
