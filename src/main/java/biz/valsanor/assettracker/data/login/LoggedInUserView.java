package biz.valsanor.assettracker.data.login;

/**
 * User details shown after a successful sign-in.
 */
public class LoggedInUserView {

    private String displayName;

    public LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }
}
