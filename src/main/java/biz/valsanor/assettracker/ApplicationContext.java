package biz.valsanor.assettracker;

/**
 * Process-wide holder of the running application, set by ATApp.onCreate.
 */
public class ApplicationContext {

    /**
     * Kotlin callers read it as ApplicationContext.instance.
     */
    public static final ApplicationContext instance = new ApplicationContext();

    private ATApp app;

    private ApplicationContext() {
    }

    public static ApplicationContext getInstance() {
        return instance;
    }

    public ATApp getApp() {
        return app;
    }

    void setApp(ATApp app) {
        this.app = app;
    }
}
