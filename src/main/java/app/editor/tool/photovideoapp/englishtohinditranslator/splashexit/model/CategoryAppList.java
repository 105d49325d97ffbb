package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.model;

/**
 * One app of a category, as the server lists it.
 */
public class CategoryAppList {

    private final String appName;
    private final String appPackageName;

    public CategoryAppList(String appName, String appPackageName) {
        this.appName = appName;
        this.appPackageName = appPackageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }
}
