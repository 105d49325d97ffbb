/*
 * Downloads one category's app list on a new thread and caches the raw answer in preferences. It
 * parses the "data" array into CategoryAppList objects. It then posts the list back to the main
 * thread through the context, which must implement CategoryListener. Failures reach the listener
 * as a null list rather than as an exception.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.model.CategoryAppList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Asks the server for a category's apps. The answer is {"data": [{"app_name", "package_name"}, ...]}.
 */
public class CategoryJSONParser {

    public interface CategoryListener {
        void OnCategoryReceived(ArrayList<CategoryAppList> categoryAppListArrayList);
    }

    /**
     * Fetches url + categoryId off the main thread, saves the answer as "server_category_get_json" and
     * hands the parsed list, or null on failure, to the context's OnCategoryReceived on the main thread.
     */
    public void InsertCategory(final Context context, final String url, final String categoryId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<CategoryAppList> list = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url + categoryId).openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // For an error status such as 404, getInputStream throws, so nothing is saved
                    // and the listener gets null.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // Reads in 4096-byte chunks until read returns -1, so bodies of any size
                        // are fully collected before decoding.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    String json = body.toString("UTF-8");
                    // The answer is saved before it is parsed, so a body that is not valid JSON
                    // still replaces the cached answer, even though the listener then gets null.
                    Globals.setPrefString(context, "server_category_get_json", json);
                    list = SetCategoryAppListPropertiesFromJSONArray(new JSONObject(json).getJSONArray("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The anonymous Runnable below needs a final variable, so the outcome is copied
                // here.
                final ArrayList<CategoryAppList> result = list;
                // Posting to the main looper makes the callback run on the UI thread, where it may
                // touch views; the cast throws there if context does not implement
                // CategoryListener.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ((CategoryListener) context).OnCategoryReceived(result);
                    }
                });
            }
        }).start();
    }

    /**
     * Keeps the array's order. An empty array gives an empty list. An entry missing app_name or
     * package_name makes getString throw, so the whole list fails instead of skipping that entry.
     */
    public ArrayList<CategoryAppList> SetCategoryAppListPropertiesFromJSONArray(JSONArray array) throws JSONException {
        ArrayList<CategoryAppList> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject app = array.getJSONObject(i);
            list.add(new CategoryAppList(app.getString("app_name"), app.getString("package_name")));
        }
        return list;
    }
}
