/*
 * Loads asset typefaces by file name and keeps each one in a static table, so repeat calls reuse
 * it.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.customfont;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
            } catch (Exception e) {
                // A failed load returns null and is not cached, so the next call tries again.
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }
}
