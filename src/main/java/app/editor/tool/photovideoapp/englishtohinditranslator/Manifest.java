/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant string.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "app.editor.tool.photovideoapp.englishtohinditranslator.permission.C2D_MESSAGE";
    }
}
