package melsario.bluewhale.parser;

/**
 * One app of the exit screen's list.
 */
public class AppList {

    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
