/*
 * Runs ActivityCatwiseMore against a local HTTP server. The tests check the category title, the
 * grid built from the server answer, the store link a tap opens, and the grid rebuilt offline from
 * the saved answer. A second test checks that an unknown category gives an empty grid and that
 * toolbar navigation finishes the screen.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.activity.ActivityCatwiseMore;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser.Globals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCatwiseMoreTest {

    /**
     * Two apps in order, so grid index 0 is Collage and index 1 is Frames.
     */
    private static final String PHOTO = "{\"data\":[{\"app_name\":\"Collage\",\"package_name\":\"com.example.collage\"},"
            + "{\"app_name\":\"Frames\",\"package_name\":\"com.example.frames\"}]}";
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below when building the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only /Photo gets a 200 answer; any other path gets 404, which the parser turns into
            // a null list.
            boolean known = exchange.getRequestURI().getPath().equals("/Photo");
            byte[] body = (known ? PHOTO : "no such category").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Globals.strServerCategoryGetHalf = "http://localhost:" + server.getAddress().getPort() + "/";
        // The static list survives between tests in the same JVM, so it is reset to keep one
        // test's apps out of the next.
        Globals.categoryAppListArrayList = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsTheCategorysAppsOpensTheStoreAndKeepsTheAnswerForOffline() throws Exception {
        ActivityCatwiseMore activity = open("Photo");
        assertEquals("Photo", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Photo", ((TextView) activity.findViewById(R.id.categorytxt)).getText().toString());
        RecyclerView grid = gridAfterBroadcast(activity);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Frames", ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(1).performClick();
        // The tap on Frames is expected to start an activity whose data is its market details URI.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.frames", store.getData().toString());
        assertEquals(PHOTO, Globals.getPrefString(activity, "server_category_get_json"));

        // Offline half: with the server gone, the in-memory list cleared and no active network,
        // the grid can only come from the answer saved under server_category_get_json.
        server.stop(0);
        Globals.categoryAppListArrayList = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        grid = gridAfterBroadcast(open("Photo"));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Collage", ((TextView) grid.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedRequestLeavesTheGridEmptyAndNavigationCloses() throws Exception {
        ActivityCatwiseMore activity = open("Unknown");
        assertEquals(0, gridAfterBroadcast(activity).getAdapter().getItemCount());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is its ImageButton child; clicking it is expected to
        // finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    static ActivityCatwiseMore open(String category) {
        Intent intent = new Intent().putExtra("category", category);
        // setup() drives the activity through create, start and resume, with the category passed
        // as the "category" extra.
        return Robolectric.buildActivity(ActivityCatwiseMore.class, intent).setup().get();
    }

    static RecyclerView gridAfterBroadcast(ActivityCatwiseMore activity) throws InterruptedException {
        // The connectivity broadcast triggers setNetworkdetail, which starts loading the grid.
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        RecyclerView grid = activity.findViewById(R.id.category_recycle_view);
        // Polls for up to 200 × 25 ms = 5 s until the adapter is set, idling the main looper each
        // time so the posted callback can run.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the grid lay out its children before callers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }
}
