/*
 * Checks that the application object built from the manifest is the one returned by getInstance.
 * It also checks that its database helper creates a words table whose four columns accept a row
 * and return it by English word.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HindiTranslatorAppTest {

    @Test
    public void appFromManifestHandsOnItselfAndItsWordDatabase() {
        HindiTranslatorApp app = (HindiTranslatorApp) RuntimeEnvironment.getApplication();
        assertSame(app, HindiTranslatorApp.getInstance());

        // The first getWritableDatabase call creates the file and runs onCreate, so the table
        // exists before the insert.
        SQLiteDatabase db = app.getDb().getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("WordId", 7);
        row.put("EnglishWord", "Apple");
        row.put("HindiWord", "सेब");
        row.put("Fav", "1");
        // insertOrThrow raises an exception on failure, such as an unknown column, instead of
        // returning -1.
        db.insertOrThrow("words", null, row);
        try (Cursor c = db.rawQuery("SELECT HindiWord, Fav FROM words WHERE EnglishWord = ?", new String[]{"Apple"})) {
            c.moveToFirst();
            assertEquals("सेब", c.getString(0));
            assertEquals("1", c.getString(1));
        }
    }
}
