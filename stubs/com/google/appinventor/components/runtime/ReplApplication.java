// Stand-in for App Inventor's ReplApplication: reportError logs the error.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
    public static void reportError(Throwable error) {
        Log.e("ReplApplication", "Reported error", error);
    }
}
