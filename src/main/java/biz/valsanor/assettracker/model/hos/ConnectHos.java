/*
 * Holds the HOS login as two plain strings that the caller sets before the connect request; both
 * stay null until their setters run.
 */
package biz.valsanor.assettracker.model.hos;

/**
 * HOS account credentials for connectHOS.
 */
public class ConnectHos {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
