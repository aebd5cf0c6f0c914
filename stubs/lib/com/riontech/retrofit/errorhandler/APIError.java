// Stand-in for the riontech Retrofit helper's APIError (library not served): an error answer of
// the server, read from its JSON body ({"errorCode":..,"message":..}) plus the HTTP status.
package com.riontech.retrofit.errorhandler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class APIError {

    private int status;
    private int errorCode;
    private String message;

    private APIError() {
    }

    public APIError(int status, int errorCode, String message) {
        this.status = status;
        this.errorCode = errorCode;
        this.message = message;
    }

    /** Parses an error body; a body that is not such JSON becomes the message as it is. */
    public static APIError parse(int status, String body) {
        APIError error = null;
        try {
            error = new Gson().fromJson(body, APIError.class);
        } catch (JsonParseException | IllegalStateException e) {
            // not a JSON object
        }
        if (error == null) {
            error = new APIError(status, 0, body);
        }
        error.status = status;
        return error;
    }

    public int status() {
        return status;
    }

    public String message() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
