package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.model.CategoryAppList;

import java.util.ArrayList;

public class Globals {

    /** The apps of the category last received or read back from the saved answer. */
    public static ArrayList<CategoryAppList> categoryAppListArrayList = new ArrayList<>();

    /** The category is appended to this; it points at the stand-in server of stubs/server. */
    public static String strServerCategoryGetHalf = "http://localhost:8765/";

    public static boolean CheckNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPrefString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
