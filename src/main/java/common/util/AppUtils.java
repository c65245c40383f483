/*
 * getAppContext() returns null until appContext is assigned, so code that runs before
 * MainActivity.onCreate gets null.
 */
package common.util;

import android.content.Context;

public final class AppUtils {
    // set by MainActivity when it starts
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
