package app.editor.tool.photovideoapp.englishtohinditranslator.customfont;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.editor.tool.photovideoapp.englishtohinditranslator.R;

public class CustomFontUtils {
    /**
     * Android's schema
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Utility method for applying custom fonts to TextViews by reading the textStyle item set in the layout xml, so that ie. setting
     * android:textStyle="bold" will result on Typeface.BOLD set in the TextView
     *
     * @param textView
     * @param context
     * @param attrs
     */
    public static void applyCustomFont(TextView textView, Context context, AttributeSet attrs) {
        // The font name comes from the customFont attribute. android:textStyle picks the variant,
        // and NORMAL is used when it is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        String customFont = array.getString(R.styleable.CustomFontTextView_customFont);
        textView.setTypeface(selectTypeface(context, customFont, attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL)));
        array.recycle();
    }

    /**
     * Returns null when no name is set, the name matches none below, or the asset fails to load. A
     * null typeface leaves the TextView on its default.
     */
    private static Typeface selectTypeface(Context context, String fontName, int textStyle) {
        // No custom font attribute set: keep the default typeface
        if (fontName == null) {
            return null;
        }
        // The Gujarati and Hindi fonts have one file each, so every textStyle maps to that file.
        if (fontName.contentEquals(context.getString(R.string.gujratifont))) {
            switch (textStyle) {
                default:
                    return FontCache.getTypeface("guj.ttf", context);
            }
        } else if (fontName.contentEquals(context.getString(R.string.hindifont))) {
            switch (textStyle) {
                default:
                    return FontCache.getTypeface("hindi.ttf", context);
            }
        } else if (fontName.contentEquals(context.getString(R.string.orkney))) {
            switch (textStyle) {
                case Typeface.NORMAL:
                    return FontCache.getTypeface("orkney_medium.otf", context);

                case Typeface.BOLD:
                    return FontCache.getTypeface("orkney_bold.otf", context);

                // ITALIC maps to the light weight and BOLD_ITALIC to regular, so no italic files
                // are used.
                case Typeface.ITALIC:
                    return FontCache.getTypeface("orkney_light.otf", context);

                case Typeface.BOLD_ITALIC:
                    return FontCache.getTypeface("orkney_regular.otf", context);

                default:
                    return FontCache.getTypeface("orkney_regular.otf", context);
            }
        }
       else return null;
    }
}
