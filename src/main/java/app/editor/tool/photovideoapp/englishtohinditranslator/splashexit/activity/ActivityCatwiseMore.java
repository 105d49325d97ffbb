/*
 * Shows a two-column grid of apps for one category, whose name arrives as the "category" intent
 * extra and also titles the toolbar. Data comes through CategoryJSONParser: a server request for
 * the category when online, or JSON saved in preferences when offline, and either path ends in
 * setRecyclerView. The loaded list is kept in Globals.categoryAppListArrayList, which click
 * handling reads by position, so the grid and that list must stay in step. A connectivity receiver
 * is registered only while the activity is resumed, and tapping an item opens its store page.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.R;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.adapter.CatwiseMoreAdapter;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.model.CategoryAppList;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser.CategoryJSONParser;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser.Globals;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser.NetworkChangeReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCatwiseMore extends AppCompatActivity implements CategoryJSONParser.CategoryListener, CatwiseMoreAdapter.CatwiseMoreClickListener {

    RecyclerView category_recycle_view;
    String cid;
    private Context mContext;
    private CategoryJSONParser categoryJSONParser;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;
    TextView categorytxt;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_apps_catwise);
        categoryJSONParser = new CategoryJSONParser ();

        Bundle bundle = getIntent().getExtras();
        // getExtras() is null when the intent carries no extras, so callers must supply the
        // "category" extra.
        cid = bundle.getString("category");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(cid);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        categorytxt = findViewById(R.id.categorytxt);
        categorytxt.setText(cid);
        mContext = this;

        category_recycle_view = findViewById(R.id.category_recycle_view);
        category_recycle_view.setHasFixedSize(true);
        category_recycle_view.setLayoutFrozen(true);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        category_recycle_view.setLayoutManager(manager);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on each resume and given this activity; onPause must unregister
        // this same object, since unregistering one that is not registered throws.
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(this);
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mNetworkBroadcastReceiver);
    }

    /**
     * When online, any list already held is shown at once, and a fresh request for cid is sent
     * anyway; its result arrives through OnCategoryReceived. When offline, the last saved server
     * JSON is used instead.
     */
    public void setNetworkdetail() {
        if (Globals.CheckNet(this)) {
            if (Globals.categoryAppListArrayList.size() > 0) {
                setRecyclerView(Globals.categoryAppListArrayList);
            } sendCategoryonToServer(cid);

        } else showPrefCategoryAppList();
    }

       private void showPrefCategoryAppList() {
        // The saved value must be a JSON object with a "data" array; an empty string leaves the
        // grid as it is, and a missing key or bad JSON is caught and only printed.
        String pref_data = Globals.getPrefString(this, "server_category_get_json");

        if (!TextUtils.isEmpty(pref_data)) {
            JSONArray myJson = null;
            try {
                JSONObject json = new JSONObject (pref_data);
                myJson = json.getJSONArray("data");

                // An empty array keeps the previous global list and grid unchanged.
                if (myJson.length() != 0) {
                    Globals.categoryAppListArrayList = categoryJSONParser.SetCategoryAppListPropertiesFromJSONArray (myJson);
                    setRecyclerView (Globals.categoryAppListArrayList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendCategoryonToServer(String categoryId) {
        categoryJSONParser.InsertCategory(this, Globals.strServerCategoryGetHalf, categoryId);
    }

    @Override
    public void OnCategoryReceived(ArrayList<CategoryAppList> categoryAppListArrayList) {
        // A null result becomes an empty list, so the adapter and later clicks never see null.
        if (categoryAppListArrayList != null) {
            Globals.categoryAppListArrayList = categoryAppListArrayList;
        } else {
            Globals.categoryAppListArrayList = new ArrayList<>();
        } setRecyclerView(Globals.categoryAppListArrayList);
    }

    private void setRecyclerView(ArrayList<CategoryAppList> categoryAppListArrayList) {
        // A new adapter replaces whatever the grid showed before.
        CatwiseMoreAdapter categoryAdapter = new CatwiseMoreAdapter(this, categoryAppListArrayList, this);
        category_recycle_view.setAdapter(categoryAdapter);

    }

    @Override
    public void onclick(View view, int position, boolean isLongClick) {

        // The position indexes the global list, which matches the adapter's data because
        // setRecyclerView is always given that same list.
        String appPackageName = Globals.categoryAppListArrayList.get(position).getAppPackageName();

        gotoAppStore(Globals.categoryAppListArrayList.get(position).getAppPackageName(), appPackageName);
    }
    /**
     * Only app_id is used to build both links.
     */
    private void gotoAppStore(String appPackageName, String app_id) {

        try {
            // The market: link opens the store app; if no activity handles it, the
            // ActivityNotFoundException leads to the web store page for the same id.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_id)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_id)));
        }

    }

}
