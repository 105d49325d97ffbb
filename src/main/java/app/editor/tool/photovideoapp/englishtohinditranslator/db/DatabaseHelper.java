/*
 * Opens hindi_translator.db at version 1 and, when the file is first created, makes the words
 * table with an integer key and text columns for the English word, the Hindi word and the Fav
 * flag.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's word database: one table whose columns are the fields of ListItem.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_WORDS = "words";

    public DatabaseHelper(Context context) {
        super(context, "hindi_translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // In SQLite, an INTEGER PRIMARY KEY is the rowid, so inserting an existing WordId fails,
        // and leaving WordId out gives the row the next free id.
        db.execSQL("CREATE TABLE " + TABLE_WORDS
                + " (WordId INTEGER PRIMARY KEY, EnglishWord TEXT, HindiWord TEXT, Fav TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
