/*
 * Receives broadcasts for the ActivityCatwiseMore instance that created it and tells that screen
 * to re-check its network state.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.parser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.editor.tool.photovideoapp.englishtohinditranslator.splashexit.activity.ActivityCatwiseMore;

/**
 * Hands each connectivity change to the screen that registered it.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final ActivityCatwiseMore activity;

    public NetworkChangeReceiver(ActivityCatwiseMore activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent and context are ignored, so every broadcast reaching this receiver triggers a
        // refresh, whatever its action.
        activity.setNetworkdetail();
    }
}
