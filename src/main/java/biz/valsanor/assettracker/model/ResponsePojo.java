/*
 * Holds an int code and a message, readable through getters only.
 */
package biz.valsanor.assettracker.model;

public class ResponsePojo {

    public int getCode() {
        return code;
    }

    private int code;

    public String getMessage() {
        return message;
    }

    private String message;

}
