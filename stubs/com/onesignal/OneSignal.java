package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK 3.x, which no registry here serves; push is a service that
 * commands other machines. Only the members the app calls: the builder takes the settings and init()
 * registers nothing.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder autoPromptLocation(boolean enable) {
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public Builder filterOtherGCMReceivers(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
