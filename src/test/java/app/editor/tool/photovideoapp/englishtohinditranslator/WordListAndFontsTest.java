/*
 * Checks WordListBaseAdapter rows, which show the English word and the Hindi meaning in the
 * hindi.ttf font, and its filter by English prefix. It also checks how CustomFontTextView combines
 * customFont with textStyle to pick a font asset. The static helpers fontOf and filter are shared
 * with AppLauncher.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.adapter.WordListBaseAdapter;
import app.editor.tool.photovideoapp.englishtohinditranslator.customfont.CustomFontTextView;
import app.editor.tool.photovideoapp.englishtohinditranslator.model.ListItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordListAndFontsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rowsShowBothWordsAndFilterByEnglishPrefix() throws InterruptedException {
        // Mixed case on purpose: "Apple" and "apricot" both start with "ap" ignoring case, while
        // "Grape" does not.
        WordListBaseAdapter adapter = new WordListBaseAdapter(new ArrayList<>(Arrays.asList(
                new ListItem("Apple", "सेब", "1"), new ListItem("Grape", "अंगूर", "2"),
                new ListItem("apricot", "खुबानी", "3"))), context);
        View row = adapter.getView(1, null, null);
        assertEquals("Grape", ((TextView) row.findViewById(R.id.title_txt)).getText().toString());
        TextView meaning = row.findViewById(R.id.meaning);
        assertEquals("अंगूर", meaning.getText().toString());
        assertEquals("hindi.ttf", fontOf(meaning));

        // "aP" is expected to keep Apple and apricot in their original order, which shows the
        // match ignores case.
        filter(adapter, "aP");
        assertEquals(2, adapter.getCount());
        assertEquals("Apple", ((ListItem) adapter.getItem(0)).EnglishWord);
        assertEquals("apricot", ((ListItem) adapter.getItem(1)).EnglishWord);
        // An empty query is expected to restore all three words.
        filter(adapter, "");
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void fontNameAndTextStylePickTheAsset() {
        // Font name orkney with bold style is expected to load orkney_bold.otf.
        assertEquals("orkney_bold.otf", fontOf(view("orkney", "bold")));
        // An unknown font name leaves the typeface unset rather than falling back to another font.
        assertNull(view("klingon", "bold").getTypeface());
        // Without a customFont attribute no typeface is set, whatever the style.
        assertNull(view(null, "normal").getTypeface());
    }

    /**
     * textStyle is always set; customFont is added only when a name is given, to cover a missing
     * attribute.
     */
    private CustomFontTextView view(String font, String textStyle) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textStyle, textStyle);
        if (font != null) {
            attrs.addAttribute(R.attr.customFont, font);
        }
        return new CustomFontTextView(context, attrs.build());
    }

    static String fontOf(TextView view) {
        // Robolectric's shadow Typeface records the asset name as the family name, which
        // identifies the loaded font file.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /**
     * Filtering runs on a worker thread and its results are published through the main looper. The
     * loop idles that looper for up to 100 × 20 ms = 2 s until the FilterListener sets the flag; a
     * one-element array gives the lambda a mutable flag.
     */
    static void filter(WordListBaseAdapter adapter, String query) throws InterruptedException {
        boolean[] done = {false};
        adapter.getFilter().filter(query, count -> done[0] = true);
        for (int i = 0; i < 100 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
