package com.apkfuns.logutils;

import android.util.Log;

/**
 * Stand-in for LogUtils, which no registry serves: logs to android.util.Log.
 */
public class LogUtils {

    public static void e(Object message) {
        Log.e("LogUtils", String.valueOf(message));
    }
}
