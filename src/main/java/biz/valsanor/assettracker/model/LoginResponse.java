/*
 * Maps a login reply: an error state, a message, a user object taken from the "data" key, and a
 * token.
 */
package biz.valsanor.assettracker.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * When reading, either the capitalised or the lower-case key fills this field, and so do the
     * two keys below; when writing, only the capitalised value name is used.
     */
    @SerializedName(value = "CustomErrorState", alternate = {
            "customErrorState"
    })
    private String customErrorState;
    @SerializedName(value = "CustomMessage", alternate = {
            "customMessage"
    })
    private String customMessage;
    /**
     * The user comes only from "data", so a reply without that key leaves getUser() null.
     */
    @SerializedName("data")
    private User user;
    @SerializedName(value = "Token", alternate = {
            "token"
    })
    private String token;

    public String getCustomErrorState() {
        return customErrorState;
    }

    public void setCustomErrorState(String customErrorState) {
        this.customErrorState = customErrorState;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
