/*
 * Saves itself in a static field at process start, creates the shared DatabaseHelper and sets up
 * OneSignal push notifications.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

import android.app.Application;

import app.editor.tool.photovideoapp.englishtohinditranslator.db.DatabaseHelper;

import com.onesignal.OneSignal;

public class HindiTranslatorApp extends Application {

    public static final String TAG = "HindiTranslatorApp";

    private static HindiTranslatorApp mInstance;
    DatabaseHelper db;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        db = new DatabaseHelper(this);
        // Notifications that arrive while the app is open are still shown as system notifications.
        OneSignal.startInit(this).autoPromptLocation(false)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).filterOtherGCMReceivers(true).init();
    }

    public DatabaseHelper getDb() {

            return db;

    }

    /**
     * Returns the instance saved in onCreate, or null if onCreate has not run yet.
     */
    public static synchronized HindiTranslatorApp getInstance() {
        return mInstance;
    }

}
