// Stand-in for the riontech Retrofit helper's OnCallExecuted (library not served): the callbacks
// RestCall routes one call's outcome to, always on the main thread.
package com.riontech.retrofit.callback;

import com.riontech.retrofit.errorhandler.APIError;

public interface OnCallExecuted<T> {

    /** 2xx: the converted body (null when the server sent none, e.g. 204). */
    void onResponse(T response);

    /** 404 whose error body converts to the expected type. */
    void noDataFound(T response);

    /** Any other non-2xx answer, parsed from the error body. */
    void onError(APIError error);

    /** 401 or 403. */
    void onAuthorizationFail(int responseCode);

    void onTimeout();

    void onConnectionError();
}
