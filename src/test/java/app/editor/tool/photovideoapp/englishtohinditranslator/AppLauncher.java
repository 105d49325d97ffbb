/*
 * Opens ActivityCatwiseMore for the category given as a system property and prints what the screen
 * shows: its titles, its grid of apps and the link opened by tapping the first cell. It then
 * builds a WordListBaseAdapter from the words property, filters it with the filter property and
 * prints each row with its font. It reuses the helpers of ActivityCatwiseMoreTest and
 * WordListAndFontsTest.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.adapter.WordListBaseAdapter;
import app.editor.tool.photovideoapp.englishtohinditranslator.model.ListItem;
import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.activity.ActivityCatwiseMore;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here; not a test. Run with
 * mvn -q test -Dtest=AppLauncher -Dcategory=NAME -Dwords=English:Hindi,... -Dfilter=PREFIX
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // With no category property the extra is an empty string.
        ActivityCatwiseMore activity = ActivityCatwiseMoreTest.open(System.getProperty("category", ""));
        System.out.println("toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("categorytxt: " + ((TextView) activity.findViewById(R.id.categorytxt)).getText());
        RecyclerView grid = ActivityCatwiseMoreTest.gridAfterBroadcast(activity);
        System.out.println("grid cells: " + grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("app: " + ((TextView) grid.getChildAt(i)).getText());
        }
        // The first cell is tapped only when the grid has cells; with no tap,
        // getNextStartedActivity would return null.
        if (grid.getChildCount() > 0) {
            grid.getChildAt(0).performClick();
            System.out.println("tap opens: " + shadowOf(activity).getNextStartedActivity().getData());
        }

        ArrayList<ListItem> words = new ArrayList<>();
        // For "Apple:सेब,Grape:अंगूर" this keeps two pairs with ids 1 and 2. A pair without
        // exactly one colon is skipped, as is the single empty piece of an empty property. Ids
        // stay consecutive because they come from the number of words kept so far.
        for (String pair : System.getProperty("words", "").split(",")) {
            String[] word = pair.split(":");
            if (word.length == 2) {
                words.add(new ListItem(word[0], word[1], String.valueOf(words.size() + 1)));
            }
        }
        WordListBaseAdapter adapter = new WordListBaseAdapter(words, activity);
        // Waits for the asynchronous filter to publish before counting rows; an empty prefix keeps
        // every word.
        WordListAndFontsTest.filter(adapter, System.getProperty("filter", ""));
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes each row freshly inflated rather than recycled.
            View row = adapter.getView(i, null, null);
            TextView meaning = row.findViewById(R.id.meaning);
            System.out.println("word: " + ((TextView) row.findViewById(R.id.title_txt)).getText() + " = "
                    + meaning.getText() + " (font " + WordListAndFontsTest.fontOf(meaning) + ")");
        }
    }
}
