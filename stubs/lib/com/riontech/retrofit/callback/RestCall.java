// Stand-in for the riontech Retrofit helper's RestCall (library not served): enqueues a Retrofit
// call and routes its outcome to an OnCallExecuted on the main thread.
package com.riontech.retrofit.callback;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.riontech.retrofit.errorhandler.APIError;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Collection;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.Response;

public class RestCall<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void executeCall(final OnCallExecuted<T> callback, Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                final int code = response.code();
                if (response.isSuccessful()) {
                    final T body = response.body();
                    onMain(() -> callback.onResponse(body));
                } else if (code == 401 || code == 403) {
                    onMain(() -> callback.onAuthorizationFail(code));
                } else {
                    final String errorBody = readErrorBody(response);
                    final T noData = code == 404 ? convert(call, errorBody) : null;
                    if (noData != null) {
                        onMain(() -> callback.noDataFound(noData));
                    } else {
                        final APIError error = APIError.parse(code, errorBody);
                        onMain(() -> callback.onError(error));
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (t instanceof SocketTimeoutException) {
                    onMain(callback::onTimeout);
                } else if (t instanceof IOException) {
                    onMain(callback::onConnectionError);
                } else {
                    // e.g. a body the converter could not read
                    final APIError error = new APIError(0, 0, String.valueOf(t.getMessage()));
                    onMain(() -> callback.onError(error));
                }
            }
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static String readErrorBody(Response<?> response) {
        ResponseBody body = response.errorBody();
        if (body == null) return "";
        try {
            return body.string();
        } catch (IOException e) {
            return "";
        }
    }

    /** Reads an error body as the call's own result type, or null when it is not one. */
    @SuppressWarnings("unchecked")
    private static <T> T convert(Call<T> call, String body) {
        Invocation invocation = call.request().tag(Invocation.class);
        if (invocation == null || body.isEmpty()) return null;
        Type returnType = invocation.method().getGenericReturnType();
        if (!(returnType instanceof ParameterizedType)) return null;
        Type resultType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (resultType == ResponseBody.class) return null;
        try {
            Object result = new Gson().fromJson(body, resultType);
            boolean empty = result instanceof Collection && ((Collection<?>) result).isEmpty();
            return empty ? null : (T) result;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
